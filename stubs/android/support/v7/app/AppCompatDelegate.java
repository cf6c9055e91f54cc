// Stand-in for the support library's AppCompatDelegate, handed out by AppCompatActivity.f().
package android.support.v7.app;

import android.app.Activity;

public class AppCompatDelegate {
    private final Activity activity;

    AppCompatDelegate(Activity activity) {
        this.activity = activity;
    }

    /** The action bar, or null when the window has none. */
    public ActionBar a() {
        android.app.ActionBar platform = activity.getActionBar();
        return platform == null ? null : new ActionBar(platform);
    }
}
