// Stand-in for the Chartboost ad service (not rebuilt): it keeps, per location, whether an
// interstitial and a More Apps page are cached and which ad is on screen, and logs under "Chartboost".
package com.chartboost.sdk;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

import java.util.HashSet;
import java.util.Set;

public class Chartboost {
	public enum CBFramework { CBFrameworkAir }

	private static final String INTERSTITIAL = "interstitial", MORE_APPS = "More Apps";
	private static Activity activity;
	private static ChartboostDelegate delegate = new ChartboostDelegate() {};
	private static final Set<String> cached = new HashSet<String>();
	private static String onScreen, onScreenLocation;

	private static void log(String what) {
		Log.i("Chartboost", what);
	}

	/**
	 * appSignature is ignored in this stub, whereas the Chartboost SDK uses the app ID and
	 * signature together to start its session.
	 */
	public static void startWithAppId(Activity a, String appId, String appSignature) {
		activity = a;
		cached.clear();
		onScreen = null;
		log("session started for " + appId);
	}

	public static void setFramework(CBFramework framework) {
	}

	public static void setImpressionsUseActivities(boolean use) {
	}

	/**
	 * This stub has an empty body, whereas the Chartboost SDK uses the level to set how much it
	 * logs.
	 */
	public static void setLoggingLevel(CBLogging.Level level) {
	}

	public static void setDelegate(ChartboostDelegate d) {
		delegate = d;
	}

	public static void onCreate(Activity a) {
		log("created");
	}

	public static void onStart(Activity a) {
		log("started");
	}

	public static void onResume(Activity a) {
		log("resumed");
	}

	public static void onPause(Activity a) {
		log("paused");
	}

	public static void onStop(Activity a) {
		log("stopped");
	}

	public static void onDestroy(Activity a) {
		log("destroyed");
	}

	private static void cache(final String type, final String location) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				NetworkInfo ni = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
						.getActiveNetworkInfo();
				if (ni == null || !ni.isConnected()) {
					log(type + " failed to load at " + location);
					if (INTERSTITIAL.equals(type)) {
						delegate.didFailToLoadInterstitial(location, CBError.CBImpressionError.INTERNET_UNAVAILABLE);
					}
					return;
				}
				cached.add(type + location);
				log(type + " cached at " + location);
				if (INTERSTITIAL.equals(type)) {
					delegate.didCacheInterstitial(location);
				}
			}
		});
	}

	private static void show(String type, String location) {
		if (cached.remove(type + location)) {
			onScreen = type;
			onScreenLocation = location;
			log(type + " shown at " + location);
		}
	}

	public static void cacheInterstitial(String location) {
		cache(INTERSTITIAL, location);
	}

	public static void cacheMoreApps(String location) {
		cache(MORE_APPS, location);
	}

	public static boolean hasInterstitial(String location) {
		return cached.contains(INTERSTITIAL + location);
	}

	public static boolean hasMoreApps(String location) {
		return cached.contains(MORE_APPS + location);
	}

	public static void showInterstitial(String location) {
		show(INTERSTITIAL, location);
	}

	public static void showMoreApps(String location) {
		show(MORE_APPS, location);
	}

	public static boolean onBackPressed() {
		if (onScreen == null) {
			return false;
		}
		String type = onScreen;
		onScreen = null;
		log(type + " closed at " + onScreenLocation);
		if (INTERSTITIAL.equals(type)) {
			delegate.didDismissInterstitial(onScreenLocation);
		} else {
			delegate.didDismissMoreApps(onScreenLocation);
		}
		return true;
	}
}
