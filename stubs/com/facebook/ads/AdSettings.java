// Stand-in for the Facebook ads SDK's AdSettings; ads never
// fill here, so the device id is only accepted.
package com.facebook.ads;

public class AdSettings {

    /** Adds a test device. */
    public static void addTestDevice(String deviceId) {
    }
}
