package com.bralerex.otherfb;

import android.net.Uri;

/**
 * One saved file: its name and its file URI.
 */
public class MediaLink {
    public String name;
    public Uri uri;
}
