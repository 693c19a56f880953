// Stand-in for the ad SDK's banner view: it shows a plain "Ad" placeholder and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setText("Ad");
		setGravity(Gravity.CENTER);
		setTextColor(Color.DKGRAY);
		setBackgroundColor(Color.LTGRAY);
	}

	public void loadAd(AdRequest request) {
		Log.i("AdView", "loadAd: the stand-in shows its placeholder");
	}

	public void pause() {
	}

	public void resume() {
	}

	public void destroy() {
	}
}
