// Stand-in for the Facebook ads SDK's NativeAd; it never fills, so it is never
// loaded, has no texts and no load callback comes.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd {

    /** The ad's data (field a_4). */
    public static final class Data {
        Data() {
        }

        /** Unregisters the ad's views: there are none. */
        public void o() {
        }

        /** Whether the ad is loaded: never. */
        public boolean b() {
            return false;
        }

        /** Whether the ad has a call to action: no. */
        public boolean c() {
            return false;
        }

        /** The ad's body text: none. */
        public String f() {
            return null;
        }
    }

    public final Data a_4 = new Data();
    private NativeAdListener listener;

    public NativeAd(Context context, String placementId) {
    }

    public void a(NativeAdListener listener) {
        this.listener = listener;
    }

    /** Loads the ad: never fills. */
    public void b() {
    }

    /** The ad's title: none. */
    public String d() {
        return null;
    }

    /** The call-to-action text: none. */
    public String e() {
        return null;
    }

    /** The social context text: none. */
    public String f() {
        return null;
    }

    /** The sponsored label: none. */
    public String g() {
        return null;
    }

    /** Registers the ad's views for clicks: nothing to register. */
    public void a(View adView, MediaView media, AdIconView icon, List<View> clickableViews) {
    }
}
