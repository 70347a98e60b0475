// Stand-in for MPAndroidChart (com.github.mikephil.charting), called members only: the data sets one chart shows.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T> {
    protected final List<T> mDataSets = new ArrayList<>();

    public ChartData() { }

    @SafeVarargs
    public ChartData(T... sets) {
        if (sets != null) for (T s : sets) if (s != null) mDataSets.add(s);
    }

    public ChartData(List<T> sets) {
        if (sets != null) for (T s : sets) if (s != null) mDataSets.add(s);
    }

    public List<T> getDataSets() { return mDataSets; }
    public int getDataSetCount() { return mDataSets.size(); }
    public T getDataSetByIndex(int index) { return index < 0 || index >= mDataSets.size() ? null : mDataSets.get(index); }
    public void addDataSet(T set) { if (set != null) mDataSets.add(set); }
    public boolean removeDataSet(T set) { return mDataSets.remove(set); }
    public void clearValues() { mDataSets.clear(); }
    /**
     * This body is empty, whereas the library recomputes the data's min and max here.
     */
    public void notifyDataChanged() { }

    /** Every set as the common base type, for drawing. */
    public List<DataSet<?>> getAllSets() {
        List<DataSet<?>> out = new ArrayList<>();
        for (T s : mDataSets) out.add((DataSet<?>) s);
        return out;
    }

    public int getEntryCount() {
        int n = 0;
        for (DataSet<?> s : getAllSets()) n += s.getEntryCount();
        return n;
    }

    public void setValueFormatter(IAxisValueFormatter f) { for (DataSet<?> s : getAllSets()) s.setValueFormatter(f); }
    public void setDrawValues(boolean b) { for (DataSet<?> s : getAllSets()) s.setDrawValues(b); }
    public void setHighlightEnabled(boolean b) { for (DataSet<?> s : getAllSets()) s.setHighlightEnabled(b); }
    public void setValueTextColor(int color) { for (DataSet<?> s : getAllSets()) s.setValueTextColor(color); }
    public void setValueTextSize(float size) { for (DataSet<?> s : getAllSets()) s.setValueTextSize(size); }

    static <S> List<S> listOf(S[] sets) {
        return sets == null ? new ArrayList<S>() : new ArrayList<>(Arrays.asList(sets));
    }
}
