/*
 * Declares the typed binding for the inflate_lb_send_emoji_list layout, which has a root
 * ConstraintLayout, two AppCompatImageViews and a RecyclerView, along with the static factories
 * that produce it. The four view fields are final and assigned only in the constructor. The
 * inflate overloads route to ViewDataBinding.inflateInternal with this layout id and use the
 * default DataBindingComponent unless one is passed. bind attaches a binding to a view that was
 * inflated elsewhere.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

public abstract class InflateLbSendEmojiListBinding extends ViewDataBinding {
  /**
   * The layout's root view; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout clEmojies;

  @NonNull
  public final AppCompatImageView ivNextEmoji;

  @NonNull
  public final AppCompatImageView ivPreEmoji;

  @NonNull
  public final RecyclerView rvPerChatEmoji;

  /**
   * Parameters arrive in the same order as the fields and are stored unchanged. _localFieldCount
   * is passed through to ViewDataBinding.
   */
  protected InflateLbSendEmojiListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clEmojies, AppCompatImageView ivNextEmoji,
      AppCompatImageView ivPreEmoji, RecyclerView rvPerChatEmoji) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmojies = clEmojies;
    this.ivNextEmoji = ivNextEmoji;
    this.ivPreEmoji = ivPreEmoji;
    this.rvPerChatEmoji = rvPerChatEmoji;
  }

  @NonNull
  public static InflateLbSendEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateLbSendEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<InflateLbSendEmojiListBinding>inflateInternal(inflater, R.layout.inflate_lb_send_emoji_list, root, attachToRoot, component);
  }

  @NonNull
  public static InflateLbSendEmojiListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateLbSendEmojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<InflateLbSendEmojiListBinding>inflateInternal(inflater, R.layout.inflate_lb_send_emoji_list, null, false, component);
  }

  public static InflateLbSendEmojiListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateLbSendEmojiListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base bind, so the view must come from inflate_lb_send_emoji_list.
    return (InflateLbSendEmojiListBinding)bind(component, view, R.layout.inflate_lb_send_emoji_list);
  }
}
