// Stand-in for Glide (shrunk name c): c.b(context).a(uri).a(scale).a(imageView) decodes the file
// behind the Uri (a frame for a video, the picture for an image), scales it and shows it. The
// work is done synchronously.
package com.b.a;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URLConnection;

public class c {
    private final Context context;

    private c(Context context) {
        this.context = context;
    }

    /** The loader for the context. */
    public static c b(Context context) {
        return new c(context);
    }

    /** A load of the file behind the Uri. */
    public Request a(Uri uri) {
        return new Request(context, uri);
    }

    /** One load: the Uri and the scale to show it at. */
    public static final class Request {
        private final Context context;
        private final Uri uri;
        private float scale = 1f;

        Request(Context context, Uri uri) {
            this.context = context;
            this.uri = uri;
        }

        /** Shows the picture at this fraction of its size. */
        public Request a(float scale) {
            if (scale > 0f && scale <= 1f) {
                this.scale = scale;
            }
            return this;
        }

        /** Decodes and shows the picture; nothing is shown when that fails. */
        public void a(ImageView view) {
            Bitmap bitmap = null;
            try {
                bitmap = isImage() ? decodeImage() : decodeVideoFrame();
            } catch (Exception e) {
                bitmap = null;
            }
            if (bitmap == null) {
                view.setImageDrawable(null);
            } else {
                view.setImageBitmap(bitmap);
            }
        }

        private boolean isFile() {
            return uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme());
        }

        private boolean isImage() {
            String name = uri.getLastPathSegment();
            String type = name == null ? null : URLConnection.guessContentTypeFromName(name);
            if (type == null && !isFile()) {
                type = context.getContentResolver().getType(uri);
            }
            return type != null && type.startsWith("image");
        }

        private Bitmap decodeImage() throws Exception {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Power-of-two subsampling first, then the exact scale.
            int sample = 1;
            while (sample * 2 * scale <= 1f) {
                sample *= 2;
            }
            options.inSampleSize = sample;
            InputStream stream = isFile()
                    ? new FileInputStream(uri.getPath())
                    : context.getContentResolver().openInputStream(uri);
            try (InputStream in = stream) {
                return scaled(BitmapFactory.decodeStream(in, null, options), scale * sample);
            }
        }

        private Bitmap decodeVideoFrame() throws Exception {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (isFile()) {
                    retriever.setDataSource(uri.getPath());
                } else {
                    retriever.setDataSource(context, uri);
                }
                return scaled(retriever.getFrameAtTime(), scale);
            } finally {
                retriever.release();
            }
        }

        /** The bitmap at the factor of its size (at least one pixel each way). */
        private static Bitmap scaled(Bitmap bitmap, float factor) {
            if (bitmap == null || factor >= 1f) {
                return bitmap;
            }
            int width = Math.max(1, Math.round(bitmap.getWidth() * factor));
            int height = Math.max(1, Math.round(bitmap.getHeight() * factor));
            return Bitmap.createScaledBitmap(bitmap, width, height, true);
        }
    }
}
