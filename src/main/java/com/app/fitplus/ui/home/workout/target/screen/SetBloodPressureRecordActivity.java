/*
 * Records a blood pressure reading as two numbers picked from two scrolling lists. onCreate sets
 * the toolbar and reads "b1" and "b2" from the intent extras. It builds both lists through
 * setRecordOnSwipe(int, int) and then calls showTodayDataUI(0). The map overload of
 * setRecordOnSwipe picks the latest stored reading under key 4 and rebuilds both lists from it.
 * Each list has its own listener that writes data1 or data2, the button passes both values to
 * addExercise, and onAddRecordDone closes the screen.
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
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class SetBloodPressureRecordActivity extends BaseRecordActivitySec implements APICallHandler {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate1;

    @BindView(R.id.rv_target_2)
    RecyclerView recyclerViewDate2;

    @BindView(R.id.tv_selected)
    TextView tvSelected1;

    @BindView(R.id.tv_selected_2)
    TextView tvSelected2;

    @BindView(R.id.rl_target)
    RelativeLayout rlTarget1;

    @BindView(R.id.rl_target2)
    RelativeLayout rlTarget2;


    /**
     * data1 and data2 hold the current picks. They are set from the defaults or extras,
     * overwritten by the list listeners, and read by setRecord.
     */
    private double data1;
    private double data2;
    private List<TargetSetModel> dateModels1 = new ArrayList<>();
    private List<TargetSetModel> dateModels2 = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(getString(R.string.record_blood_pressure));
        int b1 = 0;
        int b2 = 0;
        // With no extras, both values stay 0 and are replaced by the defaults of 120 and 80 below.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            b1 = extras.getInt("b1");
            b2 = extras.getInt("b2");
        }
        setRecordOnSwipe(b1, b2);
        showTodayDataUI(0);
    }

    private void setRecordOnSwipe(int b1, int b2) {
        // Double.parseDouble(String.valueOf(...)) only widens the int to a double, so 120 becomes
        // 120.0.
        data1 = Double.parseDouble(String.valueOf(b1));
        data2 = Double.parseDouble(String.valueOf(b2));
        // Zero means there is no reading. data1 (systolic) falls back to 120 and data2 (diastolic)
        // to 80, and the positions below use the same defaults.
        if (data1 == 0.0) {
            data1 = 120;
            b1 = 120;
        }
        if (data2 == 0.0) {
            data2 = 80;
            b2 = 80;
        }
        // For example, b1 120 gives 120 - 19 + 1 = 102. Results of 1 or less are raised to 2.
        int position1 = b1 - 19 + 1;
        if (position1 <= 1) position1 = 2;
        // The 19 subtracted when computing each position matches the first argument passed to
        // getTargetData for both lists.
        dateModels1 = AppUtil.getTargetData(19, 202, 1);
        // Each list gets its own anonymous listener, so a pick in one list changes only its own
        // value.
        AppUtil.setTargetRecyclerUINew(this, rlTarget1, recyclerViewDate1, dateModels1, tvSelected1, position1, new OnTargetSelection() {
            @Override
            public void onSelectedItem(double item) {
                data1 = item;
            }
        });

        // For example, b2 80 gives 80 - 19 + 1 = 62. Results of 1 or less are raised to 2.
        int position2 = b2 - 19 + 1;
        if (position2 <= 1) position2 = 2;
        dateModels2 = AppUtil.getTargetData(19, 202, 1);
        AppUtil.setTargetRecyclerUINew(this, rlTarget2, recyclerViewDate2, dateModels2, tvSelected2, position2, new OnTargetSelection() {
            @Override
            public void onSelectedItem(double item) {
                data2 = item;
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_blood_presure_recordss;
    }

    @OnClick(R.id.rv_set_blood_pressure)
    public void setRecord(View view) {
        AppUtil.preventTwoClick(view);
        // The two readings fill the last two parameters. All other parameters are null.
        addExercise(null, null, null, null, null, null, null, null, null, data1, data2);
    }

    @Override
    public void onAddRecordDone(Exercise exercise) {
        finish();
    }

    @Override
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> lm) {
        // These locals shadow the fields. If the map is null, key 4 is missing, or every achieved
        // value is 0, both stay 0.0 and fall back to 120 and 80.
        double data1 = 0.0;
        double data2 = 0.0;
        if (lm != null) {
            // Scans the entries under key 4 from the end and takes the latest one with a non-zero
            // achieved value. Its target (sent as the first reading) becomes the first reading and
            // its achieved the second.
            List<GraphRootModel> rm = lm.get(4);
            if (rm != null && rm.size() > 0) {
                for (int i = rm.size() - 1; i >= 0; i--) {
                    GraphRootModel model = rm.get(i);
                    if (model.achieved != 0.0) {
                        data1 = model.target;
                        data2 = model.achieved;
                        break;
                    }
                }
            }
        }
        // The int cast truncates, so 118.6 becomes 118 before positions are derived.
        setRecordOnSwipe((int) data1, (int) data2);
    }
}
