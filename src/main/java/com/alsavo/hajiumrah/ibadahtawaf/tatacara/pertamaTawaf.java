/*
 * Shows the first of the seven tawaf rounds for callers with code 200, 700, 720 or 730: two text
 * blocks, an illustration and three buttons. The buttons open the second round, the first-round
 * prayer, and the prayer between Rukun Yamani and Hajarul Aswad, each forwarding the caller's
 * code. The corner prayer also receives the round number. Any other code still runs the parent
 * setup but gets no layout.
 */
package com.alsavo.hajiumrah.ibadahtawaf.tatacara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaAntaraRukunYamaniRukunAlHajarAswad;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling1;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class pertamaTawaf extends DashboardActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {

		/*
		 * send to other activity
		 * 
		 */
		
		final Bundle bundle = new Bundle();
		// Holds only the round number, kept apart from the code bundle and merged into the intent
		// for the corner prayer.
		final Bundle bundle2 = new Bundle();
		// Fixed at 1 to tell the corner-prayer screen which round opened it.
		final int pusingan=1;
		
		 //get call from whom
		Intent recevIntent = getIntent();
		// The starting intent must carry extras. An absent "accessCode" reads as 0, which matches
		// no listed code below.
		final int accessCode = recevIntent.getExtras().getInt("accessCode");
	
		
		// declare context
		final Context ctx=getApplicationContext();
		// show content only for known callers
		 switch (accessCode){
			
			case 200:
			case 700:
			case 720:
			case 730: {
				pertamaTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle,bundle2);
				break;
			}
			// an unknown code shows an empty screen
			default:
				super.onCreate(savedInstanceState);
				break;
		} 
	}

	/**
	 * Called only for accepted codes. pusingan and both bundles are captured by the click
	 * listeners below, which run later when a button is tapped.
	 */
	private void pertamaTawafContent(Bundle savedInstanceState, Context ctx, int accessNum, int pusingan,Bundle bundle,Bundle bundle2){
		
		// The layout is set only on the accepted-code path. Every view lookup below needs it.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_pusingan_tawaf);
		
		String activityTitle;
		activityTitle="Pusingan Pertama";
		setTitleFromActivityLabelCustom(activityTitle);
		
		
		

		searchEnabler2(accessNum);
		
		LinearLayout linear= (LinearLayout) findViewById(R.id.txtLayout);
		linear.setBackgroundResource(R.drawable.backumrah);
		
		final ImageButton btnBackPrev=(ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Passes the caller's code to the inherited back handler.
				onClickTataTawaf(v,accessNum);
				
			}
		});
		// set text
		TextView txt1=(TextView) findViewById(R.id.txt_content1);
		// The body text comes from round-specific string resources, while the button labels below
		// are set inline.
		txt1.setText(R.string.pusingan1_1);
		
		TextView txt2=(TextView) findViewById(R.id.txt_content2);
		txt2.setText(R.string.pusingan1_2);
		// set image
		final ImageView pictawaf=(ImageView) findViewById(R.id.pictawaf);
		pictawaf.setImageResource(R.drawable.tawaf2);
		
		final Button btn2=(Button)  findViewById(R.id.btn_nextPage);
		String btnText2;
		btnText2="Ke Pusingan 2";
		btn2.setText(btnText2);
			
		btn2.setOnClickListener(new View.OnClickListener() {
				
			    @Override
			    public void onClick(View v) {
			    	
			    //Call nexts activity	
			    	Intent intent = new Intent(ctx,keduaTawaf.class);
	    			// All three buttons share this bundle, and putInt overwrites the same key, so
	    			// it never holds more than the code.
	    			bundle.putInt("accessCode", accessNum);
	    			intent.putExtras(bundle);
	    			startActivity(intent);
			       
			        
			    }
			  });
		
		final Button btn=(Button)  findViewById(R.id.btn_doa);
		String btnText;
		btnText="Doa Tawaf pada pusingan yang Pertama";
		btn.setText(btnText);
			
		btn.setOnClickListener(new View.OnClickListener() {
				
			    @Override
			    public void onClick(View v) {
			    	
			    //Call nexts activity	
			    	Intent intent1 = new Intent(ctx,DoaTawafKeliling1.class);
	    			bundle.putInt("accessCode", accessNum);
	    			intent1.putExtras(bundle);
	    			startActivity(intent1);
			       
			        
			    }
			  });
		
		
		final Button btn3=(Button)  findViewById(R.id.duarukun);
		String btnText3;
		btnText3="Doa antara Rukun Yamani dan Rukun Hajarul Aswad";
		btn3.setText(btnText3);
		
		btn3.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent2 = new Intent(ctx,DoaAntaraRukunYamaniRukunAlHajarAswad.class);
				bundle.putInt("accessCode", accessNum);
				bundle2.putInt("pusingan", pusingan);
				// putExtras merges each bundle into the intent's extras, so the target reads both
				// "accessCode" and "pusingan" (1 here).
				intent2.putExtras(bundle);
				intent2.putExtras(bundle2);
				startActivity(intent2);
				
			}
		});
		
		
		}
	
	
	

}
