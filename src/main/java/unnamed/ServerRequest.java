package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends one request to the app server on a background thread and hands the answer to the listener
 * on the main thread.
 */
public class ServerRequest {

	/** The app server's address; the system property app.server sets it. */
	public static String serverAddress() {
		return System.getProperty("app.server", "http://localhost:8642/");
	}

	public interface Listener {
		void onResponse(int code, String response);

		void onError(int code, String response);
	}

	/**
	 * Returns at once. params go in the query string, or in the body when post is true.
	 */
	public static void send(final String params, final String path, final boolean post, final Listener listener) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(new Runnable() {
			@Override
			public void run() {
				int code = -1;
				String body;
				try {
					String url = serverAddress() + path;
					if (!post && params.length() > 0)
						url += "?" + params;
					HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
					if (post) {
						connection.setRequestMethod("POST");
						connection.setDoOutput(true);
						OutputStream out = connection.getOutputStream();
						out.write(params.getBytes("UTF-8"));
						out.close();
					}
					code = connection.getResponseCode();
					InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
					ByteArrayOutputStream bytes = new ByteArrayOutputStream();
					byte[] buffer = new byte[4096];
					for (int n; in != null && (n = in.read(buffer)) > 0; )
						bytes.write(buffer, 0, n);
					body = bytes.toString("UTF-8");
					connection.disconnect();
				} catch (Exception e) {
					body = String.valueOf(e);
				}
				final int resultCode = code;
				final String result = body;
				main.post(new Runnable() {
					@Override
					public void run() {
						if (resultCode >= 200 && resultCode < 300)
							listener.onResponse(resultCode, result);
						else
							listener.onError(resultCode, result);
					}
				});
			}
		}).start();
	}
}
