/*
 * Shows a full-body weight result from three intent extras: a weight, a resistance value and a
 * record time. onCreate binds the views, titles the toolbar with the formatted time, logs the
 * inputs and calls initUI. initUI shows weight progress against the saved target and computes body
 * figures with WeightUtils. It shows BMI and BMR from those figures and lists the whole set in a
 * four-column grid, where tapping an item opens a status bottom sheet.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.WeightUtils;
import com.app.fitplus.ui.device.weight.adapter.FullBodyAdapter;
import com.app.fitplus.ui.device.weight.fragment.WeightStatusBottomSheet;
import com.app.fitplus.ui.device.weight.model.BodyDetails;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.List;

public class WeightFullBodyResultActivity extends BaseActivity {
    @BindView(R.id.tv_weight)
    AppCompatTextView textViewWeight;

    @BindView(R.id.tv_bmi_value)
    AppCompatTextView textViewBMI;

    @BindView(R.id.tv_bmr_value)
    AppCompatTextView textViewBMR;

    @BindView(R.id.pb_weight)
    ProgressBar progressBarWeight;

    @BindView(R.id.rv_body_details)
    RecyclerView recyclerView;

    private FullBodyAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_body_result_home);
        ButterKnife.bind(this);
        if (getIntent() == null)
            return;
        // Missing extras default to 0, so a launch without them shows a zero weight and figures
        // derived from zero.
        float value = getIntent().getFloatExtra("weight_value", 0);
        float res = getIntent().getFloatExtra("weight_resistance", 0);
        String time = getIntent().getStringExtra("weight_time");
        if(!TextUtils.isEmpty(time)){
            try{
                Log.d("AAAA","onCreate: time :: "+time);
                // If parsing or formatting the time throws, the exception is caught and setToolbar
                // is skipped, so the rest of the screen still loads.
                setToolbar(GraphUtils.getSpecificFormatDate2(time,"d MMM yyyy HH:mm"));
            }catch (Exception x){
                x.printStackTrace();
            }
        }
        LoggerReport.addLoggerFile("WeightFullBodyResultActivity WEIGHT :"+value+" resistance : "+res);
        initUI(value,res);
    }
    private void initUI(float value, float res){
        Target target=PreferenceKeeper.getInstance().getTarget();
        // Without a saved target, the progress bar keeps its layout defaults; both values are
        // truncated to int, so 72.9 against a target of 70.5 becomes 72 of 70.
        if(target!=null){
            progressBarWeight.setMax((int) target.weight);
            progressBarWeight.setProgress((int)value);
        }
        // Indices 1 and 8 of the returned array are read as BMI and BMR, so WeightUtils must keep
        // those positions in its array layout.
        double[] details = WeightUtils.getBodyDetails(value, res);
        textViewWeight.setText(String.format("%.1f",value));
        textViewBMI.setText(String.format("%.1f",details[1]));
        textViewBMR.setText(String.format("%.1f", details[8]));
        // The adapter is created here, and it must exist before the setData and setListener calls
        // below.
        setAdapter(recyclerView);
        List<BodyDetails> bodyDetailsList = WeightUtils.addDataToList(details);
        adapter.setData(bodyDetailsList);
        adapter.setListener((data, position) -> {
            WeightStatusBottomSheet weightStatusBottomSheet = WeightStatusBottomSheet.newInstance();
            weightStatusBottomSheet.setData(data,position);
            weightStatusBottomSheet.show(getSupportFragmentManager(), weightStatusBottomSheet.getTag());
        });
    }
    private void setAdapter(RecyclerView recycler) {
        adapter = new FullBodyAdapter(this);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(layoutManager);
        recycler.setAdapter(adapter);
    }
}
