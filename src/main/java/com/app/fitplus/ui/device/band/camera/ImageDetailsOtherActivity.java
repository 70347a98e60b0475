/*
 * Shows the files found in the FitplusBand folder of external storage as a swipeable image pager.
 * onCreate binds the ViewPager and starts a background task. The task collects absolute paths off
 * the main thread, then hides the progress bar and hands the list to a SlideImagesAdapter on the
 * main thread. onStop cancels the task.
 */
package com.app.fitplus.ui.device.band.camera;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageDetailsOtherActivity extends BaseActivity {


    @BindView(R.id.pager)
    ViewPager viewPager;

    private SlideImagesAdapter slideImagesAdapter;
    /**
     * The task fills this list and hands the same list object to the adapter. It is cleared before
     * each run.
     */
    private ArrayList<String> imageList = new ArrayList<>();
    private BandCamImages bandCamImages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_details_other);
        ButterKnife.bind(this);


        bandCamImages = new BandCamImages();
        bandCamImages.execute();


    }


    @Override
    protected void onStop() {
        super.onStop();

        if (null != bandCamImages) {
            // Passing true may interrupt the listing thread. Once cancelled, AsyncTask calls
            // onCancelled instead of onPostExecute, so no adapter is set.
            bandCamImages.cancel(true);
        }
    }

    private class BandCamImages extends AsyncTask<Void, List<String>, List<String>> {

        protected void onPreExecute() {
            super.onPreExecute();
            showProgressBar();
            imageList.clear();
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
        }

        @Override
        protected List<String> doInBackground(Void... voids) {


            File direct = new File(Environment.getExternalStorageDirectory(), "/FitplusBand");
            // If the folder is missing or is a plain file, the list stays empty.
            if (direct.isDirectory()) {
                File[] files = direct.listFiles();
                // listFiles() returns null when the directory cannot be read
                if (files != null) {
                    for (File file : files) {
                        imageList.add(file.getAbsolutePath());
                    }
                }
            }
            return imageList;
        }


        protected void onPostExecute(List<String> list) {
            super.onPostExecute(list);
            hideProgressBar();
            if (list != null && list.size() > 0) {
                for (String s : list) {
                    Log.d("IMAGES-->>", "onPostExecute: " + s);

                }
            }

            // An empty list is still set, which gives a pager with zero pages.
            slideImagesAdapter = new SlideImagesAdapter(ImageDetailsOtherActivity.this, list);
            viewPager.setAdapter(slideImagesAdapter);
        }
    }
}
