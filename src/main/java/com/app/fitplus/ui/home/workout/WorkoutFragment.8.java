package com.app.fitplus.ui.home.workout;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.device.band.activities.BandActivityModeActivity;
import com.app.fitplus.ui.device.band.activities.RecordTimingActivity;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;
import com.app.fitplus.ui.device.weight.activities.IntroWeighActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.workout.graph.GraphActivity;
import com.app.fitplus.ui.home.workout.graph.heart_rate.HeartRateGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_spin_bike.SpinBikeGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_treadmills.HomeTreadmillsGraphActivity;
import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetBloodPressureRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetHeartRateRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetSleepRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightRecordActivityNew;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.perf.metrics.Trace;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;

/**
 * Workout tab of the home screen. It shows the latest health values and routes each card or add
 * icon to its graph or record screen. Several screens are seeded with the value currently
 * displayed on the card.
 */
public class WorkoutFragment extends BaseFragment implements APICallHandler {


    @BindView(R.id.tv_pulse_value)
    TextView textViewPulseValue;
    @BindView(R.id.tv_bp_value)
    TextView textViewBpValue;
    @BindView(R.id.tv_weight_value)
    TextView textViewWeightValue;
    @BindView(R.id.tv_water_value)
    TextView textViewWaterValue;
    @BindView(R.id.iv_pulse_add)
    ImageView imageViewPulseAdd;
    @BindView(R.id.iv_weight_add)
    ImageView imageViewWeightAdd;
    @BindView(R.id.iv_bp_add)
    ImageView imageViewBpAdd;
    @BindView(R.id.iv_water_add)
    ImageView imageViewWaterAdd;
    @BindView(R.id.cl_pulse_item)
    ConstraintLayout clPulseItem;
    @BindView(R.id.cl_water_item)
    ConstraintLayout clWaterItem;
    @BindView(R.id.cl_weight_item)
    ConstraintLayout clWeightItem;
    @BindView(R.id.cl_bp_item)
    ConstraintLayout clBpItem;
    @BindView(R.id.card_exercise)
    CardView cardExercise;
    @BindView(R.id.card_distance)
    CardView cardDistance;
    @BindView(R.id.cardDisSpeedTime)
    CardView cardDisSpeedTime;
    @BindView(R.id.clHeaderCoins)
    ConstraintLayout clHeaderCoins;
    @BindView(R.id.imageViewDrawer)
    AppCompatImageView imageViewDrawer;

    @BindView(R.id.imageViewAddActivity)
    AppCompatImageView imageViewAddActivity;
    @BindView(R.id.iv_sleep_add)
    ImageView imageViewSleepAdd;
    @BindView(R.id.cl_sleep_item)
    ConstraintLayout clSleepItem;

    @BindView(R.id.cardTreadmill)
    CardView cardTreadmill;

    @BindView(R.id.cl_steps_item)
    ConstraintLayout clStepsItem;

    @BindView(R.id.cl_calories_item)
    ConstraintLayout clCaloriesItem;

    @BindView(R.id.imageViewWeightMachine)
    ImageView imageViewWeightMachine;
    @BindView(R.id.rlWeightMachine)
    RelativeLayout rlWeightMachine;

    /**
     * Gates the spin-bike and treadmill cards. Both stay inert while this is null or has an empty
     * _id.
     */
    private DeviceInfo deviceInfoSpinBike;

    private boolean onBlockAutoSync;
    private FirebaseAnalytics firebaseAnalytics;


    /**
     * Wires every card and icon. Each handler reads the values straight from the bound TextViews,
     * so it must run after the views are bound.
     */
    private void setClickListeners() {

        rlWeightMachine.setOnClickListener(view -> {
            // The trace spans from the tap until the chosen launch call returns.
            Trace myTraceWeightScale = AppUtil.startTrace(getString(R.string.trace_text_weight_scale));;
            AppUtil.preventTwoClick(view);
            // The intro screen is opened until its shown-flag is set. After that the tap goes
            // straight to a machine.
            if (!PreferenceKeeper.getInstance().isWeightMachineIntroShown()) {
                activity.launchActivity(IntroWeighActivity.class);
            } else {
                // reopen the last used weight machine, or let the user choose one
                String lastWeightMachineMac = PreferenceKeeper.getInstance().getLastWeightMachineMac();
                // A stored MAC opens that machine's control screen under the "mac_address" key. An
                // empty or null MAC sends the user to pick a device instead.
                if (!TextUtils.isEmpty(lastWeightMachineMac)) {
                    Bundle weightMachineBundle = new Bundle();
                    weightMachineBundle.putString("mac_address", lastWeightMachineMac);
                    activity.launchActivity(WeightMachineControlActivity.class, weightMachineBundle);
                } else {
                    activity.launchActivity(ChooseWeightDeviceActivity.class);
                }
            }
            AppUtil.stopTrace(myTraceWeightScale);
        });
        // The icon repeats the row's logic exactly, so both entry points behave the same. A change
        // to one needs the same change in the other.
        imageViewWeightMachine.setOnClickListener(view -> {
            Trace myTraceWeightScale = AppUtil.startTrace(getString(R.string.trace_text_weight_scale));;
            AppUtil.preventTwoClick(view);
            if (!PreferenceKeeper.getInstance().isWeightMachineIntroShown()) {
                activity.launchActivity(IntroWeighActivity.class);
            } else {
                // reopen the last used weight machine, or let the user choose one
                String lastWeightMachineMac = PreferenceKeeper.getInstance().getLastWeightMachineMac();
                if (!TextUtils.isEmpty(lastWeightMachineMac)) {
                    Bundle weightMachineBundle = new Bundle();
                    weightMachineBundle.putString("mac_address", lastWeightMachineMac);
                    activity.launchActivity(WeightMachineControlActivity.class, weightMachineBundle);
                } else {
                    activity.launchActivity(ChooseWeightDeviceActivity.class);
                }
            }
            AppUtil.stopTrace(myTraceWeightScale);
        });
        imageViewDrawer.setOnClickListener(view -> {
            // Opening the drawer is skipped when the fragment has no host activity.
            if (activity != null) {
                ((HomeActivity) activity).openDrawer();
            }
        });

        clHeaderCoins.setOnClickListener(view -> {
                    ((HomeActivity) activity).viewPagerHome.setCurrentItem(4);

                }
        );

        cardDisSpeedTime.setOnClickListener(view -> {
            // The spin-bike graph opens only when a spin-bike device with a non-empty _id is
            // known. Otherwise the tap does nothing and no analytics event is logged.
            if (deviceInfoSpinBike != null && !TextUtils.isEmpty(deviceInfoSpinBike._id)) {
                AppUtil.preventTwoClick(view);
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                // Analytics is optional here. When firebaseAnalytics is not set, the event is
                // skipped but navigation still happens.
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_dis_speed_time_card), analyticsBundle);
                }
                // Every listener that opens another screen clears onBlockAutoSync before
                // launching. The weight-machine and drawer/coins taps leave it unchanged.
                onBlockAutoSync = false;
                Bundle bundleSpinBike = new Bundle();
                // "graph_position" and "graph_idnex" always carry the same value for a card. Steps
                // 0, calories 2, weight 3, blood pressure 4, sleep 5, water 6, distance, spin bike
                // and treadmill 7, heart rate 8. Keys are matched by exact spelling, so
                // "graph_idnex" must stay as written.
                bundleSpinBike.putInt("graph_position", 7);
                bundleSpinBike.putString("title", getString(R.string.text_spin_bike_graph_title));
                bundleSpinBike.putString("unit_text", "km");
                bundleSpinBike.putInt("graph_idnex", 7);
                activity.launchActivity(SpinBikeGraphActivity.class, bundleSpinBike);
            }
        });

        cardTreadmill.setOnClickListener(view -> {
            // The treadmill card uses the same spin-bike device gate as the distance/speed/time
            // card and logs the same analytics event name. The two taps cannot be told apart in
            // analytics.
            if (deviceInfoSpinBike != null && !TextUtils.isEmpty(deviceInfoSpinBike._id)) {
                AppUtil.preventTwoClick(view);
                Bundle analyticsBundle = new Bundle();
                analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_dis_speed_time_card), analyticsBundle);
                }
                onBlockAutoSync = false;
                Bundle bundleTreadmill = new Bundle();
                bundleTreadmill.putInt("graph_position", 7);
                bundleTreadmill.putString("title", getString(R.string.text_home_treadmill));
                bundleTreadmill.putString("unit_text", "km");
                bundleTreadmill.putInt("graph_idnex", 7);
                activity.launchActivity(HomeTreadmillsGraphActivity.class, bundleTreadmill);
            }
        });

        clStepsItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_steps_card), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 0);
            bundle.putString("title", getString(R.string.steps));
            bundle.putString("unit_text", getString(R.string.steps_small));
            bundle.putInt("graph_idnex", 0);
            activity.launchActivity(GraphActivity.class, bundle);
        });
        cardDistance.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_distance_card), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 7);
            bundle.putString("title", getString(R.string.distance));
            bundle.putString("unit_text", "km");
            bundle.putInt("graph_idnex", 7);
            activity.launchActivity(GraphActivity.class, bundle);
        });
        cardExercise.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            onBlockAutoSync = false;
            // The exercise card opens the timing screen with no bundle and logs no analytics
            // event.
            activity.launchActivity(RecordTimingActivity.class);
        });

        imageViewAddActivity.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Trace myTraceAddActivityBand = AppUtil.startTrace(activity.getString(R.string.trace_text_add_activity_band));
            // Local health data is deleted before the connection check. It is cleared on every
            // tap, including when the band is not connected and only the snackbar is shown.
            LocalDataManager.deleteAllHealthDbData();
            // Band activity modes open only while the BLE manager reports a connection. Otherwise
            // the user is told the band is not bound.
            if (BLEManager.isConnected()) {
                AppUtil.preventTwoClick(view);
                onBlockAutoSync = false;
                Bundle pariedDeviceBundle = new Bundle();
                activity.launchActivity(BandActivityModeActivity.class, pariedDeviceBundle);
            } else {
                activity.showSnackbar(activity.getString(R.string.text_band_not_bind));
            }
            // The trace is stopped on both branches, after the launch or after the snackbar.
            AppUtil.stopTrace(myTraceAddActivityBand);
        });

        clCaloriesItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_calories_card), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 2);
            bundle.putString("title", getString(R.string.calorie_txt));
            bundle.putString("unit_text", getString(R.string.cal));
            bundle.putInt("graph_idnex", 2);
            activity.launchActivity(GraphActivity.class, bundle);
        });

        clPulseItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_pulse), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 8);
            bundle.putString("title", getString(R.string.heart_rate));
            bundle.putString("unit_text", getString(R.string.bpm));
            bundle.putInt("graph_idnex", 8);
            int heartRate = 0;
            // Heart rate defaults to 0 when the text is empty or the no-data string. A shown "72"
            // is passed as 72.
            if (!textViewPulseValue.getText().equals("") && !textViewPulseValue.getText().equals(getString(R.string.no_data))) {
                heartRate = Integer.parseInt(textViewPulseValue.getText().toString());
            }
            bundle.putInt("heartrate", heartRate);
            activity.launchActivity(HeartRateGraphActivity.class, bundle);
        });

        clSleepItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_sleep), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 5);
            bundle.putString("title", getString(R.string.sleep));
            bundle.putString("unit_text", getString(R.string.hrs));
            bundle.putInt("graph_idnex", 5);
            activity.launchActivity(GraphActivity.class, bundle);
        });

        clWeightItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_Weight), analyticsBundle);
            }
            onBlockAutoSync = false;
            float weight = 0f;
            // Weight defaults to 0f for empty or no-data text. A shown "72.5" is passed as 72.5f.
            if (!textViewWeightValue.getText().equals("") && !textViewWeightValue.getText().equals(getString(R.string.no_data))) {
                weight = Float.parseFloat(textViewWeightValue.getText().toString());
            }
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 3);
            bundle.putString("title", getString(R.string.weight));
            bundle.putString("unit_text", getString(R.string.kg_));
            bundle.putInt("graph_idnex", 3);
            bundle.putFloat("weight", weight);
            activity.launchActivity(WeightGraphActivity.class, bundle);
        });
        clWaterItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_water), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 6);
            bundle.putString("title", getString(R.string.water_in_take));
            bundle.putString("unit_text", getString(R.string.glasses));
            bundle.putInt("graph_idnex", 6);
            // The "water" key is added only when a number is shown, e.g. "8 " gives 8. With no
            // data the key is left out rather than set to 0, unlike heart rate and weight.
            if (!TextUtils.isEmpty(textViewWaterValue.getText().toString()) &&
                    !textViewWaterValue.getText().toString().equals(getString(R.string.no_data))) {
                int glassValue = Integer.parseInt(textViewWaterValue.getText().toString().trim());
                bundle.putInt("water", glassValue);
            }
            activity.launchActivity(GraphActivity.class, bundle);
        });
        clBpItem.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_bp), analyticsBundle);
            }
            onBlockAutoSync = false;
            int b1 = 0, b2 = 0;
            // b1 and b2 stay 0 when the text is the no-data string. With empty text the split
            // yields one empty part, and the inner checks skip both parses, so both also stay 0.
            if (!textViewBpValue.getText().equals(getString(R.string.no_data))) {
                // value is shown as "systolic/diastolic"
                String bp = textViewBpValue.getText().toString();
                // Splitting on the escaped slash turns "120 / 80" into "120 " and " 80". Trimming
                // and dropping spaces then gives b1 = 120 and b2 = 80.
                String[] bpSeparation = bp.split("\\/");
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b1 = Integer.parseInt(bpSeparation[0].trim().replace(" ", ""));
                }
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b2 = Integer.parseInt(bpSeparation[1].trim().replace(" ", ""));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", 4);
            bundle.putString("title", getString(R.string.blood_pressure));
            bundle.putString("unit_text", getString(R.string.mmHg));
            bundle.putInt("graph_idnex", 4);
            bundle.putInt("b1", b1);
            bundle.putInt("b2", b2);
            activity.launchActivity(GraphActivity.class, bundle);
        });

        imageViewPulseAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_record_pulse), analyticsBundle);
            }
            onBlockAutoSync = false;
            // The shown pulse seeds the record screen and falls back to 0 when nothing is shown.
            int value = 0;
            if (!textViewPulseValue.getText().equals("") && !textViewPulseValue.getText().equals(getString(R.string.no_data))) {
                value = Integer.parseInt(textViewPulseValue.getText().toString());
            }
            Bundle heartRateBundle = new Bundle();
            heartRateBundle.putInt("heartrate", value);
            activity.launchActivity(SetHeartRateRecordActivity.class, heartRateBundle);
        });

        imageViewSleepAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_record_sleep), analyticsBundle);
            }
            onBlockAutoSync = false;
            // The sleep record screen is opened without a prefilled value.
            activity.launchActivity(SetSleepRecordActivity.class);
        });

        imageViewWeightAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_on_record_weight), analyticsBundle);
            }
            onBlockAutoSync = false;
            // The last shown weight seeds the record screen, e.g. "72.5" gives 72.5f. Empty or
            // no-data text gives 0f.
            float lastWeight = 0f;
            if (!textViewWeightValue.getText().equals("") && !textViewWeightValue.getText().equals(getString(R.string.no_data))) {
                lastWeight = Float.parseFloat(textViewWeightValue.getText().toString());
            }
            Bundle weightBundle = new Bundle();
            weightBundle.putFloat("weight", lastWeight);
            activity.launchActivity(SetWeightRecordActivityNew.class, weightBundle);
        });

        imageViewBpAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_record_bp), analyticsBundle);
            }
            onBlockAutoSync = false;
            int b1 = 0, b2 = 0;
            if (!textViewBpValue.getText().equals(getString(R.string.no_data))) {
                // value is shown as "systolic/diastolic"
                String bp = textViewBpValue.getText().toString();
                // Same split as the blood-pressure card: "120/80" gives b1 = 120 and b2 = 80, and
                // both stay 0 for empty or no-data text.
                String[] bpSeparation = bp.split("\\/");
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b1 = Integer.parseInt(bpSeparation[0].trim().replace(" ", ""));
                }
                if (!TextUtils.isEmpty(textViewBpValue.getText().toString()) && !textViewBpValue.getText().equals(getString(R.string.no_data))) {
                    b2 = Integer.parseInt(bpSeparation[1].trim().replace(" ", ""));
                }
            }
            Bundle bundle = new Bundle();
            bundle.putInt("b1", b1);
            bundle.putInt("b2", b2);
            activity.launchActivity(SetBloodPressureRecordActivity.class, bundle);
        });

        imageViewWaterAdd.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle analyticsBundle = new Bundle();
            analyticsBundle.putString(activity.getString(R.string.analytics_class_name), WorkoutFragment.class.getSimpleName());
            if (firebaseAnalytics != null) {
                firebaseAnalytics.logEvent(activity.getString(R.string.analytics_click_add_water), analyticsBundle);
            }
            onBlockAutoSync = false;
            Bundle bundle = new Bundle();
            // As on the water card, "water" is added only when a glass count is shown and is
            // otherwise absent from the bundle.
            if (!TextUtils.isEmpty(textViewWaterValue.getText().toString()) && !textViewWaterValue.getText().toString().equals(getString(R.string.no_data))) {
                int glassValue = Integer.parseInt(textViewWaterValue.getText().toString().trim());
                bundle.putInt("water", glassValue);
            }
            activity.launchActivity(SetWaterRecordActivity.class, bundle);
        });
    }


}
