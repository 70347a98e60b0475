/*
 * Lets an adapter reach the two views of adapter_home_image_ads without lookups. The inflate and
 * bind overloads all route through ViewDataBinding, which creates the concrete binding for this
 * layout id and passes the views to the protected constructor. The overloads that take no
 * component fill in DataBindingUtil's default component.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Exposes the views of adapter_home_image_ads: the ad image imageViewAds and the redirect button tvRedirect.
 */
public abstract class AdapterHomeImageAdsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageViewAds;

  @NonNull
  public final AppCompatTextView tvRedirect;

  /**
   * Only the generated subclass calls this, passing both views already cast.
   */
  protected AdapterHomeImageAdsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imageViewAds,
      AppCompatTextView tvRedirect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewAds = imageViewAds;
    this.tvRedirect = tvRedirect;
  }

  /**
   * With a parent and attachToRoot false, the row gets the parent's layout params but is not added
   * to the parent.
   */
  @NonNull
  public static AdapterHomeImageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_home_image_ads and returns the binding that ViewDataBinding
   * registers for that layout id.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeImageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeImageAdsBinding>inflateInternal(inflater, R.layout.adapter_home_image_ads, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeImageAdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterHomeImageAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeImageAdsBinding>inflateInternal(inflater, R.layout.adapter_home_image_ads, null, false, component);
  }

  /**
   * Wraps an ad view that is already inflated instead of inflating it again.
   */
  public static AdapterHomeImageAdsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterHomeImageAdsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeImageAdsBinding)bind(component, view, R.layout.adapter_home_image_ads);
  }
}
