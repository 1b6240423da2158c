// Stand-in for Google Mobile Ads (not the real SDK): ad request, short name of AdRequest.
package com.google.android.gms.ads;

public class f_2 {

    f_2() {
    }

    /** Builder of a request, short name of AdRequest.Builder. */
    public static class a_2 {

        /** Adds a test device; the stand-in serves no real ads, so the id is not kept. */
        public a_2 c(String deviceId) {
            return this;
        }

        /** build */
        public f_2 d() {
            return new f_2();
        }
    }
}
