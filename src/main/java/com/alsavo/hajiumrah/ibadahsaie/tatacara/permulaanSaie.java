/*
 * Builds the opening page of the saie walkthrough, before round one. onCreate reads the access
 * code, and only for 200, 700, 720 or 730 permulaanSaieContent sets the opening layout with a
 * picture and three buttons. The next button starts pertamaSaie and the intention button starts
 * LafazNiatSaieUmrah. The waving button starts DoaMelambaiKaabah with round number 0. Each
 * outgoing intent carries the access code under "accessCode".
 */
package com.alsavo.hajiumrah.ibadahsaie.tatacara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelambaiKaabah;
import com.alsavo.hajiumrah.himpunandoa.saie.LafazNiatSaieUmrah;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class permulaanSaie extends DashboardActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // Bundle receving after clicking the button
        Intent recevIntent = getIntent(); // This is how we receive it.
        Bundle extras = recevIntent.getExtras(); // This is the key(loaded from the previous activity

        // A second bundle, merged into the waving-prayer intent after bundlePass.
        Bundle pusinganToDoaSaie = new Bundle();

        // The launching intent must carry extras. A missing key gives 0, which no case accepts, so
        // nothing is shown.
        final int accessNum = extras.getInt("accessCode");
        // Round 0 marks the page before the first round; only the waving prayer button sends it.
        final int pusinganSaie = 0;

        // One bundle reused by all three listeners; each click puts the same access code in it
        // again.
        final Bundle bundlePass = new Bundle();
        final Context ctx = getApplicationContext();

        // Only these access codes build the page
        switch (accessNum){
            case 200:
            case 700:
            case 720:
            case 730:  {
                permulaanSaieContent(ctx, accessNum, pusinganSaie, savedInstanceState, bundlePass, pusinganToDoaSaie);
                break;
            }
        }
    }

    private void permulaanSaieContent(final Context ctx, final int accessNum, final int pusinganSaie, final Bundle savedInstanceState, final Bundle bundlePass, final Bundle pusinganToDoaSaie) {
        // Base-class creation runs only on this path, and before setContentView and the inherited
        // title, search and back helpers.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_permulaans);

        String activityTitle = "Permulaan";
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

        //Put an image
        ImageView prevImg2 = (ImageView) findViewById(R.id.picsaie2);
        // The opening layout shows a picture where the round pages show text blocks.
        prevImg2.setImageResource(R.drawable.saie1);

        //Button next page
        Button btn_nextPage = (Button) findViewById(R.id.btn_nextPage);
        String text = "Ke Pusingan 1";
        btn_nextPage.setText(text);

            btn_nextPage.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The next step is round one, which receives only the access code.
                    Intent intent = new Intent(ctx, pertamaSaie.class);
                    bundlePass.putInt("accessCode", accessNum);
                    intent.putExtras(bundlePass);
                    startActivity(intent);
                }
            });

        Button btn_doa = (Button) findViewById(R.id.btn_doa);
        String text3 = "Lafaz Niat Saie";
        btn_doa.setText(text3);
        btn_doa.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent dashout1 = new Intent(ctx, LafazNiatSaieUmrah.class);
                bundlePass.putInt("accessCode", accessNum);
                dashout1.putExtras(bundlePass);
                startActivity(dashout1);
            }
        });

        Button btn_doa2 = (Button) findViewById(R.id.btn_doa2);
        String text4 = "Zikir semasa melambai Kaabah";
        btn_doa2.setText(text4);

        btn_doa2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent dashout2 = new Intent(ctx, DoaMelambaiKaabah.class);
                bundlePass.putInt("accessCode", accessNum);
                // putExtras merges this bundle after bundlePass, so DoaMelambaiKaabah gets both
                // "accessCode" and "pusinganSaie" = 0.
                pusinganToDoaSaie.putInt("pusinganSaie", pusinganSaie);
                dashout2.putExtras(bundlePass);
                dashout2.putExtras(pusinganToDoaSaie);
                startActivity(dashout2);
            }
        });

    }
}
