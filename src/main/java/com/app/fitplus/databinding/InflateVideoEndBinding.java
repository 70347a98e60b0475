/*
 * Gives typed factories for the inflate_video_end binding: inflate creates a new view tree and
 * bind wraps one that already exists. Every path ends in ViewDataBinding.inflateInternal or the
 * static bind with R.layout.inflate_video_end, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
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
 * Binding for inflate_video_end, the note shown when a video has ended. It maps no views by id.
 */
public abstract class InflateVideoEndBinding extends ViewDataBinding {
  /**
   * Takes no view fields because the layout maps no ids; InflateVideoEndBindingImpl passes a local
   * field count of 0.
   */
  protected InflateVideoEndBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static InflateVideoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateVideoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateVideoEndBinding>inflateInternal(inflater, R.layout.inflate_video_end, root, attachToRoot, component);
  }

  @NonNull
  public static InflateVideoEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateVideoEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the tree comes back detached.
    return ViewDataBinding.<InflateVideoEndBinding>inflateInternal(inflater, R.layout.inflate_video_end, null, false, component);
  }

  @NonNull
  public static InflateVideoEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateVideoEndBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view.
    return (InflateVideoEndBinding)bind(component, view, R.layout.inflate_video_end);
  }
}
