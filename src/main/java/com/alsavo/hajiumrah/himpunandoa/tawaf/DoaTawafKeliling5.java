/*
 * Shows three images of the fifth-round tawaf prayer in a list. Tapping a row plays that row's raw
 * audio clip, and each later clip then plays in order. The tapped or playing index is kept in pos,
 * which the adapter reads to highlight one row, and in mNext, which nextSong advances each time a
 * clip completes. One shared MediaPlayer, mp, is replaced on every tap, paused or resumed by the
 * pause icon, and released in onDestroy. The accessCode extra picks the title and where the back
 * button leads.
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

public class DoaTawafKeliling5 extends DashboardActivity{
	/**
	 * Row images, where index i pairs with ListAudio[i], so both arrays must keep the same length
	 * and order.
	 */
	Integer[] ListImage={ R.drawable.doa_tawaf_kelima_1,
						  R.drawable.doa_tawaf_kelima_2,
						  R.drawable.doa_tawaf_kelima_3, };
	
	int[] ListAudio = {R.raw.doa_tawaf_kelima_1,
			  		   R.raw.doa_tawaf_kelima_2,
			  		   R.raw.doa_tawaf_kelima_3};
	
	/**
	 * Pause toggle state: 0 while playing, 1 while paused; every newly tapped clip resets it to 0.
	 */
	int p = 0;
	/**
	 * Playback position in milliseconds, saved on pause and sought to on resume.
	 */
	int length;
	int mNext;
	private ListView listView;
	/**
	 * Highlighted row; -1 means none, and any value past the last row also matches no row.
	 */
	private int pos;
	MediaPlayer mp; 

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");

		// Only these eight codes build the screen, because super.onCreate and setContentView run
		// inside doaTawafKelilingContent; any other code skips all setup.
		switch (accessCode) {
			case 100:
			case 200:
			case 300:
			case 500:
			case 510:
			case 700:  
			case 720:
			case 730:
			doaTawafKelilingContent(savedInstanceState, accessCode);
			break;
			
		}
	}

	private void doaTawafKelilingContent(Bundle savedInstanceState, final int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		/* Title :: Start */
		if((accessNum==100) || (accessNum==300) || (accessNum==500) || (accessNum==510)) {
			// Codes 100, 300, 500 and 510 get this round-specific title; 200, 700, 720 and 730 get
			// the general one below.
			String activityTitle = "Doa Tawaf pada keliling yang ke-5";
			setTitleFromActivityLabelCustom(activityTitle);
		} else {
			String activityTitle = "Doa Pusingan Tawaf ";
			setTitleFromActivityLabelCustom(activityTitle);
		}
		/* Title :: End */

		searchEnabler2(accessNum);
		
		/*Back Button :: Start*/
		ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The same code groups as the title decide which DashboardActivity handler
					// runs; the player is stopped afterwards so audio does not carry on.
					switch (accessNum) {
						case 100:
						case 300:
						case 500:
						case 510:
						onClickSenaraiDoaTawaf(v, accessNum);
						break;
						
						case 200:
						case 700: 
						case 720:
						case 730:
						onClickPusinganKelima(v, accessNum);
						break;
					}
					
					if(mp!=null){
						mp.stop();
					}
				}
		});
		/*Back Button :: End*/
		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		// Stays hidden until a row is tapped, which is the first point at which mp holds a player
		// for the pause handler to use.
		pause.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this,R.layout.doa_listimage,ListImage));
		pos=-1;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(final AdapterView<?> adapterView, View v, int position, long id) {
				
				pos=position;
				//Update List
				((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
				
				// The three branches differ only by index: release the old player, create one for
				// ListAudio[position], reset the toggle and chain nextSong on completion. For
				// example, tapping row 1 plays clip 1 and then clip 2.
				if(pos==0){			
				    mNext=0;
				    pause.setVisibility(View.VISIBLE);
				    pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					// The old clip is reset and released before mp is reassigned, so at most one
					// player is held at a time.
					if(mp!=null){
						mp.reset();
						mp.release();
					}
	        			mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]); 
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
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);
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
					mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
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
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);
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
					mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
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
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);
						}
					});
				}

			}	
		});
		
		pause.setOnClickListener(new View.OnClickListener() {	
			@Override
			public void onClick(View v) {
				// With p=0 the clip pauses and its position is stored; with p=1 it seeks back
				// there and resumes. The icon shows the action the next tap will take.
				if(p==0){
					pause.setImageResource(R.drawable.ic_media_play);
				    mp.pause();
				    length = mp.getCurrentPosition();
				    p=1;
				} else if(p==1){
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
		if(mp!=null)
		{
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
	
	/* Audio - Next song :: Start */  
    private void nextSong(AdapterView<?> adapterView) {  
    	// Advances to the next clip, and pos follows it so the highlight moves with playback. For
    	// example, when clip 0 ends, mNext and pos become 1 and row 1 turns green. After clip 2,
    	// mNext becomes 3, the bounds check fails, and mp is left reset and silent.
    	mNext=mNext+1;
        mp.reset();
    	pos=mNext;
        if(mNext<ListAudio.length){
            	try{
                    // Reusing mp needs a data source taken from a raw-resource descriptor, because
                    // MediaPlayer.create would build a separate player. The descriptor is closed
                    // once setDataSource has read it.
                    AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);              
                    if (afd == null) return;
                      // A fresh clip starts at 0, so a later resume does not seek to the previous
                      // clip's position.
                      length=0;
                    mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    afd.close();
                    mp.prepare();
                    mp.start();
                    //Update List
                	((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
                	
            		// The list scrolls only when the new row is the last visible one, so playback
            		// that reaches the bottom row pulls the list along.
            		if(adapterView.getLastVisiblePosition()==mNext) {
            			listView.smoothScrollToPosition(mNext);	
            		}	
                }catch (Exception e) {
                }
        }
    }
    /* Audio - Next song :: End */
    
    /**
     * Listview for images + audios
     */
    class ImageViewAdapter extends ArrayAdapter<String> {
       
              private LayoutInflater mInflater;
              private Integer[] mIcons;
              private int mViewResourceId;
         
              public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
                   super(ctx, viewResourceId);
                   mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                   mIcons = icons;
                   mViewResourceId = viewResourceId;
              }
         
              public int getCount() {
                   return mIcons.length;
              }
         
              public long getItemId(int position) {
                   return position;
              }
         
              public View getView(final int position, View convertView, ViewGroup parent) {
              View view = mInflater.inflate(mViewResourceId, null);
              final ImageView iv = (ImageView) view.findViewById(R.id.image11);
              iv.setImageResource(mIcons[position]);

              if(position==pos){
            	  iv.setBackgroundColor(Color  
      		                .rgb(152, 251, 152));
              } else
            	  iv.setBackgroundColor(Color.TRANSPARENT);
              
				  // While the last clip's row is highlighted, this replaces mp's completion
				  // listener with one that clears the row and sets pos to -1, so no further
				  // nextSong call follows. It reads mp, so it relies on a player existing whenever
				  // pos reaches the last index.
				  if (pos==ListAudio.length-1) {
	        		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {
		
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
		if (mp != null)
			mp.release();
	}
}
