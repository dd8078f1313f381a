package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.content.Intent;
import android.widget.Button;

/**
 * J1-J3: the home screen, its about dialog and its exit prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	@Test
	public void launcherShowsSixFeatureButtons() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		MenuUtamaActivity home = Robolectric.buildActivity(MenuUtamaActivity.class, launch).setup().get();
		int[] ids = { R.id.home_btn_haji, R.id.home_btn_umrah, R.id.home_btn_doa, R.id.home_btn_apps,
				R.id.home_btn_praujian, R.id.home_btn_carian };
		String[] labels = { "Haji", "Umrah", "Doa", "Apps", "Pra-Ujian", "Carian" };
		for (int i = 0; i < ids.length; i++)
			assertEquals(labels[i], ((Button) home.findViewById(ids[i])).getText().toString());
		Host.tap(home, R.id.home_btn_umrah);
		Intent started = shadowOf(home).getNextStartedActivity();
		assertEquals(UmrahActivity.class.getName(), started.getComponent().getClassName());
		assertEquals(100, started.getIntExtra("accessCode", 0));
	}
}
