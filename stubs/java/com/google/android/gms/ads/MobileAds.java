// Stand-in for Google Mobile Ads (not the real SDK): plain name of the SDK entry point q.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds extends q {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        a(context, listener);
    }
}
