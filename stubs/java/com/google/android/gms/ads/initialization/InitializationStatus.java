// Stand-in for Google Mobile Ads (not the real SDK): SDK start-up status.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
