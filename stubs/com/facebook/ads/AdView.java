// Stand-in for the Facebook ads SDK's banner AdView, a plain view that
// never fills: loading does nothing and no callback comes.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context, String placementId, AdSize size) {
        super(context);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: never fills. */
    public void a() {
    }
}
