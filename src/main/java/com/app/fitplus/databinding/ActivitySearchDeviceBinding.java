/*
 * Holds typed, final references to the six views of activity_search_device, and provides static
 * factories that inflate the layout or attach to a view already inflated from it. It has no
 * included bindings, so every field is a plain view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the overload that takes one. Both inflate
 * paths reach ViewDataBinding.inflateInternal with the same layout id, and the bind path reaches
 * ViewDataBinding.bind.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

/**
 * The class is abstract: the fields are set once through the protected constructor and are never
 * reassigned.
 */
public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appLogo;

  @NonNull
  public final AppCompatButton btnRefresh11;

  @NonNull
  public final ProgressBar progressBarSearchDevice;

  @NonNull
  public final RecyclerView recyclerViewSpin;

  @NonNull
  public final AppCompatTextView tvSearchBandLevel;

  @NonNull
  public final AppCompatTextView tvWaitMsg;

  /**
   * _localFieldCount is passed straight to the base class. Each view argument is stored unchanged
   * in the field of the same name.
   */
  protected ActivitySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appLogo, AppCompatButton btnRefresh11, ProgressBar progressBarSearchDevice,
      RecyclerView recyclerViewSpin, AppCompatTextView tvSearchBandLevel,
      AppCompatTextView tvWaitMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.btnRefresh11 = btnRefresh11;
    this.progressBarSearchDevice = progressBarSearchDevice;
    this.recyclerViewSpin = recyclerViewSpin;
    this.tvSearchBandLevel = tvSearchBandLevel;
    this.tvWaitMsg = tvWaitMsg;
  }

  /**
   * Passes root and attachToRoot through unchanged with the default component.
   */
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only path here that inflates the layout with a parent view.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent: the overload below uses a null root and false, so the result is never
   * attached.
   */
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_search_device, using the default component.
   */
  public static ActivitySearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (ActivitySearchDeviceBinding)bind(component, view, R.layout.activity_search_device);
  }
}
