/*
 * Gives typed access to the two image views of adapter_outdoor_photo and the static ways to create
 * or attach them. All factories pass R.layout.adapter_outdoor_photo to ViewDataBinding helpers,
 * which return an AdapterOutdoorPhotoBindingImpl built from the view tree. The protected
 * constructor only stores the views that subclass supplies.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * One photo of the save screen with its remove button.
 */
public abstract class AdapterOutdoorPhotoBinding extends ViewDataBinding {
  /**
   * Filled from bindings[1] of the Impl's mapped array.
   */
  @NonNull
  public final AppCompatImageView ivPhoto;

  /**
   * Filled from bindings[2]; it shares ivPhoto's type, so the constructor arguments must keep this
   * order.
   */
  @NonNull
  public final AppCompatImageView ivRemove;

  protected AdapterOutdoorPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivPhoto,
      AppCompatImageView ivRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPhoto = ivPhoto;
    this.ivRemove = ivRemove;
  }

  /**
   * attachToRoot false uses root only for layout parameters; true also adds the tree to root.
   */
  @NonNull
  public static AdapterOutdoorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOutdoorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it.
    return ViewDataBinding.<AdapterOutdoorPhotoBinding>inflateInternal(inflater, R.layout.adapter_outdoor_photo, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterOutdoorPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOutdoorPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterOutdoorPhotoBinding>inflateInternal(inflater, R.layout.adapter_outdoor_photo, null, false, component);
  }

  /**
   * view must be the root of a tree inflated from adapter_outdoor_photo.
   */
  @NonNull
  public static AdapterOutdoorPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterOutdoorPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects this class's Impl, which makes the cast hold.
    return (AdapterOutdoorPhotoBinding)bind(component, view, R.layout.adapter_outdoor_photo);
  }
}
