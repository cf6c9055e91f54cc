// Stand-in for the mobile ads SDK's internal settings client creator (shrunk name aoh).
package com.google.android.gms.internal.ads;

import android.content.Context;

public class aoh {

    public aoh(aoc client, Context context) {
    }
}
