// Stand-in for the support library's ActionBar, a wrapper over the platform ActionBar.
package android.support.v7.app;

public class ActionBar {
    private final android.app.ActionBar platform;

    ActionBar(android.app.ActionBar platform) {
        this.platform = platform;
    }

    /** Shows home as up. */
    public void a(boolean showHomeAsUp) {
        platform.setDisplayHomeAsUpEnabled(showHomeAsUp);
    }

    /** Shows the action bar. */
    public void a() {
        platform.show();
    }
}
