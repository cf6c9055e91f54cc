// Stand-in for the Facebook ads SDK's banner AdView under its shrunk name g.
package com.facebook.ads;

import android.content.Context;

public class g extends AdView {

    public g(Context context, String placementId, AdSize size) {
        super(context, placementId, size);
    }
}
