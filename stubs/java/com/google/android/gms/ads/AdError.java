// Stand-in for Google Mobile Ads (not the real SDK): an ad error.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String c() {
        return message;
    }
}
