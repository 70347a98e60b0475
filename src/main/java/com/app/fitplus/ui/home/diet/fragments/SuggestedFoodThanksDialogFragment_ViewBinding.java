/*
 * Attaches a debounced click handler to the submit button that calls suggestAnother on the dialog
 * fragment, and removes it on unbind.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SuggestedFoodThanksDialogFragment_ViewBinding implements Unbinder {
  private SuggestedFoodThanksDialogFragment target;

  private View submitClickable;

  public SuggestedFoodThanksDialogFragment_ViewBinding(
      final SuggestedFoodThanksDialogFragment target, View source) {
    this.target = target;

    View view =
        Utils.findRequiredView(source, R.id.btn_submit, "method 'suggestAnother'");
    // The button is kept only so unbind can clear its listener; the fragment gets no field for it.
    submitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.suggestAnother();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind throw.
    target = null;

    submitClickable.setOnClickListener(null);
    submitClickable = null;
  }
}
