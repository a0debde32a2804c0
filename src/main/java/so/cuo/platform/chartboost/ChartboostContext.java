/*
 * Holds the state shared by the extension functions of one AIR context: the helpers created by
 * Initads, the bExit flag that steers dismissals and exit choices to the quit dialog or the
 * ondestroy event, and the table mapping ActionScript names to handlers. dispose pauses analytics
 * and runs the Chartboost pause, stop and destroy steps.
 */
package so.cuo.platform.chartboost;

import android.view.Gravity;

import com.adobe.air.AIRGameFinish;
import com.adobe.air.AIRGamePosition;
import com.adobe.air.AIRInitGame;
import com.adobe.air.AIRQuitDialog;
import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.chartboost.sdk.Chartboost;
import com.startapp.android.publish.StartAppAd;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.admob.InterstitialAdListener;

public class ChartboostContext extends FREContext {

	/**
	 * All four helpers stay null until Initads runs, and every handler except SetPosition and
	 * Initads dereferences one of them.
	 */
	public AIRQuitDialog quitDialog = null;
	public CacheChartboost cacheChartboost = null;
	public StartAppAd startAppAd = null;
	public AdmobContext admobContext = null;

	public int bannerGravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
	/**
	 * Set when the user chose to exit or an exit-path ad is showing; read by AdmobContext and by
	 * the Chartboost delegate.
	 */
	public boolean bExit = false;

	@Override
	public void dispose() {

		MobclickAgent.onPause(getActivity());
		Chartboost.onPause(getActivity());
		Chartboost.onStop(getActivity());
		Chartboost.onDestroy(getActivity());
		// Not set until Initads has been called
		if (startAppAd != null) {
			startAppAd.onPause();
		}
		MobclickAgent.onKillProcess(getActivity());
	}

	@Override
	public void dispatchStatusEventAsync(String code, String level)
			throws IllegalArgumentException, IllegalStateException {
		super.dispatchStatusEventAsync(code, level);
	}

	@Override
	public Map<String, FREFunction> getFunctions() {
		// Keys are the names the ActionScript side calls; each getFunctions call creates fresh
		// handler instances.
		Map<String, FREFunction> userFunction = new HashMap<String, FREFunction>();
		userFunction.put("Showinterstitial", new InterstitialAdListener());
		userFunction.put("Showhalfinterst", new ShowInterstitial());
		userFunction.put("SetPosition", new AIRGamePosition());
		userFunction.put("Game_More", new ShowMoreApp());
		userFunction.put("Initads", new AIRInitGame());
		userFunction.put("Exitads", new AIRGameFinish());

		return userFunction;
	}

}
