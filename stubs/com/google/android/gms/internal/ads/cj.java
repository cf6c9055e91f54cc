// Stand-in for the mobile ads SDK's internal marker annotation (shrunk name cj).
package com.google.android.gms.internal.ads;

public @interface cj {
}
