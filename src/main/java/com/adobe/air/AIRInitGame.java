/*
 * Handles Initads by configuring analytics and StartApp and then creating the ad helpers on the
 * shared context. The order matters: the quit dialog comes first, then Chartboost, then
 * AdmobContext, whose constructor creates and preloads startAppAd.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.startapp.android.publish.StartAppSDK;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;

import so.cuo.platform.admob.AdmobContext;
import so.cuo.platform.chartboost.CacheChartboost;
import so.cuo.platform.chartboost.ChartboostContext;

public class AIRInitGame implements FREFunction {
	protected ChartboostContext _ctx;
	@Override
	public FREObject call(FREContext ctx, FREObject[] passedArgs) {
		
		_ctx = (ChartboostContext) ctx;
		
		AnalyticsConfig.setAppkey("YOUR_UMENG_APP_KEY");
		StartAppSDK.init(_ctx.getActivity(), "YOUR_STARTAPP_DEVELOPER_ID", "YOUR_STARTAPP_APP_ID");
		
		_ctx.quitDialog = new AIRQuitDialog(_ctx);
		_ctx.cacheChartboost = new CacheChartboost(_ctx);
		_ctx.admobContext = new AdmobContext(_ctx);
		MobclickAgent.onResume(_ctx.getActivity());
		// startAppAd is only assigned inside the AdmobContext constructor above, so this call must
		// come after it.
		_ctx.startAppAd.onResume();
		return null;
	}

}
