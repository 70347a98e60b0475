/*
 * Gives an adapter final references to the views of adapter_free_broadcast so it can fill a row
 * without findViewById. Every inflate and bind overload ends in ViewDataBinding, which picks the
 * concrete binding for this layout id and calls the protected constructor with the views already
 * found and cast. The overloads that take no component fill in DataBindingUtil's default
 * component, so callers normally use those.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Views of adapter_free_broadcast with an id, one final field each.
 */
public abstract class AdapterFreeBroadcastBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageViewRescheduledTag;

  @NonNull
  public final AppCompatImageView ivSessionBg;

  @NonNull
  public final AppCompatImageView ivTreadmill;

  @NonNull
  public final AppCompatTextView textViewJoin;

  @NonNull
  public final AppCompatTextView textViewTrainerName;

  @NonNull
  public final AppCompatTextView tvSessionTime;

  @NonNull
  public final AppCompatTextView tvSessionTitle;

  /**
   * Called only from the generated subclass, with each view already cast; _localFieldCount is
   * passed through to size the base class's observed-field table.
   */
  protected AdapterFreeBroadcastBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView imageViewRescheduledTag,
      AppCompatImageView ivSessionBg,
      AppCompatImageView ivTreadmill,
      AppCompatTextView textViewJoin,
      AppCompatTextView textViewTrainerName,
      AppCompatTextView tvSessionTime,
      AppCompatTextView tvSessionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageViewRescheduledTag = imageViewRescheduledTag;
    this.ivSessionBg = ivSessionBg;
    this.ivTreadmill = ivTreadmill;
    this.textViewJoin = textViewJoin;
    this.textViewTrainerName = textViewTrainerName;
    this.tvSessionTime = tvSessionTime;
    this.tvSessionTitle = tvSessionTitle;
  }

  /**
   * With a parent and attachToRoot false, the row takes its layout params from the parent but is
   * left for the caller to add.
   */
  @NonNull
  public static AdapterFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_free_broadcast, and ViewDataBinding returns the binding registered
   * for that layout id, cast to this type.
   */
  @NonNull
  @Deprecated
  public static AdapterFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterFreeBroadcastBinding>inflateInternal(inflater, R.layout.adapter_free_broadcast, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent and no attach, the root gets no layout params from a parent.
   */
  @NonNull
  @Deprecated
  public static AdapterFreeBroadcastBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterFreeBroadcastBinding>inflateInternal(inflater, R.layout.adapter_free_broadcast, null, false, component);
  }

  @NonNull
  public static AdapterFreeBroadcastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view tree that was already inflated from adapter_free_broadcast, without inflating it
   * again.
   */
  @NonNull
  @Deprecated
  public static AdapterFreeBroadcastBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterFreeBroadcastBinding)bind(component, view, R.layout.adapter_free_broadcast);
  }
}
