/*
 * Shows the tawaf menu of four entries and opens the chosen sub screen. onCreate reads
 * "accessCode" from the starting intent and passes each of the four accepted codes to
 * tawafMainContent. That method sets up the layout, title, search and back button, then maps the
 * code to the one sub screens receive: 100 to 200, 300 to 610, 500 to 600 and 510 to 620.
 * tawafMainSubContent fills the list and starts the tapped activity with that code in a Bundle
 * made once in onCreate.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class TawafMain extends DashboardActivity {

    private ListView listView;

    /**
     * Menu labels by row position; the cases 0 to 3 in onItemClick and TawafIcons must stay in
     * this same order.
     */
    private static String[] TawafValues = new String[] {
        "Tatacara", "Permasalahan", "Tips", "Jelajah Maya Kaabah"
    };

    private Integer[] TawafIcons = {
        R.drawable.ic_menu_umrah_nabawi,
        R.drawable.ic_menu_umrah_nabawi,
        R.drawable.ic_menu_umrah_ihram,
        R.drawable.ic_menu_umrah_ihram
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent recevIntent = getIntent();
        // The intent needs an extras Bundle; without "accessCode", getInt yields 0, which no case
        // accepts.
        final int accessCode = recevIntent.getExtras().getInt("accessCode");
        Bundle bundle = new Bundle(); 

        switch (accessCode) {

            case 100:        
                tawafMainContent(accessCode,savedInstanceState,bundle);
                break;

            case 300:
                tawafMainContent(accessCode,savedInstanceState,bundle);
                break;

            case 500:
                tawafMainContent(accessCode,savedInstanceState,bundle);
                break;

            case 510:
                tawafMainContent(accessCode,savedInstanceState,bundle);
                break;
        }


    }
    private void tawafMainContent(final int accessNum, Bundle savedInstanceState,Bundle bundle){

        // Called here so it precedes setContentView and the view lookups; each accepted code
        // reaches it exactly once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umrah_sub2);
        setTitleFromActivityLabelCustom("Tawaf");
        searchEnabler1(accessNum);

        ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                // Goes back with the code this screen received, not the mapped one.
                onClickLangkah2Langkah(v,accessNum);

            }
        });


        // access code handed on to the selected sub screen
        switch (accessNum) {

            // Example: opened with 100, all four rows pass 200, which TatacaraTawaf, TipsTawaf and
            // permasalahanTawaf each accept.
            case 100:
                tawafMainSubContent(200,bundle);
                break;

            // The mapped values 610, 600 and 620 are also among the codes those three screens
            // accept.
            case 300:
                tawafMainSubContent(610,bundle);
                break;

            case 500:
                tawafMainSubContent(600,bundle);
                break;

            case 510:
                tawafMainSubContent(620,bundle);
                break;

        }
    }
    private void tawafMainSubContent(final int accessNum,final Bundle bundle){

        final Context ctx = getApplicationContext();
        listView = (ListView)findViewById(R.id.listViewUmrah);

        listView.setAdapter(new ListViewAdapter(ctx,R.layout.rowlayout, TawafValues, TawafIcons));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {  

                Intent intent = new Intent();

                // position follows TawafValues: 0 Tatacara, 1 Permasalahan, 2 Tips, 3 Jelajah Maya
                // Kaabah. Each case writes accessNum into the shared bundle before attaching it.
                switch (position) {

                    case 0:
                        intent = new Intent(ctx, TatacaraTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(ctx, permasalahanTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(ctx, TipsTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;                        


                    case 3:
                        intent = new Intent(ctx, JelajahKaabah.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }

        });   

    }
}
