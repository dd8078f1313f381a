/*
 * Plays one talbiah recitation from a one-row image list, with a play/pause toggle and a back
 * button. onCreate reads the integer "accessCode" extra and, for the five accepted codes, hands it
 * to talbiahContent, which runs the parent onCreate, sets the layout and wires three listeners.
 * Tapping the row stores its index in pos and redraws the list so the adapter can highlight it,
 * then rebuilds the shared MediaPlayer mp and starts it. The pause button flips pauseState between
 * 0 and 1, saving and restoring the playback offset in length. onBackPressed stops mp and
 * onDestroy releases it.
 */
package com.alsavo.hajiumrah.ibadahihram;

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

public class Bertalbiah extends DashboardActivity {

	/**
	 * Shared by the row listener, the pause toggle, both back handlers and the adapter's
	 * completion hook; it stays null until the first row tap.
	 */
	MediaPlayer mp;
	private ListView listView;
	
	//for audio
	int mNext;
	
	//for imageview
	private int pos;
	
	
	// images shown in the list
	Integer ListImage []={
			R.drawable.talbiah
			};
	
	// audio track for the holy recitation
	int[] ListAudio ={
			R.raw.talbiah
			};

	/**
	 * Every accepted case makes the same call; any other code, including the 0 that getInt returns
	 * when the key is absent, falls to default and nothing is set up.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// set to the previous activity to get the parse variable
		Intent recevIntent=getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode;
		accessCode = extras.getInt("accessCode");
		
		switch(accessCode){
		case 100:
			talbiahContent(savedInstanceState,accessCode);
			break;
		case 300:
			talbiahContent(savedInstanceState,accessCode);
			break;
		case 600:
			talbiahContent(savedInstanceState,accessCode);
			break;
		case 610:
			talbiahContent(savedInstanceState,accessCode);
			break;
		case 620:
			talbiahContent(savedInstanceState,accessCode);
			break;
		default:
		}//whole switch	
		}//oncreate

	private void talbiahContent(Bundle savedInstanceState,final int accessNum) {
		
		// The parent onCreate runs here, so it happens only for an accepted code and before the
		// layout and the DashboardActivity helpers below.
		super.onCreate(savedInstanceState);
		//view
		setContentView(R.layout.doa_view_plus_back_btn);
		
		//override default
		setTitleFromActivityLabelCustom("Talbiah");
		
		//navigation bar
		searchEnabler3(accessNum);
	
		// back button
		final ImageButton imgbtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		// onClickIhram gets the access code to choose where to go back to; the player is stopped
		// afterwards only if a tap has created it.
		imgbtnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickIhram(v,accessNum);
				if(mp!=null){
					mp.stop();
				}
			}//onclick
		});//setOnClickListener - back button

	
		
		//final variable
		final ImageView pause = (ImageView)findViewById(R.id.pause); 
		pause.setImageResource(R.drawable.ic_media_pause);
		// The toggle stays hidden until a recitation has been started at least once.
		pause.setVisibility(View.GONE);
		
		// listview
		listView = (ListView) findViewById(R.id.listView1);
		ImageViewAdapter adapt = new ImageViewAdapter(this,R.layout.doa_listimage, ListImage);
		listView.setAdapter(adapt);
		// -1 matches no row, so every row draws white until one is tapped; getView compares each
		// position with pos.
		pos = -1;
		
		// listener for item click
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  

			@Override
			public void onItemClick(AdapterView<?> adapterView, View v, int position,
					long id) {
				// The index is stored and the list redrawn before playback, so getView paints the
				// tapped row green right away.
				pos = position;
				((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();//...notify object what happen
			
				//triggered when user click ayat 1 - islamic audio 
				if(pos == 0 ){
					// Row 0 is the only row, since ListImage and ListAudio each hold one entry,
					// and it maps to track 0.
					mNext = 0;
					//view pause task
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					
					// Reset to 0 so the next toggle click pauses rather than resumes.
					pauseState = 0;
					
					//clean up - reset and release
					if(mp !=null){
						// Any earlier player is reset and released before mp is replaced, so a
						// repeated tap restarts the track from the start instead of playing a
						// second copy.
						mp.reset();
						mp.release();
					}
					
					//create media player
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);

						try {
							mp.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();
						} catch (IOException e) {
							e.printStackTrace();
						}
						
					mp.start();//start the audio
					}
					
		}});
		
		pause.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// State 0 means playing: pause and save the offset in milliseconds. State 1 means
				// paused: seek back to it and resume. Pausing at 12500 ms stores length = 12500,
				// and the next click seeks to 12500.
				if (pauseState == 0){
					//when want pause
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					
					//save length position when paused
					length = mp.getCurrentPosition();
					
					pauseState = 1;			
				}else if(pauseState == 1){
					//when want to play from current pause
					pause.setImageResource(R.drawable.ic_media_pause);
					
					//execute seek command - setup
					mp.seekTo(length);				
					mp.start();
					
					pauseState = 0;
				}
				
			}
		});
		
	}

	//==================================================================================
	//state for media playback

		int length;
		/**
		 * Shared toggle state: 0 while playing, 1 while paused; length holds the offset saved at
		 * the last pause.
		 */
		int pauseState=0;
		
	
		
		//==================================================================================
		//custom adapter for images as list view in one activity
		class ImageViewAdapter extends ArrayAdapter<String> {
			
			private LayoutInflater mInflater;
			private Integer[] mIcons;
			private int mViewResourceId;

			/**
			 * The superclass gets no items; the row count comes from mIcons through getCount.
			 */
			public ImageViewAdapter(Context ctx, int viewResourceId,Integer[] icons) {
				super(ctx, viewResourceId);
		
				mInflater = (LayoutInflater) ctx.getSystemService ( Context.LAYOUT_INFLATER_SERVICE );
				mIcons = icons;
				mViewResourceId = viewResourceId;
				
			}

			public int getCount() {
				return mIcons.length;
			}

			public long getItemId(int position) {
				return position;
			}

			public View getView(int position, View convertView, ViewGroup parent) {
				// A new row is inflated on every call and any recycled convertView is not reused.
				convertView = mInflater.inflate(mViewResourceId, null);
				
				//get image file
				final ImageView iv = (ImageView) convertView.findViewById(R.id.image11);
				iv.setImageResource(mIcons[position]);
				
								
				// highlight the lighting color of image when playing
				if (position == pos) { //means - pos here will get the value from the listener above which is onClickListener
					// The row whose index equals pos gets a pale green background, every other row
					// white.
					iv.setBackgroundColor(Color.rgb(152, 251, 152));
				} else {
					iv.setBackgroundColor(Color.WHITE);
				}
				
				// With one track, ListAudio.length - 1 is 0, so this holds once row 0 has been
				// tapped; when that audio ends, the listener clears pos to -1 and turns this row
				// white again.
				if(pos == ListAudio.length-1){
					//set listener when finish the whole audio
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							pos = -1;
							iv.setBackgroundColor(Color.WHITE);
						}
					});
				}
				
				return convertView;
				
			}//getView
			
		}//ImageViewAdapter




	@Override
	public void onBackPressed() {
		// The player is stopped, then prepared again so it leaves in the prepared state before the
		// activity finishes.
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
		
	}//onsbackpressed

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}//main class
