// Stand-in for the support library's PagerAdapter (shrunk name n): what ViewPager asks of its pages.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class n {

    /** Makes the page at the position (adding its view to the container) and returns its key. */
    public abstract Object a(ViewGroup container, int position);

    /** Number of pages. */
    public abstract int b();

    /** Whether the view belongs to the page with the given key. */
    public abstract boolean a(View view, Object object);

    /** Drops the page at the position (removing its view from the container). */
    public abstract void a(ViewGroup container, int position, Object object);
}
