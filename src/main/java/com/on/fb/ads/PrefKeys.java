/*
 * String keys used both as SharedPreferences keys and as field names in the server's JSON reply.
 * AdConfig reads each JSON field and stores it under the same key, so a key must match the
 * server's field name. The fields are static but not final, so any assignment changes the key that
 * later reads and writes use.
 */
package com.on.fb.ads;

public final class PrefKeys {
    public static String liveAppVersionCode = "live_app_v_code";
    public static String updateData = "update_data";
    public static String fbNativeAdId       = "fbnative";
    public static String fbFullAdId         = "fbfull";
    public static String fbBannerAdId       = "fbbanner";
    public static String admobNativeAdId    = "admobnative";
    public static String admobFullAdId      = "admobfull";
    public static String admobBannerAdId    = "admobbanner";
    public static String showAdmFull        = "showAdmfull";
    public static String showAdmBanner      = "showadmBanner";
    public static String showFbFull         = "showFbFull";
    public static String showFbNative       = "showFbNative";
    public static String showFbBanner       = "showFbBanner";
    public static String adStatusUpdate     = "ad_status_update";
    public static String fullAdNetwork      = "full_ad_network";
    public static String bannerAdNetwork    = "banner_ad_network";
    public static String nativeAdNetwork    = "native_ad_network";
    public static String currentLang        = "current_lang";
    public static String langAlert          = "langalert";
    public static String appsWorkCheck      = "apps_work_check";
}
