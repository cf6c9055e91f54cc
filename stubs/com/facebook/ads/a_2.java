// Stand-in for the Facebook ads SDK's AdChoicesView (shrunk name a_2), an empty FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {

    public a_2(Context context, q ad) {
        super(context);
    }
}
