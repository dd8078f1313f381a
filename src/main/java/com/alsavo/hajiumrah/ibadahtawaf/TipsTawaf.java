/*
 * Shows the tawaf tips page, rendering HTML from a raw resource into a text view with inline
 * images looked up as drawables. Unlike the sibling screens, onCreate calls super.onCreate and
 * sets the content1 layout before checking "accessCode". It then passes each accepted code to
 * tipsTawafContent. That method sets the title through setActLabel, enables search, wires the back
 * button by code and renders the text. readTxt supplies the markup, and the inner ImageGetter
 * resolves each image source by name.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TipsTawaf extends DashboardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent recevIntent = getIntent();
        // The extras Bundle must be present; getInt returns 0 for a missing key, and no case
        // handles 0.
        final int accessCode = recevIntent.getExtras().getInt("accessCode");
        final Context ctx = getApplicationContext();

        // The layout is set before the switch, so findViewById in tipsTawafContent can rely on it
        // for every accepted code.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content1);

        switch (accessCode) {

            case 100:
                tipsTawafContent(ctx,accessCode);
                break;

            case 200:
                tipsTawafContent(ctx,accessCode);
                break;

            case 300:
                tipsTawafContent(ctx,accessCode);
                break;

            case 600:
                tipsTawafContent(ctx,accessCode);
                break;

            case 610:
                tipsTawafContent(ctx,accessCode);
                break;                

            case 620:
                tipsTawafContent(ctx,accessCode);
                break;
        }

    }
    private void setActLabel(final int accessNum){

        // Code 100 titles the page with R.string.tipsLabel; the other five accepted codes all use
        // R.string.tawafLabel.
        switch (accessNum) {

            case 100:
                String partLabel = getResources().getString(R.string.tipsLabel);
                setTitleFromActivityLabelCustom(partLabel);
                break;

            case 200:
                String partLabel2 = getResources().getString(R.string.tawafLabel);
                setTitleFromActivityLabelCustom(partLabel2);
                break;

            case 300:
                String partLabel3 = getResources().getString(R.string.tawafLabel);
                setTitleFromActivityLabelCustom(partLabel3);
                break;

            case 600:
                String partLabel4 = getResources().getString(R.string.tawafLabel);
                setTitleFromActivityLabelCustom(partLabel4);
                break;

            case 610:
                String partLabel5 = getResources().getString(R.string.tawafLabel);
                setTitleFromActivityLabelCustom(partLabel5);
                break;                

            case 620:
                String partLabel6 = getResources().getString(R.string.tawafLabel);
                setTitleFromActivityLabelCustom(partLabel6);
                break;
        }

    }
    private void tipsTawafContent(Context ctx, final int accessNum){
        setActLabel(accessNum);
        searchEnabler3(accessNum);
        //linearlayout view content
        LinearLayout layout = (LinearLayout)findViewById(R.id.txtLayout);
        //set background to linearlayout using resource from drawable
        layout.setBackgroundResource(R.drawable.backumrah);

        ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);
        btnBackPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {

                // Same split as the title: 100 goes back through onClickTipUmrah, and every other
                // accepted code through onClickTawaf, each with the code this screen was started
                // with.
                switch (accessNum) {

                    case 100:
                        onClickTipUmrah(v,accessNum);
                        break;

                    case 200:
                        onClickTawaf(v,accessNum);
                        break;

                    case 300:
                        onClickTawaf(v,accessNum);
                        break;

                    case 600:
                        onClickTawaf(v,accessNum);
                        break;

                    case 610:
                        onClickTawaf(v,accessNum);
                        break;                        

                    case 620:
                        onClickTawaf(v,accessNum);
                        break;
                }

            }
        });

        //create textView widget
        TextView contentTxt = (TextView) findViewById(R.id.txt_content2);
        // The application context is enough here because it is only used to look up resources by
        // name.
        ImageGetter imgGetter = new ImageGetter(ctx);
        //render the raw HTML content with its images
        contentTxt.setText(Html.fromHtml(readTxt(), imgGetter, null));



    }

    private String readTxt() {
        // Reads R.raw.tawaf_tips one byte at a time until read() returns -1 at end of stream.
        InputStream inputStream = getResources().openRawResource(R.raw.tawaf_tips);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        int i;
        try {
            i = inputStream.read();
            while (i != -1)
            {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // toString() decodes with the platform default charset, so the raw file's encoding must be
        // one that charset reads correctly.
        return byteArrayOutputStream.toString();
    }

    /**
     * Lets Html.fromHtml turn each img tag's src into a drawable from this app's resources.
     */
    public class ImageGetter implements Html.ImageGetter {

        Context context;

        public ImageGetter(Context context) {

            this.context = context;

        }

        public Drawable getDrawable(String source) {

            int resID = 0;
            // The src is treated as a drawable resource name in this package, so src="backumrah"
            // resolves to R.drawable.backumrah. Every src in the raw HTML must name an existing
            // drawable, since an unknown name gives 0.
            resID = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            Drawable drawable = context.getApplicationContext().getResources().getDrawable(resID);
            // Bounds set to the intrinsic size make the image draw at its natural size; a drawable
            // with unset bounds would take no space in the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;

        }
    };

}
