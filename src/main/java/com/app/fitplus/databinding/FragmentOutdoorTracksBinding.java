/*
 * Holds five typed views of fragment_outdoor_tracks: an AppCompatEditText, two
 * AppCompatImageViews, a TabLayout and a ViewPager, plus the static factories for the layout. The
 * protected constructor stores each view once. The implementation supplies the views from its
 * bindings array, where layout order differs from this field order. The factories forward to
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_outdoor_tracks.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.app.fitplus.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Tracks tab: search box, map/list switch and the map and my-tracks pages.
 */
public abstract class FragmentOutdoorTracksBinding extends ViewDataBinding {
  /**
   * Text entered here lives only in the view; the binding has no variable that tracks it.
   */
  @NonNull
  public final AppCompatEditText edSearchTrack;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final AppCompatImageView ivShowMapList;

  /**
   * The binding sets no adapter or other property on this ViewPager.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * pager comes before tabLayout here, though the implementation takes tabLayout from bindings[4]
   * and pager from bindings[5].
   */
  protected FragmentOutdoorTracksBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edSearchTrack,
      AppCompatImageView ivCross,
      AppCompatImageView ivShowMapList,
      ViewPager pager,
      TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edSearchTrack = edSearchTrack;
    this.ivCross = ivCross;
    this.ivShowMapList = ivShowMapList;
    this.pager = pager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static FragmentOutdoorTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout params.
    return ViewDataBinding.<FragmentOutdoorTracksBinding>inflateInternal(inflater, R.layout.fragment_outdoor_tracks, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutdoorTracksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorTracksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the root is returned unattached.
    return ViewDataBinding.<FragmentOutdoorTracksBinding>inflateInternal(inflater, R.layout.fragment_outdoor_tracks, null, false, component);
  }

  @NonNull
  public static FragmentOutdoorTracksBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutdoorTracksBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_outdoor_tracks.
    return (FragmentOutdoorTracksBinding)bind(component, view, R.layout.fragment_outdoor_tracks);
  }
}
