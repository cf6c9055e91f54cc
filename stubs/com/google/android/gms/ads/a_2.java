// Stand-in for the mobile ads SDK's AdListener under its shrunk name a_2.
package com.google.android.gms.ads;

public abstract class a_2 extends a {
}
