// Stand-in for OneSignal (not the real SDK): the push service is not rebuilt, so every call just returns.
package com.onesignal;

import android.content.Context;

public class OneSignal {

    public enum LOG_LEVEL {
        VERBOSE,
        NONE
    }

    public static void setLogLevel(LOG_LEVEL logLevel, LOG_LEVEL visualLevel) {
    }

    public static void initWithContext(Context context) {
    }

    public static void setAppId(String appId) {
    }
}
