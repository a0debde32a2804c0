/*
 * Handles Showinterstitial by asking the context's AdmobContext for a StartApp interstitial, or
 * for the ondestroy event if exit was already chosen.
 */
package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.google.android.gms.ads.InterstitialAd;

import so.cuo.platform.chartboost.ChartboostContext;

public class InterstitialAdListener implements FREFunction {
	protected ChartboostContext _ctx;
	public static InterstitialAd inte = null;

	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs) {
		_ctx = (ChartboostContext) ctx;
		// admobContext is null until Initads has run, so that call must come first.
		_ctx.admobContext.Admob_Interstitial();
		return null;
	}

}
