/*
 * Shows the tawaf problems page, rendering HTML from a raw resource with drawable images and
 * tappable links. onCreate reads "accessCode", and for each of five accepted codes
 * permasalahanTawafContent runs the activity setup. It fixes the title, enables search and points
 * the back button at onClickTawaf with the received code. It then renders the text from readTxt.
 * The reader and image getter work as in TipsTawaf but read R.raw.tawaf_permasalahan.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class permasalahanTawaf extends DashboardActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        Intent recevIntent = getIntent();
        // Requires an extras Bundle on the intent; a missing "accessCode" reads as 0, which no
        // case accepts.
        final int accessCode = recevIntent.getExtras().getInt("accessCode");

        switch (accessCode) {

            case 200:
                permasalahanTawafContent(accessCode,savedInstanceState);
                break;

            case 300:
                permasalahanTawafContent(accessCode,savedInstanceState);
                break;

            case 600:
                permasalahanTawafContent(accessCode,savedInstanceState);
                break;

            case 610:
                permasalahanTawafContent(accessCode,savedInstanceState);
                break;                

            case 620:
                permasalahanTawafContent(accessCode,savedInstanceState);
                break;
        }

    }
    private void permasalahanTawafContent(final int accessNum, Bundle savedInstanceState){

        // super.onCreate is deferred to here, so it must stay first, before setContentView and the
        // findViewById calls.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.content1);
        setTitleFromActivityLabelCustom("Permasalahan");

        final Context ctx = getApplicationContext();
        //linearlayout view content
        LinearLayout layout = (LinearLayout)findViewById(R.id.txtLayout);
        //set background to linearlayout using resource from drawable
        layout.setBackgroundResource(R.drawable.backumrah);
        searchEnabler3(accessNum);

        //setup back button
        ImageButton btnBackPrev = (ImageButton)findViewById(R.id.btn_back_prev);

        btnBackPrev.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                onClickTawaf(v,accessNum);
            }
        });
        //create textView view
        TextView contentTxt = (TextView) findViewById(R.id.txt_content2);
        ImageGetter imgGetter = new ImageGetter(ctx);
        //render the raw HTML content with its images and clickable links
        contentTxt.setText(Html.fromHtml(readTxt(), imgGetter, null));
        // Without LinkMovementMethod, anchors from the HTML show as styled links but taps on them
        // do nothing.
        contentTxt.setMovementMethod(LinkMovementMethod.getInstance());

    }

    private String readTxt() {
        // Read byte by byte until -1; on IOException the stack trace is printed and the bytes read
        // so far are returned.
        InputStream inputStream = getResources().openRawResource(R.raw.tawaf_permasalahan);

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

        // Decoded with the platform default charset, so the raw file must use an encoding it reads
        // correctly.
        return byteArrayOutputStream.toString();
    }

    public class ImageGetter implements Html.ImageGetter {

        Context context;

        public ImageGetter(Context context) {

            this.context = context;

        }

        public Drawable getDrawable(String source) {

            int resID = 0;
            // Each img src must name a drawable resource of this package; an unknown name yields 0
            // here.
            resID = context.getResources().getIdentifier(source, "drawable", context.getPackageName());
            Drawable drawable = context.getApplicationContext().getResources().getDrawable(resID);
            // Intrinsic bounds give the image its natural size inside the text.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            return drawable;

        }
    };

}
