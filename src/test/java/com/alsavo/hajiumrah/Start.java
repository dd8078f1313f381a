/*
 * Renders the home screen without a device so it can be inspected. The launcher activity is built
 * through setup. Its decor view is measured and laid out at a fixed 480 by 800 and drawn into a
 * bitmap, which is saved as target/screen.png. Then every visible, non-empty text is printed.
 * NATIVE graphics mode is what makes the canvas draw real pixels.
 */
package com.alsavo.hajiumrah;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The host's part: starts the launcher activity in Robolectric, draws its window to
 * target/screen.png and prints the texts it shows. Not a test; run it with the README's start
 * command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		Intent launch = new Intent(Intent.ACTION_MAIN);
		launch.addCategory(Intent.CATEGORY_LAUNCHER);
		Activity activity = Robolectric.buildActivity(MenuUtamaActivity.class, launch).setup().get();
		View root = activity.getWindow().getDecorView();
		// EXACTLY specs force the window to the bitmap's size; layout below relies on this measure
		// pass having run first.
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist, or FileOutputStream throws.
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("Wrote target/screen.png; the screen shows:");
		printTexts(root);
	}

	// Prints the text of every visible TextView (buttons included) under the view.
	private static void printTexts(View view) {
		// An invisible or gone parent hides all its children, so the whole subtree is skipped and
		// none of its texts print.
		if (view.getVisibility() != View.VISIBLE)
			return;
		if (view instanceof TextView && ((TextView) view).getText().length() > 0)
			System.out.println("  " + ((TextView) view).getText());
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;
			for (int i = 0; i < group.getChildCount(); i++)
				printTexts(group.getChildAt(i));
		}
	}
}
