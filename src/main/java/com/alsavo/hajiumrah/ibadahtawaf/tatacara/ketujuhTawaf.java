/*
 * Shows the seventh and last tawaf round, with three text blocks instead of two. onCreate reads
 * accessCode and, only for the four listed codes, calls ketujuhTawafContent with round 7 and two
 * new Bundles. The content method sets up the shared round layout and four buttons; the next
 * button here leads to selesaiTawaf rather than another round. Every button forwards the code it
 * received, ending the chain of round screens.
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
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling7;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class ketujuhTawaf extends DashboardActivity{
    public void onCreate(Bundle savedInstanceState) {

        int accessCode;

        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // The intent must have extras, since getExtras gives null otherwise; a missing key reads
        // as 0.
        accessCode = extras.getInt("accessCode");
        // Reaches only the corner-prayer screen, under "pusingan".
        int pusingan = 7;

        // Only builds intents; startActivity is called on this activity.
        final Context ctx = this.getApplicationContext();
        // Codes 200, 700, 720 and 730 share the one content method.
        switch (accessCode) {
            case 200:
            case 700:
            case 720:
            case 730:ketujuhTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle,bundle2);
                break;
        }

    }

    private void ketujuhTawafContent(Bundle savedInstanceState,final Context ctx, final int accessNum, int roundNum, Bundle bundle, Bundle bundle2) {
        // super.onCreate is called once here, before setContentView and the lookups that depend on
        // it.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_pusingan_tawaf);

        String activityTitle = "Pusingan Ketujuh";
        setTitleFromActivityLabelCustom(activityTitle);
        super.searchEnabler2(accessNum);
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);
        TextView txt1 = (TextView) findViewById(R.id.txt_content1);
        txt1.setText(R.string.pusingan7_1);
        TextView txt2 = (TextView) findViewById(R.id.txt_content2);
        txt2.setText(R.string.pusingan7_2);
        TextView txt3 = (TextView) findViewById(R.id.txt_content3);
        // This round fills a third text view that the other rounds leave unset.
        txt3.setText(R.string.pusingan7_3);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The inherited handler is given the code to choose the back target.
                onClickTataTawaf(v,accessNum);
            }
        });

        Button btn2 = (Button) findViewById(R.id.btn_nextPage);
        btn2.setText("Semak");
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The last round leads to selesaiTawaf instead of a further round, still
                // forwarding the code.
                Intent intent = new Intent(ctx, selesaiTawaf.class);
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa);
        btn3.setText("Doa Tawaf pada pusingan yang Ketujuh");
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaTawafKeliling7.class);
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn4 = (Button) findViewById(R.id.duarukun);
        btn4.setText("Doa antara Rukun Yamani dan Rukun Hajarul Aswad");
        btn4.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent intent = new Intent(ctx, DoaAntaraRukunYamaniRukunAlHajarAswad.class);
                bundle.putInt("accessCode", accessNum);
                // Example: code 720 sends accessCode 720 and pusingan 7.
                bundle2.putInt("pusingan",roundNum);
                intent.putExtras(bundle);
                // putExtras merges, so both keys reach the target.
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }
}
