/*
 * Lists the sixteen mental-preparation points for the pilgrimage and opens a description page when
 * one is tapped. onCreate reads the int extra "accessCode", and each of the six accepted codes
 * leads to persediaanMentalUtamaContent. That method initialises the activity, sets the layout,
 * passes the code to searchEnabler2, sets the title and wires the back button.
 * persediaanMentalUtamaSubContent then binds the list and its click handler. A tap at position p
 * starts Persediaan_mental_huraian with "values" = p + 1, except at positions 0 and 5, which open
 * nothing.
 */
package com.alsavo.hajiumrah.persediaan.isikeperluandiri;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter2;

/**
 * The three arrays below are parallel and are read by the same row index, so each must keep
 * sixteen entries in the same order. The "n" flags sit at indexes 0 and 5, the two positions whose
 * click cases open no description page; changing a flag without changing the click switch makes
 * them disagree.
 */
public class Persediaan_mental_utama extends DashboardActivity {
	
		//define the array for each list			
		private static String[] PersediaanMentalValues = {
				"Bekalan taqwa dan ikhlas",
				"Berdoa dan bertawakkal",
				"Bersolat secara berjemaah",
				"Fahami keadaan di Tanah Suci",
				"Melakukan taubat nasuha",
				"Melangsaikan hutang",
				"Memohon restu",
				"Memperbaiki akhlak",
				"Memperbanyakkan bersedekah",
				"Mempunyai ilmu yang benar",
				"Mempunyai teman seperjalanan",
				"Menjauhi amalan syirik",
				"Menunaikan amanah",
				"Menyediakan nafkah",
				"Menyempurnakan rukun Islam yang lain",
				"Sumber wang atau bekalan yang halal"
		};
		
		//icons
		private Integer[] PersediaanMentalIcons = {
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet,
				R.drawable.bullet
		};
		
		//next flags
		//n => don't go to sub content
		//y => go to subcontent
		private String[] nextFlags = {
				"n",
				"y",
				"y",
				"y",
				"y",
				"n",
				"y",
				"y",
				"y",
				"y",
				"y",
				"y",
				"y",
				"y",
				"y",
				"y"
		};
		
	//to control listview item
	private ListView listView;
		
	@Override
    public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();
  	  	final int accessCode = recevIntent.getExtras().getInt("accessCode");
  	  	// The application context is handed down to ListViewAdapter2 for building the list rows.
  	  	final Context ctx = getApplicationContext();
  	  
		//only these access codes get the content
		switch(accessCode){
		  	 
		  	  // All six codes take the same path. super.onCreate runs only inside
		  	  // persediaanMentalUtamaContent, so a new code must be routed through it.
		  	  case 100 :
		  		  persediaanMentalUtamaContent(savedInstanceState,ctx,accessCode);	  		  
		  		  break;
		  		  
		  	  case 300 :
		  		  persediaanMentalUtamaContent(savedInstanceState,ctx,accessCode);			  	  	
		  		  break;
		  		  
		  	  case 700 : 
		  		  persediaanMentalUtamaContent(savedInstanceState,ctx,accessCode);		  	  		  
		  		  break;	  
		  		  
		  	  case 710 : 
		  		  persediaanMentalUtamaContent(savedInstanceState,ctx,accessCode);			  	  		  
		  		  break;	  
	
		  	  case 720 : 
		  	  case 730 : 
		  		  persediaanMentalUtamaContent(savedInstanceState,ctx,accessCode);			  	  		  
		  		  break;		
		 
		}
		
	}
	
	//this content is only to way for accessCode = 100,300,700,710,720 and 730
	private void persediaanMentalUtamaContent(Bundle savedInstanceState,Context ctx, int accessNum) {

		//initialisation of dashboardacitivity.java and its view
		super.onCreate(savedInstanceState);
		// The layout must be set before the back button and the list view are looked up, and the
		// sub-content call below depends on that order.
		setContentView(R.layout.prep_persediaan_mental);
		
		//initialisation of utilities class for search place enabler
		searchEnabler2(accessNum);
		
		//initialisation of titlebar (based on actionbar)
		setTitleFromActivityLabelCustom("Persediaan Mental");
		
		//for back/next button implement listener
    	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
    	
		btnBackPrev.setOnClickListener( new View.OnClickListener() {					
			@Override
	    	public void onClick(View v) {
				// The access code is forwarded so that DashboardActivity's onClickKeperluanDiri
				// can decide where the back button leads for this entry point.
				onClickKeperluanDiri(v,accessNum);						    		    		
	    	}
	    });

			//subcontent class execution
			persediaanMentalUtamaSubContent(ctx);
		
	}
	
	/**
	 * Binds the sixteen rows to the list through ListViewAdapter2, using rowlayout_3 and the three
	 * parallel arrays. It then attaches the tap handler that maps a row to a description page.
	 */
	private void persediaanMentalUtamaSubContent(Context ctx) {
		
		//initialisation for contents of listview
		listView = ( ListView ) findViewById( R.id.listViewPersediaanMental );
		//initialisation of list functions inside ListViewAdapter2		
		ListViewAdapter2 adapter = new ListViewAdapter2(
			ctx, R.layout.rowlayout_3, PersediaanMentalValues, nextFlags, PersediaanMentalIcons );
			listView.setAdapter(adapter);
			
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, final View view,
				int position, long id) {  
  					
				
			Intent intent;
  			intent = new Intent();
  			Intent intent2;
  			
  			// A fresh bundle on each tap carries a single "values" int to the description page.
  			Bundle bundle = new Bundle();				
  			
  			// The list position maps to "values" = position + 1. For example, tapping position 6,
  			// "Memohon restu", sends 7, and the description page then shows point07 with
  			// persediaan_mental_huraian_7.
  			switch(position){
	  			 
		  		// "Bekalan taqwa dan ikhlas" is flagged "n" in nextFlags, matching this empty
		  		// case.
		  		case 0 :
		  		  //no description page for this item
				  break;
			
		  		case 1 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
			  		bundle.putInt("values", 2);
			  		intent2.putExtras(bundle);
			  		startActivity(intent2);
				  break;
					
		  		case 2 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",3);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				
		  		// "Fahami keadaan di Tanah Suci" sends 4, the one value that makes the description
		  		// page use its five-part layout.
		  		case 3 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",4);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				
		  		case 4 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",5);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		// "Melangsaikan hutang" is flagged "n" in nextFlags, so value 6 is never sent and
		  		// the description page has no text case for it.
		  		case 5 :
		  		  //no description page for this item
				  break;
				  
		  		case 6 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",7);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				
		  		case 7 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",8);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				
		  		case 8 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",9);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 9 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",10);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 10 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",11);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 11 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",12);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 12 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",13);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 13 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",14);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 14 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",15);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  break;
				  
		  		case 15 :
		  			intent2 = new Intent(getApplicationContext(), Persediaan_mental_huraian.class);
				 	bundle.putInt("values",16);
				 	intent2.putExtras(bundle);
				 	startActivity(intent2);	
				  // Position 15 is the last row, "Sumber wang atau bekalan yang halal", and sends
				  // 16, the highest value the description page handles.
				  break;					
  			
  			}//end switch
  			
			}//end onitemclick

		});//end listview.setonitemclick
	}

	
				
}
