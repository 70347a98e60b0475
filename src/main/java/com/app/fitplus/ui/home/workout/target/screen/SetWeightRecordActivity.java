/*
 * Lets the user pick a body weight on a horizontal target picker and records it as an exercise
 * entry through the inherited addExercise. The starting weight comes from the launching intent's
 * "weight" float extra. setRecordOnSwipe later resets the picker from the latest nonzero achieved
 * value in graph group 3. Picks arrive through onSelectedItem into the shared weightKg field, and
 * setRecord sends that field. When the record is added and its end date is today in UTC,
 * onAddRecordDone also sends the weight to the profile API, and onEditProfileDone stores it in the
 * cached user and closes the screen.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;
import com.app.fitplus.ui.device.weight.activities.IntroWeighActivity;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.perf.metrics.Trace;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SetWeightRecordActivity extends BaseRecordActivitySec implements OnTargetSelection {

    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;

    @BindView(R.id.tv_selected)
    TextView tvSelected;

    @BindView(R.id.btn_weight_scale)
    AppCompatButton weightScale;

    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;

    private List<TargetSetModel> dateModels = new ArrayList<>();
    private BodyStructure bodyStructure;
    /**
     * The weight that is sent next, either preset from a start value or picked by the user.
     * setRecord and the profile body both read it, so it must be set before either runs.
     */
    private double weightKg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(getString(R.string.record_weight));
        // Zero means no weight was passed, for example when the intent has no extras or lacks the
        // "weight" key.
        float currentWeight=0;
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            currentWeight=bundle.getFloat("weight",0);
        }
        setCurrentWeightOnSwipe(currentWeight,PreferenceKeeper.getInstance().getTarget().weight);
        showTodayDataUI(0);
        addListeners();
    }

    private void setCurrentWeightOnSwipe( float weight,double curWeight){
        // A zero weight falls back to 20, so weightKg still holds a usable value before the user
        // picks anything.
        if (weight==0){
            weightKg = 20;
        }else {
            weightKg = Double.parseDouble(String.valueOf(weight));
        }
        // Start position counted from 19, the first argument given to getTargetData below. A
        // weight of 70 gives 70 - 19 + 1 = 52, and any weight of 19 or less, including the zero
        // default, is clamped to 2.
        float curW=weight-19+1;
        if (curW<=1){
            curW=2;
        }
        dateModels = AppUtil.getTargetData(19,210,1);
        // Passes this activity as the OnTargetSelection listener, which is how later picks reach
        // onSelectedItem.
        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate, dateModels, tvSelected,(int)curW, this);
    }

    private void addListeners() {
        // Opens the intro screen until its shown flag is set, and after that the device chooser.
        // The Firebase trace spans the whole tap.
        weightScale.setOnClickListener(view -> {
            Trace trace=AppUtil.startTrace(getString(R.string.trace_text_weight_scale));
            AppUtil.preventTwoClick(view);
            if (!PreferenceKeeper.getInstance().isWeightMachineIntroShown())
                launchActivity(IntroWeighActivity.class);
            else launchActivity(ChooseWeightDeviceActivity.class);
            AppUtil.stopTrace(trace);
        });
    }

    @Override
    public void onSelectedItem(double selectedTarget) {
        weightKg = selectedTarget;
    }

    @OnClick(R.id.rv_set_weight)
    public void setRecord() {
        // Only the eighth argument, the weight, is filled, and every other slot is null.
        addExercise(null, null, null, null,
                null, null, null, weightKg, null, null, null);
    }

    @Override
    public void onAddRecordDone(Exercise exercise) {
        // Today is formatted as yyyy-MM-dd in UTC so it can be compared with the text before the
        // first T in the inherited end string. Only a record ending today updates the profile, and
        // any other date just closes the screen.
        final SimpleDateFormat dateFormatTicket = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormatTicket.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        if ((dateFormatTicket.format(cal.getTimeInMillis())).equals(end.split("T")[0])) {
            showProgressBar();
            bodyStructure = new BodyStructure();
            // The profile body carries the same weight as the record, narrowed to float, with unit
            // code 1.
            bodyStructure.value = (float) weightKg;
            bodyStructure.unit = 1;
            String bodyJson = GsonUtils.getJson(bodyStructure);
            new APICallManager<>(APIType.EDIT_PROFILE, this).editProfileAPI(bodyJson);
        } else {
            finish();
        }
    }

    @Override
    public void onEditProfileDone(boolean isSuccess) {
        // On success the cached user takes the new weight object and the screen closes. With no
        // cached user, nothing is saved and the screen stays open.
        if (isSuccess) {
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null) {
                user.userProfile.weight = bodyStructure;
                PreferenceKeeper.getInstance().saveUser(user);
                SetWeightRecordActivity.this.finish();
            }

        } else
            showSnackbar(getString(R.string.error_something_wrong));
    }

    @Override
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> linkedHashMap) {
        // Walks group 3 from its last entry backward and keeps the first nonzero achieved value,
        // which is the most recent one. A null map, a missing or empty group, or all-zero entries
        // leave 0, and setCurrentWeightOnSwipe turns that into the default 20.
        double achiveValue = 0;
        double targetValue = 0;
        if (linkedHashMap!=null) {
            List<GraphRootModel> list = linkedHashMap.get(3);
            if (list != null && list.size() > 0) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    GraphRootModel graphRootModel = list.get(i);
                    if (graphRootModel.achieved != 0) {
                        achiveValue = graphRootModel.achieved;
                        targetValue = graphRootModel.target;
                        break;
                    }
                }
            }
        }
        // The int cast drops the fraction before the picker is rebuilt, so 72.8 becomes 72.
        setCurrentWeightOnSwipe((int) achiveValue,targetValue);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_weight_record;
    }
}
