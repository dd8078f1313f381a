package com.alsavo.hajiumrah.persediaan.isikeperluandiri;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

/**
 * Shows one bag checklist chosen by the "begTypeNum" extra. Odd numbers pick the _m layout and
 * even numbers the _f layout. Each pair shares one title string, e.g. 3 and 4 both use begName2.
 */
public class Beg_jemaah extends DashboardActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		Intent intent = getIntent();
		// A missing key reads as 0, which matches no case.
		int begTypeNum = intent.getExtras().getInt("begTypeNum");
		
		// Each case does its own super.onCreate, layout and title. Only the values 1 to 6 get any
		// setup, so a new bag type needs all four steps in its own case.
		switch (begTypeNum) {
			case 1 :
				String begName = getString(R.string.begName1);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_beg_sandang_m);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom(begName); //update the title name
				break;
			case 2 :
				begName = getString(R.string.begName1);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_beg_sandang_f);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom(begName); //update the title name
				break;
			case 3 :
				begName = getString(R.string.begName2);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_beg_bagasi_tangan_m);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom(begName); //update the title name
				break;
			case 4 :
				begName = getString(R.string.begName2);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_beg_bagasi_tangan_f);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom(begName); //update the title name
				break;
			case 5 :
				begName = getString(R.string.begName3);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_beg_bagasi_besar_m);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom(begName); //update the title name
				break; 
			case 6 :
				begName = getString(R.string.begName3);
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_beg_bagasi_besar_f);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				setTitleFromActivityLabelCustom(begName); //update the title name
				break;
		}
	}
}
