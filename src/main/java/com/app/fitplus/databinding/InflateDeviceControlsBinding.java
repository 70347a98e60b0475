/*
 * Exposes the views of the inflate_device_controls layout as seventeen final public fields. They
 * are two AppCompatButton views, two text views, four CircleRippleLayout views, one image view,
 * two cards and five layout containers. The static inflate overloads create a new view tree, and
 * bind wraps one that is already inflated. Both hand off to the data binding library, which picks
 * the concrete subclass by layout id and passes the located views to the protected constructor. No
 * variables are declared, so the class acts only as a typed view holder.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

public abstract class InflateDeviceControlsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardViewIncline;

  @NonNull
  public final CardView cardViewSpeed;

  /**
   * The four CircleRippleLayout fields are typed with the app's own view class. If the layout
   * changes one of these views to another class, the cast in the subclass throws
   * ClassCastException.
   */
  @NonNull
  public final CircleRippleLayout circleRippleInclineMinus;

  @NonNull
  public final CircleRippleLayout circleRippleInclinePlus;

  /**
   * Unlike the four ripple fields around it, circleRipplePause is an AppCompatButton. Code that
   * handles these controls as a group must not assume one type.
   */
  @NonNull
  public final AppCompatButton circleRipplePause;

  @NonNull
  public final CircleRippleLayout circleRippleSpeedMinus;

  @NonNull
  public final CircleRippleLayout circleRippleSpeedPlus;

  @NonNull
  public final ConstraintLayout clControls;

  @NonNull
  public final ConstraintLayout clInclineButtonsContainer;

  @NonNull
  public final ConstraintLayout clSpeedButtonContainer;

  @NonNull
  public final AppCompatImageView ivArrowTop;

  @NonNull
  public final LinearLayoutCompat linearIncline;

  @NonNull
  public final LinearLayoutCompat linearSpeed;

  @NonNull
  public final ConstraintLayout llControls;

  @NonNull
  public final AppCompatTextView tvIncline;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final AppCompatButton tvStartStop;

  /**
   * Parameters follow the alphabetical field order, not the slot order in which views are found.
   * Several share a type, such as the two cards and the two text views. Passing two of them in the
   * wrong order still compiles but swaps the views.
   */
  protected InflateDeviceControlsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardViewIncline, CardView cardViewSpeed,
      CircleRippleLayout circleRippleInclineMinus, CircleRippleLayout circleRippleInclinePlus,
      AppCompatButton circleRipplePause, CircleRippleLayout circleRippleSpeedMinus,
      CircleRippleLayout circleRippleSpeedPlus, ConstraintLayout clControls,
      ConstraintLayout clInclineButtonsContainer, ConstraintLayout clSpeedButtonContainer,
      AppCompatImageView ivArrowTop, LinearLayoutCompat linearIncline,
      LinearLayoutCompat linearSpeed, ConstraintLayout llControls, AppCompatTextView tvIncline,
      AppCompatTextView tvSpeed, AppCompatButton tvStartStop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardViewIncline = cardViewIncline;
    this.cardViewSpeed = cardViewSpeed;
    this.circleRippleInclineMinus = circleRippleInclineMinus;
    this.circleRippleInclinePlus = circleRippleInclinePlus;
    this.circleRipplePause = circleRipplePause;
    this.circleRippleSpeedMinus = circleRippleSpeedMinus;
    this.circleRippleSpeedPlus = circleRippleSpeedPlus;
    this.clControls = clControls;
    this.clInclineButtonsContainer = clInclineButtonsContainer;
    this.clSpeedButtonContainer = clSpeedButtonContainer;
    this.ivArrowTop = ivArrowTop;
    this.linearIncline = linearIncline;
    this.linearSpeed = linearSpeed;
    this.llControls = llControls;
    this.tvIncline = tvIncline;
    this.tvSpeed = tvSpeed;
    this.tvStartStop = tvStartStop;
  }

  @NonNull
  public static InflateDeviceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateDeviceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates with root as the parent. When attachToRoot is false, root lends only layout
    // parameters and the caller must still add the returned root view.
    return ViewDataBinding.<InflateDeviceControlsBinding>inflateInternal(inflater, R.layout.inflate_device_controls, root, attachToRoot, component);
  }

  @NonNull
  public static InflateDeviceControlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateDeviceControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<InflateDeviceControlsBinding>inflateInternal(inflater, R.layout.inflate_device_controls, null, false, component);
  }

  public static InflateDeviceControlsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateDeviceControlsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for view.
    return (InflateDeviceControlsBinding)bind(component, view, R.layout.inflate_device_controls);
  }
}
