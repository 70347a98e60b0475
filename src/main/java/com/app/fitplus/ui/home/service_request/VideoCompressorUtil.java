/*
 * Compresses a video with SiliCompressor on a background thread and passes the resulting string to
 * a listener on the main thread.
 */
package com.app.fitplus.ui.home.service_request;

import android.os.AsyncTask;

import com.app.fitplus.App;
import com.iceteck.silicompressorr.SiliCompressor;

import java.net.URISyntaxException;

public class VideoCompressorUtil extends AsyncTask<String, Void, String> {

    private VideoCompressListener videoCompressListener;

    public VideoCompressorUtil(VideoCompressListener videoCompressListener) {
        this.videoCompressListener = videoCompressListener;
    }

    @Override
    protected String doInBackground(String... strings) {
        try {
            // Both arguments are passed through as strings; fewer than two throws
            // ArrayIndexOutOfBoundsException.
            return SiliCompressor.with(App.getInstance()).compressVideo(strings[0], strings[1]);
        } catch (URISyntaxException e) {
            e.printStackTrace();
            // On URISyntaxException the listener still fires, with null, so it must handle a null
            // result.
            return null;
        }
    }

    @Override
    protected void onPostExecute(String s) {
        videoCompressListener.onVideoCompressSuccess(s);
    }

    public interface VideoCompressListener {
        void onVideoCompressSuccess(String imageUri);
    }
}
