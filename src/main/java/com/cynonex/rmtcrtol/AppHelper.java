package com.cynonex.rmtcrtol;

import android.app.Activity;
import android.content.Context;
import android.hardware.ConsumerIrManager;
import android.os.Build;

/**
 * Work that the remote screen needs done before each IR send.
 */
public class AppHelper {

    /**
     * Readies the remote's emitter: where the remote sends through ConsumerIrManager and has none
     * yet, it is looked up again, so a send after the service came up does not fail.
     */
    public static void prepareIr(Activity activity) {
        if (activity instanceof RMC_DLFOUR_SetTop_Remote && Build.VERSION.SDK_INT >= 19) {
            RMC_DLFOUR_SetTop_Remote remote = (RMC_DLFOUR_SetTop_Remote) activity;
            if (remote.CIR == null) {
                remote.CIR = (ConsumerIrManager) activity.getSystemService(Context.CONSUMER_IR_SERVICE);
            }
        }
    }
}
