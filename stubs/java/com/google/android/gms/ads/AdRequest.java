// Stand-in for Google Mobile Ads (not the real SDK): ad request.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        /** The stand-in serves no real ads, so the id is not kept. */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
