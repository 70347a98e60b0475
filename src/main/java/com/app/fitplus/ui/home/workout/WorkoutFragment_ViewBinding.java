/*
 * Connects a WorkoutFragment to the views of its inflated layout and routes taps on some of those
 * views to the fragment's handler methods. The constructor looks up every view by id under the
 * given root and stores it in a fragment field. It installs a debounced click listener on
 * seventeen views and keeps each of those views in a private field of this object. unbind()
 * reverses all of this: it nulls the fragment's view fields, detaches the seventeen listeners, and
 * works only once per binding. A binding must be constructed after the layout exists and unbound
 * before the fragment drops or replaces that view tree.
 */
package com.app.fitplus.ui.home.workout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.rd.PageIndicatorView;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

/**
 * Holds no views of its own beyond those needed to detach listeners; the fragment's fields are the
 * real owners of the looked-up views. Construction performs the binding, and unbind() is the
 * single teardown step, so an instance serves exactly one view tree.
 */
public class WorkoutFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() reads it to detect a repeated
   * call, so it must not be cleared anywhere else.
   */
  private WorkoutFragment target;

  /**
   * Each viewNNN field keeps a reference to a view that received a click listener in the
   * constructor, so unbind() can remove that listener later; the fragment may hold no field for
   * such a view, as with the method-only bindings further down.
   */
  private View view2131362914;

  private View view2131362915;

  private View view2131362916;

  private View view2131362933;

  private View view2131363576;

  private View view2131362122;

  private View view2131362051;

  private View view2131362057;

  private View view2131362909;

  private View view2131362922;

  private View view2131362919;

  private View view2131362894;

  private View view2131362873;

  private View view2131362906;

  private View view2131362609;

  private View view2131362608;

  private View view2131363577;

  /**
   * Every lookup searches the subtree under source, so the layout must already be inflated and
   * must contain every id used here; a missing id or a view of the wrong class makes the library's
   * lookup throw, which aborts binding partway with some fields set and others not. The target
   * parameter is final because the anonymous listeners capture it directly.
   */
  public WorkoutFragment_ViewBinding(final WorkoutFragment target, View source) {
    this.target = target;

    // Reused scratch variable for the views that need both a field and a listener, or a listener
    // only; it is overwritten by each such lookup in turn.
    View view;
    // findRequiredViewAsType combines lookup and cast; the quoted description only feeds the
    // library's error message, so keep it in step with the field name when renaming.
    target.imageViewSyncData = Utils.findRequiredViewAsType(source, R.id.imageViewSyncData, "field 'imageViewSyncData'", AppCompatImageView.class);
    target.imageViewDrawer = Utils.findRequiredViewAsType(source, R.id.imageViewDrawer, "field 'imageViewDrawer'", AppCompatImageView.class);
    // Views that carry both a field and a click handler are looked up untyped first, then cast for
    // the field, so the same object serves as listener host and field value.
    view = Utils.findRequiredView(source, R.id.linear_device_1, "field 'linearLayoutDevice1' and method 'onClickDevice1'");
    target.linearLayoutDevice1 = Utils.castView(view, R.id.linear_device_1, "field 'linearLayoutDevice1'", LinearLayout.class);
    // Saved here and not read back from the fragment, because unbind() nulls the fragment field
    // before it detaches listeners.
    view2131362914 = view;
    // The debounced listener forwards a tap to doClick only when the library's debounce lets it
    // through, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the captured target and not through this.target, so the call still reaches
        // the fragment if the listener survives; unbind() removes the listener to stop that.
        target.onClickDevice1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_device_2, "field 'linearLayoutDevice2' and method 'onClickDevice2'");
    target.linearLayoutDevice2 = Utils.castView(view, R.id.linear_device_2, "field 'linearLayoutDevice2'", LinearLayout.class);
    view2131362915 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDevice2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_device_3, "field 'linearLayoutDevice3' and method 'onClickDevice3'");
    target.linearLayoutDevice3 = Utils.castView(view, R.id.linear_device_3, "field 'linearLayoutDevice3'", LinearLayout.class);
    view2131362916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDevice3(p0);
      }
    });
    // Plain field bindings with no listeners from here on; the ids in this run match the field
    // names closely, but the fragment's fields must match the declared classes, RelativeLayout or
    // ImageView, or the cast fails.
    target.rlDevice1 = Utils.findRequiredViewAsType(source, R.id.rl_device_1, "field 'rlDevice1'", RelativeLayout.class);
    target.rlDevice2 = Utils.findRequiredViewAsType(source, R.id.rl_device_2, "field 'rlDevice2'", RelativeLayout.class);
    target.rlDevice3 = Utils.findRequiredViewAsType(source, R.id.rl_device_3, "field 'rlDevice3'", RelativeLayout.class);
    target.rlSpinBike = Utils.findRequiredViewAsType(source, R.id.rlSpinBike, "field 'rlSpinBike'", RelativeLayout.class);
    target.rlEllipticals = Utils.findRequiredViewAsType(source, R.id.rlEllipticals, "field 'rlEllipticals'", RelativeLayout.class);
    target.rlWeightMachine = Utils.findRequiredViewAsType(source, R.id.rlWeightMachine, "field 'rlWeightMachine'", RelativeLayout.class);
    target.ivDevice1 = Utils.findRequiredViewAsType(source, R.id.iv_device_1, "field 'ivDevice1'", ImageView.class);
    target.ivDevice2 = Utils.findRequiredViewAsType(source, R.id.iv_device_2, "field 'ivDevice2'", ImageView.class);
    target.ivDevice3 = Utils.findRequiredViewAsType(source, R.id.iv_device_3, "field 'ivDevice3'", ImageView.class);
    target.imageViewTickSpinBike = Utils.findRequiredViewAsType(source, R.id.imageViewTickSpinBike, "field 'imageViewTickSpinBike'", ImageView.class);
    target.imageViewTickEllipticals = Utils.findRequiredViewAsType(source, R.id.imageViewTickEllipticals, "field 'imageViewTickEllipticals'", ImageView.class);
    target.imageViewWeightMachine = Utils.findRequiredViewAsType(source, R.id.imageViewWeightMachine, "field 'imageViewWeightMachine'", ImageView.class);
    target.imageViewTickWeightMachine = Utils.findRequiredViewAsType(source, R.id.imageViewTickWeightMachine, "field 'imageViewTickWeightMachine'", ImageView.class);
    target.ivSyncGoogleFit = Utils.findRequiredViewAsType(source, R.id.iv_sync_google_fit, "field 'ivSyncGoogleFit'", ImageView.class);
    target.ivSyncFitbit = Utils.findRequiredViewAsType(source, R.id.iv_sync_fitbit, "field 'ivSyncFitbit'", ImageView.class);
    // The refresh container is the fifth view given both a field and a handler; its listener is
    // removed in unbind() through the saved field.
    view = Utils.findRequiredView(source, R.id.linear_refresh, "field 'linearLayoutRefresh' and method 'onRefresh'");
    target.linearLayoutRefresh = Utils.castView(view, R.id.linear_refresh, "field 'linearLayoutRefresh'", LinearLayout.class);
    view2131362933 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefresh(p0);
      }
    });
    // The "Main" images and the sync images are separate views with separate ids; binding one does
    // not bind the other.
    target.ivFitbitMain = Utils.findRequiredViewAsType(source, R.id.iv_fitbit_main, "field 'ivFitbitMain'", ImageView.class);
    target.ivGoogleFitMain = Utils.findRequiredViewAsType(source, R.id.iv_google_fit_main, "field 'ivGoogleFitMain'", ImageView.class);
    target.ivDevice1Main = Utils.findRequiredViewAsType(source, R.id.iv_device_1_main, "field 'ivDevice1Main'", ImageView.class);
    target.ivDevice2Main = Utils.findRequiredViewAsType(source, R.id.iv_device_2_main, "field 'ivDevice2Main'", ImageView.class);
    target.ivDevice3Main = Utils.findRequiredViewAsType(source, R.id.iv_device_3_main, "field 'ivDevice3Main'", ImageView.class);
    // Field name and id differ here, as in several later bindings such as the level text for
    // pulse, the ads scroller and the upcoming-live scroller, so search by the id string, not the
    // field name, when matching a field to the layout.
    target.imageViewSynBand = Utils.findRequiredViewAsType(source, R.id.iv_sync_band, "field 'imageViewSynBand'", ImageView.class);
    target.imageViewFitnessTrackerMain = Utils.findRequiredViewAsType(source, R.id.iv_band, "field 'imageViewFitnessTrackerMain'", ImageView.class);
    // Declared as AppCompatImageView, unlike the neighbouring ImageView bindings, so the layout
    // element must inflate as that class or a subclass for the cast to pass.
    target.imageViewSpinBike = Utils.findRequiredViewAsType(source, R.id.imageViewSpinBike, "field 'imageViewSpinBike'", AppCompatImageView.class);
    target.imageViewEllipticals = Utils.findRequiredViewAsType(source, R.id.imageViewEllipticals, "field 'imageViewEllipticals'", AppCompatImageView.class);
    // The two distance, speed and time texts use AppCompatTextView while most value texts below
    // use TextView; the fragment's field types must follow the classes given here.
    target.textViewDisSpeedTimeValue = Utils.findRequiredViewAsType(source, R.id.textViewDisSpeedTimeValue, "field 'textViewDisSpeedTimeValue'", AppCompatTextView.class);
    target.textViewTreadDisSpeedTimeValue = Utils.findRequiredViewAsType(source, R.id.textViewTreadDisSpeedTimeValue, "field 'textViewTreadDisSpeedTimeValue'", AppCompatTextView.class);
    target.textViewSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps_value, "field 'textViewSteps'", TextView.class);
    target.textViewExerciseValue = Utils.findRequiredViewAsType(source, R.id.textViewExerciseDuration, "field 'textViewExerciseValue'", TextView.class);
    target.textViewExerciseLevel = Utils.findRequiredViewAsType(source, R.id.tv_exer_level, "field 'textViewExerciseLevel'", TextView.class);
    target.textViewStandValue = Utils.findRequiredViewAsType(source, R.id.tv_stand_value, "field 'textViewStandValue'", TextView.class);
    target.textViewCalValue = Utils.findRequiredViewAsType(source, R.id.tv_cal_value, "field 'textViewCalValue'", TextView.class);
    target.textViewPulseValue = Utils.findRequiredViewAsType(source, R.id.tv_pulse_value, "field 'textViewPulseValue'", TextView.class);
    target.textViewSleepValue = Utils.findRequiredViewAsType(source, R.id.tv_sleep_value, "field 'textViewSleepValue'", TextView.class);
    target.textViewWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'textViewWeightValue'", TextView.class);
    target.textViewBpValue = Utils.findRequiredViewAsType(source, R.id.tv_bp_value, "field 'textViewBpValue'", TextView.class);
    target.textViewWaterValue = Utils.findRequiredViewAsType(source, R.id.tv_water_value, "field 'textViewWaterValue'", TextView.class);
    target.textViewPulseBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_pulse_before_time, "field 'textViewPulseBeforeTime'", TextView.class);
    target.textViewSleepBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_sleep_before_time, "field 'textViewSleepBeforeTime'", TextView.class);
    target.textViewWeightBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_weight_before_time, "field 'textViewWeightBeforeTime'", TextView.class);
    target.textViewBpBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_bp_before_time, "field 'textViewBpBeforeTime'", TextView.class);
    target.textViewWaterBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_water_before_time, "field 'textViewWaterBeforeTime'", TextView.class);
    // Bound from the pulse level id even though the field name carries no "Pulse"; its siblings
    // for calories, sleep, weight, blood pressure and water follow.
    target.textViewLevel = Utils.findRequiredViewAsType(source, R.id.tv_pulse_level, "field 'textViewLevel'", TextView.class);
    target.textViewCalLevel = Utils.findRequiredViewAsType(source, R.id.tv_cal_level, "field 'textViewCalLevel'", TextView.class);
    target.textViewSleepLevel = Utils.findRequiredViewAsType(source, R.id.tv_sleep_level, "field 'textViewSleepLevel'", TextView.class);
    target.textViewWeightLevel = Utils.findRequiredViewAsType(source, R.id.tv_weight_level, "field 'textViewWeightLevel'", TextView.class);
    // The field name lacks the leading "t" of its siblings; the fragment declares it under this
    // exact name, so a rename has to change the fragment, this line and the unbind() line
    // together.
    target.extViewBpLevel = Utils.findRequiredViewAsType(source, R.id.tv_bp_level, "field 'extViewBpLevel'", TextView.class);
    target.textViewWaterLevel = Utils.findRequiredViewAsType(source, R.id.tv_water_level, "field 'textViewWaterLevel'", TextView.class);
    target.imageViewPulseAdd = Utils.findRequiredViewAsType(source, R.id.iv_pulse_add, "field 'imageViewPulseAdd'", ImageView.class);
    target.imageViewPulse = Utils.findRequiredViewAsType(source, R.id.iv_pulse, "field 'imageViewPulse'", AppCompatImageView.class);
    // Each metric row is bound as a ConstraintLayout container next to its add image; only the
    // image or container is stored, no listener is set on them in this class.
    target.clSleepItem = Utils.findRequiredViewAsType(source, R.id.cl_sleep_item, "field 'clSleepItem'", ConstraintLayout.class);
    target.imageViewSleepAdd = Utils.findRequiredViewAsType(source, R.id.iv_sleep_add, "field 'imageViewSleepAdd'", ImageView.class);
    target.clWeightItem = Utils.findRequiredViewAsType(source, R.id.cl_weight_item, "field 'clWeightItem'", ConstraintLayout.class);
    target.imageViewWeightAdd = Utils.findRequiredViewAsType(source, R.id.iv_weight_add, "field 'imageViewWeightAdd'", ImageView.class);
    target.clBpItem = Utils.findRequiredViewAsType(source, R.id.cl_bp_item, "field 'clBpItem'", ConstraintLayout.class);
    target.imageViewBpAdd = Utils.findRequiredViewAsType(source, R.id.iv_bp_add, "field 'imageViewBpAdd'", ImageView.class);
    target.clWaterItem = Utils.findRequiredViewAsType(source, R.id.cl_water_item, "field 'clWaterItem'", ConstraintLayout.class);
    target.imageViewWaterAdd = Utils.findRequiredViewAsType(source, R.id.iv_water_add, "field 'imageViewWaterAdd'", ImageView.class);
    target.clCaloriesItem = Utils.findRequiredViewAsType(source, R.id.cl_calories_item, "field 'clCaloriesItem'", ConstraintLayout.class);
    target.clPulseItem = Utils.findRequiredViewAsType(source, R.id.cl_pulse_item, "field 'clPulseItem'", ConstraintLayout.class);
    target.clStepsItem = Utils.findRequiredViewAsType(source, R.id.cl_steps_item, "field 'clStepsItem'", ConstraintLayout.class);
    target.cardDisSpeedTime = Utils.findRequiredViewAsType(source, R.id.cardDisSpeedTime, "field 'cardDisSpeedTime'", CardView.class);
    target.cardTreadmill = Utils.findRequiredViewAsType(source, R.id.cardTreadmill, "field 'cardTreadmill'", CardView.class);
    target.cardExercise = Utils.findRequiredViewAsType(source, R.id.card_exercise, "field 'cardExercise'", CardView.class);
    target.cardDistance = Utils.findRequiredViewAsType(source, R.id.card_distance, "field 'cardDistance'", CardView.class);
    target.clExerciseActivities = Utils.findRequiredViewAsType(source, R.id.cl_ex_and_activities, "field 'clExerciseActivities'", ConstraintLayout.class);
    target.imageViewAddActivity = Utils.findRequiredViewAsType(source, R.id.imageViewAddActivity, "field 'imageViewAddActivity'", AppCompatImageView.class);
    target.textViewStandLevel = Utils.findRequiredViewAsType(source, R.id.tv_stand_level, "field 'textViewStandLevel'", TextView.class);
    target.rlBandContainer = Utils.findRequiredViewAsType(source, R.id.rl_band_container, "field 'rlBandContainer'", RelativeLayout.class);
    target.textViewSyncHealthDataProgress = Utils.findRequiredViewAsType(source, R.id.textViewSyncHealthDataProgress, "field 'textViewSyncHealthDataProgress'", AppCompatTextView.class);
    // Four RecyclerView fields; adapters and layout managers are not attached here, so the
    // fragment must configure them before they show anything.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewSession = Utils.findRequiredViewAsType(source, R.id.recyclerViewSession, "field 'recyclerViewSession'", RecyclerView.class);
    target.recyclerBroadCatSession = Utils.findRequiredViewAsType(source, R.id.recyclerBroadCatSession, "field 'recyclerBroadCatSession'", RecyclerView.class);
    target.recyclerNonConnected = Utils.findRequiredViewAsType(source, R.id.recyclerNonConnected, "field 'recyclerNonConnected'", RecyclerView.class);
    target.textViewUpcSession = Utils.findRequiredViewAsType(source, R.id.textViewUpcSession, "field 'textViewUpcSession'", AppCompatTextView.class);
    // Bound both as a text field and as the trigger for clickOnLiveSessionIfo; the handler name is
    // spelled as the fragment declares it.
    view = Utils.findRequiredView(source, R.id.textViewLiveSession, "field 'textViewLiveSession' and method 'clickOnLiveSessionIfo'");
    target.textViewLiveSession = Utils.castView(view, R.id.textViewLiveSession, "field 'textViewLiveSession'", AppCompatTextView.class);
    view2131363576 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnLiveSessionIfo(p0);
      }
    });
    // The field is named with an "ll" prefix but is cast to ConstraintLayout, so the layout
    // element must be a ConstraintLayout.
    target.llLiveSessionTitle = Utils.findRequiredViewAsType(source, R.id.llLiveSessionTitle, "field 'llLiveSessionTitle'", ConstraintLayout.class);
    target.textViewServiceTitle = Utils.findRequiredViewAsType(source, R.id.tvServiceTitle, "field 'textViewServiceTitle'", AppCompatTextView.class);
    // The id is spelled "gauranteed" in the layout; the field and handler use "Guaranteed", so
    // searching for one spelling will not find the other.
    view = Utils.findRequiredView(source, R.id.cl_gauranteed_des, "field 'clGuaranteedSubscription' and method 'onClickGuaranteedSubscription'");
    target.clGuaranteedSubscription = Utils.castView(view, R.id.cl_gauranteed_des, "field 'clGuaranteedSubscription'", ConstraintLayout.class);
    view2131362122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGuaranteedSubscription(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clEquipSubs, "field 'clEquipmentSubscription' and method 'onClickEquipmentSubscription'");
    target.clEquipmentSubscription = Utils.castView(view, R.id.clEquipSubs, "field 'clEquipmentSubscription'", ConstraintLayout.class);
    view2131362051 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEquipmentSubscription(p0);
      }
    });
    // Header rides container: field plus ridesInfo handler. The coins container two bindings below
    // gets a field only and no listener.
    view = Utils.findRequiredView(source, R.id.clHeaderRides, "field 'clHeaderRides' and method 'ridesInfo'");
    target.clHeaderRides = Utils.castView(view, R.id.clHeaderRides, "field 'clHeaderRides'", ConstraintLayout.class);
    view2131362057 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ridesInfo(p0);
      }
    });
    target.tvHeaderCoinsCount = Utils.findRequiredViewAsType(source, R.id.tvHeaderCoinsCount, "field 'tvHeaderCoinsCount'", AppCompatTextView.class);
    target.tvHeaderRidesCount = Utils.findRequiredViewAsType(source, R.id.tvHeaderRidesCount, "field 'tvHeaderRidesCount'", AppCompatTextView.class);
    target.clHeaderCoins = Utils.findRequiredViewAsType(source, R.id.clHeaderCoins, "field 'clHeaderCoins'", ConstraintLayout.class);
    // DiscreteScrollView instances are taken from ids named like a recycler view and a view pager;
    // the layout must declare them as DiscreteScrollView or a subclass.
    target.discreteScrollViewAds = Utils.findRequiredViewAsType(source, R.id.recyclerViewAds, "field 'discreteScrollViewAds'", DiscreteScrollView.class);
    // findRequiredView without a type stores a plain View, so the fragment's field can be any View
    // type; this suits a root pulled in by layout include whose class may vary.
    target.includeHomeAds = Utils.findRequiredView(source, R.id.includeHomeAds, "field 'includeHomeAds'");
    target.discreteScrollViewUpcoming = Utils.findRequiredViewAsType(source, R.id.vpUpcomingLive, "field 'discreteScrollViewUpcoming'", DiscreteScrollView.class);
    target.pageIndicatorView = Utils.findRequiredViewAsType(source, R.id.pageIndicatorView, "field 'pageIndicatorView'", PageIndicatorView.class);
    target.includeHomeUpcomingLive = Utils.findRequiredView(source, R.id.includeHomeUpcomingLive, "field 'includeHomeUpcomingLive'");
    target.rlInfoLiveSession = Utils.findRequiredViewAsType(source, R.id.rlInfoLiveSession, "field 'rlInfoLiveSession'", RelativeLayout.class);
    // RoundedImageView is the only third-party image type bound here; the layout must declare that
    // class for the cast to pass.
    target.ivFitwarz = Utils.findRequiredViewAsType(source, R.id.ivFitwarz, "field 'ivFitwarz'", RoundedImageView.class);
    // From here on the views get a handler but no fragment field, so the saved viewNNN field is
    // the only reference kept to them; the description names only the method.
    view = Utils.findRequiredView(source, R.id.linear_band, "method 'onClickBand'");
    view2131362909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBand(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_google_fit, "method 'onGoogleFitSync'");
    view2131362922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoogleFitSync(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_fitbit, "method 'onFitbitSync'");
    view2131362919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFitbitSync(p0);
      }
    });
    // The id is spelled "Spine" while the handler says "SpinBike"; both must stay as written to
    // match the layout and the fragment.
    view = Utils.findRequiredView(source, R.id.linearSpineBike, "method 'onClickSpinBike'");
    view2131362894 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSpinBike(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linearEllipticals, "method 'onClickEllipticals'");
    view2131362873 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEllipticals(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_add_more, "method 'onClickAddMore'");
    view2131362906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddMore(p0);
      }
    });
    // Two info buttons and the schedule text below route to three distinct live-session and
    // service handlers; each keeps its own saved view for teardown.
    view = Utils.findRequiredView(source, R.id.info_serviceBtn, "method 'infoServiceBtn'");
    view2131362609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.infoServiceBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.infoLiveSessionBtn, "method 'clickOnLiveSessionIfoBtn'");
    view2131362608 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnLiveSessionIfoBtn(p0);
      }
    });
    // The id spells "Sechedule"; the last of the seventeen listener bindings, and its saved field
    // is the last one cleared in unbind().
    view = Utils.findRequiredView(source, R.id.textViewLiveSessionSechedule, "method 'clickOnLiveSessionSchedule'");
    view2131363577 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOnLiveSessionSchedule(p0);
      }
    });
  }

  /**
   * Must run before the fragment releases its view tree; afterwards every bound field of the
   * fragment is null, so fragment code touching those fields must check for null or not run at
   * all.
   */
  @Override
  public void unbind() {
    // Read into a local first because the instance field is cleared immediately below while the
    // fields still need nulling through this reference.
    WorkoutFragment target = this.target;
    // A second unbind() finds target already null and throws; a first unbind() on a fully built
    // binding never hits this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other teardown, so a failure later in this method still leaves the
    // binding marked as unbound and a retry throws instead of running twice.
    this.target = null;

    // Nulls every field the constructor assigned, including the ones that also host listeners, so
    // the fragment holds no view references after this point.
    target.imageViewSyncData = null;
    target.imageViewDrawer = null;
    target.linearLayoutDevice1 = null;
    target.linearLayoutDevice2 = null;
    target.linearLayoutDevice3 = null;
    target.rlDevice1 = null;
    target.rlDevice2 = null;
    target.rlDevice3 = null;
    target.rlSpinBike = null;
    target.rlEllipticals = null;
    target.rlWeightMachine = null;
    target.ivDevice1 = null;
    target.ivDevice2 = null;
    target.ivDevice3 = null;
    target.imageViewTickSpinBike = null;
    target.imageViewTickEllipticals = null;
    target.imageViewWeightMachine = null;
    target.imageViewTickWeightMachine = null;
    target.ivSyncGoogleFit = null;
    target.ivSyncFitbit = null;
    target.linearLayoutRefresh = null;
    target.ivFitbitMain = null;
    target.ivGoogleFitMain = null;
    target.ivDevice1Main = null;
    target.ivDevice2Main = null;
    target.ivDevice3Main = null;
    target.imageViewSynBand = null;
    target.imageViewFitnessTrackerMain = null;
    target.imageViewSpinBike = null;
    target.imageViewEllipticals = null;
    target.textViewDisSpeedTimeValue = null;
    target.textViewTreadDisSpeedTimeValue = null;
    target.textViewSteps = null;
    target.textViewExerciseValue = null;
    target.textViewExerciseLevel = null;
    target.textViewStandValue = null;
    target.textViewCalValue = null;
    target.textViewPulseValue = null;
    target.textViewSleepValue = null;
    target.textViewWeightValue = null;
    target.textViewBpValue = null;
    target.textViewWaterValue = null;
    target.textViewPulseBeforeTime = null;
    target.textViewSleepBeforeTime = null;
    target.textViewWeightBeforeTime = null;
    target.textViewBpBeforeTime = null;
    target.textViewWaterBeforeTime = null;
    target.textViewLevel = null;
    target.textViewCalLevel = null;
    target.textViewSleepLevel = null;
    target.textViewWeightLevel = null;
    // Keeps the shortened field name used in the constructor; both lines must change with any
    // rename.
    target.extViewBpLevel = null;
    target.textViewWaterLevel = null;
    target.imageViewPulseAdd = null;
    target.imageViewPulse = null;
    target.clSleepItem = null;
    target.imageViewSleepAdd = null;
    target.clWeightItem = null;
    target.imageViewWeightAdd = null;
    target.clBpItem = null;
    target.imageViewBpAdd = null;
    target.clWaterItem = null;
    target.imageViewWaterAdd = null;
    target.clCaloriesItem = null;
    target.clPulseItem = null;
    target.clStepsItem = null;
    target.cardDisSpeedTime = null;
    target.cardTreadmill = null;
    target.cardExercise = null;
    target.cardDistance = null;
    target.clExerciseActivities = null;
    target.imageViewAddActivity = null;
    target.textViewStandLevel = null;
    target.rlBandContainer = null;
    target.textViewSyncHealthDataProgress = null;
    target.recyclerView = null;
    target.recyclerViewSession = null;
    target.recyclerBroadCatSession = null;
    target.recyclerNonConnected = null;
    target.textViewUpcSession = null;
    target.textViewLiveSession = null;
    target.llLiveSessionTitle = null;
    target.textViewServiceTitle = null;
    target.clGuaranteedSubscription = null;
    target.clEquipmentSubscription = null;
    target.clHeaderRides = null;
    target.tvHeaderCoinsCount = null;
    target.tvHeaderRidesCount = null;
    target.clHeaderCoins = null;
    target.discreteScrollViewAds = null;
    target.includeHomeAds = null;
    target.discreteScrollViewUpcoming = null;
    target.pageIndicatorView = null;
    target.includeHomeUpcomingLive = null;
    target.rlInfoLiveSession = null;
    // Last fragment field; the method-only views have no fragment field, so nothing for them is
    // nulled here.
    target.ivFitwarz = null;

    // Detaches each listener through the saved view, then drops the saved view; without this,
    // those views would keep a listener capturing the fragment.
    view2131362914.setOnClickListener(null);
    view2131362914 = null;
    view2131362915.setOnClickListener(null);
    view2131362915 = null;
    view2131362916.setOnClickListener(null);
    view2131362916 = null;
    view2131362933.setOnClickListener(null);
    view2131362933 = null;
    view2131363576.setOnClickListener(null);
    view2131363576 = null;
    view2131362122.setOnClickListener(null);
    view2131362122 = null;
    view2131362051.setOnClickListener(null);
    view2131362051 = null;
    view2131362057.setOnClickListener(null);
    view2131362057 = null;
    view2131362909.setOnClickListener(null);
    view2131362909 = null;
    view2131362922.setOnClickListener(null);
    view2131362922 = null;
    view2131362919.setOnClickListener(null);
    view2131362919 = null;
    view2131362894.setOnClickListener(null);
    view2131362894 = null;
    view2131362873.setOnClickListener(null);
    view2131362873 = null;
    view2131362906.setOnClickListener(null);
    view2131362906 = null;
    view2131362609.setOnClickListener(null);
    view2131362609 = null;
    view2131362608.setOnClickListener(null);
    view2131362608 = null;
    // Each of the seventeen fields saved in the constructor is detached and nulled here exactly
    // once, pairing one-to-one with the setOnClickListener calls above.
    view2131363577.setOnClickListener(null);
    view2131363577 = null;
  }
}
