/*
 * Feeds LaunchActivity's ViewPager one inflated page per LaunchModel entry, binding the image,
 * title and description into it. The inflated view itself serves as the page key, so
 * isViewFromObject compares by identity and destroyItem removes that same view.
 */
package com.app.fitplus.ui.launch;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.fitplus.R;

import java.util.List;

public class LaunchPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * Loaded once per adapter, so the page texts stay fixed for as long as the adapter lives.
     */
    private final List<LaunchModel> mLaucnhModel = LaunchModel.getLaunchData();


    public LaunchPagerAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Object instantiateItem(ViewGroup collection, int position) {
        // Inflated without attaching so the page can be added to the pager explicitly below and
        // returned as its key.
        ViewGroup layout = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.adapter_launch, collection, false);
        LaunchModel launchModel = mLaucnhModel.get(position);

        ImageView imageView = layout.findViewById(R.id.iv_launcher);
        TextView tvTitle = layout.findViewById(R.id.tv_launch_title);
        TextView tvDes = layout.findViewById(R.id.tv_launch_des);

        imageView.setImageResource(launchModel.image);
        tvTitle.setText(launchModel.title);
        tvDes.setText(launchModel.des);
        collection.addView(layout);
        return layout;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        collection.removeView((View) view);
    }

    @Override
    public int getCount() {
        return mLaucnhModel == null ? 0 : mLaucnhModel.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page gets the same blank title.
        return mContext.getString(R.string.blank_str);
    }

}
