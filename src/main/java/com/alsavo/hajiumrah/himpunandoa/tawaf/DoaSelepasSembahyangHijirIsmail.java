/*
 * Shows a list of eight images and plays the matching raw audio clip when a row is tapped, then
 * plays each following clip in turn to the end of the list. onCreate builds the screen only for
 * certain access codes from the calling intent, and these codes also set the title and the back
 * button's target. One MediaPlayer field is shared by the row-click handler, the pause toggle,
 * nextSong, the back handlers and onDestroy, and starting a clip from a tap first releases the
 * previous player. The field pos links playback to the adapter: it marks the highlighted row, and
 * at the last index the adapter replaces the auto-advance listener with one that clears the
 * highlight.
 */
package com.alsavo.hajiumrah.himpunandoa.tawaf;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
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

public class DoaSelepasSembahyangHijirIsmail extends DashboardActivity {

	private ListView listView;
	/**
	 * Index of the highlighted row: -1 for none, 0 to 7 for a row, and 8 once nextSong steps past
	 * the last clip, which matches no row.
	 */
	private int pos ;

	/**
	 * Row images; index i here pairs with index i of ListAudio, so both arrays must keep the same
	 * length and order.
	 */
	Integer[] ListImage = {

	
		R.drawable.doa_hijir_ismail_1, 
		R.drawable.doa_hijir_ismail_2,
		R.drawable.doa_hijir_ismail_3, 
		R.drawable.doa_hijir_ismail_4,
		R.drawable.doa_hijir_ismail_5,
		R.drawable.doa_hijir_ismail_6,
		R.drawable.doa_hijir_ismail_7, 
		R.drawable.doa_hijir_ismail_8,	
	
	};


	/**
	 * Audio clip for each row; the row-click branches and nextSong index it through mNext.
	 */
	int[] ListAudio = { 

			
		R.raw.doa_hijir_ismail_1, 
		R.raw.doa_hijir_ismail_2,
		R.raw.doa_hijir_ismail_3, 
		R.raw.doa_hijir_ismail_4,
		R.raw.doa_hijir_ismail_5,
		R.raw.doa_hijir_ismail_6,
		R.raw.doa_hijir_ismail_7, 
		R.raw.doa_hijir_ismail_8,
		
	};
	
	/**
	 * Pause toggle state: 0 while playing with the pause icon shown, 1 while paused with the play
	 * icon shown.
	 */
	int p=0;
	MediaPlayer mp;
	/**
	 * Index of the clip loaded in mp; nextSong adds one each time a clip completes.
	 */
	int mNext;
	/**
	 * Playback position in milliseconds saved on pause and used to seek on resume.
	 */
	int length;


	public void onCreate(Bundle savedInstanceState) {
		// Get access code check from previous page's intent
		Intent recevIntent = getIntent();
		// getInt returns 0 when the key is absent, and 0 matches no case below, so the screen is
		// not built.
		int accessCode = recevIntent.getExtras().getInt("accessCode");
				
		switch(accessCode) {
		case 90:
		case 100:
		case 200: 
		case 300:	
		case 500: 
		case 510:
		mainContent(savedInstanceState, accessCode);
		break;
		}
	}

	private void mainContent(Bundle savedInstanceState, final int accessNum) {		
		// The superclass setup runs here, after the access code has been accepted.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		// Code 90 gets its own title; every other accepted code shares the second one.
		if (accessNum == 90){
			String activityTitle = "Doa di Hijir Ismail";		// Set custom title
			setTitleFromActivityLabelCustom (activityTitle);
			}else{
			String activityTitle = "Doa selepas solat sunat di Hijir Ismail";		// Set custom title
			setTitleFromActivityLabelCustom (activityTitle);	
			}
		searchEnabler1 (accessNum);
		
		// Back button click
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
	        
			public void onClick(View v) {
				switch (accessNum) ///for navigating connecting pages depending on initial accessCode
				{	
				case 90:
				onClickDoa(v, accessNum);
				break;
				case 100:
				case 300:
				case 500:
				case 510:
				onClickSenaraiDoaTawaf (v, accessNum);
				break;
				// as the doa after Solat Sunat Tawaf
				case 200:
				onClickSolatSunatTawaf(v, accessNum);
				break;
				default:
				break;
			}
				// mp stays null until a row is tapped, hence the check before stopping.
				if(mp!=null)
					mp.stop();
		}});
		
		 final ImageView pause = (ImageView)findViewById(R.id.pause);
		 pause.setImageResource(R.drawable.ic_media_pause);
		 // Hidden until a row starts playback, so the pause handler only runs once mp exists.
		 pause.setVisibility(View.GONE);
		 
		
		// Adapter for ListView 
		listView = (ListView)findViewById(R.id.listView1); 
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		
		// -1 matches no row, so nothing is highlighted when the list first appears.
		pos=-1;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() { 
		        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		         // Setting pos before the redraw lets getView paint the tapped row green.
		         pos = position;
	                 ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
			   
		        // Each branch for rows 0 to 7 runs the same steps with mNext set to the row: show
		        // the pause icon, set p to 0, free the old player, create and start the clip, and
		        // register nextSong for its completion.
		        if(pos== 0){
		        	 
		        	 mNext=0;

			 		pause.setVisibility(View.VISIBLE);
			 		pause.setImageResource(R.drawable.ic_media_pause);
			  		 p=0;
			  		
			  		 // Freeing the previous player before creating a new one keeps two clips from
			  		 // playing at once.
			  		 if(mp!=null){
			  			 mp.reset();
			  			 mp.release();
			  		 }
			  		 
			         mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
		  
		      	    try {
		      			mp.prepare();
		      		} catch (IllegalStateException e) {
		      			e.printStackTrace();
		      		} catch (IOException e) {
		      			e.printStackTrace();
		      		}
		      	    mp.start();
		        // On completion the list carries on by itself; tapping row 2, for example, plays
		        // clips 2, 3, 4 and onward through 7.
		        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		      		    public void onCompletion(MediaPlayer mp) {
		   		    	        
		      		    	nextSong ( parent) ;
		      		        }
		      		    });
	    	}
		        
		        
	if(pos== 1){

			    	 mNext=1;
			
			  		pause.setVisibility(View.VISIBLE);
			  		pause.setImageResource(R.drawable.ic_media_pause);
			 		 p=0;
			 		
			      	        if(mp!=null){
			      	        	 mp.reset();
			      	        	mp.release();
			      	        }
			        mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
		        
		        	    try {
		        			mp.prepare();
		        		} catch (IllegalStateException e) {
		        			e.printStackTrace();
		        		} catch (IOException e) {
		        			e.printStackTrace();
		        		}
		        	    mp.start();
		      		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		      		    public void onCompletion(MediaPlayer mp) {
		   		    	
		      		    	
		      		    	nextSong ( parent) ;
		      		        }
		      		    });
}
		        
	if(pos== 2){
		
		
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		 p=0;
		mNext=2;

		 
		 if(mp!=null){
      	        	 mp.reset();
      	        	mp.release();
      	        }

			 mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			 
			    try {
	    			mp.prepare();
	    		} catch (IllegalStateException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
			    mp.start();
	  		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	  		    public void onCompletion(MediaPlayer mp) {
		
	  		    	
	  		    	nextSong ( parent);
	  		        }
	  		    });

	} 
	
	if(pos== 3){

		
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		 p=0;
		mNext=3;

		 
		 if(mp!=null){
      	        	 mp.reset();
      	        	mp.release();
      	        }

			 mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			 
			    try {
	    			mp.prepare();
	    		} catch (IllegalStateException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
			    mp.start();
	  		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	  		    public void onCompletion(MediaPlayer mp) {
		
	  		    	nextSong ( parent);
	  		        }
	  		    });

	} 
	
	if(pos== 4){

		
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		 p=0;
		mNext=4;

		 
		 if(mp!=null){
      	        	 mp.reset();
      	        	mp.release();
      	        }

			 mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			 
			    try {
	    			mp.prepare();
	    		} catch (IllegalStateException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
			    mp.start();
	  		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	  		    public void onCompletion(MediaPlayer mp) {
		
	  		        nextSong ( parent);
	  		        }
	  		    });

	} 
	
	
	if(pos== 5){

		
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		 p=0;
		mNext=5;

		 
		 if(mp!=null){
      	        	 mp.reset();
      	        	mp.release();
      	        }

			 mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			 
			    try {
	    			mp.prepare();
	    		} catch (IllegalStateException e) {
	    			e.printStackTrace();
	    		} catch (IOException e) {
	    			e.printStackTrace();
	    		}
			    mp.start();
	  		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	  		    public void onCompletion(MediaPlayer mp) {
		
	  		        nextSong ( parent);
	  		        }
	  		    });

	} 
	
	if(pos== 6){
     	    
     		mNext=6;

     		pause.setVisibility(View.VISIBLE);
     		pause.setImageResource(R.drawable.ic_media_pause);
      		 p=0;
      		
      		 if(mp!=null){
      			 mp.reset();
      			 mp.release();
      		 }

      	 mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
      	    try {
      			mp.prepare();
      		} catch (IllegalStateException e) {
      			e.printStackTrace();
      		} catch (IOException e) {
      			e.printStackTrace();
      		}
      	    mp.start();
      		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      		    public void onCompletion(MediaPlayer mp) {
   		    	
      		       nextSong ( parent);
      		        }
      		    });
      	 }    		    
	// For the last row, redraws made while pos is 7 run getView, which puts its own completion
	// listener on mp in place of this one.
	if(pos== 7){
     	    
     		mNext=7;

     		pause.setVisibility(View.VISIBLE);
     		pause.setImageResource(R.drawable.ic_media_pause);
      		 p=0;
      		
      		 if(mp!=null){
      			 mp.reset();
      			 mp.release();
      		 }

      	        mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
      	    try {
      			mp.prepare();
      		} catch (IllegalStateException e) {
      			e.printStackTrace();
      		} catch (IOException e) {
      			e.printStackTrace();
      		}
      	    mp.start();
      		    mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
      		    public void onCompletion(MediaPlayer mp) {
   		    	
      		        nextSong ( parent);
      		        }
      		    });
      	 }
        }
	 });
		
        
 
		pause.setOnClickListener(new View.OnClickListener() {
      	     public void onClick(View v3){

      	    	// Pausing stores the position and resuming seeks back to it; paused at 12000 ms,
      	    	// resume seeks to 12000 and restarts.
      	    	if (p==0){
      	    		pause.setImageResource(R.drawable.ic_media_play);
      	    		
      	    		mp.pause();
      	    		length=mp.getCurrentPosition();
	    		    p=1;  
          	}else if(p==1){
      	    		pause.setImageResource(R.drawable.ic_media_pause);
      	    		
      	    		mp.seekTo(length);
         		    mp.start();
         		    p=0;
      	    	}
    		   
      	     }  
          });	
	}
		
		// Stop playback before closing the page
		  public void onBackPressed() 
		    {
			  // stop puts the player in its stopped state and prepare takes it back to prepared;
			  // errors are only printed, and finish then closes the screen so onDestroy releases
			  // the player.
			  if(mp!=null){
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

	

		/**
		 * Moves the shared player on to the next clip; called from the completion listeners set on
		 * row taps, and it keeps the same player instead of creating a new one.
		 */
		private void nextSong(AdapterView<?> parent ) {

			// When clip 3 ends, mNext and pos both become 4, so row 4 is highlighted and clip 4 is
			// loaded.
			mNext++;
			 // reset returns the player to its idle state, which setDataSource requires.
			 mp.reset();
			pos=mNext;
			 
		    

		    // After clip 7 mNext becomes 8 and fails this test, so the player is left reset and no
		    // row stays highlighted.
		    if ( mNext< ListAudio.length) {
		      try{
	        		    	        
	        // The start offset and length from this descriptor locate the clip's bytes, which
	        // setDataSource below reads.
	        AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
	          
	        // Without a descriptor playback stops here, with the player already reset.
	        if (afd == null) return;
	          
	        // Clears the position saved from the previous clip.
	        length=0;     
	        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	        afd.close();       
				   mp.prepare();
	    	       mp.start();
	    	       ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();

	    	       // Scrolls only when the new row is the last one visible, bringing it into view.
	    	       if(parent.getLastVisiblePosition() == mNext)
	    	       {
	    	           listView.smoothScrollToPosition(mNext);
	    	       }
	               
	        }catch (Exception e){}
	    }
	}
		


		/**
		 * ArrayAdapter built with no items; getCount and getView take the rows from the icon array
		 * instead.
		 */
		class ImageViewAdapter extends ArrayAdapter<String> { 
			 
			private Integer[] mIcons;
			private LayoutInflater mInflater; 
			private int mViewResourceId; 
		 
			public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) { 
				super(ctx, viewResourceId); 
		 
				mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				mIcons = icons; 
				mViewResourceId = viewResourceId; 
			} 
		 
			/**
			 * One row per image, so the list has eight rows.
			 */
			public int getCount() { 
				return mIcons.length; 
			} 

			public long getItemId(int position) { 
				return position; 
			} 
		 
			public View getView(int position, View convertView, ViewGroup parent) { 

				 					// A new row view is inflated on every call; convertView is
				 					// never reused.
				 					View view = mInflater.inflate(mViewResourceId, null); 
			final ImageView iv = (ImageView) view.findViewById(R.id.image11); 
				 
							iv.setImageResource(mIcons[position]); 
							
							// Only the row equal to pos gets the green background, so redrawing
							// after pos changes moves the highlight.
							if (position == pos)
				            {
				                // Row should be coloured
				                
				                iv.setBackgroundColor(Color.rgb(152,251, 152));
				            }
				            else
				            {
				                // This row is not currently selected
				                iv.setBackgroundColor(Color.TRANSPARENT);
				            }
							
						 
							 // While the last clip is playing, each row drawn sets this listener
							 // on mp, replacing the one that calls nextSong, since there is no
							 // clip left to advance to.
							 if (pos == ListAudio.length - 1) {
					        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				                @Override
				                public void onCompletion(MediaPlayer arg0) {
				                                
				                    // -1 matches no row, so the redraw below removes every
				                    // highlight.
				                    pos = -1;
				                    
				                    iv.setBackgroundColor(Color.TRANSPARENT);
									// iv is the row drawn last: redraw all, so the highlighted one clears
									notifyDataSetChanged();
				                    
				                }
				            });}
										
				return view; 
			} 



		}

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
