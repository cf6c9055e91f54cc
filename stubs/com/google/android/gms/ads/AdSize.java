// Stand-in for the mobile ads SDK's AdSize: only the 320x50 banner (static a).
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    /** The 320x50 dp banner. */
    public static final AdSize a = new AdSize(320, 50);

    private final int widthDp;
    private final int heightDp;

    private AdSize(int widthDp, int heightDp) {
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    /** The height in pixels. */
    public int a(Context context) {
        return Math.round(heightDp * context.getResources().getDisplayMetrics().density);
    }

    /** The width in pixels. */
    public int b(Context context) {
        return Math.round(widthDp * context.getResources().getDisplayMetrics().density);
    }
}
