/*
 * Sets SelectPreferencesActivity's four card fields from views found by id under a root view, and
 * unbind sets them back to null. The layout must be in place before construction, and unbind can
 * run only once.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SelectPreferencesActivity_ViewBinding implements Unbinder {
  private SelectPreferencesActivity target;

  public SelectPreferencesActivity_ViewBinding(SelectPreferencesActivity target) {
    // The decor view is the top of the window, so every card in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public SelectPreferencesActivity_ViewBinding(SelectPreferencesActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing or the view is
    // not a CardView.
    target.cardViewOfferings = Utils.findRequiredViewAsType(source, R.id.card_view_offerings, "field 'cardViewOfferings'", CardView.class);
    target.cardViewMembershipPlan = Utils.findRequiredViewAsType(source, R.id.card_view_membership_plan, "field 'cardViewMembershipPlan'", CardView.class);
    target.cardViewBookSession = Utils.findRequiredViewAsType(source, R.id.card_view_book_session, "field 'cardViewBookSession'", CardView.class);
    target.cardViewRpm = Utils.findRequiredViewAsType(source, R.id.card_view_rpm, "field 'cardViewRpm'", CardView.class);
  }

  @Override
  public void unbind() {
    SelectPreferencesActivity target = this.target;
    // The first unbind clears the target, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cardViewOfferings = null;
    target.cardViewMembershipPlan = null;
    target.cardViewBookSession = null;
    target.cardViewRpm = null;
  }
}
