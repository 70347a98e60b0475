/*
 * Gives typed access to the adapter_home_video_ads layout and the static factories that produce
 * it. Each inflate overload builds a new tree and each bind overload wraps an existing one; both
 * end in ViewDataBinding helpers given R.layout.adapter_home_video_ads. Those helpers yield an
 * AdapterHomeVideoAdsBindingImpl, which finds the five views and passes them to the protected
 * constructor for storage. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.google.android.exoplayer2.ui.PlayerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Exposes the views of adapter_home_video_ads: the player exoVideoView, the thumbnail imageViewAds, the mute toggle
 * ivVolumeControl, the buffering progressBar and the redirect button tvRedirect.
 */
public abstract class AdapterHomeVideoAdsBinding extends ViewDataBinding {
  /**
   * A PlayerView from the ExoPlayer UI library, taken from bindings[1]. This class only holds the
   * view and attaches no player to it.
   */
  @NonNull
  public final PlayerView exoVideoView;

  @NonNull
  public final AppCompatImageView imageViewAds;

  @NonNull
  public final AppCompatImageView ivVolumeControl;

  /**
   * A platform ProgressBar rather than an AppCompat view, so the Impl casts slot 4 to that type.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvRedirect;

  /**
   * Arguments follow the fields' alphabetical order. imageViewAds and ivVolumeControl share a
   * type, so swapping them compiles but exchanges the two image views.
   */
  protected AdapterHomeVideoAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PlayerView exoVideoView,
      AppCompatImageView imageViewAds,
      AppCompatImageView ivVolumeControl,
      ProgressBar progressBar,
      AppCompatTextView tvRedirect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exoVideoView = exoVideoView;
    this.imageViewAds = imageViewAds;
    this.ivVolumeControl = ivVolumeControl;
    this.progressBar = progressBar;
    this.tvRedirect = tvRedirect;
  }

  /**
   * attachToRoot false keeps the tree detached and uses root only for layout parameters; true also
   * adds it to root.
   */
  @NonNull
  public static AdapterHomeVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.adapter_home_video_ads and returns the binding built for
    // it, typed by the explicit argument.
    return ViewDataBinding.<AdapterHomeVideoAdsBinding>inflateInternal(inflater, R.layout.adapter_home_video_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeVideoAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout parameters come only from the layout itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeVideoAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeVideoAdsBinding>inflateInternal(inflater, R.layout.adapter_home_video_ads, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from adapter_home_video_ads.
   */
  public static AdapterHomeVideoAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeVideoAdsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because this layout id selects the AdapterHomeVideoAdsBindingImpl class.
    return (AdapterHomeVideoAdsBinding)bind(component, view, R.layout.adapter_home_video_ads);
  }
}
