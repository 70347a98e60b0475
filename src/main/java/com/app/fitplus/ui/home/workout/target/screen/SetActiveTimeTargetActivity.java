/*
 * Lets the user pick an active-time target from a scrolling list and saves it. onCreate reads the
 * stored Target from PreferenceKeeper and derives the starting list position and the default value
 * from it. It then builds the list with AppUtil.getTargetData(0, 150, 10) and hands it to
 * AppUtil.setTargetRecyclerUINew with this activity as listener, so each pick lands in
 * activetimeData. The set button sends that value through updateTarget, and onTargetDone copies it
 * into the stored Target and closes the screen.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.view.View;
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

public class SetActiveTimeTargetActivity extends BaseTargetActivity implements OnTargetSelection {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;

    @BindView(R.id.tv_selected)
    TextView tvSelected;

    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;

    private String targetId;
    private double activetimeData;
    private List<TargetSetModel> dateModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Target target= PreferenceKeeper.getInstance().getTarget();
        // Position 2 stays when there is no stored target or when the derived position is 1 or
        // less.
        int position = 2 ;
        if (target!=null) {
            targetId = target._id;
            // The int cast drops fractions. For example, 30 gives 30 / 10 + 1 = 4, 35.7 gives 4,
            // and 0 gives 1, which keeps the default of 2.
            int pos = ((int) target.activeTime) / 10 + 1;
            if (pos>1)
                position=pos;
            // A zero active time counts as unset and falls back to 10. Without a stored target,
            // activetimeData stays 0.0 until a pick is made.
            if (target.activeTime==0.0) {
                activetimeData = 10.0;
            } else {
                activetimeData=target.activeTime;
            }
        }
        dateModels = AppUtil.getTargetData(0, 150, 10);
        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels, tvSelected, position, this);

    }

    @Override
    public void onSelectedItem(double item) {
        activetimeData = item;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_active_time_target;
    }

    @OnClick(R.id.rv_set_steps)
    public void onActiveTime(View view) {
        AppUtil.preventTwoClick(view);
        // Only the active-time argument is non-null, so the request carries only that field.
        updateTarget(targetId,null,null,null,null,null,null,null, activetimeData, null);
    }

    @Override
    public void onTargetDone() {
        // Re-reads the stored target so that only activeTime changes in the saved copy.
        Target target = PreferenceKeeper.getInstance().getTarget();
        target.activeTime=activetimeData;
        PreferenceKeeper.getInstance().saveTarget(target);
        finish();
    }
}
