/*
 * Shows the steps of the fifth round, the one page here that uses content_pusingans_ganjil, with
 * five content text views and five doa buttons. onCreate lets only the codes 200, 700, 720 and 730
 * reach kelimaSaieContent, passing round number 5 and two fresh bundles. The next-page button
 * opens keenamSaie with the access code. The doa targets on this page differ from the even rounds:
 * it opens DoaSelepasTiang2_5 and DoaKetikaMenaikiBukitMarwah in place of the Safa page. Three
 * buttons send the round number, and two send only the access code.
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
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitMarwah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelambaiKaabah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_5;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class kelimaSaie extends DashboardActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // getInt runs on the extras without a check, so the intent must carry extras; a missing
        // key yields 0, which matches no case.
        Intent recevIntent = getIntent(); Bundle extras = recevIntent.getExtras();
        // bundle2 carries only "pusinganSaie" and is merged into just the doa intents that need a
        // round number.
        Bundle bundle2 = new Bundle();
        int accessCode = extras.getInt("accessCode");
        // Round 5 is the value three of the doa targets receive.
        int roundNum = 5;
        Bundle bundle = new Bundle();   Context ctx = this.getApplicationContext();
        // Codes other than the four listed do nothing in this onCreate.
        switch (accessCode){
            default: break;  case 200: case 700: case 720: case 730:
                kelimaSaieContent(ctx, accessCode, roundNum, savedInstanceState, bundle, bundle2);
                break;
        }  ///End switch
    }
    // super.onCreate is called here, so it only runs for the handled access codes
    public void kelimaSaieContent(Context ctx, final int accessNum, int roundNum, Bundle savedInstanceState, final Bundle bundle, final Bundle bundle2){
        // This layout must define txt_content6 and btn_doa5 as well as the views used by the even
        // rounds, and it must be set before the findViewById calls below.
        super.onCreate(savedInstanceState); setContentView(R.layout.content_pusingans_ganjil);
        String activityTitle = "Pusingan Kelima"; setTitleFromActivityLabelCustom(activityTitle);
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
        TextView txt1 = (TextView) findViewById(R.id.txt_content2);  txt1.setText(R.string.pusingans5_1);
        //title + doa 2
        TextView txt2 = (TextView) findViewById(R.id.txt_content3);  txt2.setText(R.string.pusingans5_2);
        //title + doa 3
        TextView txt3 = (TextView) findViewById(R.id.txt_content4);  txt3.setText(R.string.pusingans5_3);
        //title + doa 4
        TextView txt4 = (TextView) findViewById(R.id.txt_content5);  txt4.setText(R.string.pusingans5_4);
        //title + doa 5
        TextView txt5 = (TextView) findViewById(R.id.txt_content6);  txt5.setText(R.string.pusingans5_5);

        //Button: To next page + go to doa page
        Button btn2 = (Button) findViewById(R.id.btn_nextPage); String btnText2 = "Ke Pusingan 6"; btn2.setText(btnText2);
        // keenamSaie receives only "accessCode", written into bundle at click time; bundle never
        // holds "pusinganSaie".
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(ctx, keenamSaie.class);
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);  startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa1);
        String btnText3 = "Doa dari Safa ke tiang Hijau"; btn3.setText(btnText3);
        // DoaSaiePusingan5 receives the access code alone.
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaSaiePusingan5.class);
                bundle.putInt("accessCode", accessNum);
                intent1.putExtras(bundle); startActivity(intent1);
            }
        });

        Button btn4 = (Button) findViewById(R.id.btn_doa2);
        String btnText4 = "Doa di antara tiang-tiang Hijau"; btn4.setText(btnText4);
        // Merging both bundles gives DoaAntaraTiang2 "accessCode" and "pusinganSaie" = 5, the same
        // class the even rounds open with 2, 4 or 6.
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaAntaraTiang2.class);
                // Each click overwrites the same keys, so the shared bundles hold one value per
                // key however often buttons are tapped.
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle); intent1.putExtras(bundle2); startActivity(intent1);
            }
        });

        Button btn5 = (Button) findViewById(R.id.btn_doa3);
        String btnText5 = "Doa selepas tiang Hijau ke Marwah"; btn5.setText(btnText5);
        // DoaSelepasTiang2_5 gets only the access code, so bundle2 is not merged for this button.
        btn5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaSelepasTiang2_5.class);
                bundle.putInt("accessCode", accessNum);
                intent1.putExtras(bundle);  startActivity(intent1);
            }
        });

        Button btn6 = (Button) findViewById(R.id.btn_doa4);
        String btnText6 = "Doa ketika mendaki bukit Marwah"; btn6.setText(btnText6);
        // DoaKetikaMenaikiBukitMarwah takes this slot instead of the Safa page used in the even
        // rounds, and it receives round 5.
        btn6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaKetikaMenaikiBukitMarwah.class);
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle);  intent1.putExtras(bundle2); startActivity(intent1);
            }
        });

        Button btn7 = (Button) findViewById(R.id.btn_doa5);
        String btnText7 = "Zikir semasa melambai Kaabah"; btn7.setText(btnText7);
        // btn_doa5 is looked up only on this page, because only the layout set above provides a
        // fifth doa button.
        btn7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaMelambaiKaabah.class);
                // DoaMelambaiKaabah receives the access code and round 5 in one extras set.
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle); intent1.putExtras(bundle2);  startActivity(intent1);
            }
        });
    }
}
