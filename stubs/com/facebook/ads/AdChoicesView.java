// Stand-in for the Facebook ads SDK's AdChoicesView, an empty FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {

    public AdChoicesView(Context context, NativeAd ad) {
        super(context);
    }
}
