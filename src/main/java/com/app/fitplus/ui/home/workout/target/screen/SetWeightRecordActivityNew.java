/*
 * Records a body weight chosen on a horizontal kilogram scroller and, for a record ending today,
 * also updates the profile weight. onCreate fills the adapter with AppUtil.getWeightInKg data, and
 * a scroll listener turns the centre visible item into the weightKg string shown in tvWeight.
 * setRecordOnSwipe finds the latest nonzero achieved value in graph group 3. After a 200 ms delay
 * it rebuilds the layout, jumps toward that value and raises isOne, so the scroll this causes does
 * not overwrite it. setRecord parses weightKg into addExercise, and onAddRecordDone and
 * onEditProfileDone then push it to the profile API and the cached user.
 */
package com.app.fitplus.ui.home.workout.target.screen;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.app.fitplus.ui.auth.signup.adpater.SignUpWeightAdapter;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;
import com.app.fitplus.ui.device.weight.activities.IntroWeighActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.ui.home.workout.target.screen.base.BaseRecordActivitySec;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.firebase.perf.metrics.Trace;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class SetWeightRecordActivityNew extends BaseRecordActivitySec {
    @BindView(R.id.recycler_view_weight)
    RecyclerView recyclerViewWeight;
    @BindView(R.id.btn_kgs)
    Button btnKg;
    @BindView(R.id.btn_lbs)
    Button btnLbs;
    @BindView(R.id.tv_data1)
    TextView tvWeight;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.btn_next)
    Button buttonNext;
    @BindView(R.id.btn_weight_scale)
    AppCompatButton weightScale;

    private BodyStructure bodyStructure;
    private List<AppUtil.HeightData> dataKg;
    private List<AppUtil.HeightData> dataLbs;
    /**
     * Text of the item currently treated as selected. setRecord and onAddRecordDone parse it as a
     * double, so it must hold a number before either runs.
     */
    private String weightKg;
    /**
     * Index of the centred item, computed from the visible range and reset to 0 after each scroll
     * update.
     */
    private int middle;
    private SignUpWeightAdapter adapter;
    /**
     * The scroll listener reads whichever manager this field holds when it fires. Replacing the
     * field in setCurrentWeightOnSwipe therefore keeps the listener measuring the list's current
     * layout.
     */
    private LinearLayoutManager linearLayoutManager;
    /**
     * Raised just before a programmatic jump so the next onScrolled call skips its update. Every
     * onScrolled call clears it again.
     */
    private boolean isOne;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbar(getString(R.string.record_weight));
        middle = 0;
        // The adapter and the scroll listener both use dataKg, so an adapter position is also an
        // index into this list.
        dataKg = AppUtil.getWeightInKg();
        adapter = new SignUpWeightAdapter(this);
        adapter.setData(dataKg);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewWeight.setHasFixedSize(true);
        recyclerViewWeight.setLayoutManager(linearLayoutManager);
        recyclerViewWeight.setAdapter(adapter);
        recyclerViewWeight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isOne) {
                    int firstVisibiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                    // Centre of the visible range: first 10 and last 14 give 4 / 2 + 10 = 12, so
                    // the text of dataKg item 12 becomes the weight.
                    middle = (Math.abs(lastVisibiblePosition - firstVisibiblePosition) / 2) + firstVisibiblePosition;
                    weightKg = dataKg.get(middle).data;
                    setWeight();
                    middle = 0;
                }
                isOne = false;
            }
        });
        showTodayDataUI(0);
        addListeners();
    }

    private void setWeight() {
        // The unit label is always kg here, matching the kilogram list the values come from.
        tvUnit.setText(getString(R.string.kg));
        tvWeight.setText(weightKg);
    }

    private void addListeners() {
        weightScale.setOnClickListener(view -> {
            Trace trace=AppUtil.startTrace(getString(R.string.trace_text_weight_scale));
            AppUtil.preventTwoClick(view);
            // Until the intro has been shown, the intro screen opens. After that, a remembered
            // scale MAC address goes straight to the control screen under the "mac_address" key,
            // and an empty one opens the device chooser.
            if (!PreferenceKeeper.getInstance().isWeightMachineIntroShown())
                launchActivity(IntroWeighActivity.class);
            else {
                String macId = PreferenceKeeper.getInstance().getLastWeightMachineMac();
                if (!TextUtils.isEmpty(macId)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("mac_address", macId);
                    launchActivity(WeightMachineControlActivity.class, bundle);
                } else {
                    launchActivity(ChooseWeightDeviceActivity.class);
                }
            }
            AppUtil.stopTrace(trace);
        });
    }

    @OnClick(R.id.rv_set_weight)
    public void setRecord() {
        // The weight text is parsed here, and only the eighth argument, the weight, is filled.
        addExercise(null, null, null, null,
                null, null, null, Double.parseDouble(weightKg), null, null, null);
    }

    @Override
    public void onAddRecordDone(Exercise exercise) {
        // Today is formatted as yyyy-MM-dd in UTC and compared with the text before the first T of
        // the inherited end string. A record ending on any other day just closes the screen.
        final SimpleDateFormat dateFormatTicket = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormatTicket.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar cal = Calendar.getInstance();
        if ((dateFormatTicket.format(cal.getTimeInMillis())).equals(end.split("T")[0])) {
            // Without a connection no profile call is made, and the screen stays open with a
            // network message.
            if (AppUtil.isConnection()) {
                showProgressBar();
                bodyStructure = new BodyStructure();
                bodyStructure.value = (float) Double.parseDouble(weightKg);
                bodyStructure.unit = 1;
                String bodyJson = GsonUtils.getJson(bodyStructure);
                new APICallManager<>(APIType.EDIT_PROFILE, this).editProfileAPI(bodyJson);
            } else {
                showSnackbar(getString(R.string.msg_network_connection));
            }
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
                SetWeightRecordActivityNew.this.finish();
            }

        } else
            showSnackbar(getString(R.string.error_something_wrong));
    }

    @Override
    public void setRecordOnSwipe(LinkedHashMap<Integer, List<GraphRootModel>> linkedHashMap) {
        // Walks group 3 from its last entry backward and keeps the first nonzero achieved value. A
        // null map, a missing or empty group, or all-zero entries leave 0.
        double achiveValue = 0;
        if (linkedHashMap != null) {
            List<GraphRootModel> list = linkedHashMap.get(3);
            if (list != null && list.size() > 0) {
                for (int i = list.size() - 1; i >= 0; i--) {
                    GraphRootModel graphRootModel = list.get(i);
                    if (graphRootModel.achieved != 0) {
                        achiveValue = graphRootModel.achieved;
                        double targetValue = graphRootModel.target;
                        break;
                    }
                }
            }
        }

        // Values under 19, including the 0 fallback, become 20, and others lose their fraction, so
        // 72.8 gives "72".
        setCurrentWeightOnSwipe("" + (int) ((achiveValue < 19 ? 20 : achiveValue)));
    }

    private void setCurrentWeightOnSwipe(String
                                                 weight) {
        // Runs 200 ms later on the RecyclerView's message queue. It reattaches a fresh layout
        // manager and the same adapter before jumping.
        recyclerViewWeight.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Raised before the jump so the onScrolled call it triggers leaves the weight set
                // below untouched.
                isOne = true;
                linearLayoutManager = new LinearLayoutManager(SetWeightRecordActivityNew.this, LinearLayoutManager.HORIZONTAL, false);
                recyclerViewWeight.setHasFixedSize(true);
                recyclerViewWeight.setLayoutManager(linearLayoutManager);
                recyclerViewWeight.setAdapter(adapter);
                int firstVisibiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
                int lastVisibiblePosition = linearLayoutManager.findLastVisibleItemPosition();
                middle = (Math.abs(lastVisibiblePosition - firstVisibiblePosition) / 2) + firstVisibiblePosition;
                // With "72", scrollToPosition receives 53 (72 - 19) and weightKg is read from
                // dataKg index 72.
                int posi = (int) Double.parseDouble(weight);
                recyclerViewWeight.scrollToPosition(posi - 19);
                weightKg = dataKg.get(posi).data;
                setWeight();
            }
        }, 200);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_weight_record_new;
    }
}
