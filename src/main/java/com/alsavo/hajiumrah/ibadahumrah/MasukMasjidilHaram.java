/*
 * Shows three buttons for entering the Grand Mosque, each opening a different prayer screen, built
 * only for access codes 100, 300, 500 and 510. onCreate creates one Bundle that all three click
 * listeners share; each click writes the mapped code under "accessCode" before attaching it to its
 * intent. The mapping matches the Mecca entry screen (100→200, 300→610, 500→600, 510→620), while
 * the back button keeps the incoming code.
 */
package com.alsavo.hajiumrah.ibadahumrah;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaLaluBabBaniSyaibah;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaNampakBaitullah;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaBabusSalam;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class MasukMasjidilHaram extends DashboardActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
	    Intent recevIntent = getIntent();
        // One Bundle per creation, reused by every button; each click rewrites the same key with
        // the same value, so every started screen sees identical extras.
        Bundle bundle = new Bundle();
		int accessCode = recevIntent.getIntExtra("accessCode", 0);
	    
	    switch (accessCode){
		    case 100:
		    case 300:
		    case 500:
		    case 510:
		    	masukMasjidilHaram(savedInstanceState,bundle,accessCode);
		  	    break;	
			  // an unknown code shows an empty screen
		  	default:
				  super.onCreate(savedInstanceState);
		  		break;
		  	
	    }
	    
	}
	
	/**
	 * setContentView must run before masukMasjidilHaramSubContent, since its findViewById lookups
	 * return null until the layout is set.
	 */
	private void masukMasjidilHaram(Bundle savedInstanceState,final Bundle bundle,final int accessNum){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.masuk_masjidil_haram);
		setTitleFromActivityLabelCustom("Masuk Masjidil Haram");
		searchEnabler1(accessNum);
			
	    	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
	    	btnBackPrev.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) { onClickLangkah2Langkah(v, accessNum);}	 			
								
	    	});
			
  	    int accessNum2;
		
		// The same code table as the Mecca entry screen; for example 500 becomes 600 for the
		// prayer screens.
		switch (accessNum){
		    case 100: accessNum2 = 200;
		    	      masukMasjidilHaramSubContent(accessNum2,bundle);
		    		  break;
		    case 300: accessNum2 = 610;
			    	  masukMasjidilHaramSubContent(accessNum2,bundle);
			          break;
		    case 500: accessNum2 = 600;
			          masukMasjidilHaramSubContent(accessNum2,bundle);
			          break;
		    case 510: accessNum2 = 620;
		    		  masukMasjidilHaramSubContent(accessNum2,bundle);
		    	      break;
		    	
		}
		
	}
	
	
	/**
	 * Here accessNum already holds the mapped code, not the one this activity was started with.
	 */
	private void masukMasjidilHaramSubContent(final int accessNum, final Bundle bundle){

        // The layout's three button ids get their captions from code, so the text shown depends on
        // these calls rather than the layout.
        Button btn1 = (Button) findViewById(R.id.audio1);
		btn1.setText("Doa ketika masuk Masjidil Haram");
		btn1.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				
				Intent intent1 = new Intent(MasukMasjidilHaram.this, DoaBabusSalam.class);
				bundle.putInt("accessCode",accessNum);
				intent1.putExtras(bundle);
				startActivity(intent1);

			}
        });

        Button btn2 = (Button) findViewById(R.id.audio2);
		btn2.setText("Doa apabila nampak Kaabah");
		btn2.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				
				Intent intent1 = new Intent(MasukMasjidilHaram.this, DoaNampakBaitullah.class);
				bundle.putInt("accessCode",accessNum);
				intent1.putExtras(bundle);
				startActivity(intent1);

			}
        });
		
        Button btn3 = (Button) findViewById(R.id.audio3);
		btn3.setText("Doa ketika menuruni tangga dataran Kaabah");
		btn3.setOnClickListener(new View.OnClickListener() {	
			public void onClick(View v) {
				
				Intent intent1 = new Intent(MasukMasjidilHaram.this, DoaLaluBabBaniSyaibah.class);
				bundle.putInt("accessCode",accessNum);
				intent1.putExtras(bundle);
				startActivity(intent1);

			}
        });		
        
        
	}

}
