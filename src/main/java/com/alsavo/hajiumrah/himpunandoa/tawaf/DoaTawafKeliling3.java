/*
 * Shows the three prayer images for the third tawaf circuit as a tappable list and plays the audio
 * clip that matches each row, then moves through the remaining clips on its own. The accessCode
 * extra from the launching intent picks the title and the screen the back button returns to. One
 * MediaPlayer in mp is shared by the row tap handler, the pause toggle, nextSong and the adapter,
 * and pos, mNext, p and length are read and written across all of them. The pause button stays
 * hidden and mp stays null until a row is tapped.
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

public class DoaTawafKeliling3 extends DashboardActivity {
	/**
	 * ListImage and ListAudio are parallel arrays: row i shows ListImage[i] and plays
	 * ListAudio[i], so both must keep the same length and order.
	 */
	Integer[] ListImage = { R.drawable.doa_tawaf_ketiga_1,
			R.drawable.doa_tawaf_ketiga_2, R.drawable.doa_tawaf_ketiga_3 };

	int[] ListAudio = { R.raw.doa_tawaf_ketiga_1, R.raw.doa_tawaf_ketiga_2,
			R.raw.doa_tawaf_ketiga_3 };
	private ListView listView;
	/**
	 * Index of the highlighted row, or -1 for none; getView compares each row's position against
	 * it.
	 */
	private int pos;
	/**
	 * Pause toggle state: 0 while playing, 1 while paused.
	 */
	int p = 0;
	MediaPlayer mp;
	/**
	 * Index into ListAudio of the track now loaded; nextSong adds one to move on.
	 */
	int mNext;
	/**
	 * Playback position in milliseconds, saved on pause and passed to seekTo on resume.
	 */
	int length;

	// for nesting accessCode purpose
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// The extras must hold accessCode; both case groups run the same setup, and the code only
		// changes the title and the back target later.
		int accessNum = recevIntent.getExtras().getInt("accessCode");
		switch (accessNum) {
		case 100:
		case 300:
		case 500:
		case 510:
			doaTawafKeliling(savedInstanceState, accessNum);
			break;
		case 200:
		case 700:
		case 720:
		case 730:
			doaTawafKeliling(savedInstanceState, accessNum);
			break;
		}
	}

	// for nesting activity purpose
	private void doaTawafKeliling(Bundle savedInstanceState, final int accessNum) {
		// super.onCreate runs here rather than in onCreate, so it happens only after a listed
		// access code reaches this method.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		// set title
		if (accessNum == 100 || accessNum == 300 || accessNum == 500
				|| accessNum == 510) {
			String activityTitle = "Doa Tawaf pada keliling yang ke-3";
			setTitleFromActivityLabelCustom(activityTitle);
		} else {
			String activityTitle = "Doa Pusingan Tawaf ";
			setTitleFromActivityLabelCustom(activityTitle);
		}
		
		// back button go back to correct activity
		searchEnabler2(accessNum);
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Codes 100, 300, 500 and 510 return to the prayer list; 200, 700, 720 and 730
				// return to the third-circuit screen.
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
					onClickPusinganKetiga(v, accessNum);
					break;
				}
				// Stops the audio on the way out; mp is null when no row was ever tapped, hence
				// the check.
				if (mp != null) {
					mp.stop();
				}
			}
		});

		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause); // set image for
															// pause button
		pause.setVisibility(View.GONE); // hide pause button

		listView = (ListView) findViewById(R.id.listView1); // initiate listView

		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage,
				ListImage));

		// No row has index -1, so nothing is highlighted until the first tap.
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(final AdapterView<?> parent, View v,
					int position, long id) {
				// Redrawing the list moves the highlight to the tapped row.
				pos = position;
				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();

				// The three branches differ only in the value put into mNext; for example, tapping
				// row 1 plays ListAudio[1], and when it ends nextSong moves on to index 2.
				if (pos == 0) {
					mNext = 0;

					pause.setVisibility(View.VISIBLE); // show pause button
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
					// The previous player is released before a new one is made, so only one clip
					// plays at a time.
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
					// Chains playback: when this clip ends, nextSong loads the next track.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 1) {
					mNext = 1;

					pause.setVisibility(View.VISIBLE); // show pause button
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
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 2) {
					pause.setVisibility(View.VISIBLE); // show pause button
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					mNext = 2;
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
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

			}

		});

		pause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// p decides the action: at 0 it pauses and saves the position, at 1 it seeks back
				// to that position and starts again.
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
		// Stops playback before finish so the clip does not go on after the screen closes.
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

	// to make audiotrack continues
	private void nextSong(AdapterView<?> parent) {
		// Example: track 0 ends, so mNext becomes 1, pos becomes 1, row 1 is highlighted and
		// ListAudio[1] plays. When mNext reaches ListAudio.length, nothing is loaded and the
		// player stays reset.
		mNext = mNext + 1;
		// reset puts the player back in the idle state, which setDataSource needs.
		mp.reset();

		pos = mNext;
		if (mNext < ListAudio.length) {

			try {
				// A raw resource is read through a descriptor with an offset and length because it
				// is packed inside the app package rather than stored as its own file.
				AssetFileDescriptor afd = getResources().openRawResourceFd(
						ListAudio[mNext]);
				if (afd != null) {
					// The new track starts from 0, dropping any position saved by an earlier
					// pause.
					length = 0;
					mp.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(), afd.getLength());
					// The descriptor is closed as soon as setDataSource has taken it.
					afd.close();
					mp.prepare();
					mp.start();
					((ImageViewAdapter) listView.getAdapter())
							.notifyDataSetChanged();
					// Scrolls only when the newly playing row is the last one visible, to bring it
					// into view.
					if (parent.getLastVisiblePosition() == mNext) {
						listView.smoothScrollToPosition(mNext);
					}
				}

			} catch (Exception e) {
			}
		}

	}

	// for customize row background color
	class ImageViewAdapter extends ArrayAdapter<String> {
		private LayoutInflater mInflater;

		private Integer[] mIcons;

		private int mViewResourceId;

		public ImageViewAdapter(Context ctx, int viewResourceId,
				Integer[] icons) {
			super(ctx, viewResourceId);

			mInflater = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mIcons = icons;
			mViewResourceId = viewResourceId;
		}

		@Override
		public int getCount() {
			// The ArrayAdapter itself holds no items, so the row count comes from the icon array
			// instead.
			return mIcons.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a fresh row; convertView is not reused.
			View view = mInflater.inflate(mViewResourceId, null);

			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			// highlight the selected row, else transparent background
			if (position == pos) {
				// The playing row gets a light green background.
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}

			// Once pos is the last index, each redraw swaps the completion listener for one that
			// clears pos and the row background, so playback ends after the last track instead of
			// calling nextSong again.
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer arg0) {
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
		// Releases the player when the screen is destroyed.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
