// Stand-in for StartApp ads (not the real SDK): the ad service is not rebuilt, so nothing is shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    /** Does nothing: no ad is shown and nothing is recorded. */
    public static void showAd(Context context) {
    }
}
