// Stand-in for the Facebook ads SDK's InterstitialAdListener.
package com.facebook.ads;

public interface InterstitialAdListener extends AdListener {
    /** The interstitial was shown. */
    void e();

    /** The interstitial was closed. */
    void f();
}
