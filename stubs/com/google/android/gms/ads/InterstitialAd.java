// Stand-in for the mobile ads SDK's InterstitialAd; it never fills, so its
// state (field a) never says loaded and no load callback comes.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    /** The ad's state. */
    public static final class State {
        State() {
        }

        /** Whether the ad is loaded: never. */
        public boolean a() {
            return false;
        }
    }

    public final State a = new State();
    private String adUnitId;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the ad: never fills. */
    public void a(AdRequest request) {
    }

    public void a(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the ad: nothing to show. */
    public void a() {
    }
}
