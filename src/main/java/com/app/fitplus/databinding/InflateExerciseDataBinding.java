/*
 * Exposes twenty-one views of the inflate_exercise_data layout as final public fields: eight
 * containers, six image views and seven text views. A concrete subclass chosen by the data binding
 * library finds these views and passes them to the protected constructor. Callers reach that path
 * through the inflate overloads, which build a new tree, or through bind, which wraps a tree that
 * is already inflated. The class declares no variables or observable fields, so it only holds
 * views.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class InflateExerciseDataBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCalorie;

  @NonNull
  public final ConstraintLayout clCoins;

  @NonNull
  public final ConstraintLayout clIncline;

  @NonNull
  public final ConstraintLayout clTime;

  /**
   * inclineTarget is an AppCompatTextView even though it lacks the tv prefix of the other text
   * fields.
   */
  @NonNull
  public final AppCompatTextView inclineTarget;

  @NonNull
  public final AppCompatImageView ivCalorie;

  @NonNull
  public final AppCompatImageView ivCoin;

  @NonNull
  public final AppCompatImageView ivDistance;

  @NonNull
  public final AppCompatImageView ivIncline;

  @NonNull
  public final AppCompatImageView ivSpeed;

  @NonNull
  public final AppCompatImageView ivTime;

  /**
   * The ll prefix does not tell the type here: llDistance, llExerciseRoot and llSpeed are
   * ConstraintLayout, while llExercise is a LinearLayoutCompat.
   */
  @NonNull
  public final ConstraintLayout llDistance;

  @NonNull
  public final LinearLayoutCompat llExercise;

  @NonNull
  public final ConstraintLayout llExerciseRoot;

  @NonNull
  public final ConstraintLayout llSpeed;

  @NonNull
  public final AppCompatTextView tvCalorieData;

  @NonNull
  public final AppCompatTextView tvCoinsCount;

  @NonNull
  public final AppCompatTextView tvDistanceData;

  /**
   * Distance is shown by two separate text views, tvDistanceData and tvDistanceUnit, so each must
   * be set on its own.
   */
  @NonNull
  public final AppCompatTextView tvDistanceUnit;

  @NonNull
  public final AppCompatTextView tvSpeedData;

  @NonNull
  public final AppCompatTextView tvTimeTracker;

  /**
   * Parameters follow the alphabetical field order. Many of them share a type, such as the seven
   * ConstraintLayout and six image views, so two swapped arguments still compile but wire the
   * wrong views.
   */
  protected InflateExerciseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCalorie, ConstraintLayout clCoins, ConstraintLayout clIncline,
      ConstraintLayout clTime, AppCompatTextView inclineTarget, AppCompatImageView ivCalorie,
      AppCompatImageView ivCoin, AppCompatImageView ivDistance, AppCompatImageView ivIncline,
      AppCompatImageView ivSpeed, AppCompatImageView ivTime, ConstraintLayout llDistance,
      LinearLayoutCompat llExercise, ConstraintLayout llExerciseRoot, ConstraintLayout llSpeed,
      AppCompatTextView tvCalorieData, AppCompatTextView tvCoinsCount,
      AppCompatTextView tvDistanceData, AppCompatTextView tvDistanceUnit,
      AppCompatTextView tvSpeedData, AppCompatTextView tvTimeTracker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCalorie = clCalorie;
    this.clCoins = clCoins;
    this.clIncline = clIncline;
    this.clTime = clTime;
    this.inclineTarget = inclineTarget;
    this.ivCalorie = ivCalorie;
    this.ivCoin = ivCoin;
    this.ivDistance = ivDistance;
    this.ivIncline = ivIncline;
    this.ivSpeed = ivSpeed;
    this.ivTime = ivTime;
    this.llDistance = llDistance;
    this.llExercise = llExercise;
    this.llExerciseRoot = llExerciseRoot;
    this.llSpeed = llSpeed;
    this.tvCalorieData = tvCalorieData;
    this.tvCoinsCount = tvCoinsCount;
    this.tvDistanceData = tvDistanceData;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSpeedData = tvSpeedData;
    this.tvTimeTracker = tvTimeTracker;
  }

  @NonNull
  public static InflateExerciseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateExerciseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root lends only layout parameters and the caller must add the
    // returned view.
    return ViewDataBinding.<InflateExerciseDataBinding>inflateInternal(inflater, R.layout.inflate_exercise_data, root, attachToRoot, component);
  }

  @NonNull
  public static InflateExerciseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateExerciseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is inflated without parent layout parameters.
    return ViewDataBinding.<InflateExerciseDataBinding>inflateInternal(inflater, R.layout.inflate_exercise_data, null, false, component);
  }

  public static InflateExerciseDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateExerciseDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class the library builds for view.
    return (InflateExerciseDataBinding)bind(component, view, R.layout.inflate_exercise_data);
  }
}
