/*
 * Downloads text from a URL on a background thread, then parses it on the UI thread as a JSON
 * array of RunningData and hands the list to the IFileCallback. A failed download yields a null
 * result, which goes to the same parse step.
 */
package com.app.fitplus.ui.home.outdoor.utils;

import android.os.AsyncTask;

import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.utils.GsonUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ParseJsonUtils extends AsyncTask<String, String, String> {

    private IFileCallback fileCallback;

    public ParseJsonUtils(IFileCallback callback) {
        this.fileCallback = callback;
    }

    @Override
    protected String doInBackground(String... strings) {

        HttpURLConnection urlConnection = null;
        BufferedReader reader = null;
        try {
            // Only the first argument is used. If no argument is given, the array index exception
            // is caught below like any other failure, and null is returned.
            URL url = new URL(strings[0]);
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(
                    url.openConnection());
            urlConnection.connect();
            // getInputStream throws for HTTP error statuses, so those also end in the catch block
            // and return null.
            InputStream stream = urlConnection.getInputStream();
            reader = new BufferedReader(new InputStreamReader(stream));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            while ((line = reader.readLine()) != null)
                buffer.append(line + "\n");
            return buffer.toString();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs on success and on failure, so the connection and the reader are released either
            // way.
            if (urlConnection != null)
                urlConnection.disconnect();
            try {
                if (reader != null)
                    reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        // If parsing throws, the exception is logged and the callback receives an empty list. A
        // null callback also skips delivery.
        try {
            // The anonymous TypeToken subclass keeps the generic type ArrayList<RunningData>,
            // which Gson needs to build RunningData elements and not untyped maps.
            Type collectionType = new TypeToken<ArrayList<RunningData>>() {
            }.getType();
            List<RunningData> models = (List<RunningData>) GsonUtils.parseJson(result, collectionType);

            if (fileCallback != null)
                fileCallback.activityJsonResponse(models);
        } catch (Exception e) {
            e.printStackTrace();
            if (fileCallback != null)
                fileCallback.activityJsonResponse(new ArrayList<RunningData>());
        }
    }

    public interface IFileCallback {
        void activityJsonResponse(List<RunningData> models);
    }
}
