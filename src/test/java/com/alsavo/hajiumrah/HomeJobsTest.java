/*
 * Robolectric tests that drive the launcher screen MenuUtamaActivity. They cover its feature
 * buttons, its about dialog, the back-key exit prompt, and four screens that are reached only by
 * class name. Each test builds a fresh home screen through home() and taps views through Host.tap
 * or performClick. It then reads what the shadows recorded, either the next started intent or the
 * latest dialog. Dialog buttons go through press(), which idles the main looper so the dialog has
 * closed before isShowing is checked.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import com.alsavo.hajiumrah.carian.SearchActivity;
import com.alsavo.hajiumrah.ibadahtawaf.FAQTawaf;
import com.alsavo.hajiumrah.ibadahtawaf.HaramPantangTawaf;
import com.alsavo.hajiumrah.sistempenjejakanlokasi.SistemMain;

/**
 * J1–J3, J17: the home screen, its about dialog, its exit prompt, and the screens nothing starts.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

	@Test
	public void launcherButtonsOpenFeaturesOrNotice() {
		MenuUtamaActivity home = home();
		// ids and screens are parallel arrays: ids[i] must start screens[i], so their order has to
		// stay matched.
		int[] ids = { R.id.home_btn_haji, R.id.home_btn_umrah, R.id.home_btn_doa, R.id.home_btn_carian };
		Class<?>[] screens = { SepintasLaluActivity.class, UmrahActivity.class, DoaActivity.class,
				SearchActivity.class };
		for (int i = 0; i < ids.length; i++) {
			Host.tap(home, ids[i]);
			// getNextStartedActivity removes the intent from the shadow's queue, so each pass sees
			// only what its own tap started. A tap that starts nothing gives null, which fails at
			// getComponent.
			Intent started = shadowOf(home).getNextStartedActivity();
			assertEquals(screens[i].getName(), started.getComponent().getClassName());
			// Every launcher button must send 100. The default 0 comes back when the extra is
			// absent, so a missing extra fails as well.
			assertEquals(100, started.getIntExtra("accessCode", 0));
		}
		// Apps and Pra-Ujian only show a notice, closed by Tutup
		int[] noticeIds = { R.id.home_btn_apps, R.id.home_btn_praujian };
		// Parallel to noticeIds: Apps shows Pemberitahuan_notis2 and Pra-Ujian shows
		// Pemberitahuan_notis.
		int[] notices = { R.string.Pemberitahuan_notis2, R.string.Pemberitahuan_notis };
		for (int i = 0; i < noticeIds.length; i++) {
			Host.tap(home, noticeIds[i]);
			// getLatestAlertDialog gives the most recently built dialog, so each pass checks the
			// notice raised by its own tap.
			AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(home.getString(notices[i]), shadowOf(notice).getMessage().toString());
			Button tutup = notice.getButton(DialogInterface.BUTTON_NEUTRAL);
			assertEquals("Tutup", tutup.getText().toString());
			press(tutup);
			assertFalse(notice.isShowing());
		}
		// The four launches above were already taken from the queue, so null here shows that
		// neither notice button started a screen.
		assertNull(shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void aboutDialogShowsVersionAndContacts() {
		MenuUtamaActivity home = home();
		Host.tap(home, R.id.aboutApps);
		Dialog about = ShadowDialog.getLatestDialog();
		// The version name is part of the title, so this check and the "v.1.1.8" check below must
		// change together with the app version.
		assertEquals("Tentang Aplikasi (1.1.8)", shadowOf(about).getTitle().toString());
		// the e-mail link offers a chooser for a mail holding version and device model
		about.findViewById(R.id.emailDeveloper).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser wraps the real mail intent in EXTRA_INTENT, and unwrapping it reaches the
		// ACTION_SEND that carries the body.
		Intent mail = (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		String text = mail.getStringExtra(Intent.EXTRA_TEXT);
		// The body is the failure message, so a mismatch prints it. The model is compared in lower
		// case, so letter case in Build.MODEL does not matter.
		assertTrue(text, text.contains("v.1.1.8") && text.toLowerCase().contains(Build.MODEL.toLowerCase()));
		// the phone number opens the dialer
		about.findViewById(R.id.noPhoneDeveloper).performClick();
		Intent dial = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_DIAL, dial.getAction());
		assertEquals("tel:0123456789", dial.getDataString());
		about.findViewById(R.id.btnDialogAboutApps).performClick();
		assertFalse(about.isShowing());
	}

	@Test
	public void backKeyAsksBeforeExitAndTidakStays() {
		MenuUtamaActivity home = home();
		// Only an ACTION_DOWN event is dispatched, so the prompt must appear on the down event
		// alone.
		home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Adakah anda pasti ingin keluar dari aplikasi ini?",
				shadowOf(prompt).getMessage().toString());
		// never press Ya: it calls System.exit
		press(prompt.getButton(DialogInterface.BUTTON_NEGATIVE));
		// Tidak dismisses the prompt and leaves the screen running, which the isFinishing check
		// confirms.
		assertFalse(prompt.isShowing());
		assertFalse(home.isFinishing());
	}

	@Test
	public void unlinkedScreensOpenFromTheirManifestEntries() {
		// open() already asserts the manifest entry. These checks show that each screen's layout
		// came up: a title, no finishing, and a path button label.
		assertEquals("Apps", title(open(AppsActivity.class)));
		assertFalse(open(SistemMain.class).isFinishing());
		assertEquals("Soal Jawab", title(open(FAQTawaf.class)));
		Activity pantang = open(HaramPantangTawaf.class);
		assertEquals("> Umrah >..", ((Button) pantang.findViewById(R.id.btn_path_umrah)).getText().toString());
	}

	private static MenuUtamaActivity home() {
		// The ACTION_MAIN and CATEGORY_LAUNCHER pair is the intent the system sends from the
		// launcher. setup() runs create, start and resume, so the views are ready to tap.
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		return Robolectric.buildActivity(MenuUtamaActivity.class, launch).setup().get();
	}

	// Starts a screen by its class name, as the system does from the manifest.
	private static <T extends Activity> T open(Class<T> screen) {
		// The package name is a literal and must match the app's package for resolveActivity to
		// find the entry.
		Intent intent = new Intent().setClassName("com.alsavo.hajiumrah", screen.getName());
		T activity = Robolectric.buildActivity(screen, intent).setup().get();
		// resolveActivity returns null when no manifest entry names the class, hence this message.
		assertNotNull("not in the manifest", activity.getPackageManager().resolveActivity(intent, 0));
		return activity;
	}

	// Taps a dialog button; the dialog closes through the main looper.
	private static void press(Button button) {
		button.performClick();
		// Idling runs the messages the click posted, so the dialog has closed before the caller
		// asserts on it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String title(Activity activity) {
		// A screen without a title_text view gives null here and fails with a
		// NullPointerException.
		return ((TextView) activity.findViewById(R.id.title_text)).getText().toString();
	}
}
