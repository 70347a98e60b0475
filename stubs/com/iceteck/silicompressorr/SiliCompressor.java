// Stand-in for com.iceteck.silicompressorr:silicompressor (not served): SiliCompressor, called
// members only. Images are scaled down and re-encoded as JPEG; videos are copied unchanged (no
// video encoder here).
package com.iceteck.silicompressorr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URISyntaxException;

/**
 * with keeps the application context; compress reads the bounds, decodes subsampled and writes a
 * quality-80 JPEG, while compressVideo only copies the bytes, so videos keep their size.
 */
public class SiliCompressor {

    private static final int MAX_SIDE = 1280;
    private static final int JPEG_QUALITY = 80;

    private final Context context;

    private SiliCompressor(Context context) {
        this.context = context;
    }

    public static SiliCompressor with(Context context) {
        return new SiliCompressor(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Writes a smaller JPEG of the image into destination and returns its path, or null. */
    public String compress(String imagePath, File destination) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        decode(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // Doubles the sample size while the halved longest side stays at least 1280: a 4000x3000
        // image gets inSampleSize 2 (2000 is at least 1280, then 1000 is not), so it decodes near
        // 2000x1500.
        while (Math.max(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = decode(imagePath, options);
        if (bitmap == null) {
            return null;
        }
        destination.mkdirs();
        File out = new File(destination, "IMG_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, os);
        } catch (IOException e) {
            return null;
        } finally {
            bitmap.recycle();
        }
        return out.getAbsolutePath();
    }

    /** Copies the video into destinationDir unchanged and returns the new path. */
    public String compressVideo(String videoFilePath, String destinationDir) throws URISyntaxException {
        File dir = new File(destinationDir);
        dir.mkdirs();
        File out = new File(dir, "VIDEO_" + System.currentTimeMillis() + ".mp4");
        try (InputStream in = open(videoFilePath); OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        } catch (IOException e) {
            throw new URISyntaxException(videoFilePath, "no such video file");
        }
        return out.getAbsolutePath();
    }

    private Bitmap decode(String pathOrUri, BitmapFactory.Options options) {
        try (InputStream in = open(pathOrUri)) {
            return BitmapFactory.decodeStream(in, null, options);
        } catch (IOException e) {
            return null;
        }
    }

    /** A path, a file: URI or a content: URI (what a picker hands back), opened for reading. */
    private InputStream open(String pathOrUri) throws IOException {
        if (pathOrUri != null && pathOrUri.startsWith("content:")) {
            InputStream in = context.getContentResolver().openInputStream(Uri.parse(pathOrUri));
            if (in == null) throw new IOException(pathOrUri);
            return in;
        }
        return new FileInputStream(pathOrUri != null && pathOrUri.startsWith("file:") ? Uri.parse(pathOrUri).getPath() : pathOrUri);
    }
}
