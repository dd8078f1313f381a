/*
 * Plays three raw audio tracks alongside three images shown in a list, highlighting the row whose
 * audio is playing. onCreate reads an access code from the launching intent and builds the screen
 * through doaSaiePusinganContent. That method wires the back button, the pause toggle and the row
 * click handler. A row click creates a new MediaPlayer for that index, and its completion listener
 * calls nextSong, which reuses the same player for the following index and moves the highlight.
 * The fields mp, mNext, pos, p and length are shared by the handlers, nextSong and
 * ImageViewAdapter, and onDestroy releases the player.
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

public class DoaSaiePusingan5 extends DashboardActivity{
	/**
	 * Row images: entry i is drawn in row i and pairs with ListAudio[i], so both arrays must keep
	 * the same length and order.
	 */
	Integer[] ListImage = {R.drawable.doa_saie_kelima_1,
			R.drawable.doa_saie_kelima_2, R.drawable.doa_saie_kelima_3
			};
	
	/**
	 * Raw audio for each row, indexed like ListImage; its length is where nextSong stops and what
	 * getView checks to find the last track.
	 */
	int[] ListAudio = {R.raw.doa_saie_kelima_1,
			R.raw.doa_saie_kelima_2, R.raw.doa_saie_kelima_3   
			};
	
	private ListView listView;
	/**
	 * The one player shared by the click handler, nextSong, the pause toggle, back handling and
	 * onDestroy; it stays null until the first row is clicked.
	 */
	MediaPlayer mp;
	/**
	 * Index into ListAudio of the track now loaded; a row click sets it and nextSong advances it.
	 */
	int mNext;
	/**
	 * Pause toggle state: 0 while playing, 1 while paused; each new row click puts it back to 0.
	 */
	int p = 0;
	/**
	 * Playback position in milliseconds, saved on pause and sought back to on resume.
	 */
	int length;
	/**
	 * Row that ImageViewAdapter highlights, or -1 for none; it is kept equal to mNext as playback
	 * advances.
	 */
	private int pos;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// The caller must supply an int extra named accessCode; here it only decides where the
		// back button leads and what searchEnabler2 receives.
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		// Each listed code runs the same setup and passes the code on, so the screen is built only
		// for these eight values.
		switch (accessCode) {
		case (100): 
			doaSaiePusinganContent(savedInstanceState, accessCode);		
		  break;
		case (200): 
			doaSaiePusinganContent(savedInstanceState, accessCode);			
		  break;
		case (300): 
			doaSaiePusinganContent(savedInstanceState, accessCode);		
		  break;
		case (500): 
			doaSaiePusinganContent(savedInstanceState, accessCode);		
		  break;
		case (510): 
			doaSaiePusinganContent(savedInstanceState, accessCode);		
		  break;
		case (700): 
			doaSaiePusinganContent(savedInstanceState, accessCode);		
		  break;
		case (720): 
			doaSaiePusinganContent(savedInstanceState, accessCode);		
		  break;
		case (730): 
			doaSaiePusinganContent(savedInstanceState, accessCode);			 
		  break;
		}	
	}
	
	/**
	 * Builds the whole screen; accessNum is final so the back button's listener can still read it
	 * after this method returns.
	 */
	private void doaSaiePusinganContent(Bundle savedInstanceState, final int accessNum){
		// The activity's super.onCreate runs here rather than in onCreate, and it must come before
		// setContentView.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.doa_view_plus_back_btn);

		String activityTitle = "Doa Saie Pusingan Kelima";
		setTitleFromActivityLabelCustom(activityTitle);
		
		searchEnabler2(accessNum);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);		
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
					
			public void onClick(View v) {
				// Codes 200, 700, 720 and 730 go to onClickKelimaSaie; codes 100, 300, 500 and 510
				// go to onClickSenaraiDoaSaie.
				switch (accessNum) {
				    case (100): 
				    	onClickSenaraiDoaSaie(v, accessNum);
					  break;
					case (200): 
						onClickKelimaSaie(v, accessNum);
					  break;
					case (300): 
						onClickSenaraiDoaSaie(v, accessNum);
					  break;
					case (500): 
						onClickSenaraiDoaSaie(v, accessNum);
					  break;
					case (510): 
						onClickSenaraiDoaSaie(v, accessNum);
					  break;
					case (700): 
						onClickKelimaSaie(v, accessNum);
					  break;
					case (720): 
						onClickKelimaSaie(v, accessNum);
					  break;
					case (730): 
						onClickKelimaSaie(v, accessNum);
					  break;
					 }
				
				// Halts any playing track when leaving; mp is still null if no row was ever
				// clicked, hence the check.
				if (mp!=null) {
					mp.stop();
				}
			}
		}); 	
		
    
		// Declared final so the click listeners below can capture it.
		final ImageView pause ;
		pause=(ImageView) findViewById(R.id.pause);
		pause.setImageResource(R.drawable.ic_media_pause);
		// The pause button stays hidden until a row starts playing, so its toggle never runs
		// before mp exists.
		pause.setVisibility(View.GONE);
		
	    listView = (ListView)findViewById(R.id.listView1);
	    // The adapter draws one row per ListImage entry and reads pos to decide which row is
	    // highlighted.
	    ImageViewAdapter adapter = new ImageViewAdapter(this, R.layout.doa_listimage, ListImage);

	    listView.setAdapter(adapter);
	    
	    // no item highlighted until one is picked
	    pos = -1;
	    
	    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	      public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	        // Storing the clicked row before notifyDataSetChanged makes getView repaint that row
	        // green and clear the others.
	        pos = position;
	        ((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
	        
	                
	        // Each branch does the same work for its own index: show the pause icon, reset p,
	        // release any earlier player, then create and start a new one for ListAudio[index].
	        // For example, clicking row 1 sets mNext to 1 and plays ListAudio[1].
	        if (pos == 0) {

		        mNext = 0;
		        pause.setVisibility(View.VISIBLE);
				pause.setImageResource(R.drawable.ic_media_pause);
				p = 0;
				if(mp!=null)
	    		{
					// The old player is reset and released before mp is replaced, so only one
					// player holds audio resources at a time.
					mp.reset();
					mp.release();
					
	    		}
		        // MediaPlayer.create returns a player that is already prepared; exceptions from
		        // the following prepare call are only printed, so start still runs.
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
		        // On completion nextSong advances to the next index, so tapping row 0 plays rows
		        // 0, 1 and 2 in turn.
		        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            	@Override
					public void onCompletion(MediaPlayer mp) {
					nextSong(parent);
					}
				});
		    	
		    	}
	        
	        if (pos == 1) {
	        	mNext = 1;
			    pause.setVisibility(View.VISIBLE);
			    pause.setImageResource(R.drawable.ic_media_pause);
     			p = 0;
        	if(mp!=null)
    		{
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
	        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

     			@Override
					public void onCompletion(MediaPlayer mp) {
					nextSong(parent);
					}
				});
	     	
			}
	
	        
	        
	        if (pos == 2) {
	        	 pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
	     	    	p = 0;
	     	    mNext = 2;
	        	 
	        	 if(mp!=null)
	        		{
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
	        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

     			@Override
					public void onCompletion(MediaPlayer mp) {
					nextSong(parent);
					}
				});
				
	        } 
	        if (pos ==3) {
	        	
	        	 pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
	     	    	p = 0;
	     	    mNext = 3;
	        	 
	        	 if(mp!=null)
	        		{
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
	        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

     			@Override
					public void onCompletion(MediaPlayer mp) {
					nextSong(parent);
					}
				});
				
	        	
	        } 
	        
	        if (pos ==4) {
	        	
	        	
	        	 pause.setVisibility(View.VISIBLE);
				pause.setImageResource(R.drawable.ic_media_pause);
	     	    	p = 0;
	     	    mNext = 4;
	        	 
	        	 if(mp!=null)
	        		{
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
	        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

     			@Override
					public void onCompletion(MediaPlayer mp) {
					nextSong(parent);
					}
				});
				
	        
	        } 
	        
	        if (pos ==5) {
	        	
	        	
	        	 pause.setVisibility(View.VISIBLE);
					pause.setImageResource(R.drawable.ic_media_pause);
	     	    	p = 0;
	     	    mNext = 5;
	        	 
	        	 if(mp!=null)
	        		{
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
	        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

     			@Override
					public void onCompletion(MediaPlayer mp) {
					nextSong(parent);
					}
				});
				
	        
	        } 
	        
	        if (pos == 6) {
		    	
		    	mNext = 6;
     	        pause.setVisibility(View.VISIBLE);
				pause.setImageResource(R.drawable.ic_media_pause);
     			p = 0;
     			if(mp!=null)
	    		{
     				mp.reset();
					mp.release();
					
	    		}
		    	mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
		    	try
		        {
		         mp.prepare();
		        }
		        catch (IllegalStateException e) {
				              e.printStackTrace();
				      }
					catch (IOException e) {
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
		    
		    if (pos == 7) {
		    	
		    	mNext = 7;
     	        pause.setVisibility(View.VISIBLE);
				pause.setImageResource(R.drawable.ic_media_pause);
     			p = 0;
     			if(mp!=null)
	    		{
     				mp.reset();
					mp.release();
					
	    		}
		    	mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
		    	try
		        {
		         mp.prepare();
		        }
		        catch (IllegalStateException e) {
				              e.printStackTrace();
				      }
					catch (IOException e) {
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
		    
		    if (pos == 8) {
		    	
		    	mNext = 8;
     	        pause.setVisibility(View.VISIBLE);
				pause.setImageResource(R.drawable.ic_media_pause);
     			p = 0;
     			if(mp!=null)
	    		{
     				mp.reset();
					mp.release();
					
	    		}
		    	mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
		    	try
		        {
		         mp.prepare();
		        }
		        catch (IllegalStateException e) {
				              e.printStackTrace();
				      }
					catch (IOException e) {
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
		    
		    if (pos == 9) {
		    	
		    	mNext = 9;
     	        pause.setVisibility(View.VISIBLE);
				pause.setImageResource(R.drawable.ic_media_pause);
     			p = 0;
     			if(mp!=null)
	    		{
     				mp.reset();
					mp.release();
					
	    		}
		    	mp = MediaPlayer.create(getBaseContext(), ListAudio[mNext]);
		    	try
		        {
		         mp.prepare();
		        }
		        catch (IllegalStateException e) {
				              e.printStackTrace();
				      }
					catch (IOException e) {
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
	    
	    pause.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
            	// With p at 0 the track is paused and its position kept in length; with p at 1 it
            	// seeks back there and resumes, and the icon flips each time. Pausing at 4200 ms
            	// stores 4200, and resuming continues from 4200.
            	if(p == 0){
             
            		pause.setImageResource(R.drawable.ic_media_play);
                	mp.pause();
                	length = mp.getCurrentPosition();
                	p = 1;
                    }		
            	else  if(p == 1){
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
		// stop followed by prepare leaves the player halted but prepared again; mp is null if
		// nothing was played. finish then closes the screen, and onDestroy releases the player.
		if(mp!=null)
		{
			mp.stop();
			try
	        {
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
	
	private void nextSong(AdapterView<?> parent2) {
		
		// mNext moves to the following track before any bounds check, and pos follows it so the
		// adapter highlights the new row.
		mNext++;
    	
		// reset returns the finished player to its idle state so setDataSource can load a new
		// source into the same object.
		mp.reset();
		
		pos = mNext;
		
		// Example with three tracks: after track 1 ends, mNext becomes 2, which is below 3, so
		// ListAudio[2] is loaded; after track 2 it becomes 3 and nothing more plays.
		if (mNext < ListAudio.length){
		
			try {
			      
			    	// The raw resource is opened as a slice of the package file; the start offset
			    	// and length locate the track, and the descriptor is closed once the player
			    	// has it.
			    	AssetFileDescriptor afd = getResources().openRawResourceFd(ListAudio[mNext]);
			    	if(afd != null)
			    	{
			    		// Clears the position saved while the previous track was playing.
			    		length = 0;					
			    		
			    		mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(),afd.getLength());
			    	    afd.close();
			         	mp.prepare();
			         	mp.start();
			         	   			         	
			         		((ImageViewAdapter) listView.getAdapter()).notifyDataSetChanged();
			         		// Scrolls only when the new row sits exactly at the bottom edge of the
			         		// visible rows.
			         		if(parent2.getLastVisiblePosition()== mNext) 
			         	    {
			         	    	listView.smoothScrollToPosition(mNext);
			         	    }
			    	
			    	}
			    
			    }
			    catch (Exception e) {

			    }
		}
		
	}

	
	/**
	 * Draws images rather than strings; getCount comes from the icon array because the base
	 * ArrayAdapter was given no items.
	 */
	class ImageViewAdapter extends ArrayAdapter<String> {

	    private LayoutInflater mInflater;
	    private Integer[] mIcons;
	    private int mViewResourceId;

	    public ImageViewAdapter(Context ctx, int viewResourceId, Integer[] icons) {
	      super(ctx, viewResourceId);

	      // The inflater is fetched once from the context and reused by every getView call.
	      mInflater = (LayoutInflater)ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	      mIcons = icons;
	      mViewResourceId = viewResourceId;
	    }

	    @Override
	    public int getCount(){
	      return mIcons.length;
	    }

	    @Override
	    public long getItemId(int position){
	      return position;
	    }

	    @Override
	    public View getView(int position, View convertView, ViewGroup parent){
	      // A fresh row is inflated on every call, and its image and background are set from
	      // position and pos each time.
	      View view = mInflater.inflate(mViewResourceId, null);

	      // set image
	      final ImageView iv = (ImageView)view.findViewById(R.id.image11);
	      iv.setImageResource(mIcons[position]);
	      // highlight the item that is playing
	      if (position == pos) {
	         // The row at pos gets a pale green background; every other row is set transparent so
	         // that a redrawn row drops an old highlight.
	         iv.setBackgroundColor(Color.rgb(152,251,152));
	      }
	      else {
	        iv.setBackgroundColor(Color.TRANSPARENT);
	      }
	      
	      
	      // last track: clear the highlight when it finishes
	      if (pos ==ListAudio.length-1) {
		        	// When the highlighted row is the last track, every redraw puts a new
		        	// completion listener on mp in place of the nextSong one. When that track
		        	// ends, the listener sets pos to -1 and clears this row's background. With
		        	// three tracks this happens once pos reaches 2.
		        	mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

		                @Override
						public void onCompletion(MediaPlayer mp1 ) {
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
		// Releases the player's audio resources when the screen is destroyed; mp is null if no row
		// was ever clicked.
		if (mp != null)
			mp.release();
	}
}
