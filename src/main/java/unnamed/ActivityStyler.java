/*
 * Sets the status-bar colour, on API 21 and up only, then shows or hides the support action bar.
 * The one-argument forms fix the flag: applyStyle hides and applyDefaultStyle shows.
 */
package unnamed;

import android.app.Activity;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.velvovex.backgroundchanger.R;

/**
 * Colours the status bar with the app's colour and shows or hides the action bar.
 */
public class ActivityStyler {

	public static void applyStyle(boolean showActionBar, Activity activity) {
		if (Build.VERSION.SDK_INT >= 21)
			activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
		// The activity passed in must be an AppCompatActivity, or the cast throws; a null action
		// bar is skipped.
		ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
		if (actionBar != null) {
			if (showActionBar)
				actionBar.show();
			else
				actionBar.hide();
		}
	}

	public static void applyStyle(Activity activity) {
		applyStyle(false, activity);
	}

	public static void applyDefaultStyle(Activity activity) {
		applyStyle(true, activity);
	}
}
