// Stand-in for Google Mobile Ads (not the real SDK): plain name of the start-up status c0.b_2.
package com.google.android.gms.ads.initialization;

import com.google.android.gms.ads.c0.b_2;

public class InitializationStatus extends b_2 {
}
