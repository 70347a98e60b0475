/*
 * Gives typed access to the views of the include_track_detail_distance layout: one LinearLayout
 * and three text views, held in final public fields. The inflate overloads build a new view tree,
 * and bind wraps one that already exists. Both paths go through the data binding library. The
 * library builds the concrete subclass and passes the located views to the protected constructor.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class IncludeTrackDetailDistanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearTrackData;

  @NonNull
  public final AppCompatTextView tvTrackDis;

  @NonNull
  public final AppCompatTextView tvTrackEle;

  @NonNull
  public final AppCompatTextView tvTrackRouteType;

  /**
   * The views arrive already found and cast, in field order. _localFieldCount tells the base class
   * how many observable fields it must watch.
   */
  protected IncludeTrackDetailDistanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearTrackData, AppCompatTextView tvTrackDis,
      AppCompatTextView tvTrackEle, AppCompatTextView tvTrackRouteType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearTrackData = linearTrackData;
    this.tvTrackDis = tvTrackDis;
    this.tvTrackEle = tvTrackEle;
    this.tvTrackRouteType = tvTrackRouteType;
  }

  @NonNull
  public static IncludeTrackDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrackDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return ViewDataBinding.<IncludeTrackDetailDistanceBinding>inflateInternal(inflater, R.layout.include_track_detail_distance, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTrackDetailDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeTrackDetailDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<IncludeTrackDetailDistanceBinding>inflateInternal(inflater, R.layout.include_track_detail_distance, null, false, component);
  }

  public static IncludeTrackDetailDistanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTrackDetailDistanceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for view, so view should be the
    // root of this layout.
    return (IncludeTrackDetailDistanceBinding)bind(component, view, R.layout.include_track_detail_distance);
  }
}
