/*
 * Shows the ihram sunnah prayer screen for a fixed set of access codes, and its audio button opens
 * the niat recitation screen with a translated code. onCreate reads accessCode from the launching
 * intent and builds the layout only for 100, 300, 600, 610 or 620. The received code is captured
 * by both click listeners: the back button passes it unchanged, while the audio button maps it
 * first.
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
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatSolatSunatIhram;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class SolatSunatIhram extends DashboardActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		switch (recevIntent.getExtras().getInt("accessCode")){
		case 100:
		case 300:
		case 600:
		case 610:
		case 620:
			solatSunatIhramContent(savedInstanceState,recevIntent.getExtras().getInt("accessCode"));
		break;
		}
	}

	private void solatSunatIhramContent(Bundle savedInstanceState, final int accessNum)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_solatsunat);
		setTitleFromActivityLabelCustom("Solat Sunat");
		searchEnabler3(accessNum);
		LinearLayout layout = (LinearLayout) findViewById(R.id.txtLayout);
		layout.setBackgroundResource(R.drawable.backumrah);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickIhram(v,accessNum);
			}
		});
		
		Button btnAudio = (Button) findViewById(R.id.audioNiatSolatSunatIhram);
		btnAudio.setText("Audio bacaan lafaz niat");
		btnAudio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickLafazNiatSolatSunatIhram(v,accessNum);			
			}
		});		
	}
	
	/**
	 * Translates the code this screen received into the one LafazNiatSolatSunatIhram is given:
	 * 100→200, 300→710, 600→700, 610→720, 620→730. For example, a screen opened with 610 starts
	 * the niat screen with 720, and a code outside these five starts nothing.
	 */
	private void onClickLafazNiatSolatSunatIhram(View v, int accessNum)
	{
		switch(accessNum)
		{
		case 100:
		{
			int accessNum2 = 200;
			goLafazNiatSolatSunatIhram(this,accessNum2);
		}
		break;
		
		case 300:
		{
			int accessNum2 = 710;
			goLafazNiatSolatSunatIhram(this,accessNum2);	
			}
		break;
		
		case 600:
		{
			int accessNum2 = 700;
			goLafazNiatSolatSunatIhram(this,accessNum2);	
		}
		break;
		
		case 610:
		{
			int accessNum2 = 720;
			goLafazNiatSolatSunatIhram(this,accessNum2);	
		}
		break;
		
		case 620:
		{
			int accessNum2 = 730;
			goLafazNiatSolatSunatIhram(this,accessNum2);	
		}
		break;

		}	
	}

	/**
	 * Wraps the code in a fresh Bundle under the key accessCode, the same key onCreate here reads,
	 * and starts the niat screen from the given context.
	 */
	private void goLafazNiatSolatSunatIhram(Context ctx,int accessNum)
	{
		Bundle bundle = new Bundle();
		Intent intent1 = new Intent(ctx,LafazNiatSolatSunatIhram.class);
		bundle.putInt("accessCode", accessNum);
		intent1.putExtras(bundle);
		ctx.startActivity(intent1);
		
	}
}
