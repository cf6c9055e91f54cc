// Stand-in for JazzyViewPager's page outline container (shrunk name a), a plain FrameLayout.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.widget.FrameLayout;

public class a extends FrameLayout {

    public a(Context context) {
        super(context);
    }
}
