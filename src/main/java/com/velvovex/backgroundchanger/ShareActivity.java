/*
 * Shows one image file, whose path arrives in the "imageToShare-uri" extra, and offers several
 * ways to use it: a general share chooser, a direct share to Facebook or Instagram when that app
 * is installed, and setting the image as wallpaper. It also shows four slots promoting apps from
 * the static StartActivity.featuredApps list. onCreate wires every button and slot to this
 * activity, and onClick dispatches on the view id. Slot i opens the link of featuredApps entry i,
 * so each tap reads that shared list as it is at the time of the tap.
 */
package com.velvovex.backgroundchanger;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.IOException;
import java.util.List;

import unnamed.ActivityStyler;
import unnamed.BaseActivity;

public class ShareActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Slot i shows, and on tap opens, featuredApps entry i; the array length of 4 matches the four
     * slot views.
     */
    ImageView[] thumbnails;

    TextView[] thumbnailLabels;

    TextView pathLabel;

	/**
	 * Used for the preview, the path label, the file URI of both share paths and the wallpaper
	 * decode.
	 */
	private String imagePath;
	
    LinearLayout container;

	/**
	 * This field, targetInfo and shareIntent are set by shareWithApp for the matched app and keep
	 * the values of the most recent match.
	 */
	private ComponentName targetComponent;

	ActivityInfo targetInfo;

	Intent shareIntent;
	@Override
    protected void onRestart() {
	    super.onRestart();
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_ACTION_BAR);

        super.onCreate(savedInstanceState);
      
       setContentView(R.layout.activity_share);
       getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imagePath= getIntent().getStringExtra("imageToShare-uri");
        thumbnails = new ImageView[4];
        thumbnailLabels = new TextView[4];
       
         ImageView imageView = (ImageView) findViewById(R.id.image);
        Glide.with(this).load(imagePath).into(imageView);
        
        container = (LinearLayout)findViewById(R.id.apps_container);
        ActivityStyler.applyStyle(true, this);
        findViewById(R.id.share_button).setOnClickListener(this);
        findViewById(R.id.facebook_button).setOnClickListener(this);
        findViewById(R.id.wallpaper_button).setOnClickListener(this);
        findViewById(R.id.instagram_button).setOnClickListener(this);
        
        pathLabel = (TextView) findViewById(R.id.pathText);
		// Concatenating with an empty string turns a missing extra into the text "null".
		pathLabel.setText("" + imagePath);
		
		thumbnails[0] = (ImageView)findViewById(R.id.ad_thumb_1);
        thumbnails[1] = (ImageView)findViewById(R.id.ad_thumb_2);
        thumbnails[2] = (ImageView)findViewById(R.id.ad_thumb_3);
        thumbnails[3] = (ImageView)findViewById(R.id.ad_thumb_4);

        thumbnailLabels[0] = (TextView)findViewById(R.id.ad_text_1);
        thumbnailLabels[1] = (TextView)findViewById(R.id.ad_text_2);
        thumbnailLabels[2] = (TextView)findViewById(R.id.ad_text_3);
        thumbnailLabels[3] = (TextView)findViewById(R.id.ad_text_4);
		
        
		thumbnails[0].setOnClickListener(this);
        thumbnails[1].setOnClickListener(this);
        thumbnails[2].setOnClickListener(this);
        thumbnails[3].setOnClickListener(this);
        
        
        // Slots are filled from the first four entries, or as many as there are, of the shared list
        // that FetchAppsTask in StartActivity fills. The block is hidden while that list is empty.
        if(StartActivity.featuredApps.size()>0){
        	container.setVisibility(View.VISIBLE);
        	// With two entries, for example, slots 0 and 1 are filled, while slots 2 and 3 keep
        	// their layout content and stay clickable; a tap on them reaches openAppLink with an
        	// index past the end, which that method swallows.
        	for (int i = 0; i < Math.min(4, StartActivity.featuredApps.size()); i++) {
        		// The launcher icon is shown while the remote icon loads, or if it fails to load.
        		Glide.with(this).load(StartActivity.featuredApps.get(i).getIcon()).placeholder(R.drawable.ic_launcher).into(thumbnails[i]);
        		thumbnailLabels[i].setText("" + StartActivity.featuredApps.get(i).getName());
        	}
        	
        }else {
        	container.setVisibility(View.GONE);
        	
        }
        
       
    }
    
    /**
     * Decodes the file at full resolution on the calling thread, hands the bitmap to
     * WallpaperManager, then suggests the current display size as the desired wallpaper size. An
     * IOException is only printed, so no toast is shown in that case.
     */
    private void setAsWallpaper(String imagePath) {
        
    	 
    	BitmapFactory.Options options = new BitmapFactory.Options();
    	// A sample size of 1 means no downsampling.
    	options.inSampleSize = 1;
    	options.inScaled = true;
    	
    	Bitmap bmp= BitmapFactory.decodeFile(imagePath, options);
    	
    	DisplayMetrics metrics = new DisplayMetrics();
    	getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	final int height = metrics.heightPixels;
    	final int width = metrics.widthPixels;
        WallpaperManager myWallpaperManager = WallpaperManager.getInstance(this);

        try {
        	
        
            myWallpaperManager.setBitmap(bmp);
            myWallpaperManager.suggestDesiredDimensions(width, height);
            
            Toast.makeText(ShareActivity.this, "Wallpaper Set Successfully", Toast.LENGTH_SHORT).show();

        } catch (IOException e) {
            e.printStackTrace();
        }
       }

    /**
     * Returns true when the package manager knows the package; any exception, such as the name not
     * being found, yields false.
     */
    private boolean isPackageInstalled(String packagename) {
        boolean found = true;
        try {
            getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (Exception e) {
            found = false;
        }
        return found;
    }
    
    /**
     * index selects the featuredApps entry. An out-of-range index or an unparsable link is caught
     * by the outer catch, and nothing happens. The inner catch handles the case where no activity
     * can view the URI.
     */
    private void openAppLink(int index) {
        try{
            Uri uri = Uri.parse(StartActivity.featuredApps.get(index).getLink());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), "You don't have Google Play installed", Toast.LENGTH_LONG).show();
            }
        }catch(Exception e){
        }
    }
    /**
     * Asks the package manager for every activity that accepts this send intent, then picks the
     * first one whose class name contains AppName as a case-sensitive substring and launches it
     * directly. If no name matches, nothing is launched and no message is shown.
     */
    public void shareWithApp(String AppName, Uri uri) {
        shareIntent = new Intent(android.content.Intent.ACTION_SEND);
        // The same type string is used both for the query and for the launched intent, so the two
        // always agree on which activities match.
        shareIntent.setType("image/png/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

        PackageManager pm = getPackageManager();
        List<ResolveInfo> activityList = pm.queryIntentActivities(shareIntent, 0);
        for (final ResolveInfo app : activityList) {
            if ((app.activityInfo.name).contains(AppName)) {
                targetInfo = app.activityInfo;

                targetComponent = new ComponentName(targetInfo.applicationInfo.packageName, targetInfo.name);

                shareIntent.addCategory(Intent.CATEGORY_LAUNCHER);
                // The target is started in a new task, or is brought to the front with its task
                // reset if it is already running.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                shareIntent.setComponent(targetComponent);
                Toast.makeText(getApplicationContext(), "Share With" + AppName, Toast.LENGTH_SHORT).show();
                startActivity(shareIntent);
                break;
            }
        }

    }
    /**
     * Offers every app that accepts an image send through a chooser, passing a file URI built from
     * imagePath together with a read grant.
     */
    public void shareImage()
    {
    	Intent shareIntent = new Intent(Intent.ACTION_SEND);
    	shareIntent.setType("image/png");
    	
    	shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(imagePath)));
    	shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);      
    	startActivity(Intent.createChooser(shareIntent, "PIPShape"));        

    	
	}

	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
	}
	@Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
        // The Up arrow closes the screen.
        case android.R.id.home: {
			finish();
			break;
		}
      
        }

        return true;
    }
    

    @Override
    protected void onResume() {
		super.onResume();
	}
   
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        
        
        case R.id.share_button:
            shareImage();
            break;
            // The four slot ids map to featuredApps indices 0 to 3, in the same order as the
            // thumbnails array.
            case R.id.ad_thumb_1:
                openAppLink(0);
                break;
            case R.id.ad_thumb_2:
                openAppLink(1);
                break;
            case R.id.ad_thumb_3:
                openAppLink(2);
                break;
            case R.id.ad_thumb_4:
                openAppLink(3);
                break;
            case R.id.facebook_button:
        	
            // The package check uses the Facebook package id, while shareWithApp then matches the
            // activity class name against the lowercase word "facebook".
            if (isPackageInstalled("com.facebook.katana")) {
            	
                shareWithApp("facebook", Uri.fromFile(new File(imagePath)));
            } else {
        	
                Toast.makeText(ShareActivity.this, "Facebook not Installed", Toast.LENGTH_SHORT).show();
            }
            break;

            case R.id.instagram_button:
            // Same two-step check as for Facebook: the package id here, then a class-name match on
            // "instagram" inside shareWithApp.
            if (isPackageInstalled("com.instagram.android")) {

                shareWithApp("instagram", Uri.fromFile(new File(imagePath)));
            } else {

                Toast.makeText(ShareActivity.this, "Instagram not Installed", Toast.LENGTH_SHORT).show();
            }
            break;
            
            case R.id.wallpaper_button:
            	
            	// The decode and the wallpaper set both run on the UI thread.
            	setAsWallpaper(imagePath);
            	
            	break;
          
          
        
        }
    }
}
