/*
 * Binds views from a device-control activity's layout to that activity's fields, and later clears
 * those fields again. The constructor looks up each view by resource id under a root view, casts
 * it to the declared type, and stores it on the target. Calling unbind nulls the same fields and
 * drops the target reference. Binding must happen before unbind, and each binding can be unbound
 * only once.
 */
package com.app.fitplus.ui.device;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.CircleRippleLayout;

public class BaseDeviceControlActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value marks the bindings as already cleared.
     */
    private BaseDeviceControlActivity target;

    /**
     * Searches from the window's decor view, so an id anywhere in the activity's content is found.
     * The content view must already be set, or the required lookups below throw.
     */
    public BaseDeviceControlActivity_ViewBinding(BaseDeviceControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each ButterKnife lookup throws an IllegalStateException if the id is missing or the view has
     * another type, and the quoted text names the field in that message. A failure stops binding
     * at that view, so the fields after it stay unset.
     */
    public BaseDeviceControlActivity_ViewBinding(BaseDeviceControlActivity target, View source) {
        this.target = target;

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
        // Bound as a plain Button, unlike the CircleRippleLayout controls around it.
        target.cRipplePause = Utils.findRequiredViewAsType(source, R.id.circle_ripple__pause, "field 'cRipplePause'", Button.class);
        target.tvStartStop = Utils.findRequiredViewAsType(source, R.id.tv_start_stop, "field 'tvStartStop'", Button.class);
        target.linearSpeed = Utils.findRequiredViewAsType(source, R.id.linear_speed, "field 'linearSpeed'", LinearLayout.class);
        target.cRippleSpeedPlus = Utils.findRequiredViewAsType(source, R.id.circle_ripple_speed_plus, "field 'cRippleSpeedPlus'", CircleRippleLayout.class);
        target.checkBoxMicOnOff = Utils.findRequiredViewAsType(source, R.id.checkBoxOnOff, "field 'checkBoxMicOnOff'", CheckBox.class);
        target.cRippleSpeedMinus = Utils.findRequiredViewAsType(source, R.id.circle_ripple_speed_minus, "field 'cRippleSpeedMinus'", CircleRippleLayout.class);
        target.textViewInclineValue = Utils.findRequiredViewAsType(source, R.id.incline_target, "field 'textViewInclineValue'", TextView.class);
        target.clInclineUpDown = Utils.findRequiredViewAsType(source, R.id.cl_incline_up_down, "field 'clInclineUpDown'", ConstraintLayout.class);
        // The cl_speed_up_down element must be a CardView in the layout, whatever its id prefix
        // suggests, or this cast fails.
        target.cardViewSpeedDown = Utils.findRequiredViewAsType(source, R.id.cl_speed_up_down, "field 'cardViewSpeedDown'", CardView.class);

        // Speed buttons and button containers
        target.buttonSpeedByTwo = Utils.findRequiredViewAsType(source, R.id.button_speed_up_by_two, "field 'buttonSpeedByTwo'", AppCompatButton.class);
        // This id has no "by" in it, unlike its siblings, and it must match the layout exactly.
        target.buttonSpeedByFour = Utils.findRequiredViewAsType(source, R.id.button_speed_up_four, "field 'buttonSpeedByFour'", AppCompatButton.class);
        target.buttonSpeedBySix = Utils.findRequiredViewAsType(source, R.id.button_speed_up_by_six, "field 'buttonSpeedBySix'", AppCompatButton.class);
        target.buttonSpeedByEight = Utils.findRequiredViewAsType(source, R.id.button_speed_up_by_eight, "field 'buttonSpeedByEight'", AppCompatButton.class);
        // Typed as ConstraintLayout, so the ll_incline element must be a ConstraintLayout rather
        // than a LinearLayout.
        target.linearLayoutIncline = Utils.findRequiredViewAsType(source, R.id.ll_incline, "field 'linearLayoutIncline'", ConstraintLayout.class);
        target.clInclineButtonsContainer = Utils.findRequiredViewAsType(source, R.id.clInclineButtonsContainer, "field 'clInclineButtonsContainer'", ConstraintLayout.class);
        target.clSpeedButtonContainer = Utils.findRequiredViewAsType(source, R.id.clSpeedButtonContainer, "field 'clSpeedButtonContainer'", ConstraintLayout.class);

        // Incline buttons
        target.buttonInclineByTwo = Utils.findRequiredViewAsType(source, R.id.button_incline_up_by_two, "field 'buttonInclineByTwo'", AppCompatButton.class);
        target.buttonInclineByFour = Utils.findRequiredViewAsType(source, R.id.button_incline_up_by_four, "field 'buttonInclineByFour'", AppCompatButton.class);
        target.buttonInclineBySix = Utils.findRequiredViewAsType(source, R.id.button_incline_up_by_six, "field 'buttonInclineBySix'", AppCompatButton.class);
        target.buttonInclineByEight = Utils.findRequiredViewAsType(source, R.id.button_incline_up_by_eight, "field 'buttonInclineByEight'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        // Copies the reference to a local so the clearing below can still reach the activity after
        // the field is nulled.
        BaseDeviceControlActivity target = this.target;
        // A second call fails loudly instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the reference before the fields, so any later call hits the check above.
        this.target = null;

        // Dropping these references lets the activity's views be collected. Code that reads these
        // fields after unbind sees null.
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
        target.checkBoxMicOnOff = null;
        target.cRippleSpeedMinus = null;
        target.textViewInclineValue = null;
        target.clInclineUpDown = null;
        target.cardViewSpeedDown = null;

        // Speed buttons and button containers
        target.buttonSpeedByTwo = null;
        target.buttonSpeedByFour = null;
        target.buttonSpeedBySix = null;
        target.buttonSpeedByEight = null;
        target.linearLayoutIncline = null;
        target.clInclineButtonsContainer = null;
        target.clSpeedButtonContainer = null;

        // Incline buttons
        target.buttonInclineByTwo = null;
        // The nulling list must mirror the constructor's field list, so a field added there needs
        // a matching line here.
        target.buttonInclineByFour = null;
        target.buttonInclineBySix = null;
        target.buttonInclineByEight = null;
    }
}
