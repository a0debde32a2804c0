/*
 * Forwards the AIR Exitads call to the Chartboost back-press handling, which either shows an ad or
 * opens the quit dialog; Initads must run first, since cacheChartboost is only assigned there.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.chartboost.ChartboostContext;

public class AIRGameFinish implements FREFunction {

	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs) {
		ChartboostContext _ctx = (ChartboostContext) ctx;
		_ctx.cacheChartboost.onBackPressed();
		return null;
	}

}
