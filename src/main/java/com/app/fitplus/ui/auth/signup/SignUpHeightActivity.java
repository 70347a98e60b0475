/*
 * Lets the user pick a height during sign-up or profile editing by scrolling a list, where the row
 * at the centre of the visible range is the selected value. Two lists, one in centimetres and one
 * in feet, are read at the same index, middle. The cm and ft buttons swap which list the adapter
 * shows and keep that index. Scrolling, the profile pre-scroll and the unit buttons all update
 * heightCm, heightFt and middle, and setHeight shows whichever value matches unitType. Next either
 * saves the height into the stored user and closes, or puts it into the sign-up profile and opens
 * the weight step.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.signup.adpater.SignUpHeightAdapter;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.List;

public class SignUpHeightActivity extends BaseActivity{

    @BindView(R.id.recycler_view_height)
    RecyclerView recyclerViewHeight;
    @BindView(R.id.tv_height)
    TextView tvHeight;
    @BindView(R.id.btn_cm)
    Button btnCm;
    @BindView(R.id.btn_ft)
    Button btnft;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.btn_next)
    Button buttonNext;


    /**
     * Both lists are read at the same position, middle, so any index chosen from the visible rows
     * must be valid in both.
     */
    private List<AppUtil.HeightData> dataForCm, dataForFt;

    private SignUpHeightAdapter adapter;
    /**
     * 1 means centimetres and 2 means feet; the value goes to the adapter and into the saved
     * BodyStructure.unit.
     */
    private int unitType = 1;
    /**
     * Raised just before a programmatic scroll so that the next onScrolled call keeps the height
     * already chosen instead of recomputing it from the visible rows; onScrolled lowers it again
     * afterwards.
     */
    private boolean isOne;
    private LinearLayoutManager linearLayoutManager;
    private String heightCm;
    private String heightFt;
    /**
     * Index of the selected row in both lists, reused by the unit buttons to scroll back to the
     * same row after the adapter data is swapped.
     */
    private int middle;
    private float height;

    private boolean isWeightNull = false;
    private boolean isHeightNull = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up_height);

        ButterKnife.bind(this);
        setToolbar("");


        getIntentData();

        // The adapter starts on the centimetre list, matching the initial unitType of 1.
        dataForCm = AppUtil.getHeightCmData();
        dataForFt = AppUtil.getHeightFtData();

        adapter = new SignUpHeightAdapter(this);
        adapter.setUnitType(unitType);
        adapter.setData(dataForCm);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerViewHeight.setHasFixedSize(true);
        recyclerViewHeight.setLayoutManager(linearLayoutManager);
        recyclerViewHeight.setAdapter(adapter);

        recyclerViewHeight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (!isOne) {
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    // Centre of the visible range: first 10 and last 16 give 10 + 6 / 2 = 13, and
                    // row 13 of each list becomes the new height in that unit.
                    middle = firstVisibleItemPosition
                        + (Math.abs(lastVisibleItemPosition - firstVisibleItemPosition) / 2);
                    heightCm = dataForCm.get(middle).data;
                    heightFt = dataForFt.get(middle).data;

                    setHeight();
                }
                isOne = false;

            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // getBoolean returns false when the extra is absent, so a caller that does not set
                // it gets the sign-up path.
                boolean isFromProfile = bundle.getBoolean("isFromProfile");
                if (isFromProfile) {
                    buttonNext.setText(R.string.done);
                    String height = bundle.getString("height");

                    // The pre-scroll runs 100 ms later instead of inside onCreate, and it reads
                    // the visible range from the layout manager at that moment.
                    recyclerViewHeight.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unitType = 1;
                            middle = 0;
                            int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                            int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                            middle = firstVisibleItemPosition + (Math.abs(lastVisibleItemPosition - firstVisibleItemPosition) / 2);
                            // Shifts the centre by the first cm entry minus the stored height:
                            // centre 3, first entry 220 and height 170 give 3 + 220 − 170 = 53.
                            // Integer.valueOf throws NumberFormatException unless both strings are
                            // whole numbers.
                            middle = middle + Integer.valueOf(dataForCm.get(0).data) - Integer.valueOf(height);


                            isOne = true;
                            heightCm = height;
                            setHeight();
                            recyclerViewHeight.scrollToPosition(middle);
                        }
                    }, 100);


                } else {
                    // Without the profile flag, the list starts at its last row.
                    recyclerViewHeight.scrollToPosition(dataForCm.size()-1);
                }
            }else {
                recyclerViewHeight.scrollToPosition(dataForCm.size()-1);
            }

        }

    }

    private void getIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isWeightNull = bundle.getBoolean("isWeightNull");
            isHeightNull = bundle.getBoolean("isHeightNull");

        }

    }

    @OnClick(R.id.btn_cm)
    public void inCm() {

        // Tapping the unit that is already selected returns at once, so the list is not reloaded
        // or scrolled.
        if (unitType == 1)
            return;
        unitType = 1;

        btnCm.setBackgroundResource(R.drawable.bg_height_selected);
        btnft.setBackgroundResource(R.drawable.bg_height_unselected);

        btnCm.setTextColor(AppUtil.getColor(R.color.colorWhite));
        btnft.setTextColor(AppUtil.getColor(R.color.color_808080));

        adapter.setData(dataForCm);
        adapter.setUnitType(1);
        adapter.notifyDataSetChanged();

        // Scrolls to the same index in the new list, then redraws the label with that row's value
        // in the new unit.
        recyclerViewHeight.smoothScrollToPosition(middle);
        setHeight();

    }

    @OnClick(R.id.btn_ft)
    public void inFeet() {

        if (unitType == 2)
            return;
        unitType = 2;


        btnCm.setBackgroundResource(R.drawable.bg_height_unselected);
        btnft.setBackgroundResource(R.drawable.bg_height_selected);

        btnCm.setTextColor(AppUtil.getColor(R.color.color_808080));
        btnft.setTextColor(AppUtil.getColor(R.color.colorWhite));

        adapter.setData(dataForFt);
        adapter.setUnitType(2);
        adapter.notifyDataSetChanged();

        recyclerViewHeight.smoothScrollToPosition(middle);
        setHeight();
    }

    private void setHeight() {
        if (unitType == 1) {
            tvHeight.setText(heightCm);
            tvUnit.setText(getString(R.string.cm));
        } else {
            tvUnit.setText(getString(R.string.ft));
            // The feet value is reformatted by AppUtil.splitHeightWithFt before it is shown, while
            // centimetres are shown as stored.
            String heightText = AppUtil.splitHeightWithFt(heightFt);
            tvHeight.setText(heightText);

        }
    }


    @OnClick(R.id.rv_next)
    public void onNext() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                boolean isProfile = bundle.getBoolean("isFromProfile");

                BodyStructure bodyStructure = new BodyStructure();
                bodyStructure.unit = unitType;
                // The value is parsed from heightCm, whatever unitType holds, and it is also kept
                // in the height field.
                bodyStructure.value = height = Float.valueOf(heightCm);


                if (isProfile) {
                    // Profile path: the new height replaces the one on the user held by
                    // PreferenceKeeper, and that user is saved back before the screen closes.
                    User user = PreferenceKeeper.getInstance().getUser();
                    user.userProfile.height = bodyStructure;
                    PreferenceKeeper.getInstance().saveUser(user);
                    finish();
                } else {
                    // Sign-up path: the profile is carried in the extras under this key, and the
                    // same bundle is passed to the weight step. If the key is missing, the screen
                    // stays put.
                    UserProfile userProfile = (UserProfile) bundle.getSerializable("userprofle");
                    if (userProfile != null) {
                        userProfile.height = bodyStructure;
                        launchActivity(SignUpWeightActivity.class, bundle);
                    }

                }

            }
        }

    }

}
