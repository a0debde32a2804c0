// Stand-in for the Umeng analytics service's configuration (not rebuilt); logs under "Umeng".
package com.umeng.analytics;

import android.util.Log;

public class AnalyticsConfig {
	static String appkey;

	public static void setAppkey(String key) {
		appkey = key;
		Log.i("Umeng", "app key set: " + key);
	}
}
