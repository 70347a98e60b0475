/*
 * Declares the typed binding for the inflate_leaderbard_window layout. It exposes 29 final view
 * references: several layouts, image and text views, four RecyclerViews, a SwitchCompat, a
 * ViewPager, a PageIndicatorView from the com.rd package and a ProgressBar. The layout's root is
 * not exposed. A subclass finds the views and passes them to the constructor, which stores each
 * one once. The static inflate overloads all reach ViewDataBinding.inflateInternal with this
 * layout id, and bind wraps a view that was already inflated.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.rd.PageIndicatorView;

public abstract class InflateLeaderbardWindowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat clArrowLb;

  /**
   * This is a RelativeLayout, as is llControls, whatever their prefixes suggest.
   */
  @NonNull
  public final RelativeLayout clControlsLeader;

  @NonNull
  public final ConstraintLayout clLbHeader;

  @NonNull
  public final ConstraintLayout clPbChatFull;

  @NonNull
  public final ConstraintLayout clPbChatSmall;

  @NonNull
  public final AppCompatImageView ivArrowTop;

  @NonNull
  public final AppCompatImageView ivHideFullChat;

  /**
   * Despite its prefix this is an AppCompatTextView; the subclass casts bindings[7] to that type.
   */
  @NonNull
  public final AppCompatTextView ivLb;

  @NonNull
  public final AppCompatImageView ivLbClose;

  @NonNull
  public final AppCompatImageView ivLbEmoji;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final LinearLayout linearForEmojiData;

  @NonNull
  public final RelativeLayout llControls;

  /**
   * Its checked state is not bound through this class, so any listener has to be set by the
   * caller.
   */
  @NonNull
  public final SwitchCompat onOffScroll;

  /**
   * The subclass casts to this com.rd class, so the layout must declare exactly this view type at
   * this id.
   */
  @NonNull
  public final PageIndicatorView pPageIndicatorView;

  @NonNull
  public final ViewPager pViewPagerEmojis;

  @NonNull
  public final ProgressBar pbLb;

  @NonNull
  public final ConstraintLayout rlEmojis;

  @NonNull
  public final ConstraintLayout rlPersonalEmojis;

  @NonNull
  public final RecyclerView rvLbEmoData;

  @NonNull
  public final RecyclerView rvLbPbChatFull;

  @NonNull
  public final RecyclerView rvLbUserList;

  @NonNull
  public final RecyclerView rvPerChatEmoji;

  @NonNull
  public final AppCompatTextView tvDot;

  @NonNull
  public final AppCompatTextView tvLbCount;

  @NonNull
  public final AppCompatTextView tvLbTitle;

  @NonNull
  public final AppCompatTextView tvReceiverName;

  @NonNull
  public final AppCompatTextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Takes the 29 views ordered by field name, which differs from the slot order used to find them.
   * Each view is stored as given.
   */
  protected InflateLeaderbardWindowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat clArrowLb, RelativeLayout clControlsLeader,
      ConstraintLayout clLbHeader, ConstraintLayout clPbChatFull, ConstraintLayout clPbChatSmall,
      AppCompatImageView ivArrowTop, AppCompatImageView ivHideFullChat, AppCompatTextView ivLb,
      AppCompatImageView ivLbClose, AppCompatImageView ivLbEmoji, AppCompatImageView ivMessage,
      LinearLayout linearForEmojiData, RelativeLayout llControls, SwitchCompat onOffScroll,
      PageIndicatorView pPageIndicatorView, ViewPager pViewPagerEmojis, ProgressBar pbLb,
      ConstraintLayout rlEmojis, ConstraintLayout rlPersonalEmojis, RecyclerView rvLbEmoData,
      RecyclerView rvLbPbChatFull, RecyclerView rvLbUserList, RecyclerView rvPerChatEmoji,
      AppCompatTextView tvDot, AppCompatTextView tvLbCount, AppCompatTextView tvLbTitle,
      AppCompatTextView tvReceiverName, AppCompatTextView tvSenderName, AppCompatTextView tvTime) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.clArrowLb = clArrowLb;
    this.clControlsLeader = clControlsLeader;
    this.clLbHeader = clLbHeader;
    this.clPbChatFull = clPbChatFull;
    this.clPbChatSmall = clPbChatSmall;
    this.ivArrowTop = ivArrowTop;
    this.ivHideFullChat = ivHideFullChat;
    this.ivLb = ivLb;
    this.ivLbClose = ivLbClose;
    this.ivLbEmoji = ivLbEmoji;
    this.ivMessage = ivMessage;
    this.linearForEmojiData = linearForEmojiData;
    this.llControls = llControls;
    this.onOffScroll = onOffScroll;
    this.pPageIndicatorView = pPageIndicatorView;
    this.pViewPagerEmojis = pViewPagerEmojis;
    this.pbLb = pbLb;
    this.rlEmojis = rlEmojis;
    this.rlPersonalEmojis = rlPersonalEmojis;
    this.rvLbEmoData = rvLbEmoData;
    this.rvLbPbChatFull = rvLbPbChatFull;
    this.rvLbUserList = rvLbUserList;
    this.rvPerChatEmoji = rvPerChatEmoji;
    this.tvDot = tvDot;
    this.tvLbCount = tvLbCount;
    this.tvLbTitle = tvLbTitle;
    this.tvReceiverName = tvReceiverName;
    this.tvSenderName = tvSenderName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static InflateLeaderbardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the next overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateLeaderbardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates inflate_leaderbard_window and builds the binding from the result. With attachToRoot
    // false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<InflateLeaderbardWindowBinding>inflateInternal(inflater, R.layout.inflate_leaderbard_window, root, attachToRoot, component);
  }

  @NonNull
  public static InflateLeaderbardWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must attach the returned view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateLeaderbardWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false to inflateInternal, so the view is returned unattached.
    return ViewDataBinding.<InflateLeaderbardWindowBinding>inflateInternal(inflater, R.layout.inflate_leaderbard_window, null, false, component);
  }

  public static InflateLeaderbardWindowBinding bind(@NonNull View view) {
    // Uses the default component with the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateLeaderbardWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from inflate_leaderbard_window for the cast to hold.
    return (InflateLeaderbardWindowBinding)bind(component, view, R.layout.inflate_leaderbard_window);
  }
}
