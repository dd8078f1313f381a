/*
 * Builds the first-round page of the saie walkthrough. onCreate reads the access code passed from
 * the opening page, and only for 200, 700, 720 or 730 it calls pertamaSaieContent. That method
 * fills the shared odd-round layout with round one's five text blocks and wires six buttons. The
 * next button moves on to keduaSaie. The five prayer buttons open the prayer screens for this
 * stretch of the walk, and three of them also get "pusinganSaie" = 1 through a second bundle.
 * Every intent forwards the access code under "accessCode", and the back button passes it to the
 * inherited onClickTataSaie.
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
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_1;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class pertamaSaie extends DashboardActivity{

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Bundle receving after clicking the button
        Intent recevIntent = getIntent(); // This is how we receive it.
        Bundle extras = recevIntent.getExtras(); // This is the key(loaded from the previous activity

        // Holds only the round number and is added to an intent after bundlePass, so the target
        // gets both keys.
        Bundle pusinganToDoaSaie = new Bundle();

        // The launching intent must carry extras. A missing "accessCode" reads as 0 and is turned
        // away by the switch.
        final int accessNum = extras.getInt("accessCode");
        // Round 1 is sent to the three prayer screens that are shared between rounds.
        final int pusinganSaie = 1;

        // One bundle is shared by all listeners and refilled with the same access code on each
        // click.
        final Bundle bundlePass = new Bundle();
        final Context ctx = getApplicationContext();

        // Only these access codes build the page
        switch (accessNum){
            // Codes outside these four skip the content method, so the activity shows no layout.
            case 200:
            case 700:
            case 720:
            case 730:  {
                pertamaSaieContent(ctx, accessNum, pusinganSaie, savedInstanceState, bundlePass, pusinganToDoaSaie);
                break;
            }
        }
    }

    public void pertamaSaieContent(final Context ctx, final int accessNum, final int pusinganSaie, final Bundle savedInstanceState, final Bundle bundlePass, final Bundle pusinganToDoaSaie) {
        // Base-class creation runs here, so it comes before setContentView and before the
        // inherited helpers are used.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pusingans_ganjil);

        String activityTitle = "Pusingan Pertama";
        setTitleFromActivityLabelCustom(activityTitle);

        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);

        searchEnabler2(accessNum);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onClickTataSaie(v, accessNum);
            }
        });

        TextView content = (TextView) findViewById(R.id.txt_content2);
        // The odd-round layout's five text views get pusingans1_1 to pusingans1_5 in order.
        content.setText(R.string.pusingans1_1);

        TextView content1 = (TextView) findViewById(R.id.txt_content3);
        content1.setText(R.string.pusingans1_2);

        TextView content2 = (TextView) findViewById(R.id.txt_content4);
        content2.setText(R.string.pusingans1_3);

        TextView content3 = (TextView) findViewById(R.id.txt_content5);
        content3.setText(R.string.pusingans1_4);

        TextView content4 = (TextView) findViewById(R.id.txt_content6);
        content4.setText(R.string.pusingans1_5);

        //Button next page

        Button btn_nextPage = (Button) findViewById(R.id.btn_nextPage);
        String text2 = "Ke Pusingan 2";
        btn_nextPage.setText(text2);

        btn_nextPage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Round one links forward to keduaSaie, passing only the access code.
                Intent intent = new Intent(ctx, keduaSaie.class);
                bundlePass.putInt("accessCode", accessNum);
                intent.putExtras(bundlePass);
                startActivity(intent);
            }
        });

        Button btn_doa1 = (Button) findViewById(R.id.btn_doa1);
        String text3 = "Doa dari Safa ke tiang Hijau";
        btn_doa1.setText(text3);
        btn_doa1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The first prayer has its own class per round, DoaSaiePusingan1 here, so no round
                // number is added.
                Intent intent = new Intent(ctx, DoaSaiePusingan1.class);
                bundlePass.putInt("accessCode", accessNum);
                intent.putExtras(bundlePass);
                startActivity(intent);

            }
        });

        Button btn_doa2 = (Button) findViewById(R.id.btn_doa2);
        String text4 = "Doa di antara tiang-tiang Hijau";
        btn_doa2.setText(text4);

        btn_doa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaAntaraTiang2.class);
                bundlePass.putInt("accessCode", accessNum);
                // DoaAntaraTiang2 is shared by every round, so round 1 is supplied to it.
                pusinganToDoaSaie.putInt("pusinganSaie", pusinganSaie);
                intent.putExtras(bundlePass);
                intent.putExtras(pusinganToDoaSaie);
                startActivity(intent);
            }
        });

        Button btn_doa3 = (Button) findViewById(R.id.btn_doa3);
        String text5 = "Doa selepas tiang Hijau ke Marwah";
        btn_doa3.setText(text5);

        btn_doa3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A round-one-specific class like the first button's, so it is sent only the
                // access code.
                Intent intent = new Intent(ctx, DoaSelepasTiang2_1.class);
                bundlePass.putInt("accessCode", accessNum);
                intent.putExtras(bundlePass);
                startActivity(intent);
            }
        });

        Button btn_doa4 = (Button) findViewById(R.id.btn_doa4);
        String text6 = "Doa ketika mendaki bukit Marwah";
        btn_doa4.setText(text6);

        btn_doa4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaKetikaMenaikiBukitMarwah.class);
                bundlePass.putInt("accessCode", accessNum);
                // The shared Marwah-ascent screen is told it is round 1 through the second bundle.
                pusinganToDoaSaie.putInt("pusinganSaie", pusinganSaie);
                intent.putExtras(bundlePass);
                intent.putExtras(pusinganToDoaSaie);
                startActivity(intent);
            }
        });

        Button btn_doa5 = (Button) findViewById(R.id.btn_doa5);
        String text7 = "Zikir semasa melambai Kaabah";
        btn_doa5.setText(text7);

        btn_doa5.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaMelambaiKaabah.class);
                bundlePass.putInt("accessCode", accessNum);
                // The waving screen is also reached from the opening page with 0 and from other
                // rounds, so 1 is sent here.
                pusinganToDoaSaie.putInt("pusinganSaie", pusinganSaie);
                intent.putExtras(bundlePass);
                intent.putExtras(pusinganToDoaSaie);
                startActivity(intent);
            }
        });

    }
}
