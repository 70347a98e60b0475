/*
 * Holds typed, final references to the views of the activity_outdoor_save_running layout, and
 * provides static factories that either inflate that layout or attach to a view already inflated
 * from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. So both
 * inflate paths end in ViewDataBinding.inflateInternal with the same layout id, and the bind path
 * ends in ViewDataBinding.bind. The class itself finds no views: the subclass resolves them and
 * passes them to the protected constructor, which only stores them.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;

/**
 * The class is abstract and its fields are set once, through the protected constructor. Two of
 * them, includeSave and toolbar, are bindings of included layouts rather than views, so the views
 * inside those layouts are reached through them.
 */
public abstract class ActivityOutdoorSaveRunningBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnSaveRun;

  @NonNull
  public final AppCompatEditText etActivityTitle;

  /**
   * This is a binding object, not a View, so use its own fields or getRoot() to reach the included
   * views.
   */
  @NonNull
  public final IncludeOutdoorSaveRunning1Binding includeSave;

  @NonNull
  public final AppCompatImageView ivAddPhoto;

  @NonNull
  public final AppCompatImageView ivType;

  @NonNull
  public final LinearLayout linearEasy;

  @NonNull
  public final LinearLayout linearHard;

  @NonNull
  public final LinearLayout linearModerate;

  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final FragmentContainerView mapForSave;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final ToolbarWithShadowBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvDiscard;

  @NonNull
  public final AppCompatTextView tvType;

  /**
   * _localFieldCount is the number of observed fields the base class tracks. The subclass passes
   * 2, matching the two local field ids its onFieldChange handles, one for each included binding.
   * Every other argument is stored unchanged in the final field of the same name.
   */
  protected ActivityOutdoorSaveRunningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnSaveRun, AppCompatEditText etActivityTitle,
      IncludeOutdoorSaveRunning1Binding includeSave, AppCompatImageView ivAddPhoto,
      AppCompatImageView ivType, LinearLayout linearEasy, LinearLayout linearHard,
      LinearLayout linearModerate, LinearLayout linearType, FragmentContainerView mapForSave,
      RecyclerView rvPhoto, ToolbarWithShadowBinding toolbar, AppCompatTextView tvAddPhoto,
      AppCompatTextView tvDiscard, AppCompatTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveRun = btnSaveRun;
    this.etActivityTitle = etActivityTitle;
    this.includeSave = includeSave;
    this.ivAddPhoto = ivAddPhoto;
    this.ivType = ivType;
    this.linearEasy = linearEasy;
    this.linearHard = linearHard;
    this.linearModerate = linearModerate;
    this.linearType = linearType;
    this.mapForSave = mapForSave;
    this.rvPhoto = rvPhoto;
    this.toolbar = toolbar;
    this.tvAddPhoto = tvAddPhoto;
    this.tvDiscard = tvDiscard;
    this.tvType = tvType;
  }

  /**
   * root and attachToRoot are passed through unchanged together with the default component, so the
   * caller decides whether the new root is added to root.
   */
  @NonNull
  public static ActivityOutdoorSaveRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the one overload that inflates with a parent. Without a parent, the inflate path below
   * calls inflateInternal itself with a null root and false.
   */
  @NonNull
  @Deprecated
  public static ActivityOutdoorSaveRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOutdoorSaveRunningBinding>inflateInternal(inflater, R.layout.activity_outdoor_save_running, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached anywhere and gets no layout
   * parameters from a container.
   */
  @NonNull
  public static ActivityOutdoorSaveRunningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOutdoorSaveRunningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, which is why this overload cannot attach the result.
    return ViewDataBinding.<ActivityOutdoorSaveRunningBinding>inflateInternal(inflater, R.layout.activity_outdoor_save_running, null, false, component);
  }

  /**
   * Attaches to a view already inflated from activity_outdoor_save_running instead of inflating a
   * new one, using the default component.
   */
  public static ActivityOutdoorSaveRunningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOutdoorSaveRunningBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general binding type.
    return (ActivityOutdoorSaveRunningBinding)bind(component, view, R.layout.activity_outdoor_save_running);
  }
}
