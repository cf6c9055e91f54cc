// Stand-in for the Facebook ads SDK's InterstitialAdListener under its shrunk name n.
package com.facebook.ads;

public interface n extends InterstitialAdListener {
}
