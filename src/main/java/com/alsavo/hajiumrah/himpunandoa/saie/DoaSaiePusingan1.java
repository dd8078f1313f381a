/*
 * A screen lists four images and, when a row is tapped, plays the raw audio track at the same
 * index, then moves on to each later track in turn. One MediaPlayer field is shared by the row
 * click handler, the pause button, nextSong, the adapter, back handling and onDestroy, so each
 * works on whichever player was created last. The field pos links playback to drawing: handlers
 * set it and ask the adapter to redraw, and getView paints the matching row green. The screen is
 * built only when the launching intent carries one of the accepted access codes, and that code
 * later decides where the back button goes.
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
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class DoaSaiePusingan1 extends DashboardActivity {

	  /**
	   * Row images; entry i is drawn in row i and pairs with ListAudio[i], so both arrays must
	   * keep the same length and order.
	   */
	  Integer[] ListImage = { R.drawable.doa_saie_pertama_1,
			  				  R.drawable.doa_saie_pertama_2, 
			  				  R.drawable.doa_saie_pertama_3,
			  				  R.drawable.doa_saie_pertama_4,		  				   				  
			  };	  

	  /**
	   * Audio for each row; its length is also the bound nextSong checks before advancing, and
	   * length minus one is the index getView treats as the last track.
	   */
	  int[] ListAudio = { R.raw.doa_saie_pertama_1, 
			  			  R.raw.doa_saie_pertama_2, 
			  			  R.raw.doa_saie_pertama_3,
			  			  R.raw.doa_saie_pertama_4,

	  };
	  
	  /**
	   * The one current player; a row tap releases the old one before creating the next, while
	   * nextSong reuses it in place.
	   */
	  MediaPlayer mp; 
	  
	  /**
	   * Pause-button state: 0 while playing, 1 while paused; each newly tapped track resets it to
	   * 0.
	   */
	  int p=0;
	  /**
	   * Playback position in milliseconds, saved when pausing and sought back to on resume;
	   * nextSong sets it to 0 for a fresh track.
	   */
	  int length;
	  
	  /**
	   * Index into ListAudio of the track now loaded; nextSong advances it by one.
	   */
	  int mNext;

	  private ListView listView;

	  /**
	   * Row to highlight, or -1 for none, read by the adapter on every redraw.
	   */
	  private int pos;
	  

		@Override
		public void onCreate(Bundle savedInstanceState) {
			
			Intent recevIntent = getIntent();
			// getExtras is read without a null check, so the launching intent must carry an int
			// extra named accessCode.
			int accessCode = recevIntent.getExtras().getInt("accessCode");
			
			// Only these eight codes build the screen; any other value leaves onCreate doing
			// nothing further.
			if(accessCode == 100 || accessCode == 200 
					|| accessCode == 300 || accessCode == 500
					|| accessCode == 510 || accessCode == 700
					|| accessCode == 720 || accessCode == 730){
				
				doaSaiePusingan(savedInstanceState, accessCode);
			}

		}		
		
		private void doaSaiePusingan(Bundle savedInstanceState, int accessNum){
			// super.onCreate runs here rather than in onCreate, so it happens only on the
			// accepted-code path and before any view is set.
			super.onCreate(savedInstanceState);
			setContentView(R.layout.doa_view_plus_back_btn);	
			String activityTitle = "Doa Saie Pusingan Pertama";
			setTitleFromActivityLabelCustom(activityTitle);
			searchEnabler2(accessNum);
		
			ImageButton btnBackPrev =(ImageButton) findViewById(R.id.btn_back_prev);
			btnBackPrev.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					
					// Codes 100, 300, 500 and 510 go to one inherited handler and 200, 700, 720
					// and 730 to the other; after either, any playing track is stopped.
					switch(accessNum) {
					case 100:
						onClickSenaraiDoaSaie(v, accessNum);			
						break;
					case 200:			
						onClickPertamaSaie(v, accessNum);
						break;
					case 300:			
						onClickSenaraiDoaSaie(v, accessNum);
						break;					
					case 500:			
						onClickSenaraiDoaSaie(v, accessNum);			
						break;
					case 510:			
						onClickSenaraiDoaSaie(v, accessNum);			
						break;
					case 700:			
						onClickPertamaSaie(v, accessNum);				
						break;
					case 720:			
						onClickPertamaSaie(v, accessNum);				
						break;
					case 730:			
						onClickPertamaSaie(v, accessNum);				
						break;
					}
					//memberhentikan proses lagu
					if(mp!=null)
						mp.stop();		
				}
			});
			
			// The toggle stays hidden until a row starts a track, so its click handler can assume
			// mp is already set.
			final ImageView pause=(ImageView) findViewById(R.id.pause);
			pause.setImageResource(R.drawable.ic_media_pause);
			pause.setVisibility(View.GONE);
			
			listView = (ListView) findViewById(R.id.listView1);
			listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
			
	        // No row starts highlighted.
	        pos = -1;
	    
			listView.setOnItemClickListener(new OnItemClickListener() {
				@Override
				public void onItemClick(final AdapterView<?> parent, View v,int position, long id) {
					
					// Storing the row first and then redrawing lets getView paint it green for the
					// track about to start.
					pos = position;
					((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
							
					// Each branch follows the same steps for one row: remember the index, show the
					// toggle in its playing state, free the previous player, load and start the
					// matching track, and hand completion to nextSong. Example: tapping row 1
					// plays ListAudio[1], and when it ends nextSong loads ListAudio[2].
					if (pos == 0) {
						mNext = 0;
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
						
						// reset then release frees the earlier player so only one track sounds at
						// a time; the new player then replaces the field.
						if(mp != null){						
							mp.reset();
							mp.release();
						}			
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						// parent is captured so nextSong can later check which rows are on screen.
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});
					}
										 
					if (pos == 1) {				
						mNext = 1;
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
					
						if(mp != null){						
							mp.reset();
							mp.release();
						}	
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});	
					}
				
					if (pos == 2) {
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
						mNext = 2;					
						if(mp != null){
							mp.reset();
							mp.release();
						}
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});
					}
			
					if (pos == 3) {
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
						mNext = 3;
					
						if(mp != null){
							mp.reset();
							mp.release();
						}
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});
					}
	
					if (pos == 4) {
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
						mNext = 4;				
						if(mp != null){
							mp.reset();
							mp.release();
						}
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});
					}
			
					if (pos == 5) {
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
						mNext = 5;				
						if(mp != null){
							mp.reset();
							mp.release();
						}
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});	
					}
					
					if (pos == 6) {
						mNext = 6;
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
					
						if(mp != null){						
							mp.reset();
							mp.release();
						}	
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});	
					}
					
					if (pos == 7) {
						mNext = 7;
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
					
						if(mp != null){						
							mp.reset();
							mp.release();
						}	
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});	
					}
				
					if (pos == 8) {
						mNext = 8;
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
					
						if(mp != null){						
							mp.reset();
							mp.release();
						}	
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});			
					}
					
					if (pos == 9) {
						mNext = 9;
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
					
						if(mp != null){						
							mp.reset();
							mp.release();
						}	
						mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
						try
						{
							mp.prepare();
						}
						catch (IllegalStateException e)
						{
							e.printStackTrace();
						}
						catch (IOException e)
						{
							e.printStackTrace();
						}
						mp.start();
						mp.setOnCompletionListener(new OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp){
								nextSong(parent);
							}
						});	
					}
				}
			});
			
			pause.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					// First tap pauses and records where playback stopped; the next tap seeks back
					// there and resumes, flipping p each time.
					if(p==0){
						pause.setImageResource(R.drawable.ic_media_play);
						mp.pause();
						length = mp.getCurrentPosition();
						p=1;				
					}
					else if(p==1){
						pause.setImageResource(R.drawable.ic_media_pause);
						mp.seekTo(length);
						mp.start();
						p=0;
					}		
				}
			});
		}

	@Override
	public void onBackPressed() {
		
		// stop followed by prepare puts the player back in a prepared state before the screen
		// closes; release itself is left to onDestroy.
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
	}
	
	/**
	 * Runs when a track ends and loads the next one into the same player object instead of
	 * creating a new player.
	 */
	private void nextSong(AdapterView<?> parent){
		
		mNext++;		
		// reset returns the player to idle, which setDataSource needs; pos then follows mNext so
		// the highlight moves with playback.
		mp.reset();
		pos = mNext;	  				
		
		// Past the last track nothing more is loaded and the player stays idle. Example: with four
		// tracks, finishing ListAudio[3] here makes mNext 4, and 4 < 4 fails.
		if (mNext < ListAudio.length){
			// Any exception while loading or starting is swallowed, which leaves playback stopped
			// with no message.
			try
			{
				// The raw resource is opened as a descriptor with offset and length because it
				// sits inside the package file; a null result skips loading, so the chain ends
				// there.
				AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
				if (afd != null)
				{
					length = 0;
					mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
					// The descriptor can be closed once setDataSource has been handed it.
					afd.close();
					mp.prepare();
					mp.start();
				
					((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
				
					// Scrolls only when the new track's row is the last one on screen, bringing it
					// fully into view.
					if(parent.getLastVisiblePosition() == mNext)
						listView.smoothScrollToPosition(mNext);
    			}
    		}
    		catch (Exception e)
    		{
    		}
        }
	}
	
	/**
	 * Draws one image per row from the given icon array; the row count comes from that array, not
	 * from the ArrayAdapter's own string list.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {
		  private LayoutInflater mInflater;
		  private Integer[] mIcons;
		  private int mViewResourceId;

		  public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons){
			  // No strings are passed to the super class; getCount below supplies the row count
			  // instead.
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

		  public View getView(int position, View convertView, ViewGroup parent) {
			  
			  // A fresh row view is inflated on every call, so nothing from a recycled view
			  // carries over.
			  View view = mInflater.inflate(mViewResourceId, null);

			  final ImageView iv = (ImageView) view.findViewById(R.id.image11);
				
			  iv.setImageResource(mIcons[position]);
			  
			  
			  // Light green marks the row equal to pos and every other row is cleared, so
			  // redrawing after pos changes moves the highlight.
			  if(position == pos) 
				  iv.setBackgroundColor(Color.rgb(152, 251, 152));
			  else
				  iv.setBackgroundColor(Color.TRANSPARENT);

			  // While the last track is highlighted, each row drawn sets this completion listener;
			  // a player holds one such listener, so this replaces the nextSong callback and the
			  // last track's end clears the highlight instead of advancing. mp is set here because
			  // pos reaches that index only after a player exists.
			  if (pos == ListAudio.length - 1) {	
				  mp.setOnCompletionListener(new OnCompletionListener() {					
					@Override
					public void onCompletion(MediaPlayer arg0) {
						// -1 matches no row, so the redraw below leaves every row transparent.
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
		// mp stays null if no row was ever tapped, hence the check before release.
		if (mp != null)
			mp.release();
	}
}
