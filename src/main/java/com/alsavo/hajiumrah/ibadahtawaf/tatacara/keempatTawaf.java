/*
 * Shows the fourth tawaf round and offers the way onward to round five plus two prayer screens.
 * onCreate takes the accessCode extra and, when it is one of the four accepted values, calls
 * keempatTawafContent with round 4 and two empty Bundles. That method lays out the shared round
 * screen, sets the texts, and attaches click handlers that carry the same access code to each
 * screen they open.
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
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling4;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class keempatTawaf extends DashboardActivity{
    public void onCreate(Bundle savedInstanceState) {

        int accessCode;

        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // getExtras gives null when the launching intent has no extras, so callers must set
        // accessCode; an absent key reads as 0.
        accessCode = extras.getInt("accessCode");
        // Passed only to the corner-prayer screen under the key "pusingan".
        int pusingan = 4;

        final Context ctx = this.getApplicationContext();
        // Codes 200, 700, 720 and 730 fall through to the same content method.
        switch (accessCode) {
            case 200:
            case 700:
            case 720:
            case 730:keempatTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle,bundle2);
                break;
			// an unknown code shows an empty screen
			default:
				super.onCreate(savedInstanceState);
				break;
        }

    }

    private void keempatTawafContent(Bundle savedInstanceState,final Context ctx, final int accessNum, int roundNum, Bundle bundle, Bundle bundle2) {
        // Calling super.onCreate inside the content method keeps it to one call per path, ahead of
        // setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.content_pusingan_tawaf);

        String activityTitle = "Pusingan Keempat";
        setTitleFromActivityLabelCustom(activityTitle);
        // The inherited search setup is keyed by the same code the screen received.
        super.searchEnabler2(accessNum);
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);
        TextView txt1 = (TextView) findViewById(R.id.txt_content1);
        txt1.setText(R.string.pusingan4_1);
        TextView txt2 = (TextView) findViewById(R.id.txt_content2);
        txt2.setText(R.string.pusingan4_2);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Back navigation is left to the inherited handler, which gets the code to choose
                // its target.
                onClickTataTawaf(v,accessNum);
            }
        });

        Button btn2 = (Button) findViewById(R.id.btn_nextPage);
        btn2.setText("Ke Pusingan 5");
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, kelimaTawaf.class);
                // The shared bundle is refilled with the same key on every tap, so the value stays
                // the received code.
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa);
        btn3.setText("Doa Tawaf pada pusingan yang Keempat");
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaTawafKeliling4.class);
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
                // Example: opened with code 200, this sends accessCode 200 and pusingan 4.
                bundle2.putInt("pusingan",roundNum);
                intent.putExtras(bundle);
                // Both bundles are merged into the intent, so the target gets two keys.
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }
}
