/*
 * Connects the five view fields of HomeUpcomigsPagerAdapter.ViewHolder to views in the inflated
 * row by id, and unbind sets them back to null.
 */
package com.app.fitplus.ui.home.workout.ads;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HomeUpcomigsPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeUpcomigsPagerAdapter.ViewHolder target;

  @UiThread
  public HomeUpcomigsPagerAdapter$ViewHolder_ViewBinding(HomeUpcomigsPagerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is absent or its view has another class, and the
    // quoted field name goes into that error message.
    target.imageViewAds = Utils.findRequiredViewAsType(source, R.id.imageViewAds, "field 'imageViewAds'", AppCompatImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", AppCompatTextView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeUpcomigsPagerAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageViewAds = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.tvTime = null;
    target.clRoot = null;
  }
}
