// Stand-in for OneSignal (not the real SDK): the push service is not rebuilt, so every call just returns.
package com.onesignal;

import android.content.Context;

public class m2 {

    /** Log levels. */
    public enum z {
        VERBOSE,
        NONE
    }

    /** setLogLevel; does nothing. */
    public static void A1(z logLevel, z visualLevel) {
    }

    /** init; does nothing. */
    public static void K0(Context context) {
    }

    /** setAppId; does nothing. */
    public static void x1(String appId) {
    }
}
