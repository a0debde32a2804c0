// Stand-in for the StartApp ad service's SDK entry (not rebuilt); logs under "StartApp".
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {
	public static void init(Context context, String developerId, String appId) {
		Log.i("StartApp", "initialised for " + appId);
	}
}
