/*
 * Base screen for setting workout targets. onCreate shows the subclass layout, titles the toolbar
 * and binds views. updateTarget sends the date and all goal values when the device is online, with
 * a progress bar shown meanwhile. The response comes back through onSuccess or onFailure, and both
 * hide the bar. A non-null UPDATE_TARGET result then calls the subclass's onTargetDone.
 */
package com.app.fitplus.ui.home.workout.target.screen.base;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

public abstract class BaseTargetActivity extends BaseActivity implements APICallHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId is called here, before any view exists, so a subclass must return its layout
        // without touching views.
        setContentView(getLayoutId());
        setToolbar(getString(R.string.set_target));

        // Binding must follow setContentView because the views it finds exist only after the
        // layout is inflated.
        ButterKnife.bind(this);
    }

    public void updateTarget(String date, Double goal_step, Double goal_calories, Double goal_duration,
                             Double goal_distance, Double goal_pushups, Double goal_pullups, Double goal_squats, Double goal_run,Double weight) {
        // Offline, no request is made and no progress bar appears; only a snackbar message is
        // shown.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.UPDATE_TARGET, this).updateTarget(date, goal_step, goal_calories, goal_duration,
                    goal_distance, goal_pushups, goal_pullups, goal_squats, goal_run,weight);

        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object data) {

        hideProgressBar();
        // A null payload still hides the bar but skips onTargetDone.
        if (data != null) {
            switch (apiType) {
                case UPDATE_TARGET:
                    onTargetDone();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int messageResId, Errors errorDTO) {
        hideProgressBar();

        showSnackbar(errorDTO.errorMessage);
    }

    public abstract int getLayoutId();

    /**
     * Called only after a successful target update with non-null data.
     */
    public abstract void onTargetDone();


}
