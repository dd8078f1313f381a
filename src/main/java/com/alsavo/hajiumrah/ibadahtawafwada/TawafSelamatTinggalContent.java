/*
 * Shows one farewell tawaf topic: the kategori extra picks the title and body text, and accessCode
 * decides whether the screen is built and where back leads. onCreate only dispatches, and
 * mainContent does the framework setup, then the layout, the text and the back button, in that
 * order.
 */
package com.alsavo.hajiumrah.ibadahtawafwada;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class TawafSelamatTinggalContent extends DashboardActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent i = getIntent();
		final Bundle extras = i.getExtras();
		int itemNum = extras.getInt("kategori");
		int accessCode = extras.getInt("accessCode");
		
		// Accepts 100 and 300 as well as 500 and 510, the mapped codes the menu sends; other codes
		// build nothing.
		switch (accessCode) {
		case 100:
			mainContent(savedInstanceState, itemNum, accessCode);
			break;
		
		case 300:
			mainContent(savedInstanceState, itemNum, accessCode);
			break;
			
		case 500:
			mainContent(savedInstanceState, itemNum, accessCode);
			break;
			
		case 510:
			mainContent(savedInstanceState, itemNum, accessCode);
			break;
		
		}
	}
	
	private void mainContent(Bundle savedInstanceState, int itemNum, int accessCode) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_tawaf_wada);
		
		final TextView content = (TextView) findViewById(R.id.txt_content);
		// kategori 1 to 3 match the menu rows; any other value leaves the title unset and the
		// layout's default text in place.
		switch (itemNum) {
		case 1: 
			String partLabel1 = getResources().getString(R.string.tawafWadaPart_1);
			setTitleFromActivityLabelCustom(partLabel1);
			content.setText(R.string.pengertianPart);
			break;
		case 2:
			String partLabel2 = getResources().getString(R.string.tawafWadaPart_2);
			setTitleFromActivityLabelCustom(partLabel2);
			content.setText(R.string.tatacaraPart);
			break;
		case 3:
			String partLabel3 = getResources().getString(R.string.tawafWadaPart_3);
			setTitleFromActivityLabelCustom(partLabel3);
			content.setText(R.string.permasalahanPart);
			break;			
		}
		
		searchEnabler1(accessCode);
		
	    ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		// Back goes through onClickTawafWada with the same code this screen received.
		final int accessNum = accessCode;
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickTawafWada(v, accessNum);
			}
		});
	}
	
}
