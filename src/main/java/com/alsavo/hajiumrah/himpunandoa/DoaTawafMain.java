/*
 * Shows the Tawaf prayer menu: a fourteen-row list of labels and icons in which each row opens its
 * own prayer screen. onCreate reads the integer "accessCode" extra and, for codes 100, 300 and
 * 400, builds the screen through doaTawafContent. doaTawafContent turns that code into a second
 * code for the child screens and installs the list through doaTawafSubContent. The incoming code
 * drives the search setting and the back button, while every child screen receives the translated
 * code under the same "accessCode" key.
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
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaAntaraRukunYamaniRukunAlHajarAswad;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaMultazzam;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangHijirIsmail;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangSunatTawafMakamIbrahim;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling1;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling3;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling4;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling5;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling6;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling7;
import com.alsavo.hajiumrah.himpunandoa.tawaf.LafazNiatSembahyangSunatTawaf;
import com.alsavo.hajiumrah.himpunandoa.tawaf.NiatTawafUmrah;
import com.alsavo.hajiumrah.himpunandoa.tawaf.NiatTawafWida;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class DoaTawafMain extends DashboardActivity {
	/**
	 * Row labels in display order; each label's number is its list position plus one, and
	 * onItemClick switches on that position, so reordering labels here means reordering the cases
	 * below.
	 */
	private static String[] TawafValues = new String[] { " 1. Lafaz Niat Tawaf Umrah", " 2. Doa Tawaf pada keliling yang Pertama",
			" 3. Doa antara Rukun Yamani dan Rukun Hajarul Aswad", " 4. Doa Tawaf pada keliling yang Ke-2", " 5. Doa Tawaf pada keliling yang Ke-3",
			" 6. Doa Tawaf pada keliling yang Ke-4", " 7. Doa Tawaf pada keliling yang Ke-5", " 8. Doa Tawaf pada keliling yang Ke-6",
			" 9. Doa Tawaf pada keliling yang Ke-7", "10. Doa di Multazam", "11. Lafaz Niat Solat Sunat Tawaf", "12. Doa selepas solat sunat di Makam Ibrahim",
			"13. Doa selepas solat sunat di Hijir Ismail", "14. Lafaz Niat Tawaf Wada" };
	private ListView listView;
	/**
	 * Icons are paired by index with TawafValues and handed to the adapter together, so both
	 * arrays must keep fourteen entries in the same order; rows 2 and 4 to 9, the seven circuits,
	 * use the numbered icons.
	 */
	private Integer[] TawafIcons = { R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa_1, R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa_2,
			R.drawable.ic_menu_umrah_doa_3, R.drawable.ic_menu_umrah_doa_4, R.drawable.ic_menu_umrah_doa_5, R.drawable.ic_menu_umrah_doa_6,
			R.drawable.ic_menu_umrah_doa_7, R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa, R.drawable.ic_menu_umrah_doa };

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// receive parameters
		int accessCode = recevIntent.getExtras().getInt("accessCode");
		// Only these three codes lead to doaTawafContent, where super.onCreate and the layout are
		// set up.
		switch (accessCode) {
			case 100:
			case 300:
			case 400:
				doaTawafContent(savedInstanceState, accessCode);
				break;
		}
	}

	private void doaTawafContent(Bundle savedInstanceState, int accessNum) {
		// super.onCreate runs here rather than in onCreate, so it happens only once the code has
		// been accepted.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doa2);

		// modify title
		String activityTitle = "Tawaf";
		setTitleFromActivityLabelCustom(activityTitle);
		// searchEnabler and the back button get the incoming code, not the translated one, so the
		// way back depends on how this screen was reached.
		searchEnabler(accessNum);

		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickDoa(v, accessNum);
			}
		});

		Context ctx = getApplicationContext();
		int subAccessNum;
		// Maps the incoming code to the code passed to each prayer screen: 100 stays 100, 300
		// becomes 510 and 400 becomes 500. For example, opened with 300, tapping "5. Doa Tawaf
		// pada keliling yang Ke-3" (position 4) starts DoaTawafKeliling3 with accessCode 510.
		switch (accessNum) {
			case 100:
				subAccessNum = 100;
				doaTawafSubContent(ctx, subAccessNum);
				break;
			case 300:
				subAccessNum = 510;
				doaTawafSubContent(ctx, subAccessNum);
				break;
			case 400:
				subAccessNum = 500;
				doaTawafSubContent(ctx, subAccessNum);
				break;
		}
	}

	private void doaTawafSubContent(Context ctx, int accessNum) {
		// Final copy captured by the item-click listener, so every row passes the same translated
		// code.
		final int accessNum2 = accessNum;

		listView = (ListView) findViewById(R.id.listViewDoa);
		// The adapter gets the application context passed in from doaTawafContent rather than this
		// activity.
		listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout, TawafValues, TawafIcons));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Bundle bundle = new Bundle();
				// Positions are zero-based, so case n opens the prayer labelled n + 1; each case
				// builds its own Intent and attaches the bundle holding the translated code.
				switch (position) {
					case (0):
						Intent intent1 = new Intent(DoaTawafMain.this, NiatTawafUmrah.class);
						bundle.putInt("accessCode", accessNum2);
						intent1.putExtras(bundle);
						startActivity(intent1);
						break;
					case (1):
						Intent intent2 = new Intent(DoaTawafMain.this, DoaTawafKeliling1.class);
						bundle.putInt("accessCode", accessNum2);
						intent2.putExtras(bundle);
						startActivity(intent2);
						break;
					case (2):
						Intent intent3 = new Intent(DoaTawafMain.this, DoaAntaraRukunYamaniRukunAlHajarAswad.class);
						bundle.putInt("accessCode", accessNum2);
						intent3.putExtras(bundle);
						startActivity(intent3);
						break;
					case (3):
						Intent intent4 = new Intent(DoaTawafMain.this, DoaTawafKeliling2.class);
						bundle.putInt("accessCode", accessNum2);
						intent4.putExtras(bundle);
						startActivity(intent4);
						break;
					case (4):
						Intent intent5 = new Intent(DoaTawafMain.this, DoaTawafKeliling3.class);
						bundle.putInt("accessCode", accessNum2);
						intent5.putExtras(bundle);
						startActivity(intent5);
						break;
					case (5):
						Intent intent6 = new Intent(DoaTawafMain.this, DoaTawafKeliling4.class);
						bundle.putInt("accessCode", accessNum2);
						intent6.putExtras(bundle);
						startActivity(intent6);
						break;
					case (6):
						Intent intent7 = new Intent(DoaTawafMain.this, DoaTawafKeliling5.class);
						bundle.putInt("accessCode", accessNum2);
						intent7.putExtras(bundle);
						startActivity(intent7);
						break;
					case (7):
						Intent intent8 = new Intent(DoaTawafMain.this, DoaTawafKeliling6.class);
						bundle.putInt("accessCode", accessNum2);
						intent8.putExtras(bundle);
						startActivity(intent8);
						break;
					case (8):
						Intent intent9 = new Intent(DoaTawafMain.this, DoaTawafKeliling7.class);
						bundle.putInt("accessCode", accessNum2);
						intent9.putExtras(bundle);
						startActivity(intent9);
						break;
					case (9):
						Intent intent10 = new Intent(DoaTawafMain.this, DoaMultazzam.class);
						bundle.putInt("accessCode", accessNum2);
						intent10.putExtras(bundle);
						startActivity(intent10);
						break;
					case (10):
						Intent intent11 = new Intent(DoaTawafMain.this, LafazNiatSembahyangSunatTawaf.class);
						bundle.putInt("accessCode", accessNum2);
						intent11.putExtras(bundle);
						startActivity(intent11);
						break;
					case (11):
						Intent intent12 = new Intent(DoaTawafMain.this, DoaSelepasSembahyangSunatTawafMakamIbrahim.class);
						bundle.putInt("accessCode", accessNum2);
						intent12.putExtras(bundle);
						startActivity(intent12);
						break;
					case (12):
						Intent intent13 = new Intent(DoaTawafMain.this, DoaSelepasSembahyangHijirIsmail.class);
						bundle.putInt("accessCode", accessNum2);
						intent13.putExtras(bundle);
						startActivity(intent13);
						break;
					case (13):
						Intent intent14 = new Intent(DoaTawafMain.this, NiatTawafWida.class);
						bundle.putInt("accessCode", accessNum2);
						intent14.putExtras(bundle);
						startActivity(intent14);
						break;
				}
			}
		});
	}
}
