// Stand-in for the Facebook ads SDK's InterstitialAdListener; n is its shrunk name.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    /** The interstitial was shown. */
    void e();

    /** The interstitial was closed. */
    void f();
}
