// Stand-in for the mobile ads SDK's internal settings manager (shrunk name aqn): the process-wide
// instance, its lock (a) and its settings client (b).
package com.google.android.gms.internal.ads;

public class aqn {
    /** Lock around the set-up of b. */
    public static final Object a = new Object();
    private static final aqn INSTANCE = new aqn();

    /** The settings client, null until set up. */
    public aoc b;

    private aqn() {
    }

    public static aqn a() {
        return INSTANCE;
    }
}
