/*
 * Shows the description page for one mental-preparation point, picked by the int extra "values"
 * that Persediaan_mental_utama sends as list position plus one. A first switch picks the layout:
 * value 4 gets the five-part layout, every other value gets the single-text layout, and both are
 * stretched to full screen. A second switch fills that layout. Each value sets the title from
 * point string NN and the text from persediaan_mental_huraian_NN with the same number. Value 4
 * instead fills five heading and description pairs.
 */
package com.alsavo.hajiumrah.persediaan.isikeperluandiri;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class Persediaan_mental_huraian  extends DashboardActivity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {

		Intent intent = getIntent();
		Bundle extras = intent.getExtras(); 
		// The key "values" must match the key that Persediaan_mental_utama puts in its bundle; a
		// different key reads as 0 and falls to the default layout with no title or text.
		int values = extras.getInt("values");
		
		//need to check if which xml layout to be use
		switch(values){
			// Value 4 needs its own layout because its content is split into txt1..txt5 and
			// descTxt1..descTxt5 rather than the single descTxt view.
			case 4 : 
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_persediaan_mental_desc2);
				getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
				break;
			// Every value other than 4, including ones with no matching case in the text switch,
			// lands here. That keeps super.onCreate and setContentView always called.
			default :
				super.onCreate(savedInstanceState);
				setContentView(R.layout.prep_persediaan_mental_desc);
		  		getWindow().setLayout(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT); //make the layout fill the parent view/screen
		}
		
		// Runs after the layout is set, so the findViewById calls below resolve against whichever
		// layout the first switch chose. Values 1 and 6 have no case here and keep the default
		// layout with its text views unfilled.
		switch(values){	
		  		  case 2 :    
		  			  String tajuk = getString(R.string.point02);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  // descTxt exists only in the default layout, so these single-text cases must
		  			  // stay out of the value-4 branch of the layout switch.
		  			  TextView txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_2);
		  			  break;
		  			  
		  		  case 3 :
		  			  tajuk = getString(R.string.point03);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_3);
		  			  break;
		  			  
		  		  case 4 :
		  			  tajuk = getString(R.string.point04);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  // These five view pairs exist only in prep_persediaan_mental_desc2. For
		  			  // example, value 4 fills txt3 with persediaan_mental_huraian_4_3 and
		  			  // descTxt3 with keterangan_4_3.
		  			  TextView txt1 = (TextView)findViewById(R.id.txt1);
		  			  txt1.setText(R.string.persediaan_mental_huraian_4_1);
		  			  TextView txt1Desc = (TextView)findViewById(R.id.descTxt1);
		  			  txt1Desc.setText(R.string.keterangan_4_1);
		  			  TextView txt2 = (TextView)findViewById(R.id.txt2);
		  			  txt2.setText(R.string.persediaan_mental_huraian_4_2);
		  			  TextView txt2Desc = (TextView)findViewById(R.id.descTxt2);
		  			  txt2Desc.setText(R.string.keterangan_4_2);
		  			  TextView txt3 = (TextView)findViewById(R.id.txt3);
		  			  txt3.setText(R.string.persediaan_mental_huraian_4_3);
		  			  TextView txt3Desc = (TextView)findViewById(R.id.descTxt3);
		  			  txt3Desc.setText(R.string.keterangan_4_3);
		  			  TextView txt4 = (TextView)findViewById(R.id.txt4);
		  			  txt4.setText(R.string.persediaan_mental_huraian_4_4);
		  			  TextView txt4Desc = (TextView)findViewById(R.id.descTxt4);
		  			  txt4Desc.setText(R.string.keterangan_4_4);
		  			  TextView txt5 = (TextView)findViewById(R.id.txt5);
		  			  txt5.setText(R.string.persediaan_mental_huraian_4_5);
		  			  TextView txt5Desc = (TextView)findViewById(R.id.descTxt5);
		  			  txt5Desc.setText(R.string.keterangan_4_5);
		  			  break;
		  			  
		  		  case 5 :
		  			  tajuk = getString(R.string.point05);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_5);
		  			  break;
		  			  
		  		  case 7 :
		  			  tajuk = getString(R.string.point07);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_7);
		  			  break;
		  			  
		  		  case 8 :
		  			  tajuk = getString(R.string.point08);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_8);
		  			  break;
		  		
		  		  case 9 :
		  			  tajuk = getString(R.string.point09);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_9);
		  			  break;
		  			  
		  		  case 10 :    
		  			  tajuk = getString(R.string.point10);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_10);
		  			  break;
		  			  
		  		  case 11 :
		  			  tajuk = getString(R.string.point11);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_11);
		  			  break;
		  			  
		  		  case 12 :
		  			  tajuk = getString(R.string.point12);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_12);
		  			  break;
		  			 		  			  
		  		  case 13 :
		  			  tajuk = getString(R.string.point13);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_13);
		  			  break;
		  			  
		  		  case 14 :
		  			  tajuk = getString(R.string.point14);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_14);
		  			  break;
		  			  
		  		  case 15 :
		  			  tajuk = getString(R.string.point15);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_15);
		  			  break;
		  			  
		  		  case 16 :
		  			  tajuk = getString(R.string.point16);
		  			  setTitleFromActivityLabelCustom(tajuk);  
		  			  txt = (TextView)findViewById(R.id.descTxt);
		  			  txt.setText(R.string.persediaan_mental_huraian_16);
		  			  break;
				
  			  
		};//end of switch
	}
	
}
