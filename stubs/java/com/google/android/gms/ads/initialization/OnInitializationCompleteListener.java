// Stand-in for Google Mobile Ads (not the real SDK): plain name of the start-up listener c0.c_2.
package com.google.android.gms.ads.initialization;

import com.google.android.gms.ads.c0.b_2;
import com.google.android.gms.ads.c0.c_2;

public interface OnInitializationCompleteListener extends c_2 {

    void onInitializationComplete(InitializationStatus status);

    /** The status handed out is always an InitializationStatus. */
    @Override
    default void a(b_2 status) {
        onInitializationComplete((InitializationStatus) status);
    }
}
