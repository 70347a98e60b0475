/*
 * Exposes the one view of the bottom_sheet_slection layout through a typed field and offers the
 * static ways to get a binding. Every inflate and bind overload ends in a ViewDataBinding helper
 * keyed by R.layout.bottom_sheet_slection. The library then builds the generated implementation,
 * which calls the protected constructor with the view it found.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for bottom_sheet_slection: the list of the selection bottom sheet.
 */
public abstract class BottomSheetSlectionBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never changed; the annotation promises a non-null view,
   * so callers can skip null checks.
   */
  @NonNull
  public final RecyclerView rvBottomSheet;

  protected BottomSheetSlectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvBottomSheet = rvBottomSheet;
  }

  @NonNull
  public static BottomSheetSlectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off to the component overload with DataBindingUtil's default component, so both
    // overloads build bindings the same way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSlectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetSlectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_slection, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetSlectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSlectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the root comes back unattached, and the caller must add
    // it to a view tree.
    return ViewDataBinding.<BottomSheetSlectionBinding>inflateInternal(inflater, R.layout.bottom_sheet_slection, null, false, component);
  }

  @NonNull
  public static BottomSheetSlectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetSlectionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from bottom_sheet_slection.
    return (BottomSheetSlectionBinding)bind(component, view, R.layout.bottom_sheet_slection);
  }
}
