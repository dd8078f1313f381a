/*
 * Lists six preparation topics and opens the matching activity when a row is tapped, built only
 * for access codes 100, 300, 500 and 510. onCreate creates a Bundle and passes it, with the code,
 * to persediaanUmrahContent, which sets up the layout and back button and maps the code (100 stays
 * 100, 300→610, 500→600, 510→620). persediaanUmrahSubContent attaches the list adapter and a click
 * listener that reuses the shared Bundle to forward the mapped code to the chosen topic screen.
 */
package com.alsavo.hajiumrah.ibadahumrah;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;
import com.alsavo.hajiumrah.persediaan.Dokumen;
import com.alsavo.hajiumrah.persediaan.KeperluanDiri;
import com.alsavo.hajiumrah.persediaan.Kesihatan;
import com.alsavo.hajiumrah.persediaan.Kursus;
import com.alsavo.hajiumrah.persediaan.PemilihanSyarikat;
import com.alsavo.hajiumrah.persediaan.Perjalanan;

public class PersediaanUmrah extends DashboardActivity {

    /**
     * Order matters three ways: label i pairs with PersediaanUmrahIcons[i] and with case i in
     * onItemClick, so position 0 opens Kursus and position 5 opens Perjalanan.
     */
    private static String[] PersediaanUmrahValues = new String[] {
		"Kursus", "Dokumen", "Keperluan Diri", "Kesihatan", "Pemilihan Syarikat", "Perjalanan"
    };
    
    /**
     * Six icons for six labels; entries 0 and 2 use the same drawable.
     */
    private Integer[] PersediaanUmrahIcons = new Integer[] {
		R.drawable.ic_menu_umrah_nabawi, R.drawable.ic_menu_umrah_dokumen, R.drawable.ic_menu_umrah_nabawi, R.drawable.ic_menu_umrah_kesihatan2, R.drawable.ic_menu_umrah_syarikat, R.drawable.ic_menu_umrah_perjalanan
	};
    
    private ListView listView;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
	  Intent recevIntent = getIntent();
      Bundle bundle = new Bundle();
	  int accessCode = recevIntent.getIntExtra("accessCode", 0);
	  Context ctx = getApplicationContext();
	  switch (accessCode){
	    case 100:
	    case 300:
	    case 500:
	    case 510:
	  	    persediaanUmrahContent(savedInstanceState,ctx, bundle, accessCode);
	  	    break;
		  // an unknown code shows an empty screen
	  	default:
			  super.onCreate(savedInstanceState);
	  		break;
	  }
	  
	}
	
	private void persediaanUmrahContent(Bundle savedInstanceState, final Context ctx, final Bundle bundle, final int accessNum){  
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_umrah_sub2);
	    setTitleFromActivityLabelCustom("Persediaan");
		searchEnabler1(accessNum);
		
    	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
    	btnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
 			public void onClick(View v) { onClickLangkah2Langkah(v, accessNum);}    			
		});
		
  	    int accessNum2;
		
		switch (accessNum){
		    // Unlike the Mecca and mosque entry screens, code 100 is passed on unchanged here
		    // rather than becoming 200.
		    case 100: accessNum2 = 100;
		   		      persediaanUmrahSubContent(ctx, accessNum2, bundle);
		    		  break;
		    case 300: accessNum2 = 610;
			          persediaanUmrahSubContent(ctx, accessNum2, bundle);
			          break;
		    case 500: accessNum2 = 600;
			          persediaanUmrahSubContent(ctx, accessNum2, bundle);
			          break;
		    case 510: accessNum2 = 620;
		    		  persediaanUmrahSubContent(ctx, accessNum2, bundle);
		    	      break;

		    	
		}
		
	}
	
	/**
	 * Intents are built with the application context only to name the target class; startActivity
	 * runs on this activity through the listener's enclosing instance.
	 */
	private void persediaanUmrahSubContent(final Context ctx, final int accessNum,final Bundle bundle){
		
		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout, PersediaanUmrahValues, PersediaanUmrahIcons));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
									int position, long id) {
		    	
				Intent intent1 = new Intent();	        	
				// Positions outside 0 to 5 do nothing; with six rows in the adapter none occur.
				switch (position) {
			    case 0:
		    	   	Intent intent2 = new Intent(ctx, Kursus.class);
		    	   	// Each case writes the same key, so the shared Bundle always carries the
		    	   	// latest mapped code.
		    	   	bundle.putInt("accessCode", accessNum);
		    	    intent2.putExtras(bundle);
		    	   	startActivity(intent2);  
		    	   	break;	
			    case 1:
		    	   	Intent intent3 = new Intent(ctx, Dokumen.class);
		    	   	bundle.putInt("accessCode", accessNum);
		    	    intent3.putExtras(bundle);
		    	   	startActivity(intent3); 
		    	   	break;	
			    case 2:
		    	   	Intent intent4 = new Intent(ctx, KeperluanDiri.class);
		    	   	bundle.putInt("accessCode", accessNum);
		    	    intent4.putExtras(bundle);
		    	   	startActivity(intent4); 
		    	   	break;	
			    case 3:
		    	   	Intent intent5 = new Intent(ctx, Kesihatan.class);
		    	   	bundle.putInt("accessCode", accessNum);
		    	    intent5.putExtras(bundle);
		    	   	startActivity(intent5); 
		    	   	break;	
			    case 4:
		    	   	Intent intent6 = new Intent(ctx, PemilihanSyarikat.class);
		    	   	bundle.putInt("accessCode", accessNum);
		    	   	intent6.putExtras(bundle);
		    	   	startActivity(intent6); 
		    	   	break;
			    case 5:
		    	   	Intent intent7 = new Intent(ctx, Perjalanan.class);
		    	   	bundle.putInt("accessCode", accessNum);
		    	   	intent7.putExtras(bundle);
		    	   	startActivity(intent7); 
		    	   	break;
		        }    
		    }
		  
		});        
	}
    
}
