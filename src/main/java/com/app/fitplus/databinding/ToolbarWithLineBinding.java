/*
 * Base binding type for the toolbar_with_line layout, with the history image, the history
 * container, the back container and the title as public final fields. Here the back control is a
 * LinearLayout rather than an image. Instances come from the static factories: the overloads
 * without a component use DataBindingUtil's default component, and the deprecated ones pass this
 * layout's id to ViewDataBinding to inflate or bind.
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
 * Binding for toolbar_with_line: back button, title and the optional history action.
 */
public abstract class ToolbarWithLineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewHistory;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Arguments arrive in slot order 1 to 4 from ToolbarWithLineBindingImpl. The two LinearLayout
   * parameters are adjacent, so swapping them still compiles but mixes up llHistory and
   * toolbarBack.
   */
  protected ToolbarWithLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewHistory, LinearLayout llHistory, LinearLayout toolbarBack, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewHistory = imageViewHistory;
    this.llHistory = llHistory;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates toolbar_with_line and returns the binding; with attachToRoot false,
    // root only provides layout parameters.
    return ViewDataBinding.<ToolbarWithLineBinding>inflateInternal(inflater, R.layout.toolbar_with_line, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarWithLineBinding>inflateInternal(inflater, R.layout.toolbar_with_line, null, false, component);
  }

  @NonNull
  public static ToolbarWithLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithLineBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from toolbar_with_line and casts the binding found for that
    // layout id.
    return (ToolbarWithLineBinding)bind(component, view, R.layout.toolbar_with_line);
  }
}
