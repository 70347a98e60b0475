/*
 * Holds twenty views of the fragment_live_session_tab layout as public final fields and provides
 * static inflate and bind factories for that layout. Three of the fields are RecyclerViews, and
 * one, toolbar, is a nested ToolbarLiveSListingBinding rather than a View. The subclass sets every
 * field exactly once through the protected constructor. Each non-deprecated factory supplies
 * DataBindingUtil's default component and delegates to its deprecated twin, which passes
 * R.layout.fragment_live_session_tab to ViewDataBinding's inflateInternal or bind.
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

public abstract class FragmentLiveSessionTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDateSection;

  /**
   * Declared as a LinearLayout despite its cl prefix, so children need LinearLayout params.
   */
  @NonNull
  public final LinearLayout clFilterSection;

  /**
   * clScrollRoot and clDateSection are ConstraintLayouts, so positions inside them follow
   * constraints rather than order.
   */
  @NonNull
  public final ConstraintLayout clScrollRoot;

  /**
   * A plain View with no widget subtype.
   */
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

  /**
   * This RelativeLayout is the parent that holds the included toolbar layout.
   */
  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * Each RecyclerView needs its own adapter and layout manager from the caller; the binding sets
   * neither.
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
   * A nested binding, not a View. Reach its views through its own fields or getRoot(). The
   * subclass forwards invalidation, pending checks, lifecycle owner and rebinds to it.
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
   * The subclass passes 1 for _localFieldCount, reserving observed field 0 for the toolbar
   * binding. The arguments are views already cast from the mapped slot array.
   */
  protected FragmentLiveSessionTabBinding(Object _bindingComponent, View _root,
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

  @NonNull
  public static FragmentLiveSessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params and the caller attaches the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveSessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for its root, so every
    // nested field, the toolbar included, is ready.
    return ViewDataBinding.<FragmentLiveSessionTabBinding>inflateInternal(inflater, R.layout.fragment_live_session_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLiveSessionTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; see the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveSessionTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<FragmentLiveSessionTabBinding>inflateInternal(inflater, R.layout.fragment_live_session_tab, null, false, component);
  }

  @NonNull
  public static FragmentLiveSessionTabBinding bind(@NonNull View view) {
    // Use this for a view that was inflated from fragment_live_session_tab elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentLiveSessionTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view must be this layout's root.
    return (FragmentLiveSessionTabBinding)bind(component, view, R.layout.fragment_live_session_tab);
  }
}
