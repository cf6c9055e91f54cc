/*
 * Holds a process-wide flag, fromBack, that starts false.
 */
package com.on.fb.ads;

public final class ExitDialogState {
    public static boolean fromBack = false;
}
