/*
 * Holds ten typed views of fragment_outdoor_track_map, from a FlexboxLayout and a RecyclerView to
 * text views and a FragmentContainerView, and exposes the static factories for the layout. The
 * protected constructor takes the views in field-name order and stores each once. The
 * implementation picks them out of its bindings array by layout position. All factories reduce to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_outdoor_track_map.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import com.app.fitplus.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Track map tab: map, city chips, track list and the chosen marker card.
 */
public abstract class FragmentOutdoorTrackMapBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout flCity;

  @NonNull
  public final AppCompatImageView ivTrack;

  @NonNull
  public final LinearLayout linearMarkerData;

  @NonNull
  public final LinearLayout linearRecylerData;

  /**
   * A FragmentContainerView: it shows whatever fragment is placed in it, not a view this binding
   * draws.
   */
  @NonNull
  public final FragmentContainerView mapForRunning;

  /**
   * The binding sets no adapter or other property on this RecyclerView; any content comes from
   * code that uses the field.
   */
  @NonNull
  public final RecyclerView recyclerViewForTrack;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNoTrack;

  @NonNull
  public final AppCompatTextView tvPopularCity;

  /**
   * The ten views arrive in alphabetical field order, which differs from layout order: flCity
   * comes from bindings[3] and tvPopularCity from bindings[2], so edits must keep both lists
   * aligned.
   */
  protected FragmentOutdoorTrackMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout flCity,
      AppCompatImageView ivTrack,
      LinearLayout linearMarkerData,
      LinearLayout linearRecylerData,
      FragmentContainerView mapForRunning,
      RecyclerView recyclerViewForTrack,
      AppCompatTextView tvDes,
      AppCompatTextView tvName,
      AppCompatTextView tvNoTrack,
      AppCompatTextView tvPopularCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flCity = flCity;
    this.ivTrack = ivTrack;
    this.linearMarkerData = linearMarkerData;
    this.linearRecylerData = linearRecylerData;
    this.mapForRunning = mapForRunning;
    this.recyclerViewForTrack = recyclerViewForTrack;
    this.tvDes = tvDes;
    this.tvName = tvName;
    this.tvNoTrack = tvNoTrack;
    this.tvPopularCity = tvPopularCity;
  }

  @NonNull
  public static FragmentOutdoorTrackMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and forwards.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorTrackMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<FragmentOutdoorTrackMapBinding>inflateInternal(inflater, R.layout.fragment_outdoor_track_map, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutdoorTrackMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorTrackMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is unattached and gets no parent layout params.
    return ViewDataBinding.<FragmentOutdoorTrackMapBinding>inflateInternal(inflater, R.layout.fragment_outdoor_track_map, null, false, component);
  }

  @NonNull
  public static FragmentOutdoorTrackMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorTrackMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_outdoor_track_map.
    return (FragmentOutdoorTrackMapBinding)bind(component, view, R.layout.fragment_outdoor_track_map);
  }
}
