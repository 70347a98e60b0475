/*
 * Runs SiliCompressor image compression as an AsyncTask: the work happens on a background thread,
 * and the returned string reaches the listener on the main thread.
 */
package com.app.fitplus.ui.home.service_request;

import android.os.AsyncTask;

import com.app.fitplus.App;
import com.iceteck.silicompressorr.SiliCompressor;

import java.io.File;

public class ImageCompressorUtil extends AsyncTask<String, Void, String> {

    private ImageCompressListener imageCompressListener;

    public ImageCompressorUtil(ImageCompressListener imageCompressListener) {
        this.imageCompressListener = imageCompressListener;
    }
    @Override
    protected String doInBackground(String... strings) {
        // Expects at least two arguments: index 0 goes to compress unchanged and index 1 is
        // wrapped as a File; fewer throws ArrayIndexOutOfBoundsException.
        return SiliCompressor.with(App.getInstance()).compress(strings[0], new File(strings[1]));
    }

    @Override
    protected void onPostExecute(String s) {
        imageCompressListener.onImageCompressSuccess(s);
    }

    public interface ImageCompressListener {
        void onImageCompressSuccess(String imageUri);
    }
}
