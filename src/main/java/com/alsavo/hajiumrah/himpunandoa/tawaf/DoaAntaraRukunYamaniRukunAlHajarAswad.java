/*
 * Shows a single prayer image and plays its raw audio clip once when the row is tapped, with a
 * pause image to pause and resume. The launching intent supplies an access code and a pusingan
 * number; together they decide which inherited navigation method the back button calls, with
 * backBtn rebinding the button for the round codes. The activity and its adapter share pos, the
 * highlighted row, and after a tap the adapter attaches a completion listener to the shared player
 * mp that clears the highlight when the clip ends. The player is stopped on leaving and released
 * in onDestroy.
 */
package com.alsavo.hajiumrah.himpunandoa.tawaf;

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

public class DoaAntaraRukunYamaniRukunAlHajarAswad extends DashboardActivity {

    private ListView listView;    

    /**
     * Parallel one-entry arrays: row 0 shows this image and plays the matching clip, so
     * ListAudio.length - 1 is 0.
     */
    Integer[] ListImage = new Integer[] { R.drawable.doa_antara_dua_rukun };
    int[]     ListAudio = new int[] { R.raw.doa_antara_dua_rukun};

    /**
     * Null until the row is first tapped; replaced on each tap.
     */
    MediaPlayer mp;
    /**
     * Highlighted row shared with the adapter; -1 when nothing is selected or after playback ends.
     */
    private int pos;
    int mNext;
    /**
     * 0 while playing, 1 while paused; read by the pause image's handler.
     */
    int p=0;
    /**
     * Playback position in milliseconds, saved on pause and sought to on resume.
     */
    int length;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        // Both names read the same extras bundle; the intent must carry int extras "accessCode"
        // and "pusingan".
        Bundle extrasInform = recevIntent.getExtras();
        int accessCode = extras.getInt("accessCode");
        int pusingan = extrasInform.getInt("pusingan");

        // Only these codes reach doaContent, where super.onCreate and all view setup run.
        switch(accessCode) {         
            case 100:
            case 200:
            case 300:
            case 500:
            case 510:
            case 700:
            case 720:
            case 730:
                doaContent(savedInstanceState,accessCode,pusingan);
                break; 
        }
    }
    
     private void doaContent(Bundle savedInstanceState,int accessCode, int pusingan) {
        super.onCreate(savedInstanceState);
        final int accessNum = accessCode;
        // Copied into a final local so the back listener can pass it on to backBtn.
        final int pusingans = pusingan;
        setContentView(R.layout.doa_view_plus_back_btn);
        String activityTitle = "Doa antara Rukun Yamani dan Rukun Hajarul Aswad";
        setTitleFromActivityLabelCustom(activityTitle);

        searchEnabler2(accessNum);
        
        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

				// Codes 100, 300, 500 and 510 go to the tawaf doa list. For codes 200, 700, 720
				// and 730 backBtn's round listener has replaced this one, unless the round is
				// outside 1 to 7.
                switch(accessNum) {  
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
                         backBtn(accessNum,pusingans);
                         break;
                }
                // mp is null if the row was never tapped; stopping keeps the clip from playing on
                // after navigation.
                if(mp!=null){
                    mp.stop();
                }
            }
        }); 	    
		// Round codes: the round's listener takes the first press.
		if (accessNum == 200 || accessNum >= 700)
			backBtn(accessNum, pusingans);
        
        // Hidden until a tap starts playback, so the pause handler only runs with a player
        // present.
        final ImageView pause = (ImageView) findViewById(R.id.pause);
        pause.setImageResource(R.drawable.ic_media_pause);
        pause.setVisibility(View.GONE);

        
        listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(new ImageViewAdapter(this,R.layout.doa_listimage, ListImage));
        
        pos = -1; // initial position value, means no item selected yet
        listView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {
            public void onItemClick(final AdapterView<?> parent, View v, int position, long id) {
                pos = position;
             
                // tell adapter that position changes, and adapter should update views                  
                ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
                // Only row 0 exists; a tap releases any earlier player and starts the clip from
                // the beginning with p reset to 0.
                if(pos==0){
                        mNext=0;
                        pause.setVisibility(View.VISIBLE);
                        pause.setImageResource(R.drawable.ic_media_pause);
                        p=0;
                        if(mp!=null){
                            mp.reset();
                            mp.release();
                        }
                        // MediaPlayer.create loads the raw clip; errors from the prepare below are
                        // only printed, and start still runs.
                        mp = MediaPlayer.create(DoaAntaraRukunYamaniRukunAlHajarAswad.this.getBaseContext(), ListAudio[mNext]);
                        try {
                            mp.prepare();
                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                                e.printStackTrace();
                        }
                        
                        // No completion listener is set here; the adapter's getView adds the one
                        // that clears the highlight.
                        mp.start();
                }
                
            }
        });
        
        // Toggles pause and resume using p; the icon shows the action the next tap will take.
        pause.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                        if(p==0){
                        pause.setImageResource(R.drawable.ic_media_play);
                        mp.pause();
                        // Kept so the resume branch can seek back to it.
                        length=mp.getCurrentPosition();
                        p=1;
                        }
                        else if(p==1){
                        // Seeks to the saved position before starting, then marks the state as
                        // playing again.
                        pause.setImageResource(R.drawable.ic_media_pause);
                        mp.seekTo(length);
                        mp.start();
                        p=0;
                        }
            }
        });
    
    }
     
     // Rebinds the back button to the screen of the given tawaf round
     private void backBtn(final int tawaf, int pusingan){
         // Each value from 1 to 7 gets its own inherited onClickPusingan method, called with the
         // access code: for example, code 720 with pusingan 3 binds onClickPusinganKetiga(v, 720).
         // Any other value leaves the earlier listener in place, and for round codes that listener
         // only calls backBtn again.
         switch(pusingan) {  
         case 1:
             ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
             	  
                       onClickPusinganPertama(v,tawaf);
             	     
                      // Every case stops the player after navigating, in the same way.
                      if(mp!=null){
                          mp.stop();
                      }
                 }
             });
             break;
             
         case 2:
             ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev2.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
             	        
                 	    onClickPusinganKedua(v,tawaf);
             	   
                      if(mp!=null){
                          mp.stop();
                      }
                 }
             });
             break;
             
         case 3:
             ImageButton btnBackPrev3 = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev3.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {

                	 onClickPusinganKetiga(v,tawaf);
             	   
                      if(mp!=null){
                          mp.stop();
                      }
                 }
             });
             break;
             
         case 4:
             ImageButton btnBackPrev4 = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev4.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
             	        
                 	    onClickPusinganKeempat(v,tawaf);
             	   
                      if(mp!=null){
                          mp.stop();
                      }
                 }
             });
             break;
             
         case 5:
             ImageButton btnBackPrev5 = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev5.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
             	        
                 	    onClickPusinganKelima(v,tawaf);
             	   
                      if(mp!=null){
                          mp.stop();
                      }
                 }
             });
             break;
             
         case 6:
             ImageButton btnBackPrev6 = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev6.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                      
                	    onClickPusinganKeenam(v,tawaf);
           	  
                     if(mp!=null){
                         mp.stop();
                     }
                 }
             });
             break;
             
         case 7:
             ImageButton btnBackPrev7 = (ImageButton) findViewById(R.id.btn_back_prev);
             btnBackPrev7.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v) {
                      
                	    onClickPusinganKetujuh(v,tawaf);
          	   
                     if(mp!=null){
                         mp.stop();
                     }
                 }
             });
             break;
               
         }
     
     }
    
    /**
     * One row per icon; getCount and getItemId come from mIcons, so ArrayAdapter is never given
     * String items.
     */
    class ImageViewAdapter extends ArrayAdapter<String> {     
        private LayoutInflater mInflater;     
        private Integer[] mIcons;     
		private int mViewResourceId;   
        
        public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {     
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
        // A new row is inflated on every call without reusing convertView, so each refresh
        // rebuilds the row with the current pos.
        View view = mInflater.inflate(mViewResourceId, null); 
        
        final ImageView iv = (ImageView) view
                .findViewById(R.id.image11);  
        
        iv.setImageResource(mIcons[position]);  
        // highlight the selected item
        if(position == pos) {
            // The selected row gets a light green background; otherwise it is cleared to
            // transparent.
            iv.setBackgroundColor(Color.rgb(152, 251, 152));
        }    
        else{
            iv.setBackgroundColor(Color.TRANSPARENT);
        }
        
        // to reset the selected background colour to initial colour
       
        	if(pos==ListAudio.length-1) {
        		// With one clip the test is pos == 0, so after a tap the refresh attaches this
        		// listener to mp; when the clip ends, pos goes back to -1 and the row loses its
        		// highlight. mp must be non-null whenever pos is 0 here, and the tap handler
        		// creates it right after setting pos.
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
            // After finish, onDestroy releases the player.
            finish();  
        }

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mp stays null if the row was never tapped, so release is skipped then.
		if (mp != null)
			mp.release();
	}
}
