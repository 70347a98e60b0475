/*
 * Connects ServicesListFragment's six view fields to views under a given root. The constructor
 * looks up each one by id and requires it to exist with the stated type, and unbind sets them all
 * back to null. Each binding can be used once: unbind drops the target reference, so a second call
 * throws.
 */
package com.app.fitplus.ui.home.service.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ServicesListFragment_ViewBinding implements Unbinder {
  private ServicesListFragment target;

  public ServicesListFragment_ViewBinding(ServicesListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.clNoData, "field 'clNoData'", ConstraintLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'layoutBack'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textViewTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ServicesListFragment target = this.target;
    // Guards against a second unbind, since the target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.clNoData = null;
    target.textViewNoData = null;
    target.layoutBack = null;
    target.textViewTitle = null;
  }
}
