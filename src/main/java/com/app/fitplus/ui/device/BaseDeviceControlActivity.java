/*
 * Base screen for a device workout session on the activity_fitstar_controller layout. It binds the
 * live readouts, the incline and speed step controls, and two containers of preset incline and
 * speed buttons, then reports a finished workout to the server through GraphUtils with itself as
 * the callback. On a successful ADD_EXERCISE result with data it waits four seconds, stores the
 * returned Exercise locally and enables auto-sync. Other API types and any failure close the
 * screen at once after hiding the progress bar. Unlike the bike screen, it does not keep the
 * display awake.
 */
package com.app.fitplus.ui.device;

import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.view.CircleRippleLayout;

public abstract class BaseDeviceControlActivity extends BaseActivity implements APICallHandler {

    /**
     * All bound fields are public and are null until ButterKnife.bind runs in onCreate; a view
     * missing from the layout or of the wrong class makes that call throw.
     */
    @BindView(R.id.progress_bar_calorie)
    public ProgressBar progressBarCalorie;

    @BindView(R.id.tv_calorie_data)
    public TextView tvCalorieData;

    @BindView(R.id.tv_time_tracker)
    public TextView tvTimeTracker;

    @BindView(R.id.tv_distance_data)
    public TextView tvDistance;

    @BindView(R.id.tv_distance_unit)
    public TextView tvDistanceUnit;

    @BindView(R.id.tv_heart_bit_data)
    public TextView tvHeartRate;

    @BindView(R.id.tv_speed_data)
    public TextView tvSpeed;

    @BindView(R.id.linear_incline)
    public LinearLayout linearIncline;

    @BindView(R.id.circle_ripple_incline_plus)
    public CircleRippleLayout cRippleInclinePlus;

    @BindView(R.id.circle_ripple_incline_minus)
    public CircleRippleLayout cRippleInclineMinus;

    @BindView(R.id.circle_ripple__pause)
    public Button cRipplePause;

    @BindView(R.id.tv_start_stop)
    public Button tvStartStop;

    @BindView(R.id.linear_speed)
    public LinearLayout linearSpeed;

    @BindView(R.id.circle_ripple_speed_plus)
    public CircleRippleLayout cRippleSpeedPlus;

    @BindView(R.id.circle_ripple_speed_minus)
    public CircleRippleLayout cRippleSpeedMinus;

    @BindView(R.id.incline_target)
    public TextView textViewInclineValue;

    @BindView(R.id.cl_incline_up_down)
    public ConstraintLayout clInclineUpDown;

    @BindView(R.id.cl_speed_up_down)
    public CardView cardViewSpeedDown;

    @BindView(R.id.ll_incline)
    public ConstraintLayout linearLayoutIncline;
    @BindView(R.id.checkBoxOnOff)
    public CheckBox checkBoxMicOnOff;
    /**
     * Preset incline buttons whose ids name steps of two, four, six and eight; this class binds
     * them but attaches no action to them.
     */
    @BindView(R.id.button_incline_up_by_two)
    public AppCompatButton buttonInclineByTwo;
    @BindView(R.id.button_incline_up_by_four)
    public AppCompatButton buttonInclineByFour;
    @BindView(R.id.button_incline_up_by_six)
    public AppCompatButton buttonInclineBySix;
    @BindView(R.id.button_incline_up_by_eight)
    public AppCompatButton buttonInclineByEight;
    @BindView(R.id.button_speed_up_by_two)
    public AppCompatButton buttonSpeedByTwo;
    /**
     * This speed button's id is button_speed_up_four, without the "by" the other ids have, and it
     * must match the layout's id exactly as written.
     */
    @BindView(R.id.button_speed_up_four)
    public AppCompatButton buttonSpeedByFour;
    @BindView(R.id.button_speed_up_by_six)
    public AppCompatButton buttonSpeedBySix;
    @BindView(R.id.button_speed_up_by_eight)
    public AppCompatButton buttonSpeedByEight;
    @BindView(R.id.clInclineButtonsContainer)
    public ConstraintLayout clInclineButtonsContainer;
    @BindView(R.id.clSpeedButtonContainer)
    public ConstraintLayout clSpeedButtonContainer;

    /**
     * Created on the main thread in onCreate and used only to delay the post-save work in
     * onSuccess.
     */
    private Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // views for each bound id.
        setContentView(R.layout.activity_fitstar_controller);
        ButterKnife.bind(this);
        handler = new Handler();
    }

    /**
     * Forwards the totals to GraphUtils.addExercise under ADD_EXERCISE, with null in the slots
     * this screen leaves empty and this activity as the handler; the boolean result is returned
     * unchanged.
     */
    public boolean addExercise(String caloriesBurned, Double avgSpeed, Double duration, Double avgHeartRate, Double maxHeartRate, Double distanceCovered,
                                  Double rpe, Double averageIncline,
                               Double avgSpeedRunning) {
        return GraphUtils.addExercise(APIType.ADD_EXERCISE, caloriesBurned, avgSpeed, duration, avgHeartRate, maxHeartRate, distanceCovered,
                rpe, averageIncline, null, null, avgSpeedRunning, null, null, null, this);
    }


    @Override
    public void onSuccess(final APIType apiType, Object data) {
        if (apiType == APIType.ADD_EXERCISE) {
            if (data != null) {
                if (handler != null) {
                    // After 4000 ms the progress bar is hidden first, then the Exercise is
                    // inserted and auto-sync is enabled before finishing; data must be an
                    // Exercise, or the cast throws inside the delayed task.
                    handler.postDelayed(() -> {
                        hideProgressBar();
                        DBManager.insert((Exercise) data);
                        PreferenceKeeper.getInstance().setShouldAutoSync(true);
                        finish();
                    }, 4000);
                } else {
                    // With no handler yet, the result is not stored locally and the screen simply
                    // closes.
                    hideProgressBar();
                    finish();
                }
            }
        } else {
            // Any API type other than ADD_EXERCISE closes the screen at once without touching the
            // database.
            hideProgressBar();
            finish();
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // Every failure shows the error message and closes the screen; errors must be non-null,
        // because its message field is read directly.
        showSnackbar(errors.errorMessage);
        hideProgressBar();
        finish();
    }

}
