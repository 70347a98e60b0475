/*
 * Lets the user pick a date and a time slot for a video session of one service, then lists the
 * trainers free at that slot. onCreate reads the intent extras, builds the adapter and sends the
 * time-buffer and profile requests. The time-buffer response sets the selected date and requests
 * that day's time slots. The slot response shows the first entry returned by
 * FitnessUtil.filterTimeSlotList and requests the trainers for it. The date picker and the slot
 * bottom sheet restart this chain at the slot or trainer step. Every request reads the shared
 * fields selectedDate, dateFrom, dateTo, dayOfWeek and selectedTimeSlot, so each step must set
 * them before the next request goes out.
 */
package com.app.fitplus.ui.home.service.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.model.apimodel.output.usercoin.UserProfileRes;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.FitnessUtil;
import com.app.fitplus.ui.home.service.ServicesUtil;
import com.app.fitplus.ui.home.service.adapters.AdapterTrainers;
import com.app.fitplus.ui.home.service.fragments.TimeSlotsBottomSheetFragment;
import com.app.fitplus.ui.home.service.models.TimeBufferResData;
import com.app.fitplus.ui.home.service.models.TrainerTimeSlot;
import com.app.fitplus.ui.home.service.models.TrainerTimeSlotsResData;
import com.app.fitplus.ui.home.service.models.TrainersModel;
import com.app.fitplus.ui.home.service.models.TrainersResData;
import com.app.fitplus.ui.home.service.models.VideoSession;
import com.app.fitplus.ui.messaging.activities.DietitiansActivity;
import com.app.fitplus.ui.messaging.activities.TrainersListActivity;
import com.app.fitplus.ui.messaging.fragments.AppointmentConfirmDialogFragment;
import com.app.fitplus.ui.messaging.fragments.AppointmentDatePickerDialogFragment;
import com.app.fitplus.utils.AppConstant;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.ItemOffsetDecoration;
import com.app.fitplus.utils.LoggerReport;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Every API result comes back through onSuccess or onFailure on this activity, and the APIType tag
 * picks the branch.
 */
public class SelectTrainerActivity extends BaseActivity implements APICallHandler, AppointmentConfirmDialogFragment.AppointmentScheduleConfirmCallback {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;
    @BindView(R.id.textViewDate)
    AppCompatTextView textViewDate;
    @BindView(R.id.textViewTime)
    public AppCompatTextView textViewTime;
    @BindView(R.id.clNoData)
    public ConstraintLayout clNoData;


    private AdapterTrainers adapterTrainers;
    /**
     * Comes from the "free_session_left" extra and defaults to 0. It is passed to the adapter, and
     * a value of 0 allows the first-booking pop-up.
     */
    private int freeSessionLeft;
    private int categoryId;
    private String serviceId;
    String serviceName;
    /**
     * Millisecond timestamp of the chosen day. It is set by the time-buffer response, or by the
     * date picker, and every slot and trainer request depends on it.
     */
    private long selectedDate;
    /**
     * The GraphUtils.getDateTo bound of timeBufferDate. The time-slot click compares selectedDate
     * with it to decide whether the slot list is filtered.
     */
    private long currentDate;
    /**
     * Copy of the text shown in textViewTime. "--" means no slot is chosen.
     */
    private String selectedTimeSlot;
    private int videoSessionType;
    /**
     * Slots from the last slot response. When rescheduling, the session's current slot has been
     * removed from it.
     */
    private List<TrainerTimeSlot> timeSlotList;
    private FirebaseAnalytics fa;
    /**
     * These stay -1 until the time-buffer response or the date picker fills them. They seed the
     * date picker.
     */
    private int year = -1, month = -1, day = -1;
    /**
     * The slot picked in the bottom sheet. It is set back to null whenever a new date is picked,
     * so a slot from the old day is never carried over.
     */
    private TrainerTimeSlot trainerTimeSlotSelected;
    /**
     * GraphUtils bounds of selectedDate that are sent with the slot and trainer requests.
     * setSelectedTimeSlot requires both of them to be non-zero.
     */
    private long dateFrom, dateTo;
    private int dayOfWeek;
    private long timeBufferForTimeSlots;
    /**
     * The earliest bookable moment, which is now plus the server's time buffer. It is also passed
     * to the date picker and to the slot filter.
     */
    private long timeBufferDate;
    /**
     * Starts at 0 and becomes 1 once the pop-up has been shown, so the pop-up appears at most once
     * per activity instance.
     */
    int start = 0;
    /**
     * Parsed from the "session_schedule_by_user" extra. When it is non-null, the date and slot
     * come from this session instead of from now plus the buffer.
     */
    private VideoSession videoSession;
    private String comingFrom;
    /**
     * Taken from videoSession.isRescheduled in the trainer response. When true, the pop-up is
     * suppressed.
     */
    boolean reschedule = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_trainer);
        ButterKnife.bind(this);
        fa = FirebaseAnalytics.getInstance(this);
        // Without an intent the layout is bound but nothing is loaded.
        if (getIntent() == null) {
            return;
        }
        Bundle b = getIntent().getExtras();
        // Without extras nothing is set up: there is no adapter, no listeners and no requests.
        if (b != null) {
            textViewNoData.setText(getString(R.string.text_no_data_trainer));
            freeSessionLeft = b.getInt("free_session_left", 0);
            serviceId = b.getString("service_id");
            categoryId = b.getInt("category_id");
            serviceName = b.getString("service_name");
            videoSessionType = b.getInt("session_type");
            comingFrom = b.getString("from");
            videoSession = (VideoSession) GsonUtils.parseJson(b.getString("session_schedule_by_user"), VideoSession.class);
            if (!TextUtils.isEmpty(serviceName)) {
                setToolbar(serviceName);
            }
            // initView must run before the requests, because the response handlers use
            // adapterTrainers.
            initView();
            setListeners();
            // The buffer request starts the date → slots → trainers chain. The profile request
            // runs alongside it and fills the flags that popUp reads.
            getTimeBufferForSessions();
            getUserProfile();
        }

    }

    private void initView() {
        // an explicit title extra overrides the service name in the toolbar
        if (getIntent() != null) {
            Bundle b = getIntent().getExtras();
            if (b != null) {
                String dietitian = b.getString("title");
                if (!TextUtils.isEmpty(dietitian)) {
                    setToolbar(dietitian);
                }
            }
        }

        // The adapter starts with an empty list. The trainer response fills it later through
        // updateData.
        adapterTrainers = new AdapterTrainers(this, freeSessionLeft, new ArrayList<>());
        if (!TextUtils.isEmpty(serviceId)) {
            adapterTrainers.setServiceId(serviceId, serviceName);
        }
        adapterTrainers.setVideoSessionType(videoSessionType);
        recyclerView.setAdapter(adapterTrainers);
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(this, R.dimen.dp_2);
        recyclerView.addItemDecoration(itemDecoration);
    }

    /**
     * True when either the fitness or the diet coupon has been used. popUp combines it with
     * isDieticianAssigned to choose its text.
     */
    boolean couponUsed;
    boolean isDieticianAssigned;

    @Override
    public void onSuccess(APIType tag, Object commonModel) {
        switch (tag) {
            case GET_PROFILE:
                if (commonModel instanceof UserProfileRes) {
                    UserProfileRes profile = ((UserProfileRes) commonModel);
                    couponUsed = profile.userProfile.isFitnessCouponUsed || profile.userProfile.isDietCouponUsed;
                    isDieticianAssigned = profile.userProfile.isDieticianAssigned;
                }
                break;

            case API_GET_TRAINER_TIME_SLOTS:
                hideProgressBar();
                if (commonModel instanceof TrainerTimeSlotsResData) {
                    TrainerTimeSlotsResData resData = (TrainerTimeSlotsResData) commonModel;
                    timeSlotList = resData.result;
                    timeBufferForTimeSlots = resData.timeBufferForTimeSlots;
                    // With an empty slot list the trainer list is cleared and the chain stops. The
                    // time text keeps whatever it already showed.
                    if (timeSlotList == null || timeSlotList.size() == 0) {
                        showNoDataMessage();
                        return;
                    }
                    // "Reschedule" is matched case-insensitively. For any other origin only a log
                    // line is written.
                    if (!TextUtils.isEmpty(comingFrom) && comingFrom.equalsIgnoreCase("Reschedule")) {
                        // the slot of the session being rescheduled is not offered again
                        if (videoSession != null) {
                            TrainerTimeSlot trainerSlot = null;
                            String trainerTime = videoSession.callTimeSlot;
                            if (!TextUtils.isEmpty(trainerTime)) {
                                for (TrainerTimeSlot slot : timeSlotList) {
                                    // A slot matches when its value equals the session's
                                    // callTimeSlot, ignoring case. Only the first match is
                                    // removed.
                                    if (slot.value.equalsIgnoreCase(trainerTime)) {
                                        trainerSlot = slot;
                                        break;
                                    }
                                }
                            }
                            if (trainerSlot != null) {
                                timeSlotList.remove(trainerSlot);
                            }
                        }
                    } else {
                        LoggerReport.addLoggerFile(" comingFrom  not Reschedule");
                    }
                    // The date, the chosen slot and both buffers go to the filter. If it returns
                    // nothing, the time shows "--".
                    List<TrainerTimeSlot> timeSlotList_ = FitnessUtil.filterTimeSlotList(timeSlotList, selectedDate,
                            trainerTimeSlotSelected, timeBufferForTimeSlots, timeBufferDate);
                    if (timeSlotList_.size() != 0) {
                        String timeSlot = timeSlotList_.get(0).value;
                        if (!TextUtils.isEmpty(timeSlot)) {
                            textViewTime.setText(timeSlot);
                        }
                    } else {
                        textViewTime.setText("--");
                    }
                    // Reading back from the view keeps selectedTimeSlot equal to what is
                    // displayed, including "--" when there is no slot.
                    selectedTimeSlot = textViewTime.getText().toString();
                    // Trainers are requested only for a real slot and a known service id.
                    // Otherwise the empty-state views are shown.
                    if (!TextUtils.isEmpty(selectedTimeSlot)
                            && !selectedTimeSlot.equals("--")
                            && !TextUtils.isEmpty(serviceId)) {
                        clNoData.setVisibility(View.GONE);
                        textViewNoData.setVisibility(View.GONE);
                        getTrainersByAvailableSlot(videoSessionType, dateFrom, dateTo, dayOfWeek, selectedTimeSlot, serviceId);
                    } else {
                        showNoDataMessage();
                    }
                }
                break;

            case API_GET_TRAINER_BY_AVAILABLE_TIME_SLOT:
                hideProgressBar();
                if (commonModel instanceof TrainersResData) {
                    List<TrainersModel> trainersList = ((TrainersResData) commonModel).result;
                    adapterTrainers.updateData(trainersList);
                    // The adapter receives the date and slot that the list was fetched for,
                    // together with the trainers.
                    adapterTrainers.setSelectedDateAndTimeSlot(selectedDate, selectedTimeSlot);
                    if (videoSession != null) {
                        adapterTrainers.setFromReschedule(true);
                        adapterTrainers.setRequestIdOfReschedulingSession(videoSession._id);
                        reschedule = videoSession.isRescheduled;
                    }
                    // With no trainers the time shows "--" and the empty-state views appear.
                    // selectedTimeSlot keeps its previous value.
                    if (trainersList == null || trainersList.size() == 0) {
                        textViewTime.setText("--");
                        clNoData.setVisibility(View.VISIBLE);
                        textViewNoData.setVisibility(View.VISIBLE);
                    } else {
                        clNoData.setVisibility(View.GONE);
                        textViewNoData.setVisibility(View.GONE);
                    }
                    // The pop-up is shown only when there are no free sessions left, the session
                    // is not a rescheduled one, and it has not yet been shown.
                    if (!reschedule && freeSessionLeft == 0 && start == 0) {
                        start = 1;
                        popUp();
                    }
                }
                break;
            case API_GET_TIME_BUFFER_FOR_SESSION:
                if (commonModel instanceof TimeBufferResData) {
                    Calendar instance = Calendar.getInstance();
                    TimeBufferResData resData = (TimeBufferResData) commonModel;
                    // When rescheduling, the buffer only moves timeBufferDate. The date and slot
                    // shown come from the session itself.
                    if (videoSession != null) {
                        if (resData.result != null) {
                            long timeBuffer = resData.result.timeBuffer;
                            timeBufferDate = instance.getTimeInMillis() + timeBuffer;
                        } else timeBufferDate = instance.getTimeInMillis();
                        selectedDate = videoSession.callDate;
                        instance.setTimeInMillis(selectedDate);
                        textViewTime.setText(videoSession.callTimeSlot);
                    } else {
                        // Example: at 10:00 with a buffer of 7,200,000 ms, selectedDate and
                        // timeBufferDate both become 12:00 that day. With no result, both become
                        // now.
                        if (resData.result != null) {
                            instance.setTimeInMillis(instance.getTimeInMillis() + resData.result.timeBuffer);
                        }
                        selectedDate = instance.getTimeInMillis();
                        timeBufferDate = selectedDate;
                        textViewTime.setText("--");
                    }
                    // selectedDate is formatted with a literal 'Z' in the local time zone, parsed
                    // back with TODAY_TIME_STAMP and re-formatted for display. On a ParseException
                    // the date text stays unchanged.
                    String dateString = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(selectedDate);
                    try {
                        Date date = AppConstant.TODAY_TIME_STAMP.parse(dateString);
                        String string = AppConstant.TODAY_DATE_TIME_SLOTS.format(Objects.requireNonNull(date));
                        textViewDate.setText(string);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // instance already holds selectedDate in both branches, so year, month and day
                    // always match the date on screen.
                    year = instance.get(Calendar.YEAR);
                    month = instance.get(Calendar.MONTH);
                    day = instance.get(Calendar.DAY_OF_MONTH);
                    dateFrom = GraphUtils.getDateFrom(selectedDate);
                    dateTo = GraphUtils.getDateTo(selectedDate);
                    dayOfWeek = ServicesUtil.getDayOfWeek(selectedDate);
                    selectedTimeSlot = textViewTime.getText().toString();
                    currentDate = GraphUtils.getDateTo(timeBufferDate);

                    // The progress bar shown by getTimeBufferForSessions stays up until the slot
                    // response or the slot failure hides it.
                    getTrainerTimeSlots(videoSessionType, dateFrom, dateTo, dayOfWeek, categoryId, serviceId);
                } else {
                    // A result of any other type only hides the progress bar, and no slots are
                    // requested.
                    hideProgressBar();
                }
                break;

        }
    }

    @Override
    public void onFailure(APIType tag, int errorCode, Errors errors) {
        // The progress bar is hidden for every failing request. Only slot and trainer failures
        // show the server's message.
        hideProgressBar();
        switch (tag) {
            case API_GET_TRAINER_TIME_SLOTS:
            case API_GET_TRAINER_BY_AVAILABLE_TIME_SLOT:
                showSnackbar(errors.errorMessage);
                break;
        }
    }

    /**
     * Shows the given slot and requests its trainers. Nothing is requested until the buffer
     * response or the date picker has set the date bounds and dayOfWeek.
     */
    public void setSelectedTimeSlot(TrainerTimeSlot timeSlot) {
        textViewTime.setText(timeSlot.value);
        trainerTimeSlotSelected = timeSlot;
        selectedTimeSlot = textViewTime.getText().toString();
        if (!TextUtils.isEmpty(selectedTimeSlot)
                && !TextUtils.isEmpty(serviceId) && dateFrom != 0 && dateTo != 0 && dayOfWeek != 0) {
            getTrainersByAvailableSlot(videoSessionType, dateFrom, dateTo, dayOfWeek, selectedTimeSlot, serviceId);
        }
    }

    AlertDialog dialog;

    /**
     * Chooses the text by the profile flags. Returning users, meaning a coupon was used and a
     * dietician is assigned, get a follow-up button unless the service is "Doctors". Everyone else
     * gets a cancel button that closes the screen.
     */
    public void popUp() {
        androidx.appcompat.app.AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogPopUp);

        if (couponUsed && isDieticianAssigned) {
            builder.setTitle(R.string.popUpTitle);
            if (serviceName.equals("Doctors")) {
                builder.setMessage(R.string.doctor_popUp_message);
            } else {
                builder.setMessage(R.string.not_doctor_popUp_message);
                builder.setNegativeButton(R.string.trainer_followup, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        FAManager.addEvent(SelectTrainerActivity.class.getSimpleName(), "Dialog_Follow_Up_Click");
                        // A service name containing "Diet" opens the dietitians list. Any other
                        // name opens the trainers list.
                        if (serviceName.contains("Diet")) {
                            Intent dietitian = new Intent(getBaseContext(), DietitiansActivity.class);
                            startActivity(dietitian);
                        } else {
                            Intent trainer = new Intent(getBaseContext(), TrainersListActivity.class);
                            startActivity(trainer);
                        }
                    }
                });
            }
        } else {
            builder.setTitle(App.getInstance().getString(R.string.text_new_to_one_fitplus));
            if (isDieticianAssigned) {
                builder.setMessage(R.string.dietassigned_popUp_message);
            } else {
                builder.setMessage(R.string.no_dietassigned_popUp_message);
            }
            builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> {
                finish();
                FAManager.addEvent(SelectTrainerActivity.class.getSimpleName(), "Dialog_Cancel_Click");
            });
        }
        // Continue only logs the event, and the dialog closes itself.
        builder.setPositiveButton(R.string.trainer_continue, (dialogInterface, i) ->
                FAManager.addEvent(SelectTrainerActivity.class.getSimpleName(), "Dialog_Continue_Booking_Click"));
        // The dialog is not shown on an activity that is finishing.
        if (!isFinishing()) {
            dialog = builder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            // The buttons are recoloured after show(), because the dialog creates its buttons when
            // it is shown.
            Button pb = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            pb.setTextColor(ContextCompat.getColor(this, R.color.blue));
            Button nb = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            nb.setTextColor(ContextCompat.getColor(this, R.color.blue));
        }
    }

    private void setListeners() {
        textViewDate.setOnClickListener(view -> {
            // AppUtil.preventTwoClick is called on every tap before the analytics event and the
            // picker.
            AppUtil.preventTwoClick(view);
            Bundle params = new Bundle();
            params.putString(getString(R.string.analytics_class_name), SelectTrainerActivity.class.getSimpleName());
            if (fa != null)
                fa.logEvent(getString(R.string.analytics_to_choose_date), params);
            callDatePicker();
        });
        textViewTime.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            Bundle params = new Bundle();
            params.putString(getString(R.string.analytics_class_name), SelectTrainerActivity.class.getSimpleName());
            if (fa != null)
                fa.logEvent(getString(R.string.analytics_to_choose_time_slots), params);
            // No slots have been loaded for the chosen day, so a toast is shown instead of the
            // sheet.
            if (timeSlotList == null || timeSlotList.size() == 0) {
                Toast.makeText(this, getString(R.string.text_error_msg_no_time_slots_today), Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // When selectedDate is earlier than currentDate, the sheet shows only the filtered
                // slots. For later dates it shows the whole list.
                if (selectedDate != 0 && selectedDate < currentDate) {
                    List<TrainerTimeSlot> timeSlotList_ = FitnessUtil.filterTimeSlotList(timeSlotList, selectedDate, trainerTimeSlotSelected, timeBufferForTimeSlots, timeBufferDate);
                    if (timeSlotList_.size() != 0) {
                        TimeSlotsBottomSheetFragment fragment = TimeSlotsBottomSheetFragment.newInstance(timeSlotList_);
                        fragment.show(getSupportFragmentManager(), fragment.getTag());
                    } else {
                        Toast.makeText(this, getString(R.string.text_error_msg_no_time_slots_today), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // The flags are written on the shared timeSlotList entries, so only the slot
                    // matching trainerTimeSlotSelected is marked.
                    for (TrainerTimeSlot timeSlot : timeSlotList) {
                        timeSlot.isSelected = trainerTimeSlotSelected != null && timeSlot.value.equals(trainerTimeSlotSelected.value);
                    }
                    TimeSlotsBottomSheetFragment fragment = TimeSlotsBottomSheetFragment.newInstance(timeSlotList);
                    fragment.show(getSupportFragmentManager(), fragment.getTag());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void showNoDataMessage() {
        // The trainer list is cleared without changing the time text.
        adapterTrainers.updateData(new ArrayList<>());
        clNoData.setVisibility(View.VISIBLE);
        textViewNoData.setVisibility(View.VISIBLE);
    }

    private void callDatePicker() {
        AppointmentDatePickerDialogFragment fragment = new AppointmentDatePickerDialogFragment();
        // The last chosen year, month and day, with timeBufferDate, are passed to the picker.
        fragment.setData(year, month, day, timeBufferDate);
        fragment.setCallback(dateTimeStamp -> {
            trainerTimeSlotSelected = null;
            selectedDate = dateTimeStamp;
            Calendar instance = Calendar.getInstance();
            instance.setTimeInMillis(selectedDate);
            year = instance.get(Calendar.YEAR);
            month = instance.get(Calendar.MONTH);
            day = instance.get(Calendar.DAY_OF_MONTH);
            try {
                String dateString = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).format(selectedDate);
                Date date = AppConstant.TODAY_TIME_STAMP.parse(dateString);
                String string = AppConstant.TODAY_DATE_TIME_SLOTS.format(Objects.requireNonNull(date));
                textViewDate.setText(string);
                dateFrom = GraphUtils.getDateFrom(selectedDate);
                dateTo = GraphUtils.getDateTo(selectedDate);
                // This holds the old slot text until the slot response overwrites it.
                selectedTimeSlot = textViewTime.getText().toString();
                dayOfWeek = ServicesUtil.getDayOfWeek(selectedDate);
                // No progress bar is shown for this request. The slot response hides any that is
                // still up.
                getTrainerTimeSlots(videoSessionType, dateFrom, dateTo, dayOfWeek, categoryId, serviceId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        fragment.show(getSupportFragmentManager(), "date picker");
    }

    private void getTimeBufferForSessions() {
        // When offline the chain never starts, so the date, slots and trainers stay empty.
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GET_TIME_BUFFER_FOR_SESSION, this).getTimeBufferForSessions();
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    private void getTrainerTimeSlots(int videoSessionType, long dateFrom, long dateTo, int dayOfWeek, int categoryId, String serviceId) {
        if (AppUtil.isConnection()) {
            // Unlike the other two requests, this one does not show a progress bar.
            new APICallManager<>(APIType.API_GET_TRAINER_TIME_SLOTS, this).getTrainerTimeSlots(videoSessionType, dateFrom, dateTo, dayOfWeek, categoryId, serviceId);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    private void getTrainersByAvailableSlot(int videoSessionType, long dateFrom, long dateTo, int dayOfWeek, String startTime, String serviceId) {
        if (AppUtil.isConnection()) {
            showProgressBar();
            new APICallManager<>(APIType.API_GET_TRAINER_BY_AVAILABLE_TIME_SLOT, this).getTrainersByAvailableSlot(videoSessionType, dateFrom, dateTo, dayOfWeek, startTime, serviceId);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    /**
     * Fetches the signed-in user's profile (coupon and dietician flags).
     */
    private void getUserProfile() {
        // When offline both flags stay false, so popUp shows the new-user text.
        if (AppUtil.isConnection()) {
            new APICallManager<>(APIType.GET_PROFILE, this).getProfileAPI(preferenceKeeper.getUser().userProfile._id);
        } else {
            showSnackbar(getString(R.string.msg_network_connection));
        }
    }

    @Override
    public void reschedule() {

    }

    @Override
    public void done() {

    }
}
