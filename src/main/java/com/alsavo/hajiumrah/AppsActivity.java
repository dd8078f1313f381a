/*
 * Shows the extra-apps screen using the sistem_tambahan_main layout under the dashboard parent,
 * and titles its header from the activity's label.
 */
package com.alsavo.hajiumrah;

import android.os.Bundle;

import com.alsavo.hajiumrah.library.DashboardActivity;

// Tajuk Apps pada ActionBar Parent
public class AppsActivity extends DashboardActivity {

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sistem_tambahan_main);
        
        setTitleFromActivityLabel (R.id.title_text);
	}

}
