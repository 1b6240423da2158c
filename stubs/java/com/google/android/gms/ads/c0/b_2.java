// Stand-in for Google Mobile Ads (not the real SDK): SDK start-up status, short name of InitializationStatus.
package com.google.android.gms.ads.c0;

public class b_2 {
}
