/*
 * Shows a scrolling list of six image rows and plays the audio clip with the same index when a row
 * is tapped, then keeps playing the following clips in order until the list ends. The click
 * listeners, the completion callback in nextSong and the row adapter all share the fields mp, pos,
 * mNext, p and length. Through them, the current player, the highlighted row and the paused
 * position stay in step. The screen is built only for the access codes listed in onCreate, and
 * that same code decides where the back button leads. The adapter paints the playing row light
 * green and, on the last row, swaps the completion callback so playback stops and the highlight
 * clears.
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

public class DoaSaiePusingan4 extends DashboardActivity {
	
/**
 * The one player shared by every listener; it stays null until the first row tap, and each later
 * tap releases it before a new one is created.
 */
MediaPlayer mp;
	
	/**
	 * Index of the highlighted row, read by the adapter on every redraw; -1 means no row is
	 * highlighted.
	 */
	private int pos;
	
	private ListView listView;

    /**
     * Row images; ListAudio below keeps the same order, because one index picks both the picture
     * shown and the clip played.
     */
    Integer[] ListImage={R.drawable.doa_saie_keempat_1,
    				     R.drawable.doa_saie_keempat_2,
    				     R.drawable.doa_saie_keempat_3,
    				     R.drawable.doa_saie_keempat_4,
    				     R.drawable.doa_saie_keempat_5,
    				     R.drawable.doa_saie_keempat_6,
    				     };
   
	int[] ListAudio={R.raw.doa_saie_keempat_1,
			         R.raw.doa_saie_keempat_2,
			         R.raw.doa_saie_keempat_3,
			         R.raw.doa_saie_keempat_4,
			         R.raw.doa_saie_keempat_5,
			         R.raw.doa_saie_keempat_6,
			         };
    /**
     * Index of the clip now playing; nextSong adds one to it to choose the following clip.
     */
    int mNext;
    //replay
    int p=0;
    
    //replay by length
    int length;
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	Intent recevIntent = getIntent();
		int accessNum = recevIntent.getExtras().getInt("accessCode");
		// Only the eight codes below build the screen, and each is passed on so the back button
		// can route by it.
		switch (accessNum){
		case (100): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (200): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (300): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (500): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (510): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (700): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (720): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		case (730): this.doaSaiePusinganContent(savedInstanceState, accessNum); break;
		default: break;
		}//end of accessNum switch
	}

	private void doaSaiePusinganContent(Bundle savedInstanceState, final int accessNum) {
		// super.onCreate runs here rather than in onCreate, so it happens only for a listed access
		// code and before setContentView.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		String activityTitle = "Doa Saie Pusingan Keempat";
		setTitleFromActivityLabelCustom(activityTitle);
		
		searchEnabler2(accessNum);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Codes 200, 700, 720 and 730 go to onClickKeempatSaie; codes 100, 300, 500 and
				// 510 go to onClickSenaraiDoaSaie.
				switch (accessNum){
				case (100): onClickSenaraiDoaSaie(v, accessNum); break;
				case (200): onClickKeempatSaie(v, accessNum); break;
				case (300): onClickSenaraiDoaSaie(v, accessNum); break;
				case (500): onClickSenaraiDoaSaie(v, accessNum); break;
				case (510): onClickSenaraiDoaSaie(v, accessNum); break;
				case (700): onClickKeempatSaie(v, accessNum); break;
				case (720): onClickKeempatSaie(v, accessNum); break;
				case (730): onClickKeempatSaie(v, accessNum); break;
				default: break;
				}
				// Stopping the player here keeps the clip from playing on once the user leaves
				// through this button; the null check covers leaving before any tap.
				if(mp!=null){
					mp.stop();
				}
			}//end of on click
		});
        
        // Declared final so both the row listener and the pause listener below can change its icon
        // and visibility.
        final ImageView pause= (ImageView)findViewById(R.id.pause);
        // Set default pause icon
        pause.setImageResource(R.drawable.ic_media_pause);
        // The pause button stays hidden until a row has been tapped and something is playing.
        pause.setVisibility(View.GONE);
        
        listView = (ListView) findViewById(R.id.listView1);
        // The row count comes from ListImage through the adapter's getCount, not from ListAudio.
        listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
       
		// No row is highlighted until one is tapped or nextSong moves on.
		pos = -1;
	    
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        	
			@Override
			public void onItemClick(final AdapterView<?> parent, View v, int position, long id) {
				// Storing the tapped row before notifyDataSetChanged lets the adapter redraw with
				// the new highlight.
				pos=position;
				ImageViewAdapter ivadapter = (ImageViewAdapter) listView.getAdapter();
				ivadapter.notifyDataSetChanged();
				
				// Each pos branch repeats the same steps for its own index: record it in mNext,
				// show the pause button with the pause icon, mark the state as playing with p=0,
				// free any old player, then create, start and chain a new one. For example,
				// tapping row 2 plays clip 2, and completion then moves through clips 3, 4 and 5.
				if(pos==0){
					mNext=0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
						// Resetting and releasing the previous player before replacing it stops
						// the old clip and frees its native resources, so two clips never play at
						// once.
						mp.reset();
						mp.release();
					}
					
					mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
					
					try {
						// Failures here are only printed, so start still runs below.
						mp.prepare();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					} catch (IOException e) {
						e.printStackTrace();
					}
					
					mp.start();
					// The listener is attached after start; when the clip ends it passes the list
					// view to nextSong, which moves playback and the highlight to the next row.
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==1){
					mNext=1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				// Here mNext is set after the pause button and p; this ordering changes nothing,
				// since all of it is done before the player is created.
				if(pos==2){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					mNext=2;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==3){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					mNext=3;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==4){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					mNext=4;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==5){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					mNext=5;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==6){
					mNext=6;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==7){
					mNext=7;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==8){
					mNext=8;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==9){
					mNext=9;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==10){
					mNext=10;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				if(pos==11){
					mNext=11;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					p=0;
					
					if(mp!=null){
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
						public void onCompletion(MediaPlayer mp) {
							nextSong(parent);
						}
					});
				}
				
			}
		});
        // Toggles on p: 0 means playing and 1 means paused, and each tap flips it and the icon
        // together.
        pause.setOnClickListener(new View.OnClickListener() {
           	
            @Override
            public void onClick(View v) {
            	if(p==0){
                    pause.setImageResource(R.drawable.ic_media_play);
                    mp.pause();
                    // Saves the paused point, in milliseconds, so the resume branch can seek back
                    // to it.
                    length=mp.getCurrentPosition();
                    p=1;
            	}
            	else if(p==1){
                    pause.setImageResource(R.drawable.ic_media_pause);
                    // Seeks to the saved point before start; nextSong sets length back to 0 for
                    // each new clip.
                    mp.seekTo(length);
                    mp.start();
                    p=0;
            	}	
            }
        });
	}
		
	//for stop and prepare media player when click on back key
	@Override
	public void onBackPressed() {
		// The null check covers pressing back before any row was tapped.
		if(mp!=null){
			// stop puts the player in its stopped state, and a stopped player must be prepared
			// before it could start again; errors from prepare are only printed.
			mp.stop();
			try {
				mp.prepare();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		// finish closes the screen, after which onDestroy releases the player.
		finish();
	}
	// on completion action - next song
	private void nextSong(AdapterView<?> parent) {
		// Advancing mNext and copying it into pos moves both the clip and the highlight to the
		// next row before the bound check.
		mNext=mNext+1;
		// reset returns the same player to its idle state, so a new data source can be set on it
		// without creating another player.
		mp.reset();
		pos=mNext;
		
		// Past the last clip nothing more plays. After clip 5, mNext becomes 6 and 6 < 6 is false,
		// so the player is left reset, and pos 6 matches no row, so no highlight is drawn.
		if(mNext<ListAudio.length){
			 
			//For changing the data source to next song:
			 
			try {
				// The raw clip is opened as a descriptor into the app package, so setDataSource
				// needs its start offset and length to read only this clip.
				AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
				// Without a descriptor the method returns with the player left reset and nothing
				// playing.
				if(afd == null) return;
				
				// A new clip starts at 0, so a later pause and resume does not seek to a point
				// saved from the previous clip.
				length=0;
				mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
				// The descriptor is closed once setDataSource has returned; the player reads from
				// its own copy of the source after that call.
				afd.close();
						
				mp.prepare();
				mp.start();
				// Redraws the rows so the highlight follows the new pos.
				ImageViewAdapter ivadapter = (ImageViewAdapter) listView.getAdapter();
			    ivadapter.notifyDataSetChanged();
			   
			     //For scrolling the listview upwards when the listview is scrollable.
			     if (parent.getLastVisiblePosition() == mNext) {
			     	// Scrolls only when the new row is the last one visible, so the playing row
			     	// stays in view as playback moves down the list.
			     	listView.smoothScrollToPosition(mNext);
			     }
						
			} catch (Exception e) {
			}
		}
	}
	// Adpater and highlight when played
	class ImageViewAdapter extends ArrayAdapter<String> {
		
		private LayoutInflater mInflater;
		private Integer[] mIcons;
		private int mViewResourceId;
		
		/**
		 * Calls super with only the layout id, so the ArrayAdapter holds no strings of its own;
		 * getCount below supplies the row count from the icons.
		 */
		public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
			super(ctx, viewResourceId);
			
			mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			mIcons = icons;
			mViewResourceId = viewResourceId;
		}
		
		@Override
		public int getCount() {
			// One row per icon, so six rows for ListImage.
			return mIcons.length;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Each call inflates a new row view from the layout rather than reusing convertView.
			convertView = mInflater.inflate(mViewResourceId, null);

			final ImageView iv = (ImageView) convertView.findViewById(R.id.image11);
			iv.setImageResource(mIcons[position]);
			
			// The tapped or playing row gets a light green background and every other row is
			// cleared, so one notifyDataSetChanged call moves the highlight.
			if (position == pos)
				iv.setBackgroundColor(Color.rgb(152, 251, 152));
			else
				iv.setBackgroundColor(Color.TRANSPARENT);
			
			 // When pos is the last index (5 of six rows), the completion listener is replaced, so
			 // nextSong is no longer called when that clip ends. Instead pos goes back to -1 and
			 // the image view from this call loses its background.
			 if(pos==(ListAudio.length-1)){
					mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						
						@Override
						public void onCompletion(MediaPlayer mp) {
							pos=-1;
							iv.setBackgroundColor(Color.TRANSPARENT);
						}
					});
				}
			
			return convertView;
		}//end of getView
	}

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		// The null check covers a screen closed before any row was tapped; release frees the
		// player's native resources.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
