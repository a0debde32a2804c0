/*
 * Wraps the StartApp interstitial for the shared context. The constructor creates and preloads the
 * ad and shows one 3.5 seconds later; later requests show an ad, or report ondestroy once exit has
 * been chosen.
 */
package so.cuo.platform.admob;

import android.os.Handler;

import com.startapp.android.publish.StartAppAd;

import so.cuo.platform.chartboost.ChartboostContext;

public class AdmobContext {

	protected ChartboostContext _ctx;
	
	public AdmobContext(ChartboostContext ctx) {
		_ctx = ctx;	
		_ctx.startAppAd = new StartAppAd(_ctx.getActivity());
		_ctx.startAppAd.loadAd();
		
		// The Handler posts to the looper of the constructing thread, so the delayed show runs
		// there after 3500 ms.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				StartappAds();
			}
		}, 3500);
	}
	
	public void Admob_Interstitial() {
		if (_ctx.bExit) {
			_ctx.dispatchStatusEventAsync("GameStatus", "ondestroy");
		}else{
			StartappAds();
		}
	}

	public void StartappAds() {
		_ctx.startAppAd.showAd();
		// Reloading right after each show keeps an ad ready for the next request.
		_ctx.startAppAd.loadAd();
	}
	
}
