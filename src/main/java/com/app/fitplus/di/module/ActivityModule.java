/*
 * Registers, for each listed activity class, a Dagger-generated subcomponent that can fill that
 * activity's injected fields. Android creates activities itself, so they cannot receive
 * dependencies through constructors. Instead, each abstract method here makes Dagger generate an
 * injector factory keyed by the method's return type and add it to a map. When an activity asks
 * dagger.android to inject it, the lookup uses the activity's runtime class and builds a fresh
 * subcomponent as a child of whichever component installs this module. That subcomponent then
 * fills the activity's fields. None of these methods is ever called at runtime.
 */
package com.app.fitplus.di.module;

import com.amazon.identity.auth.device.workflow.WorkflowActivity;
import com.app.fitplus.test.SpeechToTextActivity;
import com.app.fitplus.test.TestWeightMachineActivity;
import com.app.fitplus.ui.device.band.camera.CameraShootingActivity;
import com.app.fitplus.ui.home.workout.graph.sleep_graph.SleepGraphActivity;
import com.app.fitplus.ui.adddevice.GetDeviceActivity;
import com.app.fitplus.ui.auth.account.ChangePasswordActivity;
import com.app.fitplus.ui.auth.account.ContactUsActivity;
import com.app.fitplus.ui.auth.account.FaqActivity;
import com.app.fitplus.ui.auth.account.ForgotActivity;
import com.app.fitplus.ui.auth.account.PrivacyPolicyActivity;
import com.app.fitplus.ui.auth.account.TermsAndConditionActivity;
import com.app.fitplus.ui.auth.account.VersionActivity;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.ui.auth.signup.EmailActivity;
import com.app.fitplus.ui.auth.signup.LocationActivity;
import com.app.fitplus.ui.auth.signup.MobileActivity;
import com.app.fitplus.ui.auth.signup.OtpVerificationActivity;
import com.app.fitplus.ui.auth.signup.SignUpActivity;
import com.app.fitplus.ui.auth.signup.SignUpDeviceTypeActivity;
import com.app.fitplus.ui.auth.signup.SignUpDobActivity;
import com.app.fitplus.ui.auth.signup.SignUpGenderActivity;
import com.app.fitplus.ui.auth.signup.SignUpHeightActivity;
import com.app.fitplus.ui.auth.signup.SignUpPicActivity;
import com.app.fitplus.ui.auth.signup.SignUpProfileActivity;
import com.app.fitplus.ui.auth.signup.SignUpWeightActivity;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.ui.device.FSSpinBikeActivity;
import com.app.fitplus.ui.device.FSTreadmillActivity;
import com.app.fitplus.ui.device.SearchDeviceActivity;
import com.app.fitplus.ui.device.SearchTreadmillsListActivity;
import com.app.fitplus.ui.device.band.activities.BandActivityModeActivity;
import com.app.fitplus.ui.device.band.activities.BandConnectInstructionsActivity;
import com.app.fitplus.ui.device.band.activities.ChooseBandActivity;
import com.app.fitplus.ui.device.band.activities.DeviceLanguageActivity;
import com.app.fitplus.ui.device.band.activities.DeviceUpdateActivity;
import com.app.fitplus.ui.device.band.activities.HeartRateAutoDetectActivity;
import com.app.fitplus.ui.device.band.activities.HeartRateZoneActivity;
import com.app.fitplus.ui.device.band.activities.RecordTimingActivity;
import com.app.fitplus.ui.device.band.activities.RemindPhoneActivity;
import com.app.fitplus.ui.device.band.activities.SettingsBandActivity;
import com.app.fitplus.ui.device.band.activities.SportActivitiesListActivity;
import com.app.fitplus.ui.device.band.activities.SportModeAddActivity;
import com.app.fitplus.ui.device.band.activities.UserActivityMeasureActivity;
import com.app.fitplus.ui.device.band.activities.more.BandDialSettingActivity;
import com.app.fitplus.ui.device.band.activities.more.BandTimeFormatActivity;
import com.app.fitplus.ui.device.band.activities.more.DoNotDisturbModeActivity;
import com.app.fitplus.ui.device.band.activities.more.MoreActivity;
import com.app.fitplus.ui.device.band.activities.more.RebootActivity;
import com.app.fitplus.ui.device.band.activities.more.StepsLengthActivity;
import com.app.fitplus.ui.device.band.alarm.AddBandAlarmActivity;
import com.app.fitplus.ui.device.band.alarm.SetNewAlarmActivity;
import com.app.fitplus.ui.device.band.camera.BandCameraActivity;
import com.app.fitplus.ui.device.band.camera.ImageDetailsOtherActivity;
import com.app.fitplus.ui.device.band.sandatory.SedentaryAlertActivity;
import com.app.fitplus.ui.device.band.sns.IntelligentRemindActivity;
import com.app.fitplus.ui.device.device1.bikes.FsBikeControlActivity;
import com.app.fitplus.ui.device.device1.bikes.SearchSpinBikeActivity;
import com.app.fitplus.ui.device.device1.treadmill.FsControlActivity;
import com.app.fitplus.ui.device.device1.treadmill.SyncFsDeviceActivity;
import com.app.fitplus.ui.device.device2.EsLinkerControlActivity;
import com.app.fitplus.ui.device.device2.SyncEsLinkerActivity;
import com.app.fitplus.ui.device.device3.RunnerTvControlActivity;
import com.app.fitplus.ui.device.fitbit.FitBitActivity;
import com.app.fitplus.ui.device.weight.activities.ChooseWeightDeviceActivity;
import com.app.fitplus.ui.device.weight.activities.FullBodyResultActivity;
import com.app.fitplus.ui.device.weight.activities.IntroWeighActivity;
import com.app.fitplus.ui.device.weight.activities.WeightMachineControlActivity;
import com.app.fitplus.ui.home.base.HomeActivity;
import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;
import com.app.fitplus.ui.home.diet.activities.FoodSuggestionActivity;
import com.app.fitplus.ui.home.diet.activities.MoreFoodOptionActivity;
import com.app.fitplus.ui.home.diet.activities.QuesAnsActivity;
import com.app.fitplus.ui.home.diet.activities.TakenDietActivity;
import com.app.fitplus.ui.home.diet.activities.TimeSlotsActivity;
import com.app.fitplus.ui.home.fitness.activities.FitnessExerciseDetailActivity;
import com.app.fitplus.ui.home.fitness.activities.FitnessExercisesActivity;
import com.app.fitplus.ui.home.healthcoins.activities.CongratulationActivity;
import com.app.fitplus.ui.home.healthcoins.activities.DeliveryAddressActivity;
import com.app.fitplus.ui.home.healthcoins.fragments.HealthCoinsActivity;
import com.app.fitplus.ui.home.membership.activity.AboutUsActivity;
import com.app.fitplus.ui.home.membership.activity.DashboardActivity;
import com.app.fitplus.ui.home.membership.activity.MembershipActivity;
import com.app.fitplus.ui.home.membership.activity.MyOrdersActivity;
import com.app.fitplus.ui.home.membership.activity.SelectPreferencesActivity;
import com.app.fitplus.ui.home.membership.activity.TrackOrderActivity;
import com.app.fitplus.ui.home.membership.activity.TransactionHistoryActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorActivityDetailActivity;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorTrackDetailActivity;
import com.app.fitplus.ui.home.outdoor.graph.OutdoorAnalysisActivity;
import com.app.fitplus.ui.home.outdoor.save.OutdoorSaveRunningActivity;
import com.app.fitplus.ui.home.profile.ProfileActivity;
import com.app.fitplus.ui.home.profile.activities.QuestionnaireActivity;
import com.app.fitplus.ui.home.service.activities.ClaimFreeSessionActivity;
import com.app.fitplus.ui.home.service.activities.ConnectToDeviceActivity;
import com.app.fitplus.ui.home.service.activities.FreeBroadcastActivity;
import com.app.fitplus.ui.home.service.activities.FreeSessionYoutubeActivity;
import com.app.fitplus.ui.home.service.activities.HowToUseFreeBroadcastActivity;
import com.app.fitplus.ui.home.service.activities.JoinFreeVideoSessionActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionDetailsActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionFeedbackActivity;
import com.app.fitplus.ui.home.service.activities.LiveSessionReviewActivity;
import com.app.fitplus.ui.home.service.activities.MovableViewActivity;
import com.app.fitplus.ui.home.service.activities.MyBookingActivity;
import com.app.fitplus.ui.home.service.activities.OnlineServicesListActivity;
import com.app.fitplus.ui.home.service.activities.SelectTrainerActivity;
import com.app.fitplus.ui.home.service.activities.TrainerProfileActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionReviewActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionSummaryActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionTypeActivity;
import com.app.fitplus.ui.home.service.chime.ChimeVideoStreamActivity;
import com.app.fitplus.ui.home.service_request.activities.MyServiceRequestActivity;
import com.app.fitplus.ui.home.workout.graph.GraphActivity;
import com.app.fitplus.ui.home.workout.graph.GraphDetailActivity;
import com.app.fitplus.ui.home.workout.graph.WeightFullBodyResultActivity;
import com.app.fitplus.ui.home.workout.graph.heart_rate.HeartRateGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_spin_bike.SpinBikeGraphActivity;
import com.app.fitplus.ui.home.workout.graph.home_treadmills.HomeTreadmillsGraphActivity;
import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetActiveTimeTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetBloodPressureRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetCalorieTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetHeartRateRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetSleepRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetSleepTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetStepsTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWaterTargetActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightRecordActivity;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightRecordActivityNew;
import com.app.fitplus.ui.home.workout.target.screen.SetWeightTargetActivity;
import com.app.fitplus.ui.launch.LaunchActivity;
import com.app.fitplus.ui.messaging.activities.AppointmentHistoryActivity;
import com.app.fitplus.ui.messaging.activities.ChatTrainerProfileActivity;
import com.app.fitplus.ui.messaging.activities.DietitianProfileActivity;
import com.app.fitplus.ui.messaging.activities.DietitiansActivity;
import com.app.fitplus.ui.messaging.activities.MessagingActivity;
import com.app.fitplus.ui.messaging.activities.ScheduleDietitianCallActivity;
import com.app.fitplus.ui.messaging.activities.TrainersListActivity;
import com.app.fitplus.ui.notification.NotificationsActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusEsLinkerControlActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsBikeControlActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsControlYouTubeActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsSpinBikeActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusFsTreadMillActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusLiveYoutubeActivity;
import com.app.fitplus.ui.onefitplus.OneFitPlusRunnerTvControlActivity;
import com.app.fitplus.ui.settings.LoggerActivity;
import com.app.fitplus.ui.settings.SettingsActivity;
import com.app.fitplus.ui.splash.SplashActivity;
import com.app.fitplus.ui.usercoin.ExpireCoinsActivity;
import com.facebook.FacebookActivity;

import dagger.android.ContributesAndroidInjector;

/**
 * Declared abstract because it holds only binding declarations and no provider bodies, so Dagger
 * never needs an instance of it. For the generated factories to be reachable, the component that
 * includes this module also needs dagger.android's injection support installed, which reads the
 * collected factory map and dispatches each inject call to the matching factory.
 */
@dagger.Module
public abstract class ActivityModule {

    @ContributesAndroidInjector
    abstract LaunchActivity contributeLaunchActivity();

    /**
     * Activities from the test package are registered the same way as the others, so their
     * injectors and subcomponents are generated in every build that compiles this module.
     */
    @ContributesAndroidInjector
    abstract SpeechToTextActivity contributeSpeechToTextActivity();

    /**
     * The return type must be a concrete class without type parameters, because it becomes the
     * exact class key that is compared against the activity instance's getClass() at injection
     * time.
     */
    @ContributesAndroidInjector
    abstract TestWeightMachineActivity contributeTestWeightMachineActivity();

    /**
     * Lookup is by exact runtime class with no fallback to superclasses, so this graph screen
     * needs its own entry even if it extends another registered activity.
     */
    @ContributesAndroidInjector
    abstract SleepGraphActivity contributeSleepGraphActivity();

    @ContributesAndroidInjector
    abstract CameraShootingActivity contributeCameraShootingActivity();

    /**
     * The generated subcomponent is a child of the component that installs this module, so the
     * band camera screen can receive any binding that parent exposes, and nothing beyond that,
     * since no extra modules are listed in the annotation.
     */
    @ContributesAndroidInjector
    abstract BandCameraActivity contributeBandCameraActivity();

    @ContributesAndroidInjector
    abstract BandConnectInstructionsActivity contributeBandConnectInstructionsActivity();

    /**
     * These subcomponents declare no scope annotation. Any unscoped binding injected into the
     * membership screen is therefore created anew per injection, while bindings scoped to the
     * parent component are shared with every other activity listed here.
     */
    @ContributesAndroidInjector
    abstract MembershipActivity contributeMembershipActivity();

    @ContributesAndroidInjector
    abstract TakenDietActivity contributeTakenDietActivity();

    /**
     * A new subcomponent instance is built on every inject call, so recreating this activity after
     * a configuration change or process restart gets a fresh set of unscoped objects rather than
     * the previous ones.
     */
    @ContributesAndroidInjector
    abstract MyOrdersActivity contributeMyOrdersActivity();

    @ContributesAndroidInjector
    abstract TransactionHistoryActivity contributeTransactionHistoryActivity();

    @ContributesAndroidInjector
    abstract SelectPreferencesActivity contributeSelectPreferencesActivity();

    @ContributesAndroidInjector
    abstract FoodSuggestionActivity contributeFoodSuggestionActivity();


    @ContributesAndroidInjector
    abstract MoreFoodOptionActivity contributeMoreFoodOptionActivity();

    /**
     * If this activity asks for a dependency that the parent graph cannot supply, the build fails
     * when Dagger generates its subcomponent at compile time, rather than when the screen opens.
     */
    @ContributesAndroidInjector
    abstract ChimeVideoStreamActivity contributeChimeVideoStreamActivity();

    @ContributesAndroidInjector
    abstract OnlineServicesListActivity contributeOnlineServicesListActivity();

    @ContributesAndroidInjector
    abstract SignUpDeviceTypeActivity contributeSignUpDeviceTypeActivity();

    /**
     * The OneFitPlus screens and their plain counterparts, such as FsControlActivity further down,
     * are distinct classes, so each pair needs two entries. Deleting either entry breaks injection
     * only for that one class.
     */
    @ContributesAndroidInjector
    abstract OneFitPlusFsControlYouTubeActivity contributeOneFitPlusFsControlYouTubeActivity();

    @ContributesAndroidInjector
    abstract WeightMachineControlActivity contributeWeightMachineControlActivity();

    @ContributesAndroidInjector
    abstract MyServiceRequestActivity contributeMyServiceRequestActivity();

    @ContributesAndroidInjector
    abstract MovableViewActivity contributeMovableViewActivity();

    @ContributesAndroidInjector
    abstract VideoSessionTypeActivity contributeVideoSessionTypeActivity();

    /**
     * To give a dependency to only one screen, a module can be passed in the annotation's modules
     * attribute, as bindHomeActivity does. Adding the module to the parent component instead
     * exposes its bindings to every activity in this list.
     */
    @ContributesAndroidInjector
    abstract DietitiansActivity contributeDietitiansActivity();

    @ContributesAndroidInjector
    abstract AppointmentHistoryActivity contributeAppointmentHistoryActivity();

    @ContributesAndroidInjector
    abstract ScheduleDietitianCallActivity contributeScheduleDietitianCallActivity();

    @ContributesAndroidInjector
    abstract LiveSessionDetailsActivity contributeLiveSessionDetailsActivity();

    @ContributesAndroidInjector
    abstract ClaimFreeSessionActivity contributeClaimFreeSessionActivity();

    @ContributesAndroidInjector
    abstract JoinFreeVideoSessionActivity contributeJoinFreeVideoSessionActivity();

    @ContributesAndroidInjector
    abstract FreeSessionYoutubeActivity contributeFreeSessionYoutubeActivity();

    @ContributesAndroidInjector
    abstract HowToUseFreeBroadcastActivity contributeHowToUseFreeBroadcastActivity();

    @ContributesAndroidInjector
    abstract LiveSessionFeedbackActivity contributeLiveSessionFeedbackActivity();

    @ContributesAndroidInjector
    abstract OneFitPlusFsBikeControlActivity contributeOneFitPlusFsBikeControlActivity();

    /**
     * Removing a method also removes its generated subcomponent and map entry. The compiler does
     * not complain, so the break only shows when that activity starts and calls inject.
     */
    @ContributesAndroidInjector
    abstract SyncFsDeviceActivity contributeSyncFsDeviceActivity();

    @ContributesAndroidInjector
    abstract VideoSessionReviewActivity contributeVideoSessionReviewActivity();

    @ContributesAndroidInjector
    abstract LiveSessionReviewActivity contributeLiveSessionReviewActivity();

    @ContributesAndroidInjector
    abstract FitBitActivity contributeFitBitActivity();

    /**
     * This class comes from an external library package rather than com.app.fitplus. Dagger keys
     * it the same way, but its injector only runs if an inject call is made with an instance of
     * exactly that class.
     */
    @ContributesAndroidInjector
    abstract WorkflowActivity contributeWorkflowActivity();

    /**
     * SetWeightRecordActivityNew and SetWeightRecordActivity, registered further down, are
     * separate classes and both are keyed. A shared name prefix gives them no shared entry.
     */
    @ContributesAndroidInjector
    abstract SetWeightRecordActivityNew contributeSetWeightRecordActivityNew();

    @ContributesAndroidInjector
    abstract SetBloodPressureRecordActivity contributeSetBloodPressureRecordActivity();

    /**
     * The band configuration screens from here through SetNewAlarmActivity each get an independent
     * injector. The order in which they appear has no effect on navigation or on injection.
     */
    @ContributesAndroidInjector
    abstract HeartRateZoneActivity contributeHeartRateZoneActivity();

    @ContributesAndroidInjector
    abstract IntelligentRemindActivity contributeIntelligentRemindActivity();

    @ContributesAndroidInjector
    abstract ImageDetailsOtherActivity contributeImageDetailsOtherActivity();

    @ContributesAndroidInjector
    abstract SedentaryAlertActivity contributeSedentaryAlertActivity();

    @ContributesAndroidInjector
    abstract RemindPhoneActivity contributeRemindPhoneActivity();

    @ContributesAndroidInjector
    abstract SettingsBandActivity contributeSettingsBandActivity();

    @ContributesAndroidInjector
    abstract SportActivitiesListActivity contributeSportActivitiesListActivity();

    @ContributesAndroidInjector
    abstract BandActivityModeActivity contributeBandActivityModeActivity();

    @ContributesAndroidInjector
    abstract HeartRateAutoDetectActivity contributeHeartRateAutoDetectActivity();

    @ContributesAndroidInjector
    abstract SportModeAddActivity contributeSportModeAddActivity();

    @ContributesAndroidInjector
    abstract RecordTimingActivity contributeRecordTimingActivity();

    @ContributesAndroidInjector
    abstract AddBandAlarmActivity contributeAddBandAlarmActivity();

    /**
     * Return types must not repeat. Adding a second method that returns the search screen would
     * make Dagger report a duplicate map key when it generates code.
     */
    @ContributesAndroidInjector
    abstract SearchDeviceActivity contributeSearchDeviceActivity();

    @ContributesAndroidInjector
    abstract SetNewAlarmActivity contributeSetNewAlarmActivity();

    @ContributesAndroidInjector
    abstract SettingsActivity contributeSettingsActivity();

    @ContributesAndroidInjector
    abstract SetWaterRecordActivity contributeSetWaterRecordActivity();

    @ContributesAndroidInjector
    abstract SetStepsTargetActivity contributeSetStepsTargetActivity();

    @ContributesAndroidInjector
    abstract UserActivityMeasureActivity contributeUserActivityMeasureActivity();

    @ContributesAndroidInjector
    abstract SetWeightTargetActivity contributeSetWeightTargetActivity();

    @ContributesAndroidInjector
    abstract SetSleepTargetActivity contributeSetSleepTargetActivity();

    @ContributesAndroidInjector
    abstract SetWaterTargetActivity contributeSetWaterTargetActivity();

    /**
     * Fields injected into this screen are filled once, at the inject call. Later changes in the
     * parent graph are not pushed into an activity that has already been injected, unless a field
     * holds a Provider or Lazy and resolves its value on demand.
     */
    @ContributesAndroidInjector
    abstract SetSleepRecordActivity contributeSetSleepRecordActivity();

    @ContributesAndroidInjector
    abstract SetHeartRateRecordActivity contributeSetHeartRateRecordActivity();

    @ContributesAndroidInjector
    abstract SetActiveTimeTargetActivity contributeSetActiveTimeTargetActivity();

    @ContributesAndroidInjector
    abstract GetDeviceActivity contributeGetDeviceActivity();

    @ContributesAndroidInjector
    abstract CameraActivity contributeCameraActivity();

    @ContributesAndroidInjector
    abstract TrainerProfileActivity contributeTrainerProfileActivity();

    @ContributesAndroidInjector
    abstract SelectTrainerActivity contributeSelectTrainerActivity();

    @ContributesAndroidInjector
    abstract TimeSlotsActivity contributeTimeSlotsActivity();

    @ContributesAndroidInjector
    abstract DietitianProfileActivity contributeDietitianProfileActivity();

    @ContributesAndroidInjector
    abstract ChatTrainerProfileActivity contributeChatTrainerProfileActivity();

    @ContributesAndroidInjector
    abstract GraphDetailActivity contributeGraphDetailActivity();

    /**
     * An injected field reads null until inject has run. dagger.android expects the inject call at
     * the start of onCreate, before the superclass call, so that every later lifecycle step sees
     * populated fields.
     */
    @ContributesAndroidInjector
    abstract LoginActivity contributeLoginActivity();

    @ContributesAndroidInjector
    abstract QuesAnsActivity contributeQuesAnsActivity();

    @ContributesAndroidInjector
    abstract CongratulationActivity contributeCongratulationActivity();

    @ContributesAndroidInjector
    abstract AddFoodActivity contributeAddFoodActivity();

    @ContributesAndroidInjector
    abstract OutdoorActivityDetailActivity contributeOutdoorActivityDetailActivity();

    @ContributesAndroidInjector
    abstract SyncEsLinkerActivity contributeSyncEsLinkerActivity();

    @ContributesAndroidInjector
    abstract OutdoorTrackDetailActivity contributeOutdoorTrackDetailActivity();

    @ContributesAndroidInjector
    abstract OutdoorAnalysisActivity contributeOutdoorAnalysisActivity();

    @ContributesAndroidInjector
    abstract FSTreadmillActivity contributeFSTreadmillActivity();

    @ContributesAndroidInjector
    abstract FSSpinBikeActivity contributeFSSpinBikeActivity();


    @ContributesAndroidInjector
    abstract SetWeightRecordActivity contributeSetWeightRecordActivity();

    @ContributesAndroidInjector
    abstract HeartRateGraphActivity contributeHeartRateGraphActivity();

    @ContributesAndroidInjector
    abstract SpinBikeGraphActivity contributeSpinBikeGraphActivity();

    @ContributesAndroidInjector
    abstract HomeTreadmillsGraphActivity contributeHomeTreadmillsGraphActivity();

    @ContributesAndroidInjector
    abstract FreeBroadcastActivity contributeFreeBroadcastActivity();

    /**
     * MoreActivity and the other screens under band.activities.more register exactly like
     * top-level ones. Sub-packages create no nesting between the subcomponents, which are all
     * siblings under the same parent.
     */
    @ContributesAndroidInjector
    abstract MoreActivity contributeMoreActivity();

    @ContributesAndroidInjector
    abstract StepsLengthActivity contributeStepsLengthActivity();

    @ContributesAndroidInjector
    abstract RebootActivity contributeRebootActivity();

    @ContributesAndroidInjector
    abstract TrackOrderActivity contributeTrackOrderActivity();

    /**
     * Each step of the sign-up sequence has its own subcomponent. An unscoped object injected into
     * one step is therefore not the same instance the next step receives. Only parent-scoped
     * bindings carry across steps.
     */
    @ContributesAndroidInjector
    abstract SignUpActivity contributeSignUpActivity();

    @ContributesAndroidInjector
    abstract SignUpProfileActivity contributeSignUpProfileActivity();

    @ContributesAndroidInjector
    abstract MobileActivity contributeMobileActivity();

    @ContributesAndroidInjector
    abstract EmailActivity contributeEmailActivity();

    @ContributesAndroidInjector
    abstract LocationActivity contributeLocationActivity();

    @ContributesAndroidInjector
    abstract SignUpPicActivity contributeSignUpPicActivity();

    @ContributesAndroidInjector
    abstract SignUpDobActivity contributeSignUpDobActivity();

    @ContributesAndroidInjector
    abstract SignUpGenderActivity contributeSignUpGenderActivity();

    @ContributesAndroidInjector
    abstract SignUpHeightActivity contributeSignUpHeightActivity();

    @ContributesAndroidInjector
    abstract SignUpWeightActivity contributeSignUpWeightActivity();

    @ContributesAndroidInjector
    abstract GraphActivity contributeGraphActivity();

    @ContributesAndroidInjector
    abstract WeightGraphActivity contributeWeightGraphActivity();

    /**
     * This is the only entry with a modules attribute. HomeFragmentBindingModule is installed into
     * HomeActivity's subcomponent alone, so its bindings, and any injectors it declares, are
     * visible from HomeActivity's graph and its descendants but not from other activities. The
     * bind prefix on this method name, unlike the contribute prefix elsewhere, has no effect.
     */
    @ContributesAndroidInjector(modules = HomeFragmentBindingModule.class)
    abstract HomeActivity bindHomeActivity();

    @ContributesAndroidInjector
    abstract FitnessExerciseDetailActivity contributeFitnessExerciseDetailActivity();

    @ContributesAndroidInjector
    abstract FitnessExercisesActivity contributeFitnessExercisesActivity();

    @ContributesAndroidInjector
    abstract OutdoorSaveRunningActivity contributeOutdoorSaveRunningActivity();

    @ContributesAndroidInjector
    abstract VersionActivity contributeVersionActivity();

    @ContributesAndroidInjector
    abstract TermsAndConditionActivity contributeTermsAndConditionActivity();

    @ContributesAndroidInjector
    abstract PrivacyPolicyActivity contributePrivacyPolicyActivity();

    @ContributesAndroidInjector
    abstract FaqActivity contributeFaqActivity();

    @ContributesAndroidInjector
    abstract SearchSpinBikeActivity contributeSearchSpinBikeActivity();

    @ContributesAndroidInjector
    abstract FsControlActivity contributeFsControlActivity();

    @ContributesAndroidInjector
    abstract ContactUsActivity contributeContactUsActivity();

    @ContributesAndroidInjector
    abstract WeightFullBodyResultActivity contributeWeightFullBodyResultActivity();

    @ContributesAndroidInjector
    abstract ConnectToDeviceActivity contributeConnectToDeviceActivity();

    @ContributesAndroidInjector
    abstract IntroWeighActivity contributeIntroWeighActivity();

    /**
     * Although it is imported from a fragments package, this class is keyed by the class itself,
     * so the package it lives in has no bearing on lookup or on which parent it hangs from.
     */
    @ContributesAndroidInjector
    abstract HealthCoinsActivity contributeHealthCoinsActivity();

    @ContributesAndroidInjector
    abstract ExpireCoinsActivity contributeExpireCoinsActivity();

    @ContributesAndroidInjector
    abstract OneFitPlusEsLinkerControlActivity contributeOneFitPlusEsLinkerControlActivity();

    @ContributesAndroidInjector
    abstract OneFitPlusFsTreadMillActivity contributeOneFitPlusFsTreadMillActivity();

    @ContributesAndroidInjector
    abstract OneFitPlusFsSpinBikeActivity contributeOneFitPlusFsSpinBikeActivity();

    @ContributesAndroidInjector
    abstract LoggerActivity contributeLoggerActivity();

    @ContributesAndroidInjector
    abstract FullBodyResultActivity contributeFullBodyResultActivity();

    @ContributesAndroidInjector
    abstract ChooseWeightDeviceActivity contributeChooseWeightDeviceActivity();

    @ContributesAndroidInjector
    abstract ChooseBandActivity contributeChooseBandActivity();

    @ContributesAndroidInjector
    abstract DeviceUpdateActivity contributeDeviceUpdateActivity();

    @ContributesAndroidInjector
    abstract DeviceLanguageActivity contributeDeviceLanguageActivity();

    @ContributesAndroidInjector
    abstract ForgotActivity contributeForgotActivity();

    @ContributesAndroidInjector
    abstract ChangePasswordActivity contributeChangePasswordActivity();

    /**
     * Another class from an external SDK rather than the app. Dagger needs no access to its
     * source, only that the class is concrete and present on the compile classpath when the module
     * is processed.
     */
    @ContributesAndroidInjector
    abstract FacebookActivity contributeFacebookActivity();

    @ContributesAndroidInjector
    abstract MessagingActivity contributeMessagingActivity();

    @ContributesAndroidInjector
    abstract TrainersListActivity contributeTrainersListActivity();

    @ContributesAndroidInjector
    abstract NotificationsActivity contributeNotificationsActivity();

    @ContributesAndroidInjector
    abstract AboutUsActivity contributeAboutUsActivity();

    @ContributesAndroidInjector
    abstract ProfileActivity contributeProfileActivity();

    @ContributesAndroidInjector
    abstract QuestionnaireActivity contributeQuestionnaireActivity();

    @ContributesAndroidInjector
    abstract MyBookingActivity contributeMyBookingActivity();

    @ContributesAndroidInjector
    abstract DashboardActivity contributeDashboardActivity();

    @ContributesAndroidInjector
    abstract DeliveryAddressActivity contributeDeliveryAddressActivity();

    @ContributesAndroidInjector
    abstract RunnerTvControlActivity contributeRunnerTvControlActivity();

    @ContributesAndroidInjector
    abstract OneFitPlusLiveYoutubeActivity contributeOneFitPlusLiveYoutubeActivity();

    @ContributesAndroidInjector
    abstract OneFitPlusRunnerTvControlActivity contributeOneFitPlusRunnerTvControlActivity();

    @ContributesAndroidInjector
    abstract EsLinkerControlActivity contributeEsLinkerControlActivity();

    @ContributesAndroidInjector
    abstract FsBikeControlActivity contributeFsBikeControlActivity();

    @ContributesAndroidInjector
    abstract BandDialSettingActivity contributeBandDialSettingActivity();

    @ContributesAndroidInjector
    abstract BandTimeFormatActivity contributeBandTimeFormatActivity();

    @ContributesAndroidInjector
    abstract DoNotDisturbModeActivity contributeDoNotDisturbModeActivity();

    @ContributesAndroidInjector
    abstract OtpVerificationActivity contributeOtpVerificationActivity();

    @ContributesAndroidInjector
    abstract SearchTreadmillsListActivity contributeSearchTreadmillsListActivity();

    @ContributesAndroidInjector
    abstract SetCalorieTargetActivity contributeSetCalorieTargetActivity();

    /**
     * Both the splash screen and LaunchActivity at the top are keyed here. Which one opens first
     * is decided by the manifest and the screens themselves, not by anything in this module.
     */
    @ContributesAndroidInjector
    abstract SplashActivity contributeSplashActivity();

    /**
     * A new activity is added by appending another method of this shape. Nothing else in the
     * module has to change, and the parent component picks up the new factory on the next build.
     */
    @ContributesAndroidInjector
    abstract VideoSessionSummaryActivity contributeVideoSessionSummaryActivity();
}
