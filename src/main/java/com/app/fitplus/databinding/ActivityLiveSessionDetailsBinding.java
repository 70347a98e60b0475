/*
 * Base type for activity_live_session_details bindings. It has twelve public final fields, one per
 * view with an id plus the nested ToolbarLiveSDetailsBinding for the included toolbar. All are
 * assigned once in the protected constructor from values a subclass has looked up. The static
 * inflate and bind methods are the ways to obtain one; each passes
 * R.layout.activity_live_session_details to ViewDataBinding, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import at.blogc.android.views.ExpandableTextView;
import com.app.fitplus.R;

/**
 * Views of activity_live_session_details with an id, one final field each.
 */
public abstract class ActivityLiveSessionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton buttonJoin;

  /**
   * Binding of the included toolbar layout rather than a view; reach its views through this object
   * and its root through getRoot().
   */
  @NonNull
  public final ToolbarLiveSDetailsBinding include12;

  @NonNull
  public final AppCompatImageView ivSessionDevice;

  @NonNull
  public final AppCompatImageView ivTrainer;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Typed as the library's ExpandableTextView rather than AppCompatTextView, so its own methods
   * are reachable without a cast.
   */
  @NonNull
  public final ExpandableTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvMoreLess;

  @NonNull
  public final AppCompatTextView tvRemainTime;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTrainerName;

  /**
   * Argument order is alphabetical by field name, not by layout position. A subclass must pass
   * each view in this order, since the types alone don't tell the six AppCompatTextView parameters
   * apart.
   */
  protected ActivityLiveSessionDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonJoin,
      ToolbarLiveSDetailsBinding include12,
      AppCompatImageView ivSessionDevice,
      AppCompatImageView ivTrainer,
      NestedScrollView nestedScrollView,
      AppCompatTextView tvDate,
      ExpandableTextView tvDesc,
      AppCompatTextView tvMoreLess,
      AppCompatTextView tvRemainTime,
      AppCompatTextView tvTime,
      AppCompatTextView tvTitle,
      AppCompatTextView tvTrainerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonJoin = buttonJoin;
    this.include12 = include12;
    this.ivSessionDevice = ivSessionDevice;
    this.ivTrainer = ivTrainer;
    this.nestedScrollView = nestedScrollView;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvMoreLess = tvMoreLess;
    this.tvRemainTime = tvRemainTime;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrainerName = tvTrainerName;
  }

  @NonNull
  public static ActivityLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveSessionDetailsBinding>inflateInternal(inflater, R.layout.activity_live_session_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSessionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, so a parent's layout params are not applied and
    // the caller adds getRoot() itself.
    return ViewDataBinding.<ActivityLiveSessionDetailsBinding>inflateInternal(inflater, R.layout.activity_live_session_details, null, false, component);
  }

  @NonNull
  public static ActivityLiveSessionDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveSessionDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from this layout and casts it to this type.
    return (ActivityLiveSessionDetailsBinding)bind(component, view, R.layout.activity_live_session_details);
  }
}
