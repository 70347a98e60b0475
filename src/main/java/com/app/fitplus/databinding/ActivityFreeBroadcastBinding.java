/*
 * Holds typed references to the views of the activity_free_broadcast layout as public final
 * fields. These include three RecyclerViews, a no-data panel and the included toolbar, held as a
 * nested binding. The static inflate and bind factories pass the layout id to the data binding
 * library. The library creates a concrete subclass, which passes every view to the protected
 * constructor. The fields are set once and never reassigned.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

/**
 * Can only be created through a subclass constructor, because the class is abstract.
 */
public abstract class ActivityFreeBroadcastBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clDateSection;
  /**
   * The field type is LinearLayout despite the cl prefix, so casts and layout params must use
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout clFilterSection;
  @NonNull
  public final ConstraintLayout clScrollRoot;
  @NonNull
  public final View horizontalLine;
  @NonNull
  public final AppCompatImageView ivChooseDate;
  @NonNull
  public final AppCompatImageView ivDownArrow;
  @NonNull
  public final AppCompatImageView ivLeftLive;
  @NonNull
  public final AppCompatImageView ivRightLive;
  @NonNull
  public final LinearLayout llPast;
  @NonNull
  public final RelativeLayout rlNoData;
  @NonNull
  public final RelativeLayout rlToolBar;
  /**
   * This binding gives the three RecyclerViews no adapter and no layout manager, so the caller
   * must set both before anything appears.
   */
  @NonNull
  public final RecyclerView rvForLiveConfig;
  @NonNull
  public final RecyclerView rvPastSession;
  @NonNull
  public final RecyclerView rvUpcomingSession;
  @NonNull
  public final TextView textViewNoData;
  /**
   * This is a nested binding for an included layout, not a View. Its views are reached through its
   * own fields or getRoot().
   */
  @NonNull
  public final ToolbarLiveSListingBinding toolbar;
  @NonNull
  public final AppCompatTextView tvCurrentDate;
  @NonNull
  public final AppCompatTextView tvPastLevel;
  @NonNull
  public final AppCompatTextView tvPreDate;
  @NonNull
  public final AppCompatTextView tvProDate;

  /**
   * Assigns each argument to the field of the same name. The subclass passes views by position, so
   * any change to this parameter list must also be made in its super call.
   */
  protected ActivityFreeBroadcastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDateSection, LinearLayout clFilterSection,
      ConstraintLayout clScrollRoot, View horizontalLine, AppCompatImageView ivChooseDate,
      AppCompatImageView ivDownArrow, AppCompatImageView ivLeftLive,
      AppCompatImageView ivRightLive, LinearLayout llPast, RelativeLayout rlNoData,
      RelativeLayout rlToolBar, RecyclerView rvForLiveConfig, RecyclerView rvPastSession,
      RecyclerView rvUpcomingSession, TextView textViewNoData, ToolbarLiveSListingBinding toolbar,
      AppCompatTextView tvCurrentDate, AppCompatTextView tvPastLevel, AppCompatTextView tvPreDate,
      AppCompatTextView tvProDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDateSection = clDateSection;
    this.clFilterSection = clFilterSection;
    this.clScrollRoot = clScrollRoot;
    this.horizontalLine = horizontalLine;
    this.ivChooseDate = ivChooseDate;
    this.ivDownArrow = ivDownArrow;
    this.ivLeftLive = ivLeftLive;
    this.ivRightLive = ivRightLive;
    this.llPast = llPast;
    this.rlNoData = rlNoData;
    this.rlToolBar = rlToolBar;
    this.rvForLiveConfig = rvForLiveConfig;
    this.rvPastSession = rvPastSession;
    this.rvUpcomingSession = rvUpcomingSession;
    this.textViewNoData = textViewNoData;
    this.toolbar = toolbar;
    this.tvCurrentDate = tvCurrentDate;
    this.tvPastLevel = tvPastLevel;
    this.tvPreDate = tvPreDate;
    this.tvProDate = tvProDate;
  }

  /**
   * Uses the default component. With attachToRoot true the inflated root is added to root, and
   * with false root only supplies layout params.
   */
  @NonNull
  public static ActivityFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_free_broadcast and returns the library-created
   * binding, typed by the type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeBroadcastBinding>inflateInternal(inflater, R.layout.activity_free_broadcast, root, attachToRoot, component);
  }

  /**
   * The root is inflated without a parent, so it stays detached and gets no parent layout params.
   */
  @NonNull
  public static ActivityFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeBroadcastBinding>inflateInternal(inflater, R.layout.activity_free_broadcast, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_free_broadcast layout.
   */
  @NonNull
  public static ActivityFreeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. This cast throws ClassCastException if the view
    // maps to a binding of a different layout.
    return (ActivityFreeBroadcastBinding)bind(component, view, R.layout.activity_free_broadcast);
  }
}
