/*
 * Exposes the views of adapter_free_tracks_row as final fields so an adapter can fill a row
 * directly. Instances come only from the inflate and bind overloads, which go through
 * ViewDataBinding to build the concrete binding for this layout. The fields are set once in the
 * constructor and keep pointing at the same views for the life of the binding.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Row of a track list: image, name, description, distance and a select check.
 */
public abstract class AdapterFreeTracksRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivCheck;

  @NonNull
  public final AppCompatImageView ivTrack;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvDisRight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final View viewLast;

  /**
   * The generated subclass passes views already cast, in parameter order, and _localFieldCount
   * goes to the base class unchanged.
   */
  protected AdapterFreeTracksRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivCheck,
      AppCompatImageView ivTrack,
      LinearLayout linearRoot,
      AppCompatTextView tvDes,
      AppCompatTextView tvDisRight,
      AppCompatTextView tvName,
      View viewLast) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivTrack = ivTrack;
    this.linearRoot = linearRoot;
    this.tvDes = tvDes;
    this.tvDisRight = tvDisRight;
    this.tvName = tvName;
    this.viewLast = viewLast;
  }

  /**
   * Pass the list parent with attachToRoot false, so the row gets its layout params without being
   * added to that parent.
   */
  @NonNull
  public static AdapterFreeTracksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_free_tracks_row through ViewDataBinding, which returns the binding
   * registered for that layout id.
   */
  @NonNull
  @Deprecated
  public static AdapterFreeTracksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFreeTracksRowBinding>inflateInternal(inflater, R.layout.adapter_free_tracks_row, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFreeTracksRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the row without a parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static AdapterFreeTracksRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFreeTracksRowBinding>inflateInternal(inflater, R.layout.adapter_free_tracks_row, null, false, component);
  }

  @NonNull
  public static AdapterFreeTracksRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a row view that is already inflated instead of inflating a new one.
   */
  @NonNull
  @Deprecated
  public static AdapterFreeTracksRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFreeTracksRowBinding)bind(component, view, R.layout.adapter_free_tracks_row);
  }
}
