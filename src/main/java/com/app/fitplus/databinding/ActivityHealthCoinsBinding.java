/*
 * Base type for activity_health_coins bindings. It holds the single id-mapped view, the
 * FrameLayout, as a final public field set by the subclass constructor. It also offers the
 * standard inflate and bind entry points for R.layout.activity_health_coins. Every overload ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id.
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

/**
 * Binding for activity_health_coins: the frame that HealthCoinsActivity fills with HealthCoinsFragment.
 */
public abstract class ActivityHealthCoinsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameHealthCoins;

  /**
   * Subclasses pass the view they found for R.id.frameHealthCoins; it is stored as given.
   */
  protected ActivityHealthCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameHealthCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameHealthCoins = frameHealthCoins;
  }

  @NonNull
  public static ActivityHealthCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil; the deprecated overload below accepts any
    // component object.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHealthCoinsBinding>inflateInternal(inflater, R.layout.activity_health_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHealthCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the inflated root stays detached until the caller adds
    // it.
    return ViewDataBinding.<ActivityHealthCoinsBinding>inflateInternal(inflater, R.layout.activity_health_coins, null, false, component);
  }

  @NonNull
  public static ActivityHealthCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHealthCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an existing view of this layout, cast to this type.
    return (ActivityHealthCoinsBinding)bind(component, view, R.layout.activity_health_coins);
  }
}
