// Stand-in for Google Mobile Ads (not the real SDK): SDK start-up listener.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {

    void onInitializationComplete(InitializationStatus status);
}
