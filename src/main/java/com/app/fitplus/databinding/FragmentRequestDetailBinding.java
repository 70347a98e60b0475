/*
 * Holds typed references to the views of the fragment_request_detail layout and offers static ways
 * to obtain an instance. The inflate overloads build the view tree from
 * R.layout.fragment_request_detail through ViewDataBinding.inflateInternal, while bind wraps a
 * tree that already exists. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to its component-taking twin. The protected constructor
 * sets every field once, and FragmentRequestDetailBindingImpl supplies the views from the array it
 * builds out of the view tree.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;

public abstract class FragmentRequestDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btCall;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final Guideline guideline;

  /**
   * Not a View but the binding of an included toolbar layout; the toolbar's own views are reached
   * through it.
   */
  @NonNull
  public final ToolbarWithLineBinding incToolBar;

  @NonNull
  public final AppCompatTextView tvBookingId;

  @NonNull
  public final AppCompatTextView tvEngName;

  @NonNull
  public final AppCompatTextView tvEngNo;

  @NonNull
  public final AppCompatTextView tvExpDate;

  @NonNull
  public final AppCompatTextView tvLabelBookingId;

  @NonNull
  public final AppCompatTextView tvLabelEngName;

  @NonNull
  public final AppCompatTextView tvLabelEngNo;

  @NonNull
  public final AppCompatTextView tvLabelExpDate;

  @NonNull
  public final AppCompatTextView tvLabelOderId;

  @NonNull
  public final AppCompatTextView tvLabelReqId;

  @NonNull
  public final AppCompatTextView tvMachine;

  @NonNull
  public final AppCompatTextView tvMachineNo;

  @NonNull
  public final AppCompatTextView tvOderId;

  @NonNull
  public final AppCompatTextView tvReqId;

  @NonNull
  public final AppCompatTextView tvServiceType;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvStatusDetail;

  /**
   * A plain View, unlike the text views and buttons around it.
   */
  @NonNull
  public final View view;

  /**
   * Arguments must arrive in exactly this order, because the subclass passes them by position from
   * its bindings array; _localFieldCount is how many observed objects the binding tracks, and the
   * subclass passes 1 for the toolbar.
   */
  protected FragmentRequestDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btCall, AppCompatButton btCancel, Guideline guideline,
      ToolbarWithLineBinding incToolBar, AppCompatTextView tvBookingId,
      AppCompatTextView tvEngName, AppCompatTextView tvEngNo, AppCompatTextView tvExpDate,
      AppCompatTextView tvLabelBookingId, AppCompatTextView tvLabelEngName,
      AppCompatTextView tvLabelEngNo, AppCompatTextView tvLabelExpDate,
      AppCompatTextView tvLabelOderId, AppCompatTextView tvLabelReqId, AppCompatTextView tvMachine,
      AppCompatTextView tvMachineNo, AppCompatTextView tvOderId, AppCompatTextView tvReqId,
      AppCompatTextView tvServiceType, AppCompatTextView tvStatus, AppCompatTextView tvStatusDetail,
      View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btCall = btCall;
    this.btCancel = btCancel;
    this.guideline = guideline;
    this.incToolBar = incToolBar;
    this.tvBookingId = tvBookingId;
    this.tvEngName = tvEngName;
    this.tvEngNo = tvEngNo;
    this.tvExpDate = tvExpDate;
    this.tvLabelBookingId = tvLabelBookingId;
    this.tvLabelEngName = tvLabelEngName;
    this.tvLabelEngNo = tvLabelEngNo;
    this.tvLabelExpDate = tvLabelExpDate;
    this.tvLabelOderId = tvLabelOderId;
    this.tvLabelReqId = tvLabelReqId;
    this.tvMachine = tvMachine;
    this.tvMachineNo = tvMachineNo;
    this.tvOderId = tvOderId;
    this.tvReqId = tvReqId;
    this.tvServiceType = tvServiceType;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
    this.view = view;
  }

  /**
   * When attachToParent is true the inflated root is added to parent; otherwise parent, which may
   * be null, only supplies layout parameters.
   */
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout resource id selects which layout the library inflates and which binding it
    // returns for it.
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentRequestDetailBinding>inflateInternal(inflater, R.layout.fragment_request_detail, null, false, component);
  }

  /**
   * For a tree that already exists; view should be the root inflated from fragment_request_detail.
   */
  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, so the result is cast to this type.
    return (FragmentRequestDetailBinding)bind(component, view, R.layout.fragment_request_detail);
  }
}
