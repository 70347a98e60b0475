/*
 * Connects DeliveryAddressActivity's annotated view fields to views in its layout and clears them
 * again. The one-argument constructor searches the window's decor view, while the two-argument one
 * looks up each id under the given root and casts the view to the field's declared type. unbind
 * nulls every field and the target reference, and it can succeed only once per binding.
 */
package com.app.fitplus.ui.home.healthcoins.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class DeliveryAddressActivity_ViewBinding implements Unbinder {
  private DeliveryAddressActivity target;

  /**
   * Uses the decor view as the root, so setContentView must already have run, as it does before
   * ButterKnife.bind in onCreate.
   */
  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryAddressActivity_ViewBinding(DeliveryAddressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has a
    // different class, and the quoted field name appears in that error. Any layout that drops one
    // of these eighteen ids therefore fails when binding, including the address-line-2, city and
    // state views.
    target.textInputLayoutAddress1 = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAddress1, "field 'textInputLayoutAddress1'", TextInputLayout.class);
    target.editTextAddress1 = Utils.findRequiredViewAsType(source, R.id.editTextAddress1, "field 'editTextAddress1'", AppCompatEditText.class);
    target.textInputLayoutAddress2 = Utils.findRequiredViewAsType(source, R.id.textInputLayoutAddress2, "field 'textInputLayoutAddress2'", TextInputLayout.class);
    target.editTextAddress2 = Utils.findRequiredViewAsType(source, R.id.editTextAddress2, "field 'editTextAddress2'", AppCompatEditText.class);
    target.textInputLayoutCity = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCity, "field 'textInputLayoutCity'", TextInputLayout.class);
    target.editTextCity = Utils.findRequiredViewAsType(source, R.id.editTextCity, "field 'editTextCity'", AppCompatEditText.class);
    target.textInputLayoutState = Utils.findRequiredViewAsType(source, R.id.textInputLayoutState, "field 'textInputLayoutState'", TextInputLayout.class);
    target.editTextState = Utils.findRequiredViewAsType(source, R.id.editTextState, "field 'editTextState'", AppCompatEditText.class);
    target.textInputLayoutCountry = Utils.findRequiredViewAsType(source, R.id.textInputLayoutCountry, "field 'textInputLayoutCountry'", TextInputLayout.class);
    target.editTextCountry = Utils.findRequiredViewAsType(source, R.id.editTextCountry, "field 'editTextCountry'", AppCompatEditText.class);
    target.textInputLayoutZipcode = Utils.findRequiredViewAsType(source, R.id.textInputLayoutZipcode, "field 'textInputLayoutZipcode'", TextInputLayout.class);
    target.editTextZipcode = Utils.findRequiredViewAsType(source, R.id.editTextZipcode, "field 'editTextZipcode'", AppCompatEditText.class);
    target.textInputLayoutEmail = Utils.findRequiredViewAsType(source, R.id.textInputLayoutEmail, "field 'textInputLayoutEmail'", TextInputLayout.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", AppCompatEditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
    target.llEmail = Utils.findRequiredViewAsType(source, R.id.llEmail, "field 'llEmail'", LinearLayout.class);
    target.buttonSubmit = Utils.findRequiredViewAsType(source, R.id.buttonSubmit, "field 'buttonSubmit'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    // Copies the target to a local before clearing the field, so the nulling below still reaches
    // the activity.
    DeliveryAddressActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference so the activity keeps no views after unbind; any of these fields
    // read later will be null.
    target.textInputLayoutAddress1 = null;
    target.editTextAddress1 = null;
    target.textInputLayoutAddress2 = null;
    target.editTextAddress2 = null;
    target.textInputLayoutCity = null;
    target.editTextCity = null;
    target.textInputLayoutState = null;
    target.editTextState = null;
    target.textInputLayoutCountry = null;
    target.editTextCountry = null;
    target.textInputLayoutZipcode = null;
    target.editTextZipcode = null;
    target.textInputLayoutEmail = null;
    target.editTextEmail = null;
    target.tvTitle = null;
    target.llAddress = null;
    target.llEmail = null;
    target.buttonSubmit = null;
  }
}
