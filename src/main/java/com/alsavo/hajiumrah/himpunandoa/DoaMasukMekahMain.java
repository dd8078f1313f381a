/*
 * Shows a two-entry prayer list for entering Mecca and opens the chosen prayer's screen. onCreate
 * reads an integer "accessCode" extra, and only 100, 300 or 400 lead on to doaMasukMekahContent,
 * which sets layout, title, search and back button, translates the code, and hands it to
 * doaMasukMekahSubContent to fill the list and pass on.
 */
package com.alsavo.hajiumrah.himpunandoa;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaBabusSalam;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaMulaMasuk;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class DoaMasukMekahMain extends DashboardActivity{
	
	/**
	 * Row titles; a row's position picks the case in the click switch, so this order must match
	 * it.
	 */
	private static String[] MasukMekahValues = new String[] {
		"1. Doa apabila mula ternampak rumah-rumah di bandar Mekah",
		"2. Doa ketika masuk pintu Babus Salam di Masjidil Haram"
		};
	private ListView listView;
	/**
	 * One icon per title, same count and order as MasukMekahValues.
	 */
	private Integer[] MasukMekahIcons = {
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa
	};
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		//Get value passed by parent activity
		final Intent recevIntent = getIntent();
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		switch(accessCode){
		
		case 100:
		case 300:
		case 400:
			doaMasukMekahContent(savedInstanceState,accessCode);
			break;
		}
	}
	
	private void doaMasukMekahContent(Bundle savedInstanceState,int accessNum) {
		// super.onCreate runs here, so it happens only after the code was accepted.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doa2);
		setTitleFromActivityLabelCustom("Masuk Mekah");
		
		//enable search
		searchEnabler(accessNum);
		
		
		ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		final int finalAccessNum = accessNum;
		
		btnBackPrev.setOnClickListener(
		    new View.OnClickListener() {
		    	
		        public void onClick(View v) {
		        	 onClickDoa(v,finalAccessNum);
		        }
		    }
		);
			
			Context ctx = this.getApplicationContext();
			// 100 stays 100, 300 becomes 510 and 400 becomes 500; the back button still gets the
			// untranslated code.
			switch(accessNum){
			
				case 100:
					
					doaMasukMekahSubContent(ctx,100);
					break;
				case 300:

					doaMasukMekahSubContent(ctx,510);
					break;
				case 400:

					doaMasukMekahSubContent(ctx,500);
					break;
			}
	}
		
		private void doaMasukMekahSubContent(final Context ctx,final int accessNum){
			listView = (ListView) findViewById(R.id.listViewDoa);
			 
			listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,MasukMekahValues, MasukMekahIcons));
			
		    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
		    	@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					Intent intent1;
					// A fresh Bundle per click carries the translated code under the same
					// "accessCode" key onCreate reads.
					Bundle bundle = new Bundle();;
					switch(position){
						case 0:
							intent1 = new Intent(DoaMasukMekahMain.this, DoaMulaMasuk.class);
							bundle.putInt("accessCode",accessNum);
							intent1.putExtras(bundle);
							startActivity(intent1);
						break;
					
						case 1:
							intent1 = new Intent(DoaMasukMekahMain.this, DoaBabusSalam.class);
							bundle.putInt("accessCode",accessNum);
							intent1.putExtras(bundle);
							startActivity(intent1);
						break;
					
					}

				}
			});
		}

}
