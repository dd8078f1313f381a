/*
 * Lists the eight stages of saie, a beginning plus seven rounds, and opens the matching step
 * screen for the tapped row. onCreate accepts access codes 200, 300, 600, 610 and 620, builds the
 * layout and back button, and then maps the code to the one forwarded to the step screens. The
 * mapped code is captured once by the item click listener, so all eight screens receive the same
 * value.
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
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keduaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keempatSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keenamSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.kelimaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.ketigaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.ketujuhSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.permulaanSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.pertamaSaie;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class TatacaraSaie extends DashboardActivity {

	private ListView listView;

	/**
	 * Parallel to CaraSaieIcon: row i shows CaraSaieValues[i] with CaraSaieIcon[i], and row i must
	 * match case i in the click switch, so adding or reordering a stage means editing all three
	 * together.
	 */
	private static String[] CaraSaieValues = new String[] { "Permulaan", "Pusingan Pertama","Pusingan Kedua", "Pusingan Ketiga",
		"Pusingan Keempat","Pusingan Kelima","Pusingan Keenam", "Pusingan Ketujuh"};
	private Integer[] CaraSaieIcon = new Integer[]{ R.drawable.ic_menu_umrah_tawaf,R.drawable.ic_menu_umrah_tawaf,R.drawable.ic_menu_umrah_tawaf,
			R.drawable.ic_menu_umrah_tawaf,R.drawable.ic_menu_umrah_tawaf,R.drawable.ic_menu_umrah_tawaf,
			R.drawable.ic_menu_umrah_tawaf,R.drawable.ic_menu_umrah_tawaf};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Intent recevIntent = getIntent();
		// A single Bundle is shared by every click; each click overwrites accessCode with the same
		// mapped value before attaching it to the new intent.
		Bundle bundle = new Bundle();

		switch (recevIntent.getExtras().getInt("accessCode")){
		case 200:
		case 300:
		case 600:
		case 610:
		case 620:
			saieTawafContent(recevIntent.getExtras().getInt("accessCode"),savedInstanceState, bundle);
			break;
		}


	}


	private void saieTawafContent(final int accessNum, Bundle savedInstanceState, Bundle bundle)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_umrah_sub2);
		setTitleFromActivityLabelCustom("Tatacara");
		searchEnabler3(accessNum);
		// The back button passes the unmapped code received here, not the forwarded one.
		ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				onClickSaie(v,accessNum);
			}
		});
		// ctx is the application context; it builds the adapter and the step intents, while
		// startActivity is called on this activity.
		final Context ctx = getApplicationContext();

		// Map the incoming menu code to the code handed to each step screen
		switch (accessNum)
		{
		// 200 passes through unchanged, while the rest move to 700-series codes: 300→700, 600→700,
		// 610→720, 620→730, as TatacaraTawaf does; the step screens accept only these.
		case 200:

			tatacaraSaieSubContent(ctx, 200, bundle);

			break;

		case 300:

			tatacaraSaieSubContent(ctx, 700, bundle);

			break;

		case 600:

			tatacaraSaieSubContent(ctx, 700,bundle);

			break;

		case 610:

			tatacaraSaieSubContent(ctx, 720,bundle);

			break;

		case 620:

			tatacaraSaieSubContent(ctx, 730,bundle);

			break;

		}

	}
	/**
	 * Binds the list and registers one listener for all rows; accessNum2 is already the mapped
	 * code, for example 720 when this screen was opened with 610.
	 */
	private void tatacaraSaieSubContent(final Context ctx, final int accessNum2,final Bundle bundle)
	{
		listView = (ListView)findViewById(R.id.listViewUmrah);
		listView.setAdapter(new ListViewAdapter(ctx,R.layout.rowlayout,CaraSaieValues,CaraSaieIcon));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener(){
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int position, long arg3){
				Intent intent1 = new Intent();

				// Position maps directly to a stage: 0 opens permulaanSaie, and 1 to 7 open
				// pertamaSaie through ketujuhSaie in round order; any other position does nothing.
				switch(position){
				case 0:
				{
					intent1 = new Intent(ctx,  permulaanSaie.class);
					bundle.putInt("accessCode", accessNum2);
					intent1.putExtras(bundle);
					startActivity(intent1);
				}break;

				case 1:
				{
					 intent1 = new Intent(ctx,  pertamaSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				case 2:
				{
					intent1 = new Intent(ctx,  keduaSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				case 3:
				{
					intent1 = new Intent(ctx,  ketigaSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				case 4:
				{
					intent1 = new Intent(ctx,  keempatSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				case 5:
				{
					intent1 = new Intent(ctx,  kelimaSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				case 6:
				{
					intent1 = new Intent(ctx,  keenamSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				case 7:
				{
					intent1 = new Intent(ctx,  ketujuhSaie.class);
					 bundle.putInt("accessCode", accessNum2);
					 intent1.putExtras(bundle);
					 startActivity(intent1);
				}break;

				}
			}
		});



	}
}
