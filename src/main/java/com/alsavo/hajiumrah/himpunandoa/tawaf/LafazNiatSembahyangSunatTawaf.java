/*
 * Shows a one-image list for the sunnah tawaf prayer intention and plays its audio clip when the
 * image is tapped, with a pause/play toggle. onCreate builds the screen only for the listed access
 * codes, and the same code picks the title and where the back button leads. The click listeners
 * and the adapter share state: pos marks the highlighted row, mp holds the current player, p
 * tracks the paused state and length stores the resume offset. The pause button stays hidden until
 * an item is tapped, and that tap is what creates the player.
 */
package com.alsavo.hajiumrah.himpunandoa.tawaf;

import android.content.Context;
import android.content.Intent;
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

public class LafazNiatSembahyangSunatTawaf extends DashboardActivity {
	private ListView listView;

	Integer[] ListImage = {
			R.drawable.niat_solat_sunat_tawaf
	};

	int[] ListAudio = { 
			R.raw.niat_solat_sunat_tawaf
			};

	private int pos;
	MediaPlayer mp;
	int length;
	int p=0;
	int mNext;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// Reads the access code from the launching intent's extras; it decides both the title and
		// the back-button destination.
		int accessCode = recevIntent.getExtras().getInt("accessCode");

		// Each listed code builds the same screen; any other value does nothing here.
		switch (accessCode) {
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			lafazNiatSolatSunatTawaf(savedInstanceState, accessCode);
			break;

		default:
			break;
		}// end switch
	}

	private void lafazNiatSolatSunatTawaf(Bundle savedInstanceState, int accessNum) {
		// super.onCreate is called here rather than in onCreate, so the activity is set up only on
		// the accepted path.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		// Codes 100, 300, 500 and 510 get the full title; 200, 700, 720 and 730 get the short one.
		if (accessNum == 100 || accessNum == 300 || accessNum == 500|| accessNum == 510) {
			String activityTitle = "Lafaz Niat Solat Sunat Tawaf";
			setTitleFromActivityLabelCustom(activityTitle);
		}else {
			String activityTitle = "Lafaz Niat";
			setTitleFromActivityLabelCustom(activityTitle);
		}
	
		searchEnabler2(accessNum);

		// Title bar ends

		// btnBack button starts
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {

				// The groups match the title split: the full-title group returns to the tawaf
				// prayer list, the other group to the sunnah prayer screen.
				switch (accessNum) {
				case 100: case 300:  case 500:  case 510:
					onClickSenaraiDoaTawaf(v, accessNum);
					break;
				case 200: case 700: case 720: case 730:
					onClickSolatSunatTawaf(v, accessNum);
					break;
				}
				// mp is still null if no item was tapped.
				if (mp!=null){
					mp.stop();	
				}
			}
		});
		// btnBack button ends

		ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		// hidden the paused button until user press at any picture
		pause.setVisibility(View.GONE);

		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this,
				R.layout.doa_listimage, ListImage));

		// A value of -1 means no row is highlighted, because getView compares each row position
		// with pos.
		pos = -1;

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(
					final AdapterView<?> parent, View v,
					int position, long id) {
				// pos is set before notifyDataSetChanged so that getView redraws the tapped row
				// green.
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
					// Setting p to 0 marks the player as playing, so the next pause tap pauses it.
					p=0;
					// The previous player is reset and released before a new one is created, so
					// only one player holds the clip.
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

				}
			}
		});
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

	}// lafazNiatSolatSunatTawaf ends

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
			// A fresh row is inflated on every call and convertView is ignored.
			View view = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			if (position == pos){
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			} else {
				iv.setBackgroundColor(Color.TRANSPARENT);
			}

			// With one clip, ListAudio.length - 1 is 0, so after the only item is tapped, this
			// listener sets pos back to -1 and clears the row's highlight when playback ends.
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

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		// After release, the player must not be used again.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
