/*
 * Shows the list of tawaf steps and opens the screen for the step the user taps. onCreate reads
 * the integer extra "accessCode" from the starting intent. For each accepted code it calls
 * tatacaraTawafContent, which sets up the layout, title, search and back button. That method then
 * maps the received code to the one step screens get: 200 stays 200, 300 and 600 become 700, 610
 * becomes 720, and 620 becomes 730. tatacaraTawafSubContent fills the list from two parallel
 * arrays. On a tap it puts the mapped code into a Bundle created once in onCreate and starts the
 * chosen step activity with it.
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
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.keduaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.keempatTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.keenamTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.kelimaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.ketigaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.ketujuhTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.permulaanTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.pertamaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.selesaiTawaf;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter;

public class TatacaraTawaf extends DashboardActivity {

    private ListView listView;

    /**
     * Row labels in display order; a row's index is the position onItemClick switches on, so
     * adding or reordering an entry must be matched in that switch and in CaraTawafIcon.
     */
    private static String[] CaraTawafValues = new String[] {
            "Permulaan",


            "Pusingan Pertama",
            "Pusingan Kedua", 
            "Pusingan Ketiga",

            "Pusingan Keempat",
            "Pusingan Kelima",
            "Pusingan Keenam",
            "Pusingan Ketujuh",

            "Senarai Semak",
            "Solat Sunat Tawaf",

    };

    /**
     * One icon per row, read by index alongside CaraTawafValues; both hold ten entries, matching
     * positions 0 to 9 in the click switch.
     */
    private Integer[] CaraTawafIcon = {
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
            R.drawable.ic_menu_umrah_tawaf,
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent recevIntent = getIntent();
        // getExtras() is used unchecked, so the starting intent must carry an extras Bundle; a
        // missing "accessCode" reads as 0 from getInt, which matches no case below.
        final int accessCode = recevIntent.getExtras().getInt("accessCode");
        // One Bundle shared by every row click on this screen; each click overwrites its
        // "accessCode" before attaching it to the intent.
        Bundle bundle = new Bundle(); 

        // Every accepted code takes the same path; the value only matters later, inside
        // tatacaraTawafContent.
        switch (accessCode) {

            case 200:
                tatacaraTawafContent(accessCode,savedInstanceState,bundle);
                break;


            case 300:
                tatacaraTawafContent(accessCode,savedInstanceState,bundle);
                break;

            case 600:
                tatacaraTawafContent(accessCode,savedInstanceState,bundle);
                break;

            case 610:
                tatacaraTawafContent(accessCode,savedInstanceState,bundle);
                break;                

            case 620:
                tatacaraTawafContent(accessCode,savedInstanceState,bundle);
                break;

        }


    }
    private void tatacaraTawafContent(final int accessNum, Bundle savedInstanceState,Bundle bundle){
        // super.onCreate runs here rather than in onCreate, so it must stay ahead of
        // setContentView and every findViewById below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_umrah_sub2);
        setTitleFromActivityLabelCustom("Tatacara");
        final Context ctx = getApplicationContext();
        // Search and the back button both get the code this screen was started with, not the one
        // forwarded to step screens.
        searchEnabler3(accessNum);
        //setup back button
        ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onClickTawaf(v,accessNum);

            }
        });

        // access code handed on to the selected step screen
        switch (accessNum) {

            // Example: started with 610, the list is wired with 720, so tapping "Pusingan Ketiga"
            // starts ketigaTawaf with accessCode 720.
            case 200:
                tatacaraTawafSubContent(ctx,200,bundle);
                break;


            case 300:
                tatacaraTawafSubContent(ctx,700,bundle);
                break;

            case 600:
                tatacaraTawafSubContent(ctx,700,bundle);
                break;

            case 610:
                tatacaraTawafSubContent(ctx,720,bundle);
                break;                

            case 620:
                tatacaraTawafSubContent(ctx,730,bundle);
                break;

        }
    }
    private void tatacaraTawafSubContent(final Context ctx, final int accessNum, final Bundle bundle){
        // The list view comes from activity_umrah_sub2, so setContentView must already have run.
        listView = (ListView)findViewById(R.id.listViewUmrah);

        // ctx is the application context, used both for the adapter and as the package source of
        // each explicit intent below.
        listView.setAdapter(new ListViewAdapter(ctx,R.layout.rowlayout, CaraTawafValues, CaraTawafIcon));

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {  
                Intent intent = new Intent();

                // position is the row index: 0 is "Permulaan", 1 to 7 the seven rounds in order, 8
                // "Senarai Semak" and 9 "Solat Sunat Tawaf". Each case builds an explicit intent,
                // stores accessNum under "accessCode" in the shared bundle, attaches it and starts
                // the activity.
                switch (position) {

                    case 0:
                        intent = new Intent(ctx, permulaanTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 1:
                        intent = new Intent(ctx, pertamaTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 2:
                        intent = new Intent(ctx, keduaTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;                        

                    case 3:
                        intent = new Intent(ctx, ketigaTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 4:
                        intent = new Intent(ctx, keempatTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 5:
                        intent = new Intent(ctx, kelimaTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 6:
                        intent = new Intent(ctx, keenamTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 7:
                        intent = new Intent(ctx, ketujuhTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 8:
                        intent = new Intent(ctx, selesaiTawaf.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;

                    case 9:
                        // SelesaiTawaf_2 is the only step class not imported, so it resolves from
                        // this same package.
                        intent = new Intent(ctx, SelesaiTawaf_2.class);
                        bundle.putInt("accessCode", accessNum);
                        intent.putExtras(bundle);
                        startActivity(intent);
                        break;
                }
            }

        });

    }

}
