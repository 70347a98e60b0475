/*
 * Provides typed inflate and bind factories for layout_lb_emoji_list, whose binding holds no view
 * fields. Each overload without a component fills in DataBindingUtil.getDefaultComponent() and
 * forwards to a deprecated one, which passes R.layout.layout_lb_emoji_list to ViewDataBinding's
 * inflateInternal or static bind.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Holder for layout_lb_emoji_list; nothing in the app reads its views.
 */
public abstract class LayoutLbEmojiListBinding extends ViewDataBinding {
  /**
   * Only the root is handed on; LayoutLbEmojiListBindingImpl passes a local field count of 0.
   */
  protected LayoutLbEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutLbEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the new tree to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLbEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLbEmojiListBinding>inflateInternal(inflater, R.layout.layout_lb_emoji_list, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLbEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLbEmojiListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false, so the tree is returned detached.
    return ViewDataBinding.<LayoutLbEmojiListBinding>inflateInternal(inflater, R.layout.layout_lb_emoji_list, null, false, component);
  }

  @NonNull
  public static LayoutLbEmojiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLbEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base class builds for view.
    return (LayoutLbEmojiListBinding)bind(component, view, R.layout.layout_lb_emoji_list);
  }
}
