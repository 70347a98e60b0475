/*
 * Typed handle on the views of the toolbar_with_shadow layout: a menu image, two LinearLayouts and
 * two TextViews, held in final fields. The inflate overloads create new views through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an inflated view through
 * ViewDataBinding.bind, both keyed by the same layout id. Overloads without a component fall back
 * to DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class ToolbarWithShadowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final LinearLayout linearHide;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvSkip;

  /**
   * The subclass passes the views in this order after finding them in the tree; the parameter
   * order must match the casts that supply them.
   */
  protected ToolbarWithShadowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivMenu, LinearLayout linearHide, LinearLayout toolbarBack,
      TextView toolbarTitle, TextView tvSkip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenu = ivMenu;
    this.linearHide = linearHide;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
    this.tvSkip = tvSkip;
  }

  @NonNull
  public static ToolbarWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root is used only for layout parameters and the new views stay
    // detached.
    return ViewDataBinding.<ToolbarWithShadowBinding>inflateInternal(inflater, R.layout.toolbar_with_shadow, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return ViewDataBinding.<ToolbarWithShadowBinding>inflateInternal(inflater, R.layout.toolbar_with_shadow, null, false, component);
  }

  public static ToolbarWithShadowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithShadowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from toolbar_with_shadow, since the layout id
    // picks the binding class.
    return (ToolbarWithShadowBinding)bind(component, view, R.layout.toolbar_with_shadow);
  }
}
