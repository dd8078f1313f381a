/*
 * Robolectric tests that walk the doa menu from the main menu into each list and doa screen, then
 * drive a doa screen's playback through shadow media players. The @Before hook calls
 * Host.playableClips and records each created player's shadow in player, so after a row tap the
 * test inspects the player that tap made. Helpers read the highlighted row from the rows'
 * background colours, the shown picture and pause icon from the drawables' resource ids, and the
 * next started intent to check where back leads and with which access code.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.State;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import com.alsavo.hajiumrah.himpunandoa.DoaLihatKaabahMain;
import com.alsavo.hajiumrah.himpunandoa.DoaMasukMekahMain;
import com.alsavo.hajiumrah.himpunandoa.DoaSafarMain;
import com.alsavo.hajiumrah.himpunandoa.DoaSaieMain;
import com.alsavo.hajiumrah.himpunandoa.DoaTahallulMain;
import com.alsavo.hajiumrah.himpunandoa.DoaTawafMain;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaLaluBabBaniSyaibah;
import com.alsavo.hajiumrah.himpunandoa.lihatkaabah.DoaNampakBaitullah;
import com.alsavo.hajiumrah.himpunandoa.masukmekah.DoaMulaMasuk;
import com.alsavo.hajiumrah.himpunandoa.saie.LafazNiatSaieUmrah;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSaiePusingan1;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_3;
import com.alsavo.hajiumrah.himpunandoa.saie.DoaSelepasTiang2_5;
import com.alsavo.hajiumrah.himpunandoa.tahallul.DoaBercukur;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaKetikaMinumAirZam2;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaMultazzam;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangHijirIsmail;
import com.alsavo.hajiumrah.himpunandoa.tawaf.DoaSelepasSembahyangSunatTawafMakamIbrahim;
import com.alsavo.hajiumrah.ibadahtawaf.SelesaiTawaf_2;

/**
 * J13: the doa collection, its lists and the doa screens' playback, with the fixes on their routes.
 */
@RunWith(RobolectricTestRunner.class)
public class DoaJobsTest {

	/**
	 * MENU is the list in the menu and list screens, DOA the list in the doa screens.
	 */
	private static final int MENU = R.id.listViewDoa;
	private static final int DOA = R.id.listView1;

	// The player the last tapped row created.
	private ShadowMediaPlayer player;

	@Before
	public void clips() {
		Host.playableClips();
		// Every MediaPlayer made after this reports its shadow here, so player always holds the
		// newest one.
		ShadowMediaPlayer.setCreateListener(new ShadowMediaPlayer.CreateListener() {
			public void onCreate(MediaPlayer mediaPlayer, ShadowMediaPlayer shadow) {
				player = shadow;
			}
		});
	}

	// J13: every Doa row opens its list or doa; a doa plays, moves on, pauses, resumes and goes back.
	@Test
	public void doaMenuOpensListsAndADoaPlaysItsClips() {
		// setup takes the activity through create, start and resume so its views exist.
		Activity home = Robolectric.buildActivity(MenuUtamaActivity.class).setup().get();
		Activity menu = Host.open(home, R.id.home_btn_doa);
		Class<?>[] opened = { DoaSafarMain.class, DoaMasukMekahMain.class, DoaLihatKaabahMain.class,
				DoaTawafMain.class, DoaSaieMain.class, DoaTahallulMain.class, DoaMultazzam.class,
				DoaSelepasSembahyangSunatTawafMakamIbrahim.class, DoaSelepasSembahyangHijirIsmail.class,
				DoaKetikaMinumAirZam2.class };
		// By the expected classes, rows 0 to 5 open doa lists and rows 6 to 9 open a doa screen
		// directly.
		for (int row = 0; row < opened.length; row++) {
			Activity screen = Host.openRow(menu, MENU, row);
			assertEquals(opened[row], screen.getClass());
			// a list's first row is a doa screen showing its pictures
			Activity doa = row < 6 ? Host.openRow(screen, MENU, 0) : screen;
			assertTrue(((ListView) doa.findViewById(DOA)).getAdapter().getCount() > 0);
		}
		// Row 4 of the menu is the Saie list, whose row 2 is the first-round doa with four
		// pictures.
		Activity doa = Host.openRow(Host.openRow(menu, MENU, 4), MENU, 2);
		assertTrue(doa instanceof DoaSaiePusingan1);
		assertEquals(4, ((ListView) doa.findViewById(DOA)).getAdapter().getCount());
		assertEquals(R.drawable.doa_saie_pertama_1, picture(doa, 0));
		Host.tapRow(doa, DOA, 0);
		assertEquals(R.raw.doa_saie_pertama_1, player.getSourceResId());
		assertEquals(State.STARTED, player.getState());
		assertEquals(0, highlighted(doa));
		ImageView pause = (ImageView) doa.findViewById(R.id.pause);
		assertEquals(View.VISIBLE, pause.getVisibility());
		assertEquals(R.drawable.ic_media_pause, icon(pause));
		// Ending clip 0 moves playback to clip 1 on the same player, so the highlight moves to row
		// 1 and the player stays started.
		clipEnds();
		assertEquals(1, highlighted(doa));
		assertEquals(State.STARTED, player.getState());
		pause.performClick();
		assertEquals(State.PAUSED, player.getState());
		assertEquals(R.drawable.ic_media_play, icon(pause));
		pause.performClick();
		assertEquals(State.STARTED, player.getState());
		assertEquals(R.drawable.ic_media_pause, icon(pause));
		Host.tap(doa, R.id.btn_back_prev);
		// Back from code 100 leads to the Saie list, handing on code 100.
		assertBack(doa, DoaSaieMain.class, 100);
	}

	// Next: the last but one clip leads to the last, whose end stops and clears the highlight.
	@Test
	public void lastClipEndsThePlayback() {
		Activity doa = Host.start(DoaSaiePusingan1.class, 100);
		// Row 2 of four is the last but one: its end plays row 3, whose end clears the highlight
		// to -1.
		Host.tapRow(doa, DOA, 2);
		clipEnds();
		assertEquals(3, highlighted(doa));
		clipEnds();
		assertEquals(-1, highlighted(doa));
		assertTrue(player.getState() != State.STARTED);
	}

	// Fix: the fourth doa after the green pillars (round 5) plays its clip.
	@Test
	public void fourthRowOfSelepasTiang5Plays() {
		// Row 22 of the Saie list opens the round-5 doa after the green pillars.
		Activity doa = Host.openRow(Host.start(DoaSaieMain.class, 100), MENU, 22);
		assertTrue(doa instanceof DoaSelepasTiang2_5);
		Host.tapRow(doa, DOA, 3);
		assertEquals(View.VISIBLE, doa.findViewById(R.id.pause).getVisibility());
		// player stays null when no MediaPlayer was created.
		assertNotNull("no clip played", player);
		assertEquals(R.raw.doa_selepas_tiang2_hijau_kelima_4, player.getSourceResId());
		assertEquals(State.STARTED, player.getState());
	}

	// Fix: doa that search opens (300) go back to their doa list.
	@Test
	public void searchOpenedDoaGoBackToTheirList() {
		Class<?>[] screens = { DoaNampakBaitullah.class, DoaLaluBabBaniSyaibah.class, DoaBercukur.class };
		Class<?>[] lists = { DoaLihatKaabahMain.class, DoaLihatKaabahMain.class, DoaTahallulMain.class };
		for (int i = 0; i < screens.length; i++) {
			Activity doa = Host.start(screens[i].asSubclass(Activity.class), 300);
			Host.tap(doa, R.id.btn_back_prev);
			// Each screen lands on its list with code 100, not 300.
			assertBack(doa, lists[i], 100);
		}
	}

	// Fix: the Saie doa list reached from search hands on its code, so its doa show the search
	// button and go back to the search route's list.
	@Test
	public void saieDoaFromSearchKeepTheSearchRoute() {
		Activity list = Host.openRow(Host.start(DoaActivity.class, 300), MENU, 4);
		Activity doa = Host.openRow(list, MENU, 2);
		assertEquals(View.VISIBLE, doa.findViewById(R.id.backToSearchAct).getVisibility());
		Host.tap(doa, R.id.btn_back_prev);
		// Here back keeps the search route, carrying code 400 to the Saie list.
		assertBack(doa, DoaSaieMain.class, 400);
	}

	// Fix: a doa screen left after playing lets its player go.
	@Test
	public void leavingADoaReleasesItsPlayer() {
		Class<?>[] screens = { LafazNiatSaieUmrah.class, DoaSelepasTiang2_3.class, DoaNampakBaitullah.class,
				DoaMulaMasuk.class };
		for (Class<?> screen : screens) {
			Intent intent = new Intent().putExtra("accessCode", 100);
			// The controller is kept so the screen can be taken through pause, stop and destroy.
			ActivityController<? extends Activity> doa = Robolectric.buildActivity(screen.asSubclass(Activity.class),
					intent).setup();
			Host.tapRow(doa.get(), DOA, 0);
			assertEquals(State.STARTED, player.getState());
			doa.get().onBackPressed();
			doa.pause().stop().destroy();
			// State END follows only a release, so this checks that leaving let the player go; the
			// class name labels a failure.
			assertEquals(screen.getSimpleName(), State.END, player.getState());
		}
	}

	// Fix: each code a tawaf doa accepts has a way back.
	@Test
	public void tawafDoaGoBackOnEveryCodeTheyTake() {
		Class<?>[] screens = { DoaMultazzam.class, DoaKetikaMinumAirZam2.class };
		int[] codes = { 200, 500 };
		Class<?>[] back = { SelesaiTawaf_2.class, DoaTawafMain.class };
		for (int i = 0; i < screens.length; i++) {
			Activity doa = Host.start(screens[i].asSubclass(Activity.class), codes[i]);
			Host.tap(doa, R.id.btn_back_prev);
			assertEquals(back[i], Host.follow(doa).getClass());
		}
	}

	// Lets the playing clip (300 ms) end.
	private static void clipEnds() {
		// Advancing the main looper's clock by 300 ms lets the shadow player reach the end of its
		// clip and fire the completion listener.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
	}

	// The row whose picture is highlighted, or -1.
	private static int highlighted(Activity doa) {
		ListView list = (ListView) doa.findViewById(DOA);
		// populateItems lays out the children so getChildAt works without a real layout pass.
		shadowOf(list).populateItems();
		int found = -1;
		for (int i = 0; i < list.getChildCount(); i++) {
			ColorDrawable back = (ColorDrawable) list.getChildAt(i).findViewById(R.id.image11).getBackground();
			// Children cover only the visible rows, so positions are offset by
			// getFirstVisiblePosition; the last match wins.
			if (back.getColor() == Color.rgb(152, 251, 152))
				found = list.getFirstVisiblePosition() + i;
		}
		return found;
	}

	private static int picture(Activity doa, int row) {
		ListView list = (ListView) doa.findViewById(DOA);
		shadowOf(list).populateItems();
		return icon((ImageView) list.getChildAt(row).findViewById(R.id.image11));
	}

	private static int icon(ImageView view) {
		// getCreatedFromResId gives the drawable id the image was set from, so it compares with
		// R.drawable ids.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private static void assertBack(Activity from, Class<?> list, int code) {
		// getNextStartedActivity takes the oldest started intent not yet read, so each call checks
		// one navigation.
		Intent back = shadowOf(from).getNextStartedActivity();
		assertNotNull("back started nothing", back);
		assertEquals(list.getName(), back.getComponent().getClassName());
		// A missing extra reads as 0, which fails against any expected code.
		assertEquals(code, back.getIntExtra("accessCode", 0));
	}
}
