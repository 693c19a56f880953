/*
 * Drives the editing screens in Robolectric with native graphics. MainActivity is given a
 * generated photo through a fake gallery provider, then traced and cut out. BackgroundActivity is
 * checked for colours, background picture, option toggling, drag, pinch and save. The photo's
 * pixel formula lets each assertion predict exact colours.
 */
package com.velvovex.backgroundchanger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingFlowTest {

	/**
	 * Expected colours of presetButton1 to presetButton7, in that order.
	 */
	private static final int[] PRESET_COLOURS = { 0xFFE53935, 0xFFFB8C00, 0xFFFDD835, 0xFF43A047, 0xFF00ACC1, 0xFF3949AB, 0xFF8E24AA };

	/** A 100x100 PNG whose pixels all differ: red runs with x, green with y. */
	static File writePhoto() throws Exception {
		Bitmap photo = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
		// Pixel (x, y) is rgb(2x, 2y, 100): (50,50) gives (100,100,100) and (90,9) gives
		// (180,18,100), which later assertions rely on.
		for (int x = 0; x < 100; x++)
			for (int y = 0; y < 100; y++)
				photo.setPixel(x, y, Color.rgb(x * 2, y * 2, 100));
		File file = File.createTempFile("photo", ".png");
		file.deleteOnExit();
		try (FileOutputStream out = new FileOutputStream(file)) {
			photo.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		return file;
	}

	private static void touch(View view, int action, float x, float y) {
		// A single-pointer event with meta state 0; its raw coordinates equal x and y.
		MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A gallery that answers a picture's DATA column with the file it was given. */
	public static class Gallery extends ContentProvider {
		/**
		 * Static, since Robolectric creates the provider instance; it must be set before the
		 * result is delivered.
		 */
		static String path;

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
			// Answers any query with one row in the caller's projection, so the first requested
			// column holds path.
			MatrixCursor cursor = new MatrixCursor(projection);
			cursor.addRow(new Object[] { path });
			return cursor;
		}

		@Override
		public boolean onCreate() {
			return true;
		}

		@Override
		public String getType(Uri uri) {
			return "image/png";
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			return null;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			return 0;
		}
	}

	/** Opens MainActivity and answers its photo request with a gallery picture's content: URI. */
	private static MainActivity pickPhoto() throws Exception {
		// setup runs create through resume, so onCreate has already asked for a picture.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_GET_CONTENT, request.getAction());
		assertEquals("image/*", request.getType());
		Robolectric.setupContentProvider(Gallery.class, "gallery");
		// Set before receiveResult, since onActivityResult looks the path up at once.
		Gallery.path = writePhoto().getPath();
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://gallery/images/1")));
		return activity;
	}

	@Test
	public void tracingALoopCutsTheSubjectOut() throws Exception {
		MainActivity activity = pickPhoto();
		BrushView brush = activity.findViewById(R.id.brushView);
		// Trace the square 20..80 of the photo; the view draws the stroke topOffset above the finger.
		float[] corners = { 20, 20, 80, 20, 80, 80, 20, 80, 20, 20 };
		// Maps photo coordinates into view coordinates, so the stroke encloses the photo's 20..80
		// square whatever the view's scaling.
		brush.getImageMatrix().mapPoints(corners);
		for (int i = 0; i < corners.length; i += 2) {
			// Padding is added because the image matrix leaves it out, matching what cutOut takes
			// off again.
			touch(brush, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE,
					corners[i] + brush.getPaddingLeft(), corners[i + 1] + brush.getPaddingTop() + brush.topOffset);
		}
		// circleX holds the raw x of the last event, here the closing corner.
		assertEquals(corners[8] + brush.getPaddingLeft(), brush.circleX, 0.01);

		activity.findViewById(R.id.doneButton).performClick();
		Bitmap cut = MainActivity.cutOutBitmap;
		// Inside the square, (50,50) keeps rgb(100,100,100) and (25,70) keeps rgb(50,140,100).
		assertEquals(Color.rgb(100, 100, 100), cut.getPixel(50, 50));
		assertEquals(Color.rgb(50, 140, 100), cut.getPixel(25, 70));
		// (10,50) and (90,90) lie outside the square, so those pixels stay transparent.
		assertEquals(0, Color.alpha(cut.getPixel(10, 50)));
		assertEquals(0, Color.alpha(cut.getPixel(90, 90)));
		assertEquals(BackgroundActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void doneWithoutTracingKeepsTheWholePhoto() throws Exception {
		MainActivity activity = pickPhoto();
		activity.findViewById(R.id.doneButton).performClick();
		// With no stroke the whole photo is kept, so pixel (90,9) is rgb(180,18,100).
		assertEquals(Color.rgb(180, 18, 100), MainActivity.cutOutBitmap.getPixel(90, 9));
	}

	@Test
	public void backgroundScreenChangesBackgroundMovesSubjectAndSaves() throws Exception {
		File photo = writePhoto();
		// The static bitmap must be in place before BackgroundActivity is created.
		MainActivity.cutOutBitmap = BitmapFactory.decodeFile(photo.getPath());
		BackgroundActivity activity = Robolectric.buildActivity(BackgroundActivity.class).setup().visible().get();
		ImageView background = activity.findViewById(R.id.background_view);

		for (int i = 1; i <= 7; i++) {
			activity.findViewById(getId("presetButton" + i)).performClick();
			assertEquals(PRESET_COLOURS[i - 1], ((BitmapDrawable) background.getBackground()).getBitmap().getPixel(0, 0));
		}

		activity.findViewById(R.id.color_picker_button).performClick();
		// Idling runs the pending fragment transaction, so the dialog's view exists.
		shadowOf(Looper.getMainLooper()).idle();
		DialogFragment picker = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Color Fragment");
		int[] colours = activity.getResources().getIntArray(R.array.picker_colors);
		((ViewGroup) picker.getView()).getChildAt(2).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(colours[2], ((ColorDrawable) background.getBackground()).getColor());
		assertFalse(picker.isAdded());

		activity.findViewById(R.id.pick_background_image).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
		// The activity sends a chooser, so the GET_CONTENT request is the wrapped EXTRA_INTENT.
		assertEquals(Intent.ACTION_GET_CONTENT, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
		// A file: URI, which UriPathResolver returns as its path without a query.
		shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
		// (10,20) is rgb(20,40,100), so the background bitmap keeps the photo's pixels unscaled.
		assertEquals(Color.rgb(20, 40, 100), ((BitmapDrawable) background.getBackground()).getBitmap().getPixel(10, 20));

		View options = activity.findViewById(R.id.options_scroll);
		activity.findViewById(R.id.toggle_options_button).performClick();
		assertEquals(View.GONE, options.getVisibility());
		activity.findViewById(R.id.toggle_options_button).performClick();
		assertEquals(View.VISIBLE, options.getVisibility());

		View subject = activity.findViewById(R.id.image_to_change);
		touch(subject, MotionEvent.ACTION_DOWN, 100, 100);
		// A move from (100,100) to (130,150) adds 30 and 50 to the translation.
		touch(subject, MotionEvent.ACTION_MOVE, 130, 150);
		assertEquals(30, subject.getTranslationX(), 0.01);
		assertEquals(50, subject.getTranslationY(), 0.01);
		// Second finger down at pointer index 1: half span 20 puts the fingers at 80 and 120,
		// distance 40. The move at half span 40 makes it 80, and scale 1 times 80/40 gives 2.
		pinch(subject, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 20);
		pinch(subject, MotionEvent.ACTION_MOVE, 40);
		assertEquals(2, subject.getScaleX(), 0.01);
		assertEquals(2, subject.getScaleY(), 0.01);
		touch(subject, MotionEvent.ACTION_UP, 130, 150);

		activity.findViewById(R.id.saveContentButton).performClick();
		// The options are hidden by the time the save has finished.
		assertEquals(View.GONE, options.getVisibility());
		Intent share = shadowOf(activity).getNextStartedActivity();
		assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
		// The extra is read as a file path.
		File saved = new File(share.getStringExtra("imageToShare-uri"));
		assertEquals(new File(Environment.getExternalStorageDirectory(), activity.getString(R.string.path)), saved.getParentFile());
		assertTrue(saved.getName().matches("BG_Changer_\\d+\\.jpg"));
		BitmapFactory.Options bounds = new BitmapFactory.Options();
		// Reads only the header, enough for type and size.
		bounds.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(saved.getPath(), bounds);
		assertEquals("image/jpeg", bounds.outMimeType);
		View canvas = activity.findViewById(R.id.canvas);
		// The saved image has the canvas view's pixel size.
		assertEquals(canvas.getWidth(), bounds.outWidth);
		assertEquals(canvas.getHeight(), bounds.outHeight);
		// A full decode shows the file is complete, not just its header.
		assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
	}

	/**
	 * Builds a two-pointer event: ids 0 and 1 sit halfSpan left and right of x = 100 on y = 100,
	 * so their distance is twice halfSpan.
	 */
	private static void pinch(View view, int action, float halfSpan) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
		for (int i = 0; i < 2; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = 100 + (i == 0 ? -halfSpan : halfSpan);
			coords[i].y = 100;
		}
		long now = SystemClock.uptimeMillis();
		// After the coords: meta and button state 0, precision 1 on both axes, and device, edge
		// flags, source and flags all 0.
		MotionEvent event = MotionEvent.obtain(now, now, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static int getId(String name) {
		// Resolves an id by name at run time; 0 means the app package has no such id.
		return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.velvovex.backgroundchanger");
	}
}
