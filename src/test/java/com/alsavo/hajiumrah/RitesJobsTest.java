/*
 * Tests the Tawaf, Saie and Tahallul parts of the Umrah steps: paging through each round, opening
 * every doa screen, the tawaf checklist verdict and the Kaabah gallery. Each intent carries an
 * access code that marks the route, and the tests check the codes each screen hands on and where
 * back buttons lead. Navigation goes through Host, so every screen is built from the intent its
 * predecessor queued. tick() and press() drive the checklist and its dialogs, and shown() reads
 * the gallery's current picture.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.widget.AdapterView;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alsavo.hajiumrah.himpunandoa.saie.DoaAntaraTiang2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitMarwah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaKetikaMenaikiBukitSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelaluiBabusSafa;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaMelambaiKaabah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan2;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan4;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan6;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan7;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTamatSaie;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_5;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_7;
import com.alsavo.hajiumrah.himpunandoa.saie.LafazNiatSaieUmrah;
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaKetikaMinumAirZam2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangSunatTawafMakamIbrahim;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling1;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling3;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling4;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling5;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling6;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaTawafKeliling7;
import com.alsavo.hajiumrah.himpunandoa.tawaf.LafazNiatSembahyangSunatTawaf;
import com.alsavo.hajiumrah.himpunandoa.tawaf.NiatTawafUmrah;
import com.alsavo.hajiumrah.ibadahsaie.SaieMain;
import com.alsavo.hajiumrah.ibadahsaie.TatacaraSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keduaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.pertamaSaie;
import com.alsavo.hajiumrah.ibadahtahallul.Tahallul;
import com.alsavo.hajiumrah.ibadahtawaf.JelajahKaabah;
import com.alsavo.hajiumrah.ibadahtawaf.SelesaiTawaf_2;
import com.alsavo.hajiumrah.ibadahtawaf.TatacaraTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.permasalahanTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.TipsTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.TawafMain;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.pertamaTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.selesaiTawaf;
import com.alsavo.hajiumrah.ibadahumrah.Langkah2Umrah;

/**
 * J9–J11: Tawaf, Saie and Tahallul from the Umrah step list, with the fixes on their search routes.
 */
@RunWith(RobolectricTestRunner.class)
public class RitesJobsTest {

	/**
	 * The Umrah step list and the Tawaf and Saie lists all use this id.
	 */
	private static final int LIST = R.id.listViewUmrah;

	// J9: the tawaf steps, each round's doa, the checklist and the Solat Sunat Tawaf page.
	@Test
	public void tawafGoesFromStartThroughSevenRoundsToSolatSunat() {
		// Row 6 of the Umrah step list opens Tawaf, as the title check confirms.
		Activity tawaf = Host.openRow(Host.start(Langkah2Umrah.class, 100), LIST, 6);
		assertEquals("Tawaf", text(tawaf, R.id.title_text));
		// Row 0 of Tawaf opens Tatacara Tawaf, and its row 0 opens the first step page, Permulaan.
		Activity page = Host.openRow(Host.openRow(tawaf, LIST, 0), LIST, 0);
		assertEquals("Permulaan", text(page, R.id.title_text));
		assertTrue(Host.open(page, R.id.btn_doa) instanceof NiatTawafUmrah);
		Class<?>[] doas = { DoaTawafKeliling1.class, DoaTawafKeliling2.class, DoaTawafKeliling3.class,
				DoaTawafKeliling4.class, DoaTawafKeliling5.class, DoaTawafKeliling6.class, DoaTawafKeliling7.class };
		for (int round = 0; round < 7; round++) {
			// Each Next opens the following round's page. After seven presses the page is Pusingan
			// Ketujuh.
			page = Host.open(page, R.id.btn_nextPage);
			assertEquals(doas[round], Host.open(page, R.id.btn_doa).getClass());
			// the doa between the two Rukun is told the round
			assertEquals(round + 1, Host.open(page, R.id.duarukun).getIntent().getIntExtra("pusingan", 0));
		}
		assertEquals("Pusingan Ketujuh", text(page, R.id.title_text));
		// Next on the seventh round opens the checklist.
		Activity checklist = Host.open(page, R.id.btn_nextPage);
		assertTrue(checklist instanceof selesaiTawaf);
		// Ticks the first eight rows, which are all the conditions, and none of the fault rows.
		tick(checklist, 0, 1, 2, 3, 4, 5, 6, 7);
		Host.tap(checklist, R.id.btn_semak);
		AlertDialog verdict = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Alhamdulillah.Tawaf anda sah.", shadowOf(verdict).getMessage().toString());
		// The positive button of the sah verdict starts Solat Sunat Tawaf, and follow picks up
		// that intent.
		press(verdict, AlertDialog.BUTTON_POSITIVE);
		Activity solat = Host.follow(checklist);
		assertTrue(solat instanceof SelesaiTawaf_2);
		// buttons and opened are parallel. The Babus Salam button is expected to open
		// DoaMelaluiBabusSafa.
		int[] buttons = { R.id.audioNiatSolatSunatTawaf, R.id.audioDoaSolatSunatTawaf, R.id.doaMinumZamZam,
				R.id.audioDoaMelaluiBabusSalam };
		Class<?>[] opened = { LafazNiatSembahyangSunatTawaf.class, DoaSelepasSembahyangSunatTawafMakamIbrahim.class,
				DoaKetikaMinumAirZam2.class, DoaMelaluiBabusSafa.class };
		for (int i = 0; i < buttons.length; i++)
			assertEquals(opened[i], Host.open(solat, buttons[i]).getClass());
	}

	// J9: the problems and tips pages show their HTML; the Kaabah gallery follows taps and Prev/Next.
	@Test
	public void tawafPagesAndKaabahGallery() {
		Activity tawaf = Host.openRow(Host.start(Langkah2Umrah.class, 100), LIST, 6);
		// Rows 1 and 2 show the problems and tips text, each starting with its heading.
		assertTrue(text(Host.openRow(tawaf, LIST, 1), R.id.txt_content2).startsWith("Permasalahan Tawaf"));
		assertTrue(text(Host.openRow(tawaf, LIST, 2), R.id.txt_content2).startsWith("Tips Tawaf"));
		Activity gallery = Host.openRow(tawaf, LIST, 3);
		assertEquals("Kaabah Sewaktu Umrah", text(gallery, R.id.txt));
		// Item 3 is the fourth picture, captioned Hajar Aswad and drawn from img_kaabah_4.
		shadowOf((AdapterView<?>) gallery.findViewById(R.id.Gallery01)).performItemClick(3);
		assertEquals("Hajar Aswad", text(gallery, R.id.txt));
		assertEquals(R.drawable.img_kaabah_4, shown(gallery));
		Host.tap(gallery, R.id.btnNext);
		assertEquals("Pintu Kaabah", text(gallery, R.id.txt));
		assertEquals(R.drawable.img_kaabah_5, shown(gallery));
		// Five Prev taps from the fifth picture go 5 to 4 to 3 to 2 to 1, and the fifth tap wraps
		// round to the last picture.
		for (int i = 0; i < 5; i++)
			Host.tap(gallery, R.id.btnPrev);
		// Prev wraps from the first picture to the last
		assertEquals("Makam Nabi Ibrahim", text(gallery, R.id.txt));
	}

	// Semak: all eight conditions, or all but 3 and 5, pass unless a fault (9–11) is ticked.
	@Test
	public void semakJudgesTheChecklist() {
		Activity checklist = Host.start(selesaiTawaf.class, 200);
		String[] verdicts = new String[4];
		// ticks add up: none; items 1,2,4,6,7,8; then 3, 5 and fault 10; then fault 10 off again
		int[][] ticks = { {}, { 0, 1, 3, 5, 6, 7 }, { 2, 4, 9 }, { 9 } };
		for (int i = 0; i < ticks.length; i++) {
			tick(checklist, ticks[i]);
			Host.tap(checklist, R.id.btn_semak);
			AlertDialog verdict = ShadowAlertDialog.getLatestAlertDialog();
			verdicts[i] = shadowOf(verdict).getMessage().toString();
			// The negative button only closes the verdict, so the same checklist is used for the
			// next pass.
			press(verdict, AlertDialog.BUTTON_NEGATIVE);
		}
		String no = "Maaf. Tawaf anda tidak sah. ";
		String yes = "Alhamdulillah.Tawaf anda sah.";
		assertEquals(Arrays.asList(no, yes, no, yes), Arrays.asList(verdicts));
	}

	// J10: Saie's start page and seven rounds open each of their doa screens with code and round.
	@Test
	public void saieRoundsOpenTheirDoa() {
		// Row 7 of the Umrah step list opens Saie.
		Activity saie = Host.openRow(Host.start(Langkah2Umrah.class, 100), LIST, 7);
		// Rows 1 to 3 only show a notice, and closing it must start no screen.
		for (int row = 1; row <= 3; row++) {
			Host.tapRow(saie, LIST, row);
			AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(saie.getString(R.string.Pemberitahuan_notis), shadowOf(notice).getMessage().toString());
			press(notice, AlertDialog.BUTTON_NEUTRAL);
			assertFalse(notice.isShowing());
			assertNull(shadowOf(saie).getNextStartedActivity());
		}
		// Row 0, then row 0 again, reach Saie's first page.
		Activity page = Host.openRow(Host.openRow(saie, LIST, 0), LIST, 0);
		assertTrue(Host.open(page, R.id.btn_doa) instanceof LafazNiatSaieUmrah);
		// The start page's second doa button opens the waving zikir with round 0.
		assertWaves(Host.open(page, R.id.btn_doa2), 0);
		// One row per round, in button order. Odd rounds have four doa ending at Marwah with a
		// Selepas Tiang doa, and even rounds have three ending at Safa.
		Class<?>[][] doas = {
				{ DoaSaiePusingan1.class, DoaAntaraTiang2.class, DoaSelepasTiang2_1.class, DoaKetikaMenaikiBukitMarwah.class },
				{ DoaSaiePusingan2.class, DoaAntaraTiang2.class, DoaKetikaMenaikiBukitSafa.class },
				{ DoaSaiePusingan3.class, DoaAntaraTiang2.class, DoaSelepasTiang2_3.class, DoaKetikaMenaikiBukitMarwah.class },
				{ DoaSaiePusingan4.class, DoaAntaraTiang2.class, DoaKetikaMenaikiBukitSafa.class },
				{ DoaSaiePusingan5.class, DoaAntaraTiang2.class, DoaSelepasTiang2_5.class, DoaKetikaMenaikiBukitMarwah.class },
				{ DoaSaiePusingan6.class, DoaAntaraTiang2.class, DoaKetikaMenaikiBukitSafa.class },
				{ DoaSaiePusingan7.class, DoaAntaraTiang2.class, DoaSelepasTiang2_7.class, DoaKetikaMenaikiBukitMarwah.class } };
		// buttons[i] opens expected[i]. The button just after them, btn_doa5 on odd rounds and
		// btn_doa4 on even ones, opens the zikir.
		int[] buttons = { R.id.btn_doa1, R.id.btn_doa2, R.id.btn_doa3, R.id.btn_doa4, R.id.btn_doa5 };
		String[] nth = { "Pertama", "Kedua", "Ketiga", "Keempat", "Kelima", "Keenam", "Ketujuh" };
		for (int round = 1; round <= 7; round++) {
			page = Host.open(page, R.id.btn_nextPage);
			assertEquals("Pusingan " + nth[round - 1], text(page, R.id.title_text));
			Class<?>[] expected = doas[round - 1];
			for (int i = 0; i < expected.length; i++) {
				Activity doa = Host.open(page, buttons[i]);
				assertEquals(expected[i], doa.getClass());
				// Every doa opened from a round page must get 200.
				assertEquals(200, doa.getIntent().getIntExtra("accessCode", 0));
				if (i == 0)
					assertEquals("Doa Saie Pusingan " + nth[round - 1], text(doa, R.id.title_text));
			}
			// the button after them is the zikir waving to the Kaabah
			assertWaves(Host.open(page, buttons[expected.length]), round);
		}
		// Next on round 7 opens Doa Selepas Tamat Saie.
		assertTrue(Host.open(page, R.id.btn_nextPage) instanceof DoaSelepasTamatSaie);
	}

	// J11: Tahallul's doa button opens the Doa Bercukur screen with its four doa.
	@Test
	public void tahallulOpensDoaBercukur() {
		// Row 8 of the Umrah step list opens Tahallul.
		Activity tahallul = Host.openRow(Host.start(Langkah2Umrah.class, 100), LIST, 8);
		assertEquals("Tahallul", text(tahallul, R.id.title_text));
		Activity doa = Host.open(tahallul, R.id.doaTahallul);
		assertTrue(doa instanceof DoaBercukur);
		assertEquals("Doa Bercukur", text(doa, R.id.title_text));
		// The Doa Bercukur list holds four rows.
		assertEquals(4, ((ListView) doa.findViewById(R.id.listView1)).getAdapter().getCount());
	}

	// Fix: Tatacara Saie from search sends 700, which all eight step pages accept; round 7 then
	// leads through Doa Selepas Tamat Saie on to Tahallul.
	@Test
	public void saieFromSearchReachesEveryStepAndTahallul() {
		// Tatacara Saie starts with 300. Each of its eight rows must open a step page that carries
		// 700, and the loop leaves page at the row 7 page.
		Activity tatacara = Host.start(TatacaraSaie.class, 300);
		Activity page = null;
		for (int row = 0; row < 8; row++) {
			page = Host.openRow(tatacara, LIST, row);
			assertEquals(700, page.getIntent().getIntExtra("accessCode", 0));
		}
		// Next on that page opens the screen whose button leads on to Tahallul.
		Activity last = Host.open(page, R.id.btn_nextPage);
		assertEquals("Terus ke Bahagian Tahallul", text(last, R.id.btn_nextPart));
		Activity tahallul = Host.open(last, R.id.btn_nextPart);
		assertTrue(tahallul instanceof Tahallul);
		// Tahallul must receive 500 on this route.
		assertEquals(500, tahallul.getIntent().getIntExtra("accessCode", 0));
	}

	// Fix: on the search route (730) the niat screen's back returns to Solat Sunat Tawaf, and
	// "Terus ke Bahagian Saie" opens Saie.
	@Test
	public void solatSunatTawafFromSearchGoesBackAndOnToSaie() {
		// With 300, row 6 opens Tawaf and row 0 opens Tatacara Tawaf. Row 9 then opens Solat Sunat
		// Tawaf with 730.
		Activity tatacara = Host.openRow(Host.openRow(Host.start(Langkah2Umrah.class, 300), LIST, 6), LIST, 0);
		Activity solat = Host.openRow(tatacara, LIST, 9);
		assertEquals(730, solat.getIntent().getIntExtra("accessCode", 0));
		Activity niat = Host.open(solat, R.id.audioNiatSolatSunatTawaf);
		// The niat screen's back button must start SelesaiTawaf_2 on this route.
		assertTrue(Host.open(niat, R.id.btn_back_prev) instanceof SelesaiTawaf_2);
		// The same solat screen is tapped again. Each follow takes only the intent its own tap
		// queued.
		Activity babusSafa = Host.open(solat, R.id.audioDoaMelaluiBabusSalam);
		assertEquals("Terus ke Bahagian Saie", text(babusSafa, R.id.btn_nextPart));
		Activity saie = Host.open(babusSafa, R.id.btn_nextPart);
		assertTrue(saie instanceof SaieMain);
		// Saie must receive 510 on this route.
		assertEquals(510, saie.getIntent().getIntExtra("accessCode", 0));
	}

	// Fix: a round's doa go back to that round at the first press of the back button.
	@Test
	public void roundDoaGoBackToTheirRoundAtOnce() {
		Activity saie1 = Host.start(pertamaSaie.class, 200);
		// The same pertamaSaie screen is used for three buttons. Each tap builds a fresh doa
		// screen, and the round screen is not changed by it.
		Activity[] rounds = { saie1, saie1, saie1, Host.start(keduaSaie.class, 200), Host.start(pertamaTawaf.class, 200) };
		int[] buttons = { R.id.btn_doa2, R.id.btn_doa4, R.id.btn_doa5, R.id.btn_doa3, R.id.duarukun };
		for (int i = 0; i < rounds.length; i++) {
			Activity doa = Host.open(rounds[i], buttons[i]);
			Host.tap(doa, R.id.btn_back_prev);
			// A single back tap must start the round's own class. The doa's simple name names the
			// failing case.
			assertEquals(doa.getClass().getSimpleName(), rounds[i].getClass(), Host.follow(doa).getClass());
		}
	}

	// Fix: a tawaf step opened on the 600 route goes back to Tatacara Tawaf on that route.
	@Test
	public void tawafStepGoesBackToTatacaraOnItsRoute() {
		// TawafMain started with 500 hands 600 to Tatacara Tawaf through row 0.
		Activity tatacara = Host.openRow(Host.start(TawafMain.class, 500), LIST, 0);
		assertEquals(600, tatacara.getIntent().getIntExtra("accessCode", 0));
		Activity step = Host.openRow(tatacara, LIST, 0);
		Host.tap(step, R.id.btn_back_prev);
		Activity back = Host.follow(step);
		assertTrue(back instanceof TatacaraTawaf);
		// The step's back button must carry 600, so Tatacara stays on the same route.
		assertEquals(600, back.getIntent().getIntExtra("accessCode", 0));
	}

	private static String text(Activity on, int id) {
		return ((TextView) on.findViewById(id)).getText().toString();
	}

	// Ticks the checklist rows' boxes, as a user taps them.
	private static void tick(Activity checklist, int... rows) {
		ListView list = (ListView) checklist.findViewById(R.id.listViewChecklist);
		// Populating creates the row views so getChildAt can reach them. Each click toggles its
		// box, so ticking a row twice clears it, which the Semak test relies on.
		shadowOf(list).populateItems();
		for (int row : rows)
			list.getChildAt(row).findViewById(R.id.chckbox).performClick();
	}

	// A dialog button's click runs on the main looper.
	private static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// The click's handling runs on the main looper, so idling lets it take effect before the
		// caller checks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	// The picture the gallery's ImageSwitcher shows. The host's ViewAnimator counts the shown child
	// apart from ViewSwitcher, so the new picture may sit on the "next" child.
	private static int shown(Activity gallery) {
		ImageSwitcher switcher = (ImageSwitcher) gallery.findViewById(R.id.ImageSwitcher01);
		ImageView view = (ImageView) switcher.getCurrentView();
		// When the current view shows no drawable, the new picture is on the next view.
		if (view.getDrawable() == null)
			view = (ImageView) switcher.getNextView();
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	// The zikir screen opened from a saie page, with the page's code and round.
	private static void assertWaves(Activity doa, int round) {
		assertTrue(doa instanceof DoaMelambaiKaabah);
		assertEquals(200, doa.getIntent().getIntExtra("accessCode", 0));
		// The default is -1, so a missing extra fails even when round 0 is expected.
		assertEquals(round, doa.getIntent().getIntExtra("pusinganSaie", -1));
	}
}
