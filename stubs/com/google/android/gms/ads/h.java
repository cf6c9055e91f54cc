// Stand-in for the mobile ads SDK's InterstitialAd under its shrunk name h.
package com.google.android.gms.ads;

import android.content.Context;

public class h extends InterstitialAd {

    public h(Context context) {
        super(context);
    }
}
