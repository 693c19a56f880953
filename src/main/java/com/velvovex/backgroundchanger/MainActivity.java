/*
 * Lets the user pick a photo, shows it in a BrushView and records a finger stroke on it, then
 * turns that stroke into a clipped copy of the photo. onCreate wires the touch and Done handlers
 * and at once asks for a picture with request code 1. onActivityResult loads the answer into photo
 * and the view, and cutOut maps the stroke from view to bitmap pixels. Done does nothing until a
 * photo has arrived.
 */
package com.velvovex.backgroundchanger;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import unnamed.BaseActivity;
import unnamed.ImageLoader;
import unnamed.UriPathResolver;

/**
 * Asks for a photo and lets the user trace round the subject on a BrushView. Done keeps what lies
 * inside the traced path in cutOutBitmap and opens BackgroundActivity.
 */
public class MainActivity extends BaseActivity {

	/**
	 * Static, so it outlives this activity; each Done replaces the previous bitmap.
	 */
	public static Bitmap cutOutBitmap;

	BrushView brushView;
	Bitmap photo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		brushView = (BrushView) findViewById(R.id.brushView);
		brushView.setMode(3);
		brushView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// The circle follows every event, UP included, while only DOWN and MOVE change the
				// stroke.
				brushView.circleX = event.getX();
				brushView.circleY = event.getY();
				if (event.getAction() == MotionEvent.ACTION_DOWN)
					brushView.startStroke(event.getX(), event.getY());
				else if (event.getAction() == MotionEvent.ACTION_MOVE)
					brushView.addStrokePoint(event.getX(), event.getY());
				brushView.invalidate();
				return true;
			}
		});
		findViewById(R.id.doneButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (photo == null)
					return;
				cutOutBitmap = cutOut();
				startActivity(new Intent(MainActivity.this, BackgroundActivity.class));
			}
		});

		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		startActivityForResult(intent, 1);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Code 1 matches the request sent from onCreate; a cancelled pick leaves photo null, which
		// keeps Done inert.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			photo = new ImageLoader().loadBitmap(UriPathResolver.getPath(this, data.getData()));
			brushView.setImageBitmap(photo);
		}
	}

	/**
	 * The photo with everything outside the traced path cleared; the whole photo when nothing was
	 * traced. The path is in view coordinates, where BrushView draws it.
	 */
	Bitmap cutOut() {
		Bitmap cut = Bitmap.createBitmap(photo.getWidth(), photo.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(cut);
		if (!brushView.path.isEmpty()) {
			Drawable drawable = brushView.getDrawable();
			Matrix toBitmap = new Matrix();
			brushView.getImageMatrix().invert(toBitmap);
			// For a view point the steps are: take off the padding, undo the image matrix to reach
			// drawable units, then scale to photo pixels. A drawable of intrinsic width 50 over a
			// 100-pixel photo doubles x, so 30 becomes 60.
			toBitmap.preTranslate(-brushView.getPaddingLeft(), -brushView.getPaddingTop());
			toBitmap.postScale((float) photo.getWidth() / drawable.getIntrinsicWidth(),
					(float) photo.getHeight() / drawable.getIntrinsicHeight());
			// Transforms a copy, so the view's own path stays as drawn.
			Path outline = new Path(brushView.path);
			outline.transform(toBitmap);
			canvas.clipPath(outline);
		}
		// The new bitmap starts fully transparent, so pixels outside the clip keep alpha 0.
		canvas.drawBitmap(photo, 0, 0, null);
		return cut;
	}
}
