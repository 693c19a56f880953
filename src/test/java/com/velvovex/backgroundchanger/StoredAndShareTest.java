package com.velvovex.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppItem;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StoredAndShareTest {

	private File folder;

	@Before
	public void setUp() {
		StartActivity.featuredApps.clear();
		folder = new File(Environment.getExternalStorageDirectory(), RuntimeEnvironment.getApplication().getString(R.string.path));
	}

	private File savedPicture(String name) throws Exception {
		folder.mkdirs();
		File file = new File(folder, name);
		Files.copy(EditingFlowTest.writePhoto().toPath(), file.toPath());
		return file;
	}

	@Test
	public void storedPicturesListsPlainFilesAndOpensOne() throws Exception {
		File first = savedPicture("BG_Changer_1.jpg");
		savedPicture("BG_Changer_2.jpg");
		new File(folder, "sub").mkdirs();
		MyStoredActivity activity = Robolectric.buildActivity(MyStoredActivity.class).setup().get();
		GridView grid = activity.findViewById(R.id.gridView);
		assertEquals(2, grid.getAdapter().getCount());
		assertEquals(View.GONE, activity.findViewById(R.id.emptyView).getVisibility());

		int index = MyStoredActivity.imagePaths.indexOf(first.getAbsolutePath());
		grid.performItemClick(null, index, index);
		Intent open = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(ShareActivity.class.getName(), open.getComponent().getClassName());
		assertEquals(first.getAbsolutePath(), open.getStringExtra("imageToShare-uri"));
	}

	@Test
	public void storedPicturesShowsEmptyViewWithoutFiles() {
		MyStoredActivity activity = Robolectric.buildActivity(MyStoredActivity.class).setup().get();
		assertEquals(0, ((GridView) activity.findViewById(R.id.gridView)).getAdapter().getCount());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.emptyView).getVisibility());
	}

	private ShareActivity share(File picture) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class).putExtra("imageToShare-uri", picture.getAbsolutePath());
		return Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
	}

	@Test
	public void shareScreenShowsSharesAndSetsWallpaper() throws Exception {
		File picture = savedPicture("BG_Changer_3.jpg");
		ShareActivity activity = share(picture);
		assertEquals(picture.getAbsolutePath(), ((TextView) activity.findViewById(R.id.pathText)).getText().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.apps_container).getVisibility());
		for (int i = 0; i < 50 && ((ImageView) activity.findViewById(R.id.image)).getDrawable() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertNotNull(((ImageView) activity.findViewById(R.id.image)).getDrawable());

		activity.findViewById(R.id.share_button).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(picture), send.getParcelableExtra(Intent.EXTRA_STREAM));

		activity.findViewById(R.id.wallpaper_button).performClick();
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(100, wallpaper.getWidth());
		assertEquals("Wallpaper Set Successfully", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void facebookAndInstagramShareToTheInstalledAppOrSayNotInstalled() throws Exception {
		File picture = savedPicture("BG_Changer_4.jpg");
		String[][] targets = { { "facebook_button", "com.facebook.katana", "com.facebook.composer.ShareActivity", "Facebook not Installed" },
				{ "instagram_button", "com.instagram.android", "com.instagram.share.ShareHandlerActivity", "Instagram not Installed" } };
		for (String[] target : targets) {
			ShareActivity activity = share(picture);
			int button = activity.getResources().getIdentifier(target[0], "id", activity.getPackageName());
			activity.findViewById(button).performClick();
			assertNull(shadowOf(activity).getNextStartedActivity());
			assertEquals(target[3], ShadowToast.getTextOfLatestToast());

			ShadowPackageManager packages = shadowOf(activity.getPackageManager());
			PackageInfo info = new PackageInfo();
			info.packageName = target[1];
			packages.installPackage(info);
			ComponentName component = new ComponentName(target[1], target[2]);
			packages.addActivityIfNotPresent(component);
			IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
			filter.addDataType("image/*");
			packages.addIntentFilterForActivity(component, filter);
			activity.findViewById(button).performClick();
			Intent sent = shadowOf(activity).getNextStartedActivity();
			assertEquals(component, sent.getComponent());
			assertEquals(Uri.fromFile(picture), sent.getParcelableExtra(Intent.EXTRA_STREAM));
		}
	}

	private static void addFeaturedApps(int count) {
		for (int i = 0; i < count; i++) {
			AppItem app = new AppItem();
			app.setName("App " + i);
			app.setLink("market://details?id=app" + i);
			app.setIcon("http://localhost:1/icon" + i + ".png");
			StartActivity.featuredApps.add(app);
		}
	}

	@Test
	public void featuredThumbnailsShowAppsAndOpenTheirLinks() throws Exception {
		addFeaturedApps(6);
		ShareActivity activity = share(savedPicture("BG_Changer_5.jpg"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.apps_container).getVisibility());
		assertEquals("App 3", ((TextView) activity.findViewById(R.id.ad_text_4)).getText().toString());
		assertNotNull(((ImageView) activity.findViewById(R.id.ad_thumb_1)).getDrawable());
		activity.findViewById(R.id.ad_thumb_2).performClick();
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		assertEquals("market://details?id=app1", open.getDataString());
	}

	@Test
	public void shareScreenWithTwoFeaturedAppsFillsTwoSlots() throws Exception {
		addFeaturedApps(2);
		ShareActivity activity = share(savedPicture("BG_Changer_6.jpg"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.apps_container).getVisibility());
		assertEquals("App 1", ((TextView) activity.findViewById(R.id.ad_text_2)).getText().toString());
		activity.findViewById(R.id.ad_thumb_3).performClick();
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
