// Stand-in for the Facebook ads SDK's test-device setting (shrunk name internal.v.a); ads never
// fill here, so the device id is only accepted.
package com.facebook.ads.internal.v;

public class a {

    /** Adds a test device. */
    public static void a(String deviceId) {
    }
}
