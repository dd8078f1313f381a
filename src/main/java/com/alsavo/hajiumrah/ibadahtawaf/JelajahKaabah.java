/*
 * Shows a browsable set of seven Kaabah photos with captions, and is built only for one of five
 * access codes. The image switcher, the gallery strip and the caption all follow the shared
 * CurrentIndex. A gallery tap sets that index directly, while the Prev/Next buttons and horizontal
 * flings step it through currentIndex, which wraps at both ends. Stepping replaces the fade
 * animations with slide ones, and the caption always comes from name at the same index.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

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

public class JelajahKaabah extends DashboardActivity implements ViewSwitcher.ViewFactory, View.OnClickListener  { 

int GalItemBg;
private Gallery gallery;
Button btnPrev;
Button btnNext;
private TextView txt;
ImageSwitcher iSwitcher;
View.OnTouchListener gestureListener;
    
    int ItemsInGallery = 0;
    int CurrentIndex = 0;
    
    /**
     * Drawables in display order; index i here pairs with index i in name, so both arrays must
     * keep the same length and order.
     */
    Integer[] pics = {R.drawable.img_kaabah_1,
		R.drawable.img_kaabah_2,
		R.drawable.img_kaabah_3,
		R.drawable.img_kaabah_4,
        R.drawable.img_kaabah_5,
        R.drawable.img_kaabah_6,
        R.drawable.img_kaabah_7
		};
	
	String[] name = {"Kaabah Sewaktu Umrah",
		"Seni Bina Kaabah",
		"Kaabah Tanpa Kelambu",
		"Hajar Aswad",
		"Pintu Kaabah",
		"Rukun Yamani (Salah satu tempat mustajab untuk berdoa)",
		"Makam Nabi Ibrahim"
		};
 
	/**
	 * The screen is built only when the accessCode extra is one of the listed values, and the code
	 * is also forwarded for search and back navigation.
	 */
	public void onCreate(Bundle savedInstanceState) {
		final Intent i = getIntent();
		Bundle extras = i.getExtras();
		
		int accessNum = extras.getInt("accessCode");	// Getting activity number
		
		switch (accessNum){
			case 200:	// Menu Umrah 
			case 300:	// Menu Haji 
			case 600:	// LainLain -> Jelajah Kaabah
			case 610:	// LainLain -> Jelajah Haji -> Ibadah Haji -> Ibadah Tawaf
			case 620: 	// LainLain -> Jelajah Haji -> Persediaan Haji -> Tempoh sebelum 8 Zulhijjah
				{
					jelajahKaabahContent(accessNum, savedInstanceState);
				}
			break;
		}
	}
	private void jelajahKaabahContent(final int accessNum, Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_gallery);
	    
		super.setTitleFromActivityLabelCustom("Jelajah Maya Kaabah");
		super.searchEnabler3(accessNum);
		
		ImageButton btn_back_prev = (ImageButton) findViewById(R.id.btn_back_prev);
        // Back goes through the inherited onClickTawaf with the same access code this screen was
        // opened with.
        btn_back_prev.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {onClickTawaf(view, accessNum);} });

	    slideLeftIn = AnimationUtils.loadAnimation(this, R.anim.slide_left_in);
		slideLeftOut = AnimationUtils.loadAnimation(this, R.anim.slide_left_out);
		slideRightIn = AnimationUtils.loadAnimation(this, R.anim.slide_right_in);
		slideRightOut = AnimationUtils.loadAnimation(this, R.anim.slide_right_out);
	    
	    // The detector is kept in a field so onTouchEvent below can pass it each touch the
	    // activity receives.
	    gestureDetector = new GestureDetector(new MyGestureDetector());
		gestureListener = new View.OnTouchListener() { public boolean onTouch(View v, MotionEvent event) { return gestureDetector.onTouchEvent(event); } };
	    
	    btnPrev = (Button) findViewById(R.id.btnPrev);
	    btnNext = (Button) findViewById(R.id.btnNext);
	    txt = (TextView) findViewById(R.id.txt);
	    
	    iSwitcher = (ImageSwitcher) findViewById(R.id.ImageSwitcher01);
	    // The factory has to be set before the first setImageResource so the switcher has child
	    // views to load images into.
	    iSwitcher.setFactory(this);
	    iSwitcher.setImageResource(pics[0]);
	    txt.setText(name[0]);
	    // The fades apply to the first gallery taps; after a button press or fling, the slide
	    // animations set there stay in place for later taps too.
	    iSwitcher.setInAnimation(AnimationUtils.loadAnimation(this,android.R.anim.fade_in));
	    iSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this,android.R.anim.fade_out));

	    gallery = (Gallery) findViewById(R.id.Gallery01);

	    try{
	    	// Seven, taken from pics, so currentIndex wraps at the array size.
	    	ItemsInGallery = pics.length;

	    	gallery.setAdapter(new ImageSwitcherView(this,name,pics));
	    	gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    		public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	    			iSwitcher.setImageResource(pics[position]);
	    			txt.setText(name[position]);
	    			// Keeps the shared index in step so the next Prev/Next or fling continues from
	    			// the tapped photo.
	    			CurrentIndex = position;
	    		}
	    	});
	    }
	    catch(Exception e){
	    	// If adapter setup throws, the caption shows the exception text instead of a photo
	    	// name.
	    	txt.setText(e.toString());
	    }
	}
	
	//Button Click Events
	public void onClick(View v) {
		// Prev and Next mirror each other: pick the slide direction, move the index, sync the
		// gallery selection, then show the image and its caption.
		switch (v.getId()) {
		case R.id.btnPrev:
			//Get Prev Image
			iSwitcher.setInAnimation(slideRightIn);
			iSwitcher.setOutAnimation(slideRightOut);
			CurrentIndex = currentIndex(CurrentIndex,2);
			gallery.setSelection(CurrentIndex, true);
			iSwitcher.setImageResource(pics[CurrentIndex]);
			txt.setText(name[CurrentIndex]);
			break;
		case R.id.btnNext:
			//Get Next Image
			iSwitcher.setInAnimation(slideLeftIn);
	        iSwitcher.setOutAnimation(slideLeftOut);
			CurrentIndex = currentIndex(CurrentIndex,1);
			gallery.setSelection(CurrentIndex, true);
			iSwitcher.setImageResource(pics[CurrentIndex]);
			txt.setText(name[CurrentIndex]);
			break;
		}
	}
	
	/**
	 * Called by the image switcher through setFactory to create each child view; photos are scaled
	 * to fit inside a full-size black frame.
	 */
	public View makeView() {
		ImageView iView = new ImageView(this);
		iView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		iView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT));
		iView.setBackgroundColor(Color.BLACK);
		return iView;
	} 
	
	private GestureDetector gestureDetector;
    /**
     * Fling limits in pixels and pixels per second: a swipe must travel more than 120
     * horizontally, drift no more than 250 vertically and move faster than 200 horizontally.
     */
    private static final int SWIPE_MIN_DISTANCE = 120;
    private static final int SWIPE_MAX_OFF_PATH = 250;
    private static final int SWIPE_THRESHOLD_VELOCITY = 200;
    private Animation slideLeftIn;
    private Animation slideLeftOut;
    private Animation slideRightIn;
    private Animation slideRightOut;
    
    class MyGestureDetector extends GestureDetector.SimpleOnGestureListener {
		@Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            try {
                // Too much vertical travel means the gesture is not a horizontal swipe, so it is
                // ignored.
                if (Math.abs(e1.getY() - e2.getY()) > SWIPE_MAX_OFF_PATH)
                return false;
                // right to left swipe
                if(e1.getX() - e2.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                    //Get Next Image
                    iSwitcher.setInAnimation(slideLeftIn);
                    iSwitcher.setOutAnimation(slideLeftOut);
        			// A right-to-left fling moves forward like Next, e.g. start x 500 and end x
        			// 300 give a distance of 200, which is more than 120.
        			CurrentIndex = currentIndex(CurrentIndex,1);
        			gallery.setSelection(CurrentIndex, true);
        			iSwitcher.setImageResource(pics[CurrentIndex]);
        			txt.setText(name[CurrentIndex]);

                }  else if (e2.getX() - e1.getX() > SWIPE_MIN_DISTANCE && Math.abs(velocityX) > SWIPE_THRESHOLD_VELOCITY) {
                	//Get Prev Image
                	iSwitcher.setInAnimation(slideRightIn);
    				iSwitcher.setOutAnimation(slideRightOut);
    				CurrentIndex = currentIndex(CurrentIndex,2);
    				gallery.setSelection(CurrentIndex, true);
    				iSwitcher.setImageResource(pics[CurrentIndex]);
    				txt.setText(name[CurrentIndex]);
                } 
            } catch (Exception e) {}
            // Returns false even after a handled fling; any exception in the handling above is
            // swallowed.
            return false;
        }
    }
    public boolean onTouchEvent(MotionEvent event) {
       return gestureDetector.onTouchEvent(event);
       }
    
    /**
     * Ignores its currentIndex argument and moves the CurrentIndex field itself: id 1 steps
     * forward, id 2 steps back, and any other id leaves it as is. With seven items, forward from 6
     * gives 7, which wraps to 0, and back from 0 gives -1, which wraps to 6.
     */
    public int currentIndex(int currentIndex, int id){
    switch (id) {
            case 1: CurrentIndex++;
            	if(CurrentIndex==ItemsInGallery){ CurrentIndex=0;}
            	break;
            case 2: CurrentIndex--;
        		if(CurrentIndex<0) {CurrentIndex=ItemsInGallery-1;}
        		break;
    }
    return CurrentIndex;    
    }
}
