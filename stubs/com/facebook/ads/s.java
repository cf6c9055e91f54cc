// Stand-in for the Facebook ads SDK's NativeAdLayout (shrunk name s), a plain FrameLayout.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class s extends FrameLayout {

    public s(Context context) {
        super(context);
    }
}
