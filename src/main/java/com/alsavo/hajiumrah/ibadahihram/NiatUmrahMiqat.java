/*
 * Shows the content_niat_d_miqat text screen with a back button and a button that opens the
 * recited intention (LafazNiatUmrah). onCreate accepts codes 100, 300, 600, 610 and 620 and passes
 * the accepted code on. On an audio tap the code is mapped before launching: 100 to 200, 300 to
 * 350, 600 to 700, 610 to 720 and 620 to 730.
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
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatUmrah;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class NiatUmrahMiqat extends DashboardActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		// set to the previous activity to get the parse variable
		Intent recevIntent = getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode;
		accessCode = extras.getInt("accessCode");
		
		switch(accessCode){		
		case 100:
			niatUmrahMiqatContent(savedInstanceState,accessCode);
			break;
		case 300:
			niatUmrahMiqatContent(savedInstanceState,accessCode);
			break;
		case 600:
			niatUmrahMiqatContent(savedInstanceState,accessCode);
			break;
		case 610:
			niatUmrahMiqatContent(savedInstanceState,accessCode);
			break;
		case 620:
			niatUmrahMiqatContent(savedInstanceState,accessCode);
			break;
		default:
		}//whole switch
		
	}//oncreate
		
	/**
	 * This method contains the working area for display content of the program
	 * @param savedInstanceState
	 * @param accessNum
	 */
	private void niatUmrahMiqatContent(Bundle savedInstanceState, final int accessNum) {

		// The parent onCreate runs only for an accepted code, before the layout is set.
		super.onCreate(savedInstanceState);
		//view
		setContentView(R.layout.content_niat_d_miqat);
		
		//override
		setTitleFromActivityLabelCustom("Niat Umrah di Miqat");
		
		//navigation bar
		searchEnabler3(accessNum);
		
		//LinearLayout
		LinearLayout layout_out = (LinearLayout)findViewById(R.id.txtLayout);
		// The background drawable goes on the txtLayout container.
		layout_out.setBackgroundResource(R.drawable.backumrah);
		
		// back button
		final ImageButton imgBtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		imgBtnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				onClickIhram(v,accessNum);
			}
		});
		
		//button for audio
		final Button btnAudio = (Button)findViewById(R.id.audioLafazNiatUmrah);
		// The label is set in code, replacing the layout's own text for this button.
		btnAudio.setText("Audio bacaan lafaz niat");
		btnAudio.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						//create method to process audio
						onClickLafazNiatUmrah(v,accessNum);
					}
		});
	}//subworkingcontent
	
	/**
	 * Only 300 maps differently from MandiSunatIhram, giving 350 here against 710 there; a code
	 * outside the five listed starts nothing.
	 */
	private void onClickLafazNiatUmrah(final View v, final int accessNum){
		
		if(accessNum == 100){
			int acc = 200;
			goLafazNiatUmrah(this, acc);
		}else if(accessNum == 300){
			int acc = 350;
			goLafazNiatUmrah(this, acc);
		}else if(accessNum == 600){
			int acc = 700;
			goLafazNiatUmrah(this, acc);
		}else if(accessNum == 610){
			int acc = 720;
			goLafazNiatUmrah(this, acc);
		}else if(accessNum == 620){
			int acc = 730;
			goLafazNiatUmrah(this, acc);
		}
		
	}//audio method
	
	/**
	 * A new Bundle is made for each launch and carries only the mapped code under "accessCode".
	 */
	private void goLafazNiatUmrah(Context ctx,int accessCode){
		Bundle bundle = new Bundle();
		Intent intent1 = new Intent(ctx,LafazNiatUmrah.class);
		bundle.putInt("accessCode",accessCode);
		intent1.putExtras(bundle);
		ctx.startActivity(intent1);
	}

}//mainclass
