/*
 * Builds a tips screen that shows a text resource above a grid of twelve images, but only when the
 * launching intent's accessCode extra is 100, 300, 500 or 510. onCreate checks the code and hands
 * it to tipSolatJumaatContent. That method runs the base onCreate, inflates the layout, sets the
 * title and search state, and wires the back button to onClickTips with the same code.
 */
package com.alsavo.hajiumrah.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ImageAdapter;

public class TipsSolatJumaat extends DashboardActivity {
	
    /**
     * Drawable ids handed to ImageAdapter for the grid, in this order.
     */
    private Integer[] mThumbIds = { 
    		R.drawable.suasana_solat_jumaat_1,
    		R.drawable.suasana_solat_jumaat_2,
    		R.drawable.suasana_solat_jumaat_3,
    		R.drawable.suasana_solat_jumaat_4,
    		R.drawable.suasana_solat_jumaat_5,
    		R.drawable.suasana_solat_jumaat_6,
    		R.drawable.suasana_solat_jumaat_7,
    		R.drawable.suasana_solat_jumaat_8,
    		R.drawable.suasana_solat_jumaat_9,
    		R.drawable.suasana_solat_jumaat_10,
    		R.drawable.suasana_solat_jumaat_11,
    		R.drawable.suasana_solat_jumaat_12
    		};
	/**
	 * Label this screen passes to ImageAdapter together with the image ids.
	 */
	private String flagPrevPart = "tipsSolatJumaat";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		final Intent recevIntent = getIntent();
		// Only these four codes build the screen; for any other value onCreate returns without
		// setting a layout.
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		switch(accessCode){
		case 100:
		case 300:
		case 500:
		case 510:
			tipSolatJumaatContent(savedInstanceState, accessCode);
			break;
		default:
			break;
		
		}
	}
			
	private void tipSolatJumaatContent(Bundle savedInstanceState,
			final int accessNum) {
		// The base-class onCreate runs here rather than in onCreate, and it has to come before
		// setContentView and the findViewById calls below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips_main_container);
		String partLabel = getResources().getString(R.string.solatJumaatLabel);
		setTitleFromActivityLabelCustom(partLabel);
		
		Context ctx = getApplicationContext();
		searchEnabler2(accessNum);
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The back button reuses the code this screen was opened with, so the return path
				// follows the same accessCode.
				onClickTips(v, accessNum);
			}
		});
		TextView txtView = (TextView) findViewById(R.id.tipsMainContainerTxt);
		txtView.setText(R.string.solatJumaatContent);
		
       GridView gridview = (GridView) findViewById(R.id.gridview);
       gridview.setAdapter(new ImageAdapter(ctx, mThumbIds, flagPrevPart));
		
	}

}
