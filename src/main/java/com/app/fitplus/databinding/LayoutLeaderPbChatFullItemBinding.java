/*
 * Typed holder for the layout_leader_pb_chat_full_item layout. It exposes an emoji image and four
 * text views as public final fields. The protected constructor takes views a subclass has already
 * resolved. The static factories inflate the layout or wrap an existing view, and each one ends in
 * ViewDataBinding's inflateInternal or bind with this layout's resource id.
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

public abstract class LayoutLeaderPbChatFullItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivEmoji;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Views are taken in alphabetical field order. tvDot, tvReceiverName, tvSenderName and tvTime
   * share one type, so passing two of them in the wrong order compiles but fills the wrong fields.
   */
  protected LayoutLeaderPbChatFullItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivEmoji, AppCompatTextView tvDot,
      AppCompatTextView tvReceiverName, AppCompatTextView tvSenderName, AppCompatTextView tvTime) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmoji = ivEmoji;
    this.tvDot = tvDot;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LayoutLeaderPbChatFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component and otherwise matches the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutLeaderPbChatFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and attachToRoot decides whether the item is also added to root,
    // as with LayoutInflater.
    return ViewDataBinding.<LayoutLeaderPbChatFullItemBinding>inflateInternal(inflater, R.layout.layout_leader_pb_chat_full_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLeaderPbChatFullItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutLeaderPbChatFullItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no parent layout params yet.
    return ViewDataBinding.<LayoutLeaderPbChatFullItemBinding>inflateInternal(inflater, R.layout.layout_leader_pb_chat_full_item, null, false, component);
  }

  public static LayoutLeaderPbChatFullItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutLeaderPbChatFullItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from layout_leader_pb_chat_full_item for the cast to hold, since the
    // layout id selects the binding type.
    return (LayoutLeaderPbChatFullItemBinding)bind(component, view, R.layout.layout_leader_pb_chat_full_item);
  }
}
