// Stand-in for Google Mobile Ads (not the real SDK): SDK entry point, short name of MobileAds.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.c0.c_2;
import com.google.android.gms.ads.initialization.InitializationStatus;

public class q {

    /** initialize: reports completion later on the main looper. */
    public static void a(Context context, c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.a(new InitializationStatus());
            }
        });
    }
}
