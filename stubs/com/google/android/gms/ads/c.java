// Stand-in for the mobile ads SDK's AdRequest under its shrunk name c, with its builder c.a.
package com.google.android.gms.ads;

public class c extends AdRequest {

    c() {
    }

    /** The builder under its shrunk name a. */
    public static class a extends AdRequest.Builder {

        @Override
        public a a(String deviceId) {
            return this;
        }

        @Override
        public c a() {
            return new c();
        }
    }
}
