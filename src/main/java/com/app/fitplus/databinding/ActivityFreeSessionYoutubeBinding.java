/*
 * Entry points for the activity_free_session_youtube layout: every inflate and bind overload ends
 * in ViewDataBinding.inflateInternal or bind with that layout id, and the result is cast to this
 * type. It declares no view fields, so callers reach only the root through the binding.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Holder for activity_free_session_youtube; the player fragment inside it is found through the fragment manager.
 */
public abstract class ActivityFreeSessionYoutubeBinding extends ViewDataBinding {
  protected ActivityFreeSessionYoutubeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFreeSessionYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Non-deprecated overloads fill in DataBindingUtil.getDefaultComponent(), then defer to the
    // deprecated ones that take the component explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeSessionYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFreeSessionYoutubeBinding>inflateInternal(inflater, R.layout.activity_free_session_youtube, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFreeSessionYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeSessionYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds getRoot() to a view tree
    // itself.
    return ViewDataBinding.<ActivityFreeSessionYoutubeBinding>inflateInternal(inflater, R.layout.activity_free_session_youtube, null, false, component);
  }

  @NonNull
  public static ActivityFreeSessionYoutubeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFreeSessionYoutubeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout; the cast turns the looked-up binding into this
    // type.
    return (ActivityFreeSessionYoutubeBinding)bind(component, view, R.layout.activity_free_session_youtube);
  }
}
