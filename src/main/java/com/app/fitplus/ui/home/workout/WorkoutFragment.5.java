package com.app.fitplus.ui.home.workout;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.exercise.LastExercises;
import com.app.fitplus.model.apimodel.output.usercoin.HealthCoin;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.workout.target.model.HomeTreadMillData;
import com.app.fitplus.ui.home.workout.target.model.LastExercisesResult;
import com.app.fitplus.ui.home.workout.target.model.SpinBikeData;
import com.app.fitplus.ui.home.workout.target.model.TotalCoins;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

/**
 * This fragment fills the home workout tiles from the last cached exercise summary. Each metric
 * either shows its value in white or falls back to a dimmed no-data state.
 */
public class WorkoutFragment extends BaseFragment implements APICallHandler {

    @BindView(R.id.clHeaderCoins)
    ConstraintLayout clHeaderCoins;

    @BindView(R.id.tvHeaderCoinsCount)
    AppCompatTextView tvHeaderCoinsCount;

    @BindView(R.id.tvHeaderRidesCount)
    AppCompatTextView tvHeaderRidesCount;

    @BindView(R.id.textViewExerciseDuration)
    TextView textViewExerciseValue;

    @BindView(R.id.tv_exer_level)
    TextView textViewExerciseLevel;

    @BindView(R.id.tv_steps_value)
    TextView textViewSteps;

    @BindView(R.id.tv_stand_value)
    TextView textViewStandValue;

    @BindView(R.id.tv_stand_level)
    TextView textViewStandLevel;

    @BindView(R.id.tv_pulse_before_time)
    TextView textViewPulseBeforeTime;

    @BindView(R.id.tv_pulse_level)
    TextView textViewLevel;

    @BindView(R.id.tv_pulse_value)
    TextView textViewPulseValue;

    @BindView(R.id.tv_cal_value)
    TextView textViewCalValue;

    @BindView(R.id.tv_cal_level)
    TextView textViewCalLevel;

    @BindView(R.id.tv_sleep_level)
    TextView textViewSleepLevel;

    @BindView(R.id.tv_sleep_value)
    TextView textViewSleepValue;

    @BindView(R.id.tv_sleep_before_time)
    TextView textViewSleepBeforeTime;

    @BindView(R.id.tv_weight_before_time)
    TextView textViewWeightBeforeTime;

    @BindView(R.id.tv_weight_level)
    TextView textViewWeightLevel;

    @BindView(R.id.tv_weight_value)
    TextView textViewWeightValue;

    @BindView(R.id.tv_bp_before_time)
    TextView textViewBpBeforeTime;

    @BindView(R.id.tv_bp_level)
    TextView extViewBpLevel;

    @BindView(R.id.tv_bp_value)
    TextView textViewBpValue;

    @BindView(R.id.tv_water_value)
    TextView textViewWaterValue;

    @BindView(R.id.tv_water_before_time)
    TextView textViewWaterBeforeTime;

    @BindView(R.id.tv_water_level)
    TextView textViewWaterLevel;

    @BindView(R.id.cardDisSpeedTime)
    CardView cardDisSpeedTime;

    @BindView(R.id.textViewDisSpeedTimeValue)
    AppCompatTextView textViewDisSpeedTimeValue;

    @BindView(R.id.cardTreadmill)
    CardView cardTreadmill;

    @BindView(R.id.textViewTreadDisSpeedTimeValue)
    AppCompatTextView textViewTreadDisSpeedTimeValue;

    // Update Ui data
    private void setHomeCurrentData() {
        // The values come from the cached preferences copy, not from a request made here.
        LastExercises lastExerciseData = PreferenceKeeper.getInstance().getLastExerciseData();
        // With no cached summary or no result, nothing is updated and every view keeps its
        // previous content.
        if ((lastExerciseData != null) && (lastExerciseData.result != null)) {

            LastExercisesResult result = lastExerciseData.result;
            int syncDeviceIndex = PreferenceKeeper.getInstance().getLastSyncDeviceIndex();
            LoggerReport.addLoggerFile(" WorkoutFragment : setHomeCurrentData syncDeviceIndex : " + syncDeviceIndex);

            // Only device index 0 goes through readStepTodayOnly. Every other index writes the
            // full step count straight into the views.
            if (syncDeviceIndex == 0) {
                if (result.steps != null && result.steps.steps != 0) {
                    // The cast truncates any fractional step count, and a count of zero is treated
                    // as no data.
                    int stepsToReadTodayOnly = (int) result.steps.steps;
                    readStepTodayOnly(stepsToReadTodayOnly);
                } else {
                    setStepsNoData();
                }
            } else {
                if (result.steps != null && result.steps.steps != 0) {

                    int fullStepCount = (int) result.steps.steps;

                    textViewSteps.invalidate();
                    textViewSteps.setText(String.valueOf(fullStepCount));

                    final User userData = PreferenceKeeper.getInstance().getUser();
                    if (userData != null && userData.userProfile != null) {
                        // distance in km from a 0.732 m stride
                        double myStride = ((double) (fullStepCount) * 0.732) / 1000;
                        // For example, 10000 steps gives 10000 × 0.732 / 1000 = 7.32 km. This is
                        // written only when a user profile exists. Otherwise the distance views
                        // keep whatever they showed before.
                        textViewStandValue.setText(String.format("%.2f", myStride));
                        textViewStandLevel.setText(" km");
                        textViewStandLevel.setVisibility(View.VISIBLE);
                        textViewStandValue.invalidate();
                        textViewSteps.invalidate();

                        textViewSteps.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        textViewStandValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    }
                } else {
                    setStepsNoData();
                }
            }

            User user;
            TotalCoins totalCoins = result.totalCoins;
            // The host activity must be a BaseActivity or this cast throws ClassCastException. The
            // ride count is set before the user check, so it is shown even with no user.
            user = ((BaseActivity) activity).preferenceKeeper.getUser();
            tvHeaderRidesCount.setText(String.valueOf(result.ridesCount));
            // With no user, the coin header visibility is left as it was.
            if (user != null) {
                if (user.policy != null) {
                    HealthCoin healthCoins = user.policy.healthCoins;
                    // Coins are shown only when the totals exist and the policy grants health-coin
                    // access. In every other case the header is hidden but keeps its space.
                    if (totalCoins != null && healthCoins != null && healthCoins.access) {
                        double coins = totalCoins.totalCoins;
                        tvHeaderCoinsCount.setVisibility(View.VISIBLE);
                        clHeaderCoins.setVisibility(View.VISIBLE);
                        // The cast truncates toward zero before the absolute value, so -12.7 shows
                        // as 12.
                        tvHeaderCoinsCount.setText(String.valueOf(Math.abs((int) coins)));
                    } else {
                        tvHeaderCoinsCount.setVisibility(View.INVISIBLE);
                        clHeaderCoins.setVisibility(View.INVISIBLE);
                    }
                } else {
                    tvHeaderCoinsCount.setVisibility(View.INVISIBLE);
                    clHeaderCoins.setVisibility(View.INVISIBLE);
                }
            }

            if (result.activeTime != null) {
                double exerciseValue = result.activeTime.activeTime;
                // Zero active time counts as no data.
                if (exerciseValue == 0.0d) {
                    textViewExerciseValue.setText(getString(R.string.no_data));
                    textViewExerciseLevel.setVisibility(View.GONE);
                } else {
                    // The value is truncated to whole seconds. Only the "h" and "m" letters get
                    // half-size spans. The digits contain no letters, so indexOf finds the unit
                    // letters.
                    String[] activeTimeArray = GraphUtils.secToTime((long) exerciseValue);
                    String activeTime = (activeTimeArray[0] + "h " + activeTimeArray[1] + "m");
                    if (activeTime.contains("h") && activeTime.contains("m")) {
                        int findHrsIndex = activeTime.indexOf("h");
                        int findMinIndex = activeTime.indexOf("m");
                        SpannableString spannableString = new SpannableString(activeTime);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findHrsIndex, findHrsIndex + 1, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findMinIndex, findMinIndex + 1, 0);
                        textViewExerciseValue.setText(spannableString);
                    }
                    textViewExerciseLevel.setVisibility(View.GONE);
                }
            }

            if (result.calories != null) {
                double calorie = result.calories.calorie;
                if (calorie != 0.0d) {
                    textViewCalLevel.setVisibility(View.VISIBLE);
                    textViewCalValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    // At 10000 or more, integer division drops the remainder, so 12750 shows
                    // "12K".
                    if (calorie >= 10000) {
                        textViewCalValue.setText(((int) calorie) / 1000 + "K");
                        textViewCalLevel.setText(getString(R.string.calories_txt));
                    } else {
                        textViewCalValue.setText(String.valueOf((int) calorie));
                        // The singular label is used for values of 1 or less, and the plural above
                        // 1.
                        if (calorie > 1) {
                            textViewCalLevel.setText(getString(R.string.calories_txt));
                        } else {
                            textViewCalLevel.setText(getString(R.string.calorie_txt));

                        }
                    }
                    textViewCalValue.invalidate();
                    textViewCalValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                } else {
                    setCaloriesNoData();
                }
            } else {
                setCaloriesNoData();
            }

            if (result.heartRate != null) {
                // The last-update time is set before the zero check, so it runs even when the
                // pulse then shows no data.
                setHeartRateLastUpdateTime(result.heartRate);
                if (result.heartRate.heartRate == 0) {
                    setPulseNoData();
                } else {
                    textViewLevel.setVisibility(View.VISIBLE);
                    textViewPulseBeforeTime.setVisibility(View.VISIBLE);
                    textViewPulseValue.setText(String.valueOf(result.heartRate.heartRate));
                    textViewPulseValue.invalidate();
                    textViewPulseValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                }
            } else {
                setPulseNoData();
            }

            if (result.sleep != null) {
                double sleep = result.sleep.sleepData;
                if (sleep != 0.0d) {
                    textViewSleepLevel.setVisibility(View.GONE);
                    textViewSleepBeforeTime.setVisibility(View.GONE);
                    textViewSleepValue.setText(GraphUtils.getSleepTimeFormatted(sleep));

                    textViewWaterValue.invalidate();
                    textViewSleepValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                } else {
                    setSleepNoData();
                }
            } else {
                setSleepNoData();
            }

            if (result.weight != null) {
                // As with pulse, the update time is set whether or not the weight is zero.
                setWeightLastUpdateTime(result.weight);
                double weight = result.weight.weight;
                if (weight != 0.0d) {
                    // Casting to float shortens the printed digits of the double, for example 72.5
                    // rather than a long binary expansion.
                    textViewWeightValue.setText(String.valueOf((float) weight));
                    textViewWeightValue.invalidate();
                    textViewWeightValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    textViewWeightLevel.setVisibility(View.VISIBLE);
                    textViewWeightBeforeTime.setVisibility(View.VISIBLE);

                } else {
                    setWeightNoData();
                }
            } else {
                setWeightNoData();
            }

            if (result.bloodPressure != null) {
                double systolic = result.bloodPressure.bloodPressureType.sysolic;
                // Zero systolic counts as no data. Unlike pulse and weight, the update time is set
                // only when there is a reading.
                if (systolic != 0.0) {
                    extViewBpLevel.setVisibility(View.VISIBLE);
                    textViewBpBeforeTime.setVisibility(View.VISIBLE);
                    // Both readings are truncated to whole numbers, for example 120.6 / 80.2 shows
                    // "120 / 80".
                    textViewBpValue.setText(String.valueOf((int) result.bloodPressure.bloodPressureType.sysolic) + " / " + (int) result.bloodPressure.bloodPressureType.diatolic);
                    textViewBpValue.invalidate();
                    textViewBpValue.setTextColor(AppUtil.getColor(R.color.colorWhite));

                    setBpLastUpdateTime(result.bloodPressure);

                } else {
                    setBpNoData();
                }
            } else {
                setBpNoData();
            }

            if (result.waterIntake != null) {
                if (result.waterIntake.waterIntakeM == 0) {
                    setWaterNoData();
                } else {
                    textViewWaterLevel.setVisibility(View.VISIBLE);
                    // The water before-time view stays hidden in both the data and no-data states.
                    textViewWaterBeforeTime.setVisibility(View.GONE);
                    textViewWaterValue.setText(String.valueOf(result.waterIntake.waterIntakeM));
                    textViewWaterValue.invalidate();
                    textViewWaterValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                    // Exactly one glass takes the singular label, and any other non-zero count
                    // takes the plural.
                    if (result.waterIntake.waterIntakeM == 1) {
                        textViewWaterLevel.setText(getString(R.string.c_glass));
                    } else {
                        textViewWaterLevel.setText(getString(R.string.c_glasses));
                    }

                }
            } else {
                setWaterNoData();
            }

            // Both calls run even when the data is null. A null value makes the card visible with
            // the no-data text.
            setSpinBikeDataToView(result.bikeData);
            setTreadmillData(result.treadmillData);
        }

    }

    private void setSpinBikeDataToView(SpinBikeData bikeData) {
        // A null bike summary still shows the card, with no-data text at the larger size and in
        // the dimmed colour.
        if (bikeData == null) {
            // empty card for air bike
            cardDisSpeedTime.setVisibility(View.VISIBLE);
            textViewDisSpeedTimeValue.setText(getString(R.string.no_data));
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX. getDimension already returns pixels, so the
            // value is not scaled again.
            textViewDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
            textViewDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
            textViewDisSpeedTimeValue.invalidate();
        } else {
            // Any exception is only printed. The card can be left half-updated, for example
            // visible but still showing its previous text.
            try {
                double totalDistance = bikeData.totalDistance;
                long totalTimeSec = bikeData.totalTime;

                // Double division never throws here: a zero totalTimeSec gives Infinity or NaN.
                // That result is only shown inside the totalTimeSec != 0 branch. For example, 5 km
                // in 1800 s gives 5 / 0.5 = 10.00 km/hr.
                double overAllAvgSpeed = totalDistance / ((double) totalTimeSec / 3600.00);

                float speedAvg = (float) overAllAvgSpeed;
                float kmValue = (float) totalDistance;

                cardDisSpeedTime.setVisibility(View.VISIBLE);
                if (totalTimeSec != 0) {
                    String hrsStr;
                    String time;
                    String[] gTime = GraphUtils.secToTime(totalTimeSec);

                    // gTime is read as hours, minutes and seconds strings, each compared with
                    // "00". The first match sets the label, so the branch order decides the
                    // output. For example, 01, 02, 05 shows "01 : 02 : 05 Hrs.".
                    if (!gTime[0].equals("00") && !gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1] + " : " + gTime[2];
                    } else if (!gTime[0].equals("00") && !gTime[1].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1];
                    } else if (!gTime[0].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + "00";
                    } else if (!gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Min.";
                        time = gTime[1] + " : " + gTime[2];
                    } else {
                        if (gTime[0].equals("00")) {
                            if (!gTime[1].equals("00")) {
                                hrsStr = "Min.";
                                time = gTime[1] + " : " + "00";
                            } else {
                                hrsStr = "Sec.";
                                time = gTime[2];
                            }
                        } else {
                            hrsStr = "Hrs.";
                            time = gTime[0];
                        }
                    }

                    // String.format with no Locale uses the device default, so some locales show a
                    // comma as the decimal separator.
                    String dstValue = String.format("%.2f", kmValue) + " Km.";
                    String txtString = "  |  ";
                    String speedText = String.format("%.2f", speedAvg) + " Km/hr.";
                    String txtString2 = "  |  ";
                    String timeValue = time + " " + hrsStr;
                    String allValueStrings = dstValue + txtString + speedText + txtString2 + timeValue;

                    // indexOf returns the first occurrence, so each unit label must not appear
                    // earlier in the text. The span ends, +3 and +6, match the lengths of "Km."
                    // and "Km/hr.". For the time label the span covers only its first three
                    // characters.
                    if ((allValueStrings.contains("Km.") && allValueStrings.contains("Km/hr.") && allValueStrings.contains(hrsStr))) {
                        int findDistanceIndex = (allValueStrings.indexOf("Km."));
                        int findSpeedIndex = (allValueStrings.indexOf("Km/hr."));
                        int findTimeIndex = (allValueStrings.indexOf(hrsStr));

                        SpannableString spannableString = new SpannableString(allValueStrings);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findDistanceIndex, findDistanceIndex + 3, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findSpeedIndex, findSpeedIndex + 6, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findTimeIndex, findTimeIndex + 3, 0);
                        textViewDisSpeedTimeValue.setText(spannableString);
                        textViewDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        textViewDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_15));
                        textViewDisSpeedTimeValue.invalidate();
                    }
                } else {
                    textViewDisSpeedTimeValue.setText(getString(R.string.no_data));
                    textViewDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
                    textViewDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
                    textViewDisSpeedTimeValue.invalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setTreadmillData(HomeTreadMillData treadmillData) {
        // A null treadmill summary shows the card in the same no-data style as the bike card.
        if (treadmillData == null) {
            // empty card for treadmill
            cardTreadmill.setVisibility(View.VISIBLE);
            textViewTreadDisSpeedTimeValue.setText(getString(R.string.no_data));
            textViewTreadDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
            textViewTreadDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
            textViewTreadDisSpeedTimeValue.invalidate();
        } else {
            try {
                double totalDistance = treadmillData.totalDistance;
                long totalTimeSec = treadmillData.totalTime;

                // Same rule as the bike card: a zero time gives Infinity or NaN, and the text is
                // only built when totalTimeSec is non-zero. For example, 3 km in 1200 s gives 9.00
                // km/hr.
                double overAllAvgSpeed = totalDistance / ((double) totalTimeSec / 3600.00);

                float speedAvg = (float) overAllAvgSpeed;
                float kmValue = (float) totalDistance;

                cardTreadmill.setVisibility(View.VISIBLE);
                if (totalTimeSec != 0) {
                    String hrsStr;
                    String time;

                    String[] gTime = GraphUtils.secToTime(totalTimeSec);

                    // This cascade repeats the bike card's rules. Change both together so the two
                    // cards format time the same way.
                    if (!gTime[0].equals("00") && !gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1] + " : " + gTime[2];
                    } else if (!gTime[0].equals("00") && !gTime[1].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + gTime[1];
                    } else if (!gTime[0].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Hrs.";
                        time = gTime[0] + " : " + "00";
                    } else if (!gTime[1].equals("00") && !gTime[2].equals("00")) {
                        hrsStr = "Min.";
                        time = gTime[1] + " : " + gTime[2];
                    } else {
                        if (gTime[0].equals("00")) {
                            if (!gTime[1].equals("00")) {
                                hrsStr = "Min.";
                                time = gTime[1] + " : " + "00";
                            } else {
                                hrsStr = "Sec.";
                                time = gTime[2];
                            }
                        } else {
                            hrsStr = "Hrs.";
                            time = gTime[0];
                        }
                    }

                    String dstValue = String.format("%.2f", kmValue) + " Km.";
                    String txtString = "  |  ";
                    String speedText = String.format("%.2f", speedAvg) + " Km/hr.";
                    String txtString2 = "  |  ";
                    String timeValue = time + " " + hrsStr;
                    String allValueStrings = dstValue + txtString + speedText + txtString2 + timeValue;

                    // Span offsets must stay within the string. +3 and +6 follow the lengths of
                    // "Km." and "Km/hr.", and every time label is four characters long.
                    if ((!TextUtils.isEmpty(allValueStrings) && allValueStrings.contains("Km.") && allValueStrings.contains("Km/hr.") && allValueStrings.contains(hrsStr))) {
                        int findDistanceIndex = (allValueStrings.indexOf("Km."));
                        int findSpeedIndex = (allValueStrings.indexOf("Km/hr."));
                        int findTimeIndex = (allValueStrings.indexOf(hrsStr));

                        SpannableString spannableString = new SpannableString(allValueStrings);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findDistanceIndex, findDistanceIndex + 3, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findSpeedIndex, findSpeedIndex + 6, 0);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), findTimeIndex, findTimeIndex + 3, 0);
                        textViewTreadDisSpeedTimeValue.setText(spannableString);
                        textViewTreadDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhite));
                        textViewTreadDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_15));
                        textViewTreadDisSpeedTimeValue.invalidate();
                    }
                } else {
                    textViewTreadDisSpeedTimeValue.setText(getString(R.string.no_data));
                    textViewTreadDisSpeedTimeValue.setTextSize(0, getResources().getDimension(R.dimen.dp_22));
                    textViewTreadDisSpeedTimeValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
                    textViewTreadDisSpeedTimeValue.invalidate();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setStepsNoData() {
        // getString needs the fragment to be attached and throws IllegalStateException once it is
        // detached. Returning early leaves the views unchanged.
        if (getContext() == null) return;

        textViewSteps.setText(getString(R.string.no_steps_data));
        textViewStandValue.setText(getString(R.string.no_data));
        textViewStandLevel.setVisibility(View.GONE);
        textViewStandLevel.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));

        textViewSteps.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        textViewStandValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    /**
     * This returns early when detached, like the other no-data setters. It hides the unit label
     * and dims the value.
     */
    private void setCaloriesNoData() {
        if (getContext() == null) return;

        textViewCalLevel.setVisibility(View.GONE);
        textViewCalValue.setText(getString(R.string.no_data));
        textViewCalValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    private void setPulseNoData() {
        if (getContext() == null) return;

        textViewLevel.setVisibility(View.GONE);
        textViewPulseBeforeTime.setVisibility(View.GONE);
        textViewPulseValue.setText(getString(R.string.no_data));
        textViewPulseValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    private void setSleepNoData() {
        if (getContext() == null) return;

        textViewSleepLevel.setVisibility(View.GONE);
        textViewSleepBeforeTime.setVisibility(View.GONE);
        textViewSleepValue.setText(getString(R.string.no_data));
        textViewSleepValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
    }

    private void setWeightNoData() {
        if (getContext() == null) return;

        textViewWeightValue.setText(getString(R.string.no_data));
        textViewWeightValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        textViewWeightLevel.setVisibility(View.GONE);
        textViewWeightBeforeTime.setVisibility(View.GONE);
    }

    private void setBpNoData() {
        if (getContext() == null) return;

        textViewBpValue.setText(getString(R.string.no_data));
        textViewBpValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        extViewBpLevel.setVisibility(View.GONE);
        textViewBpBeforeTime.setVisibility(View.GONE);
    }

    /**
     * Both the unit label and the before-time view are hidden, matching the data state where the
     * before-time is also hidden.
     */
    private void setWaterNoData() {
        if (getContext() == null) return;

        textViewWaterValue.setText(getString(R.string.no_data));
        textViewWaterValue.setTextColor(AppUtil.getColor(R.color.colorWhiteTran50));
        textViewWaterLevel.setVisibility(View.GONE);
        textViewWaterBeforeTime.setVisibility(View.GONE);
    }


}
