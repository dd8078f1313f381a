/*
 * Lists ten prayer topics and opens the matching prayer screen when a row is tapped. onCreate
 * reads an int accessCode from the launching intent, sets up the dashboard layout, then gives
 * mainContent a code to forward. A code of 100 is forwarded as 100, while 300 first calls
 * searchNav and is forwarded as 400. mainContent binds the static labels and icons to the list,
 * and its click listener maps the row position to the target activity. Each target gets the
 * forwarded code, or a fixed 90 for rows 6 to 8, in a new Bundle under the accessCode key.
 */
package com.alsavo.hajiumrah;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alsavo.hajiumrah.himpunandoa.DoaLihatKaabahMain;
import com.alsavo.hajiumrah.himpunandoa.DoaMasukMekahMain;
import com.alsavo.hajiumrah.himpunandoa.DoaSafarMain;
import com.alsavo.hajiumrah.himpunandoa.DoaSaieMain;
import com.alsavo.hajiumrah.himpunandoa.DoaTahallulMain;
import com.alsavo.hajiumrah.himpunandoa.DoaTawafMain;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaKetikaMinumAirZam2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaMultazzam;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangHijirIsmail;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangSunatTawafMakamIbrahim;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class DoaActivity extends DashboardActivity {

	/**
	 * Row labels in display order. Each index must match the same index in DoaIcons and the same
	 * case in the click switch.
	 */
	private static String[] DoaValues = new String[] { " 1. Musafir",
			" 2. Masuk Mekah", " 3. Lihat Kaabah", " 4. Tawaf", " 5. Saie",
			" 6. Tahallul", " 7. Doa di Multazam",
			" 8. Doa di Makam Ibrahim", " 9. Doa di Hijir Ismail",
			"10. Doa ketika minum air Zam-zam" };

	/**
	 * One icon per label, all the same drawable. Keep its length equal to DoaValues, which has ten
	 * entries.
	 */
	private Integer[] DoaIcons = { R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa };

	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The launching intent must carry extras, because getExtras is used directly. A missing
		// accessCode key reads as 0.
		final Intent recevIntent = getIntent();
		Bundle accessBundle = recevIntent.getExtras();
		int accessCode = accessBundle.getInt("accessCode");

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doa);

		setTitleFromActivityLabel(R.id.title_text);

		Context ctx = getApplicationContext();

		// Only 100 and 300 fill the list. Any other code, such as 0, shows the layout with no
		// adapter and no click handling.
		switch (accessCode) {

		case 100:
			mainContent(ctx, 100);
			break;

		// Entering with 300 forwards 400, so screens opened from here receive 400 instead of 300.
		case 300:
			searchNav();
			mainContent(ctx, 400);
			break;

		}
	}


	/**
	 * accessNum is captured by the listener and forwarded to every target except rows 6 to 8.
	 */
	private void mainContent(final Context ctx, final int accessNum) {
		listView = (ListView) findViewById(R.id.listViewDoa);
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout, DoaValues, DoaIcons));

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {

				Intent mainMenu = new Intent();

				Bundle bundle = new Bundle();

				// position is the zero-based row index, so case 3 is the fourth label, " 4.
				// Tawaf".
				switch (position) {

				case 0:
					mainMenu = new Intent(DoaActivity.this, DoaSafarMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 1:
					mainMenu = new Intent(DoaActivity.this,
							DoaMasukMekahMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 2:
					mainMenu = new Intent(DoaActivity.this,
							DoaLihatKaabahMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 3:
					mainMenu = new Intent(DoaActivity.this, DoaTawafMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 4:
					mainMenu = new Intent(DoaActivity.this, DoaSaieMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 5:
					mainMenu = new Intent(DoaActivity.this,
							DoaTahallulMain.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 6:
					mainMenu = new Intent(DoaActivity.this, DoaMultazzam.class);
					// Rows 6 to 8 ignore accessNum and always send 90, whatever code this screen
					// received.
					bundle.putInt("accessCode", 90);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 7:
					mainMenu = new Intent(DoaActivity.this,
							DoaSelepasSembahyangSunatTawafMakamIbrahim.class);
					bundle.putInt("accessCode", 90);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 8:
					mainMenu = new Intent(DoaActivity.this,
							DoaSelepasSembahyangHijirIsmail.class);
					bundle.putInt("accessCode", 90);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				case 9:
					mainMenu = new Intent(DoaActivity.this,
							DoaKetikaMinumAirZam2.class);
					bundle.putInt("accessCode", accessNum);
					mainMenu.putExtras(bundle);
					DoaActivity.this.startActivity(mainMenu);
					break;

				}

			}

		});
	}
}
