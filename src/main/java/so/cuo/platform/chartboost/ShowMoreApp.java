/*
 * Handles Game_More by showing More Apps, an interstitial or a StartApp ad, whichever CB_ShowMore
 * finds available first.
 */
package so.cuo.platform.chartboost;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

public class ShowMoreApp implements FREFunction {
	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs) {
		ChartboostContext _ctx = (ChartboostContext) ctx;
		_ctx.cacheChartboost.CB_ShowMore();
		return null;
	}
}
