// Stand-in for the mobile ads SDK's internal start-up callback (shrunk name aqo).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class aqo {

    public aqo(aqn manager, Context context) {
    }
}
