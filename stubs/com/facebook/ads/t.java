// Stand-in for the Facebook ads SDK's native ad listener (shrunk name t), with AdListener's callbacks.
package com.facebook.ads;

public interface t extends AdListener {
}
