/*
 * Shows four prayer images in a list and plays the matching audio clip when an image is tapped,
 * then chains on to the following clips by itself until the last one ends. The player mp, the clip
 * index mNext and the highlighted row pos are shared by the click handlers, the completion
 * callbacks, nextSong and the adapter. The adapter reads pos to highlight the row that is playing.
 * A pause button toggles between pausing and resuming through playState and length.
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

public class DoaSelepasTiang2_5 extends DashboardActivity {	
	private ListView listView;
	/**
	 * Row to highlight in the list, or -1 for none; the adapter compares each position against it.
	 */
	private int pos;
	/**
	 * Each image at index i pairs with the clip at the same index in ListAudio, so both arrays
	 * must keep the same length and order.
	 */
	Integer[] ListImage = {
			R.drawable.doa_selepas_tiang2_hijau_kelima_1,
			R.drawable.doa_selepas_tiang2_hijau_kelima_2,
			R.drawable.doa_selepas_tiang2_hijau_kelima_3,
			R.drawable.doa_selepas_tiang2_hijau_kelima_4
        };
	
	int[] ListAudio = {
			R.raw.doa_selepas_tiang2_hijau_kelima_1,
			R.raw.doa_selepas_tiang2_hijau_kelima_2,
			R.raw.doa_selepas_tiang2_hijau_kelima_3,
			R.raw.doa_selepas_tiang2_hijau_kelima_4
	};

	MediaPlayer mp;
	/**
	 * Index into ListAudio of the clip now loaded; nextSong advances it after each clip ends.
	 */
	int mNext;
	/**
	 * Playback position in milliseconds saved on pause and used by seekTo on resume; nextSong sets
	 * it to zero for each new clip.
	 */
	int length;
	int playState = 0;//0 represents Play, 1 represents Pause;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		Bundle extras = recevIntent.getExtras();
		int accessNum = extras.getInt("accessCode");
		
		// Each listed access code builds the same screen; the code is passed on so the back button
		// can choose where to go.
		switch (accessNum) {
			//Selepas Tiang Saie (100,200,300,500,510,700,720,730)
			case 100:	
			case 200:
			case 300:
			case 500:
			case 510:
			case 700:
			case 720:
			case 730:
				doaSelepasTiangContent(savedInstanceState,accessNum);
				break;	
		}
	}
	
	private void doaSelepasTiangContent(Bundle savedInstanceState,final int accessNum) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		String activityTitle2 = "Doa selepas tiang-tiang hijau menuju ke Marwah (Pusingan Kelima)";
		this.setTitleFromActivityLabelCustom(activityTitle2);
		searchEnabler2(accessNum);
		
		ImageButton btnBackPrev2 = (ImageButton)findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Codes 100, 300, 500 and 510 go to one destination and codes 200, 700, 720 and
				// 730 go to another; playback is then stopped in either case.
				switch (accessNum) {
					//Lihat Pilihan Doa Saie (100,300,500,510)
					case 100:	
					case 300:
					case 500:
					case 510:
						onClickSenaraiDoaSaie(v,accessNum);
						break;
					case 200:
					case 700:
					case 720:
					case 730:	
						onClickKelimaSaie(v,accessNum);
						break;
				}
				if (mp != null)
					mp.stop();
			}
		});
		
		final ImageView pause = (ImageView)findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		pause.setVisibility(View.GONE);
		
		listView = (ListView)findViewById(R.id.listView1);
		// The adapter's row count comes from the image array passed here, not from ArrayAdapter's
		// own item list, which stays empty.
		listView.setAdapter( new ImageViewAdapter( DoaSelepasTiang2_5.this, R.layout.doa_listimage, ListImage ));
		
		// No row is highlighted until the user taps one.
		pos = -1;
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(final AdapterView<?> parent, View v, int position, long id) {
				
				// Storing the position first lets the redraw below highlight the tapped row.
				pos = position;
				((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();

				// The four branches differ only in the index, e.g. tapping row 1 sets mNext to 1,
				// plays ListAudio[1], and on completion nextSong moves on to index 2.
				if(pos==0){
					mNext = 0;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
							
					// Any earlier player is reset and released before a new one is created, so
					// only one clip sounds at a time.
					if (mp!= null){
							mp.reset();
							mp.release();
						}
						// MediaPlayer.create returns a player that is already prepared, so the
						// prepare call below throws IllegalStateException, which is caught and
						// printed before start runs.
						mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
						
						try{
						mp.prepare();
						}catch(IllegalStateException e){
							e.printStackTrace();
						}catch(IOException e){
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
				
				if(pos==1){
					mNext = 1;
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
								
					if (mp!= null){
							mp.reset();
							mp.release();
						}
					mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
					
					try{
						mp.prepare();
						}catch(IllegalStateException e){
							e.printStackTrace();
						}catch(IOException e){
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
				
				if(pos==2){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 2;
							
					if (mp!= null){
							mp.reset();
							mp.release();
						}
					mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
					
					try{
						mp.prepare();
						}catch(IllegalStateException e){
							e.printStackTrace();
						}catch(IOException e){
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
				
				if(pos==3){
					pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
					playState = 0;
					mNext = 3;
							
					if (mp!= null){
							mp.reset();
							mp.release();
						}
					mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
					
					try{
						mp.prepare();
						}catch(IllegalStateException e){
							e.printStackTrace();
						}catch(IOException e){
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
		
		pause.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				
				// Pausing saves the current position into length; resuming seeks back to it before
				// starting again.
				if (playState == 0) {
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause();
					length = mp.getCurrentPosition();
					playState = 1;
				} 
				else if (playState == 1) {
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					playState = 0;
				}
			}
		});
	}
	
	
	/**
	 * Stops playback and then calls prepare so the stopped player returns to the prepared state;
	 * any error is printed, and the activity finishes either way.
	 */
	public void onBackPressed() {
		if (mp != null){
			mp.stop();
			try{
				mp.prepare();
			}catch(IllegalStateException e){
				e.printStackTrace();
			}catch(IOException e){
				e.printStackTrace();
			}
         }
	   finish();
    }
	
	private void nextSong(AdapterView<?> parent){
		// Example: after clip 2 ends, mNext becomes 3 and clip 3 is loaded. After clip 3 ends,
		// mNext becomes 4, which is not below the length of 4, so the player is only reset.
		mNext++;
        // Reset returns the player to the idle state, which setDataSource requires.
        mp.reset();
    
        pos=mNext;				
		if(mNext<ListAudio.length){
			 try {
   			  // A raw resource is read through a descriptor with an offset and a length, because
   			  // it is stored inside the package file and not as its own file.
   			  AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
	          if (afd == null) return;
	          
	          length = 0;
	          
	          mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
	          afd.close();
	          mp.prepare();
	          mp.start();

			  ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
			  // The list scrolls only when the new clip's row is the last one visible, so that the
			  // highlight stays on screen.
			  if (parent.getLastVisiblePosition() == mNext)
				  listView.smoothScrollToPosition(mNext);
	   	        
	        } catch (Exception e) { }
		}
	}
	
	
	/**
	 * Builds one image row per entry in mIcons and highlights the row that matches pos.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {
	    private LayoutInflater mInflater;
	    private Integer[] mIcons;
	    private int mViewResourceId;
	    
	    public ImageViewAdapter (Context ctx, int viewResourceId, Integer[] icons) {
	    	super(ctx, viewResourceId);
	    	mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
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
	    	// A new row view is inflated on every call, and convertView is not reused.
	    	View view = mInflater.inflate(mViewResourceId, null);
	        final ImageView iv = (ImageView)view.findViewById(R.id.image11);
	        iv.setImageResource(mIcons[position]);
	        
	        if (position == pos) {
	        	iv.setBackgroundColor(Color.rgb(152,251,152));
	        } else {
	        	iv.setBackgroundColor(Color.TRANSPARENT);
	        }

	        // When the last clip is selected, this replaces the completion listener. At the end of
	        // that clip, playback then clears pos and the row's highlight instead of calling
	        // nextSong.
	        if (pos == (ListAudio.length -1) && mp != null) {
	        	  mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
						@Override
						public void onCompletion(MediaPlayer mediaPlayer) {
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
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
