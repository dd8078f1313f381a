/*
 * Shows a one-row menu for entering Mecca, built only when the launching intent carries access
 * code 100, 300, 500 or 510. onCreate reads the code and passes it to masukKotaMekahContent, which
 * inflates the layout, wires the back button with the incoming code and maps it to a second code
 * (100→200, 300→610, 500→600, 510→620). masukKotaMekahSubContent fills the list and hands the
 * mapped code to DoaMulaMasuk as its "accessCode" extra when the single row is tapped.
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
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaMulaMasuk;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class MasukKotaMekah extends DashboardActivity {

	/**
	 * Row labels; entry i pairs with UmrahIcon[i], so both arrays must keep the same length and
	 * order.
	 */
	private static String[] UmrahValues = new String[] {
        "Doa Melihat Kota Mekah"
	};
	
	private Integer[] UmrahIcon = new Integer[] {
		R.drawable.ic_menu_umrah_nabawi
	};

	private ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  Intent recevIntent = getIntent();
	  // A missing extra yields 0, which falls to the default branch.
	  int accessCode = recevIntent.getIntExtra("accessCode", 0);
	  Context ctx = getApplicationContext();
	  // Only codes 100, 300, 500 and 510 build the screen. For them super.onCreate and
	  // setContentView run inside the helper.
	  switch (accessCode){
	    case 100:
	    case 300:
	    case 500:
	    case 510:
	  	    masukKotaMekahContent(savedInstanceState,ctx, accessCode);
	  	    break;
		  // an unknown code shows an empty screen
	  	default:
			  super.onCreate(savedInstanceState);
	  		break;
	  }
	}
	
	/**
	 * The back button gets the incoming code while the child screen gets the mapped one, e.g. code
	 * 300 goes back with 300 but opens the prayer with 610.
	 */
	private void masukKotaMekahContent(Bundle savedInstanceState, Context ctx, final int accessNum){  
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_umrah_sub2);
	    setTitleFromActivityLabelCustom("Masuk Kota Mekah");

	    searchEnabler1(accessNum);
		
    	ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
    	btnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
 			public void onClick(View v) { onClickLangkah2Langkah(v, accessNum);}
    	});
		
  	    // Assigned only inside the switch below; its four cases are exactly those onCreate lets
  	    // through, so each accepted code reaches one sub-content call.
  	    int accessNum2;
		
		switch (accessNum){
		    case 100: accessNum2 = 200;
		   		      masukKotaMekahSubContent(ctx, accessNum2);
		    		  break;
		    case 300: accessNum2 = 610;
			          masukKotaMekahSubContent(ctx, accessNum2);
			          break;
		    case 500: accessNum2 = 600;
			          masukKotaMekahSubContent(ctx, accessNum2);
			          break;
		    case 510: accessNum2 = 620;
			          masukKotaMekahSubContent(ctx, accessNum2);
		    	      break;
		    	
		}
		
	}
	
	
	private void masukKotaMekahSubContent(final Context ctx, final int accessNum2){
		
		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout, UmrahValues, UmrahIcon));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			
    		@Override
    		public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
    	       
    			Bundle bundle = new Bundle();		
    			// Only position 0 is handled, matching the one label in UmrahValues; a new row
    			// needs its own case here.
    			switch (position) {
    		    case 0:
        		   	Intent intent1 = new Intent(MasukKotaMekah.this, DoaMulaMasuk.class);
        		   	
        		   	bundle.putInt("accessCode",accessNum2);
    			    intent1.putExtras(bundle);
    			    
        		   	startActivity(intent1);  
        		   	
        		   	break;
        		   
    		    }
    		    
    		 }
    		 
    	});

	}	
}
