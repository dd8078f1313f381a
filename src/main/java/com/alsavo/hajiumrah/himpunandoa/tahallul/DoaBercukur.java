/*
 * Shows four prayer images in a list and plays the matching raw audio clip when a row is tapped,
 * then carries on through the remaining clips in order. The activity and its inner adapter share
 * the selected row pos: the click listener and nextSong set it, the adapter highlights that row on
 * each refresh, and once pos reaches the last row the adapter swaps in a completion listener that
 * clears it. A single MediaPlayer field mp is replaced on every tap, paused and resumed by the
 * pause image, stopped by either back control and released in onDestroy.
 */
package com.alsavo.hajiumrah.himpunandoa.tahallul;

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

public class DoaBercukur extends DashboardActivity {

    private ListView listView;    

    /**
     * Parallel to ListAudio: row i shows ListImage[i] and plays ListAudio[i], so both arrays must
     * keep the same length and order.
     */
    Integer[] ListImage = new Integer[] { R.drawable.doa_bercukur_1, R.drawable.doa_bercukur_2, R.drawable.doa_bercukur_3, R.drawable.doa_bercukur_4 };
    int[]     ListAudio = new int[] { R.raw.doa_bercukur_1, R.raw.doa_bercukur_2, R.raw.doa_bercukur_3, R.raw.doa_bercukur_4  };

    /**
     * Null until the first row tap, then recreated on each tap and reused by nextSong for the
     * following clips.
     */
    MediaPlayer mp;
    /**
     * Row to highlight, also read by the adapter; -1 means none.
     */
    private int pos;
    /**
     * Index into ListAudio of the clip now loaded in mp.
     */
    int mNext;
    /**
     * Pause toggle state: 0 while playing, 1 while paused.
     */
    int p=0;
    /**
     * Playback position in milliseconds, saved when pausing and sought back to when resuming.
     */
    int length;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        // The launching intent must carry an int "accessCode"; it later decides where the back
        // button goes.
        int accessCode = extras.getInt("accessCode");

        // Only these codes reach doaContent, which is where super.onCreate and all view setup run.
        switch(accessCode) {         
            case 100:
            case 200:
            case 300:
            case 500:
            case 510:
            case 600:
            case 610:
            case 620:
                doaContent(savedInstanceState,accessCode);
                break; 
        }
    }
    
     private void doaContent(Bundle savedInstanceState,int accessCode) {
        super.onCreate(savedInstanceState);
        final int accessNum = accessCode;
        setContentView(R.layout.doa_view_plus_back_btn);
        String activityTitle = "Doa Bercukur";
        setTitleFromActivityLabelCustom(activityTitle);

        searchEnabler3(accessNum);
        
        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                // Codes 100, 300, 500 and 510 go to onClickSenaraiDoaTahallul and codes 200, 600,
                // 610 and 620 to onClickTahallul, both inherited and both given the code.
                switch(accessNum) {  
                     case 100: 
                     case 300:
                     case 500:
                     case 510:
                         onClickSenaraiDoaTahallul(v,accessNum);
                         break;
                     case 200: 
                     case 600:
                     case 610:
                     case 620:
                         onClickTahallul(v,accessNum);
                         break;
                }
                // mp is null if no row was ever tapped; stopping keeps the clip from playing on
                // after navigation.
                if(mp!=null){
                    mp.stop();
                }
            }
        }); 	    
        
        // The pause image stays hidden until a row tap starts a clip, so its click handler only
        // runs once mp exists.
        final ImageView pause = (ImageView) findViewById(R.id.pause);
        pause.setImageResource(R.drawable.ic_media_pause);
        pause.setVisibility(View.GONE);

        
        listView = (ListView) findViewById(R.id.listView1);
        // Each row shows one ListImage entry; the adapter highlights the row whose index equals
        // pos.
        listView.setAdapter(new ImageViewAdapter(this,R.layout.doa_listimage, ListImage));
        
        pos = -1; // initial position value, means no item selected yet
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View v, int position, long id) {
                pos = position;
                // tell adapter that position changes, and adapter should update views                  
                ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
                // The four branches differ only in the index: for example, tapping row 2 sets
                // mNext to 2, shows the pause icon, releases any old player and starts
                // ListAudio[2].
                if(pos==0){
                        mNext=0;
                        pause.setVisibility(View.VISIBLE);
                        pause.setImageResource(R.drawable.ic_media_pause);
                        p=0;
                        if(mp!=null){
                            // The previous player is reset and released before a new one is
                            // created, so a second tap never leaves two clips playing.
                            mp.reset();
                            mp.release();
                        }
                        // MediaPlayer.create loads the clip from the raw resource; errors from the
                        // following prepare are only printed, and start runs regardless.
                        mp = MediaPlayer.create(DoaBercukur.this.getBaseContext(), ListAudio[mNext]);
                        try {
                            mp.prepare();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        
                        mp.start();
                        // On completion nextSong moves to the next clip, which is how playback
                        // runs on from the tapped row towards the end of the list.
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer arg0) {
                            	nextSong(parent);
                            }
                        });
                }
                if(pos==1){
                        mNext=1;
                        pause.setVisibility(View.VISIBLE);
                        pause.setImageResource(R.drawable.ic_media_pause);
                        p=0;
                        if(mp!=null){
                            mp.reset();
                            mp.release();
                        }
                        mp = MediaPlayer.create(DoaBercukur.this.getBaseContext(), ListAudio[mNext]);
                        try {
                            mp.prepare();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        
                        mp.start();
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer arg0) {
                            	nextSong(parent);
                            }
                        });
                }
                if(pos==2){
                        pause.setVisibility(View.VISIBLE);
                        pause.setImageResource(R.drawable.ic_media_pause);
                        p=0;
                        mNext=2;                    
                        if(mp!=null){
                            mp.reset();
                            mp.release();
                        }
                        mp = MediaPlayer.create(DoaBercukur.this.getBaseContext(), ListAudio[mNext]);  
                        try {
                            mp.prepare();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        
                        mp.start();
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer arg0) {
                            	nextSong(parent);
                            }
                        });
                }
                if(pos==3){
                        pause.setVisibility(View.VISIBLE);
                        pause.setImageResource(R.drawable.ic_media_pause);
                        p=0;
                        mNext=3;                    
                        if(mp!=null){
                            mp.reset();
                            mp.release();
                        }
                        mp = MediaPlayer.create(DoaBercukur.this.getBaseContext(), ListAudio[mNext]);  
                        try {
                            mp.prepare();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        
                        mp.start();
                        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            public void onCompletion(MediaPlayer arg0) {
                            	nextSong(parent);
                            }
                        });
                }     
            }
        });
        
        // Toggles between pause and resume based on p; the icon shows the action the next tap will
        // take.
        pause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                        if(p==0){
                        pause.setImageResource(R.drawable.ic_media_play);
                        mp.pause();
                        // Saved so the resume branch can seek back here before starting.
                        length=mp.getCurrentPosition();
                        p=1;
                        }
                        else if(p==1){
                        pause.setImageResource(R.drawable.ic_media_pause);
                        // Resumes from the saved position; nextSong resets length to 0 whenever it
                        // loads a new clip.
                        mp.seekTo(length);
                        mp.start();
                        p=0;
                        }
            }
        });
    
    }
     
    /**
     * Supplies one row per icon; it overrides getCount and getItemId, so the String item list of
     * ArrayAdapter stays unused.
     */
    class ImageViewAdapter extends ArrayAdapter<String> {     
        private LayoutInflater mInflater;     
        private Integer[] mIcons;     
		private int mViewResourceId;   
        
        public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {     
                   // No item list is passed to the superclass; the row count comes from mIcons
                   // through getCount.
                   super(ctx, viewResourceId);     
                   mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);     
                   mIcons = icons;   
                   mViewResourceId=viewResourceId;
        }     
        @Override   
        public int getCount() {     
                   return mIcons.length;     
        }               
        @Override   
        public long getItemId(int position) {     
                   return position;     
        }            
        
        
        public View getView(final int position, View convertView, final ViewGroup parent) {     
        // A fresh row is inflated on every call and convertView is not reused, so each refresh
        // rebuilds the visible rows with the current pos.
        View view = mInflater.inflate(mViewResourceId, null); 
                   
        final ImageView iv = (ImageView) view
        .findViewById(R.id.image11);  
        
        iv.setImageResource(mIcons[position]);  
        // highlight the selected item
        if(position == pos) {
            // The tapped or currently playing row gets a light green background; every other row
            // is reset to transparent.
            iv.setBackgroundColor(Color.rgb(152, 251, 152));
        }    
        else{
            iv.setBackgroundColor(Color.TRANSPARENT);
        }    
        // to reset the selected background colour to initial colour
       
		if(pos==ListAudio.length-1) {
			// When pos is the last index (3 here) the nextSong listener is replaced, so playback
			// stops after the last clip; on completion pos returns to -1 and the row built by the
			// latest getView call loses its highlight, since each call sets the listener again and
			// the last one wins.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
	            public void onCompletion(MediaPlayer arg0) {
	               pos=-1;
	    		   iv.setBackgroundColor(Color.TRANSPARENT);
	            }
	        });
		}

                   return view;     
        }                   

    }  
    
      // Detect when the back button is pressed  
        @Override  
        public void onBackPressed() {  
        	// Stops and re-prepares the player before finishing; prepare errors are only printed.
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
            // finish closes the screen, and onDestroy then releases the player.
            finish();  
        }
                        
        /**
         * Runs when a clip completes: advances mNext and pos together and loads the next raw clip
         * into the same player.
         */
        private void nextSong(final AdapterView<?> parent) {
            mNext++;
            // reset returns the player to idle so setDataSource can be called; it runs even when
            // no clip follows.
            mp.reset();         
            pos=mNext;
            // With four clips, mNext 4 fails this test and the player stays reset; once pos is 3,
            // the adapter's next refresh has already replaced this callback.
            if(mNext <ListAudio.length) { 
                // Any failure while loading the next clip is swallowed, and playback simply stops
                // there.
                try{
                
                    // Opens the clip as a file descriptor range so the reset player can take it as
                    // a data source; the descriptor is closed once it is set.
                    AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
                    if (afd != null) {
                        // A new clip starts from 0, so a later resume never seeks to a position
                        // saved from the previous clip.
                        length = 0;
                        mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                        afd.close();
                        mp.prepare();
                        mp.start();
                        ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
                        // Scrolls only when the new row is the last visible one, bringing the
                        // highlighted row into view.
                        if (parent.getLastVisiblePosition() == mNext ) {
                            listView.smoothScrollToPosition (mNext) ;
                        }
                    }
                }catch(Exception e){} 
            }
        
		}

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		// mp stays null if no row was ever tapped, so release is skipped then.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
