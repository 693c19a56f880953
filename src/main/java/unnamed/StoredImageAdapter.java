/*
 * An ArrayAdapter of path strings whose rows come from the layout given to the constructor;
 * getView puts each path into that row's itemImage through Glide.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velvovex.backgroundchanger.R;

import java.util.ArrayList;

/**
 * Shows each saved picture of the list it is given; items added through it go into that list.
 */
public class StoredImageAdapter extends ArrayAdapter<String> {

	private final int layout;

	public StoredImageAdapter(Context context, int layout, ArrayList<String> paths) {
		super(context, layout, paths);
		this.layout = layout;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A recycled row is filled again; the layout must contain an ImageView with id itemImage.
		if (convertView == null)
			convertView = LayoutInflater.from(getContext()).inflate(layout, parent, false);
		ImageView imageView = (ImageView) convertView.findViewById(R.id.itemImage);
		// Glide loads the path off the main thread and fills the view when done.
		Glide.with(getContext()).load(getItem(position)).into(imageView);
		return convertView;
	}
}
