/*
 * Shows a one-row image list for the Wada' tawaf intention and plays its recorded audio when that
 * row is tapped. onCreate reads the "accessCode" extra and builds the screen only for codes 100,
 * 300, 500 and 510, and the back button always returns to the tawaf doa list. One MediaPlayer in
 * mp is shared by the row click, the pause toggle, the completion chain and the lifecycle methods.
 * pos holds the highlighted row, mNext the clip index, p the pause state and length the saved
 * position. When a clip ends, nextSong advances through ListAudio, and getView reads pos both to
 * highlight rows and to clear the highlight after the last clip.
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

public class NiatTawafWida extends DashboardActivity {
	
	private ListView listView;
	/**
	 * Index of the highlighted row, or -1 when no row is highlighted.
	 */
	private int pos;
	
	
	/**
	 * Paired with ListAudio by index, with one image and one clip, so the list shows a single row.
	 */
	Integer[] ListImage = { R.drawable.niat_tawaf_wada };
    
	int[] ListAudio = { R.raw.niat_tawaf_wida };
    
    
    /**
     * Position in ListAudio of the clip being played.
     */
    int mNext;
	/**
	 * Milliseconds reached when paused, used to resume; set to 0 before a new clip loads.
	 */
	int length;
	MediaPlayer mp;
	/**
	 * Pause state: 0 means playing, 1 means paused.
	 */
	int p = 0;
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        
    	// receive intent code and put into a variable
		Intent recevIntent = getIntent();
    	// Intents without extras carrying "accessCode" cannot be handled here.
    	int accessCode = recevIntent.getExtras().getInt("accessCode");
    	
    	// check which accessCode has been passed with the key "accessCode"
    	switch (accessCode) {
    	
			case 100:
			case 300:
			case 500:
			// Other codes fall out of the switch, and the screen gets no layout.
			case 510:
				// set content layout for the activity
				niatTawafWadaContent(savedInstanceState, accessCode);
				break;											
		}
    }
   
    private void niatTawafWadaContent(Bundle savedInstanceState, final int accessNum) {
		// Calling super.onCreate here ties it to the accepted codes only.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.doa_view_plus_back_btn);
        
        String activityTitle = "Lafaz Niat Tawaf Wada'";
        setTitleFromActivityLabelCustom(activityTitle);
        
        searchEnabler1(accessNum);
        
        // set back button functionality
      	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
      	btnBackPrev.setOnClickListener(new View.OnClickListener() {
      		@Override
      		public void onClick(View v) {
      			// launch the previous activity
      			onClickSenaraiDoaTawaf(v, accessNum);
      			// stop audio player
  				if( mp != null)
  					mp.stop();
      		}
      	});
      	
      	final ImageView pause = (ImageView) findViewById(R.id.pause);
      	pause.setImageResource(R.drawable.ic_media_pause);
      	// Hidden until playback begins, so pausing cannot reach a null player.
      	pause.setVisibility(View.GONE);
      	
        listView = (ListView) findViewById(R.id.listView1);
        
        
    	listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
    	
    	// sets a listener on the ListView, so that audio plays when the user
        // selects an item.
        pos = -1;
    	listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
    		@Override
    		public void onItemClick(AdapterView<?> parent, View v,
    				         int position, long id) {
    			pos = position;
    			((NiatTawafWida.ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
    			// Only row 0 starts playback, and later clips follow through the completion chain.
    			if (pos == 0)
    			{
    				mNext = 0;
    				pause.setVisibility(View.VISIBLE);
        			pause.setImageResource(R.drawable.ic_media_pause);
        			p = 0;
    				// Any earlier player is reset and released before a new one is created from
    				// ListAudio[0].
    				if (mp!=null)
    				{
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
    				
    				// nextSong runs when the clip ends, unless getView has since set its own
    				// listener for the last index.
    				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
    		            @Override
    		            public void onCompletion(MediaPlayer mp) {
    		            	nextSong( parent);
    		            }
                    });
    			}
    		}
    	});
    	pause.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// For example, a pause at 3000 ms saves length 3000, and the next tap seeks there
				// and resumes.
				if (p == 0)
				{
					pause.setImageResource(R.drawable.ic_media_play);
					 mp.pause();
					 length = mp.getCurrentPosition();
					 p=1;
				}
				else if (p == 1)
				{
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					p=0;
				}
				
			}
		});     
	}

	@Override
	public void onBackPressed() {
		if (mp != null) {
			// Stops the player and prepares it again before finish closes the screen.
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
	private void nextSong(AdapterView<?> parent)
	{
		// Advances to the next clip. With one clip, mNext goes from 0 to 1, fails the bound check,
		// and leaves the player reset.
		mNext = mNext + 1;
		
		mp.reset();
		// Setting pos before the bound check means an index past the end highlights nothing.
		pos = mNext;
		if (mNext<ListAudio.length)
		{
			
			try {
				
		      AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
		      if (afd != null) {
		    	  length = 0;
		       
		    	  mp.setDataSource(
		          afd.getFileDescriptor(),afd.getStartOffset(), afd.getLength());
		    	  // The descriptor is closed once the data source is set, before prepare.
		    	  afd.close();
		    	  mp.prepare();
		    	  mp.start();
				
		    	  ((NiatTawafWida.ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
		    	  // Scrolls only if the playing row is the last one visible.
		    	  if(parent.getLastVisiblePosition()==mNext)
		          {
		              listView.smoothScrollToPosition(mNext);
		          }
		       }
		    } catch (Exception e) {
		    	// playback errors are ignored
		     }
		}
	}
	    
    /**
     * Backed by the mIcons array rather than the ArrayAdapter's own item list.
     */
    class ImageViewAdapter extends ArrayAdapter<String> {
    	
    	private Integer[] mIcons;
    	private LayoutInflater mInflater;
    	private int mViewResourceId;
    	
    	public ImageViewAdapter( Context ctx, int viewResourceId, Integer[] icons) {
    		super( ctx, viewResourceId);
    		
    		mInflater = ( LayoutInflater) ctx.getSystemService( Context.LAYOUT_INFLATER_SERVICE);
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
        public View getView(final int position, View convertView, ViewGroup parent) {
        	// Each call inflates a fresh row and ignores convertView.
        	View view = mInflater.inflate( mViewResourceId, null);
            final ImageView iv = (ImageView) view.findViewById(R.id.image11);
            // set the image resource and highlight the selected item
            iv.setImageResource(mIcons[position]);
            if( position == pos)
            {
            	iv.setBackgroundColor(Color.rgb(152, 251, 152));
            }
            else
            {
            	iv.setBackgroundColor(Color.TRANSPARENT);
            }
            // With pos on the last index, finishing playback resets pos to -1 and clears this
            // row's background instead of calling nextSong.
            if (pos==(ListAudio.length-1))
            {
            	mp.setOnCompletionListener(
            			new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                            	pos=-1;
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
		super.onDestroy();
		// The shared player is released together with the screen.
		if (mp != null)
			mp.release();
	}
}
