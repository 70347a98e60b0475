/*
 * Gives an adapter final references to the views of adapter_home_live_sessions, so a session card
 * can be filled without findViewById. Callers go through inflate or bind, and both reach
 * ViewDataBinding, which builds the concrete binding registered for this layout id and hands the
 * found views to the protected constructor. The fields are assigned once and keep pointing at the
 * same views for as long as the binding lives. Overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.app.fitplus.R;

/**
 * Views of adapter_home_live_sessions with an id, one final field each.
 */
public abstract class AdapterHomeLiveSessionsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageViewFreeTag;

  @NonNull
  public final AppCompatImageView ivTreadmill;

  @NonNull
  public final CardView rootCard;

  @NonNull
  public final AppCompatTextView textViewJoin;

  @NonNull
  public final AppCompatTextView textViewNextSession;

  @NonNull
  public final AppCompatTextView textViewTime;

  @NonNull
  public final AppCompatTextView textViewTomorrow;

  @NonNull
  public final AppCompatTextView textViewTrainerName;

  /**
   * Called by the generated subclass with each view already cast in parameter order;
   * _localFieldCount goes straight to the base class.
   */
  protected AdapterHomeLiveSessionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot,
      AppCompatImageView imageViewFreeTag,
      AppCompatImageView ivTreadmill,
      CardView rootCard,
      AppCompatTextView textViewJoin,
      AppCompatTextView textViewNextSession,
      AppCompatTextView textViewTime,
      AppCompatTextView textViewTomorrow,
      AppCompatTextView textViewTrainerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.imageViewFreeTag = imageViewFreeTag;
    this.ivTreadmill = ivTreadmill;
    this.rootCard = rootCard;
    this.textViewJoin = textViewJoin;
    this.textViewNextSession = textViewNextSession;
    this.textViewTime = textViewTime;
    this.textViewTomorrow = textViewTomorrow;
    this.textViewTrainerName = textViewTrainerName;
  }

  /**
   * In the usual adapter call the parent is given and attachToRoot is false, so the card gets
   * layout params from the parent without being added to it.
   */
  @NonNull
  public static AdapterHomeLiveSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.adapter_home_live_sessions through ViewDataBinding and casts the binding it
   * returns for that layout id.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeLiveSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeLiveSessionsBinding>inflateInternal(inflater, R.layout.adapter_home_live_sessions, root, attachToRoot, component);
  }

  @NonNull
  public static AdapterHomeLiveSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the card with no parent and without attaching it.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeLiveSessionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterHomeLiveSessionsBinding>inflateInternal(inflater, R.layout.adapter_home_live_sessions, null, false, component);
  }

  @NonNull
  public static AdapterHomeLiveSessionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating another.
   */
  @NonNull
  @Deprecated
  public static AdapterHomeLiveSessionsBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdapterHomeLiveSessionsBinding)bind(component, view, R.layout.adapter_home_live_sessions);
  }
}
