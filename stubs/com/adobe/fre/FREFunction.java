// Stand-in for the Adobe AIR runtime's FREFunction (the host, not rebuilt).
package com.adobe.fre;

public interface FREFunction {
	FREObject call(FREContext ctx, FREObject[] args);
}
