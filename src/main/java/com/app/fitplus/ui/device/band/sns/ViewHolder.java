/*
 * Row holder for ListView adapters such as FpAdapter. get either inflates a new row and tags it
 * with a fresh holder, or returns the holder stored in the tag of a recycled row. getView caches
 * child views by id in a SparseArray, so findViewById normally runs once per id per holder. The
 * setters use that cache to set text, bitmaps or backgrounds. clear empties the cache, so later
 * lookups search the row again.
 */
package com.app.fitplus.ui.device.band.sns;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {
    private final SparseArray<View> mViews;
    private View mConvertView;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }


    public void clear() {
        mViews.clear();
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (null == convertView) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        // layoutId is used only when inflating, so a recycled row keeps the layout it was first
        // built with, and its tag is cast straight to ViewHolder.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        return holder;
    }

    public View getView(int viewId) {
        View view = mViews.get(viewId);
        if (null != view) {
            return view;
        }
        view = mConvertView.findViewById(viewId);
        mViews.put(viewId, view);
        return view;
    }


    public View getConvertView() {
        return mConvertView;
    }

    public void setString(int viewId, String string) {
        TextView view = (TextView) getView(viewId);
        view.setText(string);
    }

    public void setString(int viewId, int textId) {
        TextView view = (TextView) getView(viewId);
        view.setText(textId);
    }


    public void setBackgroundResource(int viewId, int resId) {
        ImageView image = (ImageView) getView(viewId);
        image.setBackgroundResource(resId);
    }


    public void setImageBitmap(int viewId, Bitmap bmp) {
        ImageView image = (ImageView) getView(viewId);
        image.setImageBitmap(bmp);
    }

    public void setBackground(int viewId, Drawable drawable) {
        ImageView image = (ImageView) getView(viewId);
        image.setBackground(drawable);
    }

}
