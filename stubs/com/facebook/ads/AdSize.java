// Stand-in for the Facebook ads SDK's AdSize.
package com.facebook.ads;

public class AdSize {
    /** The 50 dp high banner. */
    public static final AdSize c = new AdSize();

    AdSize() {
    }
}
