/*
 * Feeds a ViewPager one page per image path, and Glide loads each file into an inflated image
 * layout. Each page's root view is added to the container and also returned as the page's key
 * object. That lets isViewFromObject compare by equality and lets destroyItem cast the key back
 * and remove it directly.
 */
package com.app.fitplus.ui.device.band.camera;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.fitplus.R;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;

public class SlideImagesAdapter extends PagerAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<String> IMAGES;

    public SlideImagesAdapter(Context context, List<String> IMAGES) {
        this.context = context;
        this.IMAGES = IMAGES;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The list must not be null. On this screen it is the task's path list, which may be
        // empty.
        return IMAGES.size();
    }

    @Override
    public Object instantiateItem(ViewGroup view, int position) {
        // attachToRoot is false because the page is added to the container by hand below.
        View imageLayout = inflater.inflate(R.layout.sliding_images_layout, view, false);

        ImageView imageView = (ImageView) imageLayout.findViewById(R.id.image);

        Uri imgUri = Uri.fromFile(new File(IMAGES.get(position)));

        Log.d("AAAAAAAAA", "instantiateItem: " + IMAGES.get(position));

        // Glide loads and decodes the file asynchronously and fills the view when ready, so this
        // call returns before the image appears.
        Glide.with(context)
                .load(new File(IMAGES.get(position)))
                .into(imageView);

        view.addView(imageLayout, 0);

        return imageLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }


}
