// Stand-in for the Facebook ads SDK's InterstitialAd; it never fills, so
// it is never loaded and no load callback comes.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void a(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: never fills. */
    public void a() {
    }

    /** Whether the ad is loaded: never. */
    public boolean b() {
        return false;
    }

    /** Shows the ad: nothing to show. */
    public void c() {
    }
}
