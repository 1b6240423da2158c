/*
 * Holds one element of the server's ad configuration as package-private fields, one per
 * configuration key, each written by its own setter and read directly, with no getters. No setter
 * checks or converts its value: everything but check_localad is kept as the raw string, and a key
 * that is never set stays null (false for check_localad). Setter names are the field names with
 * underscores dropped and each part capitalised, so callers must use that form.
 */
package com.cynonex.rmtcrtol;

/**
 * One element of the server's ad configuration, filled by the setters that the splash and
 * RMC_MyApplication call while parsing, and read field by field by the screens.
 */
public class AdConfig {
    /**
     * The four admob_ fields keep ad unit ids exactly as received; an empty string is stored like
     * any other, so code that requests an ad with one has to test for null and empty itself.
     */
    String admob_bannerid;

    /**
     * Each setter is a bare assignment: a second call overwrites the earlier value, and passing
     * null clears the field.
     */
    public void setAdmobBannerid(String admob_bannerid) {
        this.admob_bannerid = admob_bannerid;
    }

    String admob_interid;

    public void setAdmobInterid(String admob_interid) {
        this.admob_interid = admob_interid;
    }

    String admob_nativeid;

    public void setAdmobNativeid(String admob_nativeid) {
        this.admob_nativeid = admob_nativeid;
    }

    String admob_openadid;

    public void setAdmobOpenadid(String admob_openadid) {
        this.admob_openadid = admob_openadid;
    }

    /**
     * This and the other mode fields are free strings, not enums, so any text from the server is
     * accepted here and an unexpected value can only be noticed where it is read.
     */
    String app_openappmode;

    public void setAppOpenappmode(String app_openappmode) {
        this.app_openappmode = app_openappmode;
    }

    /**
     * The numbered bannercard, image and squarecard fields are separate slots, not an array, so
     * each reader names its slot directly and adding one means a new field and setter.
     */
    String bannercard1;

    public void setBannercard1(String bannercard1) {
        this.bannercard1 = bannercard1;
    }

    String bannercard2;

    public void setBannercard2(String bannercard2) {
        this.bannercard2 = bannercard2;
    }

    String bannercard3;

    public void setBannercard3(String bannercard3) {
        this.bannercard3 = bannercard3;
    }

    /**
     * The check_ gamemode fields are strings like the modes; only check_localad below is a real
     * boolean.
     */
    String check_bannergamemode;

    public void setCheckBannergamemode(String check_bannergamemode) {
        this.check_bannergamemode = check_bannergamemode;
    }

    String check_evengamemode;

    public void setCheckEvengamemode(String check_evengamemode) {
        this.check_evengamemode = check_evengamemode;
    }

    /**
     * A primitive, so an element that never sets it reads as false, and unlike its neighbours it
     * cannot be null.
     */
    boolean check_localad;

    public void setCheckLocalad(boolean check_localad) {
        this.check_localad = check_localad;
    }

    String check_oddgamemode;

    public void setCheckOddgamemode(String check_oddgamemode) {
        this.check_oddgamemode = check_oddgamemode;
    }

    String check_startgamemode;

    public void setCheckStartgamemode(String check_startgamemode) {
        this.check_startgamemode = check_startgamemode;
    }

    String check_threegamemode;

    public void setCheckThreegamemode(String check_threegamemode) {
        this.check_threegamemode = check_threegamemode;
    }

    /**
     * Named without the check_ underscore; its setter keeps that spelling as setChkintergamead.
     */
    String chkintergamead;

    public void setChkintergamead(String chkintergamead) {
        this.chkintergamead = chkintergamead;
    }

    /**
     * The exit mode fields line up by name with fb_exitbannerad, fb_exitnativead and
     * fb_exityesinter further down; nothing in this class links them.
     */
    String exitbannermode;

    public void setExitbannermode(String exitbannermode) {
        this.exitbannermode = exitbannermode;
    }

    String exitnativeadmode;

    public void setExitnativeadmode(String exitnativeadmode) {
        this.exitnativeadmode = exitnativeadmode;
    }

    String exityesmode;

    public void setExityesmode(String exityesmode) {
        this.exityesmode = exityesmode;
    }

    /**
     * The fb_ fields hold one string each, named with the same placement words as the mode fields
     * (mainbanner, remotesmallnative, starttwoback and so on), and like them are stored unchecked.
     */
    String fb_exitbannerad;

    public void setFbExitbannerad(String fb_exitbannerad) {
        this.fb_exitbannerad = fb_exitbannerad;
    }

    String fb_exitnativead;

    public void setFbExitnativead(String fb_exitnativead) {
        this.fb_exitnativead = fb_exitnativead;
    }

    String fb_exityesinter;

    public void setFbExityesinter(String fb_exityesinter) {
        this.fb_exityesinter = fb_exityesinter;
    }

    String fb_listitemclickinter;

    public void setFbListitemclickinter(String fb_listitemclickinter) {
        this.fb_listitemclickinter = fb_listitemclickinter;
    }

    String fb_mainbackpressinter;

    public void setFbMainbackpressinter(String fb_mainbackpressinter) {
        this.fb_mainbackpressinter = fb_mainbackpressinter;
    }

    String fb_mainbannerad;

    public void setFbMainbannerad(String fb_mainbannerad) {
        this.fb_mainbannerad = fb_mainbannerad;
    }

    String fb_mainnativead;

    public void setFbMainnativead(String fb_mainnativead) {
        this.fb_mainnativead = fb_mainnativead;
    }

    String fb_remoteactbackinter;

    public void setFbRemoteactbackinter(String fb_remoteactbackinter) {
        this.fb_remoteactbackinter = fb_remoteactbackinter;
    }

    String fb_remotesmallnativead;

    public void setFbRemotesmallnativead(String fb_remotesmallnativead) {
        this.fb_remotesmallnativead = fb_remotesmallnativead;
    }

    /**
     * fb_splash_inter has two underscores, and its setter turns each following part into a
     * capital: setFbSplashInter.
     */
    String fb_splash_inter;

    public void setFbSplashInter(String fb_splash_inter) {
        this.fb_splash_inter = fb_splash_inter;
    }

    String fb_startonebannerad;

    public void setFbStartonebannerad(String fb_startonebannerad) {
        this.fb_startonebannerad = fb_startonebannerad;
    }

    String fb_startonenativead;

    public void setFbStartonenativead(String fb_startonenativead) {
        this.fb_startonenativead = fb_startonenativead;
    }

    String fb_starttwobackinter;

    public void setFbStarttwobackinter(String fb_starttwobackinter) {
        this.fb_starttwobackinter = fb_starttwobackinter;
    }

    String fb_starttwobannerad;

    public void setFbStarttwobannerad(String fb_starttwobannerad) {
        this.fb_starttwobannerad = fb_starttwobannerad;
    }

    String fb_starttwonativead;

    public void setFbStarttwonativead(String fb_starttwonativead) {
        this.fb_starttwonativead = fb_starttwonativead;
    }

    String fb_taptostartbackinter;

    public void setFbTaptostartbackinter(String fb_taptostartbackinter) {
        this.fb_taptostartbackinter = fb_taptostartbackinter;
    }

    String fb_taptostarttwointer;

    public void setFbTaptostarttwointer(String fb_taptostarttwointer) {
        this.fb_taptostarttwointer = fb_taptostarttwointer;
    }

    /**
     * Spelled tatostart, as is tatostartmode; fb_taptostartbackinter and fb_taptostarttwointer are
     * separate keys with their own setters.
     */
    String fb_tatostartinter;

    public void setFbTatostartinter(String fb_tatostartinter) {
        this.fb_tatostartinter = fb_tatostartinter;
    }

    /**
     * The _url fields (gamezop_url, qureka_url, three_url) are plain strings, not parsed as URIs,
     * so a malformed value only shows up when something tries to open it.
     */
    String gamezop_url;

    public void setGamezopUrl(String gamezop_url) {
        this.gamezop_url = gamezop_url;
    }

    String image1;

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    String image2;

    public void setImage2(String image2) {
        this.image2 = image2;
    }

    String image3;

    public void setImage3(String image3) {
        this.image3 = image3;
    }

    /**
     * A duration kept as text: whoever reads it has to parse it and decide what a missing or
     * non-numeric value means, because this class never does.
     */
    String interad_duration;

    public void setInteradDuration(String interad_duration) {
        this.interad_duration = interad_duration;
    }

    String listitemclickmode;

    public void setListitemclickmode(String listitemclickmode) {
        this.listitemclickmode = listitemclickmode;
    }

    String mainbackpressmode;

    public void setMainbackpressmode(String mainbackpressmode) {
        this.mainbackpressmode = mainbackpressmode;
    }

    String mainbannermode;

    public void setMainbannermode(String mainbannermode) {
        this.mainbannermode = mainbannermode;
    }

    String mainnativemode;

    public void setMainnativemode(String mainnativemode) {
        this.mainnativemode = mainnativemode;
    }

    String moreapps;

    public void setMoreapps(String moreapps) {
        this.moreapps = moreapps;
    }

    String onesignalid;

    public void setOnesignalid(String onesignalid) {
        this.onesignalid = onesignalid;
    }

    String privacypolicy;

    public void setPrivacypolicy(String privacypolicy) {
        this.privacypolicy = privacypolicy;
    }

    String qureka_url;

    public void setQurekaUrl(String qureka_url) {
        this.qureka_url = qureka_url;
    }

    String remoteactbackmode;

    public void setRemoteactbackmode(String remoteactbackmode) {
        this.remoteactbackmode = remoteactbackmode;
    }

    String remotesmallnativemode;

    public void setRemotesmallnativemode(String remotesmallnativemode) {
        this.remotesmallnativemode = remotesmallnativemode;
    }

    String splashmode;

    public void setSplashmode(String splashmode) {
        this.splashmode = splashmode;
    }

    String squarecard_1;

    /**
     * squarecard_1 through squarecard_9 lose the underscore in their setters, giving
     * setSquarecard1 to setSquarecard9.
     */
    public void setSquarecard1(String squarecard_1) {
        this.squarecard_1 = squarecard_1;
    }

    String squarecard_2;

    public void setSquarecard2(String squarecard_2) {
        this.squarecard_2 = squarecard_2;
    }

    String squarecard_3;

    public void setSquarecard3(String squarecard_3) {
        this.squarecard_3 = squarecard_3;
    }

    String squarecard_4;

    public void setSquarecard4(String squarecard_4) {
        this.squarecard_4 = squarecard_4;
    }

    String squarecard_5;

    public void setSquarecard5(String squarecard_5) {
        this.squarecard_5 = squarecard_5;
    }

    String squarecard_6;

    public void setSquarecard6(String squarecard_6) {
        this.squarecard_6 = squarecard_6;
    }

    String squarecard_7;

    public void setSquarecard7(String squarecard_7) {
        this.squarecard_7 = squarecard_7;
    }

    String squarecard_8;

    public void setSquarecard8(String squarecard_8) {
        this.squarecard_8 = squarecard_8;
    }

    String squarecard_9;

    public void setSquarecard9(String squarecard_9) {
        this.squarecard_9 = squarecard_9;
    }

    String startappid;

    public void setStartappid(String startappid) {
        this.startappid = startappid;
    }

    /**
     * The start one and start two modes, like the tap-to-start ones after them, pair by name with
     * the fb_start and fb_taptostart fields above.
     */
    String startonebannermode;

    public void setStartonebannermode(String startonebannermode) {
        this.startonebannermode = startonebannermode;
    }

    String startonenativemode;

    public void setStartonenativemode(String startonenativemode) {
        this.startonenativemode = startonenativemode;
    }

    String starttwobackmode;

    public void setStarttwobackmode(String starttwobackmode) {
        this.starttwobackmode = starttwobackmode;
    }

    String starttwobannermode;

    public void setStarttwobannermode(String starttwobannermode) {
        this.starttwobannermode = starttwobannermode;
    }

    String starttwonativemode;

    public void setStarttwonativemode(String starttwonativemode) {
        this.starttwonativemode = starttwonativemode;
    }

    String taptostartbackmode;

    public void setTaptostartbackmode(String taptostartbackmode) {
        this.taptostartbackmode = taptostartbackmode;
    }

    String taptostarttwomode;

    public void setTaptostarttwomode(String taptostarttwomode) {
        this.taptostarttwomode = taptostarttwomode;
    }

    String tatostartmode;

    public void setTatostartmode(String tatostartmode) {
        this.tatostartmode = tatostartmode;
    }

    String three_url;

    /**
     * Like every setter here it returns nothing, so calls cannot be chained; each one is a
     * separate statement.
     */
    public void setThreeUrl(String three_url) {
        this.three_url = three_url;
    }
}
