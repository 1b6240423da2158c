// Stand-in for Google Mobile Ads (not the real SDK): ad listener, short name of AdListener.
package com.google.android.gms.ads;

/** Every callback does nothing unless overridden. */
public class c_2 {

    /** The ad was closed. */
    public void A() {
    }

    /** The ad failed to load (the stand-in fails only with n.noFill). */
    public void C(int errorCode) {
    }

    /** Other ad event; the stand-in never reports it. */
    public void H() {
    }

    /** The ad was loaded. */
    public void I() {
    }

    /** Other ad event; the stand-in never reports it. */
    public void M() {
    }

    /** Other ad event; the stand-in never reports it. */
    public void r() {
    }

    /** Plain name of C(int); by default passes the failure on to C. */
    public void onAdFailedToLoad(int errorCode) {
        C(errorCode);
    }
}
