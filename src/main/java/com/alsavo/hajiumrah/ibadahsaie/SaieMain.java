/*
 * Shows the saie menu of four entries, where the first entry opens the step-by-step procedure
 * screen and the other three only show a notice dialog. onCreate accepts access codes 100, 300,
 * 500 and 510, builds the layout and back button, then translates the code before wiring the list
 * so that TatacaraSaie receives a code it handles.
 */
package com.alsavo.hajiumrah.ibadahsaie;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.dialogs.UnavailableDialog;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class SaieMain extends DashboardActivity {

	private ListView listView;
	/**
	 * Labels and icons are parallel arrays handed to ListViewAdapter, so row i shows SaieValues[i]
	 * with SaieIcons[i]; both must keep the same length and order, and the click switch below
	 * relies on that order.
	 */
	private static String[] SaieValues = new String[] { "Tatacara", "Permasalahan" , "Tips", "Jelajah Maya Saie" };
	private Integer[] SaieIcons = new Integer[]{  R.drawable.ic_menu_umrah_saie, 
			R.drawable.ic_menu_umrah_nabawi,
			R.drawable.ic_menu_umrah_nabawi,
			R.drawable.ic_menu_umrah_nabawi};
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// One empty Bundle is created here and later reused by every click on the first row to
		// carry the translated code.
		Bundle bundle = new Bundle();
		switch (recevIntent.getExtras().getInt("accessCode")){
		case 100:
		case 300:
		case 500:
		case 510:
			saieMainContent(recevIntent.getExtras().getInt("accessCode"),savedInstanceState,bundle);
		break;
		}
	}

	private void saieMainContent(final int accessNum,Bundle savedInstanceState, Bundle bundle)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umrah_sub2);
		setTitleFromActivityLabelCustom("Saie");
		// The application context feeds ListViewAdapter, while the intents are built from the
		// activity itself.
		final Context ctx = getApplicationContext();
		searchEnabler1(accessNum);
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickLangkah2Langkah(v,accessNum);
			}
		});

		// Codes move to those TatacaraSaie accepts: 100→200, 300→610, 500→600, 510→620; for
		// example, 510 opens TatacaraSaie with 620, which then passes 730 to each step screen.
		switch(accessNum)
		{
		case 100:
		{
			int accessNum2 = 200;
			saieMainSubContent(ctx,accessNum2,bundle);
		}
		break;

		case 300:
		{
			int accessNum2 = 610;
			saieMainSubContent(ctx,accessNum2,bundle);
		}
		break;

		case 500:
		{
			int accessNum2 = 600;
			saieMainSubContent(ctx,accessNum2,bundle);
		}
		break;

		case 510:
		{
			int accessNum2 = 620;
			saieMainSubContent(ctx,accessNum2,bundle);
		}
		break;
		}

	}

	private void saieMainSubContent(final Context ctx, final int accessNum, final Bundle bundle)
	{
		listView = (ListView)findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx,R.layout.rowlayout,SaieValues,SaieIcons));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3){
				Intent intent1 = new Intent();

				// Positions 1 to 3 only show the Pemberitahuan_notis string in an
				// UnavailableDialog and start no activity.
				switch(position){
				case 0:
				{
					intent1 = new Intent(SaieMain.this,  TatacaraSaie.class);
					bundle.putInt("accessCode", accessNum);
					intent1.putExtras(bundle);
					startActivity(intent1);
				}break;

				case 1:
				{
					String noticeMessage = getResources().getString(R.string.Pemberitahuan_notis);
					new UnavailableDialog(SaieMain.this, noticeMessage).show();

				}break;
				
				case 2:
				{
					String noticeMessage = getResources().getString(R.string.Pemberitahuan_notis);
					new UnavailableDialog(SaieMain.this, noticeMessage).show();
				}break;
				
				case 3:
				{
					String noticeMessage = getResources().getString(R.string.Pemberitahuan_notis);
					new UnavailableDialog(SaieMain.this, noticeMessage).show();
				}break;
				
				}
			}
		});


	}
}
