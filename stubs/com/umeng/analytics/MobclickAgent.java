// Stand-in for the Umeng analytics service's session agent (not rebuilt): onResume starts a
// session, onPause ends it, onKillProcess closes the agent; logs under "Umeng".
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

public class MobclickAgent {
	private static boolean inSession = false;

	public static void onResume(Context context) {
		inSession = true;
		Log.i("Umeng", "session started for " + AnalyticsConfig.appkey);
	}

	public static void onPause(Context context) {
		if (inSession) {
			inSession = false;
			Log.i("Umeng", "session ended");
		}
	}

	public static void onKillProcess(Context context) {
		onPause(context);
		Log.i("Umeng", "process killed");
	}
}
