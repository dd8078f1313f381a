/*
 * Shows one image row and plays its recorded audio clip, on a screen gated by the access code in
 * the launching intent. The code goes to the content builder, which sets the layout and title,
 * wires the back button, list and pause button, and captures the code so the back button can pick
 * its destination. Tapping row 0 stores it in pos, asks the adapter to redraw so that row is
 * highlighted, and replaces any earlier MediaPlayer with a new one that starts at once. The pause
 * button then flips playState between playing and paused, and the adapter's completion hook clears
 * the highlight when the clip ends.
 */
package com.alsavo.hajiumrah.himpunandoa.safar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class LafazNiatUmrah extends DashboardActivity{
	MediaPlayer mp;
	int mNext;
	private ListView listView;

	/**
	 * Index of the highlighted row, or -1 when none; the click and completion listeners write it
	 * and getView compares each position against it.
	 */
	private int pos;
	/**
	 * ListImage and ListAudio are read by the same index and hold one entry each, so row 0's image
	 * is paired with the single clip.
	 */
	Integer [] ListImage = {R.drawable.niat_umrah};
	int [] ListAudio = {R.raw.lafaz_niat_umrah};
	/**
	 * Playback position in milliseconds, saved on pause and handed to seekTo on resume.
	 */
	int length;
	/**
	 * 0 means playing and 1 means paused; the pause button reads it to decide which way to toggle.
	 */
	int playState = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		Intent recevIntent = getIntent();
	
		// getExtras() is used without a null check, so the intent must carry extras; a missing
		// "accessCode" reads as 0, which matches no case.
		int accessCode= recevIntent.getExtras().getInt("accessCode");
		
		// only these access codes build the screen
		switch(accessCode)
        {
        case 100:
        case 200:
        case 300:
        case 350:
 		case 500:
 		case 510:
        case 700:
        case 720:
        case 730:
        	lafazNiatUmrahContent(savedInstanceState, accessCode);
			break;         
		}		
	}
	
	private void lafazNiatUmrahContent(Bundle savedInstanceState, final int accessNum)
	{
		// super.onCreate is called here rather than in onCreate, so it runs only after the access
		// code has matched a case.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		String activityTitle = getResources().getString(R.string.doaSafar_4);	
    	setTitleFromActivityLabelCustom(activityTitle);
		searchEnabler1(accessNum);
		
		 ImageButton BtnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		 BtnBackPrev.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v){
				 // back target depends on the access code
				 switch(accessNum)
			        {
			        // Codes 100, 300, 500 and 510 go through onClickSenaraiDoaSafar and 200, 350,
			        // 700, 720 and 730 through onClickNiatUmrahMiqat, which covers every accepted
			        // code.
			        case 100:
			        case 300:
			        case 500:
			        case 510:
					{	
						onClickSenaraiDoaSafar(v, accessNum);
						break;
					}
			        case 200:
			        case 350:
			        case 700:
			        case 720:
					case 730:
			        {
			        	onClickNiatUmrahMiqat(v, accessNum);
						break;
			        }
			        }
				
				 //stop audio
			      	if(mp != null)
			  			mp.stop();		
				}
		});
		
		 final ImageView pause = (ImageView) findViewById(R.id.pause);
		   
		 pause.setImageResource(R.drawable.ic_media_pause);
		 // The button stays hidden until a row tap has created mp, so its click handler only runs
		 // once a player exists.
		 pause.setVisibility(View.GONE);
			
		    listView = (ListView)findViewById(R.id.listView1);
		    listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		  	 
			// -1 matches no row, so the first layout draws no highlight and getView skips the
			// completion hook while mp is still null.
			pos = -1;
			
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
					
					// pos is set before the redraw because getView decides the highlight from it.
					pos = position;				
					((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
					
					if(pos==0){
						// mNext indexes ListAudio; it is 0 because only row 0 starts playback.
						mNext = 0;
						pause.setVisibility(View.VISIBLE);
		     			pause.setImageResource(R.drawable.ic_media_pause);						
		     			// Reset to playing so the next pause-button tap pauses rather than
		     			// resumes.
		     			playState = 0;
			
					 //release the previous player before starting a new one
					    if(mp != null) {
					    	mp.reset();
					    	mp.release();
					    }
					    mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						
						 try {
								// Exceptions from prepare are only printed; start below runs
								// either way.
								mp.prepare();
							} catch (IllegalStateException e) {
									e.printStackTrace();
							} catch (IOException e) {
							e.printStackTrace();
							}
					      mp.start();				
					}				
				 }
				});
			
				pause.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v){
			     if(playState == 0){
			     			pause.setImageResource(R.drawable.ic_media_play);
			     			mp.pause();
			     			// For example, pausing 3.2 seconds in stores 3200, and the next tap
			     			// seeks back to 3200 before starting.
			     			length = mp.getCurrentPosition();													
			     			playState = 1;
					 		}
					 		else if(playState==1){
			     			pause.setImageResource(R.drawable.ic_media_pause);
			     			mp.seekTo(length);
			     			mp.start();
			          		playState = 0;					 				 			
					 		}					
					}
			});
	}
	
	 class ImageViewAdapter extends ArrayAdapter<String> {

		 private LayoutInflater mInflater;
		 private Integer[] mIcons;
		 private int mViewResourceId;
		 
		 public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons)
		 {
			 super(ctx, viewResourceId);
			 mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			 mIcons = icons;
			 mViewResourceId = viewResourceId;
		 }

		 @Override
		 public int getCount()
		 {
			 return mIcons.length;
		 }

		 @Override
		 public long getItemId(int position)
		 {
			 return position;
		 }

		 @SuppressWarnings("deprecation")
		@Override
		 public View getView(int position, View convertView, ViewGroup parent)
		 {
			 	// A fresh row view is inflated on each call; convertView is not reused.
			 	View view = mInflater.inflate(mViewResourceId, null);
			 	final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			 	iv.setImageResource(mIcons[position]);

			    // The highlight colour goes to the selected row and every other row is set
			    // transparent, which also wipes an earlier highlight on redraw.
			    if(position == pos){
			    	iv.setBackgroundColor(Color.rgb(152, 251, 152));
			    } else{
			    	iv.setBackgroundColor(Color.TRANSPARENT);
			    }	
			 
			 // With one clip ListAudio.length-1 is 0, so the hook is attached only while row 0 is
			 // selected; when the clip ends it clears pos and this row's background without a full
			 // redraw.
			 if(pos==ListAudio.length-1){
				 mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							pos = -1;
							iv.setBackgroundColor(Color.TRANSPARENT);	
						}
					});
			 }			    						    
			 
			    return view;
		 	}
	 }
	 
	 @Override
	 	public void onBackPressed() {
	 	
	 	//stop audio
	  	if(mp != null){
	 		// A stopped player must be prepared again before it can restart; prepare failures are
	 		// only printed and finish closes the screen regardless.
	 		mp.stop();	
	 		try {
	 				mp.prepare();
	 				} catch (IllegalStateException e) {
	 					e.printStackTrace();
	 				} catch (IOException e) {
	 					e.printStackTrace();
	 				}
	 		 	}	
	 	finish();
	 }

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
