/*
 * Shows the steps of the fourth round, with the same flow as the second-round page but using round
 * number 4 and string resources pusingans4_1 to pusingans4_4. onCreate accepts only the codes 200,
 * 700, 720 and 730 before calling keempatSaieContent, which sets the layout and wires the buttons.
 * The next-page button opens kelimaSaie, and its label is read from the btn_KePusingan5 string
 * resource instead of a literal. Each doa button rebuilds its intent from the two shared bundles
 * when it is clicked. Three of the doa targets receive the round number under "pusinganSaie",
 * while DoaSaiePusingan4 receives the access code only.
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
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan4;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class keempatSaie extends DashboardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // An accessCode extra is required: with no extras getExtras() is null, and a missing key
        // gives 0, which falls to default.
        Intent recevIntent = getIntent(); Bundle extras = recevIntent.getExtras();
        // bundle2 carries only "pusinganSaie", so the next-page intent, built from bundle alone,
        // never gets a round number.
        Bundle bundle2 = new Bundle();
        int accessCode = extras.getInt("accessCode");
        // This 4 is the value the shared doa pages receive under "pusinganSaie".
        int roundNum = 4;
        Bundle bundle = new Bundle();
        Context ctx = this.getApplicationContext();
        // Only 200, 700, 720 and 730 build the page; any other code gets the base onCreate alone
        // and no content view.
        switch (accessCode){
			default: super.onCreate(savedInstanceState); break;  case 200: case 700: case 720: case 730:
                keempatSaieContent(ctx, accessCode, roundNum, savedInstanceState, bundle, bundle2); break;
        }  ///End switch

    }

	// super.onCreate is called here for the handled access codes, and in default for the rest
    public void keempatSaieContent(Context ctx, final int accessNum, int roundNum,  Bundle savedInstanceState, final Bundle bundle, final Bundle bundle2){
        // The content_pusingans_genap layout, also used by keduaSaie and keenamSaie, supplies
        // txt_content2 to txt_content5 and btn_doa1 to btn_doa4, and must be set before they are
        // looked up.
        super.onCreate(savedInstanceState); setContentView(R.layout.content_pusingans_genap);
        String activityTitle = "Pusingan Keempat"; setTitleFromActivityLabelCustom(activityTitle);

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
        TextView txt1 = (TextView) findViewById(R.id.txt_content2);  txt1.setText(R.string.pusingans4_1);
        //title + doa 2
        TextView txt2 = (TextView) findViewById(R.id.txt_content3);  txt2.setText(R.string.pusingans4_2);
        //title + doa 3
        TextView txt3 = (TextView) findViewById(R.id.txt_content4);  txt3.setText(R.string.pusingans4_3);
        //title + doa 4
        TextView txt4 = (TextView) findViewById(R.id.txt_content5);  txt4.setText(R.string.pusingans4_4);

        //Button: To next page + go to doa page
        Button btn2 = (Button) findViewById(R.id.btn_nextPage); String btnText2 = getResources().getString(R.string.btn_KePusingan5);
        // The label comes from resources here, while the other button labels on this page are
        // literal strings.
        btn2.setText(btnText2);
        // kelimaSaie receives only "accessCode", written into bundle at click time; its own
        // onCreate then checks the code against the same four values.
        btn2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent = new Intent(ctx, kelimaSaie.class);
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);  startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa1);
        String btnText3 = "Doa dari Marwah ke tiang Hijau"; btn3.setText(btnText3);
        // DoaSaiePusingan4 receives the access code alone, with no round number.
        btn3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaSaiePusingan4.class);
                bundle.putInt("accessCode", accessNum);
                intent1.putExtras(bundle); startActivity(intent1);
            }
        });

        Button btn4 = (Button) findViewById(R.id.btn_doa2);
        String btnText4 = "Doa di antara tiang-tiang Hijau"; btn4.setText(btnText4);
        // Merging both bundles gives DoaAntaraTiang2 "accessCode" and "pusinganSaie" = 4 in one
        // extras set.
        btn4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                Intent intent1 = new Intent(ctx, DoaAntaraTiang2.class);
                // Putting the same keys again on each click overwrites them, so the shared bundles
                // keep one value per key.
                bundle.putInt("accessCode", accessNum); bundle2.putInt("pusinganSaie", roundNum);
                intent1.putExtras(bundle); intent1.putExtras(bundle2);
                startActivity(intent1);
            }
        });

        Button btn5 = (Button) findViewById(R.id.btn_doa3);
        String btnText5 = "Doa ketika mendaki bukit Safa"; btn5.setText(btnText5);
        // DoaKetikaMenaikiBukitSafa receives the access code and round 4, in the same way as the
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
        // DoaMelambaiKaabah is shared with the other round pages; here it is told round 4.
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
