/*
 * Shows the second round's tawaf prayers as a list of images and plays each row's audio clip,
 * continuing through to the end of the list. A tap releases any earlier player and starts the
 * tapped clip. Completion calls nextSong, which loads the next clip into the same player and moves
 * the green highlight. The access code from the intent picks whether the screen is built, its
 * title and the back button's target.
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

public class DoaTawafKeliling2 extends DashboardActivity {

	/**
	 * Images and audio pair by index, so row i shows ListImage[i] and plays ListAudio[i]; the two
	 * arrays must stay the same length.
	 */
	Integer[] ListImage = { 
			R.drawable.doa_tawaf_kedua_1,
			R.drawable.doa_tawaf_kedua_2,
			R.drawable.doa_tawaf_kedua_3   };

	int[] ListAudio = { 
			R.raw.doa_tawaf_kedua_1, 
			R.raw.doa_tawaf_kedua_2,
			R.raw.doa_tawaf_kedua_3   };

	/**
	 * 0 while playing, with the pause icon shown; 1 while paused, with the play icon shown.
	 */
	int p = 0;
	private ListView listView;
	/**
	 * Row painted green; -1 means none.
	 */
	private int pos;
	int length;
	MediaPlayer mp;
	int mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		int accessNum = accessCode;
		// Only these eight codes build the screen. A missing accessCode reads as 0, which matches
		// no case.
		switch (accessNum) {
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			doaTawafKelilingContent(savedInstanceState, accessNum);
			break;

		}

	}

	private void doaTawafKelilingContent(Bundle savedInstanceState,
			final int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		// Codes 100, 300, 500 and 510 get the second-round title; 200, 700, 720 and 730 get the
		// general one and go back through onClickPusinganKedua.
		if (accessNum == 100 || accessNum == 300 || accessNum == 500
				|| accessNum == 510) {
			String activityTitle = "Doa Tawaf pada keliling yang ke-2";
			setTitleFromActivityLabelCustom(activityTitle);

		} else {

			String activityTitle = "Doa Pusingan Tawaf ";
			setTitleFromActivityLabelCustom(activityTitle);
		}

		searchEnabler2(accessNum);

		ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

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
					onClickPusinganKedua(v, accessNum);
					break;
				}
				// Stop playback
				if (mp != null) {
					mp.stop();
				}
			}
		});

		final ImageView pause = (ImageView) findViewById(R.id.pause);

		pause.setImageResource(R.drawable.ic_media_pause);
		pause.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage,
				ListImage));
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapterView, View v,
					int position, long id) {

				pos = position;
				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();

				if (pos == 0) {
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
					// The previous player is released first, so two clips never play at once.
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
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);
						}
					});

				}

				// Rows 1 and 2 share a branch because only the index differs; mNext takes the
				// tapped row.
				if (pos == 1 || pos == 2) {
					mNext = pos;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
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
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);

						}
					});

				}

			}

		});
		/*----------------------------------------------------------------
	     * 	SET CLICK EVENTS
         *---------------------------------------------------------------*/

		pause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Pausing saves the position in length, and resuming seeks back to it.
				if (p == 0) {
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					length = mp.getCurrentPosition();
					p = 1;
				} else if (p == 1) {
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					p = 0;
				}
			}

		});
	}

	@Override
	public void onBackPressed() {

		// The player is stopped and prepared again rather than released here; onDestroy releases
		// it.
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
	 * Steps the shared player to the next clip and moves pos with it. With three clips, the end of
	 * clip 2 makes mNext 3, which fails the bound check, so nothing more plays.
	 */
	private void nextSong(AdapterView<?> adapterView) {

		mNext += 1;

		// setDataSource needs the idle state that reset returns to.
		mp.reset();

		pos = mNext;
		if (mNext < ListAudio.length) {

			try {
				// Get an AssetFileDescriptor for the next audio resource.
				AssetFileDescriptor afd = getResources().openRawResourceFd(
						ListAudio[mNext]);
				if (afd != null) {
					length = 0;
					mp.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(), afd.getLength());
					afd.close();
					mp.prepare();
					mp.start();
					((ImageViewAdapter) listView.getAdapter())
							.notifyDataSetChanged();

					// Scrolls when the new row is the last visible one.
					if (adapterView.getLastVisiblePosition() == mNext) {

						listView.smoothScrollToPosition(mNext);
					}

				}
			} catch (Exception e) {
			}

		}
	}

	class ImageViewAdapter extends ArrayAdapter<String> {

		private Integer[] mIcons;

		/**
		 * The inflater comes from the activity's getLayoutInflater, not from ctx.
		 */
		private LayoutInflater mInflater = getLayoutInflater();
		private int mViewResourceId;

		public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
			// No items go to ArrayAdapter; the row count comes from mIcons through getCount.
			super(ctx, viewResourceId);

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

			// turn the selected item green; otherwise make it transparent
			if (position == pos) {

				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}

			// While the last clip, index 2, is highlighted, each row drawn replaces mp's
			// completion listener. When the clip ends, pos becomes -1 and only iv, the row from
			// the latest getView call, is cleared.
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {

						pos = -1;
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
