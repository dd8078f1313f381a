/*
 * Shows the three images of the prayer for climbing Safa as a list, where tapping an image plays
 * its audio and each finished clip moves on to the next, with the playing row highlighted.
 * onCreate reads an access code and a round number from the launching intent and builds the
 * screen. The back button picks its destination from the code, and for round codes in rounds 2, 4
 * and 6 it is rebound to a round-specific handler. One MediaPlayer field is shared by the row
 * clicks, the pause toggle, nextSong and the adapter, and it is released when the activity is
 * destroyed.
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

public class DoaKetikaMenaikiBukitSafa extends DashboardActivity {
	/**
	 * Shared player: null until the first tap, then replaced on every tap and reused by nextSong.
	 */
	MediaPlayer mp;
	private ListView listView;
	/**
	 * Index of the highlighted row, where -1 means none; the adapter reads it on every getView.
	 */
	private int pos;
	/**
	 * Playback position in milliseconds, saved on pause and used to seek on resume.
	 */
	int length;
	/**
	 * Index of the clip now loaded into the player; nextSong steps it forward.
	 */
	int mNext;
	/**
	 * ListImage and ListAudio line up by index, so row i plays ListAudio[i].
	 */
	Integer[] ListImage = {
			R.drawable.doa_bukit_safa_1,
	        R.drawable.doa_bukit_safa_2,
	        R.drawable.doa_bukit_safa_3,
	};
	int[] ListAudio = {R.raw.doa_bukit_safa_1, R.raw.doa_bukit_safa_2, R.raw.doa_bukit_safa_3 };
	/**
	 * 0 while playing (pause icon shown), 1 while paused (play icon shown).
	 */
	int playState = 0;
	
    
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode = extras.getInt("accessCode"); 
		final int pusinganSaie = extras.getInt("pusinganSaie");	
		// Every listed code builds the same screen; the code and round are passed on only so the
		// back button can choose where to go. A code outside this list builds no screen.
		switch(accessCode){
		    case 100: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
			    break;
			case 200: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
			    break;
			case 300: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
    	        break;
			case 500: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
	            break;
			case 510: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
	            break;
			case 700: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
			    break;
			case 720: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
			    break;
			case 730: doaKetikaMenaikiBukitSafaContent(savedInstanceState, accessCode, pusinganSaie);
			    break;
			}
	}

	private void doaKetikaMenaikiBukitSafaContent(Bundle savedInstanceState, final int accessNum, final int roundNum) {
		// super.onCreate runs here rather than in onCreate, so the base setup happens only for a
		// listed code.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);    
		String activityTitle = "Doa ketika menaiki Bukit Safa";	
        setTitleFromActivityLabelCustom (activityTitle); //replace title bar
        searchEnabler2(accessNum);
        
        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
			    switch(accessNum){
				case 100: onClickSenaraiDoaSaie(v, accessNum);
   		        break;
				// Reached only when roundNum is not 2, 4 or 6; those rounds' listeners replace
				// this one when the screen is built.
				case 200: backButtonPusinganSaie(accessNum, roundNum);
				break;
				case 300: onClickSenaraiDoaSaie(v, accessNum); 
				break;
				case 500: onClickSenaraiDoaSaie(v, accessNum); 
				break;
				case 510: onClickSenaraiDoaSaie(v, accessNum); 
				break;
				case 700: backButtonPusinganSaie(accessNum, roundNum);
				break;
				case 720: backButtonPusinganSaie(accessNum, roundNum);
				break;
				case 730: backButtonPusinganSaie(accessNum, roundNum);
				break;
			    }
			    // Stopping after navigation halts the clip; the player itself is held until
			    // onDestroy releases it.
			    if(mp != null)
		        mp.stop();
							      
			}
		});
		// Round codes: the round's listener takes the first press.
		if (accessNum == 200 || accessNum >= 700)
			backButtonPusinganSaie(accessNum, roundNum);
     
        // Hidden until a row is tapped, since before then there is no player to pause.
        final ImageView pause =(ImageView)findViewById(R.id.pause);
        pause.setImageResource(R.drawable.ic_media_pause);
        pause.setVisibility(View.GONE);   
       
        listView = (ListView) findViewById(R.id.listView1);
        listView.setAdapter(new ImageViewAdapter(this, R.layout.doa_listimage, ListImage));
 
        pos = -1;
        
        listView.setOnItemClickListener(new OnItemClickListener()
        {
        public void onItemClick(final AdapterView<?> parent, View view,
        int position, long id)
        {
        // Stores the tapped row and refreshes the list so the adapter repaints that row
        // highlighted and clears the others.
        pos = position;
        ((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
        
 //--Play doa first image        
        if(pos==0) { 
		mNext = 0;
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		playState = 0;
		// The old player is freed before a new one is made, so only one clip plays at a time and a
		// tap mid-clip restarts from the chosen row.
		if (mp != null) {
			mp.reset();
			mp.release();
		}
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
		// When this clip ends, nextSong loads the following row's clip into the same player.
		mp.setOnCompletionListener(new OnCompletionListener(){
			  @Override
			  public void onCompletion(MediaPlayer mediaPlayer) {
				  nextSong(parent);
			  }
            });
        }
 //--Play doa second image      
        if(pos==1) { 
		mNext = 1;
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		playState = 0;
		if (mp != null){
			mp.reset();
			mp.release();
		}
		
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
		mp.setOnCompletionListener(new OnCompletionListener(){
			  @Override
			  public void onCompletion(MediaPlayer mediaPlayer) {
				  nextSong(parent);
			  }
            });
        }
      
//--Play doa third image		
        if(pos==2) {
    	pause.setVisibility(View.VISIBLE);
    	pause.setImageResource(R.drawable.ic_media_pause);
    	playState = 0;
    	mNext = 2;
		if(mp != null){
			mp.reset();
			mp.release();
		}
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
		// Row 2 is the last row, so getView, which runs on the next layout pass, replaces this
		// listener with one that only clears the highlight.
		mp.setOnCompletionListener(new OnCompletionListener(){
			  @Override
			  public void onCompletion(MediaPlayer mediaPlayer) {
				  nextSong(parent);		         
			   }
	     });
        }
  }});
//--Pause button to pause and play audio. Starts playing at paused position.     
        pause.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {
				// Pausing saves the position and resuming seeks back to it; for example, pausing
				// at 12500 ms makes resume seek to 12500 before starting.
				if(playState==0) {
					pause.setImageResource(R.drawable.ic_media_play);
					mp.pause(); 
					length = mp.getCurrentPosition();
					playState = 1;
				}
				else if(playState==1) {
					pause.setImageResource(R.drawable.ic_media_pause);
					mp.seekTo(length);
					mp.start();
					playState = 0;
				}		
			}
		});	
	}
	
    
	/**
	 * Only rounds 2, 4 and 6 rebind the back button, when the screen is built. Any other round
	 * leaves the current listener in place.
	 */
	private void backButtonPusinganSaie(final int accessNum, int roundNum){
		switch(roundNum){
		// Each case binds a listener that goes to that round's screen and then stops the clip.
		case 2: ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickKeduaSaie(v, accessNum);
				if(mp != null)
				mp.stop();		      
			}
		});
		break;
		case 4: ImageButton btnBackPrev3 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickKeempatSaie(v, accessNum);
				if(mp != null)
				mp.stop();		      
			}
		});
		break;
		case 6: ImageButton btnBackPrev4 = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev4.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickKeenamSaie(v, accessNum);
				if(mp != null)
				mp.stop();		      
			}
		});
		break;
		}
	}
	
	//By pressing Back Key on Device. Will stop audio and reset position.
	public void onBackPressed() {
		// stop followed by prepare leaves the player prepared again before the activity finishes;
		// the release still happens in onDestroy.
		if (mp != null) {
		mp.stop();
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
		finish(); //End activity
	}
    

//---Click once to automatic start next song after the first one.---
private void nextSong(AdapterView<?> parent) {
	// Steps forward before loading: when clip 0 ends, mNext becomes 1 and the second clip plays;
	// past the last clip, mNext equals ListAudio.length (3) and nothing more loads.
	mNext++;
	// reset returns the player to idle, so a new data source can be set on the same instance.
	mp.reset();
	pos = mNext;
				
    if(mNext < ListAudio.length) {
    	try {
    		// The raw resource is opened as a file descriptor with offset and length, which
    		// setDataSource takes for the reused player.
    		AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
    		if(afd != null) {
    			// Clears the saved pause position so the new clip does not inherit the previous
    			// one's offset.
    			length = 0;
    			mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
    			afd.close();
    			mp.prepare();
    			mp.start();
    			((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
    			// Scrolls only when the new row is the last visible one, bringing it into view.
    			if(parent.getLastVisiblePosition() == mNext) {
    				listView.smoothScrollToPosition(mNext);
    		    }	
            }
        }
        catch(Exception e) {
        }
    }
}


//---To change image.
class ImageViewAdapter extends ArrayAdapter<String>
{
private LayoutInflater mInflater;
private Integer[] mIcons;
private int mViewResourceId;

public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons)
{
// No items are handed to ArrayAdapter itself, so getCount is overridden to use the icon array.
super(ctx, viewResourceId);
mInflater = (LayoutInflater) ctx.getSystemService
(Context.LAYOUT_INFLATER_SERVICE);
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
// A new row is inflated on every call; convertView is not reused.
View view = mInflater.inflate(mViewResourceId, null);
final ImageView iv = (ImageView) view.findViewById(R.id.image11);
iv.setImageResource(mIcons[position]);
// Only the row at pos gets the green highlight and every other row is cleared, so each refresh
// moves the highlight.
if (position == pos) {
iv.setBackgroundColor(Color.rgb(152,251,152));
}else {
iv.setBackgroundColor(Color.TRANSPARENT);
}

// While the last clip is current, the completion listener is replaced so that the end of playback
// sets pos to -1 and clears the highlight instead of calling nextSong. Each getView call
// overwrites it, so the row built by the latest call is the one cleared.
if(pos == ListAudio.length - 1) {
mp.setOnCompletionListener(new OnCompletionListener(){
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
		// The player exists only after a row has been tapped.
		if (mp != null)
			mp.release();
	}
}
