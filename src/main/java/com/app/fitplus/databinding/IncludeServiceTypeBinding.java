/*
 * Declares the typed holder for include_service_type: a CardView and a text view, with static
 * factories that inflate or bind that layout. The subclass takes the card from slot 0, the
 * layout's root, so cardView and the binding's root are the same view.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

/**
 * Binding for include_service_type: one service type card with its label.
 */
public abstract class IncludeServiceTypeBinding extends ViewDataBinding {
  /**
   * The layout's root, set from slot 0 rather than from an id entry.
   */
  @NonNull
  public final CardView cardView;

  /**
   * The only view with an id slot (slot 1).
   */
  @NonNull
  public final AppCompatTextView tv;

  /**
   * Subclasses pass 0 observed fields, then the card and the text view in that order.
   */
  protected IncludeServiceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.tv = tv;
  }

  @NonNull
  public static IncludeServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout parameters and the card stays detached.
    return ViewDataBinding.<IncludeServiceTypeBinding>inflateInternal(inflater, R.layout.include_service_type, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Has no parent, so the card gets no parent layout parameters.
    return ViewDataBinding.<IncludeServiceTypeBinding>inflateInternal(inflater, R.layout.include_service_type, null, false, component);
  }

  @NonNull
  public static IncludeServiceTypeBinding bind(@NonNull View view) {
    // For a card already inflated from include_service_type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeServiceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library returns this layout's binding type.
    return (IncludeServiceTypeBinding)bind(component, view, R.layout.include_service_type);
  }
}
