/*
 * Shows a single prayer image and plays its audio when the row is tapped, with a pause/play
 * toggle. The accepted access codes fall into two groups, and the group decides both the title and
 * where the back button leads. The tap handler creates the shared MediaPlayer, the toggle pauses
 * and resumes it, and the inner adapter highlights the tapped row and clears that highlight when
 * the clip ends.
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

public class LafazNiatSolatSunatIhram extends DashboardActivity {

	/**
	 * Stays null until the row is tapped; each tap replaces it with a new player.
	 */
	MediaPlayer mp;
	int mNext;
	private ListView listView;
	private int pos;						// store position of selected item
	/**
	 * One image and one clip, paired at index 0.
	 */
	Integer[] ListImage = {R.drawable.niat_solat_ihram};

	int[] ListAudio = {R.raw.niat_solat_ihram};
	/**
	 * playState 0 means playing and 1 means paused; pausePosition is the millisecond position
	 * saved on pause.
	 */
	int pausePosition, playState = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Intent recevIntent = getIntent();
    	int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		// Nine codes open the screen; any other code returns without calling
		// lafazNiatSolatSunatIhram.
		switch(accessCode){
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 710:
		case 720:
		case 730:
			lafazNiatSolatSunatIhram(savedInstanceState, accessCode);
			break;
		}
	} 
	
	private void lafazNiatSolatSunatIhram(Bundle savedInstanceState,final int accessNum){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		// Codes 100, 300, 500 and 510 take the title from a string resource; codes 200 and 700 to
		// 730 fall to the else branch and use the fixed title "Lafaz Niat".
		String activityTitle;
		
		//jika access ajela process dri doa
		if ((accessNum == 100)||(accessNum == 300)||(accessNum == 500)||(accessNum == 510)){	
			activityTitle = this.getResources().getString(R.string.doaSafar_3);
			setTitleFromActivityLabelCustom(activityTitle);
		}else{														//access dri process asy
			activityTitle = "Lafaz Niat";
			setTitleFromActivityLabelCustom(activityTitle);
		}
		
		searchEnabler2(accessNum);			//Search Button Control
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back navigation follows the same split as the title: the first group goes
				// through onClickSenaraiDoaSafar and the second through backToSolatSunatPart, and
				// the player is stopped either way.
				switch(accessNum)
				{
				case 100:
				case 300:
				case 500:
				case 510:
					onClickSenaraiDoaSafar(v,accessNum);
					break;
				case 200:
				case 700:
				case 710:
				case 720:
				case 730:
					backToSolatSunatPart(v,accessNum);
					break;
				}

				if(mp!=null){
					mp.stop();
				}
			}
		});

		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause); 
		pause.setVisibility(View.GONE);
		
		listView=(ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		
		// -1 matches no row, so nothing is highlighted at start.
		pos = -1;									//startPosition
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        	
	        	pos = position;							//that`s enough for listView
	            ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
	        	
	            // Only row 0 exists, so this is the only branch; no completion listener is set
	            // here to chain to another clip.
	            if (pos == 0) {
	            	mNext=0;
	            	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	// Frees the previous player before replacing it, so repeated taps do not keep
	            	// old players alive.
	            	if(mp != null)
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
	            }
	                
	        }
	    });
		
		
		pause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toggle is visible only after a tap has created mp, so it is non-null here.
				if (playState == 0) {
	                // pause music
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
	                pausePosition = mp.getCurrentPosition();
	                playState = 1;
	            } else if (playState == 1) {
	                // resume music
					pause.setImageResource(R.drawable.ic_media_pause);
	                mp.seekTo(pausePosition);
	                mp.start();
	                playState = 0;
	            } 
			}
		});

	}
	
	@Override
	public void onBackPressed() {
		// Stops playback before finishing; the player is released in onDestroy.
		if(mp != null){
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
	 * Adapter that draws one image row per icon; getCount is overridden because no items are
	 * handed to ArrayAdapter.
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
			View view = mInflater.inflate(mViewResourceId, null);
			 
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);
			
			if (position == pos) iv.setBackgroundColor(Color.rgb(152, 251, 152));
            else iv.setBackgroundColor(Color.TRANSPARENT);
			
			// With one clip, ListAudio.length-1 is 0, so once row 0 is tapped every redraw
			// installs a completion listener that clears pos and that row's background when the
			// clip ends.
			if (pos == ListAudio.length-1) {	//bila mp dah lepas smua audio skang , kita nak kasi bgreset balik hilangkan green tu
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override          
					public void onCompletion(MediaPlayer mediaPlayer) {
						pos = -1;				//reset --> jgn paparkan hijau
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
		// The null check covers the case where the row was never tapped.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
