/*
 * Runs the main screen, which holds a two-page ViewPager, a banner ad, a web view and an options
 * menu. It also fetches a list of promoted apps from a server into static lists that ShareActivity
 * reads. On each resume with a network connection, FetchAppsTask sends the request if featuredApps
 * is still empty. Its response listener splits the items by position into featured, middle and
 * extra groups. It saves the featured group, and the middle and extra groups joined together, as
 * JSON in the default SharedPreferences under mainListKey and backListKey. onBackPressed reads the
 * back list from preferences to choose between a double-press exit and an exit dialog.
 */
package com.velvovex.backgroundchanger;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.velvovex.splash.WebActivity;
import com.rey.material.widget.Button;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AdManager;
import com.google.android.gms.ads.AdRequest;
import unnamed.AppItem;
import unnamed.BaseActivity;
import com.google.gson.Gson;
import unnamed.MainPagerAdapter;
import unnamed.ServerRequest;
import com.google.gson.reflect.TypeToken;
import unnamed.WebContentLoader;

public class StartActivity extends BaseActivity
{
	/**
	 * Holds response items 0 to 5. It is read by ShareActivity and by openTopAppLink, which uses
	 * entry 0. While it is empty, onResume starts a new fetch.
	 */
	public static ArrayList<AppItem> featuredApps = new ArrayList<AppItem>();
	/**
	 * Holds the middle items followed by the extra items; it is saved under backListKey.
	 */
	public static ArrayList<AppItem> savedApps = new ArrayList<AppItem>();
	public static ArrayList<AppItem> cachedApps = new ArrayList<AppItem>();

	/**
	 * These two preference keys are shared by saveApps and loadApps; onBackPressed only checks
	 * whether a list exists under backListKey.
	 */
	public static String mainListKey = "applistmain";
	public static String backListKey = "applistback";
	
	ViewPager viewPager;
	private AdView adView;

	 ArrayList<AppItem> middleApps = new ArrayList<AppItem>();
	 ArrayList<AppItem> extraApps = new ArrayList<AppItem>();
	
	/**
	 * Returns null when nothing has been saved under the key, because Gson yields null for a null
	 * JSON string; onBackPressed relies on that null.
	 */
	public static ArrayList<AppItem> loadApps(Context context, String key)  {
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        Gson converter = new Gson();
        return converter.fromJson(sharedPrefs.getString(key, null), new TypeToken<ArrayList<AppItem>>(){}.getType());
    }
	/**
	 * Returns true only when an active network exists and is connected or connecting; a missing
	 * network gives false rather than an exception.
	 */
	public static boolean isNetworkAvailable(Context context){
		ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetwork = connManager.getActiveNetworkInfo();
		return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
	}
	/**
	 * Two pages: the Up arrow is shown only on page 1, and pressing it returns to page 0 through
	 * onOptionsItemSelected.
	 */
	private void setupViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewPager);
		viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(),
				2));
		viewPager.setOnTouchListener(touchListener);
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				if (position == 1) {
					getSupportActionBar().setDisplayHomeAsUpEnabled(true);
				} else {
					getSupportActionBar().setDisplayHomeAsUpEnabled(false);
				}
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}
		});
	}
	  /**
	   * Opens the acc link of the first featured app. An empty list or an unparsable link is
	   * caught by the outer catch, and nothing happens.
	   */
	  private void openTopAppLink() {
	        try{
	        	 Uri uri = Uri.parse(featuredApps.get(0).getAccLink());
	            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
	            try {
	                startActivity(intent);
	            } catch (ActivityNotFoundException e) {
	               Toast.makeText(StartActivity.this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
	            }

	        }catch(Exception e){
	        }
	    }
	/**
	 * Inserts the launcher icon into the MediaStore image collection and shares its URI together
	 * with a store link to this package. Exceptions thrown here are swallowed by the caller in
	 * onOptionsItemSelected.
	 */
	private void shareApp() {
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("image/*");
		
		shareIntent.putExtra(Intent.EXTRA_TEXT,
				Uri.parse("market://details?id=" + getPackageName())
						.toString());
		shareIntent
				.putExtra(Intent.EXTRA_STREAM,
						Uri.parse(MediaStore.Images.Media.insertImage(
								this.getContentResolver(), BitmapFactory
										.decodeResource(this.getResources(),
												R.drawable.ic_launcher), null,
								null)));
		startActivity(Intent.createChooser(shareIntent, "Share Image using"));

	}
	/**
	 * Stores the list as one JSON string under key; commit writes synchronously on the calling
	 * thread.
	 */
	void saveApps(Context context, String key, ArrayList<AppItem> apps){
        SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        Gson converter = new Gson();
        editor.putString(key, converter.toJson(apps));
        editor.commit();
    }
	/**
	 * The banner is shown and requested only when a network is available. Otherwise the holder is
	 * hidden and adView stays null, so the pause, resume and destroy hooks skip it.
	 */
	public void loadAd() {
		LinearLayout adHolderLayout = (LinearLayout) findViewById(R.id.adHolder);

		if (isNetworkAvailable(this)) {
			adHolderLayout.setVisibility(View.VISIBLE);
			adView = (AdView) findViewById(R.id.adView);
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);
	       
		} else {
			adHolderLayout.setVisibility(View.GONE);
		}
	}
	/**
	 * On touch down, the pager asks its parents not to intercept the gesture, so they do not take
	 * over swipes meant for the pager. Returning false lets the pager still handle the event
	 * itself.
	 */
	private View.OnTouchListener touchListener = new View.OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN)
				if (v instanceof ViewGroup)
					((ViewGroup) v).requestDisallowInterceptTouchEvent(true);

			return false;
		}
	};

	public void openStorePage() {
		Uri uri = Uri.parse("market://details?id=" + getPackageName());
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		try {
			startActivity(intent);

		} catch (ActivityNotFoundException e) {
			Toast.makeText(StartActivity.this,
					"You don't have Google Play installed", Toast.LENGTH_LONG)
					.show();

		}
	}

	void showExitDialog()
	{
        // A transparent window background lets the custom layout draw its own shape with no
        // default frame behind it.
        final Dialog dialog = new Dialog(this,R.style.ExitDialogTheme);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.exit_layout);

        TextView textView = (TextView)dialog.findViewById(R.id.textTitle);
        textView.setSelected(true);
        Button btnExit = (Button)dialog.findViewById(R.id.btnExit);
		Button btnDismiss = (Button)dialog.findViewById(R.id.btnCancel);
		Button btnRate = (Button)dialog.findViewById(R.id.btnRate);
		dialog.show();

        // Exit closes the dialog and then finishes the activity; Rate opens the store page and
        // leaves the dialog open.
        btnExit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
				finish();
            }
		});
		btnRate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				openStorePage();
			}
		});

		btnDismiss.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				dialog.dismiss();
			}
		});

    }
	
	/**
	 * Without a saved back list, a first press shows a toast and a second press within 2000 ms
	 * exits. With a saved back list, a press on page 0 moves to page 1, and a press on page 1
	 * opens the exit dialog.
	 */
	@Override
	public void onBackPressed()
	{

        ArrayList<AppItem> items = loadApps(this,backListKey);
        if(items==null) {
            if (exitPending) {
                super.onBackPressed();
            } else {
                exitPending = true;
                Toast.makeText(this,"Please click BACK again to exit",Toast.LENGTH_SHORT).show();
                // Resets the flag after 2000 ms, so only two presses inside that window close the
                // screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
        else {
            if(viewPager.getCurrentItem()==1) {
                showExitDialog();
            }
            else{
                viewPager.setCurrentItem(1);
            }
        }

	}
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start);
		setupViewPager();
		loadAd();
		// A failure while loading the web view is printed, and the rest of the screen still works.
		try {
			WebView web= (WebView) findViewById(R.id.webview_center);
			WebContentLoader.load(this, web);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	protected void onDestroy() {
	 super.onDestroy();
	 if (adView != null) {
		 adView.destroy();
	 }
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		int id = item.getItemId();

		switch (id) {
		case R.id.featured_app: {

			// The top app link is only tried with a network connection; without one, a toast is
			// shown instead.
			if(isNetworkAvailable(this))
				openTopAppLink();
			else
				Toast.makeText(StartActivity.this, "No Internet Connection..",
						Toast.LENGTH_SHORT).show();

			break;
		}
		case R.id.share_app: {
			try {
				shareApp();
			} catch (Exception e) {
			}
			break;
		}
		case R.id.more_apps: {
			startActivity(new Intent(getApplicationContext(),WebActivity.class));
			break;
		}
		case R.id.rate_us: {
			openStorePage();
			break;
		}
		// The Up arrow, which is shown only on page 1, returns to page 0.
		case android.R.id.home: {
			viewPager.setCurrentItem(0);
			break;
		}
		}

		return true;
	}
    @Override
    protected void onPause() {
     super.onPause();
     // adView is null when no network was available during onCreate, so there is nothing to pause.
     if (adView != null) {
    	 adView.pause();
     }
	}

	@Override
	protected void onResume() {
	 super.onResume();
	 if (adView != null) {
	 adView.resume();
	 }
        // With a network and an empty featuredApps list, a fetch starts. With a network and a
        // filled list, an interstitial is tried instead, and any exception is ignored. With no
        // network, nothing happens.
        if(isNetworkAvailable(this)) {
            if(featuredApps.size()<=0) {
                if (isNetworkAvailable(StartActivity.this))
                    new FetchAppsTask().execute();
                else {
                    try {
                        AdManager.showInterstitial();
                    } catch (Exception e) {
                    }
                }
            }
            else {
                try {
                    AdManager.showInterstitial();
                } catch (Exception e) {

                }
            }
        }


	}
    /**
     * Set by the first back press and cleared 2000 ms later by the posted runnable.
     */
    boolean exitPending = false;

    //-------------------------------------------------
    //Task to fetch applications
    class FetchAppsTask extends AsyncTask<String, Void, String>
    {
        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            featuredApps.clear();
            savedApps.clear();
            middleApps.clear();
            extraApps.clear();
        }

        /**
         * Calls the base onPostExecute and then tries to show an interstitial, ignoring any
         * exception.
         */
        protected void finishFetch(String result) {
            super.onPostExecute(result);
            try {
                AdManager.showInterstitial();
            }
            catch (Exception e){

            }
        }
        protected String fetchApps(String... params)
        {
            // The listener fills the four lists and writes both preference entries; errors from
            // the server are ignored, so the lists stay as cleared.
            ServerRequest.Listener mListener=new ServerRequest.Listener() {
                @Override
                public void onResponse(int code, String response) {
                    System.out.println("Response-" + response);
                    System.out.println("Code-" + code);
                    try {
                        JSONObject obj=new JSONObject(response);
                        // Cleared again, so that the answer to an earlier request that was still
                        // out when the screen resumed does not add the same entries twice.
                        featuredApps.clear();
                        savedApps.clear();
                        middleApps.clear();
                        extraApps.clear();
                        JSONArray jsonArray= obj.getJSONArray("details");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            AppItem appItem=new AppItem();
                            JSONObject jsonObject= jsonArray.getJSONObject(i);
                            String appName=jsonObject.getString("apps_name");
                            String appLink=jsonObject.getString("app_links");
                            String appIcon=jsonObject.getString("app_icon");
                            String accLink=jsonObject.getString("acc_link");
                            System.out.println("photo_name -"+appName);
                            System.out.println("photo_link -"+appLink);
                            System.out.println("photo_icon -"+appIcon);
                            appItem.setIcon(appIcon);
                            appItem.setLink(appLink);
                            appItem.setName(appName);
                            appItem.setAccLink(accLink);

                            // Items are split by index: 0 to 5 (six items) go to featuredApps, 6
                            // to 21 (sixteen) go to middleApps, and 22 onward go to extraApps. The
                            // main list is saved again after each of the first six adds.
                            if (i <= 5) {
                                featuredApps.add(appItem);
                                saveApps(StartActivity.this,mainListKey,featuredApps);
                            }else{
                                if(i <22){
                                    middleApps.add(appItem);
                                } else{
                                    extraApps.add(appItem);
                                    // Shuffling after every add leaves the extra items in a random
                                    // order.
                                    Collections.shuffle(extraApps);
                                }

                            }
                        }
                        // The back list keeps the middle items in server order, followed by the
                        // shuffled extra items.
                        savedApps.addAll(middleApps);
                        savedApps.addAll(extraApps);
                        saveApps(StartActivity.this,backListKey,savedApps);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(int code, String response) {

                }
            };
            // The response is handled by mListener; this method returns null without waiting for
            // it, so onPostExecute always receives null.
            ServerRequest.send("", "photo_video_apps.php", false, mListener);

            return null;
        }
        @Override
        protected String doInBackground(String... params) {
            return fetchApps(params);
        }
        @Override
        protected void onPostExecute(String result) {
            finishFetch(result);
        }


    }
}
