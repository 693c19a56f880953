/*
 * Builds its view in code: a four-column GridLayout with one square View per colour in the
 * picker_colors array. A tap reports that colour to the host activity and closes the dialog.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import com.velvovex.backgroundchanger.R;

/**
 * A set of colour swatches. A tapped swatch goes to the hosting activity's listener.
 */
public class ColorPickerDialog extends DialogFragment {

	public interface OnColorSelectionListener {
		void onColorSelected(int selectedColor);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		GridLayout grid = new GridLayout(getActivity());
		grid.setColumnCount(4);
		// 56 dp in pixels; at density 2 each swatch is 112 by 112.
		int size = (int) (56 * getResources().getDisplayMetrics().density);
		for (final int color : getResources().getIntArray(R.array.picker_colors)) {
			View swatch = new View(getActivity());
			swatch.setBackgroundColor(color);
			GridLayout.LayoutParams params = new GridLayout.LayoutParams();
			params.width = size;
			params.height = size;
			// These margins are raw pixels, not scaled by density.
			params.setMargins(4, 4, 4, 4);
			grid.addView(swatch, params);
			swatch.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					((OnColorSelectionListener) getActivity()).onColorSelected(color);
					dismiss();
				}
			});
		}
		return grid;
	}
}
