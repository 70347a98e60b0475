/*
 * Loads remote images into ImageViews through Glide, each method applying a fixed set of request
 * options. Those options cover placeholder and error images, optional circle crop, optional fixed
 * size, and caching in memory and on disk. Every request goes through the application instance
 * rather than a view or activity, so an activity's lifecycle does not pause or clear it. One
 * variant blurs the downloaded bitmap before setting it, and another times the download with a
 * Firebase Performance trace.
 */
package com.app.fitplus.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.home.service.BlurBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.perf.metrics.Trace;

public class GlideUtils {
    public static void loadImage(ImageView imageView, String url, int width, int height) {
        // override(width, height) makes Glide decode at that pixel size, for example 200 by 200,
        // instead of the view's measured size. The gray color shows while loading and on failure,
        // and DiskCacheStrategy.ALL keeps both the downloaded data and the resized result on disk.
        RequestOptions options = new RequestOptions().placeholder(R.color.color_808080).
                error(R.color.color_808080).override(width,height).
                skipMemoryCache(false).
                diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(App.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Circle-cropped at the view's own size, with the no-image placeholder for loading and
     * failure; the options match loadImageCircleTrack.
     */
    public static void loadImageTrack(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().circleCrop()
                .placeholder(R.drawable.ic_no_image_placeholder).
                error(R.drawable.ic_no_image_placeholder).
                skipMemoryCache(false).
                diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(App.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Same as loadImageTrack without the circle crop, so the image keeps its shape.
     */
    public static void loadImageTrackFull(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_no_image_placeholder).
                        error(R.drawable.ic_no_image_placeholder).
                        skipMemoryCache(false).
                        diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(App.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadImageCircleTrack(ImageView imageView, String url) {
        RequestOptions options = new RequestOptions().circleCrop()
                .placeholder(R.drawable.ic_no_image_placeholder).
                        error(R.drawable.ic_no_image_placeholder).
                        skipMemoryCache(false).
                        diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(App.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Decodes for a width by height target and circle-crops the result, with the profile icon
     * shown while loading or on failure.
     */
    public static void loadImageCircle(ImageView imageView, String url,int width, int height) {
        RequestOptions options = new RequestOptions().circleCrop()
                .placeholder(R.drawable.ic_profile).
                        error(R.drawable.ic_profile).override(width,height).

                        skipMemoryCache(false).
                        diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(App.getInstance())
                .load(url)
                .apply(options)
                .into(imageView);
    }

    public static void loadBlurImage(AppCompatImageView imageView, String url) {

        // Glide circle-crops the bitmap, then BlurBuilder.blur receives it, and the returned
        // bitmap is set by hand because a CustomTarget sets no view itself.
        Glide.with(App.getInstance()).asBitmap().load(url).circleCrop().into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                Bitmap b = BlurBuilder.blur(App.getInstance(), resource);
                imageView.setImageBitmap(b);
            }

            // Left empty, so when Glide clears this request the view keeps the last blurred
            // bitmap; no placeholder is used here.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });

    }
    /**
     * Used to load the circular image with glide
     *
     * @param imageView    imageView instance of imageview
     * @param url         - string url to be load
     * @param placeholder - placeholder image
     */
    public static void loadImageCircle(ImageView imageView, String url, int placeholder) {
        Trace trace = AppUtil.startTrace(App.getInstance().getString(R.string.trace_text_download_circular_image));
        trace.start();
        // A null view or url returns before any Glide request is made.
        if (imageView == null || url == null) return;
        Glide.with(App.getInstance()).
                load(url).listener(new RequestListener<Drawable>() {
            // Both listener methods stop the trace and return false, so timing covers success and
            // failure alike and Glide still sets the image or error drawable itself.
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                trace.stop();
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                trace.stop();
                return false;
            }
        })
                .apply(new RequestOptions().circleCrop().skipMemoryCache(false)
                        .placeholder(placeholder).error(R.drawable.ic_profile).diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(imageView);
    }
}
