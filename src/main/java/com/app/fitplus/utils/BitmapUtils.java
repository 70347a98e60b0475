/*
 * Saves bitmaps as JPEG files into one album folder and finds the most recently modified JPEG in
 * it. Both entry points resolve the folder through getAlbumDir, which prefers the app's external
 * pictures folder, falls back to a Pictures folder in internal storage, and creates whichever it
 * picks. saveBitmap names each file by timestamp, and onOpenCameraImage picks the newest .jpg by
 * modification time.
 */
package com.app.fitplus.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.app.fitplus.App;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Photos taken with the band's remote shutter: saved as JPEG in the app's pictures folder.
 */
public class BitmapUtils {

    public static File getAlbumDir(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        if (dir == null) {
            dir = new File(context.getFilesDir(), "Pictures");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /** Saves the photo and returns its file, or null when it could not be written. */
    public static File saveBitmap(Bitmap bitmap) {
        // The name goes down to milliseconds (SSS), so two saves within one second still get
        // different names; Locale.US keeps the digits ASCII whatever the device locale.
        File file = new File(getAlbumDir(App.getInstance()),
                "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 on the 0–100 scale; only an exception from opening or writing the stream
            // leads to null, and try-with-resources closes the stream before either return.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The newest saved photo, or the (empty) album folder when there is none yet. */
    public static File onOpenCameraImage(Activity activity) {
        File dir = getAlbumDir(activity);
        File newest = null;
        // listFiles returns null when the folder cannot be read, and then the folder itself is
        // returned.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // The comparison is strict, so on equal timestamps the file listed first is kept.
                if (f.getName().endsWith(".jpg") && (newest == null || f.lastModified() > newest.lastModified())) {
                    newest = f;
                }
            }
        }
        // Callers tell the two cases apart with isDirectory().
        return newest != null ? newest : dir;
    }
}
