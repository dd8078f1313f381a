/*
 * Shows a five-entry list of travel prayers and intentions and opens the screen for the tapped
 * entry. onCreate reads an integer "accessCode" extra, and only 100, 300 or 400 lead on to
 * DoaSafarMainContent, which sets the layout, a title from string resources, search and the back
 * button. It then translates the code and hands it to subContent, which fills the list and
 * forwards that translated code to whichever screen is opened.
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
import com.alsavo.hajiumrah.himpunandoa.safar.DoaPermulaanSafar;
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatSolatSunatIhram;
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatUmrah;
import com.alsavo.hajiumrah.himpunandoa.safar.NiatMandiSunatIhram;
import com.alsavo.hajiumrah.himpunandoa.safar.Talbiah;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class DoaSafarMain extends DashboardActivity {
	
	/**
	 * Row titles; position 0 to 4 selects the matching case in the click switch, so adding or
	 * reordering a title means changing that switch too.
	 */
	private static String[] SafarValues = new String[] {
		"1. Doa Permulaan Musafir",
		"2. Niat Mandi Sunat Ihram",
		"3. Lafaz Niat Solat Sunat Ihram",
		"4. Lafaz Niat Umrah",
		"5. Talbiah"
		};
	private ListView listView;
	/**
	 * One icon per title, five entries in the same order as SafarValues.
	 */
	private Integer[] SafarIcons = {
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa,
			R.drawable.ic_menu_umrah_doa
	};
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
		
		//Get value passed by parent activity
		final Intent recevIntent = getIntent();
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		switch(accessCode){
		case 100:
		case 300:
		case 400:
			DoaSafarMainContent(savedInstanceState,accessCode);
		break;
		}
	}
	
	private void DoaSafarMainContent(Bundle savedInstanceState,int accessNum) {
		// super.onCreate runs here rather than in onCreate, so it happens only once the code has
		// been accepted.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_doa2);
		String activityTitle = getResources().getString(R.string.safarTitle);
		setTitleFromActivityLabelCustom(activityTitle);
		
		//enable search
		searchEnabler(accessNum);
		
		
		ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
		final int finalAccessNum = accessNum;
		
		btnBackPrev.setOnClickListener(
		    new View.OnClickListener() {
		    	
		        public void onClick(View v) {
		        	 // The back button receives finalAccessNum, the untranslated 100, 300 or 400.
		        	 onClickDoa(v,finalAccessNum);
		        }
		    }
		);
		
		Context ctx = this.getApplicationContext();
		// Example: a code of 300 becomes 510 here, so tapping "5. Talbiah" starts Talbiah with
		// accessCode 510; 400 becomes 500 and 100 stays 100.
		switch(accessNum){
		
			case 100:
				
				subContent(ctx,100);
				break;
			case 300:

				subContent(ctx,510);
				break;
			case 400:

				subContent(ctx,500);
				break;
		}
	}
		
		private void subContent(final Context ctx,final int accessNum){
			listView = (ListView) findViewById(R.id.listViewDoa);
			 
			listView.setAdapter(new ListViewAdapter(ctx, R.layout.rowlayout,SafarValues, SafarIcons));
			
		    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				
		    	@Override
				public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
					Intent intent1;
					// A fresh Bundle per click carries the translated code under the same
					// "accessCode" key onCreate reads.
					Bundle bundle = new Bundle();;
					// A position outside 0 to 4 matches no case and starts nothing.
					switch(position){
					case 0:
						intent1 = new Intent(DoaSafarMain.this, DoaPermulaanSafar.class);
						bundle.putInt("accessCode",accessNum);
						intent1.putExtras(bundle);
						startActivity(intent1);
					break;
						case 1:
							intent1 = new Intent(DoaSafarMain.this, NiatMandiSunatIhram.class);
							bundle.putInt("accessCode",accessNum);
							intent1.putExtras(bundle);
							startActivity(intent1);
						break;
					
						case 2:
							intent1 = new Intent(DoaSafarMain.this, LafazNiatSolatSunatIhram.class);
							bundle.putInt("accessCode",accessNum);
							intent1.putExtras(bundle);
							startActivity(intent1);
						break;
						
						case 3:
							intent1 = new Intent(DoaSafarMain.this, LafazNiatUmrah.class);
							bundle.putInt("accessCode",accessNum);
							intent1.putExtras(bundle);
							startActivity(intent1);
						break;
						
						case 4:
							intent1 = new Intent(DoaSafarMain.this, Talbiah.class);
							bundle.putInt("accessCode",accessNum);
							intent1.putExtras(bundle);
							startActivity(intent1);
						break;
					
					}

				}
			});
		}

}
