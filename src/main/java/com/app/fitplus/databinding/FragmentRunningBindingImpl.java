/*
 * Concrete binding for fragment_running. It has no included layouts, no variables and no observed
 * objects, so its work is to find the views once and hand them over. mapBindings fills a 19-slot
 * array using sViewsWithIds, and the private constructor passes the slots to the parent in its
 * positional order. The single dirty bit only marks that a bind is due; executeBindings clears it
 * and changes no view.
 */
package com.app.fitplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public class FragmentRunningBindingImpl extends FragmentRunningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 18; slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewLevel, 1);
        sViewsWithIds.put(R.id.tvTotalWeekDisValue, 2);
        sViewsWithIds.put(R.id.tvTotalWeekDisKey, 3);
        sViewsWithIds.put(R.id.tvTotalWeekTimeValue, 4);
        sViewsWithIds.put(R.id.view11, 5);
        sViewsWithIds.put(R.id.frameChart, 6);
        sViewsWithIds.put(R.id.lineChartRunCycle, 7);
        sViewsWithIds.put(R.id.tvNoChart, 8);
        sViewsWithIds.put(R.id.textViewYearLevel, 9);
        sViewsWithIds.put(R.id.clRoot, 10);
        sViewsWithIds.put(R.id.tvYearDis, 11);
        sViewsWithIds.put(R.id.tvYearDisKey, 12);
        sViewsWithIds.put(R.id.linearYearData, 13);
        sViewsWithIds.put(R.id.linearYear, 14);
        sViewsWithIds.put(R.id.linearYear11, 15);
        sViewsWithIds.put(R.id.viewDividerMonth, 16);
        sViewsWithIds.put(R.id.viewDividerValue, 17);
        sViewsWithIds.put(R.id.noDataInGraph, 18);
    }

    public FragmentRunningBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array size: the highest slot, 18, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentRunningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its parameter type, for example slot 0 becomes swp and slot 7
        // lineChartRunCycle; 0 observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[6]
            , (com.github.mikephil.charting.charts.CombinedChart) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The root is swp itself, so its layout tag is cleared here before setRootTag stores this
        // binding on it.
        this.swp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it marks a pending bind until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts and ignores any variable, returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observed, so no change ever leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; no view holds an expression to update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
