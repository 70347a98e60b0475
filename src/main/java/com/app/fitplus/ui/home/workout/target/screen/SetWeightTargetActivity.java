/*
 * Lets the user pick a weight target from a scrolling list, sends it to the server and saves it in
 * preferences. onCreate reads the stored user and target to show the current weight, works out the
 * starting list position and a default weightKg, then builds the list through AppUtil with this
 * activity as the OnTargetSelection listener. Each pick overwrites weightKg through
 * onSelectedItem. The set button sends weightKg with the stored target id, and onSuccess writes
 * the same weightKg into the stored target before closing.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.target.utils.OnTargetSelection;
import com.app.fitplus.ui.home.workout.target.utils.TargetSetModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.List;

public class SetWeightTargetActivity extends BaseActivity implements APICallHandler, OnTargetSelection {
    @BindView(R.id.rl_target)
    RelativeLayout rlTarget;
    @BindView(R.id.rv_target)
    RecyclerView recyclerViewDate;
    @BindView(R.id.tv_selected)
    TextView tvSelected;
    @BindView(R.id.tv_weightcurrent)
    TextView tv_currentWeight;
    /**
     * Rows built by AppUtil.getTargetData; replaced once in onCreate.
     */
    private List<TargetSetModel> dateModels = new ArrayList<>();
    /**
     * Id of the stored target sent with the update; stays null if no target is stored.
     */
    private String targetId;
    /**
     * Weight sent by onSetWeight; stays 0.0 until a stored target or a list pick sets it.
     */
    private double weightKg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_weight_target);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.set_target));
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            tv_currentWeight.setText("Current weight: " + (int) user.userProfile.weight.value);
        }
        Target target = PreferenceKeeper.getInstance().getTarget();
        // Starting list position; it stays 2 when no target is stored.
        int pos = 2;
        if (target != null) {
            targetId = target._id;
            int from = 20;
            // Worked example: a stored weight of 75.8 truncates to 75, so pos = 75 - 19 + 1 = 57;
            // a weight of 0 gives -18 and is raised to 2 by the next line.
            pos = (int) target.weight - (from - 1) + 1;
            if (pos < 2) pos = 2;
            // A zero stored weight falls back to 20, the list's first value, so weightKg is never
            // left at 0 when a target exists.
            if (target.weight == 0) weightKg = from;
            else weightKg = target.weight;
        }
        final int LIMIT = 200;
        int selectedPos = 1;
        // The list runs from 19 (from - 1, the same base pos is measured against) up to LIMIT.
        dateModels = AppUtil.getTargetData(20 - 1, LIMIT, selectedPos);
        AppUtil.setTargetRecyclerUINew(this, rlTarget, recyclerViewDate,
                dateModels, tvSelected, pos, this);
    }

    @OnClick(R.id.rv_set_weight)
    public void onSetWeight() {
        // With no connection only a snackbar is shown and nothing is sent.
        if (AppUtil.isConnection()) {
            showProgressBar();
            // Only the weight slot is filled; every other target field is passed as null.
            new APICallManager<>(APIType.UPDATE_TARGET, this).updateTarget(targetId, null,
                    null, null, weightKg,
                    null, null, null,
                    null, null);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSelectedItem(double targetWeight) {
        // Called by the list on each selection, so the last pick is what gets sent.
        weightKg = targetWeight;
    }

    @Override
    public void onSuccess(APIType requestType, Object response) {
        hideProgressBar();
        if (response != null) {
            switch (requestType) {
                case UPDATE_TARGET: {
                    showSnackbar("Weight target successfully updated");
                    // The stored target is read back, given the sent weight and saved, so local
                    // data matches the server before the screen closes.
                    Target target = PreferenceKeeper.getInstance().getTarget();
                    target.weight = weightKg;
                    PreferenceKeeper.getInstance().saveTarget(target);
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(APIType requestType, int responseCode, Errors error) {
        // Any failure hides the spinner and shows the server's error message.
        hideProgressBar();
        showSnackbar(error.errorMessage);
    }
}
