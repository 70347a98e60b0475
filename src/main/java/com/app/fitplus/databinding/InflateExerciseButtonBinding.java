/*
 * Wraps the inflate_exercise_button layout and exposes one view, the image view ivArrow. The
 * inflate overloads create the layout, and bind attaches to an existing root. Both go through the
 * data binding library.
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

public abstract class InflateExerciseButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * The subclass supplies ivArrow already found and cast.
   */
  protected InflateExerciseButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
  }

  @NonNull
  public static InflateExerciseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateExerciseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<InflateExerciseButtonBinding>inflateInternal(inflater, R.layout.inflate_exercise_button, root, attachToRoot, component);
  }

  @NonNull
  public static InflateExerciseButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateExerciseButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root has no parent layout parameters until it is added
    // somewhere.
    return ViewDataBinding.<InflateExerciseButtonBinding>inflateInternal(inflater, R.layout.inflate_exercise_button, null, false, component);
  }

  public static InflateExerciseButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateExerciseButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of inflate_exercise_button, since that layout id decides which
    // binding class is built.
    return (InflateExerciseButtonBinding)bind(component, view, R.layout.inflate_exercise_button);
  }
}
