/*
 * Lists three images of the sixth-round tawaf prayer and plays the matching audio clip for a
 * tapped row, then moves through the remaining clips in order. pos drives the green row highlight
 * drawn by ImageViewAdapter, and mNext tracks the loaded clip; nextSong and the click handler both
 * update them before refreshing the list. A single MediaPlayer field is shared by the tap handler,
 * the pause icon, the back handlers and onDestroy. The accessCode extra chooses the title and the
 * back-button target.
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

public class DoaTawafKeliling6 extends DashboardActivity{
	Integer[] ListImage={ R.drawable.doa_tawaf_keenam_1,
						  R.drawable.doa_tawaf_keenam_2,
						  R.drawable.doa_tawaf_keenam_3, };
	
	/**
	 * Audio clips in the same order as ListImage; row i plays ListAudio[i].
	 */
	int[] ListAudio = {R.raw.doa_tawaf_keenam_1,
						  R.raw.doa_tawaf_keenam_2,
						  R.raw.doa_tawaf_keenam_3 };

	/**
	 * 0 means the next pause-icon tap pauses, and 1 means it resumes.
	 */
	int p = 0;
	/**
	 * Milliseconds saved when pausing, used by seekTo on resume and reset to 0 by nextSong.
	 */
	int length;
	int mNext;
	private ListView listView;
	/**
	 * Row to highlight; set to -1 before any tap and again after the last clip finishes.
	 */
	private int pos;
	MediaPlayer mp;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");

		// Setup, including super.onCreate, runs only for these codes.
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
			// Round-specific title for 100, 300, 500 and 510; codes 200, 700, 720 and 730 fall to
			// the general title.
			String activityTitle = "Doa Tawaf pada keliling yang ke-6";
			setTitleFromActivityLabelCustom(activityTitle);
		} else {
			String activityTitle = "Doa Pusingan Tawaf";
			setTitleFromActivityLabelCustom(activityTitle);
		}
		/* Title :: End */

		searchEnabler2(accessNum);

		/*Back Button :: Start*/
		ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Codes 100, 300, 500 and 510 go to onClickSenaraiDoaTawaf, and the other four
					// go to onClickPusinganKeenam; the player is stopped in either case.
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
						onClickPusinganKeenam(v, accessNum);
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
        // There is nothing to pause until a clip starts, so the icon is hidden here and shown by
        // the tap handler.
        pause.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(new ImageViewAdapter(this,R.layout.doa_listimage,ListImage));
        pos=-1;
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
		@Override
		public void onItemClick(final AdapterView<?> adapterView, View v, int position, long id) {
		
		// pos is stored before notifyDataSetChanged so the repaint highlights the tapped row; taps
		// only start audio at positions 0, 1 and 2.
		pos=position;
		//Update List
		((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
			
        if(pos==0){
        	mNext=0;
			pause.setVisibility(View.VISIBLE);
			pause.setImageResource(R.drawable.ic_media_pause);
			p=0;
			// The previous player is freed before a new one is made for ListAudio[mNext].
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
			
			
			// When this clip ends, nextSong loads the following one into the same player. For
			// example, finishing clip 0 moves on to clip 1.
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
			// The position is saved on pause and restored with seekTo on resume, and the icon
			// swaps between the play and pause images.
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
		// Stops any clip before the activity finishes, and only prints errors from prepare.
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
		// mNext and pos move together, so the highlight tracks the clip. After clip 1, both become
		// 2; after clip 2, both become 3, which is out of range, so nothing more plays.
		mNext=mNext+1;
		mp.reset();
		pos=mNext;
		if(mNext<ListAudio.length){
		try{
		// A raw-resource descriptor lets the existing, reset player load the next clip; it is
		// closed after setDataSource.
		AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
		if (afd == null) return;
		length=0;
		mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
		afd.close();
		mp.prepare();
		mp.start();
		//Update List
		((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
		
				// Scrolls only when the next clip's row is the last visible one.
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
       
              /**
               * Rows come from mIcons rather than ArrayAdapter's item list, which is why getCount
               * is overridden.
               */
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
              // Each call inflates a new row, and convertView is not reused.
              View view = mInflater.inflate(mViewResourceId, null);
              final ImageView iv = (ImageView) view.findViewById(R.id.image11);
              iv.setImageResource(mIcons[position]);

              // Only the row equal to pos is painted pale green, and every other row is set back
              // to transparent.
              if(position==pos){
            	  iv.setBackgroundColor(Color  
      		                .rgb(152, 251, 152));
              } else
            	  iv.setBackgroundColor(Color.TRANSPARENT);
              
				  // Once the last row is highlighted, the completion listener is swapped for one
				  // that resets pos to -1 and clears that row, ending the chain instead of calling
				  // nextSong.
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
		// mp is null if no row was ever tapped, so the check guards the release.
		if (mp != null)
			mp.release();
	}
}
