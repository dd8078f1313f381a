/*
 * Shows the fifth tawaf round and links to round six and to two prayer screens. onCreate takes the
 * accessCode extra and, when it is one of four accepted values, hands it with round 5 and two
 * empty Bundles to kelimaTawafContent. That method fills the shared round layout, sets the texts,
 * and attaches four click handlers. Each handler forwards the same access code, so the whole chain
 * of rounds shares one code.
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
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling5;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class kelimaTawaf extends DashboardActivity{
    public void onCreate(Bundle savedInstanceState) {

        int accessCode;

        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        // bundle holds accessCode for all buttons; bundle2 holds only the round for the
        // corner-prayer screen.
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // The intent must have extras. Without the key, getInt returns 0, which falls to default.
        accessCode = extras.getInt("accessCode");
        // Lets the shared corner-prayer screen know it was opened from round five.
        int pusingan = 5;

        // Only names target classes for intents; startActivity is invoked on this activity.
        final Context ctx = this.getApplicationContext();
        switch (accessCode) {
            case 200:
            case 700:
            case 720:
            case 730:kelimaTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle,bundle2);
                break;
			// an unknown code shows an empty screen
			default:
				super.onCreate(savedInstanceState);
				break;
        }

    }

    private void kelimaTawafContent(Bundle savedInstanceState,final Context ctx, final int accessNum, int roundNum, Bundle bundle, Bundle bundle2) {
        // super.onCreate is called once on this path and must come before setContentView and the
        // view lookups below.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_pusingan_tawaf);

        String activityTitle = "Pusingan Kelima";
        setTitleFromActivityLabelCustom(activityTitle);
        // The inherited search setup uses the received access code.
        super.searchEnabler2(accessNum);
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);
        TextView txt1 = (TextView) findViewById(R.id.txt_content1);
        txt1.setText(R.string.pusingan5_1);
        TextView txt2 = (TextView) findViewById(R.id.txt_content2);
        txt2.setText(R.string.pusingan5_2);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back navigation is chosen by the inherited handler from the code.
                onClickTataTawaf(v,accessNum);
            }
        });

        Button btn2 = (Button) findViewById(R.id.btn_nextPage);
        btn2.setText("Ke Pusingan 6");
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, keenamTawaf.class);
                // Each tap writes the same key again, so the forwarded value is always the
                // received code.
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa);
        btn3.setText("Doa Tawaf pada pusingan yang Kelima");
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaTawafKeliling5.class);
                // Only accessCode goes to the round-five prayer screen; no round number is added.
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
                // Example: opened with code 700, this tap sends accessCode 700 and pusingan 5.
                bundle2.putInt("pusingan",roundNum);
                intent.putExtras(bundle);
                // The second putExtras merges bundle2 into the intent, keeping accessCode
                // alongside pusingan.
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }
}
