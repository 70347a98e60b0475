/*
 * Base binding type for the toolbar_live_s_details layout, holding its back image and title views
 * as public final fields that the constructor sets once. Callers get an instance through the
 * static factories. The inflate and bind overloads without a component pass DataBindingUtil's
 * default component to the deprecated overloads, which hand this layout's id to ViewDataBinding so
 * it can pick the concrete subclass.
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
 * Toolbar of the live session details: back and title.
 */
public abstract class ToolbarLiveSDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ToolbarLiveSDetailsBindingImpl passes 0.
   */
  protected ToolbarLiveSDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView toolbarBack,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarLiveSDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLiveSDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarLiveSDetailsBinding>inflateInternal(inflater, R.layout.toolbar_live_s_details, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarLiveSDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLiveSDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned binding's root is detached, and the
    // caller must add it to a view tree.
    return ViewDataBinding.<ToolbarLiveSDetailsBinding>inflateInternal(inflater, R.layout.toolbar_live_s_details, null, false, component);
  }

  @NonNull
  public static ToolbarLiveSDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarLiveSDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout: bind looks up the binding by layout id, and
    // the result is cast to this type.
    return (ToolbarLiveSDetailsBinding)bind(component, view, R.layout.toolbar_live_s_details);
  }
}
