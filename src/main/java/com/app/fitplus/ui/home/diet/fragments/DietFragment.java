/*
 * Runs the diet tab's entry screen: it greets the user from the cached profile, takes a coupon
 * code, and once a diet coupon counts as used it turns the submit button into a "let's start"
 * step. That step sends the user to the questionnaire, then to time slots, and finally embeds
 * MyDietPlanFragment in place of the coupon layout. All decisions read two cached objects from
 * PreferenceKeeper: the User and the CouponAppliedByAdminRes. checkCouponAppliedByAdmin refreshes
 * the cached result from the server, and onSuccess then reruns setUserProfile to redraw the
 * screen. stepValue chooses what the button does, and takenDietPlaneFragLoaded makes sure the plan
 * fragment is added at most once.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminResult;
import com.app.fitplus.ui.home.diet.activities.QuesAnsActivity;
import com.app.fitplus.ui.home.diet.activities.TimeSlotsActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.textfield.TextInputLayout;

public class DietFragment extends BaseFragment implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_profile_image)
    ImageView ivProfile;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;

    @BindView(R.id.tv_coupon_Text)
    TextView tv_coupon_Text;

    @BindView(R.id.linear_image)
    LinearLayout linearImage;

    @BindView(R.id.rl_enter_code)
    RelativeLayout rlEnterCode;

    @BindView(R.id.iv_step1)
    ImageView ivStep1;

    @BindView(R.id.tv_restTime)
    TextView tvRestTime;

    @BindView(R.id.text_input_layout_coupon)
    TextInputLayout textInputLayoutCoupon;

    @BindView(R.id.et_coupon)
    EditText etCoupon;
    @BindView(R.id.btn_submit)
    Button btn_Submit;

    @BindView(R.id.linear_layout_diet)
    LinearLayout linearLayoutDiet;

    @BindView(R.id.swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    private MyDietPlanFragment myDietPlanFragment;
    /**
     * Set to 1 wherever a used diet coupon is found or accepted, and never set back to 0 in this
     * class. While it is 0, onSubmitCoupon sends the typed coupon to the server; once it is 1, the
     * same button navigates to the next step instead.
     */
    private int stepValue = 0; // 1 for showing let's start btn

    /**
     * Set to true by showTakenDietFragment just before the plan fragment is added. Every caller
     * checks it first, so the plan is embedded at most once per fragment instance.
     */
    private boolean takenDietPlaneFragLoaded;
    public static final String TAG = "DietFragment";

    /**
     * setUserProfile first fills this from the user profile and then overwrites it from the cached
     * admin result when one exists, so the admin result decides whenever it is present.
     */
    private boolean isDietCouponUsed;
    private boolean isFitnessCouponUsed;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_diet, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // MyTextWatcher is an inner class of the host activity, so it is created through the
        // activity instance; it is given both the coupon field and its TextInputLayout.
        etCoupon.addTextChangedListener(activity.new MyTextWatcher(etCoupon, textInputLayoutCoupon));
        swipeRefreshLayout.setOnRefreshListener(this);

        // The keyboard's Done action submits exactly like tapping the button. Returning true
        // consumes that action, and any other action returns false so it keeps its default
        // handling.
        etCoupon.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitCoupon();
                return true;
            }
            return false;
        });

        checkCouponApplied();
    }

    @Override
    public void onRefresh() {

        // The swipe spinner is stopped at once; any server check that follows shows the activity's
        // progress bar instead.
        if(swipeRefreshLayout!=null)
            swipeRefreshLayout.setRefreshing(false);
        checkCouponApplied();
    }

    /**
     * Draws the screen from cache only when the cached admin result has the coupon used, the
     * questionnaire filled and the time slots filled; otherwise it asks the server. For example,
     * flags true, true, false lead to a server call. If a response is cached but its result is
     * null, nothing happens.
     */
    private void checkCouponApplied() {

        CouponAppliedByAdminRes couponAppliedByAdminRes = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();

        if (couponAppliedByAdminRes != null) {
            CouponAppliedByAdminResult result = couponAppliedByAdminRes.result;
            if (result != null) {
                boolean isDietCouponUsed2 = result.isDietCouponUsed;
                boolean questionaireFilled = result.questionaireFilled;
                boolean timeSlotsFilled = result.timeSlotsFilled;
                if (isDietCouponUsed2 && questionaireFilled && timeSlotsFilled) {
                    setUserProfile();
                } else {
                    checkCouponAppliedByAdmin();
                }
            }
        } else {
            checkCouponAppliedByAdmin();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws from cache on every resume, which covers returning from QuesAnsActivity or
        // TimeSlotsActivity.
        setUserProfile();
    }

    /**
     * Works in three passes: it fills the greeting and coupon flags from the cached user, lets the
     * cached admin result override isDietCouponUsed and possibly embed the plan, then sets
     * visibility again from the merged flag. For example, profile true with admin result false
     * ends with the coupon entry visible.
     */
    private void setUserProfile() {

        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            UserProfile userProfile = user.userProfile;
            if (userProfile != null) {

                isDietCouponUsed = userProfile.isDietCouponUsed;
                isFitnessCouponUsed = userProfile.isFitnessCouponUsed;
                if (!TextUtils.isEmpty(userProfile.profilePic))
                    AppUtil.loadImageCircle(ivProfile, userProfile.profilePic);

                String userName = userProfile.firstName;
                // View fields can be null after DietFragment_ViewBinding.unbind clears them, hence
                // the checks before each use.
                if (!TextUtils.isEmpty(userName) && tvUserName != null)
                    tvUserName.setText("Hi " + userName + ",");
            }
        }

        CouponAppliedByAdminRes couponAppliedByAdminRes = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();
        if (couponAppliedByAdminRes != null) {
            CouponAppliedByAdminResult result = couponAppliedByAdminRes.result;
            if (result != null) {
                isDietCouponUsed = result.isDietCouponUsed;
                if (result.isDietCouponUsed) {
                    if (tvRestTime != null)
                        tvRestTime.setVisibility(View.INVISIBLE);
                    if (rlEnterCode != null)
                        rlEnterCode.setVisibility(View.INVISIBLE);

                    stepValue = 1;
                    // Hides the coupon field and relabels the button, which now acts as the "let's
                    // start" step.
                    DietFragment.this.setBtnText(btn_Submit);
                } else {
                    if (rlEnterCode != null)
                        rlEnterCode.setVisibility(View.VISIBLE);
                    if (tvRestTime != null)
                        tvRestTime.setVisibility(View.VISIBLE);
                }
                if (isDietCouponUsed && result.questionaireFilled && result.timeSlotsFilled) {

                    if (!takenDietPlaneFragLoaded) {
                        showTakenDietFragment();
                    }
                }
            }
        }

        // Repeats the visibility rules with the merged flag, so when no admin result is cached the
        // profile flag alone decides.
        if (isDietCouponUsed) {
            if (tvRestTime != null)
                tvRestTime.setVisibility(View.INVISIBLE);
            if (rlEnterCode != null)
                rlEnterCode.setVisibility(View.INVISIBLE);

            stepValue = 1;

            DietFragment.this.setBtnText(btn_Submit);
        } else {
            if (tvRestTime != null)
                tvRestTime.setVisibility(View.VISIBLE);
            if (rlEnterCode != null)
                rlEnterCode.setVisibility(View.VISIBLE);

        }
    }

    @OnClick(R.id.btn_submit)
    public void onSubmitCoupon() {
        if (stepValue == 0) {
            if (AppUtil.isConnection()) {
                String coupon = etCoupon.getText().toString();
                if (validateCoupon(coupon)) {
                    activity.hideSoftKeyBoard();
                    // The progress bar shown here is hidden in onSuccess or onFailure once the
                    // COUPON call returns.
                    activity.showProgressBar();

                    new APICallManager<>(APIType.COUPON, this).couponUseAPI(coupon, 0);
                }
            } else {
                activity.showSnackbar(R.string.msg_network_connection);
            }
        } else {

            // Step 1 reads the cached admin result again and moves through the steps in order:
            // questionnaire, then time slots, then the plan. Both activities are started with
            // request code 1000, which onActivityResult handles.
            CouponAppliedByAdminRes couponAppliedByAdminRes = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();

            if (couponAppliedByAdminRes != null) {
                CouponAppliedByAdminResult result = couponAppliedByAdminRes.result;
                if (result != null) {

                    boolean isDietCouponUsed2 = result.isDietCouponUsed;
                    if (isDietCouponUsed2) {
                        if (tvRestTime != null)
                            tvRestTime.setVisibility(View.INVISIBLE);
                        if (rlEnterCode != null)
                            rlEnterCode.setVisibility(View.INVISIBLE);

                        stepValue = 1;
                        DietFragment.this.setBtnText(btn_Submit);
                    } else {
                        if (rlEnterCode != null)
                            rlEnterCode.setVisibility(View.VISIBLE);
                        if (tvRestTime != null)
                            tvRestTime.setVisibility(View.VISIBLE);
                    }
                    if (isDietCouponUsed2) {
                        if (result.questionaireFilled && result.timeSlotsFilled) {

                            if (!takenDietPlaneFragLoaded) {
                                showTakenDietFragment();
                            }
                        } else {
                            // For example, questionnaire false opens QuesAnsActivity;
                            // questionnaire true with time slots false opens TimeSlotsActivity.
                            if (!result.questionaireFilled) {
                                if (btn_Submit != null)
                                    AppUtil.preventTwoClick(btn_Submit);

                                if (activity != null) {
                                    startActivityForResult(new Intent(activity, QuesAnsActivity.class), 1000);
                                }
                            } else {

                                if (btn_Submit != null)
                                    AppUtil.preventTwoClick(btn_Submit);

                                if (activity != null) {
                                    startActivityForResult(new Intent(activity, TimeSlotsActivity.class), 1000);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private boolean validateCoupon(String coupon) {
        // Delegates to the activity, which is given the TextInputLayout so it can show its own
        // error; the result is returned unchanged.
        if (!activity.validateCoupon(coupon, textInputLayoutCoupon))
            return false;
        return true;
    }


    @Override
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onSuccess(APIType type, Object response) {
        // Hides the progress bar only while the activity is alive, so a response arriving after
        // the activity finishes does not touch it.
        if (activity != null && !activity.isFinishing()) {
            activity.hideProgressBar();
        }

        if (response != null) {

            switch (type) {
                case COUPON:
                    if (activity != null) {
                        // Marks the coupon as used in both cached objects, so later
                        // checkCouponApplied and setUserProfile calls see it without another
                        // request. If no admin result is cached, only the user is updated and the
                        // profile flag decides on the next redraw.
                        stepValue = 1;
                        activity.showSnackbar(getString(R.string.coupon_success));

                        PreferenceKeeper pKeeper = PreferenceKeeper.getInstance();
                        // Expects a cached user with a profile; neither is null-checked here.
                        User user = pKeeper.getUser();
                        UserProfile userProfile = user.userProfile;
                        userProfile.isDietCouponUsed = true;
                        userProfile.isFitnessCouponUsed = true;
                        PreferenceKeeper.getInstance().saveUser(user);
                        CouponAppliedByAdminRes couponAppliedByAdminRes = pKeeper.getCouponAppliedByAdmin();
                        if (couponAppliedByAdminRes != null) {
                            CouponAppliedByAdminResult result = couponAppliedByAdminRes.result;
                            if (result != null) {
                                result.isDietCouponUsed = true;
                            }
                            couponAppliedByAdminRes.result = result;

                            pKeeper.saveCouponAppliedByAdmin(couponAppliedByAdminRes);
                        }

                        if (tvRestTime != null)
                            tvRestTime.setVisibility(View.INVISIBLE);
                        if (rlEnterCode != null)
                            rlEnterCode.setVisibility(View.INVISIBLE);

                        if (btn_Submit != null) {
                            setBtnText(btn_Submit);
                        }
                    }
                    break;


                case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                    // The instanceof check guards the cast; a response of any other type is
                    // ignored.
                    if (response instanceof CouponAppliedByAdminRes) {
                        CouponAppliedByAdminRes couponAppliedByAdminRes = (CouponAppliedByAdminRes) response;
                        PreferenceKeeper.getInstance().saveCouponAppliedByAdmin(couponAppliedByAdminRes);

                        if (activity != null) {
                            // Redraws from the freshly saved result, which may embed the plan
                            // fragment straight away.
                            setUserProfile();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Any exception is printed and swallowed; for example, getString throws IllegalStateException
     * when the fragment is not attached.
     */
    public void setBtnText(Button btn) {
        try {

            etCoupon.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
            btn.setText(getString(R.string.btn_text_let_start));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onFailure(APIType type, int statusCode, Errors error) {
        if (activity != null && !activity.isFinishing()) {
            activity.hideProgressBar();
            activity.showSnackbar(error.errorMessage);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            // The same request code is used for both QuesAnsActivity and TimeSlotsActivity.
            case 1000:

                // Whether to show the plan depends only on the cached user's selected time slots
                // being non-empty; resultCode is not read, and the admin result's flags are not
                // checked here.
                if (PreferenceKeeper.getInstance().getUser().userProfile.selectedTimeSlots != null && PreferenceKeeper.getInstance().getUser().userProfile.selectedTimeSlots.size() > 0) {
                    if (!takenDietPlaneFragLoaded) {
                        showTakenDietFragment();
                    }
                }

                break;
        }
    }

    @Override
    public void onTabClick(BaseActivity mContext, int tabPosition) {

        if (mContext != null) {

            // Makes the same cache-or-server decision as checkCouponApplied, but only when a
            // context is given and an admin result is cached.
            CouponAppliedByAdminRes couponAppliedByAdminRes = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();

            if (couponAppliedByAdminRes != null) {
                CouponAppliedByAdminResult result = couponAppliedByAdminRes.result;
                if (result != null) {
                    boolean isDietCouponUsed2 = result.isDietCouponUsed;
                    boolean questionaireFilled = result.questionaireFilled;
                    boolean timeSlotsFilled = result.timeSlotsFilled;

                    if (isDietCouponUsed2 && questionaireFilled && timeSlotsFilled) {
                        setUserProfile();
                    } else {
                        checkCouponAppliedByAdmin();
                    }
                }
            }
        }
    }

    public void upDateUnReadMsgCount(boolean isUnreadMsgCountAvail) {
        // The unread-count change is passed on only after the plan fragment has been created.
        if (myDietPlanFragment != null)
            myDietPlanFragment.showMsgUnReadCount(isUnreadMsgCountAvail);
    }

    /**
     * Turns off swipe refresh and removes its listener, so pulling down no longer runs
     * checkCouponApplied. It then hides the coupon layout and places the plan into
     * framelayout_taken_container. commitAllowingStateLoss lets this run after the state has been
     * saved, for example from a network callback, but the change can be lost if the state is later
     * restored.
     */
    private void showTakenDietFragment() {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(false);
            swipeRefreshLayout.setOnRefreshListener(null);
            if (swipeRefreshLayout.isRefreshing())
                swipeRefreshLayout.setRefreshing(false);
        }
        if (activity != null) {
            if (myDietPlanFragment == null) {
                if (!takenDietPlaneFragLoaded) {
                    takenDietPlaneFragLoaded = true;
                    if (linearLayoutDiet != null)
                        linearLayoutDiet.setVisibility(View.GONE);

                    myDietPlanFragment = new MyDietPlanFragment();
                    // Uses this fragment's child fragment manager, so the plan lives and is
                    // restored with this fragment's own container.
                    FragmentManager fragmentManager = getChildFragmentManager();
                    FragmentTransaction ft = fragmentManager.beginTransaction();
                    ft.replace(R.id.framelayout_taken_container, myDietPlanFragment);
                    ft.commitAllowingStateLoss();
                }
            }
        }
    }

    /**
     * Does nothing until the plan fragment exists.
     */
    public void updateScreenData() {

        if (myDietPlanFragment != null) {
            myDietPlanFragment.refreshData();
        }
    }

    /**
     * The server's answer arrives in onSuccess as API_CHECK_COUPON_APPLIED_BY_ADMIN, which caches
     * it and calls setUserProfile; a failure goes to onFailure, which shows the error message.
     */
    public void checkCouponAppliedByAdmin() {
        if (AppUtil.isConnection()) {
            activity.showProgressBar();
            new APICallManager<>(APIType.API_CHECK_COUPON_APPLIED_BY_ADMIN, this).checkCouponAppliedByAdmin();
        } else {
            if (activity != null)
                activity.showSnackbar(R.string.msg_network_connection);
        }
    }
}
