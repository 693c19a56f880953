package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Loads pictures: decodes a file at once, or hands a path or URL to Glide for an ImageView.
 */
public class ImageLoader {

	public Bitmap loadBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}

	public static RequestManager with(Context context) {
		return Glide.with(context);
	}
}
