/*
 * Lists three tip topics and opens the matching tip screen when a row is tapped, built only for
 * access codes 100, 300 and 400, a different set from the sibling menus. tipsContent sets the
 * layout and a title from a string resource, calls searchEnabler and wires the back button through
 * onClickUmrah, then maps the code (100 stays 100, 300→510, 400→500). tipsSubContent fills the
 * list and forwards the mapped code under "accessCode" using a Bundle shared across clicks.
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
import com.alsavo.hajiumrah.tips.TipsSolatJumaat;
import com.alsavo.hajiumrah.tips.TipsTempatDoaMustajab;
import com.alsavo.hajiumrah.tips.TipsUmrahMain;

public class Tips extends DashboardActivity {
	
    /**
     * Label i pairs with TipsIcon[i] and with case i in onItemClick.
     */
    private static String[] TipsValues = new String[] {
		"Umrah", "Solat Jumaat", "Tempat mustajab berdoa"
    };
    
  	private Integer[] TipsIcon = new Integer[] {
  		R.drawable.ic_menu_umrah_tips, 
  		R.drawable.ic_menu_umrah_tips, 
  		R.drawable.ic_menu_umrah_tips
  	};
	
	private ListView listView;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  Intent recevIntent = getIntent();
	  Bundle extras = recevIntent.getExtras();
      Bundle bundle = new Bundle();
	  // getInt returns 0 when the key is absent, which falls to the default branch.
	  int accessCode = extras.getInt("accessCode");
	  switch (accessCode){
	    case 100:
	    case 300:
	    case 400:
	  	    tipsContent(savedInstanceState, accessCode, bundle);
	  	    break;
		  // an unknown code shows an empty screen
	  	default:
			  super.onCreate(savedInstanceState);
	  		break;
	  }
	}
	
	private void tipsContent(Bundle savedInstanceState, final int accessCode, final Bundle bundle){
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.activity_umrah_sub2);
	    // The title comes from a string resource, unlike the literal titles of the other menus.
	    String partLabel = this.getResources().getString(R.string.tipsLabel);
	    setTitleFromActivityLabelCustom(partLabel);

		Context ctx = getApplicationContext();
		
		searchEnabler(accessCode);
		
	    ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
	    btnBackPrev.setOnClickListener(new View.OnClickListener() {
	   
	     	@Override
	 	    public void onClick(View v) { onClickUmrah(v, accessCode); }
	    });
	    
	 	// The mapped codes 100, 510 and 500 are each among the codes the other three screens
	 	// accept, e.g. 300 becomes 510.
	 	int accessCode2;	
		switch (accessCode){
		    case 100: accessCode2 = 100;
   		      		  tipsSubContent(ctx, accessCode2, bundle);
    		  		  break;
		    case 300: accessCode2 = 510;
			          tipsSubContent(ctx, accessCode2, bundle);
			          break;
		    case 400: accessCode2 = 500;
			          tipsSubContent(ctx, accessCode2, bundle);
			          break;

		}
	}
	
	/**
	 * Unlike the sibling menus, ctx is fetched in tipsContent rather than passed down from
	 * onCreate.
	 */
	private void tipsSubContent(Context ctx, final int accessCode, final Bundle bundle){
		
		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout, TipsValues, TipsIcon));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	    	
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
	    	
				Intent intent1 = new Intent();	        	
				// Position 0 opens TipsUmrahMain, 1 TipsSolatJumaat and 2 TipsTempatDoaMustajab,
				// in the same order as TipsValues.
				switch (position) {
				case 0:
			    	intent1 = new Intent(Tips.this, TipsUmrahMain.class);
			    	bundle.putInt("accessCode", accessCode);
			    	intent1.putExtras(bundle);
			    	startActivity(intent1); 
			    	break;
			    case 1:
			    	intent1 = new Intent(Tips.this, TipsSolatJumaat.class);
			    	bundle.putInt("accessCode", accessCode);
			    	intent1.putExtras(bundle);
			    	startActivity(intent1); 
			    	break;
			    case 2:
			    	intent1 = new Intent(Tips.this, TipsTempatDoaMustajab.class);
			    	bundle.putInt("accessCode", accessCode);
			    	intent1.putExtras(bundle);
			    	startActivity(intent1); 
			    	break;
			    }
			}
		   
		});
	}	
}
