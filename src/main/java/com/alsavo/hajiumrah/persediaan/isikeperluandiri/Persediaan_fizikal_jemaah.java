/*
 * Shows a full-screen physical-preparation page for one pilgrim category, chosen by the int extra
 * "jemaahCategoryNum": 1 loads the men's layout titled "Jemaah Lelaki", 2 loads the women's layout
 * titled "Jemaah Wanita". The extra is read before super.onCreate. Each case then calls
 * super.onCreate, sets its layout, stretches the window to fill the screen and sets the custom
 * title.
 */
package com.alsavo.hajiumrah.persediaan.isikeperluandiri;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class Persediaan_fizikal_jemaah extends DashboardActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent intent = getIntent();
		int jemaahCategoryNum = intent.getExtras().getInt("jemaahCategoryNum");
		
		switch (jemaahCategoryNum) {
			case 1 :
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_fizikal_jemaah_lelaki);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom("Jemaah Lelaki");
				break;
			case 2 :
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_fizikal_jemaah_wanita);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom("Jemaah Wanita");
				break;
		}
	}
}
