/*
 * Shows the steps of the sixth round, filling four text views from pusingans6_1 to pusingans6_4
 * and wiring a next-page button and four doa buttons. onCreate reads "accessCode" and, for 200,
 * 700, 720 or 730, calls keenamSaieContent, passing round number 6 and two fresh bundles. The
 * next-page button leads to ketujuhSaie with only the access code. Three doa buttons send both the
 * access code and the round number, and DoaSaiePusingan6 is sent the access code alone. The back
 * button and the search setup use the access code through inherited DashboardActivity helpers.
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
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan6;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class keenamSaie extends DashboardActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        // bundle2 is reserved for "pusinganSaie", so ketujuhSaie, launched from bundle alone,
        // receives no round number.
        Bundle bundle2 = new Bundle();
        int accessCode = extras.getInt("accessCode");
        // Round 6 is what the shared doa pages receive from this screen.
        int roundNum = 6;
        Bundle bundle = new Bundle();
        Context ctx = this.getApplicationContext();
        // The default branch here is empty, unlike in keduaSaie and keempatSaie; a code read as 0
        // from a missing key ends up there.
        switch (accessCode){
            default: break;  case 200: case 700: case 720: case 730:
                keenamSaieContent(ctx, accessCode, roundNum, savedInstanceState, bundle, bundle2);
                break;
        }  ///End switch
    }

    // super.onCreate is called here, so it only runs for the handled access codes
    public void keenamSaieContent(Context ctx, final int accessNum, int roundNum,  Bundle savedInstanceState, final Bundle bundle,  Bundle bundle2){
        // The layout must be set before the findViewById calls below; content_pusingans_genap has
        // four content text views and four doa buttons.
        super.onCreate(savedInstanceState); setContentView(R.layout.content_pusingans_genap);
        String activityTitle = "Pusingan Keenam"; setTitleFromActivityLabelCustom(activityTitle);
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
        TextView txt1 = (TextView) findViewById(R.id.txt_content2);  txt1.setText(R.string.pusingans6_1);
        //title + doa 2
        TextView txt2 = (TextView) findViewById(R.id.txt_content3);  txt2.setText(R.string.pusingans6_2);
        //title + doa 3
        TextView txt3 = (TextView) findViewById(R.id.txt_content4);  txt3.setText(R.string.pusingans6_3);
        //title + doa 4
        TextView txt4 = (TextView) findViewById(R.id.txt_content5);  txt4.setText(R.string.pusingans6_4);

        //Button: To next page + go to doa page
        Button btn2 = (Button) findViewById(R.id.btn_nextPage); String btnText2 = "Ke Pusingan 7"; btn2.setText(btnText2);
        // The access code is copied into ketujuhSaie's extras at click time, and ketujuhSaie then
        // runs its own check on it.
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(ctx, ketujuhSaie.class);
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);  startActivity(intent);
            }
        });
        Button btn3 = (Button) findViewById(R.id.btn_doa1);
        String btnText3 = "Doa dari Marwah ke tiang Hijau"; btn3.setText(btnText3);
        // DoaSaiePusingan6 receives only "accessCode".
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaSaiePusingan6.class);
                bundle.putInt("accessCode", accessNum);
                intent1.putExtras(bundle); startActivity(intent1);
            }
        });

        Button btn4 = (Button) findViewById(R.id.btn_doa2);
        String btnText4 = "Doa di antara tiang-tiang Hijau"; btn4.setText(btnText4);
        // Both bundles are merged into the intent's extras, so DoaAntaraTiang2 gets "accessCode"
        // and "pusinganSaie" = 6.
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaAntaraTiang2.class);
                // Re-putting the same keys on each click overwrites the previous values in the
                // shared bundles.
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle); intent1.putExtras(bundle2);  startActivity(intent1);
            }
        });

        Button btn5 = (Button) findViewById(R.id.btn_doa3);
        String btnText5 = "Doa ketika mendaki bukit Safa"; btn5.setText(btnText5);
        // DoaKetikaMenaikiBukitSafa is told the access code and round 6, in the same way as the
        // previous button.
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
        // DoaMelambaiKaabah receives round 6 here, the same key that the other round pages fill
        // with their own numbers.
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
