/*
 * Lets the user pick a daily steps goal from a scrolling list and send it. onCreate reads the
 * stored Target, builds entries over 0 to 20300 in steps of 100, and has AppUtil lay out the
 * picker at an index derived from the stored steps. Each pick comes back through onSelectedItem. A
 * click on the set view sends the picked value through updateTarget, and onTargetDone copies that
 * value into the stored Target and closes the screen.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.util.Log;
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

public class SetStepsTargetActivity extends BaseTargetActivity implements OnTargetSelection {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;

    /**
     * Id of the stored Target, or null when none is stored.
     */
    private String targetId;
    /**
     * Value sent on save; it stays 0 if no Target is stored and nothing is picked.
     */
    private double stepsData;
    private List<TargetSetModel> dateModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Target target = PreferenceKeeper.getInstance().getTarget();
        // Start index used when no Target is stored or when the derived index is 1 or less.
        int index = 2;
        if (target != null) {
            targetId = target._id;
            // The int cast applies before the integer division. For example, 5000 steps gives 50 +
            // 1 = 51; 150 gives 2; 50 gives 1, which the next check raises to 2.
            index = (int) target.steps / 100 + 1;
            Log.i("EEEEEEEEE", "DATA : " + index);
            if (index <= 1) {
                index = 2;
            }

            // A stored goal of zero is sent as 100 unless the user picks another value.
            if (target.steps == 0) {
                stepsData = 100;
            } else {
                stepsData = target.steps;
            }
        }


        dateModels = AppUtil.getTargetData(0, 20300, 100);

        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels, tvSelected, index, this);
    }

    @Override
    public void onSelectedItem(double value) {
        stepsData = value;
    }

    @OnClick(R.id.rv_set_steps)
    public void onSetSteps() {
        updateTarget(targetId,
                null, stepsData, null, null, null, null,
                null, null, null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_step_target;
    }

    @Override
    public void onTargetDone() {
        Target target = PreferenceKeeper.getInstance().getTarget();
        // Writes the sent value into the stored Target, so later reads see the new goal without
        // another fetch.
        target.steps = stepsData;
        PreferenceKeeper.getInstance().saveTarget(target);

        finish();
    }
}
