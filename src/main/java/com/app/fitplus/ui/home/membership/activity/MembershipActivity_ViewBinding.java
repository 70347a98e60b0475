/*
 * Assigns MembershipActivity's five view fields from views found by id under a root view, and
 * unbind sets them back to null. It needs the layout to be in place first, and unbind can be
 * called only once.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MembershipActivity_ViewBinding implements Unbinder {
  private MembershipActivity target;

  public MembershipActivity_ViewBinding(MembershipActivity target) {
    // The decor view is the window's top view, so the search covers all of the content set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public MembershipActivity_ViewBinding(MembershipActivity target, View source) {
    this.target = target;

    // Each call throws an exception that names the field if its id is missing or the view has the
    // wrong class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    // The id llHistory goes into the field ltTransactionHistory. The two names differ, so a rename
    // on one side has to be matched on the other by hand.
    target.ltTransactionHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'ltTransactionHistory'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MembershipActivity target = this.target;
    // The first unbind sets the target to null, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.clNoData = null;
    target.textViewNoData = null;
    target.ltTransactionHistory = null;
  }
}
