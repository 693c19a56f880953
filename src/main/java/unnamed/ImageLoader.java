package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picture file at once.
 */
public class ImageLoader {

	public Bitmap loadBitmap(String path) {
		return BitmapFactory.decodeFile(path);
	}
}
