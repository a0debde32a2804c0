/*
 * Extension entry point: every createContext call returns a new ChartboostContext whatever the
 * type string, and dispose and initialize do nothing.
 */
package so.cuo.platform.admob;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

import so.cuo.platform.chartboost.ChartboostContext;

public class AdmobExtention implements FREExtension {

	@Override
	public FREContext createContext(String arg0) {
		return new ChartboostContext();
	}

	@Override
	public void dispose() {
	}

	@Override
	public void initialize() {
	}

}
