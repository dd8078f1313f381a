/*
 * Shows two prayer images for passing through Bab Bani Syaibah as a list, each tied to the audio
 * clip at the same index, and plays the clips when rows are tapped. Tapping a row starts a new
 * MediaPlayer on that clip and highlights the row through the shared pos field, which
 * ImageViewAdapter reads on every redraw. When a clip finishes, nextSong loads the following clip
 * into the same player and moves the highlight. A single image toggles pause and resume using
 * playState and the saved length position, and the "accessCode" extra decides where the back
 * button leads and whether a button onward to Tawaf appears.
 */
package com.alsavo.hajiumrah.himpunandoa.lihatkaabah;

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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class DoaLaluBabBaniSyaibah extends DashboardActivity {
	private ListView listView;

	/**
	 * Indexed like ListAudio, so row i shows image i and plays clip i; both arrays must stay the
	 * same length.
	 */
	Integer[] ListImage = { R.drawable.doa_bani_syaibah_1, R.drawable.doa_bani_syaibah_2 };
	/**
	 * Index of the highlighted row, or -1 for none; set by taps, nextSong and the last clip's
	 * completion listener, and read by ImageViewAdapter.getView.
	 */
	private int pos;

	/**
	 * One player for the whole screen: released before each tap-started clip is created, reused by
	 * nextSong and released in onDestroy.
	 */
	MediaPlayer mp;
	int[] ListAudio = { R.raw.doa_bani_syaibah_1, R.raw.doa_bani_syaibah_2, };
	/**
	 * 0 while playing and 1 while paused; the pause image's click handler flips it.
	 */
	int playState = 0;
	/**
	 * Index into ListAudio of the clip now loaded.
	 */
	int mNext;
	/**
	 * Playback position in milliseconds, saved on pause and sought back to on resume; nextSong
	 * resets it to 0.
	 */
	int length;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// receive parameters
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		// Only these eight codes lead to doaLaluBabBaniSyaibahContent.
		switch (accessCode) {
			case 100:
			case 200:
			case 300:
			case 500:
			case 510:
			case 600:
			case 610:
			case 620:
				doaLaluBabBaniSyaibahContent(savedInstanceState, accessCode);
				break;
		}
	}

	private void doaLaluBabBaniSyaibahContent(Bundle savedInstanceState, int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn2);
		
		//modify title
		String activityTitle = "Doa ketika lalu di Bab Bani Syaibah";
	    setTitleFromActivityLabelCustom(activityTitle);
		
	    searchEnabler3(accessNum);

		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {

	        public void onClick(View v) {
				// Codes 100, 300, 500 and 510 return to the Ka'bah prayer list, while 200, 600,
				// 610 and 620 return to the Masjidil Haram entry screen.
				switch (accessNum){
					case 100:
						onClickSenaraiDoaLihatKaabah(v,accessNum);
						break;
					case 200:
						onClickMasukMasjidilHaram(v,accessNum);
						break;
					case 300:
					case 500:
					case 510:
						onClickSenaraiDoaLihatKaabah(v,accessNum);
						break;
					case 600:
						onClickMasukMasjidilHaram(v,accessNum);
						break;
					case 610:
						onClickMasukMasjidilHaram(v,accessNum);
						break;
					case 620:
						onClickMasukMasjidilHaram(v,accessNum);
						break;
				}
				// Stops any playing clip once navigation has been started, so audio does not carry
				// over to the next screen.
				if (mp != null) {
					mp.stop();
				}
	        }
		});
				
		// Only 200, 600 and 620 show the button onward to the Tawaf section; 610 does not.
		if(accessNum==200 || accessNum==600 || accessNum==620){
			LinearLayout layout = (LinearLayout) findViewById(R.id.nextBtnPart);
			layout.setVisibility(View.VISIBLE);
			Button btn = (Button)findViewById(R.id.btn_nextPart);
			btn.setVisibility(View.VISIBLE);
			btn.setText("Terus ke Bahagian Tawaf");
			btn.setOnClickListener(new View.OnClickListener() {		    		  
				public void onClick(View v) {
					onClickTawaf(v,accessNum);
				}
			});
		}

		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		// Hidden until a row is tapped, because the click handler calls mp directly and no player
		// exists before then.
		pause.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		// Starts at -1 so no row is highlighted on the first draw.
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, View v, int position, long id) {
				pos = position;
				((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
	
				// Tapping row 0 restarts from the first clip; any previous player is reset and
				// released before a new one replaces it.
				if (pos == 0) {
				
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					if (mp != null) {
						mp.reset();
						mp.release();
					}
					
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
					try {
						mp.prepare();
					} catch (IllegalStateException e1) {				
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					mp.start();
	
					// When the clip ends, playback moves on through nextSong, unless getView has
					// replaced this listener in the meantime.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}
				
				// Same steps as row 0 but with clip 1, the last clip, so nextSong finds no further
				// clip after it.
				if (pos == 1) {		
					mNext = 1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					if (mp != null) {
						mp.reset();
						mp.release();
					}
					
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
					try {
						mp.prepare();
					} catch (IllegalStateException e1) {				
						e1.printStackTrace();
					} catch (IOException e1) {
						e1.printStackTrace();
					}
					mp.start();
	
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}
			}
		});

		pause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Pausing records the current position in length; resuming seeks back there before
				// starting again.
				if (playState == 0) {
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					length = mp.getCurrentPosition();
					playState = 1;
				} else if (playState == 1) {
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					playState = 0;
				}
			}
		});
	}
	
	/**
	 * Stops any playing clip before the screen is closed.
	 */
	@Override
	public void onBackPressed() {
		if (mp != null) {
			mp.stop();
			try {
				mp.prepare();
			} catch (IllegalStateException e1) {				
				e1.printStackTrace();
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}
		finish();
	}

	// plays the following clip in the list once the current one completes
	private void nextSong(AdapterView<?> parent) {
		// After clip 0 ends, for example, mNext becomes 1, pos becomes 1 so row 1 is highlighted,
		// and clip 1 plays in the same player.
		mNext = mNext + 1;
		
		// reset returns the player to idle so setDataSource can load a new clip; once mNext
		// reaches ListAudio.length (2), the player is only reset and pos points past the last row,
		// so no row is highlighted.
		mp.reset();
		pos = mNext;

		if (mNext < ListAudio.length) {
			try {
				// The clip is opened as a file descriptor with a start offset and length, which
				// together mark the clip's bytes for setDataSource.
				AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
				if (afd != null) {
					length = 0;
					mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					mp.prepare();
					mp.start();
					
					((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
					// Scrolls only when the new row is the last one visible, so a row that is
					// still fully on screen is not moved.
					int last = parent.getLastVisiblePosition();
					if (last == mNext) {
						listView.smoothScrollToPosition(mNext);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Array adapter that holds no String items; getCount reports the icon count, and getView draws
	 * each icon and highlights the row equal to the outer pos.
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
			// A fresh row is inflated on every call instead of reusing convertView, so each redraw
			// sets the image and background from scratch.
			convertView = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) convertView.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);
			// The highlighted row follows the clip now playing, since taps and nextSong set pos
			// and mNext to the same index.
			if (position == pos) {
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}
			
				
				// While the last clip is current, each redraw replaces the player's completion
				// listener, so when that clip ends pos returns to -1 and the most recently drawn
				// row's background is cleared instead of nextSong running.
				if ((pos == ListAudio.length - 1)) {
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							pos = -1;
							iv.setBackgroundColor(Color.TRANSPARENT);
						}
					});
				}
			

			return convertView;
		}
	}

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// mp stays null if no row was ever tapped.
		if (mp != null)
			mp.release();
	}
}
