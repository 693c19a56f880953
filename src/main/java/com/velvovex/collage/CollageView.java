/*
 * An ImageView that adds nothing; its three constructors pass straight to ImageView's, so it can
 * be built in code or inflated from layout XML.
 */
package com.velvovex.collage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture that is placed over the background.
 */
public class CollageView extends ImageView {

	public CollageView(Context context) {
		super(context);
	}

	public CollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CollageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
