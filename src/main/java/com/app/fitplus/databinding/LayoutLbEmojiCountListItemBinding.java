/*
 * Exposes the ivEmoji, tvEmojiCount and viewDivider views of layout_lb_emoji_count_list_item as
 * public final fields, set once in the protected constructor. Callers get an instance only through
 * the static factories: inflate builds a new tree and bind wraps one already inflated. Overloads
 * without a component forward DataBindingUtil.getDefaultComponent(), and the deprecated ones hand
 * the layout id to ViewDataBinding's inflateInternal or bind.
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
 * Views of layout_lb_emoji_count_list_item with an id, one final field each.
 */
public abstract class LayoutLbEmojiCountListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvEmojiCount;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Positional: LayoutLbEmojiCountListItemBindingImpl passes slots 1, 2 and 3 in this order.
   */
  protected LayoutLbEmojiCountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivEmoji,
      AppCompatTextView tvEmojiCount,
      View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvEmojiCount = tvEmojiCount;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static LayoutLbEmojiCountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree comes back
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLbEmojiCountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLbEmojiCountListItemBinding>inflateInternal(inflater, R.layout.layout_lb_emoji_count_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLbEmojiCountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLbEmojiCountListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree's root gets no layout parameters from one.
    return ViewDataBinding.<LayoutLbEmojiCountListItemBinding>inflateInternal(inflater, R.layout.layout_lb_emoji_count_list_item, null, false, component);
  }

  @NonNull
  public static LayoutLbEmojiCountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLbEmojiCountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build; the cast then gives the typed
    // result.
    return (LayoutLbEmojiCountListItemBinding)bind(component, view, R.layout.layout_lb_emoji_count_list_item);
  }
}
