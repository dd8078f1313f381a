/*
 * Shows the two prayer images for entering through the Babus Salam gate and plays the matching
 * audio clip when a row is tapped, then moves on to the next clip. Tapping a row creates a new
 * MediaPlayer whose completion listener calls nextSong, which reloads the same player with the
 * following clip. The fields mNext, pos, playState and length are shared by these handlers, the
 * pause button and the inner ImageViewAdapter, which highlights row pos. Back navigation stops the
 * player, and onDestroy releases it.
 */
package com.alsavo.hajiumrah.himpunandoa.masukmekah;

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

public class DoaBabusSalam extends DashboardActivity {
	
	MediaPlayer mp;
	int mNext;
	private ListView listView;
	/**
	 * Highlighted row: -1 means none, and after the second clip has passed it equals 2, which
	 * matches no row.
	 */
	private int pos;
	/**
	 * Image i pairs with clip i in ListAudio, so both arrays keep the same order.
	 */
	Integer[] ListImage = {R.drawable.doa_masuk_babussalam_1, R.drawable.doa_masuk_babussalam_2};
	int[] ListAudio = {R.raw.doa_masuk_babussalam_1,
			R.raw.doa_masuk_babussalam_2};
	/**
	 * 0 while playing and 1 while paused; length holds the paused position in milliseconds.
	 */
	int playState = 0;
	int length;
	
	@Override
	 public void onCreate(Bundle savedInstanceState)
	{
		Intent recevIntent = getIntent();
		// Only the listed access codes build the screen, and that includes the call to
		// super.onCreate.
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		switch(accessCode)
		{
		case 100:
		case 200:
		case 300:
		case 500:
		case 510:
		case 600:
		case 610:
		case 620:
			doaBabusSalamContent(savedInstanceState, accessCode);
			break;
		}
		
	}
 	
	private void doaBabusSalamContent(Bundle savedInstanceState, final int accessNum)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		final String activityTitle2 = "Doa ketika masuk pintu Babus Salam";
		setTitleFromActivityLabelCustom (activityTitle2);
		searchEnabler3(accessNum);
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Codes 100, 300, 500 and 510 return to the Mekah entry prayer list, and 200, 600,
				// 610 and 620 go to the Masjidil Haram screen; audio is stopped in either case.
				switch(accessNum)
				{
				case 100:
				case 300:
				case 500:
				case 510:
					onClickSenaraiDoaMasukMekah(v, accessNum);
					break;				
				case 200:
				case 600:
				case 610:
				case 620:
					onClickMasukMasjidilHaram(v, accessNum);
					break;
				}
				if (mp != null) {
					mp.stop();
				}
			}
		});
		// Hidden until a row is tapped, so mp exists whenever this button is pressed.
		final ImageView b = (ImageView) findViewById(R.id.pause);
		b.setImageResource(R.drawable.ic_media_pause);
		b.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView1);		
		    listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		    pos = -1;
		    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> adapterView, View v, int position, long id) {
				// Set before notifyDataSetChanged so the redraw highlights the tapped row.
				pos = position;
				ImageViewAdapter adapter = (ImageViewAdapter) listView.getAdapter();
			    adapter.notifyDataSetChanged();	   
				// Both branches do the same for their own index: reset and release any earlier
				// player, create and start one for that clip, and chain to the next clip when it
				// completes.
				if(pos==0){						
					mNext = 0;
					b.setVisibility(View.VISIBLE);
					b.setImageResource(R.drawable.ic_media_pause);
					playState=0;
			       	if (mp != null) {   
			       		mp.reset(); 		 
			       		mp.release();
			       	}
			       	// MediaPlayer.create already prepares the player; exceptions from the prepare
			       	// call below are only printed, and start still runs.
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
					} });
				}
				if(pos==1){
					mNext = 1;
					b.setVisibility(View.VISIBLE);
					b.setImageResource(R.drawable.ic_media_pause);
					playState=0;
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
		    }});
			
				b.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Pausing stores the current position, and resuming seeks back to it and
						// restarts.
						if (playState==0){
							b.setImageResource(R.drawable.ic_media_play);
							mp.pause();
							length = mp.getCurrentPosition();
				   			playState=1;			   		 
						}
						else if(playState==1){
							b.setImageResource(R.drawable.ic_media_pause);
							mp.seekTo(length);
							mp.start();
							playState=0;		   		
						}
					}					
				 });
		    
	}
	
	@Override
	public void onBackPressed() {
		// Stopping and then preparing leaves the player ready to start again before the activity
		// finishes.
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
	
	private void nextSong(AdapterView<?> adapterView){
        // For example, after clip 0 ends, mNext and pos become 1 and clip 1 is loaded into the
        // reset player; after clip 1, mNext is 2 and nothing is loaded.
        mNext = (mNext+1);
        mp.reset();
        pos = (mNext);
        if(mNext<ListAudio.length){		            	
        	try {
        		// The clip is opened as a file descriptor, set as the data source and closed
        		// before prepare and start; any failure is ignored by the catch below.
        		android.content.res.AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio	[mNext]);
        		if (afd == null) return;
        		length = 0;
			    		
        		mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        		afd.close();
        		mp.prepare();
        		mp.start();
        		ImageViewAdapter adapter = (ImageViewAdapter) listView.getAdapter();
			    adapter.notifyDataSetChanged();	
			    // Scrolls only when the new row is the last one visible.
			    if(adapterView.getLastVisiblePosition() == mNext){
			        listView.smoothScrollToPosition(mNext);
			    }
			}
        	catch(Exception esd){                            	
			}					            
    	}
}
	
	/**
	 * Draws one image per row from the icon array and inflates a new row on every call; as an
	 * inner class it reads the activity's pos, mp and ListAudio.
	 */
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
        public View getView(final int position, View convertView, ViewGroup parent) {

            final View view = mInflater.inflate(mViewResourceId, null);

            final ImageView b = (ImageView) view.findViewById(R.id.image11);
            b.setImageResource(mIcons[position]);
           	// Pale green marks the row being played.
           	if(position==pos) {
            	b.setBackgroundColor(Color.rgb(152, 251, 152));
            }
        	else {
        		b.setBackgroundColor(Color.TRANSPARENT);
        	}
        	// Once the last row is highlighted, the completion listener is replaced, so the end of
        	// the final clip clears pos and this row's background instead of calling nextSong.
        	if(pos == ListAudio.length-1)
        	{
        		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		            @Override
		            public void onCompletion(MediaPlayer mediaPlayer) {
		            		pos=-1;
		            		b.setBackgroundColor(Color.TRANSPARENT);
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
