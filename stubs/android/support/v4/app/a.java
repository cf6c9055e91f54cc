// Stand-in for the support library's ActivityCompat (shrunk name a): the permission request.
package android.support.v4.app;

import android.app.Activity;

public class a {
    /** Request code the screens' result handlers act on. */
    private static final int REQUEST_CODE = 1;

    /** Asks for the permissions; the answer reaches onRequestPermissionsResult with code 1. */
    public static void a(Activity activity, String[] permissions) {
        activity.requestPermissions(permissions, REQUEST_CODE);
    }
}
