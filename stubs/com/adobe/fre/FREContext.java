// Stand-in for the Adobe AIR runtime's FREContext (the host, not rebuilt). The host binds its
// Activity with setActivity; status events are handed to it through android.util.Log, tag "AIR".
package com.adobe.fre;

import android.app.Activity;
import android.util.Log;

import java.util.Map;

public abstract class FREContext {
	private Activity activity;

	public abstract Map<String, FREFunction> getFunctions();

	public abstract void dispose();

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void dispatchStatusEventAsync(String code, String level)
			throws IllegalArgumentException, IllegalStateException {
		Log.i("AIR", "status event " + code + "/" + level);
	}
}
