/*
 * Follows the launcher's welcome page into the main activity: taps enter, checks that the main
 * activity was started and that the welcome page finishes, then builds the main activity from that
 * same intent. Its visible texts are printed and asserted, and the window is drawn into a bitmap
 * written as a PNG. The native graphics mode makes the drawing produce real pixels.
 */
package com.android.jilibao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start: the launcher's welcome page goes on to the main screen, whose
 * texts are printed and whose picture is saved to target/main-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest extends AppTest {

	@Test
	public void welcomeGoesOnToTheMainScreen() throws Exception {
		WelComeActivity welcome = Robolectric.buildActivity(WelComeActivity.class).setup().get();
		welcome.findViewById(R.id.enter).performClick();
		Intent next = shadowOf(welcome).getNextStartedActivity();
		assertEquals(CMMMainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(welcome.isFinishing());

		// Built from the welcome page's own intent, so whatever that intent carries reaches the
		// main screen.
		CMMMainActivity main = Robolectric.buildActivity(CMMMainActivity.class, next).setup().get();
		View screen = main.getWindow().getDecorView();
		List<String> shown = texts(screen);
		System.out.println("main screen: " + shown);
		assertTrue(shown.containsAll(List.of("示例应用", "活动中心", "账户中心", "关于示例应用")));

		// Sized to the laid-out window, so the whole screen fits.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		// The target folder must already exist, because FileOutputStream doesn't create folders.
		try (FileOutputStream out = new FileOutputStream("target/main-screen.png")) {
			// PNG is lossless, so the quality value is ignored.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
