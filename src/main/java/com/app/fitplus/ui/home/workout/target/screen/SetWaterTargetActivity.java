/*
 * Lets the user pick a daily water goal from a scrolling list and send it. onCreate reads the
 * stored Target, builds entries over 0 to 23 in steps of 1, and has AppUtil show the picker at an
 * index derived from the stored waterIntake. Picks come back through onSelectedItem. A click on
 * the set view sends the picked value through updateTarget, and onTargetDone writes it into the
 * stored Target and finishes.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseTargetActivity;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.List;

public class SetWaterTargetActivity extends BaseTargetActivity implements OnTargetSelection {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;

    /**
     * Stays null when no Target is stored.
     */
    private String targetId;
    /**
     * Value sent on save; it stays 0 if nothing is stored or picked.
     */
    private double waterData;
    private List<TargetSetModel> dateModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Target target = PreferenceKeeper.getInstance().getTarget();
        // Fallback start index, also used when the derived index is 1 or less.
        int index = 2;
        if (target != null) {
            targetId = target._id;
            // The cast truncates before adding one. For example, 8 gives 9, 8.5 also gives 9, and
            // 0 gives 1, which is raised to 2.
            index = (int) target.waterIntake + 1;
            if (index <= 1) {
                index = 2;
            }
            // A zero goal is sent as 1 unless the user picks another value.
            if (target.waterIntake == 0) {
                waterData = 1;
            } else {
                waterData = target.waterIntake;
            }
        }

        dateModels = AppUtil.getTargetData(0, 23, 1);

        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels, tvSelected, index, this);
    }

    @Override
    public void onSelectedItem(double value) {
        waterData = value;
    }

    @OnClick(R.id.rv_set_water)
    public void onSetWater() {
        updateTarget(targetId,
                null, null, waterData, null, null, null,
                null, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_water_target;
    }

    @Override
    public void onTargetDone() {
        Target target = PreferenceKeeper.getInstance().getTarget();
        // Copies the sent value into the stored Target, so later reads see the new goal.
        target.waterIntake = waterData;
        PreferenceKeeper.getInstance().saveTarget(target);

        finish();
    }
}
