/*
 * Drives the app's search under Robolectric. A query reaches SearchInterface as an ACTION_SEARCH
 * intent, and the result rows are read back as strings. A row is then opened by its position to
 * check which screen starts and what that screen shows. The search helper finds its target in the
 * calling screen's default_searchable meta-data, so each test first needs a screen to search from.
 * Rows are matched by their exact text, so renaming an entry makes openResult fail with "no row".
 * The suggestion check polls because the query is saved on another thread.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.hajiumrah.carian.SearchActivity;
import com.alsavo.hajiumrah.carian.SearchInterface;
import com.alsavo.hajiumrah.himpunandoa.DoaLihatKaabahMain;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaLaluBabBaniSyaibah;
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaKetikaMinumAirZam2;
import com.alsavo.hajiumrah.ibadahtawafwada.TawafSelamatTinggalContent;

/**
 * J15: search from the home screen, its results, where they lead, and the recent suggestions.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

	@Test
	public void queryListsMatchesOpensScreenAndIsSuggested() throws Exception {
		// Search is reached through the home screen's button, the same path a user takes.
		Activity carian = Host.open(home(), R.id.home_btn_carian);
		assertEquals(SearchActivity.class, carian.getClass());
		SearchInterface results = search(carian, "bercukur");
		// Only one row matches "bercukur", so the list's string form is exactly that single row.
		assertEquals("[doa bercukur]", rows(results).toString());
		Activity doa = openResult(results, "doa bercukur");
		assertEquals(DoaBercukur.class, doa.getClass());
		// Zero is the default when the extra is absent, so a screen started without accessCode
		// fails here instead of passing silently.
		assertEquals(300, doa.getIntent().getIntExtra("accessCode", 0));
		assertSearchButton(doa);
		// Checked last because the save may still be running when the screen opens; suggested
		// keeps polling for about five seconds.
		assertTrue("query not suggested", suggested("bercukur"));
	}

	@Test
	public void doaQueryIgnoresCaseAndLeadsIntoTheDoaLists() throws Exception {
		Activity carian = Host.start(SearchActivity.class, 100);
		SearchInterface results = search(carian, "Doa");
		// The upper-case query must give the same rows in the same order as the lower-case one.
		assertEquals(rows(search(carian, "doa")), rows(results));
		assertEquals(54, rows(results).size());
		// the Doa list opened from search keeps the search button
		Activity doaList = openResult(results, "senarai doa");
		assertEquals(DoaActivity.class, doaList.getClass());
		assertSearchButton(doaList);
		// its Zam-zam row carries 400
		Activity zamzam = Host.openRow(doaList, R.id.listViewDoa, 9);
		assertEquals(DoaKetikaMinumAirZam2.class, zamzam.getClass());
		assertEquals(400, zamzam.getIntent().getIntExtra("accessCode", 0));
		assertEquals("Doa Ketika Minum Air Zam-zam", title(zamzam));
		// Lihat Kaabah list, Bani Syaibah row, and back to that list
		Activity kaabah = Host.openRow(doaList, R.id.listViewDoa, 2);
		Activity syaibah = Host.openRow(kaabah, R.id.listViewDoa, 1);
		assertEquals(DoaLaluBabBaniSyaibah.class, syaibah.getClass());
		assertSearchButton(syaibah);
		// The back button is expected to start the Lihat Kaabah list, not go back to the search
		// results.
		Activity back = Host.open(syaibah, R.id.btn_back_prev);
		assertEquals(DoaLihatKaabahMain.class, back.getClass());
		assertEquals("Lihat Kaabah", title(back));
	}

	@Test
	public void resultsOpenTawafWadaPagesOrNotice() throws Exception {
		// "a" matches every entry used here
		SearchInterface results = search(Host.start(SearchActivity.class, 100), "a");
		String[] pages = { "tawaf wada - penerangan", "tawaf wada - tatacara", "tawaf wada - permasalahan" };
		// texts[i] is the expected txt_content for pages[i], so the two arrays must stay in the
		// same order.
		int[] texts = { R.string.pengertianPart, R.string.tatacaraPart, R.string.permasalahanPart };
		for (int i = 0; i < pages.length; i++) {
			Activity page = openResult(results, pages[i]);
			assertEquals(TawafSelamatTinggalContent.class, page.getClass());
			assertEquals(page.getString(texts[i]),
					((TextView) page.findViewById(R.id.txt_content)).getText().toString());
			assertSearchButton(page);
		}
		// Modul Haji is not built yet: a notice, no screen
		Host.tapRow(results, R.id.list_search, rows(results).indexOf("modul haji"));
		assertEquals(results.getString(R.string.Unavailable_ModulSdgDibangunkan),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		// getNextStartedActivity removes the intent it returns, so null shows the tap queued no
		// start at all.
		assertNull(shadowOf(results).getNextStartedActivity());
		// Tips Saie is not available yet: the same notice as the Saie menu, no screen
		Host.tapRow(results, R.id.list_search, rows(results).indexOf("tips saie"));
		assertEquals(results.getString(R.string.Pemberitahuan_notis),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertNull(shadowOf(results).getNextStartedActivity());
	}

	private static Activity home() {
		// This is the same intent the launcher sends, so the home screen is created as a real
		// launch.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(MenuUtamaActivity.class, launch).setup().get();
	}

	// Sends the query as Android's search dialog does: ACTION_SEARCH to the screen's searchable.
	private static SearchInterface search(Activity from, String query) throws Exception {
		// GET_META_DATA is needed because without it metaData is null and the getString below
		// throws.
		ActivityInfo info = from.getPackageManager().getActivityInfo(from.getComponentName(),
				PackageManager.GET_META_DATA);
		String target = info.metaData.getString("android.app.default_searchable");
		Intent intent = new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query)
				.setClassName(from, from.getPackageName() + target);
		assertEquals(SearchInterface.class.getName(), intent.getComponent().getClassName());
		// setup runs the whole create-to-resume sequence, so the result list is already filled
		// when rows reads it.
		return Robolectric.buildActivity(SearchInterface.class, intent).setup().get();
	}

	private static List<String> rows(Activity results) {
		ListAdapter adapter = ((ListView) results.findViewById(R.id.list_search)).getAdapter();
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++)
			rows.add(adapter.getItem(i).toString());
		return rows;
	}

	private static Activity openResult(Activity results, String row) {
		int position = rows(results).indexOf(row);
		// Fails with the row's name rather than letting a -1 position reach Host.openRow.
		assertTrue("no row " + row, position >= 0);
		return Host.openRow(results, R.id.list_search, position);
	}

	private static void assertSearchButton(Activity screen) {
		// A screen without backToSearchAct gets null here and throws a NullPointerException rather
		// than an assertion failure.
		assertEquals(View.VISIBLE, screen.findViewById(R.id.backToSearchAct).getVisibility());
	}

	private static String title(Activity activity) {
		return ((TextView) activity.findViewById(R.id.title_text)).getText().toString();
	}

	// Looks the query up in the recent-suggestions provider; the app saves it on a thread.
	private static boolean suggested(String query) throws InterruptedException {
		// This authority must match the app's suggestions provider; the selection keeps only rows
		// whose query column equals the text.
		Uri uri = Uri.parse("content://com.alsavo.hajiumrah.carian/suggestions");
		for (int tries = 0; tries < 50; tries++) {
			Cursor c = RuntimeEnvironment.getApplication().getContentResolver()
					.query(uri, null, "query = ?", new String[] { query }, null);
			// A null cursor counts as not found, so the loop keeps trying.
			boolean found = c != null && c.getCount() > 0;
			if (c != null)
				c.close();
			if (found)
				return true;
			// 50 tries at 100 ms each gives up after about five seconds.
			Thread.sleep(100);
		}
		return false;
	}
}
