// Stand-in for the mobile ads SDK's internal banner state (shrunk name aqj) that the base ad view
// reads: listener (e), size and ad unit id.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;

public class aqj {
    /** The listener. */
    public AdListener e;
    private AdSize adSize;
    private String adUnitId;

    /** The size. */
    public AdSize a() {
        return adSize;
    }

    /** The ad unit id. */
    public String b() {
        return adUnitId;
    }

    public void a(AdListener listener) {
        e = listener;
    }

    public void a(AdSize size) {
        adSize = size;
    }

    public void a(String unitId) {
        adUnitId = unitId;
    }
}
