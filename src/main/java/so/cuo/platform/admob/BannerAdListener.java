/*
 * Builds a 320x50 AdMob banner for the context's activity, sends a load request, and on a
 * successful load overlays it on the activity's content with the context's gravity and partial
 * transparency. The static fields are shared by every instance. RemoveView detaches and destroys
 * the current banner and clears both fields.
 */
package so.cuo.platform.admob;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import so.cuo.platform.chartboost.ChartboostContext;

public class BannerAdListener {
   
	/**
	 * Stays null until the banner is actually attached, so the load callback and RemoveView both
	 * check it.
	 */
	public static View v = null;
	public static AdView ad = null;
	protected ChartboostContext _ctx;
	
	public BannerAdListener(ChartboostContext ctx) {
		super();
		this._ctx = ctx;
	}

	/**
	 * Any banner already attached is removed and destroyed first, so repeated calls never stack views.
	 */
	public void BannerView() {
		if(v!=null){
			RemoveView();
		}
		ad = new AdView(_ctx.getActivity());
		ad.setAdSize(AdSize.BANNER);
		ad.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		
		AdRequest adRequest = new AdRequest.Builder().build();
		ad.loadAd(adRequest);
		
		AdListener admob_listener = new AdListener(){
			@Override
			public void onAdLoaded() {
				// Attach the banner only once, on the first successful load
				if (v == null) {
					
					int diWidth = 320;
					int diHeight = 50;
					// With a density of 2.0, the 320x50 size becomes 640x100 pixels.
					float density = _ctx.getActivity().getResources().getDisplayMetrics().density;
					
					final FrameLayout.LayoutParams imLayoutParams= new FrameLayout.LayoutParams((int)(diWidth * density), (int)(diHeight * density));
					imLayoutParams.gravity=_ctx.bannerGravity ;
					// setAlpha exists only from API 11, so older devices show the banner opaque.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					ad.setAlpha(0.7f);
					}
					_ctx.getActivity().addContentView(ad, imLayoutParams);
				            
				            
					ad.setVisibility(View.VISIBLE);
					v = ad;
					
					
				}

			}
			
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}



			
		};
		
		ad.setAdListener(admob_listener);
	    
	}
	
	public void RemoveView(){
		if (ad != null) {
			if (v != null) {
				((ViewGroup) v.getParent()).removeView(v);
			}
			// Runs even when the banner was never attached, such as while a load is still pending.
			ad.destroy();
			ad = null;
			v = null;
		}
	}
}
