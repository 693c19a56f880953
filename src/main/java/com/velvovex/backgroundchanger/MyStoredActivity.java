/*
 * Shows the non-directory files found in one folder on external storage as a grid, and opens
 * ShareActivity for the file that is tapped. The static imagePaths list is cleared on each create
 * and given to the adapter, and file paths are then added through the adapter. The grid position
 * of a tap indexes into imagePaths, and its emptiness decides whether the empty-state label shows.
 */
package com.velvovex.backgroundchanger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import unnamed.ActivityStyler;
import unnamed.BaseActivity;
import unnamed.StoredImageAdapter;

public class MyStoredActivity extends BaseActivity {
	TextView emptyView;
	GridView gridView;
	StoredImageAdapter adapter;
	ImageView imageView ;

	/**
	 * Static, so its contents outlive this activity; onCreate clears it before refilling so that a
	 * later visit does not show stale entries.
	 */
	public static ArrayList<String> imagePaths = new ArrayList<String>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stored);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		emptyView = (TextView) findViewById(R.id.emptyView);
		imageView = (ImageView) findViewById(R.id.imageView);
		imagePaths.clear();
		gridView = (GridView) findViewById(R.id.gridView);
        adapter = new StoredImageAdapter(this, R.layout.item_layout,imagePaths);
        adapter.notifyDataSetChanged();
		gridView.setAdapter(adapter);
		ActivityStyler.applyDefaultStyle(this);
		gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> arg0, View arg1, int position,
					long arg3) {
				Intent shareIntent = new Intent(MyStoredActivity.this,ShareActivity.class);
				// ShareActivity reads the absolute path back under this same extra key.
				shareIntent.putExtra("imageToShare-uri", imagePaths.get(position));
				startActivityForResult(shareIntent, 2);
			}
		});

		// Any exception here, for example when the folder cannot be listed, is swallowed, which
		// leaves the grid empty and the empty label visible.
		try {
			String root = android.os.Environment.getExternalStorageDirectory()
					.toString();
			File myDir = new File(root + getString(R.string.path));
			myDir.mkdirs();

			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath() + "/" + getString(R.string.path);
			File directory = new File(path);
			File[] files = directory.listFiles();
			for (File file : files) {
				// Only plain files are added, whatever their extension; subfolders are skipped.
				if (!file.isDirectory()) {
					adapter.add(file.getAbsolutePath());
				}
			}

		} catch (Exception e) {
		}

		if (!imagePaths.isEmpty()) {
			emptyView.setVisibility(View.GONE);
			
		} else {
			emptyView.setVisibility(View.VISIBLE);

		}
		
	}

	
	

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();

		switch (id) {

		// The Up arrow closes the screen; every item is reported as handled by returning true.
		case android.R.id.home: {
			finish();
			break;
		}

		}

		return true;
	}

	

}
