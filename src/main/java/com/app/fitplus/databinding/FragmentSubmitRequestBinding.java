/*
 * Exposes typed, non-null references to the views of fragment_submit_request: edit texts with
 * their labels, a status spinner, a flexbox container with image cards, and a submit button. It
 * also holds a toolbar include, kept as its own binding. Instances come from inflate or bind. The
 * plain overloads fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads that take a component, which call into ViewDataBinding with this layout id. Every
 * field is final and is set once by the subclass constructor.
 */
package com.app.fitplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.fitplus.R;
import com.google.android.flexbox.FlexboxLayout;

public abstract class FragmentSubmitRequestBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btSubmit;

  @NonNull
  public final CardView cvAdd;

  @NonNull
  public final CardView cvUpInvoice;

  @NonNull
  public final AppCompatEditText etAddress;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatEditText etModel;

  @NonNull
  public final AppCompatEditText etOderId;

  @NonNull
  public final AppCompatEditText etPinCode;

  @NonNull
  public final AppCompatEditText etRemark;

  @NonNull
  public final FlexboxLayout flexLayout;

  /**
   * The toolbar is an included layout, so this field is a child binding, not a view; its views are
   * reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarWithLineBinding incToolBar;

  @NonNull
  public final AppCompatImageView ivAdd;

  @NonNull
  public final AppCompatImageView ivUpInvoice;

  /**
   * Typed as AppCompatSpinner, so spinner methods such as setting an adapter need no cast.
   */
  @NonNull
  public final AppCompatSpinner spinnerStatus;

  @NonNull
  public final AppCompatTextView tvLabelAddress;

  @NonNull
  public final AppCompatTextView tvLabelDate;

  @NonNull
  public final AppCompatTextView tvLabelModel;

  @NonNull
  public final AppCompatTextView tvLabelOderId;

  @NonNull
  public final AppCompatTextView tvLabelPinCode;

  @NonNull
  public final AppCompatTextView tvLabelRemark;

  @NonNull
  public final AppCompatTextView tvLabelStatus;

  @NonNull
  public final AppCompatTextView tvLabelUpImage;

  @NonNull
  public final AppCompatTextView tvLabelUpInvoice;

  /**
   * Typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View viewSpinner;

  /**
   * Parameters arrive in alphabetical order of field name and are stored unchanged. A subclass
   * must pass them in exactly this order: many share a type, so a swapped pair would still
   * compile.
   */
  protected FragmentSubmitRequestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btSubmit, CardView cvAdd, CardView cvUpInvoice,
      AppCompatEditText etAddress, AppCompatEditText etDate, AppCompatEditText etModel,
      AppCompatEditText etOderId, AppCompatEditText etPinCode, AppCompatEditText etRemark,
      FlexboxLayout flexLayout, ToolbarWithLineBinding incToolBar, AppCompatImageView ivAdd,
      AppCompatImageView ivUpInvoice, AppCompatSpinner spinnerStatus,
      AppCompatTextView tvLabelAddress, AppCompatTextView tvLabelDate, AppCompatTextView tvLabelModel,
      AppCompatTextView tvLabelOderId, AppCompatTextView tvLabelPinCode,
      AppCompatTextView tvLabelRemark, AppCompatTextView tvLabelStatus,
      AppCompatTextView tvLabelUpImage, AppCompatTextView tvLabelUpInvoice, View viewSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSubmit = btSubmit;
    this.cvAdd = cvAdd;
    this.cvUpInvoice = cvUpInvoice;
    this.etAddress = etAddress;
    this.etDate = etDate;
    this.etModel = etModel;
    this.etOderId = etOderId;
    this.etPinCode = etPinCode;
    this.etRemark = etRemark;
    this.flexLayout = flexLayout;
    this.incToolBar = incToolBar;
    this.ivAdd = ivAdd;
    this.ivUpInvoice = ivUpInvoice;
    this.spinnerStatus = spinnerStatus;
    this.tvLabelAddress = tvLabelAddress;
    this.tvLabelDate = tvLabelDate;
    this.tvLabelModel = tvLabelModel;
    this.tvLabelOderId = tvLabelOderId;
    this.tvLabelPinCode = tvLabelPinCode;
    this.tvLabelRemark = tvLabelRemark;
    this.tvLabelStatus = tvLabelStatus;
    this.tvLabelUpImage = tvLabelUpImage;
    this.tvLabelUpInvoice = tvLabelUpInvoice;
    this.viewSpinner = viewSpinner;
  }

  /**
   * Pass the intended parent as root so its layout params can be resolved. attachToRoot decides
   * whether the new view is also added to that parent.
   */
  @NonNull
  public static FragmentSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the inflation: ViewDataBinding inflates fragment_submit_request and builds its binding
    // with the given component, which may be null.
    return ViewDataBinding.<FragmentSubmitRequestBinding>inflateInternal(inflater, R.layout.fragment_submit_request, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the root view itself.
   */
  @NonNull
  public static FragmentSubmitRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSubmitRequestBinding>inflateInternal(inflater, R.layout.fragment_submit_request, null, false, component);
  }

  /**
   * Expects view to be the root of an already inflated fragment_submit_request.
   */
  @NonNull
  public static FragmentSubmitRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSubmitRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build, and the cast assumes it yields
    // this one.
    return (FragmentSubmitRequestBinding)bind(component, view, R.layout.fragment_submit_request);
  }
}
