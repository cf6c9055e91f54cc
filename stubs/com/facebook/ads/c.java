// Stand-in for the Facebook ads SDK's AdListener under its shrunk name c.
package com.facebook.ads;

public interface c extends AdListener {
}
