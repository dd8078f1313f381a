/*
 * Builds each overview page's view in code, with no XML layout. The page number comes in through
 * the one-argument constructor. It is written to the saved-state bundle under "nAndroids" and read
 * back in onCreate. onCreateView copies it into current and switches on it. The chosen case fills
 * a vertical LinearLayout with a title, a description and, on some pages, fixed-size images with
 * blank spacer views between them. Text and pictures come from string and drawable resources,
 * while the order and number of images are set inside the switch.
 */
package com.alsavo.hajiumrah.sepintaslalu;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;

/**
 * Fragment that builds one overview page entirely in code, picked by pageNum. Pages 1 to 13 each
 * show a centred title, a description and zero to seven images. Any other value gives an empty
 * layout.
 */
public class overviewFrag extends Fragment {

    /**
     * Copy of pageNum taken at the start of onCreateView; the switch reads this copy, so it always
     * matches the page the current view was built for.
     */
    int current;
    /**
     * Selects the page content; 1 to 13 produce content, 0 is the value after the no-argument
     * constructor unless saved state restores it.
     */
    private int pageNum;

    /**
     * The framework recreates fragments through this no-argument constructor. pageNum then
     * starts at 0 and can only be recovered from the saved state in onCreate.
     */
    public overviewFrag() {

    }
    /**
     * Stores the page to show. The value is kept only in the field, so after the framework
     * recreates the fragment it comes back only through the "nAndroids" entry written by
     * onSaveInstanceState.
     */
    public overviewFrag(int pageNum) {
        this.pageNum = pageNum;
    }


    /**
     * Restores the page number before the view is built, because onCreateView runs after onCreate
     * and depends on pageNum already being set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On a first creation there is no bundle, and pageNum keeps whatever the constructor
        // stored.
        if (savedInstanceState != null) {
            // The key must match the one used in onSaveInstanceState; getInt returns 0 when the
            // key is absent, which falls through every case and gives an empty page.
            pageNum = savedInstanceState.getInt("nAndroids");
        }
    }

    /**
     * Writes pageNum under "nAndroids" so a recreated instance, built through the no-argument
     * constructor, can pick the same page again in onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle toSave) {
        toSave.putInt("nAndroids", pageNum);
    }
    /**
     * Returns a new layout on every call, so nothing built here is reused between calls. Example:
     * for page 7 the layout ends up with eleven children: title, description, then five images
     * with four spacers between them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        current = pageNum;

        // The views are built with the application context taken from the hosting activity;
        // getActivity() is expected to be non-null while the view is being created.
        Context context = getActivity().getApplicationContext();
        // Final root of the returned tree; every case adds its children directly to it.
        final LinearLayout layout = new LinearLayout(context);

        // These two text views are replaced inside each case before use; for a page number outside
        // 1 to 13 they are never added.
        TextView txtLabel = new TextView(context);
        TextView txt = new TextView(context);
        // Blank ImageViews with no image act as spacers between pictures. Six exist because page
        // 10, with seven images, needs six gaps. A view can have only one parent, so each spacer
        // is added at most once per call.
        ImageView separator1 = new ImageView(context);
        separator1.setPadding(5,5,5,5);
        ImageView separator2 = new ImageView(context);
        separator2.setPadding(5,5,5,5);
        ImageView separator3 = new ImageView(context);
        separator3.setPadding(5,5,5,5);
        ImageView separator4 = new ImageView(context);
        separator4.setPadding(5,5,5,5);
        ImageView separator5 = new ImageView(context);
        separator5.setPadding(5,5,5,5);
        ImageView separator6 = new ImageView(context);
        separator6.setPadding(5,5,5,5);

        // Each case repeats the same pattern: set orientation, build title and description, create
        // that page's images, then add everything in display order. Values outside 1 to 13 match
        // no case, leaving the layout empty with the default horizontal orientation.
        switch (current) {
            case 1:{
                // Orientation is set before any addView, because LinearLayout picks default layout
                // params for a child when it is added; in vertical mode that gives full width and
                // wrapped height.
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.rumahLabel));
                // Title text size is 25 and description size is 20, in the scaled units TextView
                // uses by default; every case uses the same pair, so a style change must be
                // repeated in all thirteen.
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                // The title spans the full width in a vertical layout, so centred gravity centres
                // its text on screen.
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.rumahDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                // Padding order is left, top, right, bottom: 10 px at the sides and 20 px above
                // and below separate the description from the title and the first image.
                txt.setPadding(10,20,10,20);
                // Order of addView is display order, top to bottom: title first, then description.
                layout.addView(txtLabel);
                layout.addView(txt);
                break;
            }
            case 2:{
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.lapanganTerbangLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.lapanganTerbangDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10,20,10,20);
                ImageView imgOv2a = new ImageView(context);
                // The drawable is set as the background, so it is stretched to fill the view's
                // fixed size.
                imgOv2a.setBackgroundResource(R.drawable.img_ov_2a);
                imgOv2a.setPadding(20,20,20,20);

                layout.addView(txtLabel);
                layout.addView(txt);
                // Images get explicit 450 by 450 pixel params instead of defaults, so every
                // picture has the same square size whatever the screen density.
                layout.addView(imgOv2a,new ViewGroup.LayoutParams(450, 450));


                break;
            }
            // Two-image page: image, one spacer, image.
            case 3:{

                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.dlmKapalTerbangLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.dlmKapalTerbangDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10,20,10,20);
                ImageView imgOv3a = new ImageView(context);
                imgOv3a.setBackgroundResource(R.drawable.img_ov_3a);
                imgOv3a.setPadding(20,20,20,20);

                ImageView imgOv3b = new ImageView(context);
                imgOv3b.setBackgroundResource(R.drawable.img_ov_3b);
                imgOv3b.setPadding(20,20,20,20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv3a,new ViewGroup.LayoutParams(450, 450));
                // Spacer of 500 by 15 pixels adds vertical space between two images; it has no
                // drawable, so only its size shows.
                layout.addView(separator1,new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv3b, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 4:{
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.NiatIhramLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.niatIhramDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10,20,10,20);
                layout.addView(txtLabel);
                layout.addView(txt);
                break;
            }case 5: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.ketibaanLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.ketibaanDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                ImageView imgOv5a = new ImageView(context);
                imgOv5a.setBackgroundResource(R.drawable.img_ov_5a);
                imgOv5a.setPadding(20, 20, 20, 20);
                ImageView imgOv5b = new ImageView(context);
                imgOv5b.setBackgroundResource(R.drawable.img_ov_5b);
                imgOv5b.setPadding(20, 20, 20, 20);
                ImageView imgOv5c = new ImageView(context);
                imgOv5c.setBackgroundResource(R.drawable.img_ov_5c);
                imgOv5c.setPadding(20, 20, 20, 20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv5a, new ViewGroup.LayoutParams(450, 450));
                // The same separator objects are reused across cases, which is allowed because
                // only one case runs per call.
                layout.addView(separator1, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv5b, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator2, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv5c, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 6: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.ketibaanDiHotelLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.ketibaanDiHotelDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                ImageView imgOv6a = new ImageView(context);
                imgOv6a.setBackgroundResource(R.drawable.img_ov_6a);
                imgOv6a.setPadding(20, 20, 20, 20);
                ImageView imgOv6b = new ImageView(context);
                imgOv6b.setBackgroundResource(R.drawable.img_ov_6b);
                imgOv6b.setPadding(20, 20, 20, 20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv6a, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator1, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv6b, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 7: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.tawaf_Label));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.tawaf_Desc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                ImageView imgOv7a = new ImageView(context);
                imgOv7a.setBackgroundResource(R.drawable.img_ov_7a);
                imgOv7a.setPadding(20, 20, 20, 20);
                ImageView imgOv7b = new ImageView(context);
                imgOv7b.setBackgroundResource(R.drawable.img_ov_7b);
                imgOv7b.setPadding(20, 20, 20, 20);
                ImageView imgOv7c = new ImageView(context);
                imgOv7c.setBackgroundResource(R.drawable.img_ov_7c);
                imgOv7c.setPadding(20, 20, 20, 20);
                ImageView imgOv7d = new ImageView(context);
                imgOv7d.setBackgroundResource(R.drawable.img_ov_7d);
                imgOv7d.setPadding(20, 20, 20, 20);
                ImageView imgOv7e = new ImageView(context);
                imgOv7e.setBackgroundResource(R.drawable.img_ov_7e);
                imgOv7e.setPadding(20, 20, 20, 20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv7a, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator1, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv7b, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator2, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv7c, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator3, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv7d, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator4, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv7e, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 8: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.saie_Label));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.saie_Desc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                ImageView imgOv8a = new ImageView(context);
                imgOv8a.setBackgroundResource(R.drawable.img_ov_8a);
                imgOv8a.setPadding(20, 20, 20, 20);
                ImageView imgOv8b = new ImageView(context);
                imgOv8b.setBackgroundResource(R.drawable.img_ov_8b);
                imgOv8b.setPadding(20, 20, 20, 20);
                ImageView imgOv8c = new ImageView(context);
                imgOv8c.setBackgroundResource(R.drawable.img_ov_8c);
                imgOv8c.setPadding(20, 20, 20, 20);
                ImageView imgOv8d = new ImageView(context);
                imgOv8d.setBackgroundResource(R.drawable.img_ov_8d);
                imgOv8d.setPadding(20, 20, 20, 20);
                ImageView imgOv8e = new ImageView(context);
                imgOv8e.setBackgroundResource(R.drawable.img_ov_8e);
                imgOv8e.setPadding(20, 20, 20, 20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv8a, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator1, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv8b, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator2, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv8c, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator3, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv8d, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator4, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv8e, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 9: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.tahallul_Label));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.tahallul_Desc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                ImageView imgOv9a = new ImageView(context);
                imgOv9a.setBackgroundResource(R.drawable.img_ov_9a);
                imgOv9a.setPadding(20, 20, 20, 20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv9a, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 10: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.ulangUmrahLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.ulangUmrahDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                ImageView imgOv10a = new ImageView(context);
                imgOv10a.setBackgroundResource(R.drawable.img_ov_10a);
                imgOv10a.setPadding(20, 20, 20, 20);
                ImageView imgOv10b = new ImageView(context);
                imgOv10b.setBackgroundResource(R.drawable.img_ov_10b);
                imgOv10b.setPadding(20, 20, 20, 20);
                ImageView imgOv10c = new ImageView(context);
                imgOv10c.setBackgroundResource(R.drawable.img_ov_10c);
                imgOv10c.setPadding(20, 20, 20, 20);
                ImageView imgOv10d = new ImageView(context);
                imgOv10d.setBackgroundResource(R.drawable.img_ov_10d);
                imgOv10d.setPadding(20, 20, 20, 20);
                ImageView imgOv10e = new ImageView(context);
                imgOv10e.setBackgroundResource(R.drawable.img_ov_10e);
                imgOv10e.setPadding(20, 20, 20, 20);
                ImageView imgOv10f = new ImageView(context);
                imgOv10f.setBackgroundResource(R.drawable.img_ov_10f);
                imgOv10f.setPadding(20, 20, 20, 20);
                ImageView imgOv10g = new ImageView(context);
                imgOv10g.setBackgroundResource(R.drawable.img_ov_10g);
                imgOv10g.setPadding(20, 20, 20, 20);

                layout.addView(txtLabel);
                layout.addView(txt);
                layout.addView(imgOv10a, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator1, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv10b, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator2, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv10c, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator3, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv10d, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator4, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv10e, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator5, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv10f, new ViewGroup.LayoutParams(450, 450));
                layout.addView(separator6, new ViewGroup.LayoutParams(500, 15));
                layout.addView(imgOv10g, new ViewGroup.LayoutParams(450, 450));

                break;
            }case 11: {
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.tawaf_wada_Label));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.tawaf_wada_Desc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10, 20, 10, 20);
                layout.addView(txtLabel);
                layout.addView(txt);

                break;
            }
            // Text-only page laid out like page 1.
            case 12:{
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.perjalananKeMadinahLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.perjalananKeMadinahDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10,20,10,20);
                layout.addView(txtLabel);
                layout.addView(txt);
                break;
            }
            // Text-only page. A new page needs its own case here, and any spacers beyond
            // separator6 must be created before the switch.
            case 13:{
                layout.setOrientation(LinearLayout.VERTICAL);
                txtLabel = new TextView(context);
                txtLabel.setText(getResources().getString(R.string.persiapanPulangLabel));
                txtLabel.setTextSize(25);
                txtLabel.setTextColor(Color.BLACK);
                txtLabel.setGravity(Gravity.CENTER);
                txt = new TextView(context);
                txt.setText(getResources().getString(R.string.persiapanPulangDesc));
                txt.setTextSize(20);
                txt.setTextColor(Color.BLACK);
                txt.setGravity(Gravity.LEFT);
                txt.setPadding(10,20,10,20);
                layout.addView(txtLabel);
                layout.addView(txt);
                break;
            }
        }


        // The caller receives the layout itself; the return value does not depend on container,
        // and nothing is attached to it here.
        return layout;
    }

}
