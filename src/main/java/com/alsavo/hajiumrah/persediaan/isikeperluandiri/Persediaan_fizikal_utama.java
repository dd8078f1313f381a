package com.alsavo.hajiumrah.persediaan.isikeperluandiri;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class Persediaan_fizikal_utama extends DashboardActivity {
	
	@Override
    public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();
  	  	// A missing key reads as 0 and matches no case.
  	  	int accessCode = recevIntent.getExtras().getInt("accessCode");

		//only these access codes get the content
		switch(accessCode){
		  	 
		  	  // All six codes take the same path. super.onCreate is called only inside
		  	  // persediaanFizikalContent, so a code added here must also go through it.
		  	  case 100 :
		  		  persediaanFizikalContent(savedInstanceState, accessCode);			  	  		
		  		  break;
		  		  
		  	  case 300 : 
		  		  persediaanFizikalContent(savedInstanceState, accessCode);			  	  		  
		  		  break;
		  		  
		  	  case 700 : 
		  		  persediaanFizikalContent(savedInstanceState, accessCode);			  	  		  
		  		  break;	  
		  		  
		  	  case 710 : 
		  		  persediaanFizikalContent(savedInstanceState, accessCode);			  	  		  
		  		  break;	  
	
		  	  case 720 : 
		  	  case 730 : 
		  		  persediaanFizikalContent(savedInstanceState, accessCode);			  	  		  
		  		  break;				  	  
		}
	}
	
	//this content is only to way for accessCode = 100,300,700,710,720 and 730.
	private void persediaanFizikalContent(Bundle savedInstanceState, int accessNum) {
		
		//initialisation of dashboardacitivity.java and its view 
		super.onCreate(savedInstanceState);
		setContentView(R.layout.prep_persediaan_fizikal);		
		//initialisation of utilities class for search place enabler
		searchEnabler2(accessNum);

		//initialisation of titlebar (based on actionbar)
		setTitleFromActivityLabelCustom("Persediaan Fizikal");
			
        //for back/next button implement listener
    	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
    	
		// The listener keeps accessNum, so the button hands on the same access code this screen
		// was opened with.
		btnBackPrev.setOnClickListener( new View.OnClickListener() {					
			@Override
	    	public void onClick(View v) {
				onClickKeperluanDiri(v,accessNum);						    		    		
	    	}
	    });
				
	}
}
