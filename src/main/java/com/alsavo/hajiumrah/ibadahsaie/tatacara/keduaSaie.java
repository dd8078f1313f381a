/*
 * Shows the steps of the second round, building its screen only when the incoming "accessCode"
 * extra is 200, 700, 720 or 730. onCreate reads that code and passes it to keduaSaieContent, along
 * with the round number 2 and two fresh bundles. keduaSaieContent fills four text views from
 * string resources and wires five buttons. The next-page button opens ketigaSaie with the same
 * access code, and four doa buttons open doa activities. Three of those doa buttons also send the
 * round number, so pages shared between rounds can tell which round opened them.
 */
package com.alsavo.hajiumrah.ibadahsaie.tatacara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaAntaraTiang2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelambaiKaabah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan2;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class keduaSaie extends DashboardActivity {



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getInt is called on the extras directly, so the launching intent must carry extras; a
        // missing "accessCode" key reads as 0 and falls to the default branch.
        Intent recevIntent = getIntent(); Bundle extras = recevIntent.getExtras();
        // bundle2 holds only the round number and is kept apart from bundle, so the next-page
        // intent, built from bundle alone, never carries "pusinganSaie".
        Bundle bundle2 = new Bundle();
        // roundNum is fixed at 2 for this page, and ctx is the application context that every
        // click listener below uses to build its intents.
        int accessCode = extras.getInt("accessCode"), roundNum = 2; Bundle bundle = new Bundle(); Context ctx = this.getApplicationContext();
        // Any other code, such as 0, runs only the base onCreate, so no layout is set and no
        // listeners are attached.
        switch (accessCode){
			default: super.onCreate(savedInstanceState); break;  case 200: case 700: case 720: case 730:
                keduaSaieContent(ctx, accessCode, roundNum, savedInstanceState, bundle, bundle2); break;
        }  ///End switch
    }



	// super.onCreate is called here for the handled access codes, and in default for the rest
    public void keduaSaieContent(Context ctx, final int accessNum, int roundNum,  Bundle savedInstanceState, final Bundle bundle, final Bundle bundle2){
        // setContentView must come before the findViewById calls below, which look up views in
        // this layout and would find nothing without it.
        super.onCreate(savedInstanceState); setContentView(R.layout.content_pusingans_genap);
        String activityTitle = "Pusingan Kedua"; setTitleFromActivityLabelCustom(activityTitle);

        /////Text /Layout Settings here ***************************
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);  linear.setBackgroundResource(R.drawable.backumrah);
        // The access code is also handed to the inherited searchEnabler2 helper.
        searchEnabler2(accessNum);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        // Back navigation gives the clicked view and this page's access code to the inherited
        // onClickTataSaie.
        btnBackPrev.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                onClickTataSaie(v, accessNum);
            }
        });

        //Text view : Title atas + Doa , title doa 1
        TextView txt1 = (TextView) findViewById(R.id.txt_content2);  txt1.setText(R.string.pusingans2_1);
        //title + doa 2
        TextView txt2 = (TextView) findViewById(R.id.txt_content3);  txt2.setText(R.string.pusingans2_2);
        //title + doa 3
        TextView txt3 = (TextView) findViewById(R.id.txt_content4);  txt3.setText(R.string.pusingans2_3);
        //title + doa 4
        TextView txt4 = (TextView) findViewById(R.id.txt_content5);  txt4.setText(R.string.pusingans2_4);

        //Button: To next page + go to doa page
        Button btn2 = (Button) findViewById(R.id.btn_nextPage); String btnText2 = "Ke Pusingan 3"; btn2.setText(btnText2);
        // The access code is written into bundle at click time, and putExtras copies its entries
        // into the intent, so ketigaSaie receives "accessCode", for example 700, and no round
        // number.
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(ctx, ketigaSaie.class);
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);  startActivity(intent);
            }
        });


        Button btn3 = (Button) findViewById(R.id.btn_doa1);
        String btnText3 = "Doa dari Marwah ke tiang Hijau"; btn3.setText(btnText3);
        // This target receives the access code alone, with no "pusinganSaie" entry.
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaSaiePusingan2.class);
                bundle.putInt("accessCode", accessNum);
                intent1.putExtras(bundle); startActivity(intent1);
            }
        });

        Button btn4 = (Button) findViewById(R.id.btn_doa2);
        String btnText4 = "Doa di antara tiang-tiang Hijau"; btn4.setText(btnText4);
        // Both bundles are merged into the intent's extras, so DoaAntaraTiang2 gets "accessCode"
        // and "pusinganSaie" = 2; the other round pages open the same class with their own
        // numbers, such as 4 or 6.
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaAntaraTiang2.class);
                // Each click puts the same keys again, overwriting the earlier values, so repeated
                // taps leave one entry per key in the shared bundles.
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle); intent1.putExtras(bundle2);
                startActivity(intent1);
            }
        });

        Button btn5 = (Button) findViewById(R.id.btn_doa3);
        String btnText5 = "Doa ketika mendaki bukit Safa"; btn5.setText(btnText5);
        // Same pattern as the previous button: DoaKetikaMenaikiBukitSafa receives the access code
        // plus round 2.
        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaKetikaMenaikiBukitSafa.class);
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle);  intent1.putExtras(bundle2); startActivity(intent1);
            }
        });

        Button btn6 = (Button) findViewById(R.id.btn_doa4);
        String btnText6 = "Zikir semasa melambai Kaabah"; btn6.setText(btnText6);
        // DoaMelambaiKaabah also receives round 2; keempatSaie, keenamSaie and kelimaSaie open it
        // too, each passing its own round.
        btn6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaMelambaiKaabah.class);
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle);  intent1.putExtras(bundle2); startActivity(intent1);
            }
        });

    }

}
