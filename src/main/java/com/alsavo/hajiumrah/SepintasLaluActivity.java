/*
 * Lists two travel routes. The first opens sepintasLaluMain and the second shows an unavailable
 * notice. onCreate reads the int accessCode from the launching intent. Only for 100 or 300 does it
 * call super.onCreate, set the layout and title, and call sepintasLaluContent. With 300 it also
 * calls searchNav and forwards 400 instead of 300.
 */
package com.alsavo.hajiumrah;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alsavo.hajiumrah.dialogs.UnavailableDialog;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;
import com.alsavo.hajiumrah.sepintaslalu.sepintasLaluMain;

public class SepintasLaluActivity extends DashboardActivity {

	/**
	 * Labels for the two rows. Their indexes match iconsPerjalanan and the click cases.
	 */
	private static String[] destinasiPerjalanan = new String[] {
			"Malaysia -> Makkah -> Madinah", "Malaysia -> Madinah -> Makkah" };

	private ListView listView;

	private Integer[] iconsPerjalanan = { R.drawable.ic_menu_umrah_perjalanan,
			R.drawable.ic_menu_umrah_perjalanan };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Extras holding an int accessCode are required. A missing key reads as 0 and matches
		// neither case.
		final Intent recevIntent = getIntent();
		Bundle accessBundle = recevIntent.getExtras();
		int accessCode = accessBundle.getInt("accessCode");

		switch (accessCode) {

		case 100:

			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_umrah);

			setTitleFromActivityLabel(R.id.title_text);

			Context ctx = getApplicationContext();
			String[] rowValues = getResources().getStringArray(
					R.array.destinasiPerjalanan);
			sepintasLaluContent(ctx, rowValues, 100);
			break;

		case 300:

			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_umrah);

			setTitleFromActivityLabel(R.id.title_text);

			// On the 300 path, searchNav runs before the list is built, and targets receive 400.
			searchNav();
			ctx = getApplicationContext();
			rowValues = getResources().getStringArray(
					R.array.destinasiPerjalanan);
			sepintasLaluContent(ctx, rowValues, 400);

			break;
		}

	}


	private void sepintasLaluContent(final Context ctx, String[] rowValues,
			final int accessNum) {
		// One Bundle serves every click. Each putInt rewrites the same key with the same value, so
		// repeated taps send identical extras.
		final Bundle bundle = new Bundle();

		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,
				destinasiPerjalanan, iconsPerjalanan));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {

				Intent mainMenu = new Intent();

				switch (position) {

				case 0:
					mainMenu = new Intent(ctx, sepintasLaluMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					SepintasLaluActivity.this.startActivity(mainMenu);
					break;

				// No screen is started for this route. The dialog text is read from the
				// Pemberitahuan_notis resource.
				case 1:
					// UnavailableDialog akan mucul
					final String str = getResources().getString(
							R.string.Pemberitahuan_notis);
					new UnavailableDialog(SepintasLaluActivity.this, str)
							.show();
					break;
				}

			}

		});
	}
}
