/*
 * Shows a one-row Tahallul prayer list whose only row opens DoaBercukur. onCreate accepts access
 * code 100, 300 or 400 from the intent extras. doaTahallulContent uses that code to set up the
 * layout, title, search and back button, then remaps it (100 stays 100, 300 becomes 510, 400
 * becomes 500). doaTahallulSubContent binds the list and passes the remapped code on when the row
 * is tapped.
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
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class DoaTahallulMain extends DashboardActivity {
	
	/**
	 * One icon for the one title; this array and TahallulValues must keep the same length.
	 */
	private Integer[] TahallulIcons = {
			R.drawable.ic_menu_umrah_doa
	};	
	
	private static String[] TahallulValues = { "1. Doa Bercukur" };
	
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();
		int accessCode = recevIntent.getExtras().getInt("accessCode");

		switch (accessCode) {

		case 100:
		case 300:
		case 400:
			doaTahallulContent(savedInstanceState, accessCode);
			break;
		}
	}

	private void doaTahallulContent(Bundle savedInstanceState, final int accessNum) {

		// The superclass onCreate runs here, only after the access code has been accepted.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doa2);
		String activityTitle2 = "Tahallul";
		setTitleFromActivityLabelCustom(activityTitle2);
		searchEnabler(accessNum);

		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);			
		btnBackPrev.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {			
				onClickDoa(v, accessNum);
			}
		});
		
		Context ctx = getApplicationContext();

		switch (accessNum) {

		case 100:
			int accessNum1 = 100;
			doaTahallulSubContent(ctx, accessNum1);
			break;

		case 300:
			// For example, if the screen is opened with 300, DoaBercukur receives accessCode 510.
			int accessNum3 = 510;
			doaTahallulSubContent(ctx, accessNum3);
			break;

		case 400:			
			int accessNum4 = 500;
			doaTahallulSubContent(ctx, accessNum4);
			break;		
		}
	}

	private void doaTahallulSubContent(Context ctx, final int accessNum) {

		listView = (ListView) findViewById(R.id.listViewDoa);

		// attaching the data to the listView

		ListViewAdapter listViewAdapter = new ListViewAdapter(ctx,
				R.layout.rowlayout, TahallulValues, TahallulIcons);

		listView.setAdapter(listViewAdapter);
				
		// listening to selected data items
				
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {

				Bundle bundle = new Bundle();				
				// Only position 0 exists; any other position matches no case and starts nothing.
				switch (position) {
				
				//"1. Doa Bercukur"
				case 0:					
					Intent intent1 = new Intent(DoaTahallulMain.this,
							DoaBercukur.class);
					bundle.putInt("accessCode", accessNum);
					intent1.putExtras(bundle);					
					startActivity(intent1);
					break;
				}
			}
		});
	}

}
