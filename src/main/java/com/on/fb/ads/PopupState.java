/*
 * Process-wide flag that lets UpdateDialog show its popup only once until AppsActivity clears it.
 */
package com.on.fb.ads;

public final class PopupState {
    public static boolean popupShown = false;
}
