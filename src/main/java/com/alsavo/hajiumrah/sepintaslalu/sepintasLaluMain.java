/*
 * Shows a list of 13 journey-step icons next to a fragment area, and tapping a row replaces the
 * fragment with overviewFrag for page position + 1. On a fresh start, page 1 is shown. The
 * accessCode extra in the launching intent decides where the back button leads and whether the
 * search button appears. Screen width in pixels picks between two layouts, and both are built the
 * same way. The fields currVal and listView are written during setup and by clicks, while numState
 * stays at 0.
 */
package com.alsavo.hajiumrah.sepintaslalu;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.hajiumrah.MenuUtamaActivity;
import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.SepintasLaluActivity;
import com.alsavo.hajiumrah.carian.SearchActivity;
import com.alsavo.hajiumrah.library.ListViewAdapter3;

public class sepintasLaluMain extends FragmentActivity implements AdapterView.OnItemClickListener {

    /**
     * Always 0 in the shown code. setStartVal adds 1 to it, so a fresh launch opens page 1.
     */
    int numState = 0;
    int currPosItem;
    ListView listView;

    /**
     * Zero-based index of the last tapped row, written by both list click listeners.
     */
    int currVal;

    /**
     * One icon per list row, 13 in all. Row index i maps to fragment page i + 1, so pages run from
     * 1 to 13.
     */
    private Integer[] icons = {
            R.drawable.ic_rumah,
            R.drawable.ic_airport,
            R.drawable.ic_dlm_kapal_terbang,
            R.drawable.ic_niat,
            R.drawable.ic_tiba_arab_saudi,
            R.drawable.ic_tiba_hotel,
            R.drawable.ic_tawaf,
            R.drawable.ic_saie,
            R.drawable.ic_tahallul,
            R.drawable.ic_ulang_umrah,
            R.drawable.ic_tawaf_wada,
            R.drawable.ic_to_madinah,
            R.drawable.ic_pulang
    };

    /**
     * Reads accessCode and measures the screen before any layout exists. Only codes 100, 300 and
     * 400 reach sepintasLaluMainContent, which is where super.onCreate and setContentView run. The
     * three cases differ only in the flag they forward.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent recevIntent = getIntent();
        Bundle b = recevIntent.getExtras();
        // getExtras() returns null when the intent has no extras, so the launcher must supply a
        // bundle. A missing key reads as 0 and matches no case.
        int accessCode = b.getInt("accessCode");

        final Context context = getApplicationContext();

        //get width
        int measuredWidth = getWidth(context);


        switch (accessCode){

            case 100 :
                sepintasLaluMainContent(measuredWidth, savedInstanceState, 100);
                break;

            case 300 :
                sepintasLaluMainContent(measuredWidth, savedInstanceState, 300);
                break;

            case 400 :
                sepintasLaluMainContent(measuredWidth, savedInstanceState, 400);
                break;
        }

    }

    /**
     * Swaps the current content of the_frag for a new overviewFrag on the given 1-based page. The
     * transaction is not added to the back stack, so each tap replaces the page in place.
     */
    private void stackAFragment(int pageNum){
        Fragment f = new overviewFrag(pageNum);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.the_frag, f);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }

    /**
     * Does the same replacement as stackAFragment. It is reached through setStartVal to place the
     * opening page.
     */
    private void addStartVal(int startVal){
        Fragment f = new overviewFrag(startVal);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.the_frag, f);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        ft.commit();
    }


    /**
     * Maps the zero-based row position to a 1-based page, so position 4 opens page 5.
     */
    @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        stackAFragment(position + 1);
    }

    /**
     * Takes a zero-based index and shows page startVal + 1. For example, numState 0 gives page 1.
     */
    public void setStartVal(int startVal){
        addStartVal(startVal + 1);
    }

    /**
     * The null check lets a layout without a title_text view skip the title silently.
     */
    private void setTitleFromActivityLabelCustom (String value){
        TextView tv2 = (TextView) findViewById(R.id.title_text);
        if (tv2 != null) tv2.setText(value);
    }

    public void onClickSepintasLalu(View v) {
        goSepintasLalu(this);
    }

    /**
     * Reopens SepintasLaluActivity with accessCode 100. FLAG_ACTIVITY_CLEAR_TOP finishes any
     * activities above an existing instance of it in the task.
     */
    public void goSepintasLalu(Context context) {
        Bundle bundle = new Bundle();
        int accessCode = 100;
        Intent intent = new Intent(context, SepintasLaluActivity.class);
        bundle.putInt("accessCode", accessCode);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public void onClickSepintasLalu2(View v) {
        goSepintasLalu2(this);
    }

    /**
     * Same steps as goSepintasLalu, but sends accessCode 300.
     */
    public void goSepintasLalu2(Context context) {
        Bundle bundle = new Bundle();
        int accessCode = 300;
        Intent intent = new Intent(context, SepintasLaluActivity.class);
        bundle.putInt("accessCode", accessCode);
        intent.putExtras(bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    public void onClickHome(View v) {
        goHome(this);
    }

    /**
     * Returns to MenuUtamaActivity, clearing activities above it if it is already in the task.
     */
    public void goHome(Context context) {
        Intent intent = new Intent(context, MenuUtamaActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Calls super.onCreate itself, so it must run once, from onCreate, before any view lookup. A
     * width below 600 pixels (for example 480) uses overview_umrah_2, and 600 or more (for example
     * 800) uses overview_umrah. Apart from the layout, both branches do the same work.
     */
    private void sepintasLaluMainContent(int width, Bundle savedInstanceState, int accessFlag){
        super.onCreate(savedInstanceState);

        final Context ctx = getApplicationContext();

        if(width < 600) {
            setContentView(R.layout.overview_umrah_2);

            String activityTitle = getResources().getString(R.string.perjalanan_1);
            setTitleFromActivityLabelCustom(activityTitle);

            //Picture array to display
            listView = (ListView) findViewById(R.id.number_list);
            // Each icon becomes one row built from rowlayout_5.
            listView.setAdapter(new ListViewAdapter3(ctx, R.layout.rowlayout_5, icons));

            // Records the tapped row in currVal, then opens page position + 1.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    currVal = position;
                    stackAFragment(position + 1);
                }
            });

            // accessFlag sets the back button's target. Codes 100 and 300 go to
            // SepintasLaluActivity with code 100, and 400 goes there with code 300. Codes 300 and
            // 400 also show the search button.
            switch (accessFlag) {

                case 100:
                    ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                    btnBackPrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSepintasLalu(v);
                        }
                    });
                    break;

                case 300:
                    btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                    btnBackPrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSepintasLalu(v);
                        }
                    });
                    searchNav();
                    break;

                case 400:
                    btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                    btnBackPrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSepintasLalu2(v);
                        }
                    });
                    searchNav();
                    break;
            }



            // Without saved state, the first page is placed. After recreation, the fragment
            // manager restored by super.onCreate already holds the earlier page, so it is left
            // alone.
            if(listView.isPressed() == false){

                if(savedInstanceState == null){
                    setStartVal(numState);
                }

            }

        } else if (width >= 600) {
            // Wide-screen branch: the same steps as the narrow one, using the overview_umrah
            // layout.
            setContentView(R.layout.overview_umrah);

            String activityTitle = getResources().getString(R.string.perjalanan_1);
            setTitleFromActivityLabelCustom(activityTitle);

            //Picture array to display
            listView = (ListView) findViewById(R.id.number_list);
            listView.setAdapter(new ListViewAdapter3(ctx, R.layout.rowlayout_5, icons));

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View view,
                                        int position, long id) {
                    currVal = position;
                    stackAFragment(position + 1);
                }
            });

            // Same back-button and search rules as in the narrow branch.
            switch (accessFlag) {

                case 100:
                    ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                    btnBackPrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSepintasLalu(v);
                        }
                    });
                    break;

                case 300:
                    btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                    btnBackPrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSepintasLalu(v);
                        }
                    });
                    searchNav();
                    break;

                case 400:
                    btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                    btnBackPrev.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onClickSepintasLalu2(v);
                        }
                    });
                    searchNav();
                    break;
            }



            // Same opening-page rule as in the narrow branch.
            if(listView.isPressed() == false){

                if(savedInstanceState == null){
                    setStartVal(numState);
                }

            }

        }
    }


    /**
     * Makes backToSearchAct visible and makes a click open SearchActivity. In this class it is
     * called only for access codes 300 and 400.
     */
    public void searchNav(){

        ImageButton searchBtn = (ImageButton) findViewById(R.id.backToSearchAct);
        searchBtn.setVisibility(View.VISIBLE);
        searchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), SearchActivity.class));
            }
        });
    }


    /**
     * Returns the default display's width in pixels. API 13 (HONEYCOMB_MR2) and later read it
     * through getSize into a Point, and older versions fall back to Display.getWidth. The lint
     * suppression covers the newer call on old API levels.
     */
    @SuppressLint("NewApi")
    public static int getWidth(Context mContext){
        int width=0;
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.HONEYCOMB_MR2){
            Point size = new Point();
            display.getSize(size);
            width=size.x;
        }
        else
        {
            width=display.getWidth();  // Deprecated
        }
        return width;
    }


}
