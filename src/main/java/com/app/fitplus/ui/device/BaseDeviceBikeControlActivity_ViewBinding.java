/*
 * Binds the views of BaseDeviceBikeControlActivity to its public fields and clears them again. The
 * constructor looks up each id under a root view and assigns the result, cast to the field's
 * class, to the matching field. unbind sets the same fields back to null and drops the reference
 * to the activity, so each binding object can be released only once. The id-to-field pairs here
 * match the @BindView annotations on the activity.
 */
package com.app.fitplus.ui.device;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

public class BaseDeviceBikeControlActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it is set to null by unbind, and that null is what marks
   * the binding as cleared.
   */
  private BaseDeviceBikeControlActivity target;

  public BaseDeviceBikeControlActivity_ViewBinding(BaseDeviceBikeControlActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set, or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public BaseDeviceBikeControlActivity_ViewBinding(BaseDeviceBikeControlActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent under source or the view is not of the given class;
    // the quoted field description names the field in that error.
    target.progressBarCalorie = Utils.findRequiredViewAsType(source, R.id.progress_bar_calorie, "field 'progressBarCalorie'", ProgressBar.class);
    target.tvCalorieData = Utils.findRequiredViewAsType(source, R.id.tv_calorie_data, "field 'tvCalorieData'", TextView.class);
    target.tvTimeTracker = Utils.findRequiredViewAsType(source, R.id.tv_time_tracker, "field 'tvTimeTracker'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance_data, "field 'tvDistance'", TextView.class);
    target.tvDistanceUnit = Utils.findRequiredViewAsType(source, R.id.tv_distance_unit, "field 'tvDistanceUnit'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_bit_data, "field 'tvHeartRate'", TextView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed_data, "field 'tvSpeed'", TextView.class);
    target.linearIncline = Utils.findRequiredViewAsType(source, R.id.linear_incline, "field 'linearIncline'", LinearLayout.class);
    target.cRippleInclinePlus = Utils.findRequiredViewAsType(source, R.id.circle_ripple_incline_plus, "field 'cRippleInclinePlus'", CircleRippleLayout.class);
    target.cRippleInclineMinus = Utils.findRequiredViewAsType(source, R.id.circle_ripple_incline_minus, "field 'cRippleInclineMinus'", CircleRippleLayout.class);
    target.cRipplePause = Utils.findRequiredViewAsType(source, R.id.circle_ripple__pause, "field 'cRipplePause'", Button.class);
    target.tvStartStop = Utils.findRequiredViewAsType(source, R.id.tv_start_stop, "field 'tvStartStop'", Button.class);
    target.linearSpeed = Utils.findRequiredViewAsType(source, R.id.linear_speed, "field 'linearSpeed'", LinearLayout.class);
    target.cRippleSpeedPlus = Utils.findRequiredViewAsType(source, R.id.circle_ripple_speed_plus, "field 'cRippleSpeedPlus'", CircleRippleLayout.class);
    target.cRippleSpeedMinus = Utils.findRequiredViewAsType(source, R.id.circle_ripple_speed_minus, "field 'cRippleSpeedMinus'", CircleRippleLayout.class);
    target.textViewInclineValue = Utils.findRequiredViewAsType(source, R.id.incline_target, "field 'textViewInclineValue'", TextView.class);
    target.clInclineUpDown = Utils.findRequiredViewAsType(source, R.id.cl_incline_up_down, "field 'clInclineUpDown'", ConstraintLayout.class);
    // The cl_speed_up_down id is bound as a CardView, so that layout element must be a CardView or
    // a subclass of it.
    target.cardViewSpeedDown = Utils.findRequiredViewAsType(source, R.id.cl_speed_up_down, "field 'cardViewSpeedDown'", CardView.class);
    target.linearLayoutIncline = Utils.findRequiredViewAsType(source, R.id.ll_incline, "field 'linearLayoutIncline'", ConstraintLayout.class);
    target.checkBoxMicOnOff = Utils.findRequiredViewAsType(source, R.id.checkBoxOnOff, "field 'checkBoxMicOnOff'", CheckBox.class);
  }

  @Override
  public void unbind() {
    BaseDeviceBikeControlActivity target = this.target;
    // A second unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field on the activity is null, so any code that touches them must run
    // before unbind.
    target.progressBarCalorie = null;
    target.tvCalorieData = null;
    target.tvTimeTracker = null;
    target.tvDistance = null;
    target.tvDistanceUnit = null;
    target.tvHeartRate = null;
    target.tvSpeed = null;
    target.linearIncline = null;
    target.cRippleInclinePlus = null;
    target.cRippleInclineMinus = null;
    target.cRipplePause = null;
    target.tvStartStop = null;
    target.linearSpeed = null;
    target.cRippleSpeedPlus = null;
    target.cRippleSpeedMinus = null;
    target.textViewInclineValue = null;
    target.clInclineUpDown = null;
    target.cardViewSpeedDown = null;
    target.linearLayoutIncline = null;
    target.checkBoxMicOnOff = null;
  }
}
