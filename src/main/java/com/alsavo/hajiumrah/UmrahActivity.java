/*
 * Lists four umrah topics, with labels and icons from the static arrays, and starts the activity
 * for the tapped row. onCreate reads the int accessCode from the launching intent. For 100 or 300
 * it calls super.onCreate, sets the layout and title, and calls umrahActContent; with 300 it also
 * calls searchNav and forwards 400. A single Bundle created in onCreate is shared by all clicks
 * and carries the forwarded code to each target under accessCode.
 */
package com.alsavo.hajiumrah;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alsavo.hajiumrah.ibadahtawafwada.TawafSelamatTinggal;
import com.alsavo.hajiumrah.ibadahumrah.JelajahMasjidilHaram;
import com.alsavo.hajiumrah.ibadahumrah.Langkah2Umrah;
import com.alsavo.hajiumrah.ibadahumrah.Tips;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class UmrahActivity extends DashboardActivity {

	/**
	 * Four row labels. Index i pairs with UmrahIcon[i] and switch case i, so adding a row means
	 * changing all three.
	 */
	private static String[] UmrahValues = new String[] {
			"Langkah Demi Langkah", "Tips", "Tawaf Wada'",
			"Jelajah Maya Masjidil Haram" };

	private ListView listView;

	private Integer[] UmrahIcon = { R.drawable.ic_menu_umrah_langkah,
			R.drawable.ic_menu_umrah_tips, R.drawable.ic_menu_umrah_tawaf,
			R.drawable.ic_menu_umrah_jm_alharam };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		final Intent recevIntent = getIntent();
		Bundle accessBundle = recevIntent.getExtras();
		// A missing accessCode key reads as 0, which matches no case, so the list is never built.
		int accessCode = accessBundle.getInt("accessCode");

		// The Bundle is created before the switch and reused by every click, and putInt overwrites
		// the same key each time.
		final Bundle bundle = new Bundle();

		switch (accessCode) {

		case 100:

			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_umrah);

			setTitleFromActivityLabel(R.id.title_text);

			Context ctx = getApplicationContext();
			String[] rowValues = getResources().getStringArray(
					R.array.UmrahValues);
			umrahActContent(ctx, rowValues, 100, bundle);
			break;

		// The 300 path calls searchNav, and targets receive 400 rather than 300.
		case 300:

			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_umrah);

			setTitleFromActivityLabel(R.id.title_text);

			searchNav();
			ctx = getApplicationContext();
			rowValues = getResources().getStringArray(R.array.UmrahValues);

			umrahActContent(ctx, rowValues, 400, bundle);

			break;
		}

	}


	private void umrahActContent(final Context ctx, String[] rowValues,
			final int accessNum, final Bundle bundle) {
		listView = (ListView) findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,
				UmrahValues, UmrahIcon));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {

				Intent mainMenu = new Intent();

				switch (position) {

				case 0:
					// ctx is the application context passed from onCreate. The intent is built
					// from it but started through the activity.
					mainMenu = new Intent(ctx, Langkah2Umrah.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					UmrahActivity.this.startActivity(mainMenu);
					break;

				case 1:
					mainMenu = new Intent(ctx, Tips.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					UmrahActivity.this.startActivity(mainMenu);
					break;

				case 2:
					mainMenu = new Intent(ctx, TawafSelamatTinggal.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					UmrahActivity.this.startActivity(mainMenu);
					break;

				case 3:
					mainMenu = new Intent(ctx, JelajahMasjidilHaram.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					UmrahActivity.this.startActivity(mainMenu);
					break;
				}

			}

		});
	}
}
