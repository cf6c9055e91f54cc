/*
 * Opens a private SharedPreferences file under a fixed name together with one Editor; callers
 * write through editor and must call commit for changes to be saved.
 */
package com.bralerex.otherfb;

import android.content.Context;
import android.content.SharedPreferences;

public final class WelcomePrefs {

    Context context;

    // Shared pref mode
    int privateMode = Context.MODE_PRIVATE;

    android.content.SharedPreferences prefs;
    android.content.SharedPreferences.Editor editor;

    public WelcomePrefs(Context context) {
        this.context = context;
        prefs = this.context.getSharedPreferences("androidhive-welcome", privateMode);
        // A single Editor is shared by all callers, so its pending changes stay unsaved until
        // commit or apply is called.
        editor = prefs.edit();
    }

}
