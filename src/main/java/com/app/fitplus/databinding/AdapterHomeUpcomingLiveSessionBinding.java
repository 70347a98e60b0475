/*
 * Gives typed access to the adapter_home_upcoming_live_session layout. The inflate overloads
 * create a new view tree, and the bind overloads wrap a tree already inflated from that layout.
 * Both paths end in ViewDataBinding helpers given R.layout.adapter_home_upcoming_live_session,
 * which produce an AdapterHomeUpcomingLiveSessionBindingImpl. That subclass locates the views and
 * passes them to the protected constructor, which only stores them.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Exposes the views of adapter_home_upcoming_live_session: the card clRoot, its image imageViewAds and the
 * texts tvTitle, tvDate and tvTime.
 */
public abstract class AdapterHomeUpcomingLiveSessionBinding extends ViewDataBinding {
  /**
   * clRoot is a ConstraintLayout inside the layout, not the root view itself. The Impl fills it
   * from bindings[1] and keeps the root CardView private.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageViewAds;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the fields' alphabetical order. tvDate, tvTime and tvTitle share a type, so
   * a swapped argument compiles but points a field at the wrong text view.
   */
  protected AdapterHomeUpcomingLiveSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView imageViewAds,
      AppCompatTextView tvDate,
      AppCompatTextView tvTime,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageViewAds = imageViewAds;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated tree is
   * also added to root.
   */
  @NonNull
  public static AdapterHomeUpcomingLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeUpcomingLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed to inflateInternal unchanged, and null is accepted.
    return ViewDataBinding.<AdapterHomeUpcomingLiveSessionBinding>inflateInternal(inflater, R.layout.adapter_home_upcoming_live_session, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeUpcomingLiveSessionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeUpcomingLiveSessionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeUpcomingLiveSessionBinding>inflateInternal(inflater, R.layout.adapter_home_upcoming_live_session, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from this layout; the layout id passed on selects
   * which binding class is built.
   */
  public static AdapterHomeUpcomingLiveSessionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeUpcomingLiveSessionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on that layout id mapping to this class's Impl.
    return (AdapterHomeUpcomingLiveSessionBinding)bind(component, view, R.layout.adapter_home_upcoming_live_session);
  }
}
