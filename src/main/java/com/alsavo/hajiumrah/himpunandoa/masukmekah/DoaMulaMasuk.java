/*
 * Shows a list of five prayer images and plays the matching audio clip when a row is tapped. When
 * that clip ends, it moves on to the following clips in order and highlights the row being played.
 * onCreate builds the screen only for a known access code, and the same code later decides which
 * inherited handler the back button calls. The fields mp, mNext, pos, playState and length are
 * shared by the tap handler, the pause toggle, nextSong and the adapter. pos drives the highlight
 * in getView, mNext indexes the clip, and length keeps the pause point. A tap always creates a new
 * player, nextSong reuses the current one, and onDestroy releases it.
 */
package com.alsavo.hajiumrah.himpunandoa.masukmekah;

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

/**
 * Row i shows ListImage[i] and plays ListAudio[i], so both arrays must keep the same order and
 * length.
 */
public class DoaMulaMasuk extends DashboardActivity{
	
	private ListView listView;
    
    //Imageview Array Integer Value
    Integer[] ListImage = {
		    R.drawable.doa_masuk_kota_mekah_1,
		    R.drawable.doa_masuk_kota_mekah_2,
		    R.drawable.doa_masuk_kota_mekah_3,
		    R.drawable.doa_masuk_kota_mekah_4,
		    R.drawable.doa_masuk_kota_mekah_5,
		    
			};
    //Audio file Array Integer Value
    int[] ListAudio = { 
    		R.raw.doa_masuk_kota_mekah_1,
		    R.raw.doa_masuk_kota_mekah_2,
		    R.raw.doa_masuk_kota_mekah_3,
		    R.raw.doa_masuk_kota_mekah_4,
		    R.raw.doa_masuk_kota_mekah_5,
		    
		};
    //MediaPlayer
    MediaPlayer mp;
    //next button , list image
    int mNext;
    //when pause, hold the data
    int length;
    int playState = 0;//0 =playing,1=paused
    /**
     * Row the adapter paints green; -1 means none, and nextSong can push it to ListAudio.length,
     * which matches no row either.
     */
    private int pos;  
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The caller must supply an int extra "accessCode"; it decides both whether the screen is
		// built and where the back button leads.
		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		// Only these eight codes reach doaMulaMasukContent; for any other code neither
		// super.onCreate nor setContentView runs in this method.
		switch(accessCode)
		{
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 600:
		case 610:
		case 620:
			doaMulaMasukContent(savedInstanceState, accessCode);
			break;
		default: break;
		}
		
	} 
	
	/**
	 * Does the real creation, so super.onCreate runs only for accepted codes; accessNum is final
	 * because the back listener captures it.
	 */
	private void doaMulaMasukContent(Bundle savedInstanceState, final int accessNum)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		String activityTitle2 = "Doa apabila mula ternampak rumah-rumah di bandar Mekah";
		setTitleFromActivityLabelCustom(activityTitle2);
		searchEnabler3(accessNum);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
		 
            @Override
            public void onClick(View v) {
            	// Codes 100, 300, 500 and 510 call onClickSenaraiDoaMasukMekah, while 200, 600,
            	// 610 and 620 call onClickMasukMekah; for example, code 610 takes the second.
            	switch (accessNum)
        		{
            	case 100:
            		onClickSenaraiDoaMasukMekah(v, accessNum);
            		break;
            	case 200:
            		onClickMasukMekah(v, accessNum);
            		break;
            	case 300:
            		onClickSenaraiDoaMasukMekah(v, accessNum);
            		break;
            	case 500:
            		onClickSenaraiDoaMasukMekah(v, accessNum);
            		break;
            	case 510:
            		onClickSenaraiDoaMasukMekah(v, accessNum);
            		break;
            	case 600:
            		onClickMasukMekah(v, accessNum);
            		break;
            	case 610:
            		onClickMasukMekah(v, accessNum);
            		break;
            	case 620:
            		onClickMasukMekah(v, accessNum);
            		break;
        		}
                 
            	// mp is still null if no row was ever tapped, hence the check before stopping
            	// playback.
            	if (mp != null) {
                	mp.stop();
                }
            }
        });
		
		// The button stays hidden until a row is tapped, so the toggle below only runs once mp
		// exists.
		final ImageView pause = (ImageView)findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		pause.setVisibility(View.GONE);
		//Initializing list view with the custom adapter
		listView = (ListView) findViewById(R.id.listView1);
	    // The adapter takes its row count from the image array, five rows here.
	    listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, this.ListImage));
	    pos = -1;
	    
	    //Onclick listener for list item
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	         
	        @Override
	        public void onItemClick(final AdapterView<?> parent, final View view, int position,
	                long id) {
	            // pos is set before notifyDataSetChanged so the redraw paints the tapped row green
	            // and clears the others.
	            pos = position;
	               
	            //For refreshing the listview after taping on a image
	            ((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
	             
	            
	            // Each pos branch repeats the same steps with its own index; with five rows only
	            // positions 0 to 4 occur, so the branches for 5 and 6 are not reached.
	            if(pos==0)  
	            {  
		            mNext=0;
		            //visible the pause button
		            pause.setVisibility(View.VISIBLE);
		            pause.setImageResource(R.drawable.ic_media_pause);
		            playState=0;  
		              
		            //reset & release the mediaplayer
		            if (mp != null) {  
		            	// The previous player is reset and released before a new one replaces it,
		            	// so two clips never hold resources or play together.
		            	mp.reset();  
		            	mp.release();  
		            }  
		              
		            //create mediaplayer 
		            mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);  
		              
		            // MediaPlayer.create already returns a prepared player; any exception from
		            // this prepare call is only printed, and start() below still runs.
		            try {  
		            	mp.prepare();  
		            } catch (IllegalStateException e) {  
		                  
		            e.printStackTrace();  
		            } catch (IOException e) {  
		            e.printStackTrace();  
		            }  
		            mp.start();
		            
		            // When the clip ends nextSong loads the next index; parent is handed on so
		            // nextSong can check the last visible row.
		            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);					
							}  
						});
	            }
	            if(pos==1)  
	            {  
			            mNext=1;
			            //visible the pause button
			            pause.setVisibility(View.VISIBLE);
			            pause.setImageResource(R.drawable.ic_media_pause);
			            playState=0;  
			              
			            //reset & release the mediaplayer
			            if (mp != null) {  
			            	mp.reset();  
			            	mp.release();  
			            }  
			              
			            //create mediaplayer 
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
							
							@Override
							public void onCompletion(MediaPlayer mp) {
								nextSong(parent);					
								}  
							});
	            }
	            if(pos==2)  
	            {  
	            	pause.setVisibility(View.VISIBLE);
			        pause.setImageResource(R.drawable.ic_media_pause);
			        playState=0;
		            mNext=2;
		              
		            if (mp != null) {  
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
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);					
							}  
						});
				        
	            }  
	            if(pos==3)  
	            {  
	            	pause.setVisibility(View.VISIBLE);
			        pause.setImageResource(R.drawable.ic_media_pause);
			        playState=0;
			        mNext=3;
		            
		            if (mp != null) {  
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
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);					
							}  
						});
				        
	            }  
	            if(pos==4)  
	            {  
	            	pause.setVisibility(View.VISIBLE);
			        pause.setImageResource(R.drawable.ic_media_pause);
			        playState=0;
			        mNext=4;
		            
		            if (mp != null) {  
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
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);					
							}  
						});
				        
	            }
	            if(pos==5)  
	            {  
	            	pause.setVisibility(View.VISIBLE);
			        pause.setImageResource(R.drawable.ic_media_pause);
			        playState=0; 
		            mNext=5;
		              
		            if (mp != null) {  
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
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);					
							}  
						});
				       
	            }
	            if(pos==6)  
	            {  
		            mNext=6;
		            pause.setVisibility(View.VISIBLE);
			        pause.setImageResource(R.drawable.ic_media_pause);
			        playState=0;
		              
		            if (mp != null) {  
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
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);					
							}  
						});
				        
	            }
	        }  
	    });
	    
	    pause.setOnClickListener(new View.OnClickListener(){   
  
	       @Override  
	       public void onClick(View v) {  
	          
	          // Toggles between pausing and resuming the current player, swapping the icon to show
	          // the opposite action.
	          if(playState==0){  
	        	  pause.setImageResource(R.drawable.ic_media_play);
	              mp.pause();  
	              // Saves the pause point in milliseconds; for example, pausing at 12000 ms makes
	              // the resume branch seek back to 12000.
	              length = mp.getCurrentPosition();  
	              playState=1;  
	       }else if(playState==1){  
	    	   pause.setImageResource(R.drawable.ic_media_pause);
	           mp.seekTo(length);  
	           mp.start();  
	           playState=0; 
	       
	       }  
	      } 
	    });
	    
	}
	
	/**
	 * The player is stopped and prepared again rather than released, and finish closes the screen
	 * without calling the inherited back handling; release happens in onDestroy.
	 */
	@Override
	public void onBackPressed() {
		if (mp != null) {  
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
	 * Called from the completion listener to advance through the clips, reusing the same player
	 * object instead of creating a new one.
	 */
	private void nextSong(final AdapterView<?> parent) {
        // The clip index and the highlighted row advance together; for example, when clip 2 ends,
        // mNext and pos both become 3.
        mNext++;
        // reset returns the player to the idle state, which setDataSource requires.
        mp.reset();
        pos = mNext;
        // After the last clip mNext equals ListAudio.length (5), so nothing is loaded, the player
        // stays reset, and pos 5 leaves no row highlighted.
        if (mNext < ListAudio.length) {
            // Any exception while loading is dropped by the empty catch, so playback just stops
            // there.
            try {
                AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
                if (afd != null) {
                    // Clears the stored pause position, which belonged to the previous clip.
                    length = 0;
                    // A raw resource lies inside the package file, so the start offset and length
                    // pick out its bytes; the descriptor can be closed once the source is set.
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    ((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
                    // Scrolls only when the new row is the last visible one, bringing it into full
                    // view.
                    if (parent.getLastVisiblePosition() == mNext) {
                        listView.smoothScrollToPosition(mNext);
                    }
                }
            } catch (Exception e) {
            }
        } 
    }
	
	/**
	 * Draws one image per row from an Integer array of drawable ids; although typed as
	 * ArrayAdapter<String>, it holds no strings and takes count and images from mIcons.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {
         
        private LayoutInflater mInflater;
        private Integer[] mIcons;
        private int mViewResourceId;
         
        public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
            super(ctx, viewResourceId);
             
            mInflater = (LayoutInflater) ctx
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            mIcons = icons;
            mViewResourceId = viewResourceId;
        }
         
        @Override
        public int getCount() {
            return mIcons.length;
        }
     
        @Override
        public long getItemId(int position) {
            return position;
        }
     
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            
        	// A new row is inflated on every call; convertView is not reused.
        	View view = mInflater.inflate(mViewResourceId, null);
            final ImageView iv = (ImageView)view.findViewById(R.id.image11);
            iv.setImageResource(mIcons[position]);
            
            // The row matching the shared pos gets a pale green background, and every other row is
            // transparent.
            if(position == DoaMulaMasuk.this.pos){
                iv.setBackgroundColor(Color.rgb(152,251,152));
            }else{
                iv.setBackgroundColor(Color.TRANSPARENT);
            }
            // While the last clip is current, this replaces the player's completion listener.
            // getView runs on the next layout pass, after the tap handler has set its own
            // listener. When that clip ends, pos goes back to -1 and the image captured by the
            // latest getView call loses its highlight, and nextSong is not called.
            if(DoaMulaMasuk.this.pos==ListAudio.length-1){
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					
					@Override
					public void onCompletion(MediaPlayer mp) {
						DoaMulaMasuk.this.pos = -1;
						iv.setBackgroundColor(Color.TRANSPARENT);
						}
					});
				
            }
			return view;  
        }
    }

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		// The activity teardown runs first, then the player's resources are released if one was
		// ever created.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
