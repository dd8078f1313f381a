/*
 * Shows a three-row umrah tips menu in which only the first row opens another screen, TipsTawaf;
 * the other two rows show a notice dialog. onCreate builds the menu only for accessCode 100, 300,
 * 500 or 510. tipsUmrahContent sets up the layout, title, search state and back button from that
 * code. It then maps the code to a sub-code (100, 610, 600 or 620), which tipsUmrahSubContent
 * forwards to TipsTawaf.
 */
package com.alsavo.hajiumrah.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.dialogs.UnavailableDialog;
import com.alsavo.hajiumrah.ibadahtawaf.TipsTawaf;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class TipsUmrahMain extends DashboardActivity {

	/**
	 * Row labels, paired by index with tipsUmrahSubIcon; positions 0 to 2 in the click handler
	 * follow this order.
	 */
	private static String[] tipsUmrahSubTitle = { "Tawaf", "Saie", "Tahallul" };
	private ListView listView;
	/**
	 * All three rows use the same drawable.
	 */
	private Integer[] tipsUmrahSubIcon = { R.drawable.ic_menu_umrah_tips,
			R.drawable.ic_menu_umrah_tips, R.drawable.ic_menu_umrah_tips };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		final Intent recevIntent = getIntent();
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		switch (accessCode) {
		case 100:
		case 300:
		case 500:
		case 510:
			tipsUmrahContent(savedInstanceState, accessCode);
			break;
		// an unknown code shows an empty screen
		default:
			// The base onCreate still runs on this path, but setContentView is never called.
			super.onCreate(savedInstanceState);
			break;
		}
	}

	private void tipsUmrahContent(Bundle savedInstanceState,
			final int accessCode) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tips_umrah_main);

		String partLabel = getResources().getString(R.string.tipsUmrahLabel);

		setTitleFromActivityLabelCustom(partLabel);

		Context ctx = getApplicationContext();

		searchEnabler2(accessCode);
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickTips(v, accessCode);

			}
		});

		// Same code mapping as the other tips screens: 100 passes through unchanged, 300 becomes
		// 610, 500 becomes 600 and 510 becomes 620.
		switch (accessCode) {
		case 100:
			int subAccessCode = 100;
			tipsUmrahSubContent(ctx, subAccessCode);
			break;
		case 300:
			subAccessCode = 610;
			tipsUmrahSubContent(ctx, subAccessCode);
			break;
		case 500:
			subAccessCode = 600;
			tipsUmrahSubContent(ctx, subAccessCode);
			break;
		case 510:
			subAccessCode = 620;
			tipsUmrahSubContent(ctx, subAccessCode);
			break;
		}
	}

	private void tipsUmrahSubContent(Context ctx, final int accessNum) {
		listView = (ListView) findViewById(R.id.listViewTipsUmrah);

		// ListViewAdapter gets only labels and icons; unlike the place list, there is no per-row
		// flag array here.
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,
				tipsUmrahSubTitle, tipsUmrahSubIcon));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				Intent intent;
				Bundle bundle = new Bundle();
				switch (position) {
				case 0:
					// This activity is the context for the Intent, and the mapped sub-code travels
					// as accessCode, for example 600 when the menu was opened with 500.
					intent = new Intent(TipsUmrahMain.this, TipsTawaf.class);
					bundle.putInt("accessCode", accessNum);
					intent.putExtras(bundle);
					startActivity(intent);
					break;
				case 1:
					// Rows 1 and 2 open no screen; both show the same Pemberitahuan_notis text in
					// an UnavailableDialog attached to this activity.
					String noticeMessage = getResources().getString(
							R.string.Pemberitahuan_notis);
					new UnavailableDialog(TipsUmrahMain.this, noticeMessage)
							.show();
					break;
				case 2:
					noticeMessage = getResources().getString(
							R.string.Pemberitahuan_notis);
					new UnavailableDialog(TipsUmrahMain.this, noticeMessage)
							.show();
					break;
				}
			}
		});
	}
}
