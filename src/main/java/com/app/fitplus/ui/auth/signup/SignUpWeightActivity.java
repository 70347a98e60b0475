/*
 * Lets the user pick a body weight on a horizontal RecyclerView scale in kg or lbs, then either
 * finishes sign-up or updates the profile. Scrolling recomputes the centred index middle and reads
 * the kg and lbs labels at that index from two parallel lists. The unit buttons swap which list
 * the adapter shows, and setWeight renders the current label. onNext builds a BodyStructure and
 * takes one of three routes: it saves the value locally in profile mode, calls the edit-profile
 * API after login, or otherwise calls the sign-up API. The API callbacks chain sign-up into a
 * device fetch, and then send the user to LocationActivity or HomeActivity depending on whether a
 * location is saved.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.model.apimodel.output.BodyStructure;
import com.app.fitplus.model.apimodel.output.GetDeviceResponse;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.signup.adpater.SignUpWeightAdapter;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.io.File;
import java.util.List;

public class SignUpWeightActivity extends BaseActivity implements APICallHandler {

    private static final String TAG = "SignUpWeightActivity";

    @BindView(R.id.recycler_view_weight)
    RecyclerView recyclerViewWeight;
    @BindView(R.id.tv_data1)
    TextView tvWeight;
    @BindView(R.id.btn_kgs)
    Button btnKg;
    @BindView(R.id.btn_lbs)
    Button btnLbs;
    @BindView(R.id.tv_unit)
    TextView tvUnit;
    @BindView(R.id.btn_next)
    Button buttonNext;

    /**
     * The two lists are parallel: index i in dataKg and in dataLbs must describe the same weight,
     * because the scroll listener reads both at one index.
     */
    private List<AppUtil.HeightData> dataKg, dataLbs;
    private SignUpWeightAdapter adapter;
    private LinearLayoutManager linearLayoutManager;

    // 1 = kg, 2 = lbs
    private int unitType = 1, middle;
    private float weight;
    private String weightKg, weightLbs;
    /**
     * Filled from the profile in onNext and read in onSuccess, after sign-up, to decide whether
     * the picture still needs uploading.
     */
    private String profilePicUrl;
    /**
     * Set to true just before a programmatic scroll, so that the next onScrolled call keeps the
     * preset middle and labels. onScrolled clears it after that one callback.
     */
    private boolean isOne;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_weight);

        // Outside profile mode, this clears the saved location that the routing in onSuccess and
        // onFailure checks before it chooses the next screen.
        if (!getIntent().getBooleanExtra("isFromProfile", false)) {
            PreferenceKeeper.getInstance().saveLocation(null);
        }

        ButterKnife.bind(this);
        setToolbar("");

        // Starts at index 0, so switching units before any scroll targets the start of the scale.
        middle = 0;

        dataKg = AppUtil.getWeightInKg();
        dataLbs = AppUtil.getWeightInLbs();

        adapter = new SignUpWeightAdapter(this);
        adapter.setData(dataKg);

        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerViewWeight.setHasFixedSize(true);
        recyclerViewWeight.setLayoutManager(linearLayoutManager);
        recyclerViewWeight.setAdapter(adapter);

        recyclerViewWeight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isOne) {
                    int first = linearLayoutManager.findFirstVisibleItemPosition();
                    int last = linearLayoutManager.findLastVisibleItemPosition();
                    // Takes the item halfway across the visible range as the selection. For
                    // example, first 10 and last 16 give 10 + 6/2 = 13.
                    middle = (first) + (Math.abs(last - first) / 2);
                    // Both lists are indexed by the same middle, so each must be at least as long
                    // as the positions the adapter can show.
                    weightKg = dataKg.get(middle).data;
                    weightLbs = dataLbs.get(middle).data;
                    setWeight();
                }
                isOne = false;
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                if (bundle.getBoolean("isFromProfile")) {
                    buttonNext.setText(R.string.done);
                    String weight = bundle.getString("weight");
                    // Posting with a 100 ms delay lets the RecyclerView lay out first, so the
                    // visible positions are real before the centre is computed.
                    recyclerViewWeight.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            unitType = 1;
                            middle = 0;
                            int first = linearLayoutManager.findFirstVisibleItemPosition();
                            int last = linearLayoutManager.findLastVisibleItemPosition();
                            middle = (first) + (Math.abs(last - first) / 2);
                            // The stored weight is truncated to an index and shifted by the
                            // half-screen offset. For example, with weight "70.5", first 0 and
                            // last 6, the result is 3 + 70 = 73.
                            middle = middle + (int) Double.parseDouble(weight);
                            isOne = true;

                            // The labels are read at the weight index itself (70 in that example),
                            // not at the shifted middle.
                            weightKg = dataKg.get((int) Double.parseDouble(weight)).data;
                            weightLbs = dataLbs.get((int) Double.parseDouble(weight)).data;

                            recyclerViewWeight.scrollToPosition(middle);
                            // Leaves middle one below the scroll target (72 in that example); the
                            // unit buttons later scroll to this index.
                            middle = middle - 1;
                            setWeight();
                        }
                    }, 100);
                }
            }
        }
    }

    @OnClick(R.id.btn_kgs)
    public void inKg() {
        // Returns early when the unit is already selected, so the adapter is not reloaded and the
        // scale does not jump.
        if (unitType == 1) {
            return;
        }
        unitType = 1;
        btnKg.setBackgroundResource(R.drawable.bg_height_selected);
        btnLbs.setBackgroundResource(R.drawable.bg_height_unselected);
        btnKg.setTextColor(AppUtil.getColor(R.color.colorWhite));
        btnLbs.setTextColor(AppUtil.getColor(R.color.color_808080));

        // Swapping lists keeps the same index, so the scale stays on the same weight in the other
        // unit. setWeight then shows the label that was already stored for that unit.
        adapter.setData(dataKg);
        adapter.setUnitType(unitType);
        adapter.notifyDataSetChanged();
        recyclerViewWeight.smoothScrollToPosition(middle);

        setWeight();
    }

    @OnClick(R.id.btn_lbs)
    public void inLbs() {
        if (unitType == 2) {
            return;
        }
        unitType = 2;
        btnKg.setBackgroundResource(R.drawable.bg_height_unselected);
        btnLbs.setBackgroundResource(R.drawable.bg_height_selected);
        btnKg.setTextColor(AppUtil.getColor(R.color.color_808080));
        btnLbs.setTextColor(AppUtil.getColor(R.color.colorWhite));

        adapter.setData(dataLbs);
        adapter.setUnitType(unitType);
        adapter.notifyDataSetChanged();
        recyclerViewWeight.smoothScrollToPosition(middle);

        setWeight();
    }

    private void setWeight() {
        if (unitType == 1) {
            tvUnit.setText(getString(R.string.kg));
            tvWeight.setText(weightKg);
        } else {
            tvUnit.setText(getString(R.string.lb));
            // For example, "154.3" becomes "154_3", which splits into "154". The dot is replaced
            // first because split takes a regex, in which "." would match any character.
            if (weightLbs.contains(".")) {
                String lbs[] = weightLbs.replace(".", "_").split("_");
                String lb = lbs[0];
                tvWeight.setText(lb);
            } else
                tvWeight.setText(weightLbs);
        }
    }

    @OnClick(R.id.rv_next)
    public void onNext() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                BodyStructure weightData = new BodyStructure();
                weightData.unit = unitType;
                // The value is always parsed from the kg label. unit records only which unit was
                // on screen.
                weightData.value = weight = Float.valueOf(weightKg);
                boolean isFromProfile = bundle.getBoolean("isFromProfile");
                boolean isAfterLogin = bundle.getBoolean("isAfterLogin");
                // In profile mode, the new weight is written straight into the stored user and the
                // screen closes, with no API call.
                if (isFromProfile) {
                    User user = PreferenceKeeper.getInstance().getUser();
                    user.userProfile.weight = weightData;
                    PreferenceKeeper.getInstance().saveUser(user);
                    finish();
                } else {
                    UserProfile userProfile = (UserProfile) bundle.getSerializable("userprofle");

                    if (isAfterLogin) {
                        if (userProfile != null) {
                            String emailId = userProfile.email;
                            String password = userProfile.password;
                            String countryCode = userProfile.countryCode;
                            String mobileNo = userProfile.mobileNo;
                            String firstName = userProfile.firstName;
                            String lastName = userProfile.lastName;
                            profilePicUrl = userProfile.profilePic;
                            // The date of birth is unboxed here, so an earlier step must have
                            // filled it in.
                            long dob = userProfile.dob.longValue();
                            int gender = userProfile.gender;
                            userProfile.weight = weightData;

                            // Height and weight are sent to the server as JSON strings produced by
                            // GsonUtils.
                            String height = GsonUtils.getJson(userProfile.height);
                            String weight = GsonUtils.getJson(userProfile.weight);

                            showProgressBar();
                            APICallManager<Object> apiCallManager = new APICallManager<>(APIType.EDIT_PROFILE, this);
                            // After login, only the date of birth, height and weight are passed;
                            // every other field goes as null.
                            apiCallManager.editProfileAPI(null, null,
                                    null, null, dob, null, height, weight, null, null, null);
                        }
                    } else {
                        if (userProfile != null) {
                            String emailId = userProfile.email;
                            String password = userProfile.password;
                            String countryCode = userProfile.countryCode;
                            String mobileNo = userProfile.mobileNo;
                            String firstName = userProfile.firstName;
                            String lastName = userProfile.lastName;
                            profilePicUrl = userProfile.profilePic;
                            long dob = userProfile.dob.longValue();
                            int gender = userProfile.gender;
                            userProfile.weight = weightData;

                            String height = GsonUtils.getJson(userProfile.height);
                            String weight = GsonUtils.getJson(userProfile.weight);

                            showProgressBar();
                            APICallManager<Object> apiCallManager = new APICallManager<>(APIType.SIGN_UP, this);
                            // The sign-up call carries the whole profile gathered in the earlier
                            // steps, including the social login ids and token.
                            apiCallManager.signUpPAPI(userProfile.userType, emailId, password, countryCode, mobileNo, firstName,
                                    lastName, profilePicUrl, dob, gender, height, weight, userProfile.facebookId
                                    , userProfile.googleId, userProfile.socialToken);
                        }
                    }
                }
            }
        }
    }

    private void getDevice() {
        if (AppUtil.isConnection()) {
            // When offline, the snackbar is shown and no navigation happens, so the user stays on
            // this screen.
            LoggerReport.addLoggerFile(TAG + "  getDevice Api");

            APICallManager<Object> apiCallManager = new APICallManager<>(APIType.GET_DEVICE, this);
            apiCallManager.getDeviceAPI();

        } else {
            showSnackbar(R.string.msg_network_connection);
        }
    }

    @Override
    public void onSuccess(APIType type, Object body) {
        // The progress bar is hidden for every response type, including device and image-upload
        // responses.
        hideProgressBar();
        // A null body does nothing for any type, so no navigation follows.
        if (body != null)
            switch (type) {
                case SIGN_UP:
                    if (body instanceof User) {
                        // Before the new user is saved, the local exercise and device tables and
                        // both tokens are cleared, so data from an earlier session does not carry
                        // over.
                        if (DBManager.getExerciseDao() != null)
                            DBManager.getExerciseDao().delete();
                        if (DBManager.getDeviceDao() != null)
                            DBManager.getDeviceDao().delete();

                        PreferenceKeeper.getInstance().setFCMToken("");
                        PreferenceKeeper.getInstance().setAccessToken("");

                        User user = (User) body;
                        PreferenceKeeper.getInstance().saveUser(user);
                        PreferenceKeeper.getInstance().saveTarget(user.target);
                        PreferenceKeeper.getInstance().setUserLogin(true);
                    }

                    // a local path means the picture still has to be uploaded
                    if (profilePicUrl != null && !profilePicUrl.contains("http") && !profilePicUrl.contains("https")) {
                        // No case handles the IMAGE_UPLOAD result, so the upload finishing has no
                        // effect on navigation.
                        APICallManager<Object> apiCallManager = new APICallManager<>(APIType.IMAGE_UPLOAD, this);
                        apiCallManager.editProfileAPI(new File(profilePicUrl));
                    }
                    // Runs even when the body was not a User, so the device fetch and the routing
                    // still happen.
                    getDevice();

                    break;

                case GET_DEVICE:
                    GetDeviceResponse deviceResponse = (GetDeviceResponse) body;
                    List<DeviceInfo> deviceList = deviceResponse.device;
                    // A null or empty list skips the database insert, but the routing below still
                    // runs.
                    if (deviceList != null && deviceList.size() > 0) {
                        DBManager.insertAllDevice(deviceList);
                        // remember the first device of type 5 for manual records
                        for (DeviceInfo deviceInfo : deviceList) {
                            if (deviceInfo.type == 5) {
                                PreferenceKeeper.getInstance().addDeviceIdForManualRecord(deviceInfo._id);
                                break;
                            }
                        }
                    }
                    if (TextUtils.isEmpty(PreferenceKeeper.getInstance().getLocation())) {
                        launchActivity(LocationActivity.class);
                        // finishAffinity clears the task's stack, so pressing back cannot return
                        // to the sign-up screens.
                        finishAffinity();
                    } else {
                        launchActivityMain(HomeActivity.class);
                    }
                    break;

                case EDIT_PROFILE:

                    // Any other body type leaves the user on this screen with no message.
                    if (body instanceof UserProfile) {
                        User user = PreferenceKeeper.getInstance().getUser();
                        user.userProfile = (UserProfile) body;
                        PreferenceKeeper.getInstance().saveUser(user);

                        showSnackbar(getString(R.string.profile_update_successfully_done));

                        if (TextUtils.isEmpty(PreferenceKeeper.getInstance().getLocation())) {
                            launchActivity(LocationActivity.class);
                            finishAffinity();
                        } else {
                            launchActivityMain(HomeActivity.class);
                        }
                    }

                    break;
            }
    }

    @Override
    public void onFailure(APIType type, int code, Errors error) {
        hideProgressBar();
        // Every failure shows its message. Only a GET_DEVICE failure still moves on, so a failed
        // sign-up or edit leaves the user here to retry.
        showSnackbar(error.errorMessage);
        LoggerReport.addLoggerFile("SIgnUPWeight  ::" + error.errorMessage);

        if (type == APIType.GET_DEVICE) {
            if (TextUtils.isEmpty(PreferenceKeeper.getInstance().getLocation())) {
                launchActivity(LocationActivity.class);
                finishAffinity();
            } else {
                launchActivityMain(HomeActivity.class);
            }
        }
    }
}
