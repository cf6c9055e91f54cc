// Stand-in for the Facebook ads SDK's InterstitialAd under its shrunk name k.
package com.facebook.ads;

import android.content.Context;

public class k extends InterstitialAd {

    public k(Context context, String placementId) {
        super(context, placementId);
    }
}
