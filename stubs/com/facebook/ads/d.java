// Stand-in for the Facebook ads SDK's AdOptionsView (shrunk name d), an empty FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class d extends FrameLayout {

    public d(Context context, q ad, s layout) {
        super(context);
    }
}
