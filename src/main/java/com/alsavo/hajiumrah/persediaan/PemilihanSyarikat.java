/*
 * Shows the page on choosing a company, built like the other persediaan text screens: onCreate
 * reads the int extra "accessCode", and for 100, 300, 600, 610 or 620 pemilihanSyarikatContent
 * loads persediaan_container, sets the label as title and the padded content as body, and wires
 * the back button.
 */
package com.alsavo.hajiumrah.persediaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class PemilihanSyarikat extends DashboardActivity{
	
	/** onCreate **/
	@Override  
    public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		int accessNum = recevIntent.getExtras().getInt("accessCode");	
		
		// Any other code, including 0 when the extra is absent, falls through every case and
		// leaves the activity without content.
		switch(accessNum){
			case 100: pemilihanSyarikatContent(savedInstanceState, accessNum); break;
			case 300: pemilihanSyarikatContent(savedInstanceState, accessNum); break;
			case 600: pemilihanSyarikatContent(savedInstanceState, accessNum); break;
			case 610: pemilihanSyarikatContent(savedInstanceState, accessNum); break;
			case 620: pemilihanSyarikatContent(savedInstanceState, accessNum); break;
		}
    }
	
	private void pemilihanSyarikatContent(Bundle savedInstanceState, final int accessNum){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.persediaan_container);
		searchEnabler3(accessNum);
		
		String partLabel = getResources().getString(R.string.pemilihanSyarikatLabel);
		String partContent = getResources().getString(R.string.pemilihanSyarikatContent);
		TextView txt = (TextView) findViewById(R.id.persediaanTxt);		
		txt.setText(" "+ partContent+" ");
			
		// set title label
		this.setTitleFromActivityLabelCustom(partLabel);       
			
		// Back/Prev Button
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		// accessNum is final so the anonymous listener can capture it and hand the same code to
		// onClickPersediaan.
		btnBackPrev.setOnClickListener(new View.OnClickListener() {	        
			@Override
			public void onClick(View view) {
				onClickPersediaan(view, accessNum);
			}
		});
	}
}
