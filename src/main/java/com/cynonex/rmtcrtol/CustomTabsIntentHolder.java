package com.cynonex.rmtcrtol;

import android.content.Intent;
import android.os.Bundle;

/**
 * A Custom Tab intent with the start options that go with it.
 */
public class CustomTabsIntentHolder {
    public final Intent intent;
    public final Bundle options;

    public CustomTabsIntentHolder(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
