/*
 * Lets the user pick a day and a time slot for a call with a dietitian, then books or moves that
 * call. initUI reads the intent extras, picks the starting day and requests that day's slots. The
 * arrows, the date picker and slot taps change todayIndex, currentTodayIndexDate and the
 * selection, and each accepted day change requests slots again. Results come back through
 * onSuccess and onFailure, which fill the adapter or open the confirmation dialog. A non-empty
 * "from" extra switches to a mode where the chosen slot lives in callTimeSlot instead of
 * selectedTimeSlot and requestId names the call to move.
 */
package com.app.fitplus.ui.messaging.activities;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.messaging.adapters.AppointmentTimeSlotsAdapter;
import com.app.fitplus.ui.messaging.fragments.AppointmentConfirmDialogFragment;
import com.app.fitplus.ui.messaging.fragments.AppointmentDatePickerDialogFragment;
import com.app.fitplus.ui.messaging.models.AppointmentTimeSlots;
import com.app.fitplus.ui.messaging.models.dietitian.BookedTimeSlot;
import com.app.fitplus.ui.messaging.models.dietitian.DietitianTimeSlotsRes;
import com.app.fitplus.ui.messaging.models.dietitian.ScheduleCallRes;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

public class ScheduleDietitianCallActivity extends BaseActivity implements APICallHandler, AppointmentTimeSlotsAdapter.AppointmentAdpListener, AppointmentConfirmDialogFragment.AppointmentScheduleConfirmCallback {
    public static final String TAG = ScheduleDietitianCallActivity.class.getSimpleName();

    @BindView(R.id.iv_backward)
    ImageView imageViewDateBackward;
    @BindView(R.id.iv_forward)
    ImageView imageViewDateForward;
    @BindView(R.id.rv_time_slots)
    RecyclerView recyclerViewTimeSlots;
    @BindView(R.id.include_no_data)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.tv_schedule_date)
    TextView textViewAppointmentDate;
    @BindView(R.id.tv_schedule_timing)
    TextView textViewTimings;
    @BindView(R.id.btn_done)
    AppCompatButton appCompatButtonDone;

    private AppointmentTimeSlotsAdapter appointmentTimeSlotsAdapter;
    /**
     * Timestamp text of the day on screen. The Done button and the day-change handlers parse it
     * with AppConstant.TODAY_TIME_STAMP, and showTodayDataUI rewrites it from todayIndex.
     */
    public String currentTodayIndexDate;
    /**
     * Calendar.DAY_OF_WEEK of the shown day (1 for Sunday to 7 for Saturday), sent with each slot
     * request.
     */
    private int weekIndex;
    private List<AppointmentTimeSlots> timeSlotsList = new ArrayList<>();
    /**
     * A non-empty from switches every mode check in this class, so the selection is kept in
     * callTimeSlot instead of selectedTimeSlot.
     */
    private String dietitianId, from;
    private String requestId, callTimeSlot;
    /**
     * Index into timeSlotsList to preselect, or -1 for none; the arrow and picker handlers reset
     * it before each new request.
     */
    private int selectedPosition = -1;
    /**
     * Day offset from today used by the arrows. Negative values are future days, so backwardDate
     * moves toward -1 and forwardDate toward larger negatives.
     */
    private int todayIndex = -1;
    private long callDate;
    private AppointmentTimeSlots selectedTimeSlot;
    /**
     * The user's existing booking, taken from the last slot response that held slots; when set,
     * Done reschedules instead of booking a new call.
     */
    private BookedTimeSlot bookedTimeSlotByUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_dietitian_call);
        ButterKnife.bind(this);
        initUI();
    }

    /**
     * Reads the extras and chooses the first day to show. With from equal to
     * AppointmentHistoryActivity's simple name, the day comes from call_date; otherwise it starts
     * at index -1. Either path ends in one slot request, made only when the dietitian id is
     * non-empty.
     */
    private void initUI() {
        setToolbar(getString(R.string.text_choose_your_timings));
        textViewNoData.setText(getString(R.string.text_no_time_slots));
        clNoData.setVisibility(View.GONE);
        if (getIntent() == null) return;
        // A missing call_date extra becomes 0.
        dietitianId = getIntent().getStringExtra("id");
        from = getIntent().getStringExtra("from");
        callDate = getIntent().getLongExtra("call_date", 0L);
        callTimeSlot = getIntent().getStringExtra("call_time_slot");
        requestId = getIntent().getStringExtra("request_id");
        setAdapter();
        setClickListeners();
        if (!TextUtils.isEmpty(from) && from.equals(AppointmentHistoryActivity.class.getSimpleName())) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(callDate);
            calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                currentTodayIndexDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(calendar.getTimeInMillis());
                Date dateToday = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Whole UTC days from the call to today. For example, today the 31st and a call on
                // the 1st of the next month gives -1.
                todayIndex = (int) (cal.getTimeInMillis() / 86400000L - calendar.getTimeInMillis() / 86400000L);
                String dateStr = AppConstant.TODAY_DATE.format(dateToday);
                textViewAppointmentDate.setText(dateStr);
                // showTodayDataUI rewrites currentTodayIndexDate from todayIndex and may replace
                // the date text set just above.
                showTodayDataUI(todayIndex);
                if (!TextUtils.isEmpty(dietitianId)) {
                    // The weekday is read in UTC, the zone set on calendar above.
                    weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
                    long dateFrom = GraphUtils.getDateFrom(calendar.getTimeInMillis());
                    long dateTo = GraphUtils.getDateTo(calendar.getTimeInMillis());
                    callApiDietitianTimeSlots(dietitianId, weekIndex, dateFrom, dateTo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Index -1 sets currentTodayIndexDate for the parse below and hides the backward
            // arrow.
            showTodayDataUI(-1);
            try {
                Date dateToday = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
                calendar.setTime(dateToday);
                weekIndex = calendar.get(Calendar.DAY_OF_WEEK);
                if (!TextUtils.isEmpty(dietitianId)) {
                    long dateFrom = GraphUtils.getDateFrom(calendar.getTimeInMillis());
                    long dateTo = GraphUtils.getDateTo(calendar.getTimeInMillis());
                    callApiDietitianTimeSlots(dietitianId, weekIndex, dateFrom, dateTo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClickRaw(AppointmentTimeSlots timeSlot, int position) {
        if (!TextUtils.isEmpty(from)) {
            callTimeSlot = timeSlot.timeSlot;
        } else {
            selectedTimeSlot = timeSlot;
        }
    }

    @Override
    public void done() {
        // Confirmation dialog callback: closing the dialog also closes this screen.
        finish();
    }

    @Override
    public void reschedule() {
        if (TextUtils.isEmpty(dietitianId)) return;
        Bundle bundle = new Bundle();
        bundle.putString("id", dietitianId);
        launchActivityMain(AppointmentHistoryActivity.class, bundle);
        finish();
    }

    /**
     * Done button handler. It first checks that a slot is chosen in the field used by the current
     * mode, then picks one of four requests. With an existing booking it reschedules either
     * requestId (from mode with requestId and a slot) or the booking's own _id, and refuses the
     * already-booked slot. Without a booking it reschedules requestId in from mode, or else books
     * a new call with the dietitian.
     */
    private void setClickListeners() {
        appCompatButtonDone.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (!TextUtils.isEmpty(from)) {
                if (TextUtils.isEmpty(callTimeSlot)) {
                    showSnackbar(getString(R.string.error_time_not_selected));
                    return;
                }
            } else {
                if (selectedTimeSlot == null || TextUtils.isEmpty(selectedTimeSlot.timeSlot)) {
                    showSnackbar(getString(R.string.error_time_not_selected));
                    return;
                }
            }
            if(TextUtils.isEmpty(dietitianId))return;
            // Without a dietitian id or a shown day, Done returns with no message.
            if(TextUtils.isEmpty(currentTodayIndexDate))return;
            try{
                // The call date sent to the server is the shown day parsed from
                // currentTodayIndexDate, in milliseconds.
                Date dateToday = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(dateToday);
                if(bookedTimeSlotByUser != null && !TextUtils.isEmpty(bookedTimeSlotByUser.callTimeSlot)){
                    if(!TextUtils.isEmpty(from) && !TextUtils.isEmpty(requestId) && !TextUtils.isEmpty(callTimeSlot)){
                        // Choosing the slot that is already booked only shows an error; no request
                        // is sent.
                        if(bookedTimeSlotByUser.callTimeSlot.equals(callTimeSlot)){
                            showSnackbar(getString(R.string.error_time_slot_is_already_booked));
                            return;
                        }
                        callApiToReScheduleCall(requestId, calendar.getTimeInMillis(), callTimeSlot);
                    }else{
                        if(TextUtils.isEmpty(dietitianId))return;
                        if(bookedTimeSlotByUser.callTimeSlot.equals(selectedTimeSlot.timeSlot)){
                            showSnackbar(getString(R.string.error_time_slot_is_already_booked));
                            return;
                        }
                        // The booking found in the slot response is the one moved here.
                        callApiToReScheduleCall(bookedTimeSlotByUser._id, calendar.getTimeInMillis(), selectedTimeSlot.timeSlot);
                    }
                }else{
                    if (!TextUtils.isEmpty(from) && !TextUtils.isEmpty(requestId)) {
                        callApiToReScheduleCall(requestId, calendar.getTimeInMillis(), callTimeSlot);
                    } else {
                        if (TextUtils.isEmpty(dietitianId)) return;
                        // Here from or requestId is empty, so the slot comes from callTimeSlot
                        // when from is set and from selectedTimeSlot otherwise.
                        callApiToScheduleCall(dietitianId, calendar.getTimeInMillis(), !TextUtils.isEmpty(from) ? callTimeSlot : selectedTimeSlot.timeSlot);
                    }
                }
            }catch (ParseException e){
                e.printStackTrace();
            }
        });
    }

    @OnClick(R.id.tv_schedule_date)
    void schedulingDate(View view) {
        AppUtil.preventTwoClick(view);
        AppointmentDatePickerDialogFragment currentDateFragment = new AppointmentDatePickerDialogFragment();
        currentDateFragment.setCallback(time -> {
            try {
                currentTodayIndexDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(time);
                Date dateToday = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                Calendar cal = Calendar.getInstance();
                cal.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Whole days from the picked time to now, cut toward zero, then lowered by one
                // below. A time 2.5 days ahead gives -2, then -3. A time 0.4 days ago gives 0,
                // then -1, still accepted. A time 1.5 days ago gives 1, then 0, and the pick is
                // ignored.
                todayIndex = (int) ((cal.getTime().getTime() - Objects.requireNonNull(dateToday).getTime()) / (1000 * 60 * 60 * 24));
                String dateStr = AppConstant.TODAY_DATE.format(dateToday);
                todayIndex = todayIndex - 1;
                if (todayIndex < 0) {
                    textViewAppointmentDate.setText(dateStr);
                    showTodayDataUI(todayIndex);
                    // cal keeps its UTC zone while giving the weekday and range of the picked day.
                    cal.setTime(dateToday);
                    weekIndex = cal.get(Calendar.DAY_OF_WEEK);
                    if (!TextUtils.isEmpty(dietitianId)) {
                        selectedPosition = -1;
                        long dateFrom = GraphUtils.getDateFrom(cal.getTimeInMillis());
                        long dateTo = GraphUtils.getDateTo(cal.getTimeInMillis());
                        callApiDietitianTimeSlots(dietitianId, weekIndex, dateFrom, dateTo);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        currentDateFragment.show(getSupportFragmentManager(), currentDateFragment.getTag());
    }

    @OnClick(R.id.iv_forward)
    void forwardDate(View view) {
        AppUtil.preventTwoClick(view);
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, 2);
        int daysInCurrentMonth = calendar.getActualMaximum(Calendar.DATE);
        todayIndex = todayIndex - 1;
        if (Math.abs(todayIndex) <= daysInCurrentMonth) {
            // currentTodayIndexDate changes even without a dietitian id, but the request and the
            // label update need one.
            currentTodayIndexDate = GraphUtils.setDateInRecord(todayIndex);
            try {
                Date dateToday = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateToday);
                if (!TextUtils.isEmpty(dietitianId)) {
                    selectedPosition = -1;
                    long dateFrom = GraphUtils.getDateFrom(cal.getTimeInMillis());
                    long dateTo = GraphUtils.getDateTo(cal.getTimeInMillis());
                    weekIndex = cal.get(Calendar.DAY_OF_WEEK);
                    callApiDietitianTimeSlots(dietitianId, weekIndex, dateFrom, dateTo);
                    showTodayDataUI(todayIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            todayIndex = todayIndex + 1;
        }
    }

    @OnClick(R.id.iv_backward)
    void backwardDate(View view) {
        AppUtil.preventTwoClick(view);
        todayIndex = todayIndex + 1;
        if (todayIndex < 0) {
            currentTodayIndexDate = GraphUtils.setDateInRecord(todayIndex);
            try {
                Date dateToday = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                Calendar cal = Calendar.getInstance();
                cal.setTime(dateToday);
                if (!TextUtils.isEmpty(dietitianId)) {
                    selectedPosition = -1;
                    long dateFrom = GraphUtils.getDateFrom(cal.getTimeInMillis());
                    long dateTo = GraphUtils.getDateTo(cal.getTimeInMillis());
                    weekIndex = cal.get(Calendar.DAY_OF_WEEK);
                    callApiDietitianTimeSlots(dietitianId, weekIndex, dateFrom, dateTo);
                    showTodayDataUI(todayIndex);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            todayIndex = todayIndex - 1;
        }
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        hideProgressBar();
        switch (apiType) {
            case GET_DIETITIAN_TIME_SLOTS: {
                DietitianTimeSlotsRes dietitianTimeSlotsRes = (DietitianTimeSlotsRes) response;
                // The list is emptied and pushed to the adapter first, so an earlier day's slots
                // do not stay on screen while the new ones are built.
                timeSlotsList.clear();
                appointmentTimeSlotsAdapter.setDate(timeSlotsList);
                if (dietitianTimeSlotsRes != null
                    && dietitianTimeSlotsRes.result != null
                    && dietitianTimeSlotsRes.result.callTimeSlots != null
                    && dietitianTimeSlotsRes.result.callTimeSlots.size() > 0
                ) {
                    appCompatButtonDone.setVisibility(View.VISIBLE);
                    textViewTimings.setVisibility(View.VISIBLE);
                    // Updated only when the response has slots; an empty response leaves the
                    // earlier value.
                    bookedTimeSlotByUser = dietitianTimeSlotsRes.result.bookedTimeSlot;
                    for (int i = 0; i < dietitianTimeSlotsRes.result.callTimeSlots.size(); i++) {
                        AppointmentTimeSlots timeSlots = new AppointmentTimeSlots();
                        timeSlots.timeSlot = dietitianTimeSlotsRes.result.callTimeSlots.get(i);
                        // Outside from mode, the slot equal to the user's booking is marked as
                        // booked and preselected.
                        if (dietitianTimeSlotsRes.result.bookedTimeSlot != null && !TextUtils.isEmpty(dietitianTimeSlotsRes.result.bookedTimeSlot.callTimeSlot) && dietitianTimeSlotsRes.result.bookedTimeSlot.callTimeSlot.length() > 0 && TextUtils.isEmpty(from)) {
                            if (dietitianTimeSlotsRes.result.bookedTimeSlot.callTimeSlot.equals(dietitianTimeSlotsRes.result.callTimeSlots.get(i))) {
                                timeSlots.bookedTimeSlot = dietitianTimeSlotsRes.result.bookedTimeSlot.callTimeSlot;
                                selectedTimeSlot = timeSlots;
                                selectedPosition = i;
                            }
                        }
                        // In from mode, the slot equal to callTimeSlot is preselected and marked
                        // with the user's booking, if there is one.
                        if (!TextUtils.isEmpty(from)) {
                            if (dietitianTimeSlotsRes.result.callTimeSlots.get(i).equals(callTimeSlot)) {
                                selectedPosition = i;
                                timeSlots.bookedTimeSlot = bookedTimeSlotByUser != null ? bookedTimeSlotByUser.callTimeSlot : null;
                                selectedTimeSlot = timeSlots;
                            }
                        }
                        timeSlotsList.add(timeSlots);
                    }
                }
                if (dietitianTimeSlotsRes != null && timeSlotsList.size() > 0) {
                    if (clNoData.getVisibility() == View.VISIBLE) {
                        clNoData.setVisibility(View.GONE);
                    }
                    // From mode always passes selectedPosition, even -1; the other mode uses the
                    // preselecting call only when a slot matched.
                    if (!TextUtils.isEmpty(from)) {
                        appointmentTimeSlotsAdapter.setDate(timeSlotsList, selectedPosition);
                    } else if (selectedPosition != -1) {
                        appointmentTimeSlotsAdapter.setDate(timeSlotsList, selectedPosition);
                    } else {
                        appointmentTimeSlotsAdapter.setDate(timeSlotsList);
                    }
                } else {
                    // With no slots the selection is dropped and the Done button and timings title
                    // are hidden.
                    selectedTimeSlot = null;
                    clNoData.setVisibility(View.VISIBLE);
                    appCompatButtonDone.setVisibility(View.GONE);
                    textViewTimings.setVisibility(View.GONE);
                }
                break;
            }
            case SCHEDULE_CALL_WITH_DIETITIAN:
            case RE_SCHEDULE_CALL_WITH_DIETITIAN:{
                ScheduleCallRes scheduleCallRes = (ScheduleCallRes) response;
                // The dialog opens after a 100 ms delay, and only when the response has a message,
                // a result and a slot text.
                if (scheduleCallRes != null && !TextUtils.isEmpty(scheduleCallRes.message)) {
                    Handler handler = new Handler();
                    handler.postDelayed(() -> {
                        if (scheduleCallRes.result != null && !TextUtils.isEmpty(scheduleCallRes.result.callTimeSlot)) {
                            showCallScheduleConfirmDialog(scheduleCallRes.result.callDate, scheduleCallRes.result.callTimeSlot);
                        }
                    }, 100);
                }
                break;
            }
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        // Each handled failure hides the progress bar and shows the server's error message.
        hideProgressBar();
        switch (apiType) {
            case GET_DIETITIAN_TIME_SLOTS:
            case SCHEDULE_CALL_WITH_DIETITIAN:
            case RE_SCHEDULE_CALL_WITH_DIETITIAN: {
                showSnackbar(errors.errorMessage);
                break;
            }
        }
    }

    /**
     * The three request methods share one pattern: the progress bar shows only when a connection
     * exists, and onSuccess or onFailure on this activity hides it.
     */
    private void callApiDietitianTimeSlots(String dietitianId, int weekIndex, long dateFrom, long dateTo) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<DietitianTimeSlotsRes> apiCallManager = new APICallManager<>(APIType.GET_DIETITIAN_TIME_SLOTS, this);
            apiCallManager.getDietitianTimeSlots(dietitianId, weekIndex, dateFrom, dateTo);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiToScheduleCall(String dietitianId, long millis, String callTimeSlot) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<ScheduleCallRes> apiCallManager = new APICallManager<>(APIType.SCHEDULE_CALL_WITH_DIETITIAN, this);
            apiCallManager.scheduleCallWithDietitian(dietitianId, millis, callTimeSlot);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void callApiToReScheduleCall(String requestId, long millis, String callTimeSlot) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            APICallManager<ScheduleCallRes> apiCallManager = new APICallManager<>(APIType.RE_SCHEDULE_CALL_WITH_DIETITIAN, this);
            apiCallManager.reScheduleCallWithDietitian(requestId, millis, callTimeSlot);
        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    private void setAdapter() {
        // The adapter starts empty and is filled by onSuccess; this activity receives its slot
        // taps.
        appointmentTimeSlotsAdapter = new AppointmentTimeSlotsAdapter(new ArrayList<>(), this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerViewTimeSlots.setLayoutManager(mLayoutManager);
        recyclerViewTimeSlots.setAdapter(appointmentTimeSlotsAdapter);
        appointmentTimeSlotsAdapter.setListener(this);
    }

    /**
     * Sets currentTodayIndexDate from the index through GraphUtils.setDateInRecord, then sets the
     * label: "today" for 0, "yesterday" for 1, otherwise the parsed date. Callers that parse
     * currentTodayIndexDate afterwards depend on this update.
     */
    private void showTodayDataUI(int todayIndex) {
        currentTodayIndexDate = GraphUtils.setDateInRecord(todayIndex);
        if (todayIndex == 0) {
            textViewAppointmentDate.setText(getString(R.string.today));
            imageViewDateBackward.setVisibility(View.GONE);
        } else if (todayIndex == 1) {
            textViewAppointmentDate.setText(getString(R.string.yesterday));
        } else {
            try {
                Date date = AppConstant.TODAY_TIME_STAMP.parse(currentTodayIndexDate);
                if (date != null) {
                    String dateStr = AppConstant.TODAY_DATE.format(date);
                    textViewAppointmentDate.setText(dateStr);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only -1, the earliest day backwardDate can reach, ends with the backward arrow hidden.
        if (todayIndex == -1) {
            imageViewDateBackward.setVisibility(View.GONE);
        } else {
            imageViewDateBackward.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows the confirmation dialog with the server's callDate formatted as weekday, day, short
     * month and year. Nothing is shown for an empty slot text.
     */
    private void showCallScheduleConfirmDialog(long callDate, String callTimeSlot) {
        if (TextUtils.isEmpty(callTimeSlot)) return;
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(callDate);
        calendar.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            String dateStr = new SimpleDateFormat("EEE, d MMM, yyyy", Locale.getDefault()).format(calendar.getTimeInMillis());
            AppointmentConfirmDialogFragment dialogFragment;
            if (!TextUtils.isEmpty(from)) {
                // the slot chosen on this screen, not the one echoed by the server
                dialogFragment = AppointmentConfirmDialogFragment.newInstance(dateStr, this.callTimeSlot);
            } else {
                // Outside from mode, the slot shown is the local selection; an empty one skips the
                // dialog.
                if (TextUtils.isEmpty(selectedTimeSlot.timeSlot)) return;
                dialogFragment = AppointmentConfirmDialogFragment.newInstance(dateStr, selectedTimeSlot.timeSlot);
            }
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Any fragment found under the dialog's tag is removed in the same transaction, and
            // the dialog is added to the back stack before it is shown.
            Fragment prev = getSupportFragmentManager().findFragmentByTag(dialogFragment.getTag());
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);
            dialogFragment.show(ft, dialogFragment.getTag());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
