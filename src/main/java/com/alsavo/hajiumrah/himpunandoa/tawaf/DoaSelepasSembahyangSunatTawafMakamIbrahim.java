/*
 * Shows a list of four prayer images, each paired with an audio clip. Tapping an image plays its
 * clip, and when a clip ends the next clip in order plays. onCreate builds the screen only for a
 * fixed set of access codes, and doaContent sets up the title, back button, list and pause toggle.
 * The click handler, nextSong and the adapter share one MediaPlayer in mp, the clip index mNext
 * and the highlighted row index pos. The pause toggle uses p and saves the playback position in
 * length.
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

public class DoaSelepasSembahyangSunatTawafMakamIbrahim extends DashboardActivity {
	
	/**
	 * Index of the highlighted row. It is -1 when no row is highlighted, and it is set by a tap or
	 * by nextSong.
	 */
	private int pos;
    private ListView listView;
    
    /**
     * ListImage and ListAudio are parallel arrays: the image at index i belongs to the clip at
     * index i. Both have four entries.
     */
    Integer[] ListImage = { R.drawable.doa_makam_ibrahim_1,
			        	R.drawable.doa_makam_ibrahim_2,
			        	R.drawable.doa_makam_ibrahim_3,
			        	R.drawable.doa_makam_ibrahim_4};
    
    int[] ListAudio = {R.raw.doa_makam_ibrahim_1,R.raw.doa_makam_ibrahim_2,R.raw.doa_makam_ibrahim_3,R.raw.doa_makam_ibrahim_4};
   
    
	MediaPlayer mp;
    /**
     * Index into ListAudio of the clip loaded in mp.
     */
    int mNext;  
    /**
     * p is 0 while playing and 1 while paused; length holds the playback position in milliseconds
     * saved by the last pause.
     */
    int p = 0, length;

	      
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
			
		//BACK BUTTON COMMINICATION
        Intent recevIntent = getIntent();
        // getInt returns 0 when the accessCode key is absent, and 0 falls to the default case.
        int accessCode = recevIntent.getExtras().getInt("accessCode");
        switch (accessCode) {
		case 90:
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			doaContent(savedInstanceState,accessCode);
			break;
		
		default:
			break;
		}
    }
    
    private void doaContent(Bundle savedInstanceState,final int accessNum){
    	// super.onCreate is called here rather than in onCreate, so it runs only for the access
    	// codes listed there.
    	super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);		
		// Code 90 gets one title, and 100, 300, 500 and 510 share a second. All other accepted
		// codes (200, 700, 720, 730) get the third.
		if(accessNum == 90){
			String activityTitle = "Doa di Makam Ibrahim";
			setTitleFromActivityLabelCustom(activityTitle);
		}else if(accessNum == 100 || accessNum == 300 || accessNum == 500 || accessNum == 510){
			String activityTitle = "Doa selepas solat sunat di Makam Ibrahim";
			setTitleFromActivityLabelCustom(activityTitle);
		}else{
			String activityTitle = "Doa selepas Solat Sunat";
			setTitleFromActivityLabelCustom(activityTitle);
		}
    	
		searchEnabler2(accessNum);
		
        ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener(){
			public void onClick(View v) {
				// The back target follows the same grouping of codes as the title, and any playing
				// clip is stopped after navigating.
				switch (accessNum) {
				case 90:
					onClickDoa(v,accessNum);
					break;
				case 100:
				case 300:
				case 500:
				case 510:
					onClickSenaraiDoaTawaf(v,accessNum);
					break;
				case 200:
				case 700:
				case 720:
				case 730:
					onClickSolatSunatTawaf(v,accessNum);
					break;
				default:
					break;
				}
				if(mp != null){
					mp.stop();
				}
			}
	    });
        final ImageView pause = (ImageView) findViewById(R.id.pause);
        pause.setImageResource(R.drawable.ic_media_pause);
        // The toggle stays hidden until a row is tapped, because before that mp is null and the
        // toggle handler calls into it.
        pause.setVisibility(View.GONE);
        
        listView = (ListView)findViewById(R.id.listView1);
        listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, this.ListImage));
        pos = -1;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(final AdapterView<?> parent, View v, int position,
					long id) {
				// pos is set before notifyDataSetChanged so that the redrawn list highlights the
				// tapped row.
				pos = position;
				((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
				
				// The four branches differ only in the index. Each one releases the old player,
				// creates a new one for ListAudio[pos] and sets p to 0 so the button shows pause.
				// For example, a tap on row 2 plays clip 2, and then nextSong plays clip 3.
				if (pos == 0){
					mNext = 0;
					
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;		
					
					if(mp != null){
	            		mp.reset();
	            	 	mp.release();
	            	 }
	            
			 		mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			 		try {
						// Errors from prepare are only printed, and start is still called.
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
			 		mp.start();
			 		// When the clip ends, playback moves on through nextSong, which gets the list
			 		// view so it can scroll.
			 		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		    			public void onCompletion(MediaPlayer mp) {
		    			    nextSong(parent);
		    			}
		    		});
			 		
				}if (pos == 1){
					mNext = 1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
					
					if(mp != null){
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
		    			    nextSong(parent);
		    			}
		    		});
			 		
				}if (pos == 2){
					
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
					mNext = 2;
					
					if(mp != null){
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
		    			    nextSong(parent);
		    			}
		    		});			    
				}if (pos == 3){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
					mNext = 3;
					
					if(mp != null){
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
		    			    nextSong(parent);
		    			}
		    		});
			 		
				}
				
			}
    	});
        
     	
    	pause.setOnClickListener(new View.OnClickListener() {   		
            public void onClick(View v) {
           	 // Pausing saves the current position and shows the play icon. Resuming seeks back to
           	 // that position and shows the pause icon again.
           	 if(p == 0) {
           		 	pause.setImageResource(R.drawable.ic_media_play);
                    mp.pause();
                    length = mp.getCurrentPosition();
                    p = 1;
           	 	} 
           	 else if(p == 1) {
           		 	pause.setImageResource(R.drawable.ic_media_pause);
                    mp.seekTo(length);
                    mp.start(); 
                    p = 0;
           		}
           	 }
           });
    }
    
    /*
     * onBackPressed() - stops any playing audio and closes the activity.
     * @see android.app.Activity#onBackPressed()
     */
    public void onBackPressed() {
    	
    	if(mp != null){
    		mp.stop();
    		try {
    			// Errors from prepare after stop are printed and do not prevent finish.
    			mp.prepare();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
    	}
    	
    	finish();
    }
    
    private void nextSong(AdapterView<?> parent) {
    	// mNext and pos advance together, so the highlight moves to the clip about to play. After
    	// clip 3, the last one, mNext becomes 4, which is not less than 4, so the player stays
    	// reset and nothing plays.
    	mNext++;
		mp.reset();
		pos = mNext;
		if(mNext<ListAudio.length)
			try {
			 // The next clip is loaded into the same player through a raw-resource file
			 // descriptor.
			 AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
			 if (afd != null) {
				
				 length = 0;
			 	 mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
			 	 afd.close();
			 	 mp.prepare();
			 	 mp.start();
			 	 
			 	 ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
			 	 // The list scrolls only when the new row is the last visible one, which brings
			 	 // that row into view.
			 	 if(parent.getLastVisiblePosition() == mNext)
			 		 listView.smoothScrollToPosition(mNext);
			 }	
			} catch (Exception e) {}
    }

    /**
     * The count comes from the icon array, not from ArrayAdapter's own items, and getView inflates
     * a new row view on every call.
     */
    class ImageViewAdapter extends ArrayAdapter<String> {
        private LayoutInflater mInflater;
    	private Integer[] mIcons;
    	private int mViewResourceId;


        public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
                super(ctx, viewResourceId);
                mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                mIcons = icons;
                mViewResourceId = viewResourceId;
        }

        public int getCount() {
                return mIcons.length;
        }

        public long getItemId(int position) {
                return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
                final View view = mInflater.inflate(mViewResourceId, null);

                final ImageView iv = (ImageView) view.findViewById(R.id.image11);
                iv.setImageResource(mIcons[position]);
                // Only the row whose index equals pos gets the green background.
                if(position == pos)
                	iv.setBackgroundColor(Color.rgb(152, 251, 152));
                else
                	iv.setBackgroundColor(Color.TRANSPARENT);
                
                // When pos is the last index, this replaces mp's completion listener. After the
                // final clip, pos then returns to -1 and the highlight is cleared instead of
                // nextSong being called.
                if(pos == ListAudio.length-1)
                	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    	    			public void onCompletion(MediaPlayer mp) {
    	    				pos = -1;
    	    				iv.setBackgroundColor(Color.TRANSPARENT);
    	    			}
    	    		});
                
                return view;
        }
   }

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player is released only if a row was ever tapped, because mp is null until then.
		if (mp != null)
			mp.release();
	}
}
