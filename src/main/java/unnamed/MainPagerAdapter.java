/*
 * Supplies the fragments of a pager. HomeFragment's two buttons open MainActivity and
 * MyStoredActivity, and AppsFragment fills a list from StartActivity.loadApps under backListKey.
 * AppsFragment registers on the default shared preferences when its view is made and unregisters
 * when the view goes. It refills the list each time that key changes, so a list saved later shows
 * up without reopening the page.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.velvovex.backgroundchanger.MainActivity;
import com.velvovex.backgroundchanger.MyStoredActivity;
import com.bumptech.glide.Glide;
import com.velvovex.backgroundchanger.R;
import com.velvovex.backgroundchanger.StartActivity;

import java.util.ArrayList;

/**
 * The start screen's pages: page 0 is home, page 1 lists the saved back list of apps.
 */
public class MainPagerAdapter extends FragmentPagerAdapter {

	private final int count;

	public MainPagerAdapter(FragmentManager fm, int count) {
		super(fm);
		this.count = count;
	}

	@Override
	public Fragment getItem(int position) {
		// Every position but 0 gets an AppsFragment, so a count above 2 repeats the apps page.
		return position == 0 ? new HomeFragment() : new AppsFragment();
	}

	@Override
	public int getCount() {
		// The pager length is whatever the caller passed in, not fixed here.
		return count;
	}

	public static class HomeFragment extends Fragment {

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.page_home, container, false);
			view.findViewById(R.id.startButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), MainActivity.class));
				}
			});
			view.findViewById(R.id.myPhotosButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(getActivity(), MyStoredActivity.class));
				}
			});
			return view;
		}
	}

	public static class AppsFragment extends Fragment implements SharedPreferences.OnSharedPreferenceChangeListener {

		private ArrayAdapter<AppItem> adapter;

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			ListView list = (ListView) inflater.inflate(R.layout.page_apps, container, false);
			adapter = new ArrayAdapter<AppItem>(getActivity(), R.layout.item_app) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					// Rows are reused; each call sets the name and icon again, so a recycled row
					// shows no stale app.
					if (convertView == null)
						convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_app, parent, false);
					AppItem app = getItem(position);
					((TextView) convertView.findViewById(R.id.appName)).setText(app.getName());
					// Glide shows the launcher icon until the icon URL has loaded.
					Glide.with(getContext()).load(app.getIcon()).placeholder(R.drawable.ic_launcher)
							.into((ImageView) convertView.findViewById(R.id.appIcon));
					return convertView;
				}
			};
			list.setAdapter(adapter);
			list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// Any failure to open the link, such as no app for the URI, is ignored and the
					// list stays as it was.
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(adapter.getItem(position).getLink())));
					} catch (Exception e) {
					}
				}
			});
			// The adapter must exist before the first fill and before any change callback, since
			// both go through showApps.
			showApps();
			PreferenceManager.getDefaultSharedPreferences(getActivity()).registerOnSharedPreferenceChangeListener(this);
			return list;
		}

		@Override
		public void onDestroyView() {
			// Pairs with the registration in onCreateView, so a destroyed view gets no refills.
			PreferenceManager.getDefaultSharedPreferences(getActivity()).unregisterOnSharedPreferenceChangeListener(this);
			super.onDestroyView();
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
			if (StartActivity.backListKey.equals(key))
				showApps();
		}

		private void showApps() {
			ArrayList<AppItem> apps = StartActivity.loadApps(getActivity(), StartActivity.backListKey);
			// Clearing first means a null list leaves the page empty rather than showing old
			// items.
			adapter.clear();
			if (apps != null)
				adapter.addAll(apps);
		}
	}
}
