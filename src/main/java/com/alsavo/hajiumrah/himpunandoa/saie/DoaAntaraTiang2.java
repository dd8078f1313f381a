/*
 * Shows the prayer for the stretch between the green pillars as a list of image rows and plays the
 * audio clip that shares each row's index, using one MediaPlayer. onCreate reads the access code
 * from the intent extras and hands off to doaAntaraTiangContent, which sets up the back button, a
 * pause/resume toggle and the row taps. Tapping a row starts its clip. When a clip ends, nextSong
 * loads the next index into the same player, and the adapter highlights whichever row pos names.
 * The fields pos, mNext, length and p are shared by the listeners, the adapter and nextSong.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.util.Log;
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

public class DoaAntaraTiang2 extends DashboardActivity {

	private ListView listView;
	/**
	 * Index of the highlighted row, read by the adapter on every redraw; -1 means no row, and a
	 * value equal to ListAudio.length also matches no row.
	 */
	private int pos;
	/**
	 * Pause toggle state: 0 while playing, 1 while paused. A local ImageView in
	 * doaAntaraTiangContent is also named p, so the listeners reach this field as
	 * DoaAntaraTiang2.this.p.
	 */
	int p = 0;

	MediaPlayer mp;
	/**
	 * length holds the playback position in milliseconds saved on pause; mNext is the index into
	 * ListAudio of the clip now loaded.
	 */
	int length, mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();

		Bundle extras = recevIntent.getExtras();
		int accessCode = extras.getInt("accessCode");
		int pusinganSaie = extras.getInt("pusinganSaie");

		// Only these eight codes lead to doaAntaraTiangContent; getInt gives 0 for a missing key,
		// which matches none of them.
		switch (accessCode) {

		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			doaAntaraTiangContent(savedInstanceState, accessCode, pusinganSaie);
			break;
		}
	}

	private void doaAntaraTiangContent(Bundle savedInstanceState,
			int accessNum, int roundNum) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.doa_view_plus_back_btn);

		String activityTitle = "Doa di antara tiang-tiang hijau";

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
					Log.v("button num", "intent " + accessNum);
					break;

				case 200:
				case 700:
				case 720:
				case 730:
					pusinganButtonBack(accessNum, roundNum);
					Log.v("button num", "intent2 " + accessNum + " roundNum "
							+ roundNum);
					break;

				}

				if (mp != null) {
					mp.stop();
				}

			}
		});
		// Round codes: the round's listener takes the first press.
		if (accessNum == 200 || accessNum >= 700)
			pusinganButtonBack(accessNum, roundNum);

		final ImageView p = (ImageView) findViewById(R.id.pause);
		p.setImageResource(R.drawable.ic_media_pause);
		// The toggle stays hidden until a row is tapped, since before that no player exists to
		// pause.
		p.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage,
				ListImage));
		// No row is highlighted before the first tap.
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				pos = position;
				// notify the adapter that the data has been changed.

				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();

				// Both branches throw away any earlier player before creating one for the tapped
				// clip, so only one clip plays at a time; they differ only in the index.
				if (pos == 0) {
					mNext = 0;
					p.setVisibility(View.VISIBLE);
					p.setImageResource(R.drawable.ic_media_pause);
					// play from the beginning.
					DoaAntaraTiang2.this.p = 0;

					if (mp != null) {
						mp.reset();
						mp.release();
					}

					// MediaPlayer.create loads the raw resource by id into a new player;
					// exceptions from the prepare call are printed and start still runs.
					mp = MediaPlayer.create(getBaseContext(),
							ListAudio[mNext]);
					try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					mp.start();
					// When this clip ends, nextSong moves to the following index, so tapping row 0
					// plays both clips in turn.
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
					DoaAntaraTiang2.this.p = 0;

					if (mp != null) {
						mp.reset();
						mp.release();
					}

					mp = MediaPlayer.create(getBaseContext(),
							ListAudio[mNext]);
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
		// Pause stores the position in length; resume seeks back to it and restarts. The toggle
		// can only be pressed after a tap has made it visible and created mp.
		p.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (DoaAntaraTiang2.this.p == 0) {
					p.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					length = mp.getCurrentPosition();
					DoaAntaraTiang2.this.p = 1;
				} else if (DoaAntaraTiang2.this.p == 1) {
					p.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					DoaAntaraTiang2.this.p = 0;
				}
			}
		});
	}

	/**
	 * Row images. Index i pairs with ListAudio[i], so both arrays must keep the same length and
	 * order.
	 */
	Integer[] ListImage = new Integer[]{
			R.drawable.doa_antara_tiang2_hijau_1,
			R.drawable.doa_antara_tiang2_hijau_2,
	};

	public void onBackPressed() {
		if (mp != null) {
			mp.stop();

			try {
				// stop leaves the player stopped; prepare brings it back to the prepared state,
				// with failures only printed, before the activity finishes.
				mp.prepare();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		finish();
	}

	int[] ListAudio = new int[]{
			R.raw.doa_antara_tiang2_hijau_1,
			R.raw.doa_antara_tiang2_hijau_2,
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
			// Inflates a new row on every call rather than reusing convertView.
			convertView = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) convertView
					.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);
			// The row at pos gets a pale green background and every other row is cleared, so each
			// notifyDataSetChanged moves the highlight.
			if (position == pos) {
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}
			// While the last clip is current, its completion listener is swapped out. Instead of
			// calling nextSong, the end of that clip sets pos to -1 and clears this row's
			// background.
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
	 * Moves playback along on the same player: reset, load ListAudio[mNext] through a raw resource
	 * descriptor, prepare and start. With two clips, when clip 0 ends mNext becomes 1, clip 1
	 * plays and row 1 is highlighted. If mNext goes past the last index, the player stays reset
	 * and pos matches no row. Any failure is swallowed.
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
					// Scrolls only when the new row is the last visible one, bringing it fully
					// into view.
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
