/*
 * Builds a bare WebView in code, makes it the whole content view, then hands it to
 * WebContentLoader to load.
 */
package com.velvovex.splash;

import android.os.Bundle;
import android.webkit.WebView;

import unnamed.BaseActivity;
import unnamed.WebContentLoader;

/**
 * Shows the app server's more-apps page.
 */
public class WebActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(this);
		setContentView(webView);
		WebContentLoader.load(this, webView);
	}
}
