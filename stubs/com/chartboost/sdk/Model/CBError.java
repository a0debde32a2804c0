// Stand-in for the Chartboost ad service's errors (not rebuilt).
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError { INTERNET_UNAVAILABLE }
}
