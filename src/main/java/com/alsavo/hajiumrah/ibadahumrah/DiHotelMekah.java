/*
 * Shows the fixed Di Hotel Mekah text screen reached from the step-by-step list. onCreate accepts
 * codes 100, 300, 500 and 510, the last two being what Langkah2Umrah forwards. diHotelMekahContent
 * runs the framework setup, sets the layout and title, and sends the back button to
 * onClickLangkah2Langkah with the received code.
 */
package com.alsavo.hajiumrah.ibadahumrah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class DiHotelMekah extends DashboardActivity {
	 
	 @Override
	    public void onCreate(Bundle savedInstanceState) {
		    Intent recevIntent = getIntent();
			int accessCode = recevIntent.getExtras().getInt("accessCode");
			
			switch (accessCode) {
			case 100:
				diHotelMekahContent(savedInstanceState, accessCode);
				break;
			
			case 300:
				diHotelMekahContent(savedInstanceState, accessCode);
				break;
				
			case 500:
				diHotelMekahContent(savedInstanceState, accessCode);
				break;
				
			case 510:
				diHotelMekahContent(savedInstanceState, accessCode);
				break;
			
			}
		
	    }
	 
	 private void diHotelMekahContent(Bundle savedInstanceState, int accessCode) {
		    // Framework setup happens only here, after the code is accepted and before
		    // setContentView and findViewById.
		    super.onCreate(savedInstanceState);
			setContentView(R.layout.content_di_hotel_mekah);
			
			setTitleFromActivityLabelCustom("Di Hotel Mekah");
			
			searchEnabler1(accessCode);
			
			ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
			final int accessNum = accessCode;
			btnBackPrev.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onClickLangkah2Langkah(v, accessNum);
				}
			});
			
	 }
	 
}
