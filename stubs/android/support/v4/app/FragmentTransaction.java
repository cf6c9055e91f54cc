// Stand-in for the support library's FragmentTransaction, built on the platform one.
package android.support.v4.app;

public class FragmentTransaction {
    private final android.app.FragmentManager manager;
    private final android.app.FragmentTransaction platform;

    FragmentTransaction(android.app.FragmentManager manager) {
        this.manager = manager;
        this.platform = manager.beginTransaction();
    }

    /** Adds the fragment to the container with the given id. */
    public FragmentTransaction a(int containerId, Fragment fragment) {
        platform.add(containerId, fragment);
        return this;
    }

    /** Commits the transaction. */
    public int a() {
        return platform.commit();
    }

    /** Runs the committed transaction now. */
    public void c() {
        manager.executePendingTransactions();
    }
}
