/*
 * Base screen for a bike workout session: it inflates the bike controller layout, binds its
 * readout and control views, keeps the display awake, and sends a finished workout to the server
 * through GraphUtils with itself as the callback. The class is abstract, and its bound fields are
 * public so subclasses can update the readouts and call addExercise when a session ends. A
 * successful ADD_EXERCISE result with data is stored locally after a two-second delay and turns on
 * auto-sync. Each ADD_EXERCISE result and each failure ends by hiding the progress bar and
 * finishing the activity.
 */
package com.app.fitplus.ui.device;

import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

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

public abstract class BaseDeviceBikeControlActivity extends BaseActivity implements APICallHandler {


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
     * Created in onCreate, which runs on the main thread, so delayed work posted through it also
     * runs there; it stays null until onCreate.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because binding searches the window's
        // views for every bound id.
        setContentView(R.layout.activity_fitstar_bike_controller);
        ButterKnife.bind(this);
        handler = new Handler();
        // Keeps the display from sleeping for as long as this window is visible during the
        // workout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Forwards the session totals to GraphUtils.addExercise under ADD_EXERCISE, passing null for
     * the slots this screen does not fill and this activity as the handler, so the outcome arrives
     * in onSuccess or onFailure; the boolean comes straight from GraphUtils.
     */
    public boolean addExercise(String caloriesBurned, Double avgSpeed, Double duration, Double avgHeartRate, Double maxHeartRate, Double distanceCovered,
                               Double rpe, Double peakSpeed, Double avgIncline) {
        return GraphUtils.addExercise(APIType.ADD_EXERCISE, caloriesBurned, avgSpeed, duration, avgHeartRate, maxHeartRate, distanceCovered,
                rpe, peakSpeed, null, null, avgIncline, null, null, null, this);
    }


    @Override
    public void onSuccess(final APIType apiType, Object data) {
        if (apiType == APIType.ADD_EXERCISE) {
            if (data != null) {
                if (handler != null) {
                    // After 2000 ms the returned Exercise is inserted into the local database and
                    // auto-sync is enabled before the screen closes; data must be an Exercise
                    // here, or the cast throws when the delayed task runs.
                    handler.postDelayed(() -> {
                        DBManager.insert((Exercise) data);
                        PreferenceKeeper.getInstance().setShouldAutoSync(true);
                        hideProgressBar();
                        finish();
                    }, 2000);
                } else {
                    // Without a handler nothing is stored locally; the screen only closes.
                    hideProgressBar();
                    finish();
                }
            } else {
                hideProgressBar();
                finish();
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // Any failure, whatever its apiType, shows the error message and closes the screen; errors
        // must be non-null, because its message field is read directly.
        showSnackbar(errors.errorMessage);
        hideProgressBar();
        finish();
    }

}
