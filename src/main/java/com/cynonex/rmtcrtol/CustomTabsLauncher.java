package com.cynonex.rmtcrtol;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/**
 * Helpers for opening a Custom Tab: a is the colour of a colour resource, b starts the intent
 * with its options.
 */
public class CustomTabsLauncher {

    public static int a(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void b(Context context, Intent intent, Bundle options) {
        ContextCompat.startActivity(context, intent, options);
    }
}
