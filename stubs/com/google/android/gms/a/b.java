// Stand-in for the Play services ObjectWrapper (shrunk name b): wraps an object to hand to the SDK.
package com.google.android.gms.a;

public class b {
    private final Object object;

    private b(Object object) {
        this.object = object;
    }

    /** Wraps the object. */
    public static b a(Object object) {
        return new b(object);
    }
}
