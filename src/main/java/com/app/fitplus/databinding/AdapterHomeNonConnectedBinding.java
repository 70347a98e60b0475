/*
 * Holds the eight views of adapter_home_non_connected that have ids, and provides the static ways
 * to obtain them. Every inflate and bind overload ends in a ViewDataBinding helper keyed by
 * R.layout.adapter_home_non_connected. That helper yields an AdapterHomeNonConnectedBindingImpl,
 * which finds the views and hands them to the protected constructor here, which only stores them.
 * The overloads without a component argument differ only in passing
 * DataBindingUtil.getDefaultComponent() instead.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Views of adapter_home_non_connected with an id, one final field each.
 */
public abstract class AdapterHomeNonConnectedBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical name order, which is also the constructor's argument
   * order. The Impl fills each field from its own slot, so ivNonConnected receives bindings[2].
   */
  @NonNull
  public final AppCompatImageView ivNonConnected;

  @NonNull
  public final AppCompatImageView ivTreadmill;

  /**
   * This is the only CardView among the fields; the Impl takes it from bindings[1], the first slot
   * after the root.
   */
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatTextView textViewJoin;

  @NonNull
  public final AppCompatTextView textViewNextSession;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTomorrow;

  @NonNull
  public final AppCompatTextView textViewTrainerName;

  /**
   * Only the Impl calls this, passing 0 as _localFieldCount because no observable fields are
   * tracked. Five arguments are AppCompatTextViews, so two of them given in the wrong order still
   * compile but swap which view each field reaches.
   */
  protected AdapterHomeNonConnectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivNonConnected,
      AppCompatImageView ivTreadmill,
      CardView rootCard,
      AppCompatTextView textViewJoin,
      AppCompatTextView textViewNextSession,
      AppCompatTextView textViewTime,
      AppCompatTextView textViewTomorrow,
      AppCompatTextView textViewTrainerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNonConnected = ivNonConnected;
    this.ivTreadmill = ivTreadmill;
    this.rootCard = rootCard;
    this.textViewJoin = textViewJoin;
    this.textViewNextSession = textViewNextSession;
    this.textViewTime = textViewTime;
    this.textViewTomorrow = textViewTomorrow;
    this.textViewTrainerName = textViewTrainerName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the new tree; with true the
   * tree is also added to root.
   */
  @NonNull
  public static AdapterHomeNonConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeNonConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_home_non_connected and returns the binding created
    // for it, already typed by the explicit type argument.
    return ViewDataBinding.<AdapterHomeNonConnectedBinding>inflateInternal(inflater, R.layout.adapter_home_non_connected, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeNonConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeNonConnectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeNonConnectedBinding>inflateInternal(inflater, R.layout.adapter_home_non_connected, null, false, component);
  }

  @NonNull
  public static AdapterHomeNonConnectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeNonConnectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects this layout's binding class.
    return (AdapterHomeNonConnectedBinding)bind(component, view, R.layout.adapter_home_non_connected);
  }
}
