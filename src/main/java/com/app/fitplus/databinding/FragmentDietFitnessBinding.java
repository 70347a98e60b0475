/*
 * Holds the views of the fragment_diet_fitness layout as five public final fields and provides
 * static inflate and bind factories. Each non-deprecated factory adds DataBindingUtil's default
 * component and calls its deprecated counterpart. That counterpart passes
 * R.layout.fragment_diet_fitness to ViewDataBinding, which creates the concrete subclass, and the
 * subclass fills the fields through the protected constructor.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class FragmentDietFitnessBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameForDietFitness;

  @NonNull
  public final LinearLayout linearDiet;

  @NonNull
  public final LinearLayout linearDietFitness;

  @NonNull
  public final LinearLayout linearFitness;

  @NonNull
  public final View view;

  /**
   * Receives views the subclass has already found in the inflated tree. _localFieldCount tells
   * ViewDataBinding how many observable fields to watch; the subclass passes 0 for this layout.
   */
  protected FragmentDietFitnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameForDietFitness, LinearLayout linearDiet, LinearLayout linearDietFitness,
      LinearLayout linearFitness, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameForDietFitness = frameForDietFitness;
    this.linearDiet = linearDiet;
    this.linearDietFitness = linearDietFitness;
    this.linearFitness = linearFitness;
    this.view = view;
  }

  @NonNull
  public static FragmentDietFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentDietFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding found for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<FragmentDietFitnessBinding>inflateInternal(inflater, R.layout.fragment_diet_fitness, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDietFitnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentDietFitnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false gives a detached tree whose root has no parent layout
    // params.
    return ViewDataBinding.<FragmentDietFitnessBinding>inflateInternal(inflater, R.layout.fragment_diet_fitness, null, false, component);
  }

  @NonNull
  public static FragmentDietFitnessBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_diet_fitness, for example by a fragment's
    // inflater, this returns its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated: use the overload without a component argument, which passes
   * {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}.
   */
  @Deprecated
  @NonNull
  public static FragmentDietFitnessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for view, so view must be
    // the root of this layout.
    return (FragmentDietFitnessBinding)bind(component, view, R.layout.fragment_diet_fitness);
  }
}
