package com.bralerex.otherfb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.net.URLConnection;

public final class ShareHelper {

    /**
     * Opens a share chooser for the file, typed from its name.
     */
    public static void share(Activity activity, String path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(URLConnection.guessContentTypeFromName(path));
        share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        activity.startActivity(Intent.createChooser(share, "Share to..."));
    }
}
