package com.bralerex.otherfb;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StatusFileUtil {

    /**
     * Copies the file into the download folder that DownloadedVid lists, creating the folder when
     * it is missing. A failed copy is only printed.
     */
    public static void saveStatus(String path) {
        File folder = new File(Environment.getExternalStorageDirectory() + "/Video Downloader For Fb");
        if (!folder.exists()) {
            folder.mkdirs();
        }
        File source = new File(path);
        try (InputStream in = new FileInputStream(source);
             OutputStream out = new FileOutputStream(new File(folder, source.getName()))) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) {
                out.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Decodes the image at path; small decodes it at a quarter of its width and height.
     */
    public static Bitmap loadThumbnail(String path, boolean small) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        if (small) {
            options.inSampleSize = 4;
        }
        return BitmapFactory.decodeFile(path, options);
    }
}
