/*
 * Drives Chartboost for the shared context: the constructor starts the SDK, registers the delegate
 * and pre-caches an interstitial and a More Apps page when online. Show requests prefer cached
 * Chartboost content and fall back to StartApp through admobContext. The static
 * cb_show_interstitial flag marks a pending show that the delegate completes after caching, while
 * the context's bExit flag makes dismissals reopen the quit dialog.
 */
package so.cuo.platform.chartboost;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.ChartboostDelegate;
import com.chartboost.sdk.Libraries.CBLogging;
import com.chartboost.sdk.Model.CBError;

public class CacheChartboost {
	protected ChartboostContext _ctx;
	/**
	 * Static, so a pending-show request is shared by every instance rather than held per context.
	 */
	public static boolean cb_show_interstitial = false;
	public CacheChartboost(ChartboostContext ctx) {
		_ctx = ctx;
		Chartboostads();
	}
	
	public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) _ctx.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        // Counts a connecting network as connected; a null active network means offline.
        return ni != null && ni.isConnectedOrConnecting();
    }
	private ChartboostDelegate Delegate = new ChartboostDelegate() {

		/**
		 * Called after a cacheInterstitial has successfully completed and
		 * finishes caching.
		 */
		@Override
		public void didCacheInterstitial(String location) {
			// Only shows when CB_Interstitial asked for an ad that was not cached yet; clearing
			// first stops a later cache from showing it again.
			if (cb_show_interstitial) {
				cb_show_interstitial = false;
				Chartboost.showInterstitial("Default");
			}
		}

		/**
		 * Called after an interstitial is dismissed.
		 */
		public void didDismissInterstitial(String location) {
			// bExit marks an ad opened on the exit path; clearing it before reopening the dialog
			// stops later dismissals from reopening it.
			if (_ctx.bExit) {
				_ctx.bExit = false;
				_ctx.quitDialog.ExitDialog();
			}
		}

		/**
		 * Called after a More Apps page is dismissed.
		 */
		public void didDismissMoreApps(String location) {
			if (_ctx.bExit) {
				_ctx.bExit = false;
				_ctx.quitDialog.ExitDialog();
			}
		}

		/**
		 * Called when an interstitial fails to load.
		 */
		@Override
		public void didFailToLoadInterstitial(String location,
				CBError.CBImpressionError error) {
			if (cb_show_interstitial) {
				cb_show_interstitial = false;
				// A failed pending show falls back to More Apps, an interstitial, or StartApp
				// through CB_ShowMore.
				CB_ShowMore();
			}
			super.didFailToLoadInterstitial(location, error);
		}
	};

	public void Chartboostads() {

		String appId = "YOUR_CHARTBOOST_APP_ID";
		String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";

		Chartboost.startWithAppId(_ctx.getActivity(), appId, appSignature);
		Chartboost.setFramework(Chartboost.CBFramework.CBFrameworkAir);
		Chartboost.setImpressionsUseActivities(true);
		Chartboost.setLoggingLevel(CBLogging.Level.ALL);
		Chartboost.setDelegate(Delegate);

		Chartboost.onCreate(_ctx.getActivity());
		Chartboost.onStart(_ctx.getActivity());
		Chartboost.onResume(_ctx.getActivity());
		
		// Offline, nothing is cached here; CB_Interstitial tries caching again when a show is
		// requested.
		if(isNetworkConnected()){
			Chartboost.cacheInterstitial("Default");
			Chartboost.cacheMoreApps("Default");
		}
		
	}

	
	public void CB_ShowMore() {
		if (Chartboost.hasMoreApps("Default")) {
			Chartboost.showMoreApps("Default");
		} else if (Chartboost.hasInterstitial("Default")) {
			Chartboost.showInterstitial("Default");
		}else{
			_ctx.admobContext.StartappAds();
		}

	}

	public void CB_Interstitial() {
		if (Chartboost.hasInterstitial("Default")) {
			Chartboost.showInterstitial("Default");

		} else {
			cb_show_interstitial = true;
			if(isNetworkConnected()){
				Chartboost.cacheInterstitial("Default");
			}
		}
	}

	/**
	 * Returns true when Chartboost handled the back press itself. Otherwise a cached ad is shown
	 * with bExit set, so dismissing it opens the quit dialog; with nothing cached, it calls
	 * Admob_Interstitial and opens the dialog at once, returning false.
	 */
	public Boolean onBackPressed() {
		if (Chartboost.onBackPressed()) {
			return true;
		} else {
			if (Chartboost.hasInterstitial("Default")) {
				_ctx.bExit = true;
				Chartboost.showInterstitial("Default");
			}else if (Chartboost.hasMoreApps("Default")) {
				_ctx.bExit = true;
				Chartboost.showMoreApps("Default");
			}else{
				_ctx.admobContext.Admob_Interstitial ();
				_ctx.quitDialog.ExitDialog();
			}
		}
		return false;
	}
	
	
}
