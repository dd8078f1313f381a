/*
 * Shows the content_mandisunat text screen with a back button and a button that opens the recited
 * intention (NiatMandiSunatIhram). onCreate accepts codes 100, 300, 600, 610 and 620 and passes
 * the accepted code to the content method. A tap on the audio button maps that code to a new one
 * before launching: 100 to 200, 300 to 710, 600 to 700, 610 to 720 and 620 to 730.
 */
package com.alsavo.hajiumrah.ibadahihram;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.safar.NiatMandiSunatIhram;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class MandiSunatIhram extends DashboardActivity{
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// set to the previous activity to get the parse variable
		Intent recevIntent = getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode;
		accessCode = extras.getInt("accessCode");
		
		switch(accessCode){		
		case 100:
			mandiSunatIhramContent(savedInstanceState,accessCode);
			break;
		case 300:
			mandiSunatIhramContent(savedInstanceState,accessCode);
			break;
		case 600:
			mandiSunatIhramContent(savedInstanceState,accessCode);
			break;
		case 610:
			mandiSunatIhramContent(savedInstanceState,accessCode);
			break;
		case 620:
			mandiSunatIhramContent(savedInstanceState,accessCode);
			break;
		default:
		}//whole switch
		
	}//oncreate
		
	/**
	 * This method is to set the main working area of the program
	 * @param savedInstanceState
	 * @param accessNum
	 */
	private void mandiSunatIhramContent(Bundle savedInstanceState, final int accessNum) {
		
		// The parent onCreate is reached only through an accepted code, before setContentView.
		super.onCreate(savedInstanceState);
		//view
		setContentView(R.layout.content_mandisunat);
		
		//updatve the title by overriding
		setTitleFromActivityLabelCustom("Mandi Sunat");
		
		//navigation bar
		searchEnabler3(accessNum);
		
		//LinearLayout
		LinearLayout layout_out = (LinearLayout)findViewById(R.id.txtLayout);
		// The background drawable goes on the txtLayout container.
		layout_out.setBackgroundResource(R.drawable.backumrah);
	
		// back button
		final ImageButton imgbtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		imgbtnBackPrev.setOnClickListener(new View.OnClickListener() {
			
				@Override
				public void onClick(View v) {
							
					onClickIhram(v,accessNum);
				}
		});
		
		//button for audio
		final Button btnAudio = (Button)findViewById(R.id.audioNiatMandiSunatIhram);
		// The label is set in code, replacing whatever text the layout gives the button.
		btnAudio.setText("Audio bacaan lafaz niat");
		btnAudio.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//create method to process audio
				onClickMandiSunatIhram(v,accessNum);
			}
		});
		
	}//subworkingcontent
	
	/**
	 * For example, a screen opened from IhramMain after 300 was turned into 610 sends 720 here; a
	 * code outside the five listed starts nothing.
	 */
	private void onClickMandiSunatIhram(final View v, final int accessNum){
		
		if(accessNum == 100){
			int acc = 200;
			 goMandiSunatIhram(this, acc);
		}else if(accessNum == 300){
			int acc = 710;
			 goMandiSunatIhram(this, acc);
		}else if(accessNum == 600){
			int acc = 700;
			 goMandiSunatIhram(this, acc);
		}else if(accessNum == 610){
			int acc = 720;
			 goMandiSunatIhram(this, acc);
		}else if(accessNum == 620){
			int acc = 730;
			 goMandiSunatIhram(this, acc);
		}
		
	}//audio method
	
	/**
	 * A new Bundle is made for each launch; ctx is this activity, so the new screen starts from an
	 * activity context.
	 */
	private void goMandiSunatIhram(Context ctx,int accessCode){
		Bundle bundle = new Bundle();
		Intent intent1 = new Intent(ctx,NiatMandiSunatIhram.class);
		bundle.putInt("accessCode",accessCode);
		intent1.putExtras(bundle);
		ctx.startActivity(intent1);
	}
	
}//main class
