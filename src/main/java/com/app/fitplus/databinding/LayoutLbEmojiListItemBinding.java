/*
 * Typed holder for the layout_lb_emoji_list_item layout. It exposes the layout's single image view
 * as a public final field and offers static factories that either inflate the layout or wrap a
 * view already inflated from it. Every overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout's resource id, and the data binding library builds the returned instance from
 * that id.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class LayoutLbEmojiListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmoji;

  /**
   * Only a subclass calls this, after it has found the image view in the inflated tree.
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected LayoutLbEmojiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
  }

  @NonNull
  public static LayoutLbEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in whatever default component DataBindingUtil currently holds, so the result matches
    // calling the deprecated overload with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutLbEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout params for the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<LayoutLbEmojiListItemBinding>inflateInternal(inflater, R.layout.layout_lb_emoji_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLbEmojiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutLbEmojiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new view gets no parent layout params until the
    // caller adds it to a parent.
    return ViewDataBinding.<LayoutLbEmojiListItemBinding>inflateInternal(inflater, R.layout.layout_lb_emoji_list_item, null, false, component);
  }

  public static LayoutLbEmojiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutLbEmojiListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from layout_lb_emoji_list_item. The layout id tells the
    // library which binding to build, and the cast relies on that id matching this class.
    return (LayoutLbEmojiListItemBinding)bind(component, view, R.layout.layout_lb_emoji_list_item);
  }
}
