/*
 * Typed holder for the views of the activity_my_service_request layout, exposing its single
 * FrameLayout as container11. The inflate and bind overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * layout id to ViewDataBinding, which builds and returns the concrete binding for that layout.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class ActivityMyServiceRequestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container11;

  /**
   * Protected, so only a subclass that has already located the FrameLayout can construct it;
   * _localFieldCount is handed to ViewDataBinding as the number of observed fields.
   */
  protected ActivityMyServiceRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container11 = container11;
  }

  @NonNull
  public static ActivityMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyServiceRequestBinding>inflateInternal(inflater, R.layout.activity_my_service_request, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyServiceRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached root view, which the caller must
    // place in a hierarchy, such as by setContentView.
    return ViewDataBinding.<ActivityMyServiceRequestBinding>inflateInternal(inflater, R.layout.activity_my_service_request, null, false, component);
  }

  public static ActivityMyServiceRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyServiceRequestBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMyServiceRequestBinding)bind(component, view, R.layout.activity_my_service_request);
  }
}
