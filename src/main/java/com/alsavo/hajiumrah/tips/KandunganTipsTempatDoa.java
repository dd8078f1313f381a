/*
 * Shows a tips page for one of twelve places, chosen by the integer "lokasi" extra of the
 * launching intent. Each case sets a title and body text from string resources. It also fills a
 * GridView through ImageAdapter with that place's thumbnail array. The back button calls
 * onClickTipsTempatDoa with the accessCode the screen was opened with. The tips_main_container
 * layout is set before the switch, so every case looks up the same views. Places 10, 11 and 12
 * share one body text but keep their own titles and thumbnails.
 */
package com.alsavo.hajiumrah.tips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;
import com.alsavo.hajiumrah.library.ImageAdapter;

public class KandunganTipsTempatDoa extends DashboardActivity {

    // Thumbnails
    private Integer[] mThumbIds_1 = {
            R.drawable.tempat_1_a, R.drawable.tempat_1_b,
            R.drawable.tempat_1_c
    };

    /**
     * Each mThumbIds_N array holds the drawables for place N and is used only by case N of the
     * switch. Array lengths run from one to four images.
     */
    private Integer[] mThumbIds_2 = {
            R.drawable.tempat_2_a, R.drawable.tempat_2_b
    };

    private Integer[] mThumbIds_3 = {
            R.drawable.tempat_3_a
    };

    private Integer[] mThumbIds_4 = {
            R.drawable.tempat_4_a, R.drawable.tempat_4_b,
            R.drawable.tempat_4_c
    };

    private Integer[] mThumbIds_5 = {
            R.drawable.tempat_5_a
    };

    private Integer[] mThumbIds_6 = {
            R.drawable.tempat_6_a
    };

    /**
     * Place 7 has the longest array, with four images.
     */
    private Integer[] mThumbIds_7 = {
            R.drawable.tempat_7_a, R.drawable.tempat_7_b,
            R.drawable.tempat_7_c, R.drawable.tempat_7_d
    };

    private Integer[] mThumbIds_8 = {
            R.drawable.tempat_8_a, R.drawable.tempat_8_b
    };

    private Integer[] mThumbIds_9 = {
            R.drawable.tempat_9_a, R.drawable.tempat_9_b
    };

    private Integer[] mThumbIds_10 = {
            R.drawable.tempat_10_a
    };

    private Integer[] mThumbIds_11 = {
            R.drawable.tempat_11_a
    };

    private Integer[] mThumbIds_12 = {
            R.drawable.tempat_12_a, R.drawable.tempat_12_b
    };

    /**
     * Passed unchanged to every ImageAdapter built in this class.
     */
    private String flagPrevPart = "tipsKandunganTempat";

    /**
     * Extras are read before super.onCreate. getExtras() returns null when the intent has none,
     * and the next getInt would then throw. accessCode is final because the anonymous click
     * listeners capture it.
     */
    @Override
    //Called when the activity starts.
    protected void onCreate(Bundle savedInstanceState) {

        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        final int accessCode = extras.getInt("accessCode");
        // A missing "lokasi" key reads as 0. Any value outside 1 to 12 matches no case, leaving
        // the layout with no title, text, grid content or back-button listener.
        int itemNum = extras.getInt("lokasi");

        super.onCreate(savedInstanceState);
        // Set before the switch so that findViewById in every case resolves against this layout.
        setContentView(R.layout.tips_main_container);

        // partLabel, btnBackPrev, setTxt and gridview are declared in case 1 but are in scope for
        // the whole switch block, so later cases only reassign them. The final context locals each
        // need their own name (ctx, ctx1 to ctx11) because a name cannot be declared twice in one
        // switch block.
        switch (itemNum){

            // Place 1 shows three thumbnails.
            case 1:
                String partLabel = getResources().getString(R.string.label_tempat_1);
                setTitleFromActivityLabelCustom(partLabel);

                // The application context, not the activity, is handed to the adapter.
                final Context ctx = getApplicationContext();

                ImageButton btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Back navigation passes on the accessCode this screen received.
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                // Body text goes into tipsMainContainerTxt, separate from the title view set
                // above.
                TextView setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                String partContent = getResources().getString(R.string.tempat_1);
                setTxt.setText(partContent);

                GridView gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx, mThumbIds_1, flagPrevPart));

                break;

            // Place 2 shows two thumbnails, following the same steps as case 1 with its own label,
            // text and array.
            case 2:
                partLabel = getResources().getString(R.string.label_tempat_2);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx1 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_2);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx1, mThumbIds_2, flagPrevPart));

                break;

            // Place 3 shows a single thumbnail.
            case 3:
                partLabel = getResources().getString(R.string.label_tempat_3);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx2 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_3);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx2, mThumbIds_3, flagPrevPart));

                break;

            // Place 4 shows three thumbnails.
            case 4:
                partLabel = getResources().getString(R.string.label_tempat_4);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx3 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_4);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx3, mThumbIds_4, flagPrevPart));

                break;

            // Place 5 shows a single thumbnail.
            case 5:
                partLabel = getResources().getString(R.string.label_tempat_5);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx4 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_5);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx4, mThumbIds_5, flagPrevPart));

                break;

            // Place 6 shows a single thumbnail.
            case 6:
                partLabel = getResources().getString(R.string.label_tempat_6);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx5 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_6);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx5, mThumbIds_6, flagPrevPart));

                break;

            // Place 7 has the largest grid, with four thumbnails.
            case 7:
                partLabel = getResources().getString(R.string.label_tempat_7);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx6 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_7);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx6, mThumbIds_7, flagPrevPart));

                break;

            // Place 8 shows two thumbnails.
            case 8:
                partLabel = getResources().getString(R.string.label_tempat_8);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx7 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_8);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx7, mThumbIds_8, flagPrevPart));

                break;

            // Place 9 shows two thumbnails.
            case 9:
                partLabel = getResources().getString(R.string.label_tempat_9);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx8 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_9);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx8, mThumbIds_9, flagPrevPart));

                break;

            // From here on, the body text is the shared tempat_10_11_12 string. Place 10 shows one
            // thumbnail.
            case 10:
                partLabel = getResources().getString(R.string.label_tempat_10);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx9 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                // Cases 10, 11 and 12 all set this same string. Only the title and grid differ
                // between them.
                partContent = getResources().getString(R.string.tempat_10_11_12);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx9, mThumbIds_10, flagPrevPart));

                break;

            // Place 11 uses the shared text, its own title and one thumbnail.
            case 11:
                partLabel = getResources().getString(R.string.label_tempat_11);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx10 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_10_11_12);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx10, mThumbIds_11, flagPrevPart));

                break;

            // Place 12 uses the shared text again with two thumbnails. No default case follows, so
            // unmatched values do nothing after the layout is set.
            case 12:
                partLabel = getResources().getString(R.string.label_tempat_12);
                setTitleFromActivityLabelCustom(partLabel);

                final Context ctx11 = getApplicationContext();

                btnBackPrev = (ImageButton) findViewById(R.id.btn_back_prev);
                btnBackPrev.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onClickTipsTempatDoa(v, accessCode);
                    }
                });

                setTxt = (TextView) findViewById(R.id.tipsMainContainerTxt);
                partContent = getResources().getString(R.string.tempat_10_11_12);
                setTxt.setText(partContent);

                gridview = (GridView) findViewById(R.id.gridview);
                gridview.setAdapter(new ImageAdapter(ctx11, mThumbIds_12, flagPrevPart));

                break;


        }

    }
}
