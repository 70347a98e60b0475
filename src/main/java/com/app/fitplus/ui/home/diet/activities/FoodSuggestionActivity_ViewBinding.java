/*
 * Binds FoodSuggestionActivity's name field and suggest button to views under a root, and releases
 * them in unbind. The button gets a debouncing click listener that forwards the clicked view to
 * suggestFood. The button is held here so that unbind can remove that listener. A second unbind
 * call throws.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class FoodSuggestionActivity_ViewBinding implements Unbinder {
  private FoodSuggestionActivity target;

  private View view2131361931;

  public FoodSuggestionActivity_ViewBinding(FoodSuggestionActivity target) {
    // The decor view is used as the root, so the content view has to be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FoodSuggestionActivity_ViewBinding(final FoodSuggestionActivity target, View source) {
    this.target = target;

    View view;
    target.editTextSuggestedFoodName = Utils.findRequiredViewAsType(source, R.id.edt_suggest_food_name, "field 'editTextSuggestedFoodName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_food_suggest, "method 'suggestFood'");
    view2131361931 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is passed on, and suggestFood hands it to preventTwoClick.
        target.suggestFood(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FoodSuggestionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextSuggestedFoodName = null;

    // The listener captures the activity, so it is detached before the button reference is
    // dropped.
    view2131361931.setOnClickListener(null);
    view2131361931 = null;
  }
}
