/*
 * Presents an eleven-item checklist for judging whether a tawaf is valid, and shows a verdict
 * dialog when Semak is pressed. Items 0 to 7 are conditions and items 8 to 10 are acts that void
 * the tawaf. Their state lives in the check_text array of Checks objects, which the list adapter
 * wraps and the row checkboxes update. The array is returned from onRetainNonConfigurationInstance
 * and read back through getLastNonConfigurationInstance, so ticks survive a configuration change.
 * A valid result leads to SelesaiTawaf_2 with the caller's code, and an invalid one leads to
 * permasalahanTawaf with code 200.
 */
package com.alsavo.hajiumrah.ibadahtawaf.tatacara;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.ibadahtawaf.SelesaiTawaf_2;
import com.alsavo.hajiumrah.ibadahtawaf.permasalahanTawaf;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class selesaiTawaf extends DashboardActivity {
	
	/* connect to listview and adapter*/
	private ListView mainListView; 
    /**
     * Adapter over a list holding the same Checks objects as check_text, so ticks made in the list
     * are what Semak reads.
     */
    private ArrayAdapter<Checks> listAdapter; 
	
    /**
     * Eleven entries whose index matches the list position; built in onCreate or restored from a
     * retained instance.
     */
    private Checks[] check_text;// declare data
    /**
     * Holds the custom image toast built for row 5.
     */
    private Toast toast;
    int counterPass=0;
   /**
    * Counts ticked voiding items during a Semak press. It is a field, so dialog buttons reset it
    * before the next press.
    */
   int counterFailed=0;
	@Override
	public void onCreate(Bundle savedInstanceState) {

		 //get call from whom
		 Intent recevIntent = getIntent();
		 // Requires extras on the starting intent. An absent code reads as 0 and matches no case,
		 // so no layout is set.
		 final int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		 // call activity from whom
		 String activityTitle;
		 activityTitle="Senarai Semak";
		// Every accepted code gets the same layout and title; 700, 720 and 730 also call the
		// inherited searchNav.
		switch (accessCode){
			case 200: {
				
				super.onCreate(savedInstanceState);
				setContentView(R.layout.checklist_layout);
				setTitleFromActivityLabelCustom(activityTitle);
				break;
			}
			
			case 700:
			case 720:
			case 730:
			{
				super.onCreate(savedInstanceState);
				setContentView(R.layout.checklist_layout);
				setTitleFromActivityLabelCustom(activityTitle);
				searchNav();
				
				break;
			}
		} 
		/* DECLARATION LAYOUT AND CALL MORE FUNCTION HERE*/

		// image button back 
		
		final ImageButton btnBackPrev=(ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The back arrow forwards the caller's code to the inherited handler.
				onClickTataTawaf(v,accessCode);
				
			}
		});
		
		
		// checklist layouts
		mainListView = (ListView) findViewById( R.id.listViewChecklist );
		
		
		
		
		// get click or tap from user
		mainListView.setOnItemClickListener( new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> parent, View item, 
                      int position, long id) { 
       
				Checks check_text = listAdapter.getItem( position );
				check_text.toggleChecked(); 
				ChecksViewHolder viewHolder = (ChecksViewHolder) item.getTag();
				viewHolder.getCheckBox().setChecked( check_text.isChecked() );
			}
			
		});
		
		
		Button btn_semak=(Button) findViewById(R.id.btn_semak);
		btn_semak.setText("Semak");
		// button check box semak to detect ada salah atau tidak
		btn_semak.setOnClickListener(new View.OnClickListener() {
			
				@Override
		            public void onClick(View v) {
					
					
					// A tawaf passes this test only if rows 0, 1, 3, 5, 6 and 7 are ticked. The
					// first group adds rows 2 and 4, so any list passing it also passes the second
					// group, which leaves the intention and prayer rows optional.
					if (
							
							
							
							// check whether all checkbox already checked except redo
							(check_text[0].isChecked()
							&&check_text[1].isChecked()
							&&check_text[2].isChecked()
							&&check_text[3].isChecked()
							&&check_text[4].isChecked()
							&&check_text[5].isChecked()
							&&check_text[6].isChecked()
							&&check_text[7].isChecked()
							)
							||
							// Sah if missing some step ( skip certain step )
							(check_text[0].isChecked()
							&&check_text[1].isChecked()
							&&check_text[3].isChecked()
							&&check_text[5].isChecked()
							&&check_text[6].isChecked()
							&&check_text[7].isChecked()
							
							)
							
							) {
						// With the conditions met, each ticked voiding row (8, 9 or 10) adds one
						// failure. Example: rows 0 to 7 plus row 9 ticked gives counterFailed 1,
						// so the invalid dialog opens.
						if (check_text[8].isChecked()) {
							counterFailed++;
							}
						if (check_text[9].isChecked()) {
							counterFailed++;
							}
						if (check_text[10].isChecked()) {
							counterFailed++;
							}
						
						// Zero failures means valid. Any failure, or a missing condition in the
						// else branch, shows the invalid dialog.
						if (counterFailed==0) {
						completeTawaf(accessCode);
						}
						else if (counterFailed!=0) {
							
						notCompleteTawaf();
						}
						}
					else
					{
						
						notCompleteTawaf();
					}
					
					
				} 
				
		});
		
		
		// data from last configuration change
		check_text = (Checks[]) getLastNonConfigurationInstance(); 
		
		// check_text is null on first launch, and after a rotation it is the retained array with
		// its ticks. Assigning it after the Semak listener is set works because that listener
		// reads the field at tap time.
		if ( check_text == null ) {
			// provide default data as no data was retained
           check_text = new Checks[] {
      
                       new Checks(" 1) Suci daripada hadas dan najis"),
                       new Checks(" 2) Menutup aurat dengan sempurna"),
                       new Checks(" 3) Berniat untuk tawaf Umrah"),
                       new Checks(" 4) Yakin sempurna tujuh kali pusingan"),
                       new Checks(" 5) Membaca doa pada setiap pusingan"),
                       new Checks(" 6) Bermula dan berakhir di Hajarul Aswad"),
                       new Checks(" 7) Kaabah sentiasa berada di sebelah kiri semasa melaksanakan tawaf"),
                       new Checks(" 8) Tawaf di luar Kaabah dan Hijir Ismail tetapi di dalam masjid"),
                       new Checks(" 9) Terpesong niat (tujuan) semasa melaksanakan tawaf (Contoh: mencari kawan atau mengejar kawan) "),
                       new Checks("10) Menyentuh Kaabah semasa melaksanakan tawaf"),
                       new Checks("11) Menyentuh Hijir Ismail semasa melaksanakan tawaf")
                       
                       }; 
                       
        } 
		
				// set adapter with new wrapped data
		ArrayList<Checks> check_textList = new ArrayList<Checks>();
		// asList followed by addAll copies references, not objects, so the adapter rows and
		// check_text share each Checks.
		check_textList.addAll(Arrays.asList(check_text));
		
		listAdapter = new ChecksArrayAdapter( this, check_textList );
		// The list shows one row per entry in array order, so a list position equals its
		// check_text index.
		mainListView.setAdapter(listAdapter);
		
		
		
		//event click after data being through 
		mainListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, 
            		View view, 
                    int position, 
                    long arg3){
                // Each position shows its own hint; rows 2, 8, 9 and 10 have no message.
                switch (position) {
                    case 0:
                    	if (position==0){
                    		Toast.makeText(getApplicationContext(), "Pastikan diri anda dan juga pakaian ihram yg dipakai bersih daripada sebarang najis.", Toast.LENGTH_SHORT).show();}
                    	else {
                    		toast.cancel();
                    	}
	                    break;
                    case 1:
                    	if (position==1){
                    		Toast.makeText(getApplicationContext(), "Pastikan aurat ditutup dengan sempurna.", Toast.LENGTH_SHORT).show();
                    	}
                    	else {
                    		toast.cancel();
                    	}
                    	
	                    break;
                    case 2:
                    	if (position != 2){
                    		toast.cancel();
                    	}
                    	
	                    break;
                    case 3:
                    
                    	if (position==3){ 	
                    Toast.makeText(getApplicationContext(), "Pastikan tawaf anda cukup 7 pusingan dengan yakin.", Toast.LENGTH_SHORT).show();}
                    	else {
                    		toast.cancel();
                    	}
                    	
	                    break;
                    case 4:
                    
                    	if (position==4){
                    		Toast.makeText(getApplicationContext(), "Tidak wajib.. Sunat sahaja. ", Toast.LENGTH_SHORT).show();
                    	}
                    	else {
                    		toast.cancel();
                    	}
	                    break;
                    case 5:
                    	if (position==5){
							// Row 5 builds a long toast, keeps it in the field, and inserts an
							// illustration as the first child of the toast's view.
							toast = Toast.makeText(getApplicationContext(), "Pastikan anda mula di tempat yg telah ditetapkan. Jadikan lampu hijau sebagai penanda.", Toast.LENGTH_LONG);
							toast.setGravity(Gravity.BOTTOM, 0, 0);
							LinearLayout toastView = (LinearLayout) toast.getView();
							ImageView imageToast = new ImageView(getApplicationContext());
							imageToast.setImageResource(R.drawable.tawaf2);
							imageToast.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
							imageToast.setLayoutParams(new LinearLayout.LayoutParams(
									LinearLayout.LayoutParams.WRAP_CONTENT,
									LinearLayout.LayoutParams.WRAP_CONTENT));
							toastView.addView(imageToast, 0);
							
							toast.show();
                    	}
                    	else {
                    		toast.cancel();
                    	}
	                    break;
                    case 6:
                
                		if (position==6){
	                    Toast.makeText(getApplicationContext(),"Pastikan kaabah berada sebelah bahu kiri anda ketika tawaf. ", Toast.LENGTH_SHORT).show();}
                		else {
                    		toast.cancel();
                    	}
	                    break;
                    case 7:
                    
                    	if (position==7){
	                    Toast.makeText(getApplicationContext(),"Dibolehkan juga tawaf di tingkat atas jika kawasan tawaf dibawah sesak.", Toast.LENGTH_SHORT).show();}
                    	
                    	else {
                    		toast.cancel();
                    	}
	                    break;
                    case 8:
                    	if (position!=8){
                    		toast.cancel();
        	               
                	}
	                    break;
                    case 9:
                    
                    	if (position!=9){
                    		toast.cancel();
        	               
                    	}
	                    break;
                    case 10:
                    	if (position!=10){
                    		toast.cancel();
        	               
                    	}
	                    break;
	                    
                    default:
                    	break;
                    		 
                }  
                
            }
        });
		
	}

	/**
	 * Hands the live array to the framework, so the next instance's
	 * getLastNonConfigurationInstance returns it with all ticks.
	 */
	@Override
	public Object onRetainNonConfigurationInstance()
	{	
		return check_text;
	}
	
	 // function  notify user that tawaf are sah
    	private void completeTawaf(final int accessNum)
    	{
    		// The dialog cannot be dismissed with Back or an outside tap, so one of its two
    		// buttons must be pressed.
    		AlertDialog.Builder builder = new AlertDialog.Builder(selesaiTawaf.this);
			builder.setMessage("Alhamdulillah.Tawaf anda sah.")
					.setCancelable(false)
					.setPositiveButton("Seterusnya",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int id) {
											
									final Bundle bundle = new Bundle();
									// Forwards the caller's own code to the next stage.
									Intent intent = new Intent(getApplicationContext(), SelesaiTawaf_2.class);
									bundle.putInt("accessCode", accessNum);
									intent.putExtras(bundle);
									startActivity(intent);
								}
							})
					.setNegativeButton("Semak Kembali",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog, int id) {
									dialog.cancel();
									// Semak Kembali closes the dialog and zeroes the counters, so
									// the next check starts from zero.
									counterPass=0;
									counterFailed=0;
									
								}
							});
			AlertDialog alert = builder.create();
			alert.show();
		
    		
    	}
    	
    	private void notCompleteTawaf()
    	{
    		
		AlertDialog.Builder builder = new AlertDialog.Builder(selesaiTawaf.this);
		builder.setMessage("Maaf. Tawaf anda tidak sah. ")
				.setCancelable(false)
				.setPositiveButton("Ke Permasalahan Tawaf",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int id) {
										// Cleared before leaving, so a later return to this screen
										// starts with no failures.
										counterFailed=0;
										final Bundle bundle = new Bundle();
										Intent intent = new Intent(getApplicationContext(), permasalahanTawaf.class);
										// Always sends code 200, whatever code opened this screen.
										bundle.putInt("accessCode", 200);
										intent.putExtras(bundle);
										startActivity(intent);
							}
						})
				.setNegativeButton("Semak Kembali",
						new DialogInterface.OnClickListener() {
							public void onClick(
									DialogInterface dialog, int id) {
								dialog.cancel();
								counterPass=0;
								counterFailed=0;
							}
						});
		AlertDialog alert = builder.create();
		alert.show();
    		
    		
    		
    	}
	
    	/**
    	 * Non-cancelable prompt asking the user to tick the list. Its one button only closes it
    	 * and zeroes both counters.
    	 */
    	private void notChecked() {
    		AlertDialog.Builder builder = new AlertDialog.Builder(selesaiTawaf.this); 
    		builder.setMessage("Sila tandakan  senarai semak..")

    			       .setCancelable(false)

    			       .setPositiveButton("Kembali ke senarai semak", new DialogInterface.OnClickListener() {

    			           public void onClick(DialogInterface dialog, int id) {

    			                dialog.cancel();
    			                counterPass=0;
    			                counterFailed=0;
    			           }
    			           
    			       });

    	    AlertDialog alert = builder.create();

    	    alert.show();
    	}

	
	
	
	/**
	 * Binds each Checks to a row with a checkbox and label, and reuses recycled rows through a
	 * ChecksViewHolder stored as the row's tag.
	 */
	static class ChecksArrayAdapter extends ArrayAdapter<Checks> { 
		  
		  private LayoutInflater inflater; 

		  public ChecksArrayAdapter(Context context,  
				  List<Checks> check_textList) { 
			 
		    // The base class gets the row layout and text id, but getView below builds every row
		    // itself.
		    super( context, R.layout.checklist, R.id.textchckbox, check_textList );
		    
		    // Cache the LayoutInflate to avoid asking for a new one each time.
		    inflater = LayoutInflater.from(context) ;
		  } 
		  
		  @Override 
		  public View getView(int position, View convertView, ViewGroup parent) { 
		    // Check Checks Object for the View in the current postion 
			  Checks check_text = getItem( position ); 
		    // New View recycled or otherwise? Note: no save reference to this 
		    // view! 
		     
		    CheckBox checkBox ; 
		    TextView textView ; 
		    // A fresh row is inflated once, its two views are cached in the tag, and its checkbox
		    // listener is attached. Recycled rows reuse all three.
		    if ( convertView == null ) {
		    	// inflate if no recycled View was passed
		    	convertView = inflater.inflate( R.layout.checklist, null );
		    	
		    	//get references to all the elements
		    	textView = (TextView) convertView.findViewById( R.id.textchckbox );
		    	checkBox = (CheckBox) convertView.findViewById( R.id.chckbox );
		    	
		    	//Save these references to a ViewHolder class and save it for later 
		        convertView.setTag( new ChecksViewHolder(textView, checkBox) ); 
		          
		        // CheckBox's listener responds to user interaction differently from
				// tap
		       checkBox.setOnClickListener( new View.OnClickListener() {  
		          public void onClick(View v) { 
		            CheckBox cb = (CheckBox) v ; 
		            // The tag names whichever item the row currently shows, so a tap on a recycled
		            // row updates the right Checks.
		            Checks check_text = (Checks) cb.getTag(); 
		            check_text.setChecked( cb.isChecked() ); 
		          } 
		        }); 
		      } 
		      else {
		    	  // View recycled get view tag
		          ChecksViewHolder viewHolder = (ChecksViewHolder) convertView.getTag();
		          checkBox = viewHolder.getCheckBox() ; 
		          textView = viewHolder.getTextView() ; 
		      } 
		       
		      // bind data items to view elements
		      // set checked based on view tag
		      checkBox.setTag( check_text ); 
		      // Both the tag above and this checked state are reset on every bind, so the listener
		      // and the display follow the current position, not the row's earlier item.
		      checkBox.setChecked( check_text.isChecked() ); 
		      textView.setText( check_text.getName() ); 
		      return convertView;
		  } 
		} 
	
	/*
	 * VIEW HOLDERS - to reduce the findViewById all the time as it makes things slow.
	 */
	private static class ChecksViewHolder {
		/**
		 * Caches a row's two views so recycled rows skip findViewById.
		 */
		private CheckBox checkBox;
		    private TextView textView;
		     
		    public ChecksViewHolder() {
		    }
		     
		    public ChecksViewHolder(TextView textView, CheckBox checkBox) {
		      this.checkBox = checkBox;
		      this.textView = textView;
		    }
		     
		    public CheckBox getCheckBox() {
		      return checkBox;
		    }
		    public void setCheckBox(CheckBox checkBox) {
		      this.checkBox = checkBox;
		    }
		    public TextView getTextView() {
		      return textView;
		    }
		    public void setTextView(TextView textView) {
		      this.textView = textView;
		    }			
	}
	
	
	// create check box 
	static class Checks {
		  /**
		   * One checklist entry: a label and a tick state, defaulting to an empty label and
		   * unticked.
		   */
		  private String name = "";
		  private boolean checked = false;
		   
		  public Checks() {
		  }
		   
		  public Checks(String name) {
		    this.name = name;
		  }
		   
		  public Checks(String name, boolean checked) {
		    this.name = name;
		    this.checked = checked;
		  }
		   
		  public String getName() {
		    return name;
		  }
		  public void setName(String name) {
		    this.name = name;
		  }
		  public boolean isChecked() {
		    return checked;
		  }
		  public void setChecked(boolean checked) {
		    this.checked = checked;
		  }
		  /**
		   * Returns the label, which is the text the base ArrayAdapter would display.
		   */
		  public String toString() {
		    return name;
		  } 
		   
		  /**
		   * Flips the tick state in place.
		   */
		  public void toggleChecked() {
		    checked = !checked;
		  }
		  
	}
}
