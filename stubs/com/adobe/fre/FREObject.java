// Stand-in for the Adobe AIR runtime's FREObject (the host, not rebuilt): no member is called.
package com.adobe.fre;

public class FREObject {
}
