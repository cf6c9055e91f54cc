// Stand-in for the mobile ads SDK's internal client registry (shrunk name aol).
package com.google.android.gms.internal.ads;

public class aol {

    /** The client the settings client is made with. */
    public static aoc b() {
        return new aoc();
    }
}
