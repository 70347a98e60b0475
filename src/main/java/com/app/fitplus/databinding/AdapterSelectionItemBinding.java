/*
 * Holds the icon, label and container of one selection-sheet row as final fields filled by a
 * subclass constructor. The container llBottomSheet is the layout's root view: the Impl takes it
 * from slot 0, not from the id table. Static factories inflate adapter_selection_item or attach to
 * an existing view through ViewDataBinding.inflateInternal and ViewDataBinding.bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for adapter_selection_item: one row (icon and label) of the selection bottom sheet.
 */
public abstract class AdapterSelectionItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBottomSheet;

  /**
   * This is the same object as the binding's root view, so listeners set here apply to the whole
   * row.
   */
  @NonNull
  public final LinearLayout llBottomSheet;

  @NonNull
  public final AppCompatTextView tvBottomSheet;

  /**
   * The constructor takes the views in alphabetical name order. The Impl maps its layout slots
   * onto this order.
   */
  protected AdapterSelectionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBottomSheet, LinearLayout llBottomSheet, AppCompatTextView tvBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomSheet = ivBottomSheet;
    this.llBottomSheet = llBottomSheet;
    this.tvBottomSheet = tvBottomSheet;
  }

  @NonNull
  public static AdapterSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the parent lets the row's layout_ attributes take effect even when the adapter
    // attaches the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSelectionItemBinding>inflateInternal(inflater, R.layout.adapter_selection_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSelectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against.
    return ViewDataBinding.<AdapterSelectionItemBinding>inflateInternal(inflater, R.layout.adapter_selection_item, null, false, component);
  }

  @NonNull
  public static AdapterSelectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSelectionItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be a root inflated from adapter_selection_item, and the library result is cast
    // to this type.
    return (AdapterSelectionItemBinding)bind(component, view, R.layout.adapter_selection_item);
  }
}
