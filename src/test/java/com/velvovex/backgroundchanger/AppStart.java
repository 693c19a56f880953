/*
 * Starts a local server on a free port and points app.server at it. It then runs StartActivity
 * through its lifecycle, waits for the fetched lists and draws the window to
 * target/start-screen.png. The server is stopped in finally, even when a step fails.
 */
package com.velvovex.backgroundchanger;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import appserver.AppServer;

/**
 * Starts the app the way Android launches it, against the app server replacement with its sample
 * catalogue, and saves a picture of the start screen. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		HttpServer server = AppServer.start(Paths.get("stubs/apps.tsv"), 0);
		// Set before the activity starts, so the requests it makes reach this port.
		System.setProperty("app.server", "http://localhost:" + server.getAddress().getPort() + "/");
		try {
			StartActivity activity = Robolectric.buildActivity(StartActivity.class).create().start().resume().visible().get();
			// Waits at most 200 rounds of 25 ms, five seconds in all, idling the main looper each
			// round so posted server answers run. The test goes on even if savedApps is still
			// empty.
			for (int i = 0; i < 200 && StartActivity.savedApps.isEmpty(); i++) {
				Thread.sleep(25);
				shadowOf(Looper.getMainLooper()).idle();
			}
			View screen = activity.getWindow().getDecorView();
			Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
			screen.draw(new Canvas(picture));
			File file = new File("target/start-screen.png");
			try (FileOutputStream out = new FileOutputStream(file)) {
				picture.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Start screen: " + file.getAbsolutePath());
			System.out.println("Apps fetched: " + (StartActivity.featuredApps.size() + StartActivity.savedApps.size()));
		} finally {
			server.stop(0);
		}
	}
}
