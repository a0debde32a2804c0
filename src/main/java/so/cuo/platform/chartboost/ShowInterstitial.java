/*
 * Handles Showhalfinterst by choosing at random between a StartApp and a Chartboost interstitial.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import java.util.Random;

public class ShowInterstitial implements FREFunction {
	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {

		ChartboostContext _ctx = (ChartboostContext) ctx;
		Random random = new Random();
		// nextInt(4) yields 0 to 3, so StartApp is picked about one time in four and Chartboost
		// three in four.
		int adType = random.nextInt(4);
		
		if (adType == 0) {
			_ctx.admobContext.Admob_Interstitial();
		} else {
			_ctx.cacheChartboost.CB_Interstitial();
		}
		return null;
	}
}
