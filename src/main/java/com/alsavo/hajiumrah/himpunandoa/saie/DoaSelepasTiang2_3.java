/*
 * Shows seven prayer images in a list and plays the matching raw audio clip when a row is tapped,
 * then moves on to the following clips until the last one. The screen content is built only when
 * the launching intent carries one of eight known access codes, and the same code decides which of
 * two handlers the back button calls. The click handler, nextSong and the adapter share pos, mNext
 * and a single MediaPlayer. pos picks the highlighted row, mNext the clip index, and each
 * completion moves both forward by one. A pause/play toggle keeps its state in playState and the
 * resume point in pausedPosition.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class DoaSelepasTiang2_3 extends DashboardActivity {

	private ListView listView;
	/**
	 * Index of the highlighted row, or -1 when none is highlighted; set by taps, advanced by
	 * nextSong, and reset to -1 by the last clip's completion listener in the adapter.
	 */
	private int pos;

	/**
	 * ListImage and ListAudio are parallel, so index i of each belongs to the same row and both
	 * must keep the same length and order; the adapter counts ListImage while nextSong stops at
	 * ListAudio.length.
	 */
	Integer[] ListImage = { R.drawable.doa_selepas_tiang2_hijau_ketiga_1,
			R.drawable.doa_selepas_tiang2_hijau_ketiga_2,
			R.drawable.doa_selepas_tiang2_hijau_ketiga_3,
			R.drawable.doa_selepas_tiang2_hijau_ketiga_4,
			R.drawable.doa_selepas_tiang2_hijau_ketiga_5,
			R.drawable.doa_selepas_tiang2_hijau_ketiga_6,
			R.drawable.doa_selepas_tiang2_hijau_ketiga_7, };

	int ListAudio[] = { R.raw.doa_selepas_tiang2_hijau_ketiga_1,
			R.raw.doa_selepas_tiang2_hijau_ketiga_2,
			R.raw.doa_selepas_tiang2_hijau_ketiga_3,
			R.raw.doa_selepas_tiang2_hijau_ketiga_4,
			R.raw.doa_selepas_tiang2_hijau_ketiga_5,
			R.raw.doa_selepas_tiang2_hijau_ketiga_6,
			R.raw.doa_selepas_tiang2_hijau_ketiga_7, };

	MediaPlayer mp;
	/**
	 * Index into ListAudio of the clip now loaded; nextSong increments it, so it reaches
	 * ListAudio.length once the last clip ends.
	 */
	int mNext;
	int pausedPosition;
	/**
	 * 0 while playing (pause icon shown), 1 while paused (play icon shown).
	 */
	int playState = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		final int accessCode = recevIntent.getExtras().getInt("accessCode");

		// Every listed code builds the same content. doaSelepasTiangContent also calls
		// super.onCreate, so the base setup runs only for these eight codes.
		switch (accessCode) {
		case 100:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 200:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 300:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 500:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 510:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 700:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 720:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		case 730:
			doaSelepasTiangContent(savedInstanceState, accessCode);
			break;
		default:
			break;
		}
	}

	private void doaSelepasTiangContent(Bundle savedInstanceState,
			final int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		String activityTitle2 = "Doa selepas tiang-tiang hijau menuju ke Marwah (Pusingan Ketiga)";
		setTitleFromActivityLabelCustom(activityTitle2);

		searchEnabler2(accessNum);

		final ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Codes 200, 700, 720 and 730 go to onClickKetigaSaie; codes 100, 300, 500 and 510
				// go to onClickSenaraiDoaSaie.
				switch (accessNum) {
				case 100:
					onClickSenaraiDoaSaie(v, accessNum);
					break;
				case 200:
					onClickKetigaSaie(v, accessNum);
					break;
				case 300:
					onClickSenaraiDoaSaie(v, accessNum);
					break;
				case 500:
					onClickSenaraiDoaSaie(v, accessNum);
					break;
				case 510:
					onClickSenaraiDoaSaie(v, accessNum);
					break;
				case 700:
					onClickKetigaSaie(v, accessNum);
					break;
				case 720:
					onClickKetigaSaie(v, accessNum);
					break;
				case 730:
					onClickKetigaSaie(v, accessNum);
					break;
				default:
					break;
				}
				/** Stop media player */
				if (mp != null) {
					mp.stop();
				}
			}
		});

		// The toggle stays hidden until a row is tapped, because no player exists before then and
		// its click handler uses mp directly.
		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		pause.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage,
				ListImage));
		// -1 matches no row, so nothing is highlighted until the first tap.
		pos = -1;

		listView.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View v,
					int position, long id) {

				// Redrawing the rows makes getView repaint the highlight onto the tapped row.
				pos = position;
				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();

				// The seven blocks below differ only in the index. Each sets mNext to the tapped
				// row, resets the toggle to playing, and releases any earlier player before
				// creating a new one, so one player is active at a time. For example, tapping row
				// 3 plays ListAudio[3], and its completion calls nextSong, which loads index 4.
				if (pos == 0) {
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					/** Release media player */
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
					// When this clip finishes, nextSong loads the following clip into the same
					// player object.
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 1) {
					mNext = 1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					/** Release media player */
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 2) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 2;
					/** Release media player */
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 3) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 3;
					/** Release media player */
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 4) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 4;
					/** Release media player */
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 5) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 5;
					/** Release media player */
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				if (pos == 6) {
					mNext = 6;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					/** Release media player */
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

			}
		});

		// Pausing records the current position; resuming seeks back to it before starting, then
		// flips playState again.
		pause.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				if (playState == 0) {

					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					pausedPosition = mp.getCurrentPosition();
					playState = 1;
				} else if (playState == 1) {
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(pausedPosition);
					mp.start();
					playState = 0;
				}
			}
		});
	}

	@Override
	public void onBackPressed() {

		/** Stop media player */
		if (mp != null) {
			// The player is stopped and prepared again before the activity finishes; onDestroy
			// releases it afterwards.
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
	 * Advances mNext and pos together, resets the player and, while the index is still in range,
	 * loads the raw clip through a file descriptor, prepares it, starts it and repaints the list.
	 * After the last clip (index 6), mNext becomes 7, which equals ListAudio.length, so nothing is
	 * loaded and the player stays reset.
	 */
	private void nextSong(AdapterView<?> parent) {
		mNext++;
		mp.reset();
		pos = mNext;
		if (mNext < ListAudio.length) {
			// Any exception while loading ends the chain with no message, since the catch below is
			// empty.
			try {
				AssetFileDescriptor afd = getResources().openRawResourceFd(
						ListAudio[mNext]);
				if (afd != null) {
					// A new clip starts from the beginning, so a later resume must not seek to the
					// old clip's position.
					pausedPosition = 0;
					mp.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(), afd.getLength());
					afd.close();
					mp.prepare();
					mp.start();
					((ImageViewAdapter) listView.getAdapter())
							.notifyDataSetChanged();
					// The list scrolls only when the newly playing row is the last visible one, so
					// playback that reaches the bottom edge pulls the list along.
					if (parent.getLastVisiblePosition() == mNext)
						listView.smoothScrollToPosition(mNext);
				}
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * The ArrayAdapter is built without items; getCount is overridden so the row count comes from
	 * the icon array instead.
	 */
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
			return mIcons.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A fresh row is inflated on every call and convertView is not reused.
			View view = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);

			iv.setImageResource(mIcons[position]);

			// The row whose index equals pos gets a light green background; every other row is
			// transparent.
			if (position == pos)
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			else
				iv.setBackgroundColor(Color.TRANSPARENT);

			// While the last row is highlighted, the completion listener is replaced so the final
			// clip clears pos and this row's highlight instead of calling nextSong. It runs for
			// every row drawn in that state, so the listener set by the most recently drawn row is
			// the one kept. mp is set here because pos only reaches the last index after a player
			// has been created.
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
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
		// Releasing the player here frees it whichever way the screen is left.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
