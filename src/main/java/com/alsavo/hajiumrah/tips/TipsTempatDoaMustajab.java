/*
 * Lists twelve places and opens KandunganTipsTempatDoa for the tapped one; each row is built from
 * the same index of namaTempat, nextFlags and icons. onCreate accepts only accessCode 100, 300,
 * 500 or 510. The content method then runs the base onCreate, lays out the screen, sets the title,
 * search state and back button, and turns the incoming code into a sub-code before subContent
 * fills the list. Each detail screen receives that sub-code, not the incoming code, as its
 * accessCode, and the row index plus one as lokasi.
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
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter2;

public class TipsTempatDoaMustajab extends DashboardActivity {
	
	/**
	 * Row labels. Index i here pairs with icons[i] and nextFlags[i], so the three arrays must keep
	 * the same length and order.
	 */
	private static String[] namaTempat = {
		"Multazam",
		"Belakang Maqam Ibrahim", 
		"Belakang Telaga Zam-zam",
		"Hijir Ismail dan di bawah pancuran emas",
		"Mustajaru ajair",
		"Rukun Yamani",
		"Hadapan Pintu Kaabah",
		"Tempat sujud Jibril dan Nabi S.A.W",
		"Tempat asal Maqam Ibrahim",
		"Atas Bukit Safa",
		"Atas Bukit Marwah",
		"Tempat Saie"
	};
	
	/**
	 * Row icons, one for each entry of namaTempat, in the same order.
	 */
	private Integer[] icons = {
			R.drawable.icp_multazam,
			R.drawable.icp_maqam_ibrahim,
			R.drawable.icp_air_zamzam,
			R.drawable.icp_hijir_ismail,
			R.drawable.icp_kaabah,
			R.drawable.icp_rukun_yamani,
			R.drawable.icp_pintu_kaabah,
			R.drawable.icp_syahwan,
			R.drawable.icp_tmpt_asal,
			R.drawable.icp_bukit_safa,
			R.drawable.icp_marwah,
			R.drawable.icp_saie
	};
	/**
	 * One flag per row, handed to ListViewAdapter2 with the labels and icons; all twelve hold the
	 * same value.
	 */
	private String[] nextFlags = {"y","y","y","y","y","y","y","y","y","y","y","y"};	
	private ListView listView;
	/** Called when the activity is first created. */    

	public void onCreate(Bundle savedInstanceState) {
		final Intent recevIntent = getIntent();
		// Any code other than these four skips the content method, so no layout or list is set up.
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		switch(accessCode){
		case 100:
		case 300:
		case 500:
		case 510:
			tipsTempatDoaMustajabContent(savedInstanceState,accessCode);
			break;
		default:
			break;
		
		}
	}
	
	private void tipsTempatDoaMustajabContent(Bundle savedInstanceState,
			final int accessNum) {
		// The base onCreate runs here, before setContentView and the view lookups that depend on
		// it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tempat_doa_mustajab);
		
		Context ctx = getApplicationContext();
		
		String partLabel = getResources().getString(R.string.tipsTempatDoa);
		setTitleFromActivityLabelCustom(partLabel);
		// The search state and the back button both use the incoming code, while the list below
		// uses the mapped sub-code.
		searchEnabler2(accessNum);
		
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickTips(v, accessNum);
			} 
		});
			//sub menu
		switch(accessNum){
		case 100:
			int subAccessNum = 100;
			subContent(ctx, subAccessNum);
			break;
		case 300:
			subAccessNum = 610;
			subContent(ctx, subAccessNum);
			break;
		case 500:
			subAccessNum = 600;
			subContent(ctx, subAccessNum);
			break;
		case 510:
			subAccessNum = 620;
			subContent(ctx, subAccessNum);
			break;
		}
	
	}
	
	
	private void subContent(Context ctx, final int accessNum){
	
		listView = (ListView) findViewById(R.id.listViewTempatDoa);
		
		// ListViewAdapter2 receives the application context and the three parallel arrays; a row's
		// position in the list is the array index used in the click handler.
		listView.setAdapter(new ListViewAdapter2(ctx, R.layout.rowlayout_3, namaTempat, nextFlags, icons));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
	        public void onItemClick(AdapterView<?> adapterView, View view, int position,
					long id) {
				Intent intent = new Intent();
				intent = null;
				Bundle bundle = new Bundle();
				// The cases differ only in lokasi, which is position plus one. Tapping the first
				// row (position 0) sends lokasi 1, and the twelfth (position 11) sends lokasi 12.
				// A new row needs a new case here as well as new array entries, or tapping it does
				// nothing.
				switch(position){
	         	case 0:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
	         		int itemNum = 1;
					// accessNum is the sub-code chosen in tipsTempatDoaMustajabContent, for
					// example 610 when this screen was opened with 300.
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
     				startActivity(intent);
	         		break;
	         	case 1:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 2;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 2:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 3;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 3:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 4;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 4:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 5;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 5:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 6;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 6:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 7;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 7:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 8;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 8:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 9;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 9:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 10;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 10:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 11;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
	         	case 11:
	         		intent = new Intent(getApplicationContext(), KandunganTipsTempatDoa.class);
					itemNum = 12;
					bundle.putInt("accessCode", accessNum);
					bundle.putInt("lokasi", itemNum);
					intent.putExtras(bundle);
					startActivity(intent);
	         		break;
				}
		}});
	}

}
