/*
 * Shows the first round's tawaf prayers as a list of images and plays the audio clip that belongs
 * to each row. Tapping a row releases any earlier player and starts that row's clip. Each clip's
 * completion calls nextSong, which reuses the same player for the next clip and moves the green
 * highlight. The click listeners, the adapter and nextSong share the pos, mNext, p, length and mp
 * fields. The access code from the launching intent decides whether the screen is built, which
 * title it gets and where the back button leads.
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

public class DoaTawafKeliling1 extends DashboardActivity {

	/**
	 * Row i shows ListImage[i] and plays ListAudio[i], so both arrays must keep the same length
	 * and order: the adapter counts rows from ListImage, while nextSong stops at ListAudio.length.
	 */
	Integer[] ListImage = { 
			R.drawable.doa_tawaf_pertama_1, 
			R.drawable.doa_tawaf_pertama_2, 
			R.drawable.doa_tawaf_pertama_3, 
			R.drawable.doa_tawaf_pertama_4  };

	int[] ListAudio = { 
			R.raw.doa_tawaf_pertama_1, 
			R.raw.doa_tawaf_pertama_2,
			R.raw.doa_tawaf_pertama_3, 
			R.raw.doa_tawaf_pertama_4  };

	/**
	 * Pause-button state: 0 while playing, with the pause icon shown, and 1 while paused, with the
	 * play icon shown.
	 */
	int p = 0;
	private ListView listView;
	/**
	 * The row painted green; -1 means none.
	 */
	private int pos;
	/**
	 * Playback position in milliseconds, saved on pause and sought to on resume.
	 */
	int length;
	MediaPlayer mp;
	/**
	 * Index into ListAudio of the clip now loaded.
	 */
	int mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// getInt returns 0 when accessCode is absent, and 0 matches no case below.
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		int accessNum = accessCode;
		// Only these eight codes reach doaTawafKelilingContent, which is where super.onCreate and
		// setContentView run.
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

		// Codes 100, 300, 500 and 510 get the first-round title, and the other four accepted codes
		// get the general one; the back button below uses the same two groups.
		if (accessNum == 100 || accessNum == 300 || accessNum == 500
				|| accessNum == 510) {
			String activityTitle = "Doa Tawaf pada keliling yang pertama";
			setTitleFromActivityLabelCustom(activityTitle);

		} else {

			String activityTitle = "Doa Pusingan Tawaf ";
			setTitleFromActivityLabelCustom(activityTitle);
		}

		searchEnabler2(accessNum);

		ImageButton btnBackPrev1 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev1.setOnClickListener(new View.OnClickListener() {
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
					onClickPusinganPertama(v, accessNum);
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
		// The control stays hidden until a row is tapped, because until then mp is null.
		pause.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage,
				ListImage));
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapterView, View v,
					int position, long id) {

				// pos is set before the redraw so that getView paints the tapped row green and
				// clears the others.
				pos = position;
				((ImageViewAdapter) listView.getAdapter())
						.notifyDataSetChanged();
				// The four branches differ only in the index they put into mNext.
				if (pos == 0) {
					mNext = 0;

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
					// The old player is released before it is replaced, so a tap during playback
					// does not leave the earlier clip sounding.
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
					// Playback chains from here; for example, tapping row 1 plays clips 1, 2 and 3
					// in turn.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);
						}
					});

				}

				if (pos == 1) {
					mNext = 1;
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

				if (pos == 2) {

					pause.setVisibility(View.VISIBLE);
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
						@Override
						public void onCompletion(MediaPlayer mediaPlayer) {
							nextSong(adapterView);
						}
					});
				}

				if (pos == 3) {

					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;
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

				// Pausing stores the position in length, and resuming seeks back to it before
				// start.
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
	 * Loads and starts the clip after mNext in the same player, then redraws the list so the
	 * highlight follows it. If mNext runs past the end, for example reaching 4 with four clips,
	 * the bound check fails, the player stays reset and no row is green.
	 */
	private void nextSong(AdapterView<?> adapterView) {

		mNext += 1;

		// reset returns the player to the idle state that setDataSource requires.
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

					// If the newly playing row is the last visible one, the list scrolls to bring
					// it into view.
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
		private LayoutInflater mInflater;
		private int mViewResourceId;

		public ImageViewAdapter(Context ctx, int viewResourceId,
				Integer[] icons) {
			// ArrayAdapter is given no items; getCount and getItemId are overridden so the rows
			// come from mIcons.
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
			View view = mInflater.inflate(mViewResourceId, null);

			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			// turn the selected item green; otherwise make it transparent
			if (position == pos) {

				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}

			// While the last clip is highlighted, each row drawn replaces mp's completion
			// listener. When that clip ends, nextSong is therefore not called; pos goes back to -1
			// and the list is redrawn with no row green.
			if (pos == ListAudio.length - 1) {
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override
					public void onCompletion(MediaPlayer mediaPlayer) {

						pos = -1;
						iv.setBackgroundColor(Color.TRANSPARENT);
						// iv is the row drawn last: redraw all, so the highlighted one clears
						notifyDataSetChanged();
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
