/*
 * Lets the user pick time slots from a server-provided list shown in a three-column grid, then
 * submit their ids. On creation it starts a coupon-status request and a slot fetch. The adapter
 * reports each toggle to onTimeSlotSelected, which keeps selectedTimeSlots in step, matching
 * entries by slot id. The results of all three requests arrive in onSuccess or onFailure, told
 * apart by APIType. A successful submit copies the returned slots into the cached user profile,
 * sets the cached coupon flags and closes with RESULT_OK.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminResult;
import com.app.fitplus.ui.home.diet.adapter.TimeSlotsAdapter;
import com.app.fitplus.ui.home.diet.callbacks.TimeSlotListener;
import com.app.fitplus.ui.home.diet.model.FetchTimeSlotResponse;
import com.app.fitplus.ui.home.diet.model.SubmitTimeSlotResponse;
import com.app.fitplus.ui.home.diet.model.TimeSlot;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotsActivity extends BaseActivity implements TimeSlotListener, APICallHandler {


    public static final String TAG = "TimeSlotsActivity";
    @BindView(R.id.rv_time_slots)
    RecyclerView recyclerViewTimeSlots;
    @BindView(R.id.btn_submit)
    TextView textViewSubmit;


    private TimeSlotsAdapter timeSlotsAdapter;
    /**
     * Backing list handed to the adapter. Fetched slots are appended to it in place, so the
     * adapter sees them without being rebuilt.
     */
    private List<TimeSlot> timeSlots = new ArrayList<>();
    /**
     * Slots currently ticked, with at most one entry per id. Their ids, in list order, form the
     * submit payload.
     */
    private List<TimeSlot> selectedTimeSlots = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_slots);
        ButterKnife.bind(this);

        // Both requests run asynchronously. Their results come back through onSuccess or
        // onFailure, keyed by APIType.
        checkCouponAppliedByAdmin();
        callApiToFetchTimeSlots();
        setAdapter();

    }

    private void setAdapter() {
        timeSlotsAdapter = new TimeSlotsAdapter(timeSlots, getApplicationContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        recyclerViewTimeSlots.setLayoutManager(gridLayoutManager);
        recyclerViewTimeSlots.setAdapter(timeSlotsAdapter);
        // Toggles in the grid come back to onTimeSlotSelected.
        timeSlotsAdapter.setListener(TimeSlotsActivity.this);
    }

    /**
     * Mirrors one toggle into selectedTimeSlots by id. A selected slot is appended; if its id is
     * already present, the old entry is removed first, so the list holds the latest instance at
     * the end. A deselected slot's entry is removed, and deselecting an absent id does nothing.
     * Example: with [A, B], reselecting A gives [B, A].
     */
    @Override
    public void onTimeSlotSelected(TimeSlot selectedTimeSlot) {
        if (selectedTimeSlots.size() != 0) {

            if (selectedTimeSlot.isSelected()) {

                if (checkTimeSlotExist(selectedTimeSlots, selectedTimeSlot)) {
                    int index = getPosition(selectedTimeSlots, selectedTimeSlot);
                    selectedTimeSlots.remove(index);
                    selectedTimeSlots.add(selectedTimeSlot);
                } else {
                    selectedTimeSlots.add(selectedTimeSlot);
                }
            } else {

                if (checkTimeSlotExist(selectedTimeSlots, selectedTimeSlot)) {
                    int index = getPosition(selectedTimeSlots, selectedTimeSlot);
                    selectedTimeSlots.remove(index);
                }
            }
        } else if (selectedTimeSlot.isSelected()) {
            selectedTimeSlots.add(selectedTimeSlot);

        }
    }

    @OnClick(R.id.toolbar_back)
    void onClickToolbarBack() {
        super.onBackPressed();
    }

    /**
     * An empty selection shows a toast instead of calling the server.
     */
    @OnClick(R.id.btn_submit)
    void clickOnSubmit(View v) {
        AppUtil.preventTwoClick(v);
        if (selectedTimeSlots != null && selectedTimeSlots.size() < 1) {
            AppUtil.showToast(getString(R.string.message_time_slot_selection));
        } else {
            callApiToSubmitTimeSlots();
        }

    }


    private void callApiToFetchTimeSlots() {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.FETCH_TIME_SLOTS,
                    TimeSlotsActivity.this).getAllTimeSlots();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiToSubmitTimeSlots() {
        if (AppUtil.isConnection()) {
            showProgressBar();
            // The ids go out as a JSON array string built by Gson; for example, ids "3" and "7"
            // become ["3","7"].
            new APICallManager<>(APIType.SUBMIT_TIME_SLOTS,
                    TimeSlotsActivity.this).submitTimeSlots(new Gson().toJson(selectedTimeSlotIds()));
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Progress is hidden for every response type, including the coupon check, which never
        // showed it.
        hideProgressBar();

        switch (apiType) {
            case FETCH_TIME_SLOTS:
                if (response instanceof FetchTimeSlotResponse) {
                    FetchTimeSlotResponse timeSlotResponse = (FetchTimeSlotResponse) response;
                    // A missing or empty list leaves the grid unchanged.
                    if (timeSlotResponse.timeSlots != null && timeSlotResponse.timeSlots.size() > 0) {
                        timeSlots.addAll(timeSlotResponse.timeSlots);
                        timeSlotsAdapter.notifyDataSetChanged();
                    }
                }
                break;

            case SUBMIT_TIME_SLOTS:


                // Copies the server's confirmed slot list into the cached user profile and saves
                // the user back. Nothing is stored when there is no cached user or profile.
                SubmitTimeSlotResponse timeSlotResponse = (SubmitTimeSlotResponse) response;
                PreferenceKeeper preferenceKeeper = PreferenceKeeper.getInstance();
                User user = preferenceKeeper.getUser();
                if (user != null) {
                    UserProfile userProfile = user.userProfile;
                    if (userProfile != null) {
                        userProfile.selectedTimeSlots = timeSlotResponse.result.selectedTimeSlots;
                        user.userProfile = userProfile;
                        PreferenceKeeper.getInstance().saveUser(user);
                    }
                }

                // The cached coupon state is updated on the device: diet coupon used,
                // questionnaire filled and time slots filled. It is saved back even when its
                // result is null.
                CouponAppliedByAdminRes couponAppliedByAdminRes = preferenceKeeper.getCouponAppliedByAdmin();
                if (couponAppliedByAdminRes != null) {
                    CouponAppliedByAdminResult result = couponAppliedByAdminRes.result;
                    if (result != null) {
                        result.isDietCouponUsed = true;
                        result.questionaireFilled = true;
                        result.timeSlotsFilled = true;
                    }

                    couponAppliedByAdminRes.result = result;
                    preferenceKeeper.saveCouponAppliedByAdmin(couponAppliedByAdminRes);
                }
                // Tells the calling screen that the slots were submitted.
                setResult(RESULT_OK);
                finish();


                break;
            case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                if (response instanceof CouponAppliedByAdminRes) {
                    CouponAppliedByAdminRes couponAppliedByAdmin = (CouponAppliedByAdminRes) response;
                    // Only caches the status. The submit branch above later reads it back and
                    // updates it.
                    PreferenceKeeper.getInstance().saveCouponAppliedByAdmin(couponAppliedByAdmin);
                }
                break;

        }


    }

    @Override
    public void onFailure(APIType apiType, int statusCode, Errors errors) {
        hideProgressBar();
        // Coupon-check failures are silent. Fetch and submit failures show the server's error
        // message.
        switch (apiType) {
            case FETCH_TIME_SLOTS:
            case SUBMIT_TIME_SLOTS:
                AppUtil.showToast(errors.errorMessage);
                break;
        }
    }

    /**
     * Keeps the order of selectedTimeSlots.
     */
    private List<String> selectedTimeSlotIds() {
        List<String> ids = new ArrayList<>();
        for (TimeSlot ts : selectedTimeSlots) {
            ids.add(ts.getId());
        }
        return ids;
    }

    /**
     * Linear scan that returns true at the first entry with an equal id.
     */
    private boolean checkTimeSlotExist(List<TimeSlot> list, TimeSlot object) {

        boolean isExist = false;
        for (TimeSlot ts : list) {
            if (ts.getId().equals(object.getId())) {
                isExist = true;
                break;
            }
        }

        return isExist;
    }

    /**
     * Returns the index of the first entry whose id equals the slot's id, or -1 when none matches
     * or the slot's id is empty.
     */
    private int getPosition(List<TimeSlot> list, TimeSlot object) {
        int index = -1;
        for (int i = 0; i < list.size(); i++) {
            if (!TextUtils.isEmpty(object.getId())) {
                if (list.get(i).getId().equals(object.getId())) {
                    index = i;
                    break;
                }
            }
        }
        return index;
    }

    /**
     * Runs without a progress bar. The response is only cached in onSuccess.
     */
    public void checkCouponAppliedByAdmin() {
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.API_CHECK_COUPON_APPLIED_BY_ADMIN,
                    TimeSlotsActivity.this).checkCouponAppliedByAdmin();
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }



}
