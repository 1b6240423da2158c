package com.cynonex.rmtcrtol;

/**
 * App-wide ad ids and links, set from the first element of a fetched ad configuration.
 */
public class AdConstants {
    public static String ADMOB_INTER_AD = "";
    public static String ADMOB_BANNER_AD = "";
    public static String ADMOB_NATIVE_AD = "";
    public static String ADMOB_OPEN_AD = "";
    public static String ONESIGNAL_AD = "";
    public static String PRIVACY_POLICY = "";
    public static String MOREAPPS = "";
    public static String STARTAPPAD = "";
    /** True once a fetched configuration has set the ids above. */
    public static boolean ADMOB_FETCH_IDS = false;
    /** AdMob is on unless something turns it off; the splash's admob path needs it on. */
    public static boolean isActive_adMob = true;
}
