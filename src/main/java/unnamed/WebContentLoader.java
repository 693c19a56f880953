package unnamed;

import android.content.Context;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Fills a WebView with the app server's more-apps page.
 */
public class WebContentLoader {

	public static void load(Context context, WebView webView) {
		// Links open inside the same WebView.
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(ServerRequest.serverAddress() + "more_apps.php");
	}
}
