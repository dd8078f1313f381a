/*
 * A plain Activity that shows one fixed image, the ihram prohibitions drawable, in the
 * single-image layout, with a fixed breadcrumb on the path button. It reads no intent extras, so
 * it opens the same way from any caller.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.alsavo.hajiumrah.R;

public class HaramPantangTawaf extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_1image);		

		setTitleFromActivityLabelCustom("Pantang Larang Tawaf");
		
	    Button button_path = (Button) findViewById(R.id.btn_path_umrah);  
	    String ActivityPath = "> Umrah >..";
	    button_path.setText(ActivityPath);

		setTitleFromActivityLabel(R.id.title_text);
		ImageView image1 = (ImageView) findViewById(R.id.image1_layout1image);
		image1.setImageResource(R.drawable.larangan_ihram);
	}

	// Title helpers are no-ops here since this activity does not extend DashboardActivity
	private void setTitleFromActivityLabel(int titleText) {}

	private void setTitleFromActivityLabelCustom(String string) {}

}
