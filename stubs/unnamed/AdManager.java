// Stand-in for the ad SDK's interstitial: it shows nothing and logs that it was asked.
package unnamed;

import android.util.Log;

public class AdManager {

	public static void showInterstitial() {
		Log.i("AdManager", "showInterstitial asked: the stand-in shows no ad");
	}
}
