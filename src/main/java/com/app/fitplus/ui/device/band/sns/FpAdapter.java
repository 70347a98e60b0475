/*
 * Generic ListView adapter that builds every row from one layout id through the ViewHolder cache
 * and leaves filling the rows to subclasses. getView fetches or creates the holder, then calls the
 * item overload of convert and then the position overload. Both overloads are empty here, so a
 * subclass overrides whichever one it needs. The list methods call notifyDataSetChanged after each
 * change so the view redraws.
 */
package com.app.fitplus.ui.device.band.sns;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.app.fitplus.ui.BaseActivity;

import java.util.List;

public class FpAdapter<T> extends BaseAdapter {
    protected BaseActivity activity;
    protected List<T> list;

    private final int layout;

    public FpAdapter(BaseActivity activity, List<T> list, int layout /**R.layout.*/) {
        this.activity = activity;
        this.list = list;
        this.layout = layout;
    }

    public void setList(List<T> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * addAll and addAllAndClear change the current list in place, so it must be non-null and
     * changeable, while setList replaces the reference instead.
     */
    public void addAll(List<T> list) {
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    public void addAllAndClear(List<T> list) {
        this.list.clear();
        this.list.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == list ? 0 : list.size();
    }

    @Override
    public T getItem(int position) {
        if (null == list) {
            return null;
        }
        // Positions past the end are clamped to the last item: with 3 items, position 5 returns
        // the item at index 2.
        if (position > list.size() - 1) {
            position = list.size() - 1;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View v, ViewGroup parent) {
        ViewHolder holder = getViewHolder(v, parent, position);
        convert(holder, getItem(position));
        convert(holder, position);
        return holder.getConvertView();
    }

    public ViewHolder getViewHolder(View v, ViewGroup parent, int position) {
        return ViewHolder.get(activity, v, parent, layout, position);
    }

    public void convert(ViewHolder holder, T t) {
    }

    public void convert(ViewHolder holder, int position) {

    }
}
