/*
 * Fitness tab screen that either asks for a coupon code or, once the diet coupon is used and the
 * questionnaire and time slots are filled, swaps in a FitnessPlanFragment. Its state comes from
 * two records cached in PreferenceKeeper: the stored User profile and the admin coupon response.
 * setUserProfile reads both and sets view visibility, stepValue and the button text. stepValue 0
 * makes the submit button send the typed code to the COUPON API, while 1 makes it open
 * QuesAnsActivity or TimeSlotsActivity for the missing step, or show the plans. API replies arrive
 * in onSuccess or onFailure, and the admin-check reply is cached before setUserProfile runs again,
 * while fitnessCategoriesLoaded and fitnessPlanFragment keep the plan fragment from being added
 * twice.
 */
package com.app.fitplus.ui.home.fitness;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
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

import java.util.List;

/**
 * Fragment showing the fitness coupon entry and, once unlocked, the fitness plans.
 *
 */
public class FitnessFragment extends BaseFragment implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {
    /**
     * Log tag used by onActivityResult.
     */
    public static final String TAG = "FitnessFragment";

    /**
     * The view fields below are assigned by FitnessFragment_ViewBinding when ButterKnife.bind runs
     * and are set back to null by its unbind, which is why later code checks some of them for
     * null.
     */
    @BindView(R.id.iv_profile_image)ImageView ivProfile;
    @BindView(R.id.tv_user_name)TextView tvUserName;

    @BindView(R.id.tv_coupon_Text)TextView tv_coupon_Text;
    @BindView(R.id.linear_image)LinearLayout linearImage;
    @BindView(R.id.tv_restTime)TextView tvRestTime;
    @BindView(R.id.rl_enter_code)RelativeLayout rlEnterCode;
    @BindView(R.id.iv_step1)ImageView ivStep1;
    @BindView(R.id.text_input_layout_coupon)  TextInputLayout textInputLayoutCoupon;

    @BindView(R.id.et_coupon)EditText etCoupon;
    @BindView(R.id.btn_submit)Button btn_Submit;

    @BindView(R.id.linear_layout_fitness)LinearLayout linearLayoutFitness;
    @BindView(R.id.swipe_to_refresh) SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Both flags are set from the stored profile in setUserProfile; isDietCouponUsed is then
     * overwritten by the cached admin coupon result when one exists.
     */
    private boolean isDietCouponUsed, isFitnessCouponUsed;
    /**
     * 0 (the default) means no coupon is accepted yet, so submit calls the coupon API; once set to
     * 1, submit walks the remaining diet steps instead.
     */
    private int stepValue;
    /**
     * Set true in showFitnessCategories; callers check it so the plan screen is only added once.
     */
    private boolean fitnessCategoriesLoaded;
    /**
     * Child fragment holding the plans; null until showFitnessCategories creates it, and
     * refreshScreenData forwards to it only when it exists.
     */
    FitnessPlanFragment fitnessPlanFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching, since the fragment manager adds the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_fitness, container, false);
        // Binding must happen here, before onViewCreated and the lifecycle methods touch the view
        // fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // activity.new creates an instance of the activity's inner MyTextWatcher class tied to
        // that activity, watching etCoupon together with its input layout.
        etCoupon.addTextChangedListener(activity.new MyTextWatcher(etCoupon, textInputLayoutCoupon));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The keyboard's Done action submits exactly as the button does; returning true consumes
        // the action.
        etCoupon.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                onSubmitCoupon();
                return true;
            }
            return false; // pass on to other listeners.
        });
    }

    /**
     *  Refresh screen data.
     *
     */
    @Override
    public void onRefresh() {
        // Works only from the cached admin response; with no cache or no result nothing is fetched
        // and only the spinner is stopped.
        CouponAppliedByAdminRes couponResponse = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();
        if (couponResponse != null) {
            CouponAppliedByAdminResult result = couponResponse.result;
            if (result != null) {
                boolean isDietCouponUsed = result.isDietCouponUsed;
                boolean isQuestionaireFilled = result.questionaireFilled;// user answered the questions during diet plan.
                boolean isTimeSlotFilled = result.timeSlotsFilled;
                // When all three flags hold, the cache alone decides the screen; otherwise the
                // server is asked again and its reply reaches onSuccess.
                if (isDietCouponUsed && isQuestionaireFilled && isTimeSlotFilled) {
                    setUserProfile();
                }else {
                    checkCouponAppliedByAdmin();
                }
            }
        }
        // The spinner stops at once, not when the request returns.
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     *  Set user profile data if already available.
     *
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the screen re-reads the cache after returning from
        // QuesAnsActivity or TimeSlotsActivity.
        setUserProfile();
    }

    private void setUserProfile() {
        User user = PreferenceKeeper.getInstance().getUser();
        if (user != null) {
            UserProfile userProfile = user.userProfile;
            if (userProfile != null) {
                isDietCouponUsed = userProfile.isDietCouponUsed;   //Check if Diet Coupon is used or not.
                isFitnessCouponUsed = userProfile.isFitnessCouponUsed;   //Check if Fitness Coupon is used or not.

                // The image is loaded only when a picture URL is present.
                if(!TextUtils.isEmpty(userProfile.profilePic))
                    AppUtil.loadImageCircle(ivProfile, userProfile.profilePic);

                String userName = userProfile.firstName;
                // A first name X gives the greeting "Hi X,"; an empty name leaves the text
                // unchanged.
                if (tvUserName != null && !TextUtils.isEmpty(userName))
                    tvUserName.setText("Hi " + userName + ",");
            }
        }

        // The admin coupon result, when cached, takes priority over the profile's diet flag.
        CouponAppliedByAdminRes couponResponse = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();
        if(couponResponse != null) {
            CouponAppliedByAdminResult result = couponResponse.result;
            if (result != null) {
                isDietCouponUsed = result.isDietCouponUsed;
                if (result.isDietCouponUsed) { // if true
                    // tvRestTime is checked as a sign the views are still bound; rlEnterCode is
                    // then used without its own check.
                    if (tvRestTime != null) {
                        tvRestTime.setVisibility(View.INVISIBLE);
                        rlEnterCode.setVisibility(View.INVISIBLE);
                    }
                    // Switches the submit button from sending a code to walking the remaining
                    // steps.
                    stepValue = 1;
                    if (btn_Submit != null)
                        setBtnText(btn_Submit);
                } else {  // if false
                    if (tvRestTime != null) {
                        rlEnterCode.setVisibility(View.VISIBLE);
                        tvRestTime.setVisibility(View.VISIBLE);
                    }
                }

                // Check if user answered the questions during diet plan or not
                // Check if user selected time slots for consultation or not
                // If both true than show fitness category directly
                  if (isDietCouponUsed && result.questionaireFilled && result.timeSlotsFilled && !fitnessCategoriesLoaded) {
                      showFitnessCategories();
                  }
            }
        }

        // Final pass on the merged flag, so the layout also follows the profile value when no
        // admin result is cached.
        if (tvRestTime != null) {
            if (isDietCouponUsed) { // if true
                tvRestTime.setVisibility(View.INVISIBLE);
                rlEnterCode.setVisibility(View.INVISIBLE);
                stepValue = 1;
                if (btn_Submit != null)
                    setBtnText(btn_Submit);
            } else { // if false
                rlEnterCode.setVisibility(View.VISIBLE);
                tvRestTime.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     *  Method used to submit coupon by user.
     *
     */
    @OnClick(R.id.btn_submit)
    public void onSubmitCoupon() {

        // stepValue 0 with an attached activity means a typed code must be sent; any other state
        // goes to the step logic below.
        if (stepValue == 0 && activity != null) {
            if (AppUtil.isConnection()) {
                String couponCode = etCoupon.getText().toString();
                // An empty code is rejected by validateCoupon, which reports through the input
                // layout, and no request is sent.
                if (validateCoupon(couponCode)) { // if entered coupon code is valid, proceed for web service
                    activity.hideSoftKeyBoard();
                    activity.showProgressBar();
                    // The manager reports back to this fragment's onSuccess or onFailure with
                    // APIType.COUPON.
                    APICallManager<FitnessFragment> manager = new APICallManager<>(APIType.COUPON, this);
                    manager.couponUseAPI(couponCode, 0);
                }
            } else {
                if (activity != null)
                    activity.showSnackbar(R.string.msg_network_connection);
            }
        } else {

            // The step logic reads only the cached admin result; if none is cached, the tap does
            // nothing.
            CouponAppliedByAdminRes couponResponse = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();
            if (couponResponse != null) {
                CouponAppliedByAdminResult result = couponResponse.result;
                if (result != null) {
                    boolean isDietCouponUsed = result.isDietCouponUsed;
                    if (isDietCouponUsed) { // if true
                        if (tvRestTime != null) {
                            tvRestTime.setVisibility(View.INVISIBLE);
                            rlEnterCode.setVisibility(View.INVISIBLE);
                        }
                        stepValue = 1;
                        if (btn_Submit != null)
                            setBtnText(btn_Submit);
                    } else { // if false
                        rlEnterCode.setVisibility(View.VISIBLE);
                        tvRestTime.setVisibility(View.VISIBLE);
                    }
                    // The questionnaire is opened first, and time slots only once the
                    // questionnaire is filled; both use request code 1000, which onActivityResult
                    // checks.
                    if (isDietCouponUsed) { // When Diet Coupon Used:
                        if (result.questionaireFilled && result.timeSlotsFilled) {
                            if (!fitnessCategoriesLoaded)
                            showFitnessCategories();
                        } else {
                            if (!result.questionaireFilled) {
                                if (btn_Submit != null)
                                AppUtil.preventTwoClick(btn_Submit);
                                startActivityForResult(new Intent(activity, QuesAnsActivity.class), 1000);
                            } else {
                                if (btn_Submit != null)
                                AppUtil.preventTwoClick(btn_Submit);
                                startActivityForResult(new Intent(activity, TimeSlotsActivity.class), 1000);
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Method to validate coupon code not empty.
     */
    private boolean validateCoupon(String couponCode) {
        // Delegates to the activity's check and returns its result unchanged.
        if (!activity.validateCoupon(couponCode, textInputLayoutCoupon)) {
            return false;
        }
        return true;
    }

    /**
     *  Using Success Handler.
     *
     */
    @Override
    public void onSuccess(APIType type, Object object) {
        // The progress bar is hidden for every reply type before the payload is examined.
        if(activity != null) activity.hideProgressBar();
        // A null payload is ignored beyond hiding the progress bar.
        if (object != null) {
            switch (type) {
                case COUPON:
                    // Once the code is accepted, the next tap walks the steps instead of sending
                    // the code again.
                    stepValue = 1;
                    if(activity != null)
                        activity.showSnackbar(getString(R.string.coupon_success));
                    // mark both coupons as used on the stored user
                    PreferenceKeeper preferenceKeeper = PreferenceKeeper.getInstance();
                    // The stored user and its profile must exist here; both coupon flags are
                    // marked used and saved so later setUserProfile calls see them.
                    User user = preferenceKeeper.getUser();
                    UserProfile userProfile = user.userProfile;
                    userProfile.isDietCouponUsed = true;
                    userProfile.isFitnessCouponUsed = true;
                    preferenceKeeper.saveUser(user);

                    // Update stored admin coupon response & save
                    CouponAppliedByAdminRes couponResponse = preferenceKeeper.getCouponAppliedByAdmin();
                    // The admin response is updated only if one is cached; a null result is saved
                    // back as it is.
                    if (couponResponse != null) {
                        CouponAppliedByAdminResult result = couponResponse.result;
                        if (result != null) {
                            result.isDietCouponUsed = true;
                        }
                        couponResponse.result = result;
                        preferenceKeeper.saveCouponAppliedByAdmin(couponResponse);
                    }


                    // Hides the code entry, and setBtnText turns the button into the start button.
                    if (tvRestTime != null) {
                        tvRestTime.setVisibility(View.INVISIBLE);
                        rlEnterCode.setVisibility(View.INVISIBLE);
                    }
                    if (btn_Submit != null)
                        setBtnText(btn_Submit);
                    break;
                case API_CHECK_COUPON_APPLIED_BY_ADMIN:
                    // Payloads of other types are ignored.
                    if (object instanceof CouponAppliedByAdminRes) {
                        CouponAppliedByAdminRes response = (CouponAppliedByAdminRes) object;
                        // The fresh response is cached first because setUserProfile reads it from
                        // PreferenceKeeper, and it may then show the plans.
                        PreferenceKeeper.getInstance().saveCouponAppliedByAdmin(response);
                        setUserProfile();
                    }
                    break;
            }
        }
    }

    /**
     *  method setting Text on Btn.
     *
     */
    public void setBtnText(Button btn) {
        // getString needs an attached context, so nothing changes while the fragment is detached
        // or the activity is finishing.
        if(getContext() == null || activity.isFinishing()) return;
        // Hides the code field and shows the button with the start text.
        etCoupon.setVisibility(View.GONE);
        btn.setVisibility(View.VISIBLE);
        btn.setText(getString(R.string.btn_text_let_start));
    }

    /**
     *  Using ErrorHandler.
     *
     */
    @Override
    public void onFailure(APIType type, int errorCode, Errors error) {
        // Hides the progress bar and shows the server's message; nothing else changes, so
        // stepValue stays as it was.
        if (activity != null) {
            activity.hideProgressBar();
            activity.showSnackbar((error.errorMessage));
        }
    }

    /**
     *  Handle Result & Check User Filled Time slots or not
     *
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both step activities use 1000, and the result code is not checked; the stored profile
        // decides instead. For example, a slot list of size 1 shows the plans, while a null or
        // empty list only logs.
        if (requestCode == 1000) {
            User user = PreferenceKeeper.getInstance().getUser();
            if (user != null) {
                UserProfile userProfile = user.userProfile;
                if (userProfile != null) {
                    List<String> slots = userProfile.selectedTimeSlots;
                    if(slots!= null && slots.size() != 0) {
                        if (!fitnessCategoriesLoaded)
                        showFitnessCategories();
                    } else Log.d(TAG,"onActivityResult: TIME SLOTS ARE EMPTY");
                } else Log.d(TAG,"onActivityResult: Profile is Empty");
            }
        }
    }

    /**
     * Refreshes the screen when this tab is selected.
     *
     */
    @Override
    public void onTabClick(BaseActivity activity, int position) {
        // The activity parameter hides the field of the same name and is only checked for null
        // here.
        if (activity != null) {
            CouponAppliedByAdminRes couponResponse = PreferenceKeeper.getInstance().getCouponAppliedByAdmin();
            if (couponResponse != null) {
                CouponAppliedByAdminResult result = couponResponse.result;
                if (result != null) {
                    boolean isDietCouponUsed = result.isDietCouponUsed;
                    boolean isQuestionaireFilled = result.questionaireFilled;
                    boolean isTimeSlotFilled = result.timeSlotsFilled;
                    // When fully unlocked, message 1 is posted to handlerTabClick, which calls
                    // setUserProfile on the main thread; otherwise the server is asked again.
                    if (isDietCouponUsed && isQuestionaireFilled && isTimeSlotFilled) {
                        handlerTabClick.sendEmptyMessageAtTime(1, 200);
                    } else {
                        checkCouponAppliedByAdmin();
                    }
                }
            }
        }

    }

    private void showFitnessCategories() {
        // Guards against a second plan fragment and against a detached fragment or a finishing
        // activity.
        if (activity != null && fitnessPlanFragment == null && !activity.isFinishing() && getContext() != null) {
            // Swipe refresh is turned off and its listener removed once the plans show, so
            // onRefresh no longer starts coupon checks.
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
                swipeRefreshLayout.setOnRefreshListener(null);
                if(swipeRefreshLayout.isRefreshing())
                    swipeRefreshLayout.setRefreshing(false);
            }
            // Set before the transaction is committed, so callers skip this method even if the
            // commit is deferred.
            fitnessCategoriesLoaded = true;
            // Hides the coupon layout that the plan fragment replaces.
            if (linearLayoutFitness != null)
                linearLayoutFitness.setVisibility(View.GONE);
            fitnessPlanFragment = new FitnessPlanFragment();
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Uses this fragment's child fragment manager, so the plan lives and is restored with
            // this fragment's own container.
            fragmentTransaction.replace(R.id.frame_layout_fitness_container, fitnessPlanFragment);
            // commitAllowingStateLoss does not throw after the activity's state has been saved,
            // but this change may then be lost on restore.
            if(!activity.isFinishing() && fragmentTransaction != null)
                fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     *  Refresh screen data if already loaded.
     *
     */
    public void refreshScreenData() {
        // Does nothing until the plans have been shown.
        if (fitnessPlanFragment != null)
            fitnessPlanFragment.refreshScreenData();
    }

    /**
     *  Check whether admin has applied coupon code for user or not.
     *
     */
    public void checkCouponAppliedByAdmin() {
        // Offline, only a snackbar is shown; online, the reply reaches onSuccess as
        // API_CHECK_COUPON_APPLIED_BY_ADMIN.
        if (AppUtil.isConnection()) {
            APICallManager<FitnessFragment> manager = new APICallManager<>(APIType.API_CHECK_COUPON_APPLIED_BY_ADMIN, this);
            manager.checkCouponAppliedByAdmin();
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Handler that refreshes the user profile after a tab click.
     *
     */
    private Handler handlerTabClick = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is acted on; other messages are ignored.
            if (msg.what == 1) {
                setUserProfile();
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handlerTabClick != null) {
            // Pending message 1 is dropped so setUserProfile does not run after destroy.
            handlerTabClick.removeMessages(1);
            handlerTabClick = null;
        }
    }

    /**
     * Back press is not consumed by this fragment.
     *
     */
    @Override
    public boolean onBackPressed() {
        // Returning false lets the activity handle the back press.
        return false;
    }
}
