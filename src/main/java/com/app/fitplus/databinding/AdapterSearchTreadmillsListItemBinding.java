/*
 * Exposes the six views of one machine row in a scan list: two nested containers, two images and
 * two text views for name and MAC. Each view is held in a final field, set once through the
 * protected constructor by a subclass that has located the views. The static factories either
 * inflate adapter_search_treadmills_list_item or attach to a view already inflated from it. All of
 * them go through ViewDataBinding.inflateInternal or ViewDataBinding.bind, and the short overloads
 * add DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Holds final references to the views of adapter_search_treadmills_list_item (one scanned machine row).
 */
public abstract class AdapterSearchTreadmillsListItemBinding extends ViewDataBinding {
  /**
   * clRow sits inside clRowContainer, as the Impl's slot table lists the container first.
   */
  @NonNull
  public final ConstraintLayout clRow;

  @NonNull
  public final ConstraintLayout clRowContainer;

  @NonNull
  public final AppCompatImageView ivConnectTread;

  @NonNull
  public final AppCompatImageView ivTreadmillImg;

  @NonNull
  public final AppCompatTextView tvTreadmillMac;

  @NonNull
  public final AppCompatTextView tvTreadmillName;

  /**
   * The parameters come in alphabetical name order, not layout order. A subclass must pass each
   * view into its matching parameter, because the two ConstraintLayouts and the two image views
   * are the same types and a swap would still compile.
   */
  protected AdapterSearchTreadmillsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRow,
      ConstraintLayout clRowContainer,
      AppCompatImageView ivConnectTread,
      AppCompatImageView ivTreadmillImg,
      AppCompatTextView tvTreadmillMac,
      AppCompatTextView tvTreadmillName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRow = clRow;
    this.clRowContainer = clRowContainer;
    this.ivConnectTread = ivConnectTread;
    this.ivTreadmillImg = ivTreadmillImg;
    this.tvTreadmillMac = tvTreadmillMac;
    this.tvTreadmillName = tvTreadmillName;
  }

  @NonNull
  public static AdapterSearchTreadmillsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing the parent lets the root's layout_ attributes be resolved while the caller still
    // controls when the row is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchTreadmillsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterSearchTreadmillsListItemBinding>inflateInternal(inflater, R.layout.adapter_search_treadmills_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterSearchTreadmillsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchTreadmillsListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the row is returned detached, and its layout_
    // attributes are not applied against any container.
    return ViewDataBinding.<AdapterSearchTreadmillsListItemBinding>inflateInternal(inflater, R.layout.adapter_search_treadmills_list_item, null, false, component);
  }

  @NonNull
  public static AdapterSearchTreadmillsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterSearchTreadmillsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from this layout, and the result is cast to this binding
    // type.
    return (AdapterSearchTreadmillsListItemBinding)bind(component, view, R.layout.adapter_search_treadmills_list_item);
  }
}
