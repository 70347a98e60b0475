/*
 * Lists the user's outdoor activities in a pull-to-refresh list and lets each item be deleted or
 * shared from a bottom sheet. The view is bound and the adapter built once in onViewCreated, and
 * each onResume starts a fresh fetch. Fetch and delete requests name this fragment as their
 * handler, so their replies return through onSuccess or onFailure, which switch on the request
 * type. A successful delete triggers another fetch, so the list is reloaded from the server rather
 * than edited in place.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.IOutdoorCallback;
import com.app.fitplus.databinding.BottomOutdoorActivityBinding;
import com.app.fitplus.databinding.FragmentOutdoorActivityBinding;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.adapter.AdapterActivityOutdoor;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityData;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityRes;
import com.app.fitplus.ui.home.outdoor.model.deleteOutdoor.DeleteOutdoorResponse;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

public class OutdoorActivityFragment extends BaseFragment implements IOutdoorCallback, SwipeRefreshLayout.OnRefreshListener, APICallHandler {

    public static final String TAG = "OutdoorActivityFragment";

    private FragmentOutdoorActivityBinding ui;
    private AdapterActivityOutdoor adapter;
    /**
     * Starts empty and is only handed to the adapter at setup; fetched data later goes in through
     * adapter.updateData, not through this list.
     */
    private List<OutdoorActivityData> feeds = new ArrayList<>();

    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor_activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui = (FragmentOutdoorActivityBinding) binding;
        setAdapter();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set and a fetch started on every resume, so returning to this screen
        // always reloads the list.
        if (activity != null && getContext() != null) {
            initAndSetListeners();
        }
    }

    @Override
    public void onRefresh() {
        ui.includeOutdoor.swipe.setRefreshing(true);
        callApiGetOutdoorActivities();
    }

    private void initAndSetListeners() {
        ui.includeOutdoor.swipe.setOnRefreshListener(this);
        ui.includeOutdoor.swipe.setRefreshing(true);
        callApiGetOutdoorActivities();
    }

    @Override
    public void onSuccess(APIType type, Object object) {
        if (activity != null && getContext() != null) {
            activity.hideProgressBar();

            // The spinner is stopped before the switch, but the delete case turns it back on for
            // the reload it starts.
            if (ui.includeOutdoor.swipe.isRefreshing()) {
                ui.includeOutdoor.swipe.setRefreshing(false);
            }

            switch (type) {
                case API_OUT_DOOR_ACTIVITIES:
                    if (object instanceof OutdoorActivityRes) {
                        List<OutdoorActivityData> result = ((OutdoorActivityRes) object).result;

                        // A null result counts as empty and shows the "no record" text, yet it is
                        // still passed to updateData below.
                        if (result != null && result.size() > 0) {
                            ui.includeOutdoor.tvNoData.setVisibility(View.GONE);
                            ui.includeOutdoor.tvNoData.setText("");
                        } else {
                            ui.includeOutdoor.tvNoData.setText(activity.getString(R.string.no_record_found));
                            ui.includeOutdoor.tvNoData.setVisibility(View.VISIBLE);
                        }

                        adapter.updateData(result);
                    }

                    // Logged on every list reply, even when the object is not an
                    // OutdoorActivityRes and the list is left unchanged.
                    OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_show_activity_list), TAG);
                    break;

                case API_OUT_DOOR_ACTIVITIES_DELETE:
                    // The list is fetched again at once, before the reply is read; this reload is
                    // how the deleted item leaves the screen.
                    ui.includeOutdoor.swipe.setRefreshing(true);
                    callApiGetOutdoorActivities();

                    DeleteOutdoorResponse response = (DeleteOutdoorResponse) object;
                    // The toast and the local removal happen only when the reply carries the
                    // deleted exercise's record; otherwise the server-side delete is still
                    // followed by the reload above.
                    if (response != null && response.result != null && response.result.deletedExerciseData != null) {
                        AppUtil.showToast(response.message);
                        // Removes the exercise from the local database by the id the server
                        // returned, not by the id that was sent.
                        DBManager.deleteExercise(response.result.deletedExerciseData._id);
                    }
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    public void onFailure(APIType type, int code, Errors errors) {
        // Failures for both request types only stop the spinner; nothing is shown to the user.
        if (ui.includeOutdoor.swipe.isRefreshing()) {
            ui.includeOutdoor.swipe.setRefreshing(false);
        }
    }

    private void callApiGetOutdoorActivities() {
        if (activity != null && getContext() != null) {
            if (AppUtil.isConnection()) {
                // Asks for the list with the fixed arguments 0 and 30; any later fetch repeats the
                // same request.
                new APICallManager<>(APIType.API_OUT_DOOR_ACTIVITIES, this).getOutdoorActivities(0, 30);
            } else {
                activity.showSnackbar(R.string.msg_network_connection);
                if (ui.includeOutdoor.swipe.isRefreshing()) {
                    ui.includeOutdoor.swipe.setRefreshing(false);
                }
            }
        }
    }

    private void setAdapter() {
        if (activity != null && getContext() != null) {
            adapter = new AdapterActivityOutdoor(activity, feeds);
            ui.includeOutdoor.recyclerView.setHasFixedSize(true);
            ui.includeOutdoor.recyclerView.setAdapter(adapter);

            adapter.setData(feeds);
            // Registering this fragment as the callback makes item taps arrive in onOutdoorItem.
            adapter.setCallback(this);
        }
    }

    private void showRideRunBottomSheet(View view, String activityId) {
        if (activity != null && getContext() != null) {
            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(activity);
            // The binding is inflated with no parent because the bottom sheet, not the fragment
            // layout, owns its root view.
            BottomOutdoorActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.bottom_outdoor_activity, null, false);

            mBottomSheetDialog.setContentView(binding.getRoot());

            binding.tvDelete.setOnClickListener(v -> {
                OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_click_activity_delete), TAG);

                if (AppUtil.isConnection()) {
                    // This fragment handles the reply, so a successful delete lands in the
                    // API_OUT_DOOR_ACTIVITIES_DELETE case of onSuccess.
                    new APICallManager<>(APIType.API_OUT_DOOR_ACTIVITIES_DELETE, this).outdoorActivitiesDelete(activityId);
                } else {
                    activity.showSnackbar(R.string.msg_network_connection);
                }

                // The sheet closes whether or not a request was sent.
                mBottomSheetDialog.dismiss();
            });

            binding.tvShare.setOnClickListener(v -> {
                OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_click_activity_share), TAG);

                // Shares the tapped item's view, passed in from onOutdoorItem.
                OutdoorUtils.shareActivityDetailScreen(activity, view);
                mBottomSheetDialog.dismiss();
            });

            binding.tvCancel.setOnClickListener(v -> mBottomSheetDialog.dismiss());
            mBottomSheetDialog.show();
        }
    }

    @Override
    public void onOutdoorItem(View view, String activityId) {
        showRideRunBottomSheet(view, activityId);
    }
}
