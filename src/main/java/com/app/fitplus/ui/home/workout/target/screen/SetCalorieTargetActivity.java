/*
 * Lets the user pick a burned-calorie target from a scrolling list and saves it. onCreate reads
 * the stored Target, derives the starting position from its burnedCalorie in steps of 50, and
 * builds the list with AppUtil.getTargetData(0, 20300, 50). onSelectedItem stores each pick in
 * burnedCalorie, and the set button sends that value through updateTarget. onTargetDone copies the
 * value into the stored Target and finishes.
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

public class SetCalorieTargetActivity extends BaseTargetActivity implements OnTargetSelection {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;

    @BindView(R.id.tv_selected)
    TextView tvSelected;

    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;


    private List<TargetSetModel> dateModels = new ArrayList<>();
    private String targetId;
    /**
     * Boxed, so it stays null until onSelectedItem first runs.
     */
    private Double burnedCalorie;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Target target = PreferenceKeeper.getInstance().getTarget();
        // Without a stored target, pos stays 0 and is not raised.
        int pos = 0;
        if (target != null) {
            targetId = target._id;
            // For example, 500 gives 500 / 50 + 1 = 11. Any value under 50 gives 1, which is
            // raised to 2.
            pos = ((int) target.burnedCalorie) / 50 + 1;
            if (pos <= 1) pos = 2;
        }
        dateModels = AppUtil.getTargetData(0, 20300, 50);
        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels, tvSelected, pos, this);
    }

    @Override
    public void onSelectedItem(double item) {
        burnedCalorie = item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_calorie_target;
    }

    @OnClick(R.id.rv_set_steps)
    public void onSetSteps() {
        // burnedCalorie fills the seventh parameter. All others are null.
        updateTarget(targetId, null, null, null, null, null, burnedCalorie, null, null, null);
    }

    @Override
    public void onTargetDone() {
        // Re-reads the stored target so that only burnedCalorie changes in the saved copy.
        Target target = PreferenceKeeper.getInstance().getTarget();
        target.burnedCalorie = burnedCalorie;
        PreferenceKeeper.getInstance().saveTarget(target);
        finish();
    }
}
