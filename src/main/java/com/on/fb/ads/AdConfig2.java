package com.on.fb.ads;

/**
 * Config values that AdConfig.loadSavedConfig fills from the saved preferences.
 */
public final class AdConfig2 {
    public static int liveAppVersionCode;
    public static boolean showAdmBanner;
    public static boolean showAdmFull;
    public static boolean showFbBanner;
    public static boolean showFbFull;
    public static boolean showFbNative;
    public static String admobBannerAdId;
    public static String admobFullAdId;
    public static String fbBannerAdId;
    public static String fbFullAdId;
    public static String fbNativeAdId;
    public static int fullAdNetwork;
    public static int bannerAdNetwork;
    public static int nativeAdNetwork;
    public static int appsWorkCheck;
}
