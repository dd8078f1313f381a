/*
 * Helpers shared by the job tests for starting screens and moving between them as the app's own
 * taps do. start() builds a screen with an access code, and tap and tapRow fire clicks. follow()
 * takes the intent a click queued on the activity's shadow and builds the named activity from that
 * same intent, so extras such as accessCode reach the next screen. open and openRow chain a tap
 * with follow, so a test can descend several screens in one expression.
 */
package com.alsavo.hajiumrah;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

/**
 * The host's side of the tests: starts screens the way the app does, taps views and rows, and
 * follows the intent a tap started into the next screen.
 */
public final class Host {

	private Host() {
	}

	/** Lets the host's MediaPlayer play every clip: each is 300 ms long. */
	public static void playableClips() {
		// The provider is set statically on ShadowMediaPlayer, so it answers for every data
		// source: each clip is 300 ms long with a zero second value.
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(300, 0);
			}
		});
	}

	/** Starts the screen with the access code its callers send. */
	public static <T extends Activity> T start(Class<T> screen, int accessCode) {
		// The intent has no component because buildActivity supplies the class; only the
		// accessCode extra matters.
		Intent intent = new Intent().putExtra("accessCode", accessCode);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** Starts the screen a tap on it asked for, from the intent the app built. */
	public static Activity follow(Activity from) {
		// The intent is removed from the queue, so a second follow on the same activity needs a
		// new tap. Null means the tap started nothing.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("nothing was started", intent);
		try {
			// asSubclass throws ClassCastException if the named class is not an Activity.
			Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
					.asSubclass(Activity.class);
			return Robolectric.buildActivity(screen, intent).setup().get();
		} catch (ClassNotFoundException e) {
			// A missing class becomes a test failure, so callers need not declare the checked
			// exception.
			throw new AssertionError(e);
		}
	}

	/** Taps the view with the id, as a user does. */
	public static void tap(Activity on, int id) {
		View view = on.findViewById(id);
		// Checking for null first turns a wrong id into a clear failure instead of a
		// NullPointerException.
		assertNotNull("no view to tap", view);
		view.performClick();
	}

	/** Taps row position of the list with the id. */
	public static void tapRow(Activity on, int listId, int position) {
		ListView list = (ListView) on.findViewById(listId);
		// populateItems makes the list create its row views. performItemClick then fires the
		// list's item click listener for that position.
		shadowOf(list).populateItems();
		shadowOf(list).performItemClick(position);
	}

	/** Taps a row and starts the screen it opened. */
	public static Activity openRow(Activity on, int listId, int position) {
		tapRow(on, listId, position);
		return follow(on);
	}

	/** Taps a view and starts the screen it opened. */
	public static Activity open(Activity on, int id) {
		tap(on, id);
		return follow(on);
	}
}
