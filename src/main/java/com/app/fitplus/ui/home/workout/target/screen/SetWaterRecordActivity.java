/*
 * Records units of water taken today against a water goal. onCreate fills the counters from the
 * "water" extra and the stored Target's waterIntake, then calls showTodayDataUI(0). Today's
 * entries arriving through setRecordOnSwipe refill the same counters. The plus and minus views
 * move a working count, and the bottom view sends only the difference from the day's starting
 * count through addExercise; onAddRecordDone closes the screen. Each setWaterSwipe call resets
 * both counts to the given starting value.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.LinkedHashMap;
import java.util.List;

public class SetWaterRecordActivity extends BaseRecordActivitySec implements APICallHandler {
    @BindView(R.id.tv_target_progress)
    TextView tvTargetProgress;
    @BindView(R.id.tv_water_target)
    TextView tvWaterTarget;
    @BindView(R.id.tv_water_take)
    TextView tvWaterTake;
    @BindView(R.id.tv_water_record)
    TextView tvWaterRecord;
    @BindView(R.id.progress_limit)
    ProgressBar progressBarWater;

    @BindView(R.id.tv_today)
    TextView tvToday;

    /**
     * Goal last passed to setWaterSwipe.
     */
    private double waterTarget;
    /**
     * Working count shown in both text views and the progress bar.
     */
    private int waterIntakeApi;
    /**
     * Count at the last setWaterSwipe call; minus cannot go below it.
     */
    private int waterLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(getString(R.string.record_water));

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            int water = bundle.getInt("water");
            Target target = PreferenceKeeper.getInstance().getTarget();
            if (target != null) {
                // Skipped when no Target is stored, so the views stay empty until setRecordOnSwipe
                // fills them.
                setWaterSwipe(water, target.waterIntake);
            }
        }

        showTodayDataUI(0);
    }

    private void setWaterSwipe(int waterToday, double targetWaterIntake) {
        // A zero goal falls back to the stored Target's waterIntake.
        if (targetWaterIntake == 0) {
            targetWaterIntake = PreferenceKeeper.getInstance().getTarget().waterIntake;
        }

        waterTarget = targetWaterIntake;
        waterLabel = waterToday;
        waterIntakeApi = waterToday;

        // The goal is truncated to int, so 8.5 gives a bar maximum of 8.
        progressBarWater.setMax((int) targetWaterIntake);

        tvWaterTake.setText(String.valueOf(waterToday));
        tvWaterRecord.setText(String.valueOf(waterToday));
        progressBarWater.setProgress(waterToday);

        tvWaterTarget.setText("/" + String.valueOf((int) targetWaterIntake));
        tvTargetProgress.setText(String.valueOf((int) targetWaterIntake));
    }

    @OnClick(R.id.iv_water_minus)
    public void onClickWaterMinus() {
        // Minus only undoes additions made on this screen. For example, starting at 3 and tapping
        // plus twice gives 5, and minus then works twice and stops at 3.
        if (waterIntakeApi != waterLabel) {
            waterIntakeApi = waterIntakeApi - 1;
            tvWaterTake.setText(String.valueOf(waterIntakeApi));
            tvWaterRecord.setText(String.valueOf(waterIntakeApi));
            progressBarWater.setProgress(waterIntakeApi);
        }
    }

    @OnClick(R.id.iv_water_plus)
    public void onClickWaterPlus() {
        waterIntakeApi = waterIntakeApi + 1;

        tvWaterTake.setText(String.valueOf(waterIntakeApi));
        tvWaterRecord.setText(String.valueOf(waterIntakeApi));
        progressBarWater.setProgress(waterIntakeApi);
    }

    @OnClick(R.id.bottom_layout)
    public void setRecord() {
        // Only the sixth argument is filled. It is the amount added on this screen, so a start of
        // 3 and a current count of 5 sends 2.0.
        addExercise(null, null, null,
                null, null, Double.parseDouble(String.valueOf(Math.abs(waterIntakeApi - waterLabel))),
                null, null, null, null,
                null, null, null);
    }

    @Override
    public void onAddRecordDone(Exercise exercise) {
        finish();
    }

    @Override
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> linkedHashMap) {
        // Both values start at 0, so a null map or missing list shows 0 taken and falls back to
        // the stored goal.
        double todayWater = 0;
        double targetWater = 0;

        if (linkedHashMap != null) {
            // water entries are stored under key 6
            List<GraphRootModel> waterList = linkedHashMap.get(6);
            if (waterList != null) {
                // Adds achieved across every non-null entry to give the day's total.
                for (GraphRootModel model : waterList) {
                    if (model != null) {
                        todayWater = todayWater + model.achieved;
                    }
                }

                // Scans from the end, so the last entry with a nonzero goal wins. For example,
                // goals 8 then 0 give 8.
                for (int i = waterList.size() - 1; i >= 0; i--) {
                    GraphRootModel model = waterList.get(i);
                    if (model != null && model.target != 0) {
                        targetWater = model.target;
                        break;
                    }
                }
            }
        }

        // Truncates the total, so 4.7 becomes 4, and makes it the new starting count.
        setWaterSwipe((int) todayWater, targetWater);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_water_record;
    }
}
