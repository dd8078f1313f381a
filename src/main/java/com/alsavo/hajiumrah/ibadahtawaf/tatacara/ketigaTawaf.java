/*
 * Shows the third tawaf round and links to round four and to two prayer screens. onCreate reads
 * accessCode from the launching intent; only the four listed codes lead to ketigaTawafContent,
 * with round number 3 and two new Bundles. That method builds the shared round layout, sets the
 * texts, and wires four buttons that pass the same code to whatever screen they open.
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
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling3;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class ketigaTawaf extends DashboardActivity{
    public void onCreate(Bundle savedInstanceState) {

        int accessCode;

        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        // bundle carries accessCode for every button; bundle2 carries only the round for the
        // corner-prayer screen.
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // getExtras returns null when no extras were sent, so the caller must always include
        // accessCode; a missing key reads as 0.
        accessCode = extras.getInt("accessCode");
        // Passed only to the corner-prayer screen as "pusingan".
        int pusingan = 3;

        final Context ctx = this.getApplicationContext();
        // Only these four codes build the screen, all through the same content method.
        switch (accessCode) {
            case 200:
            case 700:
            case 720:
            case 730:ketigaTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle,bundle2);
                break;
        }

    }

    private void ketigaTawafContent(Bundle savedInstanceState,final Context ctx, final int accessNum, int roundNum, Bundle bundle, Bundle bundle2) {
        // super.onCreate sits here so it runs once before setContentView and the view lookups.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_pusingan_tawaf);

        String activityTitle = "Pusingan Ketiga";
        setTitleFromActivityLabelCustom(activityTitle);
        // The inherited search setup receives the same access code.
        super.searchEnabler2(accessNum);
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);
        TextView txt1 = (TextView) findViewById(R.id.txt_content1);
        txt1.setText(R.string.pusingan3_1);
        TextView txt2 = (TextView) findViewById(R.id.txt_content2);
        txt2.setText(R.string.pusingan3_2);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The inherited handler takes the code and picks where back leads.
                onClickTataTawaf(v,accessNum);
            }
        });

        Button btn2 = (Button) findViewById(R.id.btn_nextPage);
        btn2.setText("Ke Pusingan 4");
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, keempatTawaf.class);
                // Rewriting the same key on each tap keeps the forwarded value equal to the
                // received code.
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa);
        btn3.setText("Doa Tawaf pada pusingan yang Ketiga");
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaTawafKeliling3.class);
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
                // Example: code 200 sends accessCode 200 and pusingan 3.
                bundle2.putInt("pusingan",roundNum);
                intent.putExtras(bundle);
                // Merging both bundles gives the target both keys.
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }
}
