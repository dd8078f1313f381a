/*
 * Lists the nine steps of umrah and opens the screen for the chosen step. onCreate accepts codes
 * 100, 300 and 400. langkah2UmrahContent does the framework setup, the title and the back button,
 * then maps the code: 300 to 510, 400 to 500, and 100 unchanged. It then wires the list so each
 * step screen gets the mapped code, except step 5, which shows a notice dialog instead.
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
import com.alsavo.hajiumrah.dialogs.UnavailableDialog;
import com.alsavo.hajiumrah.ibadahihram.IhramMain;
import com.alsavo.hajiumrah.ibadahsaie.SaieMain;
import com.alsavo.hajiumrah.ibadahtahallul.Tahallul;
import com.alsavo.hajiumrah.ibadahtawaf.TawafMain;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class Langkah2Umrah extends DashboardActivity {
	
	/**
	 * Labels in step order; a row's position selects the case in the click handler, so reordering
	 * the labels means reordering the cases too.
	 */
	private static String[] UmrahValues = new String[]{ "1. Persediaan",
		                                                "2. Ihram", 
	                                                    "3. Masuk Kota Mekah", 
	                                                    "4. Di Hotel Mekah",
	                                                    "5. Keluar ke Masjidil Haram  untuk melakukan Tawaf, Saie dan Tahallul",
	                                                    "6. Masuk Masjidil Haram", 
			                                            "7. Tawaf", 
			                                            "8. Saie",
			                                            "9. Tahallul" };
	
	/**
	 * Icons parallel to UmrahValues, nine of each, one per row.
	 */
	private Integer[] UmrahIcon = {R.drawable.ic_menu_umrah_nabawi, 
			                       R.drawable.ic_menu_umrah_ihram,
			                       R.drawable.ic_menu_umrah, 
			                       R.drawable.ic_menu_umrah,
			                       R.drawable.ic_menu_umrah,
			                       R.drawable.ic_menu_umrah, 
		                           R.drawable.ic_menu_umrah_tawaf,
		                           R.drawable.ic_menu_umrah_saie, 
		                           R.drawable.ic_menu_umrah_cukur };
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		final Bundle extras = recevIntent.getExtras(); 
		// One bundle is made per onCreate and shared by every click, so each started screen gets
		// the same bundle with accessCode rewritten to the same value.
		Bundle bundle = new Bundle();
		int accessCode = extras.getInt("accessCode");
		
		switch (accessCode) {
		
		case 100:
			langkah2UmrahContent(savedInstanceState, bundle, accessCode);
			break;
		
		case 300:
			langkah2UmrahContent(savedInstanceState, bundle, accessCode);
			break;
		
		case 400:
			langkah2UmrahContent(savedInstanceState, bundle, accessCode);
			break;
		
		}
		
	}
	
	private void langkah2UmrahContent(Bundle savedInstanceState, Bundle bundle, int accessCode) {
		// The framework onCreate runs only here, after the code is accepted, and before the layout
		// is set and views are looked up.
		super.onCreate(savedInstanceState);
	   	setContentView(R.layout.activity_umrah_sub2);
	   	
	   	setTitleFromActivityLabelCustom("Langkah Demi Langkah");
	   	
    	final Context ctx = getApplicationContext();
		final int accessNum = accessCode;
	   	
	   	searchEnabler(accessCode);
	   	
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Back uses the received code, not the mapped one.
				onClickUmrah(v, accessNum);
		    	}
			});
		
		// The step screens receive a derived access code
		switch (accessCode) {
		case 100:
			accessCode = 100;
			langkah2UmrahSubContent(ctx, accessCode, bundle);
			break;
			
		case 300:
			// searchNav runs only for 300 and 400, before the list is wired; code 100 skips it.
			searchNav();
			accessCode = 510;
			langkah2UmrahSubContent(ctx, accessCode, bundle);
			break;
			
		case 400:
			searchNav();
			accessCode = 500;
			langkah2UmrahSubContent(ctx, accessCode, bundle);
			break;
			
		} 
	}

	/**
	 * The application context serves both the adapter and every started intent.
	 */
	private void langkah2UmrahSubContent(final Context ctx, final int accessNum, final Bundle bundle) {
		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout, UmrahValues, UmrahIcon));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3) {
				Intent intent  = new Intent();
				
				// Cases 0 to 8 follow the label order; every case except 4 starts a step screen
				// with the shared bundle.
				switch (position) {
				case 0:
					//Persediaan
					intent = new Intent(ctx, PersediaanUmrah.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 1:
					//Ihram
					intent = new Intent(ctx, IhramMain.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 2:
					//Masuk Kota Mekah
					intent = new Intent(ctx, MasukKotaMekah.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 3:
					//Di Hotel Mekah
					intent = new Intent(ctx, DiHotelMekah.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 4:
					//Keluar ke Masjidil Haram
					String str = getResources().getString(R.string.Pemberitahuan_notis);
					UnavailableDialog udialog = new UnavailableDialog(Langkah2Umrah.this, str);
					udialog.show();
					break;
				case 5:
					//Masuk Masjidil Haram
					intent = new Intent(ctx, MasukMasjidilHaram.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 6:
					//Tawaf
					intent = new Intent(ctx, TawafMain.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 7:
					//Saie
					intent = new Intent(ctx, SaieMain.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 8:
					//Tahallul
					intent = new Intent(ctx, Tahallul.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;	
				}				
			}
		});
		
	}	
	
}
