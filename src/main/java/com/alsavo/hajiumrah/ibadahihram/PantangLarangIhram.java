/*
 * Shows a zoomable picture titled "13 Larangan Ihram", choosing a landscape or a portrait drawable
 * from the orientation at creation time. onCreate accepts the codes 100, 300, 600, 610 and 620 and
 * hands the code to pantangLarangIhramContent for the navigation bar and back navigation. The
 * picture is placed in a TouchImageView added to layout_ctnt; unlike the text screens, no
 * background is set on txtLayout.
 */
package com.alsavo.hajiumrah.ibadahihram;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.TouchImageView;

public class PantangLarangIhram extends DashboardActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// set to the previous activity to get the parse variable
		Intent recevIntent=getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode;
		accessCode = extras.getInt("accessCode");
		
		switch(accessCode){
		case 100:
			pantangLarangIhramContent(savedInstanceState,accessCode);
			break;
		case 300:
			pantangLarangIhramContent(savedInstanceState,accessCode);
			break;
		case 600:
			pantangLarangIhramContent(savedInstanceState,accessCode);
			break;
		case 610:
			pantangLarangIhramContent(savedInstanceState,accessCode);
			break;
		case 620:
			pantangLarangIhramContent(savedInstanceState,accessCode);
			break;
		default:
		}//whole switch
		
	}//oncreate

	private void pantangLarangIhramContent(Bundle savedInstanceState, final int accessNum) {
		
		// The parent onCreate runs only for an accepted code, before setContentView.
		super.onCreate(savedInstanceState);
		//view
		setContentView(R.layout.contentpic);
		
		//override
		setTitleFromActivityLabelCustom("13 Larangan Ihram");
		
		//navigation bar
		searchEnabler3(accessNum);
		
		// back button
		final ImageButton imgbtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		imgbtnBackPrev.setOnClickListener(new View.OnClickListener() {
			
					@Override
					public void onClick(View v) {
						onClickIhram(v,accessNum);
					}//onclick
		});//setOnClickListener - back button
		
	//the zoom image view
		RelativeLayout lay= (RelativeLayout) findViewById(R.id.layout_ctnt);
		// Built in code rather than from the layout, and sized to fill its container.
		TouchImageView img = new TouchImageView(this);
		img.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT));
		
		// Orientation is checked only once here, so the other drawable appears only if the
		// activity is created again.
		if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
		    Bitmap landscapeBitmap;
			landscapeBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.larangan_ihram_land);
		    img.setImageBitmap(landscapeBitmap);
		    // Both orientations allow zooming up to four times the fitted size.
		    img.setMaxZoom(4f);
		    
		} else {
		    Bitmap portraitBitmap; 
		    portraitBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.larangan_ihram);
		    img.setImageBitmap(portraitBitmap);
		    img.setMaxZoom(4f);
		}
		// Added last, so the picture draws above any children already in layout_ctnt.
		lay.addView(img);
	}//subworkingcontent
	
}//main class
