// Stand-in for the mobile ads SDK's AdRequest under its shrunk name c_2, with its builder c_2.a.
package com.google.android.gms.ads;

public class c_2 extends c {

    c_2() {
    }

    /** The builder under its shrunk name a. */
    public static class a extends c.a {

        @Override
        public a a(String deviceId) {
            return this;
        }

        @Override
        public c_2 a() {
            return new c_2();
        }
    }
}
