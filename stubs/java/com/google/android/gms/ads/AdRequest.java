// Stand-in for Google Mobile Ads (not the real SDK): plain name of the ad request f_2.
package com.google.android.gms.ads;

public class AdRequest extends f_2 {

    AdRequest() {
    }

    /** Plain name of f_2.a_2; its chained calls give an AdRequest. */
    public static class Builder extends f_2.a_2 {

        @Override
        public Builder c(String deviceId) {
            super.c(deviceId);
            return this;
        }

        @Override
        public AdRequest d() {
            return new AdRequest();
        }

        public AdRequest build() {
            return d();
        }
    }
}
