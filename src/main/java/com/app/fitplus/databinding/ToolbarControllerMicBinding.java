/*
 * Exposes checkBoxOnOff, toolbarBack and toolbarTitle of toolbar_controller_mic as public final
 * fields, assigned once in the protected constructor. Callers get an instance only through the
 * static factories: inflate creates a new tree and bind wraps an existing one. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which give
 * R.layout.toolbar_controller_mic to ViewDataBinding's inflateInternal or static bind.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Holds final references to the views of toolbar_controller_mic (back, title and the voice-command switch of the
 * machine screens).
 */
public abstract class ToolbarControllerMicBinding extends ViewDataBinding {
  /**
   * Final, so the reference cannot be swapped after construction; only the view's own state
   * changes.
   */
  @NonNull
  public final CheckBox checkBoxOnOff;

  @NonNull
  public final LinearLayout toolbarBack;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Views arrive by position from the concrete class, so the parameter order must match the order
   * it passes them in.
   */
  protected ToolbarControllerMicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBoxOnOff, LinearLayout toolbarBack, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxOnOff = checkBoxOnOff;
    this.toolbarBack = toolbarBack;
    this.toolbarTitle = toolbarTitle;
  }

  @NonNull
  public static ToolbarControllerMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the toolbar to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarControllerMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ToolbarControllerMicBinding>inflateInternal(inflater, R.layout.toolbar_controller_mic, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarControllerMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarControllerMicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned detached.
    return ViewDataBinding.<ToolbarControllerMicBinding>inflateInternal(inflater, R.layout.toolbar_controller_mic, null, false, component);
  }

  @NonNull
  public static ToolbarControllerMicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarControllerMicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view; the cast then gives the
    // typed result.
    return (ToolbarControllerMicBinding)bind(component, view, R.layout.toolbar_controller_mic);
  }
}
