// Stand-in for the Facebook ads SDK's AdListener.
package com.facebook.ads;

public interface AdListener {
    /** The ad failed to load. */
    void a(b error);

    /** The ad loaded. */
    void a();

    /** The ad was clicked. */
    void b();

    /** The ad was seen. */
    void c();
}
