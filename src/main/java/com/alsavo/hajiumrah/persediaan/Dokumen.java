/*
 * Shows the document-preparation screen: onCreate reads the int extra "accessCode" and, for 100,
 * 300, 600, 610 or 620, dokumenContent sets the shared persediaan_container layout, fills its
 * title and text view with the dokumen label and content strings and wires the back button to
 * onClickPersediaan with the same code.
 */
package com.alsavo.hajiumrah.persediaan;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class Dokumen extends DashboardActivity{
	
	/** onCreate **/
	@Override  
    public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// A missing key yields 0, which matches no case, so the screen is then not built.
		int accessNum = recevIntent.getExtras().getInt("accessCode");	
		
		switch(accessNum){
			case 100: dokumenContent(savedInstanceState, accessNum); break;
			case 300: dokumenContent(savedInstanceState, accessNum); break;
			case 600: dokumenContent(savedInstanceState, accessNum); break;
			case 610: dokumenContent(savedInstanceState, accessNum); break;
			case 620: dokumenContent(savedInstanceState, accessNum); break;
		}
    }
	
	private void dokumenContent(Bundle savedInstanceState, final int accessNum){
		// The layout must be set before any findViewById below, which would otherwise return null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.persediaan_container);
		searchEnabler3(accessNum);
		
		String partLabel = getResources().getString(R.string.dokumenLabel);
		String partContent = getResources().getString(R.string.dokumenContent);
		TextView txt = (TextView) findViewById(R.id.persediaanTxt);		
		txt.setText(" "+ partContent+" ");
			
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
	}
}
