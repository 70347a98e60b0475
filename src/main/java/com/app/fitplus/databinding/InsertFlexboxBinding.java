/*
 * Holds the two views of insert_flexbox as public final fields that are set once in the
 * constructor. Instances come from the inflate overloads, which create a new tree, or bind, which
 * wraps a view already inflated; the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass R.layout.insert_flexbox
 * to ViewDataBinding.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * One chip of a flex box: background and label.
 */
public abstract class InsertFlexboxBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of InsertFlexboxBindingImpl's mapBindings array, the view with id linearBg.
   */
  @NonNull
  public final LinearLayout linearBg;

  /**
   * Set from slot 2, the view with id tvAllName.
   */
  @NonNull
  public final AppCompatTextView tvAllName;

  /**
   * Views arrive by position, so reordering these parameters would put the wrong view in each
   * field.
   */
  protected InsertFlexboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearBg,
      AppCompatTextView tvAllName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearBg = linearBg;
    this.tvAllName = tvAllName;
  }

  @NonNull
  public static InsertFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InsertFlexboxBinding>inflateInternal(inflater, R.layout.insert_flexbox, root, attachToRoot, component);
  }

  @NonNull
  public static InsertFlexboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertFlexboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned detached.
    return ViewDataBinding.<InsertFlexboxBinding>inflateInternal(inflater, R.layout.insert_flexbox, null, false, component);
  }

  @NonNull
  public static InsertFlexboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InsertFlexboxBinding bind(@NonNull View view, @Nullable Object component) {
    return (InsertFlexboxBinding)bind(component, view, R.layout.insert_flexbox);
  }
}
