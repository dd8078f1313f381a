/*
 * Shows ten prayer images in a list and plays the matching raw audio clip when a row is tapped,
 * then moves through the later clips in order. onCreate reads an access code from the launching
 * intent and builds the screen only for a fixed set of codes; the same code later picks which
 * screen the back button opens. Shared fields link the parts: mNext is the playing clip's index,
 * pos is the row the adapter highlights, mp is the single player, and length with playState hold
 * the pause point. ListImage and ListAudio are parallel, so index i in one must match index i in
 * the other.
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

public class DoaSaiePusingan2 extends DashboardActivity {

	/**
	 * Index into ListAudio of the clip now playing; a row tap sets it and nextSong advances it by
	 * one.
	 */
	int mNext;
	/**
	 * Playback position in milliseconds, saved on pause and used to seek on resume; nextSong sets
	 * it back to 0 for each new clip.
	 */
	int length;
	
	private ListView listView;
	/**
	 * Row the adapter highlights; -1 means none, and any value outside 0..9 also highlights
	 * nothing.
	 */
	private int pos;
	/**
	 * One player shared by tap handling, nextSong, the pause button, the adapter and onDestroy;
	 * each tap releases it and creates a new one.
	 */
	MediaPlayer mp;

	/**
	 * Row i shows this image and plays ListAudio[i], so both arrays must keep the same order.
	 */
	Integer[] ListImage = { R.drawable.doa_saie_kedua_1,
							R.drawable.doa_saie_kedua_2,
							R.drawable.doa_saie_kedua_3,
							R.drawable.doa_saie_kedua_4,
							R.drawable.doa_saie_kedua_5,
							R.drawable.doa_saie_kedua_6,
							R.drawable.doa_saie_kedua_7,
							R.drawable.doa_saie_kedua_8,
							R.drawable.doa_saie_kedua_9,
							R.drawable.doa_saie_kedua_10 };

	/**
	 * Must have the same length as ListImage: the adapter takes its row count from ListImage,
	 * while nextSong stops at ListAudio.length.
	 */
	int[] ListAudio = { R.raw.doa_saie_kedua_1,
						R.raw.doa_saie_kedua_2,
						R.raw.doa_saie_kedua_3,
						R.raw.doa_saie_kedua_4,
						R.raw.doa_saie_kedua_5,
						R.raw.doa_saie_kedua_6,
						R.raw.doa_saie_kedua_7,
						R.raw.doa_saie_kedua_8,
						R.raw.doa_saie_kedua_9,
						R.raw.doa_saie_kedua_10 };
	
	// 0 = playing, 1 = paused
	int playState = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		// get the access code from previous page
		Intent recevIntent = getIntent();
		// The extras must exist. A missing "accessCode" reads as 0, which falls to default.
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		
        switch(accessCode) {
        	case 100:
        	case 200:
        	case 300:
        	case 500:
        	case 510:
            case 700:
            case 720:
            case 730:

        		doaSaiePusinganContent(savedInstanceState, accessCode);
                break;
			// an unknown code shows an empty screen
			default:
				super.onCreate(savedInstanceState);
				break;
        }
	}
	
	/**
	 * Builds the list screen for an accepted access code and wires the back button, row taps and
	 * the pause toggle.
	 */
	private void doaSaiePusinganContent(Bundle savedInstanceState, final int accessCode) {
		
		// onCreate calls super.onCreate only on the default path, so this call is the one the
		// accepted codes rely on, and it must come before setContentView.
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.doa_view_plus_back_btn);
		
        String activityTitle = "Doa Saie Pusingan Kedua";
		setTitleFromActivityLabelCustom(activityTitle);
		
		
		searchEnabler2(accessCode);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The accepted codes fall into two groups: 100, 300, 500 and 510 go to
				// onClickSenaraiDoaSaie, and 200, 700, 720 and 730 go to onClickKeduaSaie;
				// playback is stopped after navigating.
				switch (accessCode)
				{
					case 100:
					case 300:
					case 500:
					case 510:

						onClickSenaraiDoaSaie(v, accessCode);
						break;
					case 200:
					case 700:
					case 720:
					case 730:

						onClickKeduaSaie(v, accessCode);
						break;
				}
				
				if (mp != null)
				mp.stop();
			}				
		});
		
		// Hidden until a row is tapped, because its click handler calls methods on mp, which is
		// still null before the first tap.
		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		pause.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this,
				R.layout.doa_listimage, ListImage));

		// No row is highlighted until the first tap.
		pos = -1;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, View v,
					int position, long id) {

				// pos is set before notifyDataSetChanged so the redraw highlights the tapped row.
				pos = position;
				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();
				// Each of the ten branches below does the same steps for its own index: set mNext,
				// show the pause icon, mark the state as playing, free the old player, create one
				// for ListAudio[mNext], start it, and hand completion to nextSong. Tapping row 3,
				// for example, plays clip 3 and then continues with 4 up to 9.
				if (position == 0) {
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					if (mp != null) {
						mp.reset();
						mp.release();
					}
					// MediaPlayer.create returns a player that is already prepared, so the prepare
					// call that follows can throw IllegalStateException; it is caught and printed,
					// and start still runs.
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
					try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					// On completion nextSong loads the next clip into this same player instance.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (position == 1) {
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
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (position == 2) {
					
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (position == 3) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 3;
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (position == 4) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 4;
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (position == 5) {
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 5;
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (position == 6) {
					mNext = 6;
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
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (position == 7) {
					mNext = 7;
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
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (position == 8) {
					mNext = 8;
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
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

				if (position == 9) {
					mNext = 9;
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
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}

			}
		});

		// Playing means pause, store the position in length and set playState to 1; paused means
		// seek back to length, resume and set it to 0. The icon always shows the action the next
		// tap will take.
		pause.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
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
	 * Stops any player, then calls prepare on it with exceptions only printed, and closes the
	 * screen without calling super.
	 */
	@Override
	public void onBackPressed() {
		
		if (mp != null)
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

	/**
	 * Advances mNext and pos together, resets the shared player and, while the index is still
	 * inside ListAudio, loads that raw clip from its offset and length within the package,
	 * prepares it and starts it. After clip 9 ends, mNext and pos become 10: no row is highlighted
	 * and the player stays reset.
	 */
	private void nextSong(AdapterView<?> a) {
		mNext++;
		mp.reset();
		pos = mNext;
		if (mNext < ListAudio.length) {
			try {
				AssetFileDescriptor afd = getResources()
						.openRawResourceFd(ListAudio[mNext]);
				// Any failure while loading is swallowed by the catch below, so playback simply
				// stops.
				if (afd != null) {
					length = 0;
					mp.setDataSource(afd.getFileDescriptor(),
							afd.getStartOffset(), afd.getLength());
					afd.close();
					mp.prepare();
					mp.start();
					((ImageViewAdapter) listView.getAdapter())
							.notifyDataSetChanged();
					// Scrolls only when the new row is the last one visible, so the list follows
					// playback once it reaches the bottom edge.
					if (a.getLastVisiblePosition() == mNext)
						listView.smoothScrollToPosition(mNext);
				}
			} catch (Exception e) {
			}
		}

	}

	/**
	 * Rows are built from drawable ids, not from the String items of ArrayAdapter; getCount is
	 * overridden because no items are passed to super.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {
		private LayoutInflater mInflater;
		private Integer[] mIcons;
		private int mViewResourceId;

		public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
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

			// A new row is inflated on every call; convertView is not reused.
			final View view = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			// highlight the item currently being played
			if (position == pos) {
				// Pale green marks the row matching pos.
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}

			// While the last clip is highlighted, drawing any row swaps mp's completion listener
			// for one that clears pos and that row's background. With ten clips this applies when
			// pos is 9, so the listener set most recently decides which background is cleared.
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					public void onCompletion(MediaPlayer mp) {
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
		// Frees the player after the base class is destroyed; mp is null if no row was ever
		// tapped.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
