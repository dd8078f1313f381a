/*
 * Shows the farewell tawaf menu of three topics and opens the detail screen for the chosen one.
 * onCreate accepts access codes 100, 300 and 400 and passes them to tawafSelamatTinggalContent.
 * That method runs the framework setup, builds the layout and back button, then maps the code to
 * the one the detail screens expect before wiring the list. Each row click starts
 * TawafSelamatTinggalContent with a topic number and the mapped code.
 */
package com.alsavo.hajiumrah.ibadahtawafwada;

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

public class TawafSelamatTinggal extends DashboardActivity {
	
	/**
	 * Row labels; a row's position plus one is the topic number it sends.
	 */
	private static String[] tawafWadaPart = { "Penerangan", "Tatacara", "Permasalahan" };
	private ListView listView;
	/**
	 * One icon per label, so the length must match tawafWadaPart for the adapter.
	 */
	private Integer[] listItemIcons = { R.drawable.ic_menu_umrah_tips, R.drawable.ic_menu_umrah_tips, R.drawable.ic_menu_umrah_tips };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		// Only these three codes build the screen; for any other code this method does nothing,
		// because the super call lives in the helper.
		switch (accessCode) {
		case 100:
			tawafSelamatTinggalContent(savedInstanceState, accessCode);
			break;
		
		case 300:
			tawafSelamatTinggalContent(savedInstanceState, accessCode);
			break;
		
		case 400:
			tawafSelamatTinggalContent(savedInstanceState, accessCode);
			break;
		
		}
	}

	private void tawafSelamatTinggalContent(Bundle savedInstanceState, int accessCode) {
		// super.onCreate runs here, so it runs only for an accepted code; setContentView must come
		// before every findViewById below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umrah_sub2);
		
		final Context ctx = getApplicationContext();
		String partLabel = getResources().getString(R.string.tawafWadaLabel);
		setTitleFromActivityLabelCustom(partLabel);
		
		searchEnabler(accessCode);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		// The back button keeps the code as received, not the mapped one.
		final int accessNum = accessCode;
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickUmrah(v, accessNum);
			}
		});
		
		// The content screens receive a derived access code
		switch (accessCode) {
		case 100:
			accessCode = 100;
			tawafSelamatTinggalSubContent(ctx, accessCode);
			break;
			
		case 300:
			// For example, a menu opened with 300 sends 510 and one opened with 400 sends 500,
			// while 100 passes through unchanged.
			accessCode = 510;
			tawafSelamatTinggalSubContent(ctx, accessCode);
			break;
			
		case 400:
			accessCode = 500;
			tawafSelamatTinggalSubContent(ctx, accessCode);
			break;
			
		} 
	}

	private void tawafSelamatTinggalSubContent(final Context ctx, final int accessNum) {
		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,tawafWadaPart, listItemIcons ));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {
				 
				Intent intent  = new Intent();
				Bundle bundle  = new Bundle();
				
				// Positions 0, 1 and 2 send kategori 1, 2 and 3, which picks the title and text on
				// the detail screen.
				switch (position) {
				case 0:
					//Penerangan
					intent = new Intent(TawafSelamatTinggal.this, TawafSelamatTinggalContent.class);
					bundle.putInt("kategori", 1);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 1:
					//Tatacara
					intent = new Intent(TawafSelamatTinggal.this, TawafSelamatTinggalContent.class);
					bundle.putInt("kategori", 2);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				
				case 2:
					//Permasalahan
					intent = new Intent(TawafSelamatTinggal.this, TawafSelamatTinggalContent.class);
					bundle.putInt("kategori", 3);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
					
				}
			}
		});
		
	}
	
}
