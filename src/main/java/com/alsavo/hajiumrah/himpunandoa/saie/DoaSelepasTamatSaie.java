/*
 * Shows a list of prayer images, each paired by index with an audio clip, and plays the clips in
 * order. onCreate reads the integer extra "accessCode" and builds the screen only for eight listed
 * codes. The code also decides where the back button leads and whether a button to the next part
 * appears. Tapping a row sets pos, starts that clip in the shared MediaPlayer mp, and hooks its
 * completion to nextSong, which advances mNext and pos and plays the following clip. The adapter
 * highlights the row equal to pos; when pos is the last index it swaps mp's completion listener so
 * the final clip clears the highlight instead.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class DoaSelepasTamatSaie extends DashboardActivity {


	public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent(); 
		// Any code outside the eight cases below skips doaSelepasTamatSaieContent, so no layout or
		// listeners are set up.
		int accessCode = (recevIntent.getExtras().getInt("accessCode"));
		switch(accessCode){
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 700:
		case 720:
		case 730:
			doaSelepasTamatSaieContent(savedInstanceState, accessCode);
			break;
		}
	}

	private void doaSelepasTamatSaieContent(Bundle savedInstanceState, final int accessNum){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn2);

		final String activityTitle2 = "Doa Selepas Tamat Saie";
		setTitleFromActivityLabelCustom(activityTitle2);
		searchEnabler2(accessNum);

		ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {  
			public void onClick(View v) {
				// Codes 100, 300, 500 and 510 go to one screen, and 200, 700, 720 and 730 to
				// another; the code itself is passed along to the chosen handler.
				switch(accessNum){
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
					onClickKetujuhSaie(v, accessNum);
					break;
				}
				// Stops any clip still sounding so audio does not carry on after this screen is
				// left.
				if(mp!=null){  //If already has mp object 
					mp.stop();
				}

			}       
		}); 


		// Next part button, only for these access codes
		if(accessNum == 200 || accessNum == 500 || accessNum == 510 || accessNum == 700 || accessNum == 720 || accessNum == 730)
		{
			// Both the container and the button are made visible, since a visible button inside a
			// hidden container would still not show.
			LinearLayout layout = (LinearLayout) findViewById(R.id.nextBtnPart);
			layout.setVisibility(View.VISIBLE);

			Button btn = (Button) findViewById(R.id.btn_nextPart);
			btn.setVisibility(View.VISIBLE);
			btn.setText("Terus ke Bahagian Tahallul");
			
			btn.setOnClickListener(new View.OnClickListener() {  
				public void onClick(View v) {
					onClickTahallul(v, accessNum);
				}       
			});  
		}

		// p keeps track of pause state: 0 = playing, 1 = paused
		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause); 
		// The pause control stays hidden until a row is tapped, so mp already exists by the time
		// its click handler can run.
		pause.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));


		// -1 matches no row, so nothing is highlighted until a tap or autoplay sets pos.
		pos = -1;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			public void onItemClick(final AdapterView<?>   parent, View v, int position, long id) {  
				pos = position;  
				((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();

				//first image
				if(pos ==0){
					// mNext records the playing index so nextSong knows which clip follows; for
					// example, tapping row 0 sets 0, and the clip's completion moves it to 1.
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;

					// The old player is reset and released before a new one is created, so a tap
					// during playback replaces the clip instead of overlapping it.
					if(mp != null){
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

					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
						public void onCompletion(MediaPlayer mediaPlayer) {
							//autoplay the next item
							nextSong(parent);
						}
					});
				}
				//second image
				if(pos==1){
					// Same steps as row 0, using index 1, the last entry in ListAudio.
					mNext = 1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p = 0;


					if(mp != null){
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

					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
						public void onCompletion(MediaPlayer mediaPlayer) {
							//autoplay the next item
							nextSong(parent);
						}
					});
				}
			}  
		});   

		pause.setOnClickListener(new View.OnClickListener() {
			@SuppressWarnings("deprecation")
			public void onClick(View v) {

				if (p == 0) { //playing
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					// The position is saved so that resume can seek back to it before start.
					length = mp.getCurrentPosition();
					p++;				
				} else if (p == 1) { //paused
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					p = 0;				
				}
			}
		});
	}


	@Override
	public void onBackPressed(){
		if(mp!=null){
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
		return;  
	}




	/**
	 * Image i and audio i form one row. Both arrays must stay the same length, because nextSong
	 * indexes ListAudio with row numbers and getView compares pos with ListAudio.length-1.
	 */
	Integer[]ListImage={
			R.drawable.doa_selesai_saie_1,
			R.drawable.doa_selesai_saie_2,
	};
	int ListAudio[] ={
			R.raw.doa_selesai_saie_1,
			R.raw.doa_selesai_saie_2,
	};
	MediaPlayer mp;
	private ListView listView;
	int p = 0;
	int length;
	private int pos;
	int mNext;


	//Auto next song
	private void nextSong(AdapterView<?>   parent) {

		// With two clips: after clip 0 ends, mNext and pos become 1 and clip 1 loads. If nextSong
		// runs again, they become 2, the length check fails, mp stays reset, and no row matches
		// pos.
		mNext++; 

		mp.reset();
		pos = mNext;


		if (mNext< ListAudio.length){
			// load the next file in the staging area

			try{
				// After calling open, you must close the file descriptor by calling close()
				AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
				if (afd != null){
					length=0;

					// The raw resource is read through its descriptor with offset and length,
					// because it is stored inside the package file rather than as a file of its
					// own.
					mp.setDataSource(afd.getFileDescriptor(),  afd.getStartOffset(),  afd.getLength());
					afd.close();
					// After reset and setDataSource, the player must be prepared again before
					// start.
					mp.prepare();
					mp.start();
					//which position should be shown after pos changed. 
					((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();

					//scrollTo
					int lastVisPos = parent.getLastVisiblePosition();

					// Scrolls only when the new row is the bottommost visible one, bringing it
					// fully into view.
					if(lastVisPos == mNext ){
						listView.smoothScrollToPosition(mNext);
					}



				}
			}
			catch(Exception e){
			}
		}
	}




	class ImageViewAdapter extends ArrayAdapter<String> {
		private LayoutInflater mInflater;
		private Integer[] mIcons;
		private int mViewResourceId;

		public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
			// The ArrayAdapter itself holds no items; getCount is overridden so the row count
			// comes from mIcons.
			super(ctx, viewResourceId);

			mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mIcons = icons;
			mViewResourceId = viewResourceId;

		}

		public int getCount() {
			return mIcons.length;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			// Every call inflates a fresh row, ignoring convertView.
			View view = mInflater.inflate(mViewResourceId, null);
			final ImageView iv = (ImageView)view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);

			if (position == pos ) {
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			}else{
				iv.setBackgroundColor(Color.TRANSPARENT);
			}


			//Clear the highlight once the last item finishes playing
			if(pos == ListAudio.length-1){
				// When the last row is current, this replaces mp's completion listener, so the
				// final clip sets pos to -1 and clears this row's background instead of calling
				// nextSong.
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){

					public void onCompletion(MediaPlayer mp) {
						pos = -1; //stop highlighting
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
		// Frees the native player when the activity ends; mp is still null if no row was ever
		// tapped.
		if (mp != null)
			mp.release();
	}
}
