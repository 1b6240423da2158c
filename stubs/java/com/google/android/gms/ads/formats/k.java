// Stand-in for Google Mobile Ads (not the real SDK): native ad, short name of UnifiedNativeAd.
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/** A native ad with no content: every asset is missing (null). */
public class k {

    k() {
    }

    /** destroy; nothing to release. */
    public void a() {
    }

    /** advertiser */
    public String b() {
        return null;
    }

    /** body */
    public String c() {
        return null;
    }

    /** call to action */
    public String d() {
        return null;
    }

    /** headline */
    public String e() {
        return null;
    }

    /** icon */
    public b_2 f() {
        return null;
    }

    /** price */
    public String h() {
        return null;
    }

    /** star rating */
    public Double i() {
        return null;
    }

    /** store */
    public String j() {
        return null;
    }

    /** Listener for a loaded native ad. */
    public interface a_2 {

        void x(k ad);
    }

    /** An image asset. */
    public abstract static class b_2 {

        /** The image as a drawable. */
        public abstract Drawable a();
    }
}
