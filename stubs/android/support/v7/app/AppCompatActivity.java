// Stand-in for the support library's AppCompatActivity, built on the platform Activity via h.
package android.support.v7.app;

import android.support.v4.app.h;

public class AppCompatActivity extends h {

    /** The delegate that hands out the action bar. */
    public AppCompatDelegate f() {
        return new AppCompatDelegate(this);
    }
}
