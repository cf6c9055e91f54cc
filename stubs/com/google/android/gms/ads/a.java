// Stand-in for the mobile ads SDK's AdListener under its shrunk name a.
package com.google.android.gms.ads;

public abstract class a extends AdListener {
}
