/*
 * Menu screen that lists seven ihram topics with icons and starts the matching activity when a row
 * is tapped. onCreate accepts codes 100, 300, 500 and 510 and passes the code to ihramMainContent,
 * which sets the layout, header and back button. It then turns the incoming code into the one
 * handed to the topic screens: 100 stays 100, 300 becomes 610, 500 becomes 600 and 510 becomes
 * 620. ihramMainContentSub fills the list and puts that code in the "accessCode" extra of every
 * launch, reusing the single Bundle created in onCreate.
 */
package com.alsavo.hajiumrah.ibadahihram;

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

public class IhramMain extends DashboardActivity {
	
	
	private ListView listView;
	
	/**
	 * IhramValues and IhramIcons are parallel arrays: label i goes with icon i, and onItemClick
	 * relies on this order, so both must keep seven entries in the same sequence.
	 */
	private static String IhramValues[]={
		"Mandi Sunat","Berwudhuk" , "Solat Sunat" , "Cara Memakai Ihram" , 
		"13 Larangan Ihram", "Niat Umrah di Miqat" ,"Bertalbiah" 
	};
	
	private Integer IhramIcons[]={
		R.drawable.ic_menu_umrah_mandi, R.drawable.ic_menu_umrah_ihram, R.drawable.ic_menu_umrah_ihram,
		R.drawable.ic_menu_umrah_caraihram, R.drawable.ic_menu_umrah_ihram, R.drawable.ic_menu_umrah_miqat,
		R.drawable.ic_menu_umrah_talbiyah
	};
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		//get inputs or set circumstance
		//parse sub 1
		final Intent recevIntent=getIntent();
		Bundle extras = recevIntent.getExtras();
		Bundle bundle = new Bundle();
		// getInt yields 0 when the key is absent, and 0 matches no case.
		final int accessCode = extras.getInt("accessCode");
		Context ctx = getApplicationContext();
		
		switch(accessCode){
		case 100:
			ihramMainContent(savedInstanceState,ctx,accessCode,bundle);
			break;
		case 300:
			ihramMainContent(savedInstanceState,ctx,accessCode,bundle);
			break;
		case 500:
			ihramMainContent(savedInstanceState,ctx,accessCode,bundle);
			break;
		case 510:
			ihramMainContent(savedInstanceState,ctx,accessCode,bundle);
			break;
		default:
		}
		
	}//oncreate
	
	private void ihramMainContent(Bundle savedInstanceState,final Context ctx,final int accessNum,
			Bundle bundle){
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umrah_sub2);
		setTitleFromActivityLabelCustom("Ihram");
		
		//header
		searchEnabler1(accessNum);
		
		// back button
		final ImageButton imgbtnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		imgbtnBackPrev.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
												
						// Back uses the incoming code, not the translated one passed to the topic
						// screens.
						onClickLangkah2Langkah(v,accessNum);
					}//onclick2
		});//setOnClickListener


		// For example, arriving with 300 gives acc = 610, so every topic screen opened from here
		// receives 610.
		if(accessNum == 100){
			int acc = 100;
			ihramMainContentSub(ctx, bundle,acc);
		}else if(accessNum == 300){
			int acc = 610;
			ihramMainContentSub(ctx, bundle,acc);
		}else if(accessNum == 500){
			int acc = 600;
			ihramMainContentSub(ctx, bundle,acc);
		}else if(accessNum == 510){
			int acc = 620;
			ihramMainContentSub(ctx, bundle,acc);
		}
	}//designated content
	
	
	private void ihramMainContentSub(final Context ctx,final Bundle bundle,final int accessNum) {
	
		//set to list view
				listView = (ListView) findViewById(R.id.listViewUmrah);
				
				// The adapter is built with the application context passed from onCreate, not with
				// the activity.
				listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,IhramValues,IhramIcons));
					
				//catch user click on list
				listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			  

					@Override
					public void onItemClick(AdapterView<?> adapterView, View view, int position,
							long id) {
						// The empty Intent is replaced in each case; only an unknown position
						// leaves it null and starts nothing.
						Intent intent = new Intent();
						switch (position) {
							case 0: // mandi sunat
								intent = new Intent(ctx,MandiSunatIhram.class);
								// The shared Bundle is overwritten under the same key before each
								// launch, so it always carries the current translated code.
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							case 1: // berwudhuk
								intent = new Intent(ctx,Berwudhuk.class);
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							case 2: // solat sunat
								intent = new Intent(ctx,SolatSunatIhram.class);
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							case 3: // cara pakai ihram
								intent = new Intent(ctx,CaraPakaiIhram.class);
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							case 4: // 13 pantang larang
								intent = new Intent(ctx,PantangLarangIhram.class);
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							case 5: // niat umrah di miqat
								intent = new Intent(ctx,NiatUmrahMiqat.class);
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							case 6: // bertalbiat
								intent = new Intent(ctx,Bertalbiah.class);
								bundle.putInt("accessCode",accessNum);
								intent.putExtras(bundle);
								startActivity(intent);//start class
								break;
							default:
								intent = null;
						}
							
							
			}});
		
	}
	
}//outermost
