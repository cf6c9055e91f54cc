// Stand-in for the support library's ContextCompat colour lookup (shrunk name a_2): gives the
// colour the home screen paints the native ad's container with.
package android.support.v4.a;

import android.content.Context;

public class a_2 {
    /** A plain light grey. */
    private static final int LIGHT_GREY = 0xFFEEEEEE;

    public static int a(Context context) {
        return LIGHT_GREY;
    }
}
