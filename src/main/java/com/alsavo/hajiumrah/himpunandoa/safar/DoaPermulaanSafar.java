/*
 * Shows a list of seven prayer images and plays the matching raw audio clip when a row is tapped,
 * then chains through the remaining clips in order. ListImage and ListAudio are parallel arrays
 * indexed by row position. The click listener builds a fresh MediaPlayer for the tapped index, and
 * that player's completion callback calls nextSong, which reloads the same player with index
 * mNext+1. The shared field pos marks the row that the inner adapter paints green, and playState
 * with pausePosition drive the single pause/play toggle.
 */
package com.alsavo.hajiumrah.himpunandoa.safar;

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

public class DoaPermulaanSafar extends DashboardActivity {

	/**
	 * Single player shared by the tap handler, nextSong, the pause toggle and the lifecycle
	 * methods; it stays null until the first row is tapped.
	 */
	MediaPlayer mp;
	/**
	 * Index into ListAudio of the clip now loaded; nextSong increments it, so after clip 6 it
	 * becomes 7 and chaining stops.
	 */
	int mNext;
	private ListView listView;
	private int pos;						// store position of selected item
	/**
	 * Row images; entry i pairs with ListAudio[i], so both arrays must keep the same length and
	 * order (7 entries).
	 */
	Integer[] ListImage = {R.drawable.permulaan_safar_1a, R.drawable.permulaan_safar_1b, R.drawable.permulaan_safar_1c,
						R.drawable.permulaan_safar_2a, R.drawable.permulaan_safar_2b,
						R.drawable.permulaan_safar_3a, R.drawable.permulaan_safar_3b};

	/**
	 * Clip for each row; its length also bounds nextSong's chaining and decides when the adapter
	 * arms its end-of-list reset.
	 */
	int[] ListAudio = {R.raw.doa_safar_1a, R.raw.doa_safar_1b, R.raw.doa_safar_1c,
				R.raw.doa_safar_2a, R.raw.doa_safar_2b,
				R.raw.doa_safar_3a, R.raw.doa_safar_3b};
	
	/**
	 * playState 0 means playing (toggle shows pause) and 1 means paused; pausePosition holds the
	 * millisecond position saved on pause and starts at the int default 0.
	 */
	int pausePosition, playState = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Intent recevIntent = getIntent();
    	// Reads the caller's access code from the launching intent's extras.
    	int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		// Only codes 100, 300, 500 and 510 build the screen; any other code leaves onCreate
		// without calling mainContent, so neither super.onCreate nor setContentView runs.
		switch(accessCode){
		case 100:
		case 300:
		case 500:
		case 510:
			mainContent(savedInstanceState, accessCode);
			break;
		}

	} //end oncreate
	
	/**
	 * Builds the screen and hands accessNum on to searchEnabler1 and to the back button's call to
	 * onClickSenaraiDoaSafar.
	 */
	private void mainContent(Bundle savedInstanceState,final int accessNum){
		// super.onCreate is called here rather than in onCreate, so it runs only for accepted
		// access codes.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		String activityTitle = this.getResources().getString(R.string.doaSafar_1);
		setTitleFromActivityLabelCustom(activityTitle);
		
		searchEnabler1(accessNum);				//infoMaklumat

		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Navigates with the same access code and stops any clip that is playing.
				onClickSenaraiDoaSafar(v,accessNum);
				if(mp!=null){
					mp.stop();
				}
			}
		});

		// The pause/play toggle stays hidden until a row is tapped.
		final ImageView pause = (ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause); 
		pause.setVisibility(View.GONE);
		
		listView=(ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		
		// -1 matches no row, so nothing is highlighted at start.
		pos = -1;									//startPosition
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        @Override
	        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        	
	        	// Storing the tapped index and refreshing the adapter repaints the tapped row
	        	// green.
	        	pos = position;							//that`s enough for listView
	            ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
	        	
	            // Each of the seven branches below repeats the same steps for its own index: show
	            // the toggle in pause state, free any previous player, create a player for
	            // ListAudio[pos], start it, and chain to nextSong on completion.
	            if (pos == 0) {
	            	mNext=0;
	            	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	
	            	// Resetting and releasing the old player before the field is replaced keeps
	            	// each tap from leaving a player holding audio resources.
	            	if(mp != null)
	        		{
	               	   mp.reset();
	               	   mp.release();
	        		}
	        	   // mNext records the starting clip so that nextSong continues from the following
	        	   // index.
	        	   mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
	        		
	        		try {
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
	        		mp.start();
	        		
	        		// When this clip ends, nextSong advances to the next index; parent is passed
	        		// so it can check which rows are visible.
	        		mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override          
						public void onCompletion(MediaPlayer mediaPlayer) {
						    nextSong(parent);
						}
						});
	            }
	            
                if (pos == 1) {
                	mNext=1;
                	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	
                	if(mp != null)
	        		{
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
						    nextSong(parent);
						}
						});
	        		
	            }
                
                if (pos == 2) {
                	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	mNext=2;
	            	if(mp != null)
	        		{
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
						    nextSong(parent);
						}
						});
	        		
                }
                
                if (pos == 3) {	                	
                	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	mNext=3;
                	
                	if(mp != null)
	        		{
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
						    nextSong(parent);
						}
						});
	        		
                }
                
                if (pos == 4) {	                	
                	pause.setVisibility(View.VISIBLE);
                	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	mNext=4;
	            	if(mp != null)
	        		{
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
						    nextSong(parent);
						}
						});
	        		
                }
                
                if (pos == 5) {
                	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
	            	mNext=5;
	            	if(mp != null)
	        		{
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
						    nextSong(parent);
						}
						});
	        		
                }
                
                // Row 6 is the last; if the adapter redraws while pos is 6, getView replaces this
                // completion listener with its highlight-clearing one.
                if (pos == 6){
                	mNext=6;
                	pause.setVisibility(View.VISIBLE);
	            	pause.setImageResource(R.drawable.ic_media_pause);
	            	playState = 0;
                	
	            	if(mp != null)
	        		{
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
						    nextSong(parent);
						}
						});
	        		
                }
				
	        }
	    });
		
		
		// Toggles between pause and resume; mp is non-null here because the toggle only becomes
		// visible after a tap creates a player.
		pause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (playState == 0) {
	                // pause music
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
	                // Saves the position so that resume can seek back to it.
	                pausePosition = mp.getCurrentPosition();
	                playState = 1;
	            } else if (playState == 1) {
	                // resume music
					pause.setImageResource(R.drawable.ic_media_pause);
	                // Resumes from the saved position; nextSong sets pausePosition back to 0 when
	                // it loads a new clip.
	                mp.seekTo(pausePosition);
	                mp.start();
	                playState = 0;
	            } 
			}
		});

	}
	
	@Override
	public void onBackPressed() {
		// Stops playback before finishing; the player is released later in onDestroy.
		if(mp != null){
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
	 * Called from a clip's completion listener: it advances mNext, moves the highlight to that row
	 * and reloads the same player with that clip. Example: after clip 2 ends, mNext and pos become
	 * 3 and ListAudio[3] starts.
	 */
	private void nextSong(AdapterView<?> adapterView){
		mNext++;
		// reset returns the player to the idle state so that setDataSource can be called on it
		// again.
		mp.reset();
		// pos is set even when mNext has passed the end (7), which matches no row and so leaves
		// nothing highlighted.
		pos = mNext;
		if (mNext < ListAudio.length) {
	         // Any exception in this block is swallowed, so a clip that fails to load ends the
	         // chain with the player left reset and silent.
	         try {
	            AssetFileDescriptor afd;
	            // Opens the raw clip as a descriptor range inside the package so the existing
	            // player can be pointed at it.
	            afd = getResources().openRawResourceFd(ListAudio[mNext]);
	            if (afd == null) 
	            	return;
	            pausePosition = 0;
	            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	            afd.close();
	            mp.prepare();
	            mp.start();
				((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
				
	            // Scrolls only when the new clip's row is the last visible row, which keeps the
	            // playing row on screen as the list advances.
	            if(adapterView.getLastVisiblePosition() == mNext)
	                {
	                listView.smoothScrollToPosition(mNext);
	                }
	         } catch (Exception e) { }
	         
	      }
		
		
	}
	
	/**
	 * Inner list adapter that draws one image row per entry in mIcons and reads the outer pos
	 * field to choose the highlighted row. No items are passed to ArrayAdapter, so getCount is
	 * overridden to report the icon count.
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
		public View getView(int position, View convertView, ViewGroup parent) {
			// A fresh row view is inflated on every call; convertView is not reused.
			View view = mInflater.inflate(mViewResourceId, null);
			
			final ImageView iv = (ImageView) view.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);
			
			// Pale green marks the row whose index equals pos.
			if (position == pos) iv.setBackgroundColor(Color.rgb(152, 251, 152));
            else iv.setBackgroundColor(Color.TRANSPARENT);
			
			// While the last clip is highlighted, every redrawn row replaces the player's
			// completion listener, so the listener from the last row drawn is the one that runs
			// when playback ends.
			if (pos == ListAudio.length-1) {	//bila mp dah lepas smua audio skang , kita nak kasi bgreset balik hilangkan green tu
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
					@Override          
					public void onCompletion(MediaPlayer mediaPlayer) {
						pos = -1;				//reset --> jgn paparkan hijau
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
		// The null check covers the case where no row was ever tapped.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
