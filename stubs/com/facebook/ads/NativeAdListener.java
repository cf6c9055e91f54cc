// Stand-in for the Facebook ads SDK's NativeAdListener, with AdListener's callbacks.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
}
