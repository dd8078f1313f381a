/*
 * Shows the seventh-circuit prayer as six image rows and plays the raw audio clip for the tapped
 * row, then moves through the later clips one by one. onCreate builds the screen through
 * doaSelepasTiangContent for the listed access codes, and that method wires the back button, the
 * row taps and the pause toggle. The listeners and the adapter share mp, pos, mNext, p and length:
 * pos decides which row is highlighted and mNext which clip plays. Back navigation and onDestroy
 * stop or release the player.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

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

public class DoaSelepasTiang2_7 extends DashboardActivity {
	/**
	 * Row images; index i here pairs with clip i in ListAudio, so both arrays must keep the same
	 * order and length (six entries).
	 */
	Integer[] ListImage = { R.drawable.doa_selepas_tiang2_hijau_ketujuh_1, R.drawable.doa_selepas_tiang2_hijau_ketujuh_2, R.drawable.doa_selepas_tiang2_hijau_ketujuh_3, R.drawable.doa_selepas_tiang2_hijau_ketujuh_4,
			R.drawable.doa_selepas_tiang2_hijau_ketujuh_5, R.drawable.doa_selepas_tiang2_hijau_ketujuh_6 };
	int[] ListAudio = { R.raw.doa_selepas_tiang2_hijau_ketujuh_1, R.raw.doa_selepas_tiang2_hijau_ketujuh_2, R.raw.doa_selepas_tiang2_hijau_ketujuh_3, R.raw.doa_selepas_tiang2_hijau_ketujuh_4, R.raw.doa_selepas_tiang2_hijau_ketujuh_5,
			R.raw.doa_selepas_tiang2_hijau_ketujuh_6 };
	/**
	 * Index into ListAudio of the clip now playing; nextSong moves it forward by one.
	 */
	int mNext;
	/**
	 * Pause toggle state: 0 while playing (pause icon shown), 1 while paused (play icon shown).
	 */
	int p = 0;
	/**
	 * Playback position in milliseconds, saved on pause and sought back to on resume; nextSong
	 * sets it to 0 for each new clip.
	 */
	int length;
	MediaPlayer mp;
	/**
	 * Highlighted row index, -1 for none; getView compares each row against it.
	 */
	private int pos;
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();

		Bundle extras = recevIntent.getExtras();

		int accessCode = extras.getInt("accessCode");

		// Codes 100, 200, 300, 500, 510, 700, 720 and 730 all build the same screen; the code is
		// passed on so the back button and searchEnabler2 can tell which screen the user came
		// from.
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

		}
	}

	private void doaSelepasTiangContent(Bundle savedInstanceState, final int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		String activityTitle2 = "Doa selepas tiang-tiang hijau menuju ke Marwah (Pusingan Ketujuh)";
		setTitleFromActivityLabelCustom(activityTitle2);

		searchEnabler2(accessNum);

		ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Codes 100, 300, 500 and 510 go back through onClickSenaraiDoaSaie; 200, 700, 720
				// and 730 go back through onClickKetujuhSaie.
				switch (accessNum) {
				case 100:
					onClickSenaraiDoaSaie(v, accessNum);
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

				case 200:
					onClickKetujuhSaie(v, accessNum);
					break;

				case 700:
					onClickKetujuhSaie(v, accessNum);
					break;

				case 720:
					onClickKetujuhSaie(v, accessNum);
					break;

				case 730:
					onClickKetujuhSaie(v, accessNum);
					break;

				}

				// The player is stopped after navigating so the clip does not keep sounding once
				// this screen is left.
				if (mp != null) {
					mp.stop();
				}
			}

		});

		final ImageView pause = (ImageView) this.findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		// The pause button stays hidden until a row is tapped, because before that there is no
		// player to pause.
		pause.setVisibility(View.GONE);
		this.listView = (ListView) this.findViewById(R.id.listView1);
		this.listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, this.ListImage));

		// set selected position
		pos = -1;

		this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View v, int position, long id) {

				/** Capture position and set to the MediaPlayer */
				pos = position;

				((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();

				// Each branch for rows 0 to 5 does the same work with its own index: show the
				// pause button, set the state to playing, drop any earlier player, then create and
				// start one for the tapped clip. For example, tapping row 3 sets mNext to 3 and
				// plays ListAudio[3].
				if (pos == 0) {

					mNext = 0;

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					/** Creating a media player which play songs from raw */
					if (mp != null) {
						// The old player is reset and released before a new one is made, so only
						// one clip plays at a time and its native resources are freed.
						mp.reset();
						mp.release();
					}
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);

					// Exceptions from prepare are only printed; start runs either way.
					try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					/** Start playing song */
					mp.start();

					// When the clip finishes, nextSong moves on to the following row, so one tap
					// plays the rest of the list in order.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (pos == 1) {

					mNext = 1;

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					/** Creating a media player which play songs from raw */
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
					/** Start playing song */
					mp.start();

					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (pos == 2) {

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					mNext = 2;

					/** Creating a media player which play songs from raw */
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (pos == 3) {

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					mNext = 3;

					/** Creating a media player which play songs from raw */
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (pos == 4) {

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					mNext = 4;

					/** Creating a media player which play songs from raw */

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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (pos == 5) {

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					mNext = 5;

					/** Creating a media player which play songs from raw */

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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

			}
		});

		pause.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Pausing saves the current position in length; resuming seeks back to it and
				// starts again. The icon switches to show the action the next tap will take.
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

	/**
	 * List adapter that draws one image row for each entry in mIcons and highlights the row that
	 * matches the activity's pos.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {

		private Integer[] mIcons;
		private int mViewResourceId;
		private LayoutInflater mInflater;

		public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
			// Only the layout id goes to ArrayAdapter and no strings are stored, so the row count
			// and views come from the overrides below.
			super(ctx, viewResourceId);
			mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mIcons = icons;
			mViewResourceId = viewResourceId;
		}

		// return the length of icons array
		public int getCount() {
			return mIcons.length;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row is inflated on every call; convertView is not reused.
			View view = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			// for the list item selected
			if (position == pos) {
				// A light green background marks the row whose clip is selected or playing.
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
				
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}
			
			// for the list item selected to restart at first
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

					@Override
					public void onCompletion(MediaPlayer mp) {
						pos = -1;
						iv.setBackgroundColor(Color.TRANSPARENT);

					}
				});
			}
		

			return view;
		}
	}
	
	@Override
	public void onBackPressed() {
		// Stops the player, then calls prepare to bring it back to a prepared state; exceptions
		// are printed and the activity finishes either way.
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
	 * Moves to the next clip after a completion. mNext and pos both advance; the same player is
	 * reset, loaded from the raw resource's file descriptor, prepared and started. For example,
	 * clip 2 ending makes mNext and pos 3 and plays ListAudio[3]. Past the last index the player
	 * is left reset and nothing plays.
	 */
	private void nextSong(AdapterView<?> parent) {
		mNext++;

		mp.reset();

		pos = mNext;
		if (mNext < ListAudio.length) {
			try {
				AssetFileDescriptor afd;
				afd = getResources().openRawResourceFd(ListAudio[mNext]);
				if (afd != null) {
					length = 0;
					mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					afd.close();
					mp.prepare();
					mp.start();
					((ImageViewAdapter) this.listView.getAdapter()).notifyDataSetChanged();
					// The list scrolls only when the new clip's row is the last one visible, which
					// keeps the playing row on screen.
					if (parent.getLastVisiblePosition() == mNext)
						listView.smoothScrollToPosition(mNext);
				}
			} catch (Exception e) {

			}

		}
	}

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		// The player is released along with the activity so its native resources are freed.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
