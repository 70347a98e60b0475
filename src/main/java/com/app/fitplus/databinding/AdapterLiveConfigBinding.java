/*
 * Gives typed access to the three id-bearing views of adapter_live_config, plus static factories.
 * inflate creates the tree and bind wraps an existing one; both hand R.layout.adapter_live_config
 * to ViewDataBinding helpers, which return an AdapterLiveConfigBindingImpl. That subclass finds
 * the views and passes them to the protected constructor, which stores them.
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
 * Views of adapter_live_config with an id, one final field each.
 */
public abstract class AdapterLiveConfigBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivAll;

  /**
   * linearAll is a LinearLayout with an id, separate from the root LinearLayout, which the Impl
   * keeps privately.
   */
  @NonNull
  public final LinearLayout linearAll;

  @NonNull
  public final AppCompatTextView tvAll;

  /**
   * Arguments are in alphabetical field order, so the Impl passes slot 2 first, then slot 1, then
   * slot 3.
   */
  protected AdapterLiveConfigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivAll,
      LinearLayout linearAll,
      AppCompatTextView tvAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAll = ivAll;
    this.linearAll = linearAll;
    this.tvAll = tvAll;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters; true also attaches the new tree
   * to root.
   */
  @NonNull
  public static AdapterLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_live_config and returns the binding the library
    // creates for that layout.
    return ViewDataBinding.<AdapterLiveConfigBinding>inflateInternal(inflater, R.layout.adapter_live_config, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterLiveConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterLiveConfigBinding>inflateInternal(inflater, R.layout.adapter_live_config, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from adapter_live_config.
   */
  @NonNull
  public static AdapterLiveConfigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterLiveConfigBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id maps to this class's Impl.
    return (AdapterLiveConfigBinding)bind(component, view, R.layout.adapter_live_config);
  }
}
