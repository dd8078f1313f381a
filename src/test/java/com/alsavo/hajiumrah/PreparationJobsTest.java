/*
 * Walks the preparation section from the home screen through the Umrah steps, Persediaan,
 * Keperluan Diri and the physical lists down to each bag page. Titles and texts are checked
 * against string resources. Every new screen is built by Host.open or Host.openRow from the intent
 * the previous screen queued. The shows helpers search a screen's whole view tree for a text view
 * that holds an exact string, for pages whose text view has no fixed id. The last test starts
 * Keperluan Diri with code 610 and checks the codes handed down to the lists and back.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.alsavo.hajiumrah.persediaan.KeperluanDiri;
import com.alsavo.hajiumrah.persediaan.isikeperluandiri.Persediaan_fizikal_utama;

/**
 * J6: the preparation pages, the mental and physical lists, the jemaah and bag pages.
 */
@RunWith(RobolectricTestRunner.class)
public class PreparationJobsTest {

	/**
	 * The Umrah step list, the Persediaan list and their neighbours all use this id, so one
	 * constant serves every openRow here.
	 */
	private static final int LIST = R.id.listViewUmrah;

	@Test
	public void preparationPagesListsAndBags() {
		Activity home = Robolectric.buildActivity(MenuUtamaActivity.class).setup().get();
		// The Umrah button, then row 0, then row 0 again, reach the Persediaan list.
		Activity langkah = Host.openRow(Host.open(home, R.id.home_btn_umrah), LIST, 0);
		Activity persediaan = Host.openRow(langkah, LIST, 0);
		// rows, titles and texts are parallel. Row 2 is left out because it opens Keperluan Diri,
		// which is a menu and is opened below.
		int[] rows = { 0, 1, 3, 4, 5 };
		int[] titles = { R.string.kursusLabel, R.string.dokumenLabel, R.string.kesihatanLabel,
				R.string.pemilihanSyarikatLabel, R.string.perjalananLabel };
		int[] texts = { R.string.kursusContent, R.string.dokumenContent, R.string.kesihatanContent,
				R.string.pemilihanSyarikatContent, R.string.perjalananContent };
		for (int i = 0; i < rows.length; i++) {
			Activity page = Host.openRow(persediaan, LIST, rows[i]);
			assertEquals(page.getString(titles[i]), title(page));
			// The page shows the content string padded with one space on each side, so the
			// expected value adds them.
			assertEquals(" " + page.getString(texts[i]) + " ", text(page.findViewById(R.id.persediaanTxt)));
		}
		Activity diri = Host.openRow(persediaan, LIST, 2);
		// Mental list: item 4 has five headings; its Tutup closes it.
		Activity mental = Host.open(diri, R.id.mental_prep_btn);
		// The mental list holds 16 rows. Position 3 below is the fourth row, whose title is
		// point04.
		assertEquals(16, ((AdapterView<?>) mental.findViewById(R.id.listViewPersediaanMental)).getAdapter().getCount());
		Activity item = Host.openRow(mental, R.id.listViewPersediaanMental, 3);
		assertEquals(item.getString(R.string.point04), title(item));
		int[] headings = { R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4, R.id.txt5 };
		int[] headingTexts = { R.string.persediaan_mental_huraian_4_1, R.string.persediaan_mental_huraian_4_2,
				R.string.persediaan_mental_huraian_4_3, R.string.persediaan_mental_huraian_4_4,
				R.string.persediaan_mental_huraian_4_5 };
		for (int i = 0; i < headings.length; i++)
			assertEquals(item.getString(headingTexts[i]), text(item.findViewById(headings[i])));
		// The dismiss button finishes the item screen instead of starting another one.
		Host.tap(item, R.id.dismiss_btn);
		assertTrue(item.isFinishing());
		// Physical: men, then their shoulder bag.
		Activity men = Host.open(Host.open(diri, R.id.physical_prep_btn), R.id.jemaah_lelaki_btn);
		Activity bag = Host.open(men, R.id.beg_sandang_btn_m);
		assertEquals(bag.getString(R.string.begName1), title(bag));
		assertTrue(shows(bag, R.string.prep_beg_sandang_m_teks));
	}

	@Test
	public void featureTwoOpensEachJemaahAndBag() {
		// The physical main page is started directly with 100, the code the home route sends.
		Activity fizikal = Host.start(Persediaan_fizikal_utama.class, 100);
		int[] jemaah = { R.id.jemaah_lelaki_btn, R.id.jemaah_wanita_btn };
		int[] jemaahTexts = { R.string.prep_fizikal_jemaah_lelaki_teks, R.string.prep_fizikal_jemaah_wanita_teks };
		int[][] bags = { { R.id.beg_sandang_btn_m, R.id.beg_bagasi_tangan_btn_m, R.id.beg_bagasi_besar_btn_m },
				{ R.id.beg_sandang_btn_f, R.id.beg_bagasi_tangan_btn_f, R.id.beg_bagasi_besar_btn_f } };
		int[][] bagTexts = {
				{ R.string.prep_beg_sandang_m_teks, R.string.prep_beg_bagasi_tangan_m_teks, R.string.prep_beg_bagasi_besar_m_teks },
				{ R.string.prep_beg_sandang_f_teks, R.string.prep_beg_bagasi_tangan_f_teks, R.string.prep_beg_bagasi_besar_f_teks } };
		for (int j = 0; j < 2; j++) {
			Activity group = Host.open(fizikal, jemaah[j]);
			// The group number is j + 1: 1 for men and 2 for women.
			assertEquals(j + 1, group.getIntent().getIntExtra("jemaahCategoryNum", 0));
			assertTrue(shows(group, jemaahTexts[j]));
			for (int b = 0; b < 3; b++) {
				// Odd numbers for men, even for women; the page title is the button's label.
				Activity bag = Host.open(group, bags[j][b]);
				// begTypeNum is 2*b + 1 + j. Men (j = 0) get 1, 3 and 5 for the shoulder, hand and
				// big bag; women get 2, 4 and 6. For example, the women's hand bag is 2*1 + 1 + 1
				// = 4.
				assertEquals(2 * b + 1 + j, bag.getIntent().getIntExtra("begTypeNum", 0));
				// The label is read from the group screen's button, which must equal the bag
				// page's title.
				assertEquals(text(group.findViewById(bags[j][b])), title(bag));
				assertTrue(shows(bag, bagTexts[j][b]));
			}
		}
	}

	@Test
	public void searchedKeperluanDiriOpensBothListsAndComesBack() {
		// Search reaches Keperluan Diri with 610; both lists get 720 and go back with 610.
		Activity diri = Host.start(KeperluanDiri.class, 610);
		int[] buttons = { R.id.mental_prep_btn, R.id.physical_prep_btn };
		for (int i = 0; i < buttons.length; i++) {
			Activity list = Host.open(diri, buttons[i]);
			// Both lists must receive 720, not the 610 that Keperluan Diri itself got.
			assertEquals(720, list.getIntent().getIntExtra("accessCode", 0));
			Host.tap(list, R.id.btn_back_prev);
			// The back button queues a KeperluanDiri intent. Its code 610 is read from the queue
			// without building that screen.
			Intent back = shadowOf(list).getNextStartedActivity();
			assertEquals(KeperluanDiri.class.getName(), back.getComponent().getClassName());
			assertEquals(610, back.getIntExtra("accessCode", 0));
		}
	}

	private static String title(Activity screen) {
		return text(screen.findViewById(R.id.title_text));
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	// True when a text view on the screen shows the string.
	private static boolean shows(Activity screen, int string) {
		// The search starts at the decor view, so the title bar and every other view in the window
		// are searched.
		return shows(screen.getWindow().getDecorView(), screen.getString(string));
	}

	/**
	 * Depth-first search that stops at the first exact match. Buttons are TextViews, so their
	 * labels count too, and any surrounding spaces make a string not match.
	 */
	private static boolean shows(View view, String wanted) {
		if (view instanceof TextView && wanted.equals(text(view)))
			return true;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				if (shows(((ViewGroup) view).getChildAt(i), wanted))
					return true;
		return false;
	}
}
