// Stand-in for the StartApp ad service's ad (not rebuilt): loadAd makes an ad ready, showAd shows
// the ready ad and uses it up; logs under "StartApp".
package com.startapp.android.publish;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
	private boolean ready = false;

	public StartAppAd(Context context) {
	}

	public void loadAd() {
		ready = true;
		Log.i("StartApp", "ad loaded");
	}

	public boolean showAd() {
		if (!ready) {
			return false;
		}
		ready = false;
		Log.i("StartApp", "ad shown");
		return true;
	}

	public void onResume() {
		Log.i("StartApp", "resumed");
	}

	public void onPause() {
		Log.i("StartApp", "paused");
	}
}
