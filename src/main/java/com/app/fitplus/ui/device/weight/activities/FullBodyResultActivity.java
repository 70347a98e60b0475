/*
 * Shows body composition computed from a weight and a resistance passed in the starting intent;
 * the Done button then records the measurement and updates the profile weight. WeightUtils turns
 * the two numbers into an array, whose entries fill the weight, BMI and BMR labels and a
 * four-column grid of details. Server replies come back through the APICallHandler callbacks as a
 * chain: a successful ADD_EXERCISE reply is stored locally and then sends EDIT_PROFILE, and that
 * success returns to HomeActivity.
 */
package com.app.fitplus.ui.device.weight.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.WeightUtils;
import com.app.fitplus.ui.device.weight.adapter.FullBodyAdapter;
import com.app.fitplus.ui.device.weight.fragment.WeightStatusBottomSheet;
import com.app.fitplus.ui.device.weight.model.BodyDetails;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.List;

public class FullBodyResultActivity extends BaseActivity implements APICallHandler {

    @BindView(R.id.tv_weight)
    AppCompatTextView textViewWeight;
    @BindView(R.id.rv_body_details)
    RecyclerView recyclerView;
    @BindView(R.id.tv_bmi_value)
    AppCompatTextView textViewBMI;
    @BindView(R.id.tv_bmr_value)
    AppCompatTextView textViewBMR;
    @BindView(R.id.pb_weight)
    ProgressBar progressBarWeight;
    private FullBodyAdapter adapter;
    /**
     * Both values come from the intent extras and default to 0 when absent; they are kept for the
     * Done and profile calls.
     */
    private float resistance = 0.0f;
    private float weight = 0.0f;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_body_result);
        setToolbar(getString(R.string.text_weigh_result));
        ButterKnife.bind(this);
        // Without an intent, the labels and the grid stay empty.
        if (getIntent() == null)
            return;
        weight = getIntent().getFloatExtra("weight_value", 0.0f);
        resistance = getIntent().getFloatExtra("weight_resistance", 0.0f);
        LoggerReport.addLoggerFile("FullBodyResultActivity WEIGHT :" + weight + " resistance : " + resistance);

        initUI(weight, resistance);

    }

    private void initUI(float weight, float resistance) {
        Target target = PreferenceKeeper.getInstance().getTarget();
        if (target != null) {
            // The bar's maximum is the target weight and its progress the current weight, both
            // truncated to int. A target of 70.6 and a weight of 65.9 give a maximum of 70 and
            // progress of 65. With no saved target the bar is left untouched.
            progressBarWeight.setMax((int) target.weight);
            progressBarWeight.setProgress((int) weight);
        }
        // set all the properties
        double[] bodyArray = WeightUtils.getBodyDetails(weight, resistance);
        // One decimal place in the default locale, so 65.94 shows as 65.9.
        textViewWeight.setText(String.format("%.1f", weight));
        // Index 1 of the computed array fills the BMI label and index 8 the BMR label; the whole
        // array also feeds the detail list below.
        textViewBMI.setText(String.format("%.1f", bodyArray[1]));
        textViewBMR.setText(String.format("%.1f", bodyArray[8]));
        setAdapter(recyclerView);
        List<BodyDetails> bodyDetailsList = WeightUtils.addDataToList(bodyArray);
        // setAdapter must run first, because setData and setListener need the adapter it creates.
        adapter.setData(bodyDetailsList);
        // Tapping a grid cell opens a bottom sheet showing that item's details and its position.
        adapter.setListener((bodyDetails, position) -> {
            WeightStatusBottomSheet sheet = WeightStatusBottomSheet.newInstance();
            sheet.setData(bodyDetails, position);
            sheet.show(getSupportFragmentManager(), sheet.getTag());
        });

    }

    @OnClick(R.id.btn_done)
    void done() {
        // Only the weight and the resistance are passed, widened to double; every other argument
        // is null.
        WeightUtils.addExercise(this,null, null, null, null,
                null, null, null, (double) weight, (double) resistance, null, null);

    }

    private void setAdapter(RecyclerView recyclerView) {
        adapter = new FullBodyAdapter(this);
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 4);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        // A null response only hides the progress bar, which stops the chain at that step.
        if (response != null) {
            switch (apiType) {
                case ADD_EXERCISE:
                    DBManager.insert((Exercise) response);
                    // The profile update runs only after the local insert and sends the same
                    // weight.
                    callEditProfile(weight);
                    break;
                case EDIT_PROFILE:
                    launchHomeActivity();
                    break;
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int status, Errors errors) {
        hideProgressBar();
        // A failure at either step only shows the error message; the user stays on this screen and
        // can press Done again.
        showSnackbar(errors.errorMessage);
    }

    public void callEditProfile(float weight) {
        showProgressBar();
        final BodyStructure bodyStructure = new BodyStructure();
        bodyStructure.value = weight;
        // The unit is fixed at 1 on every call.
        bodyStructure.unit = 1;
        String editProfileJson = GsonUtils.getJson(bodyStructure);
        // This activity is the handler, so the reply comes back to onSuccess as EDIT_PROFILE.
        new APICallManager<>(APIType.EDIT_PROFILE, this).editProfileAPI(editProfileJson);
    }


    private void launchHomeActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing HomeActivity in the task and removes the
        // activities above it; finish then closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }


}
