/*
 * Butter Knife binding for UserActivityMeasureActivity. It looks up the workout screen's pose
 * image, timer, progress bar, heart-rate, calorie, step and distance views under the source view
 * and stores them in the activity's fields. It wires three views to click handlers: linear_pause
 * to pause(), tv_play_pause to PauseResume() and circle_ripple_start to onClickStartStop(). The
 * clicked views are also kept privately so that unbind can detach their listeners after nulling
 * every bound field.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class UserActivityMeasureActivity_ViewBinding implements Unbinder {
  private UserActivityMeasureActivity target;

  private View view7f0a0473;

  private View view7f0a08f1;

  private View view7f0a00ea;

  public UserActivityMeasureActivity_ViewBinding(UserActivityMeasureActivity target) {
    // With no root given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserActivityMeasureActivity_ViewBinding(final UserActivityMeasureActivity target,
                                                 View source) {
    this.target = target;

    View view;
    target.imageViewActivityPose = Utils.findRequiredViewAsType(source, R.id.iv_screen_pose, "field 'imageViewActivityPose'", ImageView.class);
    // One lookup serves both the field and the click handler. castView then checks that the view
    // really is a LinearLayout before it is assigned.
    view = Utils.findRequiredView(source, R.id.linear_pause, "field 'linearLayoutPause' and method 'pause'");
    target.linearLayoutPause = Utils.castView(view, R.id.linear_pause, "field 'linearLayoutPause'", LinearLayout.class);
    view7f0a0473 = view;
    // Repeated fast taps are collapsed by the debouncing listener, so pause() runs once per burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pause();
      }
    });
    target.linearLayoutBmp = Utils.findRequiredViewAsType(source, R.id.ll_bpm, "field 'linearLayoutBmp'", LinearLayout.class);
    target.linearLayoutKcal = Utils.findRequiredViewAsType(source, R.id.ll_kcal, "field 'linearLayoutKcal'", LinearLayout.class);
    // Like linear_pause, this view is both a bound field and a click target. Tapping it calls
    // PauseResume(), which is separate from the pause() handler on the container.
    view = Utils.findRequiredView(source, R.id.tv_play_pause, "field 'textViewPlayPause' and method 'PauseResume'");
    target.textViewPlayPause = Utils.castView(view, R.id.tv_play_pause, "field 'textViewPlayPause'", TextView.class);
    view7f0a08f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.PauseResume();
      }
    });
    target.textViewStartStop = Utils.findRequiredViewAsType(source, R.id.tv_start_stop, "field 'textViewStartStop'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_walking_timer, "field 'tvDuration'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'tvHeartRate'", TextView.class);
    target.tvCal = Utils.findRequiredViewAsType(source, R.id.tv_cal, "field 'tvCal'", TextView.class);
    // ibDone is bound to the textViewDone id as an AppCompatTextView. No click handler is attached
    // to it here.
    target.ibDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'ibDone'", AppCompatTextView.class);
    target.barWalkingTimer = Utils.findRequiredViewAsType(source, R.id.pb_walking_timer, "field 'barWalkingTimer'", ProgressBar.class);
    target.textViewStepsCount = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'textViewStepsCount'", TextView.class);
    target.textViewDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'textViewDistance'", TextView.class);
    target.llDistance = Utils.findRequiredViewAsType(source, R.id.ll_distance, "field 'llDistance'", LinearLayout.class);
    target.llSteps = Utils.findRequiredViewAsType(source, R.id.ll_steps, "field 'llSteps'", LinearLayout.class);
    // circle_ripple_start has a handler but no field, so the only reference to it is the private
    // one kept for unbind.
    view = Utils.findRequiredView(source, R.id.circle_ripple_start, "method 'onClickStartStop'");
    view7f0a00ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStartStop();
      }
    });
  }

  @Override
  public void unbind() {
    UserActivityMeasureActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is nulled so the activity holds no stale views after unbinding.
    target.imageViewActivityPose = null;
    target.linearLayoutPause = null;
    target.linearLayoutBmp = null;
    target.linearLayoutKcal = null;
    target.textViewPlayPause = null;
    target.textViewStartStop = null;
    target.tvDuration = null;
    target.tvHeartRate = null;
    target.tvCal = null;
    target.ibDone = null;
    target.barWalkingTimer = null;
    target.textViewStepsCount = null;
    target.textViewDistance = null;
    target.llDistance = null;
    target.llSteps = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view7f0a0473.setOnClickListener(null);
    view7f0a0473 = null;
    view7f0a08f1.setOnClickListener(null);
    view7f0a08f1 = null;
    view7f0a00ea.setOnClickListener(null);
    view7f0a00ea = null;
  }
}
