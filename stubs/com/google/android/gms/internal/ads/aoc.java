// Stand-in for the mobile ads SDK's internal settings client (shrunk name aoc). Ads never fill
// here, so its calls do nothing; they declare RemoteException like the remote calls they stand
// for.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.a.b;

public class aoc {

    aoc() {
    }

    /** Makes the settings client. */
    public static aoc a(Context context, boolean remote, aoh creator) {
        return new aoc();
    }

    /** Starts the SDK. */
    public void a() throws RemoteException {
    }

    /** Passes the app id and the wrapped start-up callback. */
    public void a(String appId, b callback) throws RemoteException {
    }
}
