/*
 * Shows the second tawaf round and links it to the next round and to two prayer screens. onCreate
 * reads the accessCode extra and, for one of four accepted codes, passes it with round number 2
 * and two fresh Bundles to keduaTawafContent. That method fills the shared round layout and wires
 * four buttons. The same access code is forwarded unchanged to every screen opened from here, so
 * the chain of rounds keeps one code from start to end.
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
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling2;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class keduaTawaf extends DashboardActivity {
    public void onCreate(Bundle savedInstanceState) {

        int accessCode;

        Intent recevIntent = getIntent();
        Bundle extras = recevIntent.getExtras();
        // bundle carries accessCode for every button; bundle2 only carries the round number for
        // the corner-prayer screen.
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // The launching intent must carry extras. A missing "accessCode" key reads as 0, which
        // falls to default below.
        accessCode = extras.getInt("accessCode");
        // Sent as "pusingan" so the shared corner-prayer screen can tell which round opened it.
        int pusingan = 2;

        // Used only to name target classes in intents; startActivity itself is called on this
        // activity.
        final Context ctx = this.getApplicationContext();
        switch (accessCode) {
            case 200:
            case 700:
            case 720:
            case 730:keduaTawafContent(savedInstanceState,ctx,accessCode,pusingan,bundle, bundle2);
                break;
			// an unknown code shows an empty screen
			default:
				super.onCreate(savedInstanceState);
				break;
        }

    }

    private void keduaTawafContent(Bundle savedInstanceState,final Context ctx, final int accessNum, int roundNum, Bundle bundle, Bundle bundle2) {
        // super.onCreate is called here rather than at the top of onCreate, so each branch calls
        // it exactly once and before setContentView and findViewById.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content_pusingan_tawaf);

        String activityTitle = "Pusingan Kedua";
        setTitleFromActivityLabelCustom(activityTitle);
        // Hands the access code to the inherited search setup so it matches the route the user
        // came by.
        super.searchEnabler2(accessNum);
        LinearLayout linear = (LinearLayout) findViewById(R.id.txtLayout);
        linear.setBackgroundResource(R.drawable.backumrah);
        TextView txt1 = (TextView) findViewById(R.id.txt_content1);
        txt1.setText(R.string.pusingan2_1);
        TextView txt2 = (TextView) findViewById(R.id.txt_content2);
        txt2.setText(R.string.pusingan2_2);

        ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The inherited handler receives the code and decides where "back" leads.
                onClickTataTawaf(v,accessNum);
            }
        });

        Button btn2 = (Button) findViewById(R.id.btn_nextPage);
        btn2.setText("Ke Pusingan 3");
        btn2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, ketigaTawaf.class);
                // Re-putting the same key on each click overwrites it, so repeated taps send the
                // same value; putExtras copies the entries into the new intent.
                bundle.putInt("accessCode", accessNum);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        Button btn3 = (Button) findViewById(R.id.btn_doa);
        btn3.setText("Doa Tawaf pada pusingan yang Kedua");
        btn3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent = new Intent(ctx, DoaTawafKeliling2.class);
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
                // Example: with code 720 this tap sends accessCode 720 and pusingan 2.
                bundle2.putInt("pusingan",roundNum);
                intent.putExtras(bundle);
                // The second putExtras merges rather than replaces, so the target receives both
                // keys.
                intent.putExtras(bundle2);
                startActivity(intent);
            }
        });

    }

}
