/*
 * Presents Masjidil Haram pictures with captions, browsed through a gallery strip, previous and
 * next buttons, and horizontal swipes. mainContent builds the screen for codes 100, 300 and 400,
 * setting up the animations, gesture detector and image switcher before the gallery. Buttons and
 * swipes move the shared CurrentIndex field through currentIndex, with wrap-around. Each move then
 * updates the gallery selection, the switcher image and the caption together, so they stay in
 * step.
 */
package com.alsavo.hajiumrah.ibadahumrah;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ImageSwitcherView;

public class JelajahMasjidilHaram extends DashboardActivity implements ViewSwitcher.ViewFactory, View.OnClickListener {
	
	Button btnPrev, btnNext;
	ImageSwitcher iSwitcher;
	private TextView txt; 
	
	ImageView iImgView;
	
	Integer []picsEdit;
	
	int GalItemBg;
	private Gallery gallery;
	/**
	 * Set to pics.length in mainContent; currentIndex uses it as the wrap boundary.
	 */
	int ItemsInGallery = 0;
	
	private Animation slideLeftIn;
	private Animation slideLeftOut;
	private Animation slideRightIn;
	private Animation slideRightOut;
	
	/**
	 * Index into pics and name of the picture on screen, shared by the gallery click, the buttons,
	 * the swipes and currentIndex.
	 */
	int CurrentIndex = 0; 
	Integer[] pics = {
			R.drawable.img_haram_1,
			R.drawable.img_haram_2,
			R.drawable.img_haram_4,
			R.drawable.img_haram_5,
			R.drawable.img_haram_6,
			R.drawable.img_haram_8,
			R.drawable.img_haram_9,
			R.drawable.img_haram_10,
			R.drawable.img_haram_11,
			R.drawable.img_haram_12,
			R.drawable.img_haram_13, };
	
	/**
	 * Captions parallel to pics: entry i describes picture i, so both arrays must keep the same
	 * length and order, eleven entries each.
	 */
	String[] name = new String[] {
			"Masjidil Haram (Pandangan Dari Atas)",
			"Masjidil Haram (Pandangan Dari Luar)",
			"Pelan Lantai Masjidil Haram",
			"Suasana di dalam Masjidil Haram",
			"Pandangan Kaabah dari Tingkat Atas Masjidil Haram",
			"Model 3D Masjidil Haram dari Sudut Atas",
			"Masjidil Haram & Menara Jam",
			"Suasana dalam Masjidil Haram",
			"Gambar terbaru Masjidil Haram",
			"Gambar terbaru Masjidil Haram",
			"Rekabentuk Masjidil Haram pada masa akan datang" };
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		switch (accessCode) {
		case 100:
			mainContent(savedInstanceState, accessCode);
			break;
		
		case 300:
			mainContent(savedInstanceState, accessCode);
			break;
			
		case 400:
			mainContent(savedInstanceState, accessCode);
			break;
		}
	
	}
	
	public void mainContent(Bundle savedInstanceState, int accessCode) {
			super.onCreate(savedInstanceState);
	        setContentView(R.layout.image_gallery);
	        
	        setTitleFromActivityLabelCustom("Jelajah Masjidil Haram");
	        
	        searchEnabler(accessCode);
	        
			ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
			final int accessNum = accessCode;
			btnBackPrev.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickUmrah(v, accessNum);
				}
			});

	        slideLeftIn =  AnimationUtils.loadAnimation( this, R.anim.slide_left_in);
	 		slideLeftOut =  AnimationUtils.loadAnimation( this, R.anim.slide_left_out);
	 		slideRightIn = AnimationUtils.loadAnimation( this, R.anim.slide_right_in);
	 		slideRightOut = AnimationUtils.loadAnimation( this, R.anim.slide_right_out);

	 		// The fling callback of MyGestureDetector does the swipe navigation; onTouchEvent
	 		// below feeds it the activity's touch events.
	 		gestureDetector = new GestureDetector(new MyGestureDetector());
	         gestureListener = new View.OnTouchListener() {
	             @Override
	             public boolean onTouch(View v, MotionEvent event) {
	             return gestureDetector.onTouchEvent(event);
	             }
	         };
	        
	        
	        btnPrev = (Button) findViewById(R.id.btnPrev);
	        btnNext = (Button) findViewById(R.id.btnNext);
	        txt = (TextView) findViewById(R.id.txt);
	        iSwitcher = (ImageSwitcher) findViewById(R.id.ImageSwitcher01);
	        // The factory must be set before setImageResource, because the switcher builds its
	        // child views from makeView.
	        iSwitcher.setFactory(this);
	        iSwitcher.setImageResource(pics[0]);
	        txt.setText(name[0]);
	        
	    	// The fade pair applies until the first button or swipe replaces it with a slide pair;
	    	// gallery taps keep whichever pair was set last.
	    	iSwitcher.setInAnimation(AnimationUtils.loadAnimation(
	    	        this, android.R.anim.fade_in));
	    	iSwitcher.setOutAnimation(AnimationUtils.loadAnimation(
	    	        this, android.R.anim.fade_out));

	        gallery = (Gallery) findViewById(R.id.Gallery01);
	        // Any exception while setting up the gallery is written into the caption rather than
	        // propagated.
	        try {
	        	ItemsInGallery = pics.length; 
	        	
	        	gallery.setAdapter(new ImageSwitcherView(this, name, pics));
				
				gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {

					@Override
					public void onItemClick(AdapterView<?> parent, View v,
							int position, long id) {
						iSwitcher.setImageResource(pics[position]);
						txt.setText(name[position]);
						// Syncing CurrentIndex here makes the next button press or swipe continue
						// from the tapped picture.
						CurrentIndex = position; 
					}
					
				});
			} catch (Exception ex) {
				txt.setText(ex.toString());
			}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		  case R.id.btnPrev:
			  // Previous uses the right-slide pair and id 2, while next below uses the left-slide
			  // pair and id 1.
			  iSwitcher.setInAnimation(slideRightIn);
			  iSwitcher.setOutAnimation(slideRightOut);  
			  CurrentIndex = currentIndex (CurrentIndex, 2); 
			  gallery.setSelection(CurrentIndex, true);
		      iSwitcher.setImageResource(pics[CurrentIndex]);
		      txt.setText(name[CurrentIndex]);
		      break; 
		  case R.id.btnNext:
			  iSwitcher.setInAnimation(slideLeftIn);
			  iSwitcher.setOutAnimation(slideLeftOut); 
			  CurrentIndex = currentIndex (CurrentIndex, 1); 
			  gallery.setSelection(CurrentIndex, true);
			  iSwitcher.setImageResource(pics[CurrentIndex]);
			  txt.setText(name[CurrentIndex]);
			  break;
		}
	}
	
	@Override
	public View makeView() {
		ImageView iView = new ImageView(this);
        iView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        iView.setLayoutParams(new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
        iView.setBackgroundColor(Color.BLACK);
        return iView;
	}
	
	private GestureDetector gestureDetector;
    View.OnTouchListener gestureListener;
 
    /**
     * Units are pixels and pixels per second: a fling counts only if it drifts at most 250
     * vertically, travels more than 120 horizontally and moves faster than 200.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Example: a fling from x=400 to x=250 at 300 px/s travels 150, which is more than
                // 120, so it shows the next picture; the same fling from x=250 to x=400 shows the
                // previous one.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                    return false;
                // right to left swipe
                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	iSwitcher.setInAnimation(slideLeftIn);
	 				iSwitcher.setOutAnimation(slideLeftOut); 
	 				CurrentIndex = currentIndex(CurrentIndex, 1); 
	 				gallery.setSelection(CurrentIndex, true);
	 				iSwitcher.setImageResource(pics[CurrentIndex]);
	 				txt.setText(name[CurrentIndex]);
                }  
                // left to right swipe
                else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	iSwitcher.setInAnimation(slideRightIn);
	 				iSwitcher.setOutAnimation(slideRightOut); 
	 				CurrentIndex = currentIndex(CurrentIndex, 2); 
	 				gallery.setSelection(CurrentIndex, true);
	 				iSwitcher.setImageResource(pics[CurrentIndex]);
	 				txt.setText(name[CurrentIndex]);
                } 
            } catch (Exception e) {
            	 
            }
            // Returns false even after navigating, so the fling is reported as not consumed.
            return false;
        }
 
    }
 
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }
    
 
    // id 1 moves to the next picture, id 2 to the previous one, wrapping around
    public int currentIndex(int currentIndex, int id) {
    	// Works on the CurrentIndex field rather than the parameter, and returns it. With 11
    	// pictures, next from 10 gives 11, which equals ItemsInGallery and wraps to 0; previous
    	// from 0 gives -1 and wraps to 10. Any other id leaves the index unchanged.
    	switch (id) {
    	case 1:
    		CurrentIndex++;
    		if (CurrentIndex == ItemsInGallery) {
    			CurrentIndex = 0;
    		}
    		break; 
    	case 2:
    		CurrentIndex--;
    		if (CurrentIndex < 0) {
    			CurrentIndex = ItemsInGallery - 1;
    		}
    		break;
    	}
    	
    	return CurrentIndex;
    	
    }
    
}
