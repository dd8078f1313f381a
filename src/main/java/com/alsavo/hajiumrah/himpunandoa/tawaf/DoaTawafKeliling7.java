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

/**
 * Shows the three prayer images for the seventh round. Tapping one plays its audio clip, and when
 * a clip ends the next clip in the list plays.
 */
public class DoaTawafKeliling7 extends DashboardActivity {
	private ListView listView;
	/**
	 * ListImage and ListAudio are parallel. Row i's image goes with clip i, so both arrays must
	 * keep the same length and order.
	 */
	Integer[] ListImage = {
			R.drawable.doa_tawaf_ketujuh_1,
			R.drawable.doa_tawaf_ketujuh_2,
			R.drawable.doa_tawaf_ketujuh_3
	};

	int[] ListAudio = { 
			R.raw.doa_tawaf_ketujuh_1,
			R.raw.doa_tawaf_ketujuh_2,
			R.raw.doa_tawaf_ketujuh_3
			};

	/**
	 * This is the highlighted row, and -1 means no row is highlighted.
	 */
	private int pos;
	MediaPlayer mp;
	/**
	 * Holds the playback position in milliseconds, saved on pause so that seekTo can resume from
	 * it.
	 */
	int length;
	/**
	 * 0 means playing and 1 means paused. The pause button toggles between the two.
	 */
	int p=0;
	/**
	 * Index into ListAudio of the clip now loaded. nextSong advances it.
	 */
	int mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");

		switch (accessCode) {
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			doaTawafKeliling(savedInstanceState, accessCode);
			break;

		default:
			break;
		}// end switch
	}


	private void doaTawafKeliling(Bundle savedInstanceState, int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		// Codes 100, 300, 500 and 510 get a fixed title, and the back button sends them to the
		// tawaf prayer list. The other codes use the string resource and go back to the round
		// screen.
		if (accessNum == 100 || accessNum == 300 || accessNum == 500 || accessNum == 510) {
			String activityTitle = "Doa Tawaf pada keliling yang ke-7";
			setTitleFromActivityLabelCustom(activityTitle);
		}else{
			String activityTitle = getResources().getString(R.string.Doa_Tawaf7);
			setTitleFromActivityLabelCustom(activityTitle);
		}
		
		searchEnabler2(accessNum);

		// Title bar ends

		// btnBack button starts
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				switch (accessNum) {
				case 100: case 300: case 500: case 510:
					onClickSenaraiDoaTawaf(v, accessNum);
					break;
				case 200: case 700: case 720: case 730:
					onClickPusinganKetujuh(v, accessNum);
					break;
				}
				if (mp!=null){
					mp.stop();	
				}
				
			}
		});
		// btnBack button ends

		ImageView pause = (ImageView) findViewById(R.id.pause);
		// The button stays hidden until a row is tapped, so mp always exists before the pause
		// listener can run.
		pause.setImageResource(R.drawable.ic_media_pause);
		// hidden the paused button until user press at any picture
		pause.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this,
				R.layout.doa_listimage, ListImage));

		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(
					final AdapterView<?> parent, View v,
					int position, long id) {
				// pos must be set before notifyDataSetChanged, because getView reads it to pick
				// the highlighted row.
				pos = position;
				ImageViewAdapter adapter = (ImageViewAdapter) listView.getAdapter();
				adapter.notifyDataSetChanged();

				//click item1
				if (pos == 0){
					//reset the value like paused button
					//and for next song
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					// Frees the previous clip's player first, so only one clip plays at a time.
					if (mp!=null){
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

					//if user click on list item and go to next song
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}

				//click item2
				if (pos==1){
					//reset the value like paused button
					//and for next song
					mNext = 1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					if (mp!=null){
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

					//if user click on list item and go to next song
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}
				
				//click item3
				if (pos==2){
					//reset the value like paused button
					//and for next song
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					mNext = 2;
					if (mp!=null){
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

					//if user click on list item and go to next song
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						public void onCompletion(MediaPlayer arg0) {
							nextSong(parent);
						}
					});
				}
			}
		});
		// Resume seeks to the saved length because the saved position is what playback restarts
		// from.
		pause.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// check for already playing
				if (p == 0){
					pause.setImageResource(R.drawable.ic_media_play);	

					//stop the music if still playing
					mp.pause();
					//to store the currentposition
					length = mp.getCurrentPosition();
					//for paused the activity
					p = 1;	
				}
				else if(p==1){
					pause.setImageResource(R.drawable.ic_media_pause);

					//continue playing where it paused
					mp.seekTo(length);
					mp.start();
					p = 0;
				}		
			}
		});

	}// doaTawafKeliling ends


	//if user press the back button on mobile or emulator the media still
	//playing and need for it to stop
	@Override
	public void onBackPressed() {
		if (mp!=null){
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
			// A new row is inflated on every call, and convertView is ignored.
			View view = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			if (position == pos){
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}

			// getView runs on the layout pass after onItemClick or nextSong has set its listener.
			// For the last clip this replaces the listener that calls nextSong, so finishing it
			// clears the highlight instead of advancing.
			if (pos == ListAudio.length -1){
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


	//if the media finish,it will go to the next song
	//same with clicking the listview , the song will change
	//and for next song
	private void nextSong(AdapterView<?> parent){
		// mNext is advanced before the bounds check. When index 1 finishes, mNext becomes 2 and
		// clip 2 plays. At the end, pos equals ListAudio.length, so no row matches and none is
		// highlighted.
		mNext++;
		// reset returns the same player to its idle state, so setDataSource can load the next clip
		// without creating a new player.
		mp.reset(); 
		pos = mNext;
		if (mNext < ListAudio.length)
		{
			try {
				AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
				if (afd == null) return;
				// Clears the position saved from the previous clip.
				length = 0;
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				// The descriptor can be closed once setDataSource has taken it.
				afd.close();
				mp.prepare();
				mp.start();
				ImageViewAdapter adapter = (ImageViewAdapter)listView.getAdapter();
				adapter.notifyDataSetChanged();

				//if the song at the last of list view
				//need for listview to scroll down 
				int last = parent.getLastVisiblePosition();

				if (last == mNext){
					listView.smoothScrollToPosition(mNext);
				}
			} catch (Exception e) {}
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
