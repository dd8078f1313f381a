/*
 * Shows one prayer image for passing through the Safa gate; tapping it plays its single audio
 * clip, with a pause and resume toggle and a highlight that clears when the clip ends. The access
 * code from the launching intent chooses the layout, the back button's destination, and whether a
 * button to go on to the Saie section appears. The MediaPlayer field is shared by the row click,
 * the pause toggle and the adapter, and is released when the activity is destroyed.
 */
package com.alsavo.hajiumrah.himpunandoa.saie;

import android.content.Context;
import android.content.Intent;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.IOException;

public class DoaMelaluiBabusSafa extends DashboardActivity {
	/**
	 * Shared player: null until the image is tapped, then replaced on each tap.
	 */
	MediaPlayer mp;
	private ListView listView;
	/**
	 * Highlighted row, where -1 means none; the adapter reads it on each getView.
	 */
	private int pos;
	/**
	 * Playback position in milliseconds, saved on pause and used to seek on resume.
	 */
	int length;
	int mNext;
	/**
	 * ListImage[i] pairs with ListAudio[i]; with one of each, row 0 is also the last row.
	 */
	Integer[] ListImage = {
			R.drawable.doa_bab_al_safa
	};
	int[] ListAudio = { R.raw.doa_bab_al_safa };
	/**
	 * 0 while playing (pause icon shown), 1 while paused (play icon shown).
	 */
	int playState = 0;
	
    
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode = extras.getInt("accessCode"); 
		// Every listed code builds the screen; a code outside this list builds none.
		switch(accessCode){
		    case 100: doaContent(savedInstanceState, accessCode);
			    break;
			case 200: doaContent(savedInstanceState, accessCode);
			    break;
			case 300: doaContent(savedInstanceState, accessCode);
    	        break;
			case 500: doaContent(savedInstanceState, accessCode);
	            break;
			case 510: doaContent(savedInstanceState, accessCode);
	            break;
			case 700: doaContent(savedInstanceState, accessCode);
			    break;
			case 720: doaContent(savedInstanceState, accessCode);
			    break;
			case 730: doaContent(savedInstanceState, accessCode);
			    break;
			}
	}
	
	private void doaContent(Bundle savedInstanceState, final int accessNum) {
		super.onCreate(savedInstanceState);
		// Codes 200, 700, 720 and 730 use the second layout, which holds the next-part bar
		// revealed below; the rest use the plain layout.
		switch(accessNum){
		case 100: setContentView(R.layout.doa_view_plus_back_btn);
		      break;
		case 200: setContentView(R.layout.doa_view_plus_back_btn2);
		      break;
		case 300: setContentView(R.layout.doa_view_plus_back_btn);
	          break;
		case 500: setContentView(R.layout.doa_view_plus_back_btn);
              break;
		case 510: setContentView(R.layout.doa_view_plus_back_btn);
              break;
		case 700: setContentView(R.layout.doa_view_plus_back_btn2);
		      break;
		case 720: setContentView(R.layout.doa_view_plus_back_btn2);
		      break;
		case 730: setContentView(R.layout.doa_view_plus_back_btn2);
		      break;
	    }
        String activityTitle2 = "Doa ketika melalui Babus Safa kerana Saie";
        setTitleFromActivityLabelCustom (activityTitle2); //replace title bar
       
        searchEnabler2(accessNum);
        ImageButton btnBackPrev2 = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Those same four codes return to onClickSolatSunatTawaf and the others return to
				// onClickSenaraiDoaSaie; the clip is stopped after navigating.
				switch(accessNum){
				case 100: onClickSenaraiDoaSaie(v, accessNum);
   		          break;
				case 200: onClickSolatSunatTawaf(v, accessNum);
    	          break;
				case 300: onClickSenaraiDoaSaie(v, accessNum);
    	          break;
				case 500: onClickSenaraiDoaSaie(v, accessNum);
   		          break;
				case 510: onClickSenaraiDoaSaie(v, accessNum);
   		          break;
				case 700: onClickSolatSunatTawaf(v, accessNum);
				break;
				case 720: onClickSolatSunatTawaf(v, accessNum);
				break;
				case 730: onClickSolatSunatTawaf(v, accessNum);
				break;
				}
				if(mp != null)
				mp.stop();		      
			}
		});
		
		// Both the container and the button are made visible; the condition matches the codes that
		// loaded the layout holding these views.
		if(accessNum == 200 || accessNum == 700 || accessNum == 720 || accessNum == 730){ //Add the 'Saie Button'
        	LinearLayout layout = (LinearLayout) findViewById(R.id.nextBtnPart);
        	layout.setVisibility(View.VISIBLE);
    		Button btn = (Button)findViewById(R.id.btn_nextPart);
    		btn.setVisibility(View.VISIBLE);
    		btn.setText("Terus ke Bahagian Saie");
    		btn.setOnClickListener(new View.OnClickListener() {
    			public void onClick(View v) {
    					onClickSaie(v, accessNum);      
    				}
    	    });
        }
	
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
        // The refresh highlights the row, and because row 0 is the last row, getView also installs
        // the completion listener that clears the highlight.
        pos = position;
        ((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
        
 //--Play doa audio 1        
        if(pos==0) { 
		mNext = 0;
		pause.setVisibility(View.VISIBLE);
		pause.setImageResource(R.drawable.ic_media_pause);
		playState = 0;
		// Frees the previous player, so a second tap restarts the clip from the beginning instead
		// of overlapping it.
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
        }
        }});
      
//--Pause button to pause and play audio. Starts playing at paused position.
        pause.setOnClickListener(new View.OnClickListener() { 
			public void onClick(View v) {
			// Pausing saves the position in milliseconds and resuming seeks back to it before
			// starting again.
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
	   }});
	}
	
	//By pressing Back Key on Device. Will stop audio and reset position.
	public void onBackPressed() {
		// stop followed by prepare leaves the player prepared again before finishing; the release
		// happens in onDestroy.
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
if (position == pos) {
iv.setBackgroundColor(Color.rgb(152,251,152));
}else {
iv.setBackgroundColor(Color.TRANSPARENT);
}

// With one clip, pos 0 is the last index, so each repaint after a tap sets this listener: when the
// clip ends, pos returns to -1 and the row's background is cleared.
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
		// The player exists only after the image has been tapped.
		if (mp != null)
			mp.release();
	}
}
