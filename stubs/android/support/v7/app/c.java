// Stand-in for the support library's AppCompatActivity subclass (shrunk name c) that the screens
// extend; its a(Toolbar) is setSupportActionBar, done with the platform setActionBar.
package android.support.v7.app;

import android.support.v7.widget.Toolbar;

public class c extends AppCompatActivity {

    /** Sets the toolbar as this activity's action bar. */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
