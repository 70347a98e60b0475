/*
 * Base binding type for the toolbar_live_s_listing layout, exposing its refresh image, back image
 * and title views as public final fields. The constructor is protected, so callers use the static
 * factories instead. The overloads without a component fill in DataBindingUtil's default
 * component, and the deprecated overloads pass this layout's id to ViewDataBinding, which inflates
 * or binds and returns the concrete subclass.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Toolbar of the live session lists: back, title and a refresh button.
 */
public abstract class ToolbarLiveSListingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewRefresh;

  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Parameter order matters: ToolbarLiveSListingBindingImpl passes array slots 1, 2 and 3 in this
   * order.
   */
  protected ToolbarLiveSListingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewRefresh,
      AppCompatImageView toolbarBack,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewRefresh = imageViewRefresh;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarLiveSListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLiveSListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated toolbar is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ToolbarLiveSListingBinding>inflateInternal(inflater, R.layout.toolbar_live_s_listing, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLiveSListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLiveSListingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<ToolbarLiveSListingBinding>inflateInternal(inflater, R.layout.toolbar_live_s_listing, null, false, component);
  }

  @NonNull
  public static ToolbarLiveSListingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLiveSListingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ToolbarLiveSListingBinding)bind(component, view, R.layout.toolbar_live_s_listing);
  }
}
