/*
 * Shows the personal-needs screen, a menu rather than a text page: for access codes 100, 300, 600,
 * 610 and 620 it loads prep_keperluan_diri_layout, sets the title and attaches three listeners
 * that pass the same code onward, to onClickPersediaan for back and to onClickPrepMental and
 * onClickPrepFizikal for the two buttons.
 */
package com.alsavo.hajiumrah.persediaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class KeperluanDiri extends DashboardActivity{
	
	/** onCreate **/
	@Override  
    public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// With no accessCode extra getInt returns 0 and no case runs, so nothing is shown.
		int accessNum = recevIntent.getExtras().getInt("accessCode");	
		
		switch(accessNum){
			case 100: keperluanDiriContent(savedInstanceState, accessNum); break;
			case 300: keperluanDiriContent(savedInstanceState, accessNum); break;
			case 600: keperluanDiriContent(savedInstanceState, accessNum); break;
			case 610: keperluanDiriContent(savedInstanceState, accessNum); break;
			case 620: keperluanDiriContent(savedInstanceState, accessNum); break;
		}
    }
	
	/**
	 * accessNum is final so the anonymous listeners below can capture it; for code 610 every
	 * button forwards 610.
	 */
	private void keperluanDiriContent(Bundle savedInstanceState, final int accessNum){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prep_keperluan_diri_layout);
		searchEnabler3(accessNum);
		
		String partLabel = getResources().getString(R.string.keperluanDiriLabel);
			
		// set title label
		this.setTitleFromActivityLabelCustom(partLabel);       

		// Back/Prev Button
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {	        
			@Override
			public void onClick(View view) {
				onClickPersediaan(view, accessNum);
			}
		});
		
		// Mental prep content - Button
		Button btnPrepMental = (Button) findViewById(R.id.mental_prep_btn);
		btnPrepMental.setOnClickListener(new View.OnClickListener() {	        
			@Override
			public void onClick(View view) {
				onClickPrepMental(view, accessNum);
			}
		});
		
		// Physical prep content - Button
		Button btnPrepFizikal = (Button) findViewById(R.id.physical_prep_btn);
		btnPrepFizikal.setOnClickListener(new View.OnClickListener() {	        
			@Override
			public void onClick(View view) {
				onClickPrepFizikal(view, accessNum);
			}
		});
	}
	
}
