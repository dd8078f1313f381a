/*
 * Shows the content_berwudhuk text screen titled "Berwudhuk", with a background image and a back
 * button. onCreate accepts only codes 100, 300, 600, 610 and 620 and passes the accepted code on,
 * both to searchEnabler3 for the navigation bar and to onClickIhram when the back button is
 * pressed.
 */
package com.alsavo.hajiumrah.ibadahihram;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class Berwudhuk extends DashboardActivity {

	@Override
	public void onCreate(Bundle bundle) {
		
		// set to the previous activity to get the parse variable
		Intent recevIntent=getIntent();
		Bundle extras = recevIntent.getExtras();
		final int accessCode;
		accessCode = extras.getInt("accessCode");
		
		switch(accessCode){
		case 100:
			berwudhukContent(bundle,accessCode);
			break;
		case 300:
			berwudhukContent(bundle,accessCode);
			break;
		case 600:
			berwudhukContent(bundle,accessCode);
			break;
		case 610:
			berwudhukContent(bundle,accessCode);
			break;
		case 620:
			berwudhukContent(bundle,accessCode);
			break;
		default:
		}//whole switch
	}//oncreate

	private void berwudhukContent(Bundle bundle,final int accessNum) {
		
		// The parent onCreate is reached only through an accepted code, before the layout is set.
		super.onCreate(bundle);
		//view
				setContentView(R.layout.content_berwudhuk);
				
				//override
				setTitleFromActivityLabelCustom("Berwudhuk");
				
				//navigation bar
				searchEnabler3(accessNum);
				
				//LinearLayout
				LinearLayout layout_out = (LinearLayout)findViewById(R.id.txtLayout);
				// The background drawable goes on the txtLayout container, behind its text.
				layout_out.setBackgroundResource(R.drawable.backumrah);
				
				// back button
				final ImageButton imgBtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
				imgBtnBackPrev.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// The same code the screen was opened with decides where back leads.
						onClickIhram(v,accessNum);
					}
				});

	}//subworkingcontent

}//maincontent
