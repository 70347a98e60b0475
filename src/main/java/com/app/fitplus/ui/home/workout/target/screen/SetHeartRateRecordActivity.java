/*
 * Records a heart rate picked from one scrolling list. onCreate sets the toolbar, reads the
 * "heartrate" extra (0 when absent), builds the list through setHeartSwipe, and then calls
 * showTodayDataUI(0). setRecordOnSwipe takes the latest non-zero reading under key 8 of the given
 * map and rebuilds the list from it. The activity is its own list listener, so picks land in
 * heartRate. The button sends heartRate through addExercise, and onAddRecordDone closes the
 * screen.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SetHeartRateRecordActivity extends BaseRecordActivitySec implements OnTargetSelection {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;

    @BindView(R.id.tv_selected)
    TextView tvSelected;

    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;

    private double heartRate;
    private List<TargetSetModel> dateModels = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(getString(R.string.record_heart_rate));
        int data = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            data = extras.getInt("heartrate");
        }
        setHeartSwipe(data);
        showTodayDataUI(0);
    }

    private void setHeartSwipe(int data) {
        // Zero means there is no reading. Both the position and the value fall back to 75.
        if (data == 0) {
            data = 75;
            heartRate = 75.0;
        } else {
            heartRate = Double.parseDouble(String.valueOf(data));
        }
        // For example, 75 gives 75 - 19 + 1 = 57. Any value up to 19 gives 1 or less and is raised
        // to 2.
        int position1 = data - 19 + 1;
        if (position1 <= 1) position1 = 2;
        // The 19 subtracted above matches the first argument here.
        dateModels = AppUtil.getTargetData(19, 253, 1);
        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels, tvSelected, position1, SetHeartRateRecordActivity.this);
    }

    @OnClick(R.id.rv_set_heart_rate)
    public void setRecord() {
        // The heart rate fills the second parameter. All others are null.
        addExercise(null, heartRate, null, null, null, null, null, null, null, null, null);
    }

    @Override
    public void onAddRecordDone(Exercise exercise) {
        finish();
    }

    @Override
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> lm) {
        // Scans from the end for the latest entry with a non-zero achieved value. If the map is
        // null, key 8 is missing, or no such entry exists, 0 remains and setHeartSwipe uses 75.
        double data = 0.0;
        if (lm != null) {
            List<GraphRootModel> rm = lm.get(8);
            if (rm != null && rm.size() > 0) {
                for (int i = rm.size() - 1; i >= 0; i--) {
                    GraphRootModel model = rm.get(i);
                    if (model.achieved != 0.0) {
                        data = model.achieved;
                        break;
                    }
                }
            }
        }
        // The int cast truncates, so 72.9 becomes 72.
        setHeartSwipe((int) data);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_heart_rate_record;
    }

    @Override
    public void onSelectedItem(double item) {
        heartRate = item;
    }
}
