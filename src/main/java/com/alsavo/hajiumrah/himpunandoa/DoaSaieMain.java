/*
 * Shows a 35-row list of Saie prayers and opens the prayer screen for whichever row is tapped.
 * onCreate reads an int extra "accessCode" from the launching intent and builds the screen only
 * for 100, 300 or 400. doaSaieMainContent uses that code to set up the layout, title, search and
 * back button. It then remaps the code (100 stays 100, 300 becomes 510, 400 becomes 500) and hands
 * it to doaSaieMainSubContent. That method binds SaieValues and SaieIcons through ListViewAdapter,
 * and each tap passes the remapped code to the opened activity as its own "accessCode" extra.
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
import com.alsavo.hajiumrah.himpunandoa.saie.DoaAntaraTiang2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitMarwah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelaluiBabusSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelambaiKaabah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan4;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan6;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan7;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTamatSaie;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_7;
import com.alsavo.hajiumrah.himpunandoa.saie.LafazNiatSaieUmrah;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

/**
 * Takes setTitleFromActivityLabelCustom, searchEnabler and onClickDoa from DashboardActivity, and
 * all three are called with the code as received, not the remapped one.
 */
public class DoaSaieMain extends DashboardActivity {

	/**
	 * Row icons, paired index for index with SaieValues; both arrays hold 35 entries. The numbered
	 * suffix follows the round named in each title: rows 3 to 7 (round one) use
	 * ic_menu_umrah_doa_1 and rows 30 to 34 (round seven) use _7, while the first two rows and the
	 * last row use the plain icon. Adding or removing a title needs the same change here and a
	 * matching case in the click switch.
	 */
	private Integer[] SaieIcons = {
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa_1,
			R.drawable.ic_menu_umrah_doa_1,
			R.drawable.ic_menu_umrah_doa_1,
			R.drawable.ic_menu_umrah_doa_1,
			R.drawable.ic_menu_umrah_doa_1,
			R.drawable.ic_menu_umrah_doa_2,
			R.drawable.ic_menu_umrah_doa_2,
			R.drawable.ic_menu_umrah_doa_2,
			R.drawable.ic_menu_umrah_doa_2,
			R.drawable.ic_menu_umrah_doa_3,
			R.drawable.ic_menu_umrah_doa_3,
			R.drawable.ic_menu_umrah_doa_3,
			R.drawable.ic_menu_umrah_doa_3,
			R.drawable.ic_menu_umrah_doa_3,
			R.drawable.ic_menu_umrah_doa_4,
			R.drawable.ic_menu_umrah_doa_4,
			R.drawable.ic_menu_umrah_doa_4,
			R.drawable.ic_menu_umrah_doa_4,
			R.drawable.ic_menu_umrah_doa_5,
			R.drawable.ic_menu_umrah_doa_5,
			R.drawable.ic_menu_umrah_doa_5,
			R.drawable.ic_menu_umrah_doa_5,
			R.drawable.ic_menu_umrah_doa_5,
			R.drawable.ic_menu_umrah_doa_6,
			R.drawable.ic_menu_umrah_doa_6,
			R.drawable.ic_menu_umrah_doa_6,
			R.drawable.ic_menu_umrah_doa_6,
			R.drawable.ic_menu_umrah_doa_7,
			R.drawable.ic_menu_umrah_doa_7,
			R.drawable.ic_menu_umrah_doa_7,
			R.drawable.ic_menu_umrah_doa_7,
			R.drawable.ic_menu_umrah_doa_7,
			R.drawable.ic_menu_umrah_doa
	};

	/**
	 * Each title carries its own display number, which is always the list position plus one, so
	 * case n in the tap switch handles the title numbered n+1. The array is static and is never
	 * changed here.
	 */
	private static String[] SaieValues = { " 1. Doa ketika melalui Babus Safa kerana Saie", " 2. Lafaz Niat Saie Umrah",
		" 3. Doa Saie Pusingan Pertama",
		" 4. Doa di antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Pertama)",
		" 5. Doa selepas tiang-tiang hijau menuju ke Marwah (Pusingan Pertama)",
		" 6. Doa ketika menaiki Bukit Marwah (Pusingan Pertama)",
		" 7. Doa melambai Kaabah",
		" 8. Doa Saie Pusingan kedua dari marwah ke tiang-tiang hijau",
		" 9. Doa antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Kedua)",
		"10. Doa ketika menaiki Bukit Safa (Pusingan Kedua)",
		"11. Doa melambai Kaabah",
		"12. Doa Saie Pusingan ketiga dari Safa ke tiang-tiang hijau",
		"13. Doa di antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Ketiga)",
		"14. Doa selepas tiang-tiang hijau menuju ke Marwah (Pusingan Ketiga)",
		"15. Doa ketika menaiki Bukit Marwah (Pusingan Ketiga)",
		"16. Doa melambai Kaabah",
		"17. Doa Saie Pusingan keempat dari marwah ke tiang-tiang hijau",
		"18. Doa di antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Keempat)",
		"19. Doa ketika menaiki Bukit Safa (Pusingan Keempat)",
		"20. Doa melambai Kaabah",
		"21. Doa Saie Pusingan kelima dari Safa ke tiang-tiang hijau",
		"22. Doa di antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Kelima)",
		"23. Doa selepas tiang-tiang hijau menuju ke Marwah (Pusingan Kelima)",
		"24. Doa ketika menaiki Bukit Marwah (Pusingan Kelima)",
		"25. Doa melambai Kaabah",
		"26. Doa Saie Pusingan keenam dari marwah ke tiang-tiang hijau",
		"27. Doa di antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Keenam)",
		"28. Doa ketika menaiki Bukit Safa (Pusingan Keenam)",
		"29. Doa melambai Kaabah",
		"30. Doa Saie Pusingan ketujuh dari Shafa ke tiang-tiang hijau",
		"31. Doa di antara tiang-tiang hijau sambil berlari-lari anak (Pusingan Ketujuh)",
		"32. Doa selepas tiang hijau menuju ke Marwah (Pusingan Ketujuh)",
		"33. Doa ketika menaiki Bukit Marwah (Pusingan Ketujuh)",
		"34. Doa melambai Kaabah",
		"35. Doa Selepas Tamat Saie"
	};
	
	/**
	 * Assigned in doaSaieMainSubContent, after setContentView has inflated the layout that holds
	 * listViewDoa.
	 */
	private ListView listView;

	@Override
	public void onCreate(Bundle savedInstanceState) {

		Intent recevIntent = getIntent();
		// The extra is read without a fallback, so the launching intent must carry an int
		// "accessCode".
		int accessCode = recevIntent.getExtras().getInt("accessCode");

		// For these three codes, the superclass call and all view setup happen inside
		// doaSaieMainContent.
		switch (accessCode) {

		case 100:
		case 300:
		case 400:
			doaSaieMainContent(savedInstanceState, accessCode);
			break;
		}
	}

	private void doaSaieMainContent(Bundle savedInstanceState, final int accessNum) {

		// The superclass onCreate is called here rather than in onCreate, so it runs only once the
		// access code has been accepted, and before setContentView.
		super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doa2);
		String activityTitle2 = "Saie";
		setTitleFromActivityLabelCustom(activityTitle2);
		// searchEnabler and the back button both receive the code as given in the intent (100, 300
		// or 400), not the code handed on to the list.
		searchEnabler(accessNum);

		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);	
		
		btnBackPrev.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {			
				// accessNum is captured as final, so the back button always uses the code this
				// screen was opened with.
				onClickDoa(v, accessNum);
			}
		});
		
		// The adapter is given the application context rather than the activity.
		Context ctx = getApplicationContext();

		// Remaps the incoming code for the list taps. For example, if the screen is opened with
		// 300, then case 300 sets 510, and every prayer screen opened from the list receives
		// accessCode 510. onCreate has already filtered out other codes, so no default case is
		// needed.
		switch (accessNum) {

		case 100:
			int accessNum1 = 100;
			doaSaieMainSubContent(ctx, accessNum1);			
			break;

		case 300:
			int accessNum3 = 510;
			doaSaieMainSubContent(ctx, accessNum3);			
			break;

		case 400:
			int accessNum4 = 500;
			doaSaieMainSubContent(ctx, accessNum4);			
			break;		
		}
	}

	private void doaSaieMainSubContent(Context ctx, final int accessCode) {

		// The lookup must run after setContentView(R.layout.activity_doa2) in doaSaieMainContent,
		// or the list view is not found.
		listView = (ListView) findViewById(R.id.listViewDoa);

		// attaching the data to the listView

		ListViewAdapter listViewAdapter = new ListViewAdapter(ctx,
				R.layout.rowlayout, SaieValues, SaieIcons);

		listView.setAdapter(listViewAdapter);
				
		// listening to selected data items
				
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long arg3) {

				// A fresh Bundle is built for each tap, so no extras carry over from an earlier
				// tap.
				Bundle bundle = new Bundle();		
				
				// Every entry opens its screen with the code this list was given (100, 500 or 510).
				int accessNum = accessCode;
				
				// Each position opens exactly one activity, but several activities serve more than
				// one round. DoaAntaraTiang2 opens for positions 3, 8, 12, 17, 21, 26 and 30, and
				// DoaMelambaiKaabah for 6, 10, 15, 19, 24, 28 and 33. DoaKetikaMenaikiBukitMarwah
				// opens for 5, 14, 23 and 32, and DoaKetikaMenaikiBukitSafa for 9, 18 and 27.
				// These shared screens get identical extras whichever round was tapped. A position
				// outside 0 to 34 matches no case and starts nothing.
				switch (position) {

				// Position 0 is the row titled " 1." and opens the Babus Safa prayer; the entries
				// run in the order the titles list them.
				case 0:					
					Intent intent1 = new Intent(DoaSaieMain.this,
							DoaMelaluiBabusSafa.class);
					bundle.putInt("accessCode", accessNum);
					intent1.putExtras(bundle);					
					startActivity(intent1);
					break;				

				case 1:
					Intent intent2 = new Intent(DoaSaieMain.this,
							LafazNiatSaieUmrah.class);
					bundle.putInt("accessCode", accessNum);
					intent2.putExtras(bundle);
					startActivity(intent2);
					break;

				case 2:
					Intent intent3 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan1.class);
					bundle.putInt("accessCode", accessNum);
					intent3.putExtras(bundle);
					startActivity(intent3);
					break;

				case 3:
					Intent intent4 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent4.putExtras(bundle);
					startActivity(intent4);
					break;

				// Only the "after the green pillars" rows, in rounds one, three, five and seven,
				// get round-specific screens: DoaSelepasTiang2_1, _3, _5 and _7 at positions 4,
				// 13, 22 and 31.
				case 4:
					Intent intent5 = new Intent(DoaSaieMain.this,
							DoaSelepasTiang2_1.class);
					bundle.putInt("accessCode", accessNum);
					intent5.putExtras(bundle);
					startActivity(intent5);
					break;

				case 5:
					Intent intent6 = new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitMarwah.class);
					bundle.putInt("accessCode", accessNum);
					intent6.putExtras(bundle);
					startActivity(intent6);
					break;

				case 6:
					Intent intent7 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent7.putExtras(bundle);
					startActivity(intent7);
					break;
					
				// Position 7 begins round two from Marwah. Going by the titles, even rounds have
				// no "after the pillars" row, so each takes four positions (round start, pillars,
				// Safa ascent, waving to the Kaabah), while odd rounds take five.
				case 7:
					Intent intent8 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan2.class);
					bundle.putInt("accessCode", accessNum);
					intent8.putExtras(bundle);
					startActivity(intent8);
					break;
					
				case 8:
					Intent intent9 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent9.putExtras(bundle);
					startActivity(intent9);
					break;
					
				case 9:
					Intent intent10 = new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitSafa.class);
					bundle.putInt("accessCode", accessNum);
					intent10.putExtras(bundle);
					startActivity(intent10);
					break;
					
				case 10:
					Intent intent11 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent11.putExtras(bundle);
					startActivity(intent11);
					break;
					
				case 11:
					Intent intent12 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan3.class);
					bundle.putInt("accessCode", accessNum);
					intent12.putExtras(bundle);
					startActivity(intent12);
					break;
					
				case 12:
					Intent intent13 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent13.putExtras(bundle);
					startActivity(intent13);
					break;
					
				case 13:
					Intent intent14 = new Intent(DoaSaieMain.this,
							DoaSelepasTiang2_3.class);
					bundle.putInt("accessCode", accessNum);
					intent14.putExtras(bundle);
					startActivity(intent14);
					break;
					
				case 14:
					Intent intent15= new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitMarwah.class);
					bundle.putInt("accessCode", accessNum);
					intent15.putExtras(bundle);
					startActivity(intent15);
					break;
					
				case 15:
					Intent intent16 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent16.putExtras(bundle);
					startActivity(intent16);
					break;
					
				case 16:
					Intent intent17 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan4.class);
					bundle.putInt("accessCode", accessNum);
					intent17.putExtras(bundle);
					startActivity(intent17);
					break;
					
				case 17:
					Intent intent18 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent18.putExtras(bundle);
					startActivity(intent18);
					break;
					
				case 18:
					Intent intent19 = new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitSafa.class);
					bundle.putInt("accessCode", accessNum);
					intent19.putExtras(bundle);
					startActivity(intent19);
					break;
					
				case 19:
					Intent intent20 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent20.putExtras(bundle);
					startActivity(intent20);
					break;
					
				case 20:
					Intent intent21 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan5.class);
					bundle.putInt("accessCode", accessNum);
					intent21.putExtras(bundle);
					startActivity(intent21);
					break;
					
				case 21:
					Intent intent22 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent22.putExtras(bundle);
					startActivity(intent22);
					break;
					
				case 22:
					Intent intent23 = new Intent(DoaSaieMain.this,
							DoaSelepasTiang2_5.class);
					bundle.putInt("accessCode", accessNum);
					intent23.putExtras(bundle);
					startActivity(intent23);
					break;
					
				case 23:
					Intent intent24= new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitMarwah.class);
					bundle.putInt("accessCode", accessNum);
					intent24.putExtras(bundle);
					startActivity(intent24);
					break;
					
				case 24:
					Intent intent25 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent25.putExtras(bundle);
					startActivity(intent25);
					break;
					
				case 25:
					Intent intent26 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan6.class);
					bundle.putInt("accessCode", accessNum);
					intent26.putExtras(bundle);
					startActivity(intent26);
					break;
					
				case 26:
					Intent intent27 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent27.putExtras(bundle);
					startActivity(intent27);
					break;
					
				case 27:
					Intent intent28 = new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitSafa.class);
					bundle.putInt("accessCode", accessNum);
					intent28.putExtras(bundle);
					startActivity(intent28);
					break;
					
				case 28:
					Intent intent29 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent29.putExtras(bundle);
					startActivity(intent29);
					break;
					
				case 29:
					Intent intent30 = new Intent(DoaSaieMain.this,
							DoaSaiePusingan7.class);
					bundle.putInt("accessCode", accessNum);
					intent30.putExtras(bundle);
					startActivity(intent30);
					break;
					
				case 30:
					Intent intent31 = new Intent(DoaSaieMain.this,
							DoaAntaraTiang2.class);
					bundle.putInt("accessCode", accessNum);
					intent31.putExtras(bundle);
					startActivity(intent31);
					break;
					
				case 31:
					Intent intent32 = new Intent(DoaSaieMain.this,
							DoaSelepasTiang2_7.class);
					bundle.putInt("accessCode", accessNum);
					intent32.putExtras(bundle);
					startActivity(intent32);
					break;
					
				case 32:
					Intent intent33= new Intent(DoaSaieMain.this,
							DoaKetikaMenaikiBukitMarwah.class);
					bundle.putInt("accessCode", accessNum);
					intent33.putExtras(bundle);
					startActivity(intent33);
					break;
					
				case 33:
					Intent intent34 = new Intent(DoaSaieMain.this,
							DoaMelambaiKaabah.class);
					bundle.putInt("accessCode", accessNum);
					intent34.putExtras(bundle);
					startActivity(intent34);
					break;
					
				// Position 34, the row titled "35.", is the last row and the only one that comes
				// after the seven rounds.
				case 34:
					Intent intent35 = new Intent(DoaSaieMain.this,
							DoaSelepasTamatSaie.class);
					bundle.putInt("accessCode", accessNum);
					intent35.putExtras(bundle);
					startActivity(intent35);
					break;		
				}
			}
		});
	}

}
