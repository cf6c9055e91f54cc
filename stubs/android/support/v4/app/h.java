// Stand-in for the support library's FragmentActivity (shrunk name h), built on the platform Activity.
package android.support.v4.app;

import android.app.Activity;

public class h extends Activity {

    /** The fragment manager, backed by the platform one. */
    public FragmentManager e() {
        return new FragmentManager(getFragmentManager());
    }
}
