/*
 * Shows the prayer images for sighting the Kaabah and plays the matching audio clip when a row is
 * tapped, then chains to the following clips. The item-click handler builds a new MediaPlayer for
 * the tapped index, and its completion listener calls nextSong, which loads each next clip into
 * the same player. The fields mNext, pos, playState and length are shared by these handlers, the
 * pause button and the inner ImageViewAdapter, which reads pos to highlight the playing row. The
 * back button and back key stop playback, and onDestroy releases the player.
 */
package com.alsavo.hajiumrah.himpunandoa.lihatkaabah;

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

public class DoaNampakBaitullah extends DashboardActivity{
	
	/**
	 * A single player shared by every handler; it is null until the first row is tapped.
	 */
	MediaPlayer mp;
	/**
	 * Index into ListAudio of the clip currently loaded.
	 */
	int mNext;
	private ListView listView;
	/**
	 * Row the adapter highlights; -1 means none, and after the final clip it can equal
	 * ListAudio.length, which matches no row.
	 */
	private int pos;
	/**
	 * Index i here pairs with clip i in ListAudio, so both arrays must keep the same length and
	 * order.
	 */
	Integer[] ListImage = {R.drawable.doa_melihat_kaabah_1, R.drawable.doa_melihat_kaabah_2,
			R.drawable.doa_melihat_kaabah_3, R.drawable.doa_melihat_kaabah_4};
	int[] ListAudio = {R.raw.doa_melihat_kaabah_1, R.raw.doa_melihat_kaabah_2,
			R.raw.doa_melihat_kaabah_3, R.raw.doa_melihat_kaabah_4};
	/**
	 * 0 while playing (the button shows pause), 1 while paused (the button shows play).
	 */
	int playState = 0;
	/**
	 * Playback position in milliseconds, saved on pause and sought back to on resume; nextSong
	 * sets it to 0 for each new clip.
	 */
	int length;
	
	
	@Override
	 public void onCreate(Bundle savedInstanceState)
	{
		Intent recevIntent = getIntent();
		// Only the access codes listed below build the screen, and the code is passed on so the
		// back button knows where to return.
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
			doaNampakBaitullahContent(savedInstanceState, accessCode);
			break;
		}
		
	}
 	
	private void doaNampakBaitullahContent(Bundle savedInstanceState, final int accessNum)
	{
		// super.onCreate runs here rather than in onCreate, so it happens only for an accepted
		// access code.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		final String activityTitle2 = "Doa apabila nampak Kaabah";
		setTitleFromActivityLabelCustom (activityTitle2);
		searchEnabler3(accessNum);
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				
				// Codes 100, 300, 500 and 510 go to the Kaabah prayer list, and 200, 600, 610 and
				// 620 go to the Masjidil Haram screen; audio is stopped in either case.
				switch(accessNum)
				{
				case 100:
				case 300:
				case 500:
				case 510:
					onClickSenaraiDoaLihatKaabah(v, accessNum);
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
		// The pause/resume toggle stays hidden until a row is tapped, so mp already exists
		// whenever it is pressed.
		final ImageView b = (ImageView) findViewById(R.id.pause);
		b.setImageResource(R.drawable.ic_media_pause);
		b.setVisibility(View.GONE);
		listView = (ListView) findViewById(R.id.listView1);		
	        listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
	        pos = -1;
	        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
		        @Override
		        public void onItemClick(final AdapterView<?> adapterView, View v, int position, long id) {
					// Setting pos before notifyDataSetChanged makes the redraw highlight the
					// tapped row.
					pos = position;
					ImageViewAdapter adapter = (ImageViewAdapter) listView.getAdapter();
					adapter.notifyDataSetChanged();	
					// Each of the four branches does the same for its own index: show the pause
					// icon, reset and release any earlier player, create one for that clip, start
					// it, and advance through nextSong when it completes.
					if(pos==0){						
						mNext = 0;
						b.setVisibility(View.VISIBLE);
						b.setImageResource(R.drawable.ic_media_pause);
						playState=0;
			        	if (mp != null) {
			        		mp.reset(); 
			        		mp.release();
			        	}
		        		// MediaPlayer.create already prepares the player; any exception from the
		        		// prepare call below is only printed, and start still runs.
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
					if(pos==2){
						b.setVisibility(View.VISIBLE);
						b.setImageResource(R.drawable.ic_media_pause);
						playState=0;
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
					if(pos==3){
						b.setVisibility(View.VISIBLE);
						b.setImageResource(R.drawable.ic_media_pause);
						playState=0;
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
			b.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
		        	// With playState 0 the clip is paused and its position stored; with 1 the
		        	// player seeks back to that position and starts again.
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
		// Stopping and then preparing leaves the player ready to start again, rather than in the
		// stopped state, before the activity finishes.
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
        
        // Advances to the next clip and makes it the highlighted row; for example, after clip 1
        // ends, mNext and pos both become 2. The reset returns the player to idle so that a new
        // data source can be set.
        mNext = (mNext+1);
        mp.reset();
        pos = (mNext);
        // Past the last clip (mNext == 4), nothing is loaded, the player stays idle and pos
        // matches no row.
        if(mNext<ListAudio.length ){		            	
            try {
            	// The raw clip is opened as a file descriptor and set as the source of the same
            	// player, and the descriptor is closed before prepare and start. Any failure is
            	// swallowed by the catch below.
            	android.content.res.AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
            	if (afd == null) return;
            	length = 0;
            	mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            	afd.close();
            	mp.prepare();
            	mp.start();
            	ImageViewAdapter adapter = (ImageViewAdapter) listView.getAdapter();
				adapter.notifyDataSetChanged();	
				// Scrolls only when the newly playing row is the last one visible.
				if(adapterView.getLastVisiblePosition() == mNext){
					listView.smoothScrollToPosition(mNext);
					}
            }
            catch(Exception esd){                            	
            }					            
    	}
}
	
/**
 * Draws one image per row from the icon array instead of from ArrayAdapter's String items; as an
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
    	// A new row is inflated on every call, and convertView is not reused.
    	final View view = mInflater.inflate(mViewResourceId, null);
    	final ImageView tv = (ImageView) view.findViewById(R.id.image11);                                						
    	tv.setImageResource(mIcons[position]);                    			                    			
    	
    	// A pale green background marks the row being played.
    	if(position==pos) {
    		tv.setBackgroundColor(Color.rgb(152, 251, 152));
		}
		else {
			tv.setBackgroundColor(Color.TRANSPARENT);
		}
		// Once the last row is highlighted, the completion listener is replaced, so the end of the
		// final clip clears pos and this row's background instead of calling nextSong.
		if(pos == ListAudio.length-1)
		{
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
		            @Override
		            public void onCompletion(MediaPlayer mediaPlayer) {
		            		pos=-1;
		            		tv.setBackgroundColor(Color.TRANSPARENT);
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
