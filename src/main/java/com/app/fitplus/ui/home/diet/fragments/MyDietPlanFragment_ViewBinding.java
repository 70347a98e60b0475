/*
 * Wires a MyDietPlanFragment to its layout. The constructor assigns the diet list, empty-state
 * text, swipe-refresh container, message badge, calorie total and the placeholder widgets, and
 * attaches debounced click handlers for diet tracking, messaging and the rate-me button. Each
 * clickable view is also kept in a field of its own so that unbind can detach its listener after
 * the fragment's fields are nulled. The binding holds the fragment only from construction until a
 * single unbind call.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.RippleView;

public class MyDietPlanFragment_ViewBinding implements Unbinder {
  private MyDietPlanFragment target;

  /**
   * Held only so unbind can remove the rate-me listener; the fragment itself has no field for this
   * button.
   */
  private View rateMeClickable;

  private View dietTrackingClickable;

  private View messagingClickable;

  /**
   * target is final because the anonymous click listeners capture it and keep calling the
   * fragment's handlers until unbind removes them.
   */
  public MyDietPlanFragment_ViewBinding(final MyDietPlanFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_diet_plan, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoDataAvailable = Utils.findRequiredViewAsType(source, R.id.tv_no_diet_available, "field 'textViewNoDataAvailable'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_to_refresh_diet_plan, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view;
    // This button needs both a field and a click method, so the view is found once, cast for the
    // field, then given the listener.
    view = Utils.findRequiredView(source, R.id.btn_my_diet_track, "field 'buttonDietTracking' and method 'onClickDietTracking'");
    target.buttonDietTracking = Utils.castView(view, R.id.btn_my_diet_track, "field 'buttonDietTracking'", AppCompatButton.class);
    dietTrackingClickable = view;
    // A click on any debounced view blocks further debounced clicks until a re-enable task posted
    // to the main thread has run, so a fast double tap calls onClickDietTracking only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDietTracking(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_messaging, "field 'buttonMessaging' and method 'onClickMessage'");
    target.buttonMessaging = Utils.castView(view, R.id.btn_messaging, "field 'buttonMessaging'", AppCompatButton.class);
    messagingClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMessage(p0);
      }
    });
    target.textViewMsgNotify = Utils.findRequiredViewAsType(source, R.id.tv_msg_notify, "field 'textViewMsgNotify'", TextView.class);
    target.textViewTotalCal = Utils.findRequiredViewAsType(source, R.id.tv_total_taken_cal_of_plan, "field 'textViewTotalCal'", TextView.class);
    target.ltInclude = Utils.findRequiredViewAsType(source, R.id.ltInclude, "field 'ltInclude'", RelativeLayout.class);
    target.placeHolderImageView = Utils.findRequiredViewAsType(source, R.id.ivUserCoinPlaceholder, "field 'placeHolderImageView'", AppCompatImageView.class);
    target.btnExploreInclude = Utils.findRequiredViewAsType(source, R.id.btnExplore, "field 'btnExploreInclude'", RippleView.class);
    target.placeholderTitle = Utils.findRequiredViewAsType(source, R.id.tvUserCoinTitle, "field 'placeholderTitle'", AppCompatTextView.class);
    target.placeholderDesc = Utils.findRequiredViewAsType(source, R.id.tvUserCoinDescription, "field 'placeholderDesc'", AppCompatTextView.class);
    // The rate-me button is looked up only to receive a click handler; its type is not checked
    // because no field is assigned from it.
    view = Utils.findRequiredView(source, R.id.buttonRateMe, "method 'rateMe'");
    rateMeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateMe(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyDietPlanFragment target = this.target;
    // A second unbind throws, since this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewNoDataAvailable = null;
    target.swipeRefreshLayout = null;
    target.buttonDietTracking = null;
    target.buttonMessaging = null;
    target.textViewMsgNotify = null;
    target.textViewTotalCal = null;
    target.ltInclude = null;
    target.placeHolderImageView = null;
    target.btnExploreInclude = null;
    target.placeholderTitle = null;
    target.placeholderDesc = null;

    // The listeners are removed so these views no longer hold the anonymous classes and, through
    // them, the fragment.
    rateMeClickable.setOnClickListener(null);
    rateMeClickable = null;
    dietTrackingClickable.setOnClickListener(null);
    dietTrackingClickable = null;
    messagingClickable.setOnClickListener(null);
    messagingClickable = null;
  }
}
