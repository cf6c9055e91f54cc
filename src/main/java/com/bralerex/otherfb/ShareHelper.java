package com.bralerex.otherfb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.net.URLConnection;

public final class ShareHelper {

    /**
     * Opens a share chooser for the file, typed from its name.
     */
    public static void share(Activity activity, String path) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType(URLConnection.guessContentTypeFromName(path));
        share.putExtra(Intent.EXTRA_STREAM, uriFor(activity, path));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(share, "Share to..."));
    }

    /**
     * The file's content:// address from the app's FileProvider, which the receiving app may read.
     */
    public static Uri uriFor(Context context, String path) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(path));
    }
}
