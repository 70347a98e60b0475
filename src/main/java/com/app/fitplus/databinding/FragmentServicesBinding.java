/*
 * Holds typed references to the layout fragment_services: one toolbar include and three
 * service-type includes, each exposed as its own child binding rather than as a view. Callers get
 * an instance from an inflate overload, or from bind on a view that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads, which do the work through ViewDataBinding using this layout id.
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

public abstract class FragmentServicesBinding extends ViewDataBinding {
  @NonNull
  public final IncludeServiceTypeBinding incInstall;

  @NonNull
  public final IncludeServiceTypeBinding incRepair;

  @NonNull
  public final ToolbarWithLineBinding incToolBar;

  @NonNull
  public final IncludeServiceTypeBinding incUnInstall;

  /**
   * Stores the four include bindings handed in by a subclass. _localFieldCount tells the base
   * class how many observed fields this binding tracks.
   */
  protected FragmentServicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeServiceTypeBinding incInstall, IncludeServiceTypeBinding incRepair,
      ToolbarWithLineBinding incToolBar, IncludeServiceTypeBinding incUnInstall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incInstall = incInstall;
    this.incRepair = incRepair;
    this.incToolBar = incToolBar;
    this.incUnInstall = incUnInstall;
  }

  /**
   * Pass the intended parent as root so its layout params can be resolved. attachToRoot decides
   * whether the new view is also added to that parent.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentServicesBinding>inflateInternal(inflater, R.layout.fragment_services, null, false, component);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the data binding library which binding class to build for view. The cast
    // holds only when view is the root of fragment_services.
    return (FragmentServicesBinding)bind(component, view, R.layout.fragment_services);
  }
}
