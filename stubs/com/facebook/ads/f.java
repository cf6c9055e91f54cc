// Stand-in for the Facebook ads SDK's AdSize under its shrunk name f (f.c is AdSize.c).
package com.facebook.ads;

public class f extends AdSize {
    private f() {
    }
}
