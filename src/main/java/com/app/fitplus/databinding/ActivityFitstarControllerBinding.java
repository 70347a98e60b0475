/*
 * Holds typed references to the views of the activity_fitstar_controller layout as public final
 * fields, so callers can reach them without looking views up by id. The static inflate and bind
 * factories pass that layout id to the data binding library. The library then builds a concrete
 * subclass, such as ActivityFitstarControllerBindingImpl below, and that subclass hands every view
 * to the protected constructor. Each field is assigned once during construction and never changes
 * after that. Callers can read the fields as soon as inflate or bind returns. The included toolbar
 * is held as a nested binding, not as a view.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

/**
 * Only a subclass can create this type, because the class is abstract and its constructor is
 * protected.
 */
public abstract class ActivityFitstarControllerBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton buttonInclineUpByEight;
  @NonNull
  public final AppCompatButton buttonInclineUpByFour;
  @NonNull
  public final AppCompatButton buttonInclineUpBySix;
  @NonNull
  public final AppCompatButton buttonInclineUpByTwo;
  @NonNull
  public final AppCompatButton buttonSpeedUpByEight;
  @NonNull
  public final AppCompatButton buttonSpeedUpBySix;
  @NonNull
  public final AppCompatButton buttonSpeedUpByTwo;
  /**
   * This is the fourth speed step button, taken from slot 42 of the mapped view array in the Impl
   * subclass.
   */
  @NonNull
  public final AppCompatButton buttonSpeedUpFour;
  @NonNull
  public final CardView cardView;
  @NonNull
  public final CardView cardViewSpeed;
  @NonNull
  public final CircleRippleLayout circleRippleInclineMinus;
  @NonNull
  public final CircleRippleLayout circleRippleInclinePlus;
  /**
   * This field is a plain Button, unlike the four CircleRippleLayout neighbours. Code that handles
   * the ripple controls as one group must not cast it to CircleRippleLayout.
   */
  @NonNull
  public final Button circleRipplePause;
  @NonNull
  public final CircleRippleLayout circleRippleSpeedMinus;
  @NonNull
  public final CircleRippleLayout circleRippleSpeedPlus;
  @NonNull
  public final ConstraintLayout clInclineButtonsContainer;
  @NonNull
  public final ConstraintLayout clInclineUpDown;
  @NonNull
  public final ConstraintLayout clSpeedButtonContainer;
  /**
   * The field type is CardView despite the cl prefix, which differs from clInclineUpDown, a
   * ConstraintLayout. Use the declared type when casting or changing layout params.
   */
  @NonNull
  public final CardView clSpeedUpDown;
  @NonNull
  public final ConstraintLayout clTrackTime;
  @NonNull
  public final Guideline guideline22;
  @NonNull
  public final TextView inclineTarget;
  @NonNull
  public final TextView inclineUpLevel;
  @NonNull
  public final View lineDivider;
  @NonNull
  public final View lineVerticalDistance;
  @NonNull
  public final LinearLayout linearIncline;
  @NonNull
  public final LinearLayout linearSpeed;
  @NonNull
  public final LinearLayout llCalTimeTracker;
  @NonNull
  public final ConstraintLayout llDistance;
  @NonNull
  public final ConstraintLayout llIncline;
  @NonNull
  public final ConstraintLayout llPulse;
  @NonNull
  public final ConstraintLayout llSpeed;
  @NonNull
  public final ProgressBar progressBarCalorie;
  @NonNull
  public final TextView speedUpLevel;
  /**
   * This is the binding of an included layout, not a View. Reach its views through its own fields
   * or getRoot(). The Impl subclass forwards invalidation, pending-binding checks and lifecycle
   * owner changes to it.
   */
  @NonNull
  public final ToolbarControllerMicBinding toolbar;
  @NonNull
  public final TextView tvCalorieData;
  @NonNull
  public final TextView tvDistanceData;
  @NonNull
  public final TextView tvDistanceLevel;
  @NonNull
  public final TextView tvDistanceUnit;
  @NonNull
  public final TextView tvHeartBitData;
  @NonNull
  public final TextView tvInclineLevel;
  @NonNull
  public final TextView tvPulseLevel;
  @NonNull
  public final TextView tvSpeedData;
  @NonNull
  public final TextView tvSpeedLevel;
  /**
   * This field is a Button despite its tv prefix.
   */
  @NonNull
  public final Button tvStartStop;
  @NonNull
  public final TextView tvTimeTracker;
  @NonNull
  public final TextView tvTrackTime;
  @NonNull
  public final View vLineIncline;
  @NonNull
  public final View vLinePulse;
  @NonNull
  public final View vLineSpeed;

  /**
   * Stores each argument in the field of the same name. The subclass passes views by position, so
   * adding, removing or reordering a parameter means changing the matching super call in the
   * subclass. _localFieldCount sets how many observable fields the base class tracks; the Impl
   * passes 1, for the toolbar.
   */
  protected ActivityFitstarControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton buttonInclineUpByEight,
      AppCompatButton buttonInclineUpByFour, AppCompatButton buttonInclineUpBySix,
      AppCompatButton buttonInclineUpByTwo, AppCompatButton buttonSpeedUpByEight,
      AppCompatButton buttonSpeedUpBySix, AppCompatButton buttonSpeedUpByTwo,
      AppCompatButton buttonSpeedUpFour, CardView cardView, CardView cardViewSpeed,
      CircleRippleLayout circleRippleInclineMinus, CircleRippleLayout circleRippleInclinePlus,
      Button circleRipplePause, CircleRippleLayout circleRippleSpeedMinus,
      CircleRippleLayout circleRippleSpeedPlus, ConstraintLayout clInclineButtonsContainer,
      ConstraintLayout clInclineUpDown, ConstraintLayout clSpeedButtonContainer,
      CardView clSpeedUpDown, ConstraintLayout clTrackTime, Guideline guideline22,
      TextView inclineTarget, TextView inclineUpLevel, View lineDivider, View lineVerticalDistance,
      LinearLayout linearIncline, LinearLayout linearSpeed, LinearLayout llCalTimeTracker,
      ConstraintLayout llDistance, ConstraintLayout llIncline, ConstraintLayout llPulse,
      ConstraintLayout llSpeed, ProgressBar progressBarCalorie, TextView speedUpLevel,
      ToolbarControllerMicBinding toolbar, TextView tvCalorieData, TextView tvDistanceData,
      TextView tvDistanceLevel, TextView tvDistanceUnit, TextView tvHeartBitData,
      TextView tvInclineLevel, TextView tvPulseLevel, TextView tvSpeedData, TextView tvSpeedLevel,
      Button tvStartStop, TextView tvTimeTracker, TextView tvTrackTime, View vLineIncline,
      View vLinePulse, View vLineSpeed) {
    // Java requires the super call to come first, so the base class takes the root view and the
    // component before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonInclineUpByEight = buttonInclineUpByEight;
    this.buttonInclineUpByFour = buttonInclineUpByFour;
    this.buttonInclineUpBySix = buttonInclineUpBySix;
    this.buttonInclineUpByTwo = buttonInclineUpByTwo;
    this.buttonSpeedUpByEight = buttonSpeedUpByEight;
    this.buttonSpeedUpBySix = buttonSpeedUpBySix;
    this.buttonSpeedUpByTwo = buttonSpeedUpByTwo;
    this.buttonSpeedUpFour = buttonSpeedUpFour;
    this.cardView = cardView;
    this.cardViewSpeed = cardViewSpeed;
    this.circleRippleInclineMinus = circleRippleInclineMinus;
    this.circleRippleInclinePlus = circleRippleInclinePlus;
    this.circleRipplePause = circleRipplePause;
    this.circleRippleSpeedMinus = circleRippleSpeedMinus;
    this.circleRippleSpeedPlus = circleRippleSpeedPlus;
    this.clInclineButtonsContainer = clInclineButtonsContainer;
    this.clInclineUpDown = clInclineUpDown;
    this.clSpeedButtonContainer = clSpeedButtonContainer;
    this.clSpeedUpDown = clSpeedUpDown;
    this.clTrackTime = clTrackTime;
    this.guideline22 = guideline22;
    this.inclineTarget = inclineTarget;
    this.inclineUpLevel = inclineUpLevel;
    this.lineDivider = lineDivider;
    this.lineVerticalDistance = lineVerticalDistance;
    this.linearIncline = linearIncline;
    this.linearSpeed = linearSpeed;
    this.llCalTimeTracker = llCalTimeTracker;
    this.llDistance = llDistance;
    this.llIncline = llIncline;
    this.llPulse = llPulse;
    this.llSpeed = llSpeed;
    this.progressBarCalorie = progressBarCalorie;
    this.speedUpLevel = speedUpLevel;
    this.toolbar = toolbar;
    this.tvCalorieData = tvCalorieData;
    this.tvDistanceData = tvDistanceData;
    this.tvDistanceLevel = tvDistanceLevel;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvHeartBitData = tvHeartBitData;
    this.tvInclineLevel = tvInclineLevel;
    this.tvPulseLevel = tvPulseLevel;
    this.tvSpeedData = tvSpeedData;
    this.tvSpeedLevel = tvSpeedLevel;
    this.tvStartStop = tvStartStop;
    this.tvTimeTracker = tvTimeTracker;
    this.tvTrackTime = tvTrackTime;
    this.vLineIncline = vLineIncline;
    this.vLinePulse = vLinePulse;
    this.vLineSpeed = vLineSpeed;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, LayoutInflater adds the
   * inflated root to root as a child. When it is false, root only supplies the layout params.
   */
  @NonNull
  public static ActivityFitstarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates R.layout.activity_fitstar_controller and returns the binding that the
   * library created for it, cast to this type by the type argument.
   */
  @NonNull
  @Deprecated
  public static ActivityFitstarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFitstarControllerBinding>inflateInternal(inflater, R.layout.activity_fitstar_controller, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root is left detached, and any layout params that a parent would
   * have supplied are not applied.
   */
  @NonNull
  public static ActivityFitstarControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitstarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here has the same effect as inflate(inflater, null, false,
    // component).
    return ViewDataBinding.<ActivityFitstarControllerBinding>inflateInternal(inflater, R.layout.activity_fitstar_controller, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_fitstar_controller layout. Its binding is
   * resolved with the default component.
   */
  @NonNull
  public static ActivityFitstarControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFitstarControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding. This cast throws ClassCastException if the
    // view resolves to a binding of another type.
    return (ActivityFitstarControllerBinding)bind(component, view, R.layout.activity_fitstar_controller);
  }
}
