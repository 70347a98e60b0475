/*
 * Shows a dietitian's appointment history as a list. onCreate binds the views and, when an intent
 * exists, reads the dietitian id from the "id" extra and installs an empty adapter. Every onResume
 * and every swipe-to-refresh requests the history using the current time in milliseconds. The
 * APICallHandler callbacks then either fill the adapter or show the empty-state view, and stop the
 * refresh spinner in both cases. Tapping a row's button opens ScheduleDietitianCallActivity with
 * that appointment's details.
 */
package com.app.fitplus.ui.messaging.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.adapters.AppointmentHisAdapter;
import com.app.fitplus.ui.messaging.models.Appointment;
import com.app.fitplus.ui.messaging.models.dietitian.DietitianCallHisRes;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.view.RvDividerItemDecoration;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class AppointmentHistoryActivity extends BaseActivity implements APICallHandler, AppointmentHisAdapter.AppointmentHisAdpListener, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = AppointmentHistoryActivity.class.getSimpleName();

    /**
     * Created only in setAdapter, so it stays null when initUI returns early. That is harmless,
     * because dietitianId is then unset too, so no request is made and onSuccess never reaches
     * setDate.
     */
    private AppointmentHisAdapter appointmentAdapter;

    @BindView(R.id.rv_appointment_his)
    RecyclerView recyclerViewAppointmentHistory;

    @BindView(R.id.include_no_data)
    ConstraintLayout clNoData;

    @BindView(R.id.textViewNoData)
    TextView textViewNoData;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Value of the "id" extra. When it is null or empty, onResume and onRefresh both skip the
     * request, and the screen stays empty.
     */
    private String dietitianId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appointment_history);
        ButterKnife.bind(this);
        initUI();
    }

    private void initUI() {
        setToolbar(getString(R.string.text_appointment_history));
        textViewNoData.setText(getString(R.string.text_no_appointment));
        // Hidden until a response decides whether the list is empty, so the message does not flash
        // before data arrives.
        clNoData.setVisibility(View.GONE);
        // Returning here leaves the adapter, the refresh listener and dietitianId unset.
        if (getIntent() == null) {
            return;
        }

        dietitianId = getIntent().getStringExtra("id");
        setAdapter();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The request runs on every resume, not only the first, so the list reloads when the user
        // comes back from the scheduling screen.
        if (!TextUtils.isEmpty(dietitianId)) {
            showProgressBar();
            long date = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            callApiDietitianAppointmentHistory(dietitianId, date);
        }
    }

    @Override
    public void onClickButton(Appointment appointment, int position) {
        Bundle bundle = new Bundle();
        bundle.putString("request_id", appointment._id);

        // The "id" key is added only when the nested dietitian id is non-empty, so the receiver
        // may get no id at all.
        if (!TextUtils.isEmpty(appointment.dieticianId._id)) {
            bundle.putString("id", appointment.dieticianId._id);
        }
        bundle.putLong("call_date", appointment.callDate);
        bundle.putString("call_time_slot", appointment.callTimeSlot);
        // Tells ScheduleDietitianCallActivity which screen opened it, alongside the request id,
        // date and slot of the tapped appointment.
        bundle.putString("from", AppointmentHistoryActivity.class.getSimpleName());
        launchActivity(ScheduleDietitianCallActivity.class, bundle);
    }

    @Override
    public void onRefresh() {
        // No progress bar is shown here, because the swipe spinner already shows that a load is
        // running.
        if (!TextUtils.isEmpty(dietitianId)) {
            long date = Calendar.getInstance(Locale.getDefault()).getTimeInMillis();
            callApiDietitianAppointmentHistory(dietitianId, date);
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Runs for every API type, so any response ends the progress shown in onResume.
        hideProgressBar();
        if (apiType == APIType.GET_DIETITIAN_APP_HISTORY) {
            if(swipeRefreshLayout.isRefreshing()){
                swipeRefreshLayout.setRefreshing(false);
            }
            DietitianCallHisRes dietitianCallHisRes=(DietitianCallHisRes) response;
            // A null response, a null result and an empty list all show the empty view. setDate is
            // not called in those cases, so the adapter keeps whatever rows it held before.
            if (dietitianCallHisRes != null && dietitianCallHisRes.result !=null && dietitianCallHisRes.result.size() > 0) {
                if (clNoData.getVisibility() == View.VISIBLE) {
                    clNoData.setVisibility(View.GONE);
                }
                appointmentAdapter.setDate(dietitianCallHisRes.result);
            } else {
                clNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors errors) {
        hideProgressBar();
        // Checks for null because the bound view fields are cleared when the views are unbound.
        if(swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()){
            swipeRefreshLayout.setRefreshing(false);
        }
        if (apiType == APIType.GET_DIETITIAN_APP_HISTORY) {
            // Only failures of the history request produce a message.
            showSnackbar(errors.errorMessage);
        }
    }

    private void callApiDietitianAppointmentHistory(String docId, long date) {
        // When offline there will be no callback, so the progress bar is hidden here instead.
        if (AppUtil.isConnection()) {
            new APICallManager<DietitianCallHisRes>(APIType.GET_DIETITIAN_APP_HISTORY, this).getCallHistory(docId, date);
        } else {
            hideProgressBar();
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void setAdapter() {
        ArrayList<Appointment> arrayList = new ArrayList<>();
        appointmentAdapter = new AppointmentHisAdapter(arrayList, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        // Adds a vertical divider between rows. The two zeros and true are passed straight to
        // RvDividerItemDecoration.
        recyclerViewAppointmentHistory.addItemDecoration(new RvDividerItemDecoration(this, DividerItemDecoration.VERTICAL, 0, 0, true));
        recyclerViewAppointmentHistory.setLayoutManager(layoutManager);
        recyclerViewAppointmentHistory.setAdapter(appointmentAdapter);
        // Registers this activity for row button taps, which arrive in onClickButton.
        appointmentAdapter.setListener(this);
    }
}
