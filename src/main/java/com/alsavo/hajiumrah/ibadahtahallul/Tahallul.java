package com.alsavo.hajiumrah.ibadahtahallul;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class Tahallul extends DashboardActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent e =  getIntent();
		Bundle extras = e.getExtras();
		// The caller's route number. It decides which code is later passed on to DoaBercukur.
		int accessNum = extras.getInt("accessCode");	// Getting activity number
		int accessNum1 = 0;			// Passing activity number
		Bundle bundle1 = new Bundle();
		
		switch (accessNum){ // For Tahallul accessed from
			case 100:		// Umrah -> Tatacara langkah2 umrah 
			case 200: 		// Penghujung Ibadah Tawaf -> Selesai Tawaf
			case 300:		// Wuquf's Arafah -> Selesai Wuquf's Arafah
			case 500:		// LainLain -> Jelajah Kaabah
			case 510:		// LainLain -> Jelajah Kaabah
				{tahallulMainContent(accessNum, savedInstanceState, bundle1, accessNum1);}
			break;
		}


	}
	private void tahallulMainContent(final int accessNum, Bundle savedInstanceState, Bundle bundle1, int accessNum1){
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.tahallul_content);	    

		super.setTitleFromActivityLabelCustom("Tahallul");
		super.searchEnabler1(accessNum);
		ImageButton btn_back_prev = (ImageButton) findViewById(R.id.btn_back_prev);
        // Back uses the incoming code, not the translated one.
        btn_back_prev.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {onClickLangkah2Langkah(view, accessNum);} });
		
	    // Maps the incoming route to the code DoaBercukur expects: 100 and 200 give 200, 300 gives
	    // 610, 500 gives 600, and 510 gives 620.
	    switch (accessNum){
			case 100: 	// From Tatacara Langkah2 Umrah 
			case 200:{	// From Penghujung Ibadah Tawaf -> Selesai Tawaf
				accessNum1 = 200;	// Passing through to Doa-doa Cukur
				tahalulSubContent(accessNum1);
		    }break;
		    	
		    case 300:{	// From Wuquf's Arafah -> Selesai Wuquf's Arafah
				accessNum1 = 610;	// Passing through to Doa-doa Cukur
				tahalulSubContent(accessNum1);
		    }break;
		    	
			case 500:{	// From Jelajah Kaabah
				accessNum1 = 600;	// Passing to Doa-doa Cukur
				tahalulSubContent(accessNum1);
		    }break;
		    	
		    case 510:{	// From Tatacara Langkah2 Umrah
				accessNum1 = 620;	// Passing to Doa-doa Cukur
				tahalulSubContent(accessNum1);
		    }break;
	    }
	}
	/**
	 * The doa button gets its listener only here, so a new route needs a case above or the button
	 * does nothing.
	 */
	private void tahalulSubContent(final int accessNum1){
        Button btn2 = (Button) findViewById(R.id.doaTahallul);  
		btn2.setOnClickListener(new View.OnClickListener() { 
	        public void onClick(View view) {
	        	// Each click builds a new bundle, so earlier clicks leave no extras behind.
	        	Bundle bundle1 = new Bundle();
		        Intent intentName = new Intent(getApplicationContext(), DoaBercukur.class);
		        bundle1.putInt("accessCode", accessNum1);
		        intentName.putExtras(bundle1);
		        startActivity(intentName);
	        } 
	    });

	}
}
