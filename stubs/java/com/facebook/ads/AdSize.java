// Stand-in for Facebook Audience Network (not the real SDK): banner size.
package com.facebook.ads;

/** The stand-in banner draws nothing, so a size carries no numbers. */
public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();

    private AdSize() {
    }
}
