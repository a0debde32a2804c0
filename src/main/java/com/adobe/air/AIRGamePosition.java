/*
 * Serves the SetPosition call from the AIR side, returning null without reading its arguments or
 * changing any context state.
 */
package com.adobe.air;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;

import so.cuo.platform.chartboost.ChartboostContext;

public class AIRGamePosition implements FREFunction{
	
	protected ChartboostContext _ctx;

	@Override
	public FREObject call(FREContext ctx, FREObject[] args) {
		

		return null;
	}

}
