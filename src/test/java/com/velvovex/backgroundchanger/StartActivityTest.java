package com.velvovex.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import appserver.AppServer;
import com.velvovex.splash.WebActivity;
import unnamed.AppItem;
import unnamed.ServerRequest;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

	private HttpServer server;

	@Before
	public void clearLists() {
		StartActivity.featuredApps.clear();
		StartActivity.savedApps.clear();
	}

	@After
	public void stopServer() {
		if (server != null)
			server.stop(0);
	}

	/** Serves a catalogue of 30 apps, App 0 to App 29. */
	private void serveCatalogue() throws Exception {
		List<String> lines = new ArrayList<>();
		for (int i = 0; i < 30; i++)
			lines.add("App " + i + "\tmarket://details?id=app" + i + "\thttp://localhost:1/icon" + i + ".png\thttps://account/" + i);
		File catalogue = File.createTempFile("catalogue", ".tsv");
		catalogue.deleteOnExit();
		Files.write(catalogue.toPath(), lines);
		server = AppServer.start(catalogue.toPath(), 0);
		System.setProperty("app.server", "http://localhost:" + server.getAddress().getPort() + "/");
	}

	private static void pointAtClosedPort() throws Exception {
		try (ServerSocket socket = new ServerSocket(0)) {
			System.setProperty("app.server", "http://localhost:" + socket.getLocalPort() + "/");
		}
	}

	/** Launches StartActivity and runs the main looper until the fetch has come back or failed. */
	private static StartActivity launch() throws Exception {
		StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return activity;
	}

	private static List<String> names(List<AppItem> apps) {
		List<String> names = new ArrayList<>();
		for (AppItem app : apps)
			names.add(app.getName());
		return names;
	}

	@Test
	public void startFetchesCatalogueAndShowsPages() throws Exception {
		serveCatalogue();
		StartActivity activity = launch();

		assertEquals(List.of("App 0", "App 1", "App 2", "App 3", "App 4", "App 5"), names(StartActivity.featuredApps));
		List<String> back = names(StartActivity.loadApps(activity, StartActivity.backListKey));
		assertEquals(24, back.size());
		for (int i = 0; i < 16; i++)
			assertEquals("App " + (i + 6), back.get(i));
		Set<String> tail = new HashSet<>(back.subList(16, 24));
		for (int i = 22; i < 30; i++)
			assertTrue(tail.contains("App " + i));
		assertEquals(6, StartActivity.loadApps(activity, StartActivity.mainListKey).size());

		ViewPager pager = activity.findViewById(R.id.viewPager);
		assertEquals(0, pager.getCurrentItem());
		assertTrue(activity.findViewById(R.id.startButton).isShown());
		assertTrue(activity.findViewById(R.id.myPhotosButton).isShown());
		assertTrue(activity.findViewById(R.id.adView).isShown());
		assertEquals(ServerRequest.serverAddress() + "more_apps.php", shadowOf((WebView) activity.findViewById(R.id.webview_center)).getLastLoadedUrl());

		pager.setCurrentItem(1);
		shadowOf(Looper.getMainLooper()).idle();
		ListView apps = (ListView) pager.getChildAt(1);
		assertEquals(24, apps.getAdapter().getCount());
		assertEquals("App 6", ((AppItem) apps.getAdapter().getItem(0)).getName());
		apps.performItemClick(null, 0, 0);
		assertEquals("market://details?id=app6", shadowOf(activity).getNextStartedActivity().getDataString());

		pager.getChildAt(0).findViewById(R.id.startButton).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		pager.getChildAt(0).findViewById(R.id.myPhotosButton).performClick();
		assertEquals(MyStoredActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void returningBeforeTheFirstResponseLeavesNoDuplicates() throws Exception {
		serveCatalogue();
		// Fetch tasks wait here, so the first request is still out when the screen comes back.
		List<Runnable> tasks = new ArrayList<>();
		ShadowPausedAsyncTask.overrideExecutor(tasks::add);
		ActivityController<StartActivity> controller = Robolectric.buildActivity(StartActivity.class).setup();
		controller.pause().resume();
		tasks.forEach(Runnable::run);
		for (int i = 0; i < 100; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(6, StartActivity.featuredApps.size());
		assertEquals(24, StartActivity.loadApps(controller.get(), StartActivity.backListKey).size());
	}

	@Test
	public void menuItemsOpenTheirTargets() throws Exception {
		serveCatalogue();
		StartActivity activity = launch();

		shadowOf(activity).clickMenuItem(R.id.featured_app);
		Intent featured = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, featured.getAction());
		assertEquals("https://account/0", featured.getDataString());

		shadowOf(activity).clickMenuItem(R.id.share_app);
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, share.getAction());
		Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("market://details?id=com.velvovex.backgroundchanger", shared.getStringExtra(Intent.EXTRA_TEXT));

		shadowOf(activity).clickMenuItem(R.id.more_apps);
		Intent more = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebActivity.class.getName(), more.getComponent().getClassName());
		WebActivity web = Robolectric.buildActivity(WebActivity.class, more).setup().get();
		WebView page = (WebView) ((android.view.ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(ServerRequest.serverAddress() + "more_apps.php", shadowOf(page).getLastLoadedUrl());

		shadowOf(activity).clickMenuItem(R.id.rate_us);
		assertEquals("market://details?id=com.velvovex.backgroundchanger", shadowOf(activity).getNextStartedActivity().getDataString());

		ViewPager pager = activity.findViewById(R.id.viewPager);
		pager.setCurrentItem(1);
		shadowOf(activity).clickMenuItem(android.R.id.home);
		assertEquals(0, pager.getCurrentItem());

		ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		shadowOf(activity).clickMenuItem(R.id.featured_app);
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertEquals("No Internet Connection..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void backWithSavedListGoesToAppsPageThenExitDialog() throws Exception {
		serveCatalogue();
		StartActivity activity = launch();
		ViewPager pager = activity.findViewById(R.id.viewPager);

		activity.onBackPressed();
		assertEquals(1, pager.getCurrentItem());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.btnRate).performClick();
		assertEquals("market://details?id=com.velvovex.backgroundchanger", shadowOf(activity).getNextStartedActivity().getDataString());
		dialog.findViewById(R.id.btnCancel).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		ShadowDialog.getLatestDialog().findViewById(R.id.btnExit).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void withServerDownStartShowsHomeAndBackNeedsTwoPresses() throws Exception {
		pointAtClosedPort();
		StartActivity activity = launch();

		assertTrue(activity.findViewById(R.id.startButton).isShown());
		assertTrue(StartActivity.featuredApps.isEmpty());
		assertNull(StartActivity.loadApps(activity, StartActivity.backListKey));

		activity.onBackPressed();
		assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		// After 2 s the first press no longer counts.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
		activity.onBackPressed();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}
}
