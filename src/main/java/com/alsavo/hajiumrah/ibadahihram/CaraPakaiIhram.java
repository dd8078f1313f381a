/*
 * Shows a zoomable picture titled "Cara Pemakaian Ihram", choosing a landscape or a portrait
 * drawable from the orientation at creation time. onCreate accepts the codes 100, 300, 600, 610
 * and 620 and hands the code to caraPakaiIhram, which uses it for the navigation bar and for back
 * navigation. The picture goes into a TouchImageView built in code and added to the layout_ctnt
 * container of the contentpic layout.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.TouchImageView;

public class CaraPakaiIhram extends DashboardActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// set to the previous activity to get the parse variable
		Intent recevIntent=getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode;
		accessCode = extras.getInt("accessCode");
		
		switch(accessCode){
		case 100:
			caraPakaiIhram(savedInstanceState,accessCode);
			break;
		case 300:
			caraPakaiIhram(savedInstanceState,accessCode);
			break;
		case 600:
			caraPakaiIhram(savedInstanceState,accessCode);
			break;
		case 610:
			caraPakaiIhram(savedInstanceState,accessCode);
			break;
		case 620:
			caraPakaiIhram(savedInstanceState,accessCode);
			break;
		default:
		}//whole switch	
		
	}//oncreate

	private void caraPakaiIhram(Bundle savedInstanceState,final int accessNum) {
		
		// The parent onCreate runs only for an accepted code, before setContentView.
		super.onCreate(savedInstanceState);
		//view
		setContentView(R.layout.contentpic);
				
		//override default
		setTitleFromActivityLabelCustom("Cara Pemakaian Ihram");
		
		//navigation bar
		searchEnabler3(accessNum);
		
		//LinearLayout
		LinearLayout layout_out = (LinearLayout)findViewById(R.id.txtLayout);
		layout_out.setBackgroundResource(R.drawable.backumrah);
		
				// back button
				final ImageButton imgbtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
				imgbtnBackPrev.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						onClickIhram(v,accessNum);
					}//onclick
				});//setOnClickListener - back button
		
				
				//the zoom image view
				RelativeLayout lay2= (RelativeLayout) findViewById(R.id.layout_ctnt);
				// Built in code rather than taken from the layout; its params make it fill the
				// container in both directions.
				TouchImageView img = new TouchImageView(this);
				img.setLayoutParams(new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.MATCH_PARENT));
				
				
				// Orientation is read once here, so the other drawable is shown only if the
				// activity is created again.
				if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
				    Bitmap landscapeBitmap;
					landscapeBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ihram_land);
				    img.setImageBitmap(landscapeBitmap);
				    // Both branches allow zooming up to four times the fitted size.
				    img.setMaxZoom(4f);
				    
				} else {
				    Bitmap portraitBitmap; 
				    portraitBitmap= BitmapFactory.decodeResource(getResources(), R.drawable.ihram);
				    img.setImageBitmap(portraitBitmap);
				    img.setMaxZoom(4f);
				}
				
				// Added last, so it draws above any children that layout_ctnt already holds.
				lay2.addView(img);

	}//subworkingcontent
	
	
}//maincontent
