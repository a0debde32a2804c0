// Stand-in for the Chartboost ad service's logging levels (not rebuilt).
package com.chartboost.sdk.Libraries;

public class CBLogging {
	public enum Level { ALL }
}
