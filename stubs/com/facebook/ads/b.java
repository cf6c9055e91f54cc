// Stand-in for the Facebook ads SDK's AdError (shrunk name b); since ads never fill, none is made.
package com.facebook.ads;

public class b {
}
