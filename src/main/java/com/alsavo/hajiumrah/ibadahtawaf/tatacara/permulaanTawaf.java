/*
 * Reads the caller's "accessCode" extra and, only for codes 200, 700, 720 and 730, builds the
 * opening step of the tawaf guide: title, background, an illustration and two buttons. One button
 * opens the intention prayer screen and the other advances to the first round. Both forward the
 * same code, so the later screens receive the same caller value.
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

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.tawaf.NiatTawafUmrah;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class permulaanTawaf extends DashboardActivity {
	
	@Override
	public void onCreate(Bundle savedInstanceState) {

		final Bundle bundle = new Bundle();
		 //get call from whom
		Intent recevIntent = getIntent();
		 // getExtras() must return a bundle here. A missing key yields 0, which falls through
		 // every case below.
		 final int accessCode = recevIntent.getExtras().getInt("accessCode");
		
		 
		final Context ctx=getApplicationContext();
		// show content only for known callers
		 switch (accessCode){
		
			case 200:
			case 700:
			case 720:
			case 730: {
				permulaanTawafContent(savedInstanceState,ctx,accessCode,bundle);
				break;
			}
		} 
	}

	private void permulaanTawafContent(Bundle savedInstanceState, Context ctx, int accessNum, Bundle bundle){
		
		// The parent setup and layout run inside this method, so they happen only for accepted
		// codes and always before any findViewById lookup below.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.content_permulaan);
		
		String activityTitle;
		activityTitle="Permulaan";
		setTitleFromActivityLabelCustom(activityTitle);
		
		searchEnabler2(accessNum);
		
		
		
		LinearLayout linear= (LinearLayout) findViewById(R.id.txtLayout);
		linear.setBackgroundResource(R.drawable.backumrah);
				
		final ImageButton btnBackPrev=(ImageButton) findViewById(R.id.btn_back_prev);
		btnBackPrev.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The back arrow passes the caller's code to the inherited handler.
				onClickTataTawaf(v,accessNum);
				
			}
		});
		// set image
		final ImageView pictawaf1=(ImageView) findViewById(R.id.pictawaf1);
		pictawaf1.setImageResource(R.drawable.tawaf1);
		
		// button doa niat tawaf
		Button btn=(Button)  findViewById(R.id.btn_doa);
			String btnText;
			btnText="Lafaz Niat Tawaf untuk Tawaf Umrah";
			btn.setText(btnText);
				
			btn.setOnClickListener(new View.OnClickListener() {
 				
 			    @Override
 			    public void onClick(View v) {
 			    	
 			    //Call nexts activity	
 			    	Intent intent2 = new Intent(getApplicationContext(), NiatTawafUmrah.class);
 	    			// Both buttons share one bundle, and putInt replaces the earlier value under
 	    			// the same key, so repeated taps still carry just the one code.
 	    			bundle.putInt("accessCode", accessNum);
 	    			intent2.putExtras(bundle);
 	    			startActivity(intent2);
 			       
 			    }
			   });
		
		Button btn2=(Button)  findViewById(R.id.btn_nextPage);
		String btnText2;
		btnText2="Ke Pusingan 1";
		btn2.setText(btnText2);
			
		btn2.setOnClickListener(new View.OnClickListener() {
				
			    @Override
			    public void onClick(View v) {
			    	
			    //Call nexts activity	
			    	Intent intent = new Intent(ctx,pertamaTawaf.class);
	    			bundle.putInt("accessCode", accessNum);
	    			intent.putExtras(bundle);
	    			startActivity(intent);
			       
			        
			    }
			  });	
	
		
		}
	
	
	

}
