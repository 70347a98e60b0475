/*
 * Declares the typed binding for the inflate_lb_emoji_list layout, which exposes a single
 * RecyclerView, along with the static entry points that create it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id and fills in the default
 * DataBindingComponent when none is given. bind wraps a view that was already inflated from the
 * layout.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

public abstract class InflateLbEmojiListBinding extends ViewDataBinding {
  /**
   * Assigned once by the constructor from the view found with id rvLbEmoCount.
   */
  @NonNull
  public final RecyclerView rvLbEmoCount;

  protected InflateLbEmojiListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvLbEmoCount) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvLbEmoCount = rvLbEmoCount;
  }

  @NonNull
  public static InflateLbEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the next overload. When attachToRoot is true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateLbEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateLbEmojiListBinding>inflateInternal(inflater, R.layout.inflate_lb_emoji_list, root, attachToRoot, component);
  }

  @NonNull
  public static InflateLbEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached and the caller must add it
    // to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateLbEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateLbEmojiListBinding>inflateInternal(inflater, R.layout.inflate_lb_emoji_list, null, false, component);
  }

  public static InflateLbEmojiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateLbEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from inflate_lb_emoji_list. The cast
    // assumes the view came from that layout.
    return (InflateLbEmojiListBinding)bind(component, view, R.layout.inflate_lb_emoji_list);
  }
}
