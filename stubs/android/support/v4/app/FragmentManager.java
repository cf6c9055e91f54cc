// Stand-in for the support library's fragment manager, handed out by h.e(); wraps the platform
// FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager platform;

    FragmentManager(android.app.FragmentManager platform) {
        this.platform = platform;
    }

    /** Begins a transaction. */
    public FragmentTransaction a() {
        return new FragmentTransaction(platform);
    }
}
