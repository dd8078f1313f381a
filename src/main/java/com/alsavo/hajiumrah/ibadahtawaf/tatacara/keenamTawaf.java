/*
 * Shows the sixth tawaf round and links to round seven and to two prayer screens. onCreate reads
 * accessCode from the launching intent and, for the four accepted codes, calls keenamTawafContent
 * with round 6 and two new Bundles. The content method builds the shared round layout, sets its
 * texts and hooks up four buttons, each forwarding the received code so later screens see the same
 * value.
 */
package com.alsavo.hajiumrah.ibadahtawaf.tatacara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaAntaraRukunYamaniRukunAlHajarAswad;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling6;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class keenamTawaf extends DashboardActivity{
    public void onCreate(Bundle savedInstanceState) {

        int accessCode;

        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // The launching intent must carry extras, as getExtras returns null otherwise; a missing
        // key reads as 0.
        accessCode = extras.getInt("accessCode");
        // Forwarded only to the corner-prayer screen, keyed "pusingan".
        int pusingan = 6;

        // Application context serves only to build intents; activities are started from this
        // activity.
        final Context ctx = this.getApplicationContext();
        switch (accessCode) {
            case 200:
            case 700:
            case 720:
            case 730:keenamTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle,bundle2);
                break;
			// an unknown code shows an empty screen
			default:
				super.onCreate(savedInstanceState);
				break;
        }

    }

    private void keenamTawafContent(Bundle savedInstanceState,final Context ctx, final int accessNum, int roundNum, Bundle bundle, Bundle bundle2) {
        // super.onCreate runs here so each path calls it once, before the layout is set and views
        // are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pusingan_tawaf);

        String activityTitle = "Pusingan Keenam";
        setTitleFromActivityLabelCustom(activityTitle);
        // The inherited search setup is given the same access code.
        super.searchEnabler2(accessNum);
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);
        TextView txt1 = (TextView) findViewById(R.id.txt_content1);
        txt1.setText(R.string.pusingan6_1);
        TextView txt2 = (TextView) findViewById(R.id.txt_content2);
        txt2.setText(R.string.pusingan6_2);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The inherited handler receives the code and chooses the back destination.
                onClickTataTawaf(v,accessNum);
            }
        });

        Button btn2 = (Button) findViewById(R.id.btn_nextPage);
        btn2.setText("Ke Pusingan 7");
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ketujuhTawaf.class);
                // putInt replaces any earlier value under the key, so repeated taps forward the
                // same code.
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa);
        btn3.setText("Doa Tawaf pada pusingan yang Keenam");
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaTawafKeliling6.class);
                // The same bundle serves this button too; only accessCode is sent, without a round
                // number.
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn4 = (Button) findViewById(R.id.duarukun);
        btn4.setText("Doa antara Rukun Yamani dan Rukun AlHajar Aswad");
        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(ctx, DoaAntaraRukunYamaniRukunAlHajarAswad.class);
                bundle.putInt("accessCode", accessNum);
                // Example: with code 730 the corner-prayer screen receives accessCode 730 and
                // pusingan 6.
                bundle2.putInt("pusingan",roundNum);
                intent.putExtras(bundle);
                // putExtras adds to existing extras, so both keys arrive together.
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }
}
