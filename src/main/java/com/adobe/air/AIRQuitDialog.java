/*
 * Builds the exit confirmation dialog that the back-press and ad-dismiss paths open on the
 * context's activity.
 */
package com.adobe.air;

import android.app.AlertDialog;
import android.content.DialogInterface;

import so.cuo.platform.chartboost.ChartboostContext;

public class AIRQuitDialog {

	protected ChartboostContext _ctx;

	public AIRQuitDialog(ChartboostContext ctx) {
		_ctx = ctx;
	}

	public void ExitDialog() {

		new AlertDialog.Builder(_ctx.getActivity()).setTitle("Message")
				.setMessage("Do you want to Exit?")
				.setPositiveButton("More", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						_ctx.cacheChartboost.CB_ShowMore();
					}
				})
				.setNeutralButton("YES", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Setting bExit first makes Admob_Interstitial take its exit branch and
						// dispatch GameStatus/ondestroy instead of showing an ad; with no
						// startAppAd the event is dispatched directly.
						_ctx.bExit = true;

						if(_ctx.startAppAd != null){
							_ctx.admobContext.Admob_Interstitial();
						}else{
							_ctx.dispatchStatusEventAsync("GameStatus","ondestroy");
						}
					}
				})
				.setNegativeButton("NO", null).show();

	}

}
