/*
 * Connects FitnessPlanFragment to its inflated layout. The constructor looks up each required view
 * in source, casts it to the field's type, assigns it to the fragment, and routes clicks on the
 * chat icon to sendMessage through a debouncing listener. unbind reverses this by nulling every
 * assigned field and detaching that listener, and it may run only once per binding.
 */
package com.app.fitplus.ui.home.fitness;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.RippleView;

public class FitnessPlanFragment_ViewBinding implements Unbinder {
  private FitnessPlanFragment target;

  /**
   * Holds the chat view so that unbind can remove its click listener.
   */
  private View view7f0a02c3;

  @UiThread
  public FitnessPlanFragment_ViewBinding(final FitnessPlanFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has another type, so a layout change that drops one of these ids fails at bind
    // time.
    target.recyclerViewExeCat = Utils.findRequiredViewAsType(source, R.id.rv_fitness_exer_category, "field 'recyclerViewExeCat'", RecyclerView.class);
    target.linearLayoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'linearLayoutBack'", LinearLayout.class);
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'textViewTitle'", TextView.class);
    target.constraintLayoutNoData = Utils.findRequiredViewAsType(source, R.id.no_date_container, "field 'constraintLayoutNoData'", ConstraintLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_exercise_cat, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.textViewNoData = Utils.findRequiredViewAsType(source, R.id.textViewNoData, "field 'textViewNoData'", TextView.class);
    target.recyclerViewDays = Utils.findRequiredViewAsType(source, R.id.rv_days_horizontal, "field 'recyclerViewDays'", RecyclerView.class);
    target.ltInclude = Utils.findRequiredViewAsType(source, R.id.ltInclude, "field 'ltInclude'", RelativeLayout.class);
    target.btnExploreInclude = Utils.findRequiredViewAsType(source, R.id.btnExplore, "field 'btnExploreInclude'", RippleView.class);
    target.placeholderTitle = Utils.findRequiredViewAsType(source, R.id.tvUserCoinTitle, "field 'placeholderTitle'", AppCompatTextView.class);
    target.placeholderDesc = Utils.findRequiredViewAsType(source, R.id.tvUserCoinDescription, "field 'placeholderDesc'", AppCompatTextView.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.ivUserCoinPlaceholder, "field 'placeHolderImageView'", AppCompatImageView.class);
    // Only the click handler needs this view, so it is kept in the field above rather than
    // assigned to the fragment.
    view = Utils.findRequiredView(source, R.id.imageViewChat, "method 'sendMessage'");
    view7f0a02c3 = view;
    // DebouncingOnClickListener lets a rapid repeat tap through only once before calling
    // sendMessage.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.sendMessage(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FitnessPlanFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewExeCat = null;
    target.linearLayoutBack = null;
    target.textViewTitle = null;
    target.constraintLayoutNoData = null;
    target.swipeRefreshLayout = null;
    target.textViewNoData = null;
    target.recyclerViewDays = null;
    target.ltInclude = null;
    target.btnExploreInclude = null;
    target.placeholderTitle = null;
    target.placeholderDesc = null;
    target.placeHolderImageView = null;

    // Detaching the listener drops the view's reference to the anonymous class, and through it to
    // the fragment.
    view7f0a02c3.setOnClickListener(null);
    view7f0a02c3 = null;
  }
}
