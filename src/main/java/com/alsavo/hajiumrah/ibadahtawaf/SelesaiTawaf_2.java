/*
 * Builds a menu of four prayer buttons for after tawaf, but only when the accessCode extra is 200,
 * 700, 720 or 730. Each button starts its own prayer activity and forwards the access code it
 * received, so the target screen can tell which path it was reached from. The click handlers all
 * share one Bundle created in onCreate.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelaluiBabusSafa;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaKetikaMinumAirZam2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangSunatTawafMakamIbrahim;
import com.alsavo.hajiumrah.himpunandoa.tawaf.LafazNiatSembahyangSunatTawaf;
import com.alsavo.hajiumrah.library.DashboardActivity;

/** Doa-doa selain doa tawaf dan lafaz niat mengelilingi Kaabah i.e. niat solat sunat tawaf, doa selepas solat sunat,
 * doa minum air Zam Zam, doa melalui Babus Safa kerana Saie
 */

public class SelesaiTawaf_2 extends DashboardActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent e =  getIntent();
		Bundle extras = e.getExtras();
		Bundle bundle1 = new Bundle();
		// Callers must put accessCode in the intent extras; the value picks whether content is
		// built and later travels on to each prayer screen.
		int accessNum = extras.getInt("accessCode"); 	// Getting activity number
		Context context = getApplicationContext();
		
		switch (accessNum){
			case 200: // Solat Sunat -> Penghujung Tawaf -> Tatatawaf
			case 700: // LainLain -> Ibadah ->Umrah ->Ibadah Tawaf -> Selesai Tawaf
			case 720: // LainLain -> Haji -> Ibadah Haji -> Ibadah Tawaf -> Selesai Tawaf
			case 730: // PraUmrah -> Ibadah Umrah -> Ibadah Tawaf -> Selesai Tawaf
				{selesaiTawafContent(savedInstanceState, context, accessNum, 200, bundle1);}
			break;
		}
	}
	private void selesaiTawafContent(Bundle savedInstanceState, final Context context, final int accessNum, int accessNum2, final Bundle bundle1){
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.content_solatsunat_tawaf);

		// The title comes from a string resource rather than a literal.
		String ActivityTitle = this.getResources().getString(R.string.solatSunatTawaf);
		super.setTitleFromActivityLabelCustom(ActivityTitle);
		// Search navigation is turned on for the three menu paths; code 200, from the tawaf steps,
		// gets none.
		if (accessNum == 700 || accessNum == 720 || accessNum == 730){super.searchNav();}
		ImageButton btn_back_prev = (ImageButton) findViewById(R.id.btn_back_prev);
        // Back passes the received code to the inherited onClickTataTawaf.
        btn_back_prev.setOnClickListener(new View.OnClickListener() { public void onClick(View view) {onClickTataTawaf(view, accessNum);} });
		
		// Button labels are set in code here, replacing whatever text the layout gives them.
		Button btn1 = (Button) findViewById(R.id.audioNiatSolatSunatTawaf);
		String btnText = "Niat Solat Sunat Tawaf";  
		btn1.setText(btnText);
		btn1.setOnClickListener(new View.OnClickListener() { 
	        public void onClick(View view) {
	        	Intent intentName = new Intent(context, LafazNiatSembahyangSunatTawaf.class);
		        // Writing the same key into the shared bundle on each click does no harm, since
		        // every handler stores the identical access code.
		        bundle1.putInt("accessCode", accessNum);
		        intentName.putExtras(bundle1);
		        startActivity(intentName);
	        } 
	    });

        Button btn2 = (Button) findViewById(R.id.audioDoaSolatSunatTawaf);  
		btnText = "Doa selepas Solat Sunat Tawaf";  
		btn2.setText(btnText);
		btn2.setOnClickListener(new View.OnClickListener() { 
	        public void onClick(View view) {
		        Intent intentName = new Intent(context, DoaSelepasSembahyangSunatTawafMakamIbrahim.class);
		        bundle1.putInt("accessCode", accessNum);
		        intentName.putExtras(bundle1);
		        startActivity(intentName);
	        } 
	    });
	 
	    Button btn3 = (Button) findViewById(R.id.doaMinumZamZam);  
		btnText = "Doa Ketika Minum Air Zam-zam";  
		btn3.setText(btnText);
		btn3.setOnClickListener(new View.OnClickListener() { 
	        public void onClick(View view) {
		        Intent intentName = new Intent(context, DoaKetikaMinumAirZam2.class);
		        bundle1.putInt("accessCode", accessNum);
		        intentName.putExtras(bundle1);
		        startActivity(intentName);
	        } 
	    });
	 
	    Button btn4 = (Button) findViewById(R.id.audioDoaMelaluiBabusSalam);  
		btnText = "Doa ketika melalui Babus Safa kerana Saie";  
		btn4.setText(btnText);
		btn4.setOnClickListener(new View.OnClickListener() { 
	        public void onClick(View view) {
		        // Starts the Saie prayer for passing Babus Safa, which comes from the saie package
		        // rather than the tawaf one.
		        Intent intentName = new Intent(context, DoaMelaluiBabusSafa.class);
		        bundle1.putInt("accessCode", accessNum);
		        intentName.putExtras(bundle1);
		        startActivity(intentName);
	        } 
	    });
	}
}
