/*
 * Shows the placeholder under-construction layout titled Soal Jawab; it reads no extras and wires
 * no buttons, unlike the sibling tawaf screens.
 */
package com.alsavo.hajiumrah.ibadahtawaf;

import android.os.Bundle;

import com.alsavo.hajiumrah.R;
import com.alsavo.hajiumrah.library.DashboardActivity;

public class FAQTawaf extends DashboardActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	    setContentView(R.layout.under_construction);

		super.setTitleFromActivityLabelCustom("Soal Jawab");
	}
}
