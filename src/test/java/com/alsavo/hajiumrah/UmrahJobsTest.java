/*
 * Walks the Haji and Umrah menus from the home screen and checks titles, texts, list counts,
 * pictures, audio and notices on each screen reached. Before each test the clips are set up and a
 * MediaPlayer create listener keeps the newest player, so audio checks can inspect it. Helpers
 * read titles and texts, count adapter items and search the view tree for a string. assertNotice
 * checks the shared notice dialog and also closes it. The zoom test maps the drawable through the
 * image matrix and feeds synthetic two-finger MotionEvents to pinch the picture.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaLaluBabBaniSyaibah;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaNampakBaitullah;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaBabusSalam;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaMulaMasuk;
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatSolatSunatIhram;
import com.alsavo.hajiumrah.himpunandoa.safar.LafazNiatUmrah;
import com.alsavo.hajiumrah.himpunandoa.safar.NiatMandiSunatIhram;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan2;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keduaSaie;
import com.alsavo.hajiumrah.ibadahsaie.tatacara.keempatSaie;
import com.alsavo.hajiumrah.ibadahtawaf.tatacara.pertamaTawaf;
import com.alsavo.hajiumrah.ibadahumrah.MasukKotaMekah;
import com.alsavo.hajiumrah.ibadahumrah.MasukMasjidilHaram;
import com.alsavo.hajiumrah.ibadahumrah.PersediaanUmrah;
import com.alsavo.hajiumrah.ibadahumrah.Tips;
import com.alsavo.hajiumrah.tips.TipsUmrahMain;
import com.alsavo.hajiumrah.ibadahihram.CaraPakaiIhram;
import com.alsavo.hajiumrah.ibadahtawaf.TipsTawaf;
import com.alsavo.hajiumrah.library.TouchImageView;

/**
 * J4, J5, J7, J8, J12, J14: Haji overview, Umrah menu, Ihram, Mecca, Tawaf Wada', Tips, zoomable picture.
 */
@RunWith(RobolectricTestRunner.class)
public class UmrahJobsTest {

	/**
	 * Row positions in these tests refer to listViewUmrah unless a different list id is passed.
	 */
	private static final int LIST = R.id.listViewUmrah;

	/**
	 * Replaced on every MediaPlayer creation, so it holds only the most recent player.
	 */
	private MediaPlayer player;

	@Before
	public void clips() {
		Host.playableClips();
		// Keeps the last player the app made, to hear what it plays.
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer made, ShadowMediaPlayer shadow) {
				player = made;
			}
		});
	}

	@Test
	public void hajiOverviewShowsEachStepAndGoesBack() {
		Activity routes = Host.open(home(), R.id.home_btn_haji);
		Activity overview = Host.openRow(routes, LIST, 0);
		// The overview has 13 steps; before any tap, the page labelled rumahLabel is expected to
		// be showing.
		assertEquals(13, rows(overview, R.id.number_list));
		assertNotNull(page(overview, R.string.rumahLabel));
		// Step 7 (Tawaf): title, text and its five pictures.
		Host.tapRow(overview, R.id.number_list, 6);
		ViewGroup page = page(overview, R.string.tawaf_Label);
		assertEquals(overview.getString(R.string.tawaf_Desc), text(page.getChildAt(1)));
		int[] pictures = { R.drawable.img_ov_7a, R.drawable.img_ov_7b, R.drawable.img_ov_7c,
				R.drawable.img_ov_7d, R.drawable.img_ov_7e };
		for (int i = 0; i < pictures.length; i++)
			assertEquals(pictures[i], shadowOf(page.getChildAt(2 + 2 * i).getBackground()).getCreatedFromResId());
		// The second Haji route raises the notice instead of opening a screen.
		Host.tapRow(routes, LIST, 1);
		assertNotice();
		// Tapped rather than opened so the started intent itself can be inspected for its class
		// and extra.
		Host.tap(overview, R.id.btn_back_prev);
		Intent back = shadowOf(overview).getNextStartedActivity();
		assertEquals(SepintasLaluActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(100, back.getIntExtra("accessCode", 0));
	}

	@Test
	public void umrahMenuOpensItsFourScreens() {
		Activity umrah = Host.open(home(), R.id.home_btn_umrah);
		Activity langkah = Host.openRow(umrah, LIST, 0);
		assertEquals("Langkah Demi Langkah", title(langkah));
		assertEquals(9, rows(langkah, LIST));
		Host.tapRow(langkah, LIST, 4);
		// Row 4 of Langkah Demi Langkah shows only the notice.
		assertNotice();
		assertEquals(umrah.getString(R.string.tipsLabel), title(Host.openRow(umrah, LIST, 1)));
		assertEquals(umrah.getString(R.string.tawafWadaLabel), title(Host.openRow(umrah, LIST, 2)));
		Activity jelajah = Host.openRow(umrah, LIST, 3);
		// Gallery01 is an AdapterView, so rows counts its 11 gallery items.
		assertEquals(11, rows(jelajah, R.id.Gallery01));
	}

	@Test
	public void ihramPagesShowTextPicturesAndNiat() {
		// langkah builds home, Umrah and Langkah afresh on each call, so tests share no
		// activities.
		Activity ihram = Host.openRow(langkah(), LIST, 1);
		assertEquals(7, rows(ihram, LIST));
		assertTrue(shows(Host.openRow(ihram, LIST, 1), R.string.content_berwudhuk_teks));
		// Rows 3 and 4 must show their picture as a TouchImageView in the first child of
		// layout_ctnt.
		assertTrue(picture(Host.openRow(ihram, LIST, 3)) instanceof TouchImageView);
		assertTrue(picture(Host.openRow(ihram, LIST, 4)) instanceof TouchImageView);
		Activity mandi = Host.openRow(ihram, LIST, 0);
		assertTrue(shows(mandi, R.string.content_mandisunat_teks));
		assertTrue(Host.open(mandi, R.id.audioNiatMandiSunatIhram) instanceof NiatMandiSunatIhram);
		Activity solat = Host.openRow(ihram, LIST, 2);
		assertTrue(shows(solat, R.string.content_solatsunat_teks));
		assertTrue(Host.open(solat, R.id.audioNiatSolatSunatIhram) instanceof LafazNiatSolatSunatIhram);
		Activity niat = Host.openRow(ihram, LIST, 5);
		assertTrue(shows(niat, R.string.content_niat_d_miqat_teks));
		assertTrue(Host.open(niat, R.id.audioLafazNiatUmrah) instanceof LafazNiatUmrah);
		// Bertalbiah: a row tap plays the talbiah clip and shows the pause icon.
		Activity talbiah = Host.openRow(ihram, LIST, 6);
		Host.tapRow(talbiah, R.id.listView1, 0);
		// The clip must be playing right after the tap, without idling the looper.
		assertTrue(player.isPlaying());
		// getSourceResId tells which raw resource the player was given.
		assertEquals(R.raw.talbiah, shadowOf(player).getSourceResId());
		assertEquals(View.VISIBLE, talbiah.findViewById(R.id.pause).getVisibility());
	}

	@Test
	public void meccaStepsOpenTheirDoaScreens() {
		Activity langkah = langkah();
		Activity kota = Host.openRow(langkah, LIST, 2);
		assertEquals("Masuk Kota Mekah", title(kota));
		assertTrue(Host.openRow(kota, LIST, 0) instanceof DoaMulaMasuk);
		assertTrue(shows(Host.openRow(langkah, LIST, 3), R.string.content_di_hotel_mekah_teks));
		// Row 5 opens a screen whose three audio buttons each start a different doa screen.
		Activity haram = Host.openRow(langkah, LIST, 5);
		assertTrue(Host.open(haram, R.id.audio1) instanceof DoaBabusSalam);
		assertTrue(Host.open(haram, R.id.audio2) instanceof DoaNampakBaitullah);
		assertTrue(Host.open(haram, R.id.audio3) instanceof DoaLaluBabBaniSyaibah);
	}

	@Test
	public void tawafWadaRowsShowTheirPages() {
		Activity wada = Host.openRow(Host.open(home(), R.id.home_btn_umrah), LIST, 2);
		int[] titles = { R.string.tawafWadaPart_1, R.string.tawafWadaPart_2, R.string.tawafWadaPart_3 };
		int[] texts = { R.string.pengertianPart, R.string.tatacaraPart, R.string.permasalahanPart };
		// titles and texts are read at the same index, so row i must show both titles[i] and
		// texts[i].
		for (int i = 0; i < 3; i++) {
			Activity page = Host.openRow(wada, LIST, i);
			assertEquals(wada.getString(titles[i]), title(page));
			assertEquals(wada.getString(texts[i]), text(page.findViewById(R.id.txt_content)));
		}
	}

	@Test
	public void tipsOpenTawafFridayAndPlaces() {
		Activity tips = Host.openRow(Host.open(home(), R.id.home_btn_umrah), LIST, 1);
		Activity umrahTips = Host.openRow(tips, LIST, 0);
		assertTrue(Host.openRow(umrahTips, R.id.listViewTipsUmrah, 0) instanceof TipsTawaf);
		// Rows 1 and 2 of the Umrah tips list raise the notice instead of opening a screen.
		Host.tapRow(umrahTips, R.id.listViewTipsUmrah, 1);
		assertNotice();
		Host.tapRow(umrahTips, R.id.listViewTipsUmrah, 2);
		assertNotice();
		Activity jumaat = Host.openRow(tips, LIST, 1);
		assertEquals(tips.getString(R.string.solatJumaatContent), text(jumaat.findViewById(R.id.tipsMainContainerTxt)));
		assertEquals(12, rows(jumaat, R.id.gridview));
		Activity places = Host.openRow(tips, LIST, 2);
		assertEquals(12, rows(places, R.id.listViewTempatDoa));
		// Position 6 is the seventh place, which is why label_tempat_7 and tempat_7 are expected.
		Activity place = Host.openRow(places, R.id.listViewTempatDoa, 6);
		assertEquals(tips.getString(R.string.label_tempat_7), title(place));
		assertEquals(tips.getString(R.string.tempat_7), text(place.findViewById(R.id.tipsMainContainerTxt)));
		assertEquals(4, rows(place, R.id.gridview));
	}

	// Fix: a screen started without a code it knows stays empty instead of crashing; the Umrah
	// steps also open with no extras at all.
	@Test
	public void screensWithoutAKnownCodeStayEmpty() {
		// All nine screens get accessCode 0; only MasukKotaMekah, MasukMasjidilHaram and
		// PersediaanUmrah, at indexes 6 to 8, also get an empty intent.
		Class<?>[] screens = { DoaSaiePusingan2.class, keduaSaie.class, keempatSaie.class, pertamaTawaf.class,
				Tips.class, TipsUmrahMain.class, MasukKotaMekah.class, MasukMasjidilHaram.class, PersediaanUmrah.class };
		for (int i = 0; i < screens.length; i++) {
			// asSubclass throws ClassCastException if a listed class is not an Activity.
			Class<? extends Activity> screen = screens[i].asSubclass(Activity.class);
			assertCreatedEmpty(screen, new Intent().putExtra("accessCode", 0));
			if (i >= 6)
				assertCreatedEmpty(screen, new Intent());
		}
	}

	// Android throws when onCreate leaves mCalled false (super.onCreate not run); the host does not.
	private static void assertCreatedEmpty(Class<? extends Activity> screen, Intent intent) {
		// Only create runs, so the check covers onCreate and nothing after it.
		Activity created = Robolectric.buildActivity(screen, intent).create().get();
		// mCalled is not public, so it is read by reflection; the screen's simple name tells which
		// one failed.
		assertTrue(screen.getSimpleName(), ReflectionHelpers.<Boolean>getField(created, "mCalled"));
		// A null title_text shows that the screen did not build its titled content.
		assertNull(created.findViewById(R.id.title_text));
	}

	@Test
	public void ihramPictureFitsCentredAndZoomsBetweenOneAndMax() {
		Activity page = Host.start(CaraPakaiIhram.class, 100);
		ImageView img = picture(page);
		RectF fit = shown(img);
		// Fitted: inside the view, centred, filling it on one side.
		assertEquals(img.getWidth() - fit.right, fit.left, 1);
		assertEquals(img.getHeight() - fit.bottom, fit.top, 1);
		assertTrue(fit.left >= -1 && fit.top >= -1);
		// At least one side fills the view, so the picture is scaled to fit and not just placed.
		assertTrue(fit.width() >= img.getWidth() - 1 || fit.height() >= img.getHeight() - 1);
		// A 100-to-1600 span is a 16x pinch, yet only 4x the fitted width is expected, so growth
		// must stop at the view's maximum zoom.
		pinch(img, 100, 1600);
		assertEquals(4 * fit.width(), shown(img).width(), 1);
		// Pinching back by the same ratio must stop at the fitted size instead of shrinking below
		// it.
		pinch(img, 1600, 100);
		assertEquals(fit.width(), shown(img).width(), 1);
	}

	private static Activity home() {
		return Robolectric.buildActivity(MenuUtamaActivity.class).setup().get();
	}

	private static Activity langkah() {
		return Host.openRow(Host.open(home(), R.id.home_btn_umrah), LIST, 0);
	}

	private static String title(Activity screen) {
		return text(screen.findViewById(R.id.title_text));
	}

	private static String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private static int rows(Activity screen, int id) {
		return ((AdapterView<?>) screen.findViewById(id)).getAdapter().getCount();
	}

	// The overview page with the title that the fragment shows, once its transaction has run.
	private static ViewGroup page(Activity overview, int title) {
		// Fragment transactions run on the main looper, so idling it first makes the page views
		// exist.
		shadowOf(Looper.getMainLooper()).idle();
		View label = find(overview.findViewById(R.id.the_frag), overview.getString(title));
		// The label's parent is taken as the page, so callers index page children relative to it.
		return label == null ? null : (ViewGroup) label.getParent();
	}

	private static ImageView picture(Activity screen) {
		// The cast assumes layout_ctnt's first child is an ImageView and throws if it is not.
		return (ImageView) ((ViewGroup) screen.findViewById(R.id.layout_ctnt)).getChildAt(0);
	}

	// True when a text view on the screen shows the string.
	private static boolean shows(Activity screen, int string) {
		return find(screen.getWindow().getDecorView(), screen.getString(string)) != null;
	}

	// The text view under the view that shows the text, or null.
	private static View find(View view, String wanted) {
		// Searches depth first and returns the first match, so the earliest text view in the tree
		// wins.
		if (view instanceof TextView && wanted.equals(text(view)))
			return view;
		// The instanceof test in the loop condition makes leaf views skip the loop and return
		// null.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = find(((ViewGroup) view).getChildAt(i), wanted);
			if (found != null)
				return found;
		}
		return null;
	}

	// The notice is up with its message; Tutup closes it.
	private static void assertNotice() {
		AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(notice.isShowing());
		assertEquals(notice.getContext().getString(R.string.Pemberitahuan_notis), shadowOf(notice).getMessage());
		notice.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		// The dismissal is posted, so the looper must idle before isShowing turns false.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(notice.isShowing());
	}

	// Where the picture is drawn in the view.
	private static RectF shown(ImageView img) {
		// Drawable bounds are in the drawable's own coordinates; mapping them through the image
		// matrix adds the view's scale and translation.
		RectF rect = new RectF(img.getDrawable().getBounds());
		Matrix matrix = img.getImageMatrix();
		matrix.mapRect(rect);
		return rect;
	}

	// Two fingers on the centre, moving from one span apart to the other in steps.
	private static void pinch(View view, int from, int to) {
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		long t = SystemClock.uptimeMillis();
		view.onTouchEvent(touch(t, MotionEvent.ACTION_DOWN, x, y, 1, 0));
		// Pointer index 1 is shifted into the action, which marks the second finger going down at
		// the starting span.
		view.onTouchEvent(touch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 2, from));
		for (int i = 1; i <= 8; i++)
			view.onTouchEvent(touch(t + 10 * i, MotionEvent.ACTION_MOVE, x, y, 2, from + (to - from) * i / 8));
		// The second finger lifts at the final span, 100 ms after the gesture began, before the
		// last finger goes up.
		view.onTouchEvent(touch(t + 100, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), x, y, 2, to));
		view.onTouchEvent(touch(t + 100, MotionEvent.ACTION_UP, x, y, 1, 0));
	}

	private static MotionEvent touch(long time, int action, float x, float y, int fingers, int span) {
		MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
		for (int i = 0; i < fingers; i++) {
			props[i] = new MotionEvent.PointerProperties();
			props[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			// Finger 0 sits span/2 left of centre and finger 1 span/2 right, so they are exactly
			// span apart; a lone finger with span 0 sits on the centre.
			coords[i].x = x + (i == 0 ? -span / 2f : span / 2f);
			coords[i].y = y;
		}
		// Each event's down time equals its own event time; precision is 1 on both axes, and
		// metaState, buttonState, deviceId, edgeFlags, source and flags are all 0.
		return MotionEvent.obtain(time, time, action, fingers, props, coords, 0, 0, 1, 1, 0, 0, 0, 0);
	}
}
