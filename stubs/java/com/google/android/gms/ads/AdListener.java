// Stand-in for Google Mobile Ads (not the real SDK): plain name of the ad listener c_2.
package com.google.android.gms.ads;

public class AdListener extends c_2 {
}
