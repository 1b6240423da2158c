// Stand-in for Google Mobile Ads (not the real SDK): start-up listener, short name of OnInitializationCompleteListener.
package com.google.android.gms.ads.c0;

public interface c_2 {

    /** onInitializationComplete */
    void a(b_2 status);
}
