/*
 * Gives typed access to the views of the toolbar_with_right_side_text layout, two Guidelines and
 * three AppCompatTextViews, held in final fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with it. A caller either inflates fresh views or wraps a tree that is
 * already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class ToolbarWithRightSideTextBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline20;

  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final AppCompatTextView textViewRecordOutDoor1;

  @NonNull
  public final AppCompatTextView textViewTracks1;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * A concrete subclass calls this after it has located each view; the views arrive in this fixed
   * order and are stored as given, and _localFieldCount sizes the parent's table of observed
   * fields.
   */
  protected ToolbarWithRightSideTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline20, Guideline guideline23,
      AppCompatTextView textViewRecordOutDoor1, AppCompatTextView textViewTracks1,
      AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline20 = guideline20;
    this.guideline23 = guideline23;
    this.textViewRecordOutDoor1 = textViewRecordOutDoor1;
    this.textViewTracks1 = textViewTracks1;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarWithRightSideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithRightSideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false the new views are not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<ToolbarWithRightSideTextBinding>inflateInternal(inflater, R.layout.toolbar_with_right_side_text, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarWithRightSideTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarWithRightSideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent, so the caller must add it to
    // a container itself.
    return ViewDataBinding.<ToolbarWithRightSideTextBinding>inflateInternal(inflater, R.layout.toolbar_with_right_side_text, null, false, component);
  }

  public static ToolbarWithRightSideTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarWithRightSideTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view was inflated from toolbar_with_right_side_text, because that
    // layout id decides which binding class is produced.
    return (ToolbarWithRightSideTextBinding)bind(component, view, R.layout.toolbar_with_right_side_text);
  }
}
