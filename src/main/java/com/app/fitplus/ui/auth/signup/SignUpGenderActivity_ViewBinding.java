/*
 * Connects SignUpGenderActivity to its layout. It finds the male and female image views and the
 * next control under a root view, and stores the two images in the activity's fields. Clicks are
 * routed to onClickMale, onClickFeMale and onNextGender. Each view that gets a listener is also
 * kept here so unbind can detach it.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SignUpGenderActivity_ViewBinding implements Unbinder {
  private SignUpGenderActivity target;

  private View view7f090307;

  private View view7f09030d;

  private View view7f09072d;

  /**
   * With no root given, the window's decor view is searched, so the content view must already be
   * set.
   */
  public SignUpGenderActivity_ViewBinding(SignUpGenderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpGenderActivity_ViewBinding(final SignUpGenderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is not in the layout; the text
    // argument names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.iv_gender_male, "field 'ivMale' and method 'onClickMale'");
    target.ivMale = Utils.castView(view, R.id.iv_gender_male, "field 'ivMale'", ImageView.class);
    view7f090307 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_gender_female, "field 'ivFemale' and method 'onClickFeMale'");
    target.ivFemale = Utils.castView(view, R.id.iv_gender_female, "field 'ivFemale'", ImageView.class);
    view7f09030d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFeMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'onNextGender'");
    view7f09072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextGender();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpGenderActivity target = this.target;
    // A second unbind fails fast. The first clears the image fields and removes every stored
    // listener, so neither side keeps a reference to the other.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMale = null;
    target.ivFemale = null;

    view7f090307.setOnClickListener(null);
    view7f090307 = null;
    view7f09030d.setOnClickListener(null);
    view7f09030d = null;
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
  }
}
