/*
 * Shows the prayer said while climbing Marwah as three image rows and plays the audio clip that
 * shares each row's index, using one MediaPlayer. onCreate checks the access code from the intent
 * extras and builds the screen through doaKetikaMenaikiBukitMarwahContent. That method sets up the
 * back button, a pause/resume toggle and the row taps. For round codes, buttonBackPusinganSaie
 * then replaces the back listener according to the round number. When a clip ends, nextSong loads
 * the next index into the same player, and the adapter repaints the row that pos names. The
 * listeners, the adapter and nextSong all share pos, mNext, length and p.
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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class DoaKetikaMenaikiBukitMarwah extends DashboardActivity {


	private ListView listView;
	/**
	 * Index of the highlighted row; -1 means none, and ListAudio.length, reached after the last
	 * clip, also matches no row.
	 */
	private int pos;
	/**
	 * Pause toggle state: 0 playing, 1 paused. A local ImageView named p hides this field inside
	 * doaKetikaMenaikiBukitMarwahContent, hence the qualified DoaKetikaMenaikiBukitMarwah.this.p.
	 */
	int p = 0;

	MediaPlayer mp;
	/**
	 * length is the paused position in milliseconds; mNext is the ListAudio index of the loaded
	 * clip.
	 */
	int length , mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();

		Bundle extras = recevIntent.getExtras();
		int accessCode = extras.getInt("accessCode");
		int pusinganSaie = extras.getInt("pusinganSaie");

		// A missing accessCode reads as 0 from getInt and, like any code not listed, does not lead
		// to the content method.
		switch (accessCode) {

		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			doaKetikaMenaikiBukitMarwahContent(savedInstanceState, accessCode,
					pusinganSaie);
			break;
		}
	}

	private void doaKetikaMenaikiBukitMarwahContent(Bundle savedInstanceState,
			int accessNum, int roundNum) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.doa_view_plus_back_btn);

		String activityTitle = "Doa ketika menaiki Bukit Marwah";

		setTitleFromActivityLabelCustom(activityTitle);
		
		searchEnabler2(accessNum);

		// button back previous
		final ImageButton backButton = (ImageButton) findViewById(R.id.btn_back_prev);
		backButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Codes 100, 300, 500 and 510 return to the doa list; for the others the round's
				// listener below has replaced this one, unless roundNum has no round.
				switch (accessNum) {

				case 100:
				case 300:
				case 500:
				case 510:
					onClickSenaraiDoaSaie(v, accessNum);
					break;

				case 200:
				case 700:
				case 720:
				case 730:
					buttonBackPusinganSaie(accessNum, roundNum);
					break;

				}

				if(mp != null) {
					mp.stop();
				}

			}
		});
		// Round codes: the round's listener takes the first press.
		if (accessNum == 200 || accessNum >= 700)
			buttonBackPusinganSaie(accessNum, roundNum);
		final ImageView p = (ImageView) findViewById(R.id.pause);

		p.setImageResource(R.drawable.ic_media_pause);

		// Hidden until a tap creates a player for it to control.
		p.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage,
				ListImage));
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v,
					int position, long id) {
				pos = position;
				// notify the adapter that the data has been changed.

				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();

				// Each of the three branches releases the previous player and creates a new one
				// for the tapped clip, so two clips never overlap.
				if (pos == 0) {
					mNext = 0;

					p.setVisibility(View.VISIBLE);

					p.setImageResource(R.drawable.ic_media_pause);
					// play from the beginning.
					DoaKetikaMenaikiBukitMarwah.this.p = 0;

					if (mp != null) {
						mp.reset();
						mp.release();
					}

					// create loads the clip by its raw resource id; exceptions from the following
					// prepare are only printed, and start runs either way.
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
					try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					// Ending this clip calls nextSong, which plays the remaining clips one after
					// another.
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}

				if (pos == 1) {
					mNext = 1;

					p.setVisibility(View.VISIBLE);

					p.setImageResource(R.drawable.ic_media_pause);
					// play from the beginning.
					DoaKetikaMenaikiBukitMarwah.this.p = 0;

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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}
				// Same steps as the branches above for the third row; mNext is set a little later
				// here, which changes nothing because the player is created after it.
				if (pos == 2) {

					p.setVisibility(View.VISIBLE);

					p.setImageResource(R.drawable.ic_media_pause);
					// play from the beginning.
					DoaKetikaMenaikiBukitMarwah.this.p = 0;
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
					mp.setOnCompletionListener(new OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});

				}
			}
		});
		// Pause saves the current position into length; resume seeks to it and starts again,
		// flipping the field p between 0 and 1.
		p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DoaKetikaMenaikiBukitMarwah.this.p == 0) {
					p.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					length = mp.getCurrentPosition();
					DoaKetikaMenaikiBukitMarwah.this.p = 1;
				} else if (DoaKetikaMenaikiBukitMarwah.this.p == 1) {
					p.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					DoaKetikaMenaikiBukitMarwah.this.p = 0;
				}
			}
		});
	}

	/**
	 * Sets a new listener on the same back button, chosen by round; it runs when the screen is
	 * built, so the first press navigates. Only rounds 1, 3, 5 and 7 are handled; any other value
	 * leaves the current listener in place.
	 */
	private void buttonBackPusinganSaie(int accessNum, int roundNum) {

		// roundNum comes from the pusinganSaie extra; an even round, or 0 when the extra is
		// missing, matches no case.
		switch (roundNum) {

		case 1:

			// Button Sebelumnya
			final ImageButton btnSebelumnya1 = (ImageButton) findViewById(R.id.btn_back_prev);

			btnSebelumnya1.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					// Each round's listener calls its own inherited handler first, then stops
					// playback if a row was ever tapped.
					onClickPertamaSaie(v, accessNum);

					if(mp != null) {
						mp.stop();
					}

				}
			});
			break;

		case 3:
			// Button Sebelumnya
			final ImageButton btnSebelumnya3 = (ImageButton) findViewById(R.id.btn_back_prev);

			btnSebelumnya3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onClickKetigaSaie(v, accessNum);

					if(mp != null) {
						mp.stop();
					}

				}
			});
			break;

		case 5:
			// Button Sebelumnya
			final ImageButton btnSebelumnya5 = (ImageButton) findViewById(R.id.btn_back_prev);

			btnSebelumnya5.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onClickKelimaSaie(v, accessNum);

					if(mp != null) {
						mp.stop();
					}

				}
			});
			break;

		case 7:
			// Button Sebelumnya
			final ImageButton btnSebelumnya7 = (ImageButton) findViewById(R.id.btn_back_prev);

			btnSebelumnya7.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					onClickKetujuhSaie(v, accessNum);

					if(mp != null) {
						mp.stop();
					}

				}
			});
			break;

		}
	}

	public void onBackPressed() {
		if (mp != null) {
			mp.stop();

			try {
				// After stop, prepare returns the player to the prepared state; exceptions are
				// printed, and finish runs regardless.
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
	 * Row images, paired by index with ListAudio, so both arrays need the same length and order.
	 */
	Integer[] ListImage = new Integer[] {

	R.drawable.doa_bukit_marwah_1, R.drawable.doa_bukit_marwah_2,
			R.drawable.doa_bukit_marwah_3

	};

	int[] ListAudio = new int[] {

	R.raw.doa_bukit_marwah_1, R.raw.doa_bukit_marwah_2,
			R.raw.doa_bukit_marwah_3

	};

	// ----- Adapter Class which extends Array Adapter-----//
	class ImageViewAdapter extends ArrayAdapter<String> {
		private Integer[] mIcons;
		private LayoutInflater mInflater;
		private int mViewResourceId;

		public ImageViewAdapter(Context ctx, int textViewResourceId,
				Integer[] icons) {
			super(ctx, textViewResourceId);
			mInflater = (LayoutInflater) ctx
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mIcons = icons;
			mViewResourceId = textViewResourceId;
		}

		public int getCount() {
			return mIcons.length;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// Builds a fresh row on every call without reusing convertView.
			convertView = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) convertView
					.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);
			if (position == pos) {
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}
			// On the last clip the completion listener is replaced, so its end clears pos and this
			// row's background instead of calling nextSong.
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mp) {
						pos = -1;
						iv.setBackgroundColor(Color.TRANSPARENT);
					}
				});
			}
			return convertView;
		}
	}

	/**
	 * Advances playback on the same player: reset, then set the data source from the raw resource
	 * descriptor, prepare and start, swallowing any exception. Starting from row 1 with three
	 * clips: when clip 1 ends, mNext becomes 2, clip 2 plays and pos is 2. The redraw then sees
	 * pos equal to ListAudio.length - 1 and installs the clearing listener. If mNext ever exceeds
	 * the last index, the player just stays reset.
	 */
	private void nextSong(AdapterView<?> parent) {
		mNext++;
		mp.reset();
		pos = mNext;
		if (mNext < ListAudio.length) {
			try {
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
					// Scrolls only when the new row sits at the bottom edge of the visible rows.
					if (parent.getLastVisiblePosition() == mNext) {
						listView.smoothScrollToPosition(mNext);
					}
				}
			} catch (Exception e) {
			}
		}
	}

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}

	// ------ End of Class--//
}
