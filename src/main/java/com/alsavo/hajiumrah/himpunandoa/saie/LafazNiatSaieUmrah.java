/*
 * Shows the umrah saie intention as a single image row, plays its raw audio clip when the row is
 * tapped and offers a pause/resume toggle. onCreate passes any of the listed access codes to
 * lafazNiatSaieUmrahContent, which builds the screen and wires the back button, the row tap and
 * the toggle. These listeners and the adapter share mp, pos, p and length, and pos picks the
 * highlighted row. Back navigation and onDestroy stop or release the player.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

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

public class LafazNiatSaieUmrah extends DashboardActivity {
	
	/**
	 * One image row, paired by index with the one clip in ListAudio.
	 */
	Integer[] ListImage = { R.drawable.niat_saie_umrah};
	int[] ListAudio = { R.raw.niat_saie_umrah };
	int mNext;
	/**
	 * 0 while playing, 1 while paused.
	 */
	int p = 0;
	/**
	 * Position in milliseconds, saved on pause and restored on resume.
	 */
	int length;
	MediaPlayer mp;
	/**
	 * Highlighted row, -1 for none.
	 */
	private int pos;
	private ListView listView;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		Intent recevIntent = getIntent();

		Bundle extras = recevIntent.getExtras();
		
		int accessCode = extras.getInt("accessCode");
		
		switch (accessCode) {
		case 100:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 200:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 300:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 500:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 510:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 700:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 720:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			
		case 730:
			lafazNiatSaieUmrahContent(savedInstanceState, accessCode);
			break;
			

		}
	}

	private void lafazNiatSaieUmrahContent(Bundle savedInstanceState, final int accessNum)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);
		
		 String activityTitle2 = "Lafaz Niat Saie Umrah";
		 setTitleFromActivityLabelCustom(activityTitle2);
		 
		 searchEnabler2(accessNum);
		 
		 ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);		 
		 btnBackPrev2.setOnClickListener(new View.OnClickListener() {
				
			@Override
			public void onClick(View v) {				
				// Codes 100, 300, 500 and 510 go back through onClickSenaraiDoaSaie; 200, 700, 720
				// and 730 go back through onClickPermulaanSaie.
				switch (accessNum) {
				case 100:
					onClickSenaraiDoaSaie(v, accessNum );
					break;
					
				case 300:
					onClickSenaraiDoaSaie(v, accessNum );
					break;
					
				case 500:
					onClickSenaraiDoaSaie(v, accessNum );
					break;
					
				case 510:
					onClickSenaraiDoaSaie(v, accessNum );
					break;
					
				case 200:
					onClickPermulaanSaie(v, accessNum );
					break;
					
				case 700:
					onClickPermulaanSaie(v, accessNum );
					break;
					
				case 720:
					onClickPermulaanSaie(v, accessNum );
					break;
					
				case 730:
					onClickPermulaanSaie(v, accessNum );
					break;
					
				}
				if(mp != null ){
					mp.stop();
				}
			}
		});
		
		 final ImageView pause = (ImageView) this.findViewById(R.id.pause);
		 pause.setImageResource(R.drawable.ic_media_pause);
		 // Hidden until the row is tapped and a player exists.
		 pause.setVisibility(View.GONE);
		 this.listView = (ListView) this.findViewById(R.id.listView1);  
		 this.listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, this.ListImage));
		 
		 // set selected position
         pos = -1;
		 
		 this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View v, int position,long id) {
					
					 
	                    /** Capture position and set to the MediaPlayer */
	                    pos = position;
	                    
	                    ((ImageViewAdapter)listView.getAdapter()).notifyDataSetChanged();
					
					// Only row 0 exists. Tapping it again releases the current player and restarts
					// the clip from the beginning, and no completion listener here chains to
					// another clip.
					if (pos == 0) {
						
						mNext = 0;
						
						pause.setVisibility(View.VISIBLE);
						pause.setImageResource(R.drawable.ic_media_pause);
						p = 0;
						
						/** Creating a media player which play songs from raw*/
						if(mp !=  null){
							// The old player is reset and released first, so repeated taps never
							// leave two clips playing.
							mp.reset();
							mp.release();
						}
						mp = MediaPlayer.create(getBaseContext(),ListAudio[mNext]);
						
						// Exceptions from prepare are printed and playback still starts.
						try {
							mp.prepare();
						} catch (IllegalStateException e) {
							e.printStackTrace();							
						} catch (IOException e) {
							e.printStackTrace();
						}
						 /** Start playing song */
						mp.start();
						
					} 
				}
			});

		 
		        pause.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The first tap pauses and saves the position, and the next seeks back and
						// resumes, swapping the icon each time.
						if (p == 0) {
							
							pause.setImageResource(R.drawable.ic_media_play);
							mp.pause();
							length = mp.getCurrentPosition();
							p = 1;
						} else if (p == 1) {
							
							pause.setImageResource(R.drawable.ic_media_pause);
							mp.seekTo(length);
							mp.start();
							p = 0;
						}
					}
				});
		 
		 
		 
	}
	@Override
	public void onBackPressed() {
		// Stops the player and then prepares it again; exceptions are printed and the activity
		// finishes either way.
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

	/**
	 * Adapter that draws one row for each image and highlights the row equal to pos.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {

        private Integer[] mIcons;
        private int mViewResourceId;
        private LayoutInflater mInflater;

        public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
                super(ctx, viewResourceId);
                mInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                mIcons = icons;
                mViewResourceId = viewResourceId;

        }

        // return the length of icons array
        public int getCount() {
                return mIcons.length;
        }

        public long getItemId(int position) {
                return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
                // Each call inflates a new row and does not reuse convertView.
                View view = mInflater.inflate(mViewResourceId, null);
                final ImageView iv = (ImageView) view.findViewById(R.id.image11);
                iv.setImageResource(mIcons[position]);
                
                // for the list item selected
                if (position == pos) {
    				iv.setBackgroundColor(Color.rgb(152, 251, 152));
    				
    			} else {
    				iv.setBackgroundColor(Color.TRANSPARENT);
    			}
    			
    			// for the list item selected to restart at first
    			if (pos == ListAudio.length - 1) {
    				mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

    					@Override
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
		// The player is released along with the screen.
		super.onDestroy();
		if (mp != null)
			mp.release();
	}
}
