package com.bralerex.otherfb;

import android.content.Context;
import android.content.SharedPreferences;

import java.net.URLConnection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class StatusUtil {

    /**
     * Decided from the file name alone, as LooksVideo does. An unknown extension is not an image.
     */
    public static boolean isImageFile(String path) {
        String type = URLConnection.guessContentTypeFromName(path);
        return type != null && type.startsWith("image");
    }

    /**
     * Adds the names to the set of saved status names kept in the "saved_status" preferences.
     */
    public static void saveFilenames(Context context, String[] names) {
        SharedPreferences prefs = context.getSharedPreferences("saved_status", Context.MODE_PRIVATE);
        Set<String> saved = new HashSet<String>(prefs.getStringSet("names", new HashSet<String>()));
        Collections.addAll(saved, names);
        prefs.edit().putStringSet("names", saved).apply();
    }
}
