/*
 * Lists four Multazam doa images and plays their audio in order, starting at the tapped row, with
 * a pause/resume button and a back button whose target depends on the access code. onCreate builds
 * the screen only for codes 90, 100, 200, 300, 500 and 510. Each tap resets mNext to the tapped
 * index, creates a new player and hooks nextSong to its completion. nextSong steps mNext and pos
 * forward, reuses the same player for each following track and scrolls the list to it. When pos
 * reaches the last index, getView sets its own completion listener on mp so the highlight is
 * cleared after the final track.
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

public class DoaMultazzam extends DashboardActivity {
	
	/**
	 * Index into ListAudio of the track now loaded; the tap handler sets it to the tapped row and
	 * nextSong increments it.
	 */
	int mNext;
	private ListView listView;
	/**
	 * Row to highlight, read by getView. It starts at -1 for no row; when the last track is
	 * passed, nextSong sets it to 4, which matches no row.
	 */
	private int pos;
	/**
	 * Playback position in milliseconds, stored on pause and restored on resume; it is set to 0
	 * when nextSong loads a track.
	 */
	int pausePosition;
	/**
	 * 0 means playing with the pause icon shown, 1 means paused with the play icon shown.
	 */
	int pauseState = 0;
	
	/**
	 * ListImage and ListAudio must stay parallel and the same length: row i shows ListImage[i] and
	 * plays ListAudio[i].
	 */
	Integer[] ListImage = {		
		R.drawable.doa_di_multazam_1,
		R.drawable.doa_di_multazam_2,
		R.drawable.doa_di_multazam_3,
		R.drawable.doa_di_multazam_4
	};
	
	int[] ListAudio = {
		R.raw.doa_di_multazam_1,
		R.raw.doa_di_multazam_2,
		R.raw.doa_di_multazam_3,
		R.raw.doa_di_multazam_4
	};
	
	/**
	 * The single player, replaced on each tap and reused by nextSong for the tracks that follow.
	 */
	MediaPlayer mp;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
    	Intent recevIntent = getIntent();
    	// getInt returns 0 for a missing key, and 0 is not a listed case, so the screen is not set
    	// up.
    	int accessCode = recevIntent.getExtras().getInt("accessCode");
    	// content is only shown for the known access codes
    	switch (accessCode){
    			case 90:
    			case 100:
    			case 200:
    			case 300:
    			case 500:
    			case 510:
    				doaMultazzamContent(savedInstanceState, accessCode);
    				break;
    	}
	}
	
    private void doaMultazzamContent(Bundle savedInstanceState, final int accessNum){
    	// super.onCreate is called from here instead of from onCreate, so it only runs for the
    	// listed access codes.
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.doa_view_plus_back_btn);    	
    	String activityTitle = "Doa di Multazam";
    	setTitleFromActivityLabelCustom(activityTitle);
    	searchEnabler1(accessNum);
    	
    	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
    	btnBackPrev.setOnClickListener(new View.OnClickListener(){
    		@Override
    		public void onClick(View v){
    			// Code 90 goes to onClickDoa, codes 100, 300, 500 and 510 to
    			// onClickSenaraiDoaTawaf, and code 200 to onClickSolatSunatTawaf; playback is then
    			// stopped.
    			switch (accessNum){
					case 90:
						onClickDoa(v, accessNum);
						break;
					case 100:
					case 300:
					case 500:
					case 510:
						onClickSenaraiDoaTawaf(v, accessNum);
						break;
					// as the doa after Solat Sunat Tawaf
					case 200:
						onClickSolatSunatTawaf(v, accessNum);
						break;
    			}
    			if (mp != null){mp.stop();}			
    			}
    		});
    	
    	final ImageView pause = (ImageView)findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		// Hidden until a tap creates mp, so clicks on it cannot reach a missing player.
		pause.setVisibility(View.GONE);
    	
		
		listView = (ListView) findViewById(R.id.listView1);
		listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
		
		// -1 matches no row, so nothing is highlighted before the first tap.
		pos = -1;
		
		//if item is selected	
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
		    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				pos = position;
				ImageViewAdapter adapter = (ImageViewAdapter)listView.getAdapter();
				// Triggers a redraw, so getView moves the highlight to the tapped row.
				adapter.notifyDataSetChanged();
				
				
				// The four blocks differ only in the index they put in mNext. For example, after
				// tapping row 1, completion calls nextSong, which sets mNext and pos to 2 and
				// plays ListAudio[2], then does the same for 3.
				if (pos == 0){
					mNext = 0; //play 1st song when the item is clicked
					pause.setVisibility(View.VISIBLE);

						pause.setImageResource(R.drawable.ic_media_pause);
						pauseState = 0;
					
					//release the resource
			    	if (mp != null){
							mp.reset();
							mp.release();
						}
					
			        //media manipulation
			        mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			        
			        	try {
			        		mp.prepare();
						} 
			        	catch (IllegalStateException e) {
			        		e.printStackTrace();
						} 
			        	catch (IOException e) {
			        		e.printStackTrace();
						}
			        
						mp.start();
						
						//go to next song when song completed
						mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
							@Override
							public void onCompletion(MediaPlayer mp) {
								nextSong(parent);
								
							}});
				}
				
				// Same steps as for row 0 but starting from the second track.
				if (pos == 1){
					mNext = 1; //play 2nd song when the item is clicked
					pause.setVisibility(View.VISIBLE);

						pause.setImageResource(R.drawable.ic_media_pause);
						pauseState = 0;
					
					//release the resource
			    	if (mp != null){
							mp.reset();
							mp.release();
						}
					
			        //media manipulation
			        mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			        
			        	try {
			        		mp.prepare();
						} 
			        	catch (IllegalStateException e) {
			        		e.printStackTrace();
						} 
			        	catch (IOException e) {
			        		e.printStackTrace();
						}
			        
						mp.start();
						
						//go to next song when song completed
						mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
							@Override
							public void onCompletion(MediaPlayer mp) {
								nextSong(parent);
								
							}});
				}
				
				// Starts from the third track; one nextSong step then reaches the last track.
				if (pos == 2){
					pause.setVisibility(View.VISIBLE);

					pause.setImageResource(R.drawable.ic_media_pause);
					pauseState = 0;
					mNext = 2; //play 3rd song when the item is clicked
					
					//release the resource
			    	if (mp != null){
							mp.reset();
							mp.release();
						}
					
			        //media manipulation
			        mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			        
			        	try {
			        		mp.prepare();
						} 
			        	catch (IllegalStateException e) {
			        		e.printStackTrace();
						} 
			        	catch (IOException e) {
			        		e.printStackTrace();
						}
			        
						mp.start();
						//go to next song when song completed
						mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
							@Override
							public void onCompletion(MediaPlayer mp) {
								nextSong(parent);
								
							}});
				}
				
				// Row 3 is the last index, so on redraw getView also sets a completion listener
				// that clears the highlight, and MediaPlayer keeps whichever listener was set
				// last.
				if (pos == 3){
					pause.setVisibility(View.VISIBLE);

					pause.setImageResource(R.drawable.ic_media_pause);
					pauseState = 0;
					mNext = 3; //play the last song when the item is clicked
					
					//release the resource
			    	if (mp != null){
							mp.reset();
							mp.release();
						}
					
			        //media manipulation
			        mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
			        
			        	try {
			        		mp.prepare();
						} 
			        	catch (IllegalStateException e) {
			        		e.printStackTrace();
						} 
			        	catch (IOException e) {
			        		e.printStackTrace();
						}
			        
						// start runs even when prepare has thrown, because the exceptions are only
						// printed.
						mp.start();
						//go to next song when song completed
						mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
							@Override
							public void onCompletion(MediaPlayer mp) {
								nextSong(parent);	
							}});
				}
	
			}
		});
		
		pause.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Pausing stores the current position; resuming seeks back to it before start, and
				// the state flips each click.
				if (pauseState == 0){
					// Playing now, show the play image and pause
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					pausePosition = mp.getCurrentPosition();
					pauseState = 1;
				} else if (pauseState == 1) {
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(pausePosition);
					mp.start();
					pauseState = 0;
				}
			}
		});
			
    }
    
    //handle back button when activity pressed
	@Override
	public void onBackPressed(){
		// stop puts the player in its stopped state and prepare brings it back to prepared;
		// exceptions are printed, and finish runs in every case.
		if (mp != null){mp.stop();
			try {
				mp.prepare();
			} 
			catch (IllegalStateException e) {
				e.printStackTrace();
				} 
				catch (IOException e) {
					e.printStackTrace();
					}
			}
	
		finish();
	}


    //method to skip to the next song and highlight the list of image
    private void nextSong(AdapterView<?> parent){
		// For example, with mNext at 3, it becomes 4; 4 is not less than 4, so the reset player
		// loads nothing and playback ends.
		mNext++;
		// Reset first so setDataSource is accepted on this same instance.
		mp.reset();
		
		//pos = number of list to highlight
		 pos = mNext;
		
		if (mNext < ListAudio.length){
			AssetFileDescriptor afd;
			try {
				// The raw track is read through a descriptor with an offset and length because it
				// is stored inside the package file.
				afd = getResources().openRawResourceFd(ListAudio[mNext]);
				if(afd != null){
    		        pausePosition = 0;
    				 mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength() );  
    				// The descriptor is closed once the player has been given its source.
    				afd.close();
    			    mp.prepare();
    			    mp.start();
    			    
				
    			    //highlight the image of the song now playing
    				ImageViewAdapter adapter = (ImageViewAdapter)listView.getAdapter();
    				// Redraws the rows so the highlight follows pos to the track now playing.
    				adapter.notifyDataSetChanged();
    				 
					
					//scroll to the highlighted image
    				if(parent.getLastVisiblePosition()==mNext){
    					  listView.smoothScrollToPosition(mNext);
    				 }
    			    
    			 } 
			} catch (Exception e) {
			} 
			
			
		}
		
		
	}
    
    //custom image view adapter 
	class ImageViewAdapter extends ArrayAdapter<String> {

    	private LayoutInflater mInflater;	
    	private Integer[] mIcons;
    	private int mViewResourceId;

    	public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
    		// ArrayAdapter gets no items; the row count comes from getCount over mIcons.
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
    	
    		// A fresh row view is inflated for each position; convertView is ignored.
    		View view = mInflater.inflate(mViewResourceId, null);

    		ImageView iv = (ImageView) view.findViewById(R.id.image11);
    		iv.setImageResource(mIcons[position]);
    		
    		// Only the row equal to pos gets the pale green background; all others are
    		// transparent.
    		if (position == pos){
    			iv.setBackgroundColor(Color.rgb(152, 251, 152));
    		}
    		else{
    			iv.setBackgroundColor(Color.TRANSPARENT);
    		}

    		//when the last song completes, clear the highlight
    		if (pos == (ListAudio.length-1)){
				// Runs on every getView call while pos is 3. The listener resets pos to -1 and
				// clears the captured row's background, and mp is set by then because pos only
				// reaches 3 through a tap or nextSong.
				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener(){
					@Override
					public void onCompletion(MediaPlayer mp) {
						pos = -1;
						iv.setBackgroundColor(Color.TRANSPARENT);
					}});
			}
    			    	
    		return view;
    	}
    }

	// The player goes with the screen.
	@Override
	protected void onDestroy() {
		// The player's resources are released together with the activity.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
