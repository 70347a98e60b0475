/*
 * Estimates body-composition figures from a weight, a resistance reading and the stored user
 * profile, turns them into display rows with status bands, and uploads exercise records.
 * getBodyDetails returns a twelve-element array in a fixed index order, and addDataToList maps
 * each index to a BodyDetails row with its own labels and thresholds, so the two methods must keep
 * the same order. The short addExercise overload fills the water intake from the stored target and
 * passes null for the last two values. The long overload checks connectivity, stamps the current
 * UTC time and hands everything to GraphUtils together with the activity.
 */
package com.app.fitplus.ui.device.weight;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APIType;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.activities.FullBodyResultActivity;
import com.app.fitplus.ui.device.weight.model.BodyDetails;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.LoggerReport;
import com.app.fitplus.utils.PreferenceKeeper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class WeightUtils {

    /**
     * The running example used below is weight 70, height 175, age 30, resistance 500 and gender
     * 1. Weight is treated as kilograms by the BMI step, and height as centimetres.
     */
    public static double[] getBodyDetails(double weight, double resistance) {
        LoggerReport.addLoggerFile("WEIGHT :" + weight + " resistance : " + resistance);

        // The profile is read again on every call; height, dob and gender all come from it.
        UserProfile userProfile = PreferenceKeeper.getInstance().getUser().userProfile;
        double height = userProfile.height.value;// user height in cm...
        double[] res = new double[12];

        double age = GraphUtils.getAge(userProfile.dob.longValue());// user age...

        //bmi
        double h = height / 100.0;
        // Height is converted to metres first: 175 gives h = 1.75 and bmi = 70 / 3.0625 ≈ 22.86. A
        // height of 0 makes bmi Infinity, because this is double division and does not throw.
        double bmi = weight / (h * h);

        //user gender male=1
        double bodyAge = 0.0;

        // Only gender 1 takes the first branch; every other value uses the second. Example: 22.86
        // × 30 × 10 / 270 ≈ 25.40, or / 240 ≈ 28.57 in the other branch.
        if (userProfile.gender == 1)
            bodyAge = (bmi * age * 10) / 270.0;
        else
            bodyAge = (bmi * age * 10) / 240.0;


        //body fat%
        double fat = 0.0;

        // Example in the male branch: 1.389 + 24.1911 − 80.655 + 44.391 + 28.326 ≈ 17.64.
        // Resistance raises fat in both branches.
        if (userProfile.gender == 1)//male
            fat = 0.0463 * age + 24.1911 - 0.460888 * height + 0.6341581 * weight + 0.0566524 * resistance;
        else
            fat = 0.0443 * age + 43.1912 - 0.5008 * height + 0.7042 * weight + 0.0449 * resistance;

        //water

        double water = 80 - fat;
        // Water is 80 minus fat, so the example gives 80 − 17.64 = 62.36; any gender other than 1
        // is then scaled by 0.96.
        if (userProfile.gender != 1)//not male
            water *= 0.96;

        //visceral fat

        double visceralFat = 0.0;

        // Example: (132134 + 507 + 934.18 − 328.7) / 10000 − 6 ≈ 7.32. The other branch adds
        // 1868.36 and divides by 3 instead of subtracting 6, giving about 4.47.
        if (userProfile.gender == 1) {
            visceralFat = (578.09 * bmi * 10 + 16.9 * age + 934.18 - 328.7);

            visceralFat /= 10000;
            visceralFat -= 6;
        } else {
            visceralFat = (578.09 * bmi * 10 + 16.9 * age + 1868.36 - 328.7);

            visceralFat /= 10000;

            visceralFat = visceralFat / 3;
        }

        //muscle

        double leanMuscle = 0.0;

        // Example: 66.4907 − 5.757 + 39.883 − 28.14 − 25.7 ≈ 46.78. The two branches differ only
        // in the constant and the height coefficient.
        if (userProfile.gender == 1) {
            leanMuscle = 66.4907 - 0.1919 * age + 0.2279 * height - 0.402 * weight - 0.0514 * resistance;
        } else {

            leanMuscle = 58.4907 - 0.1919 * age + 0.2278 * height - 0.402 * weight - 0.0514 * resistance;
        }

        //Protien
        double protein = 0.0;

        // Protein is derived from the lean-muscle figure rather than from the inputs directly:
        // 46.78 / 2 − 3 ≈ 20.39.
        protein = leanMuscle / 2;
        protein = protein - 3.0;

        //BMR

        double bmr = 0.0;

        if (userProfile.gender == 1) {
            // Example: 70 kg, 175 cm and age 30 give 700 + 1093.75 - 145 = 1648.75.
            bmr = 10 * weight + 6.25 * height - (5.0 * age - 5.0);
        } else {

            // Subtracting (5 * age + 161) takes 161 off here. With 70 kg, 175 cm and age 30 this
            // gives 700 + 1093.75 - 150 - 161 = 1482.75.
            bmr = 10 * weight + 6.25 * height - (5.0 * age + 161);

        }

        //Bone Mass
        double boneMass = 0.0;
        // The same age term is subtracted in both branches: 0.00213 × 30 = 0.0639.
        double ageFactor = 0.00213* age;

        if (userProfile.gender == 1) {
            // Example: 1.3991 − 0.0639 + 1.8375 + 1.435 − 1.3 ≈ 3.31.
            boneMass = 1.3991 - ageFactor + 0.0105* height + 0.0205 * weight - 0.0026 * resistance;
        } else {
            boneMass = 2.1191 - ageFactor + 0.0059 * height + 0.010501 * weight - 0.001599 * resistance;

        }

        //Lean Body Mass
        double LBM = 0.0;

        // The branch test is inverted here, so gender 1 takes the else branch. Lean body mass
        // depends only on weight and height. Example: 22.967 + 59.376 − 29.534 ≈ 52.81.
        if (userProfile.gender != 1) {

            LBM = 0.29569 * weight + 0.41813 * height - 43.2933;
        } else {

            LBM = 0.3281 * weight + 0.33929 * height - 29.5336;
        }


        //obesity

        double idealWeight = 21.8 * h * h; //ideal weight

        // The ideal weight corresponds to a BMI of 21.8: 21.8 × 3.0625 ≈ 66.76, so obesity = (70 −
        // 66.76) / 66.76 × 100 ≈ 4.85. Weights below the ideal give a negative value.
        double obesity = (weight - idealWeight) / idealWeight * 100;


        // This index order is what addDataToList's switch cases expect; reordering here requires
        // the same change there.
        res[0] = weight;
        res[1] = bmi;
        res[2] = fat;
        res[3] = obesity;
        res[4] = leanMuscle;
        res[5] = visceralFat;
        res[6] = protein;
        res[7] = boneMass;
        res[8] = bmr;
        res[9] = water;
        res[10] = LBM;
        res[11] = bodyAge;

        return res;
    }

    /**
     * One row is built per array index. Indexes above 11 match no case and add nothing, and a
     * shorter array simply gives fewer rows. Every label is looked up through the App singleton.
     */
    public static List<BodyDetails> addDataToList(double[] responseList) {

        List<BodyDetails> bodyDetails = new ArrayList<>();
        for (int i = 0; i < responseList.length; i++) {
            BodyDetails details = new BodyDetails();
            switch (i) {
                case 0:
                    details.image = R.drawable.ic_weigh_machine;
                    details.title = App.getInstance().getString(R.string.text_weigh_weight);
                    details.header = App.getInstance().getString(R.string.text_weigh_weight_sub_titile);
                    details.subTitle = App.getInstance().getString(R.string.text_weigh_weight_sub_titile);
                    details.desc = App.getInstance().getString(R.string.text_weight_desc);
                    details.value = responseList[0];
                    details.range1 = 47.36;
                    details.range2 = 64;
                    details.range3 = 76.8;
                    // The bands use strict less-than, so a value equal to a threshold falls into
                    // the next band up. The thresholds are fixed and do not depend on the profile;
                    // the example weight of 70 lands in the text_high band.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else if (details.value < details.range3) {
                        details.status = App.getInstance().getString(R.string.text_high);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_obes);
                    }
                    bodyDetails.add(details);
                    break;
                case 1:
                    details.image = R.drawable.ic_bmi;
                    details.title = App.getInstance().getString(R.string.text_weight_bmi);
                    details.header = App.getInstance().getString(R.string.text_weight_bmi);
                    details.subTitle = App.getInstance().getString(R.string.text_weight_bmi);
                    details.desc = App.getInstance().getString(R.string.text_weight_bmi_desc);
                    details.value = responseList[1];
                    details.range1 = 18.5;
                    details.range2 = 25;
                    details.range3 = 30;
                    // The example BMI of 22.86 is at least 18.5 and below 25, so it gets
                    // text_healthy.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else if (details.value < details.range3) {
                        details.status = App.getInstance().getString(R.string.text_high);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_obes);
                    }

                    bodyDetails.add(details);
                    break;
                case 2:
                    details.image = R.drawable.ic_fat;
                    details.title = App.getInstance().getString(R.string.text_weight_fat);
                    details.header = App.getInstance().getString(R.string.text_weight_fat_sub);
                    details.subTitle = App.getInstance().getString(R.string.text_weight_fat_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_fat_desc);
                    details.value = responseList[2];
                    details.range1 = 21.0;
                    details.range2 = 32.9;
                    details.range3 = 38.9;
                    // The example fat of 17.64 is below 21.0, so it gets text_low.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else if (details.value < details.range3) {
                        details.status = App.getInstance().getString(R.string.text_high);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_obes);
                    }
                    bodyDetails.add(details);
                    break;
                case 3:
                    details.image = R.drawable.ic_obesity;
                    details.title = App.getInstance().getString(R.string.text_weight_obesity);
                    details.header = App.getInstance().getString(R.string.text_weight_obesity_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_obesity_desc);
                    details.value = responseList[3];
                    details.range1 = 10f;
                    details.range2 = 20f;
                    details.range3 = 30f;
                    details.range4 = 50f;
                    // Uses five bands with a fourth threshold and its own labels. The example
                    // obesity of 4.85, and any negative value, falls in the first band,
                    // text_healthy.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_overweight);
                    } else if (details.value < details.range3) {
                        details.status = App.getInstance().getString(R.string.text_mildly);
                    } else if (details.value < details.range4) {
                        details.status = App.getInstance().getString(R.string.text_moderate);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_severe);
                    }
                    bodyDetails.add(details);
                    break;
                case 4:
                    details.image = R.drawable.ic_muscle;
                    details.title = App.getInstance().getString(R.string.text_weight_muscle_sub);
                    details.value = responseList[4];
                    details.header = App.getInstance().getString(R.string.text_weight_muscle_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_muscle_desc);
                    details.range1 = 25.0;
                    details.range2 = 29.0;

                    // Two thresholds give three bands; the example lean muscle of 46.78 gets
                    // text_high.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_high);
                    }
                    bodyDetails.add(details);
                    break;
                case 5:
                    details.image = R.drawable.ic_visceral;
                    details.title = App.getInstance().getString(R.string.text_weight_visoeral);
                    details.header = App.getInstance().getString(R.string.text_weight_visoeral_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_v_fat_desc);
                    details.value = responseList[5];
                    details.range1 = 1.0;
                    details.range2 = 9.0;
                    details.range3 = 14.0;
                    // The example visceral figure of 7.32 is at least 1.0 and below 9.0, so it
                    // gets text_healthy.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else if (details.value < details.range3) {
                        details.status = App.getInstance().getString(R.string.text_high);
                    }
                    bodyDetails.add(details);
                    break;
                case 6:
                    details.image = R.drawable.ic_protein;
                    details.title = App.getInstance().getString(R.string.text_weight_protein);
                    details.header = App.getInstance().getString(R.string.text_weight_protein_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_protein_desc);
                    details.value = responseList[6];
                    details.range1 = 16.0;
                    details.range2 = 20.0;
                    // The example protein of 20.39 is not below 20.0, so it gets text_high.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_high);
                    }
                    bodyDetails.add(details);
                    break;
                case 7:
                    details.image = R.drawable.ic_bone;
                    details.title = App.getInstance().getString(R.string.text_weight_bone);
                    details.header = App.getInstance().getString(R.string.text_weight_bone_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_bone_mass_desc);
                    details.value = responseList[7];
                    details.range1 = 1.5;
                    details.range2 = 1.9;
                    // The example bone mass of 3.31 gets text_high.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_high);
                    }
                    bodyDetails.add(details);
                    break;
                case 8:
                    details.image = R.drawable.ic_bmr;
                    details.title = App.getInstance().getString(R.string.text_weight_bmr_k);
                    details.header = App.getInstance().getString(R.string.text_weight_bmr);
                    details.desc = App.getInstance().getString(R.string.text_weight_bmr_desc);
                    details.value = responseList[8];
                    details.range1 = 1111.5;
                    details.range2 = 1228.5;
                    // The example male BMR of 1648.75 is at or above 1228.5, so it gets text_high.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_high);
                    }
                    bodyDetails.add(details);
                    break;
                case 9:
                    details.image = R.drawable.ic_water_weight;
                    details.title = App.getInstance().getString(R.string.text_weight_water);
                    details.header = App.getInstance().getString(R.string.text_weight_water_sub);
                    details.desc = App.getInstance().getString(R.string.text_weight_water_desc);
                    details.value = responseList[9];
                    details.range1 = 48.1;
                    details.range2 = 51.5;
                    // The example water figure of 62.36 gets text_high.
                    if (details.value < details.range1) {
                        details.status = App.getInstance().getString(R.string.text_low);
                    } else if (details.value < details.range2) {
                        details.status = App.getInstance().getString(R.string.text_healthy);
                    } else {
                        details.status = App.getInstance().getString(R.string.text_high);
                    }
                    bodyDetails.add(details);
                    break;
                case 10:
                    details.image = R.drawable.ic_lean_body_mass;
                    details.title = App.getInstance().getString(R.string.text_weight_lean_mass);
                    details.desc = App.getInstance().getString(R.string.text_weight_lean_body_mass);
                    // Lean body mass and body age rows carry only an image, a title, a description
                    // and a value; no ranges or status are set.
                    details.value = responseList[10];
                    bodyDetails.add(details);
                    break;
                case 11:
                    details.image = R.drawable.ic_body_age;
                    details.title = App.getInstance().getString(R.string.text_weight_body_age);
                    details.desc = App.getInstance().getString(R.string.text_weight_body_age_desc);
                    details.value = responseList[11];
                    bodyDetails.add(details);
                    break;
            }
        }

        return bodyDetails;
    }


    public static void addExercise(BaseActivity mActivity, Double caloriesBurnt,
                                   Double distance,
                                   Double duration,
                                   Double syncDuration,
                                   Double averageSpeed,
                                   Double averageHeartRate,
                                   Double steps,
                                   Double averageCadence,
                                   Double averageStrideLength,
                                   Double averageStep, Double weight) {

        // Water intake comes from the stored target, and exerciseDuration and workout are passed
        // as null.
        addExercise(mActivity, caloriesBurnt, distance, duration, syncDuration,
                averageSpeed, averageHeartRate, steps, averageCadence, averageStrideLength, averageStep, weight, Double.valueOf(PreferenceKeeper.getInstance().getTarget().waterIntake), null, null);
    }

    public static void addExercise(BaseActivity mActivity, Double caloriesBurnt,
                                   Double distance,
                                   Double duration,
                                   Double syncDuration,
                                   Double averageSpeed,
                                   Double averageHeartRate,
                                   Double steps,
                                   Double averageCadence,
                                   Double averageStrideLength,
                                   Double averageStep,
                                   Double weight, Double waterIntake,
                                   Long exerciseDuration,Long workout) {
        // When there is no connection, only a snackbar is shown; the progress bar is not touched
        // and no request is made.
        if (AppUtil.isConnection()) {
            mActivity.showProgressBar();
            String deviceId = PreferenceKeeper.getInstance().getDeviceIdForManualRecord();
            try {

                // A new formatter is made for each call, which avoids sharing a SimpleDateFormat
                // across threads. Setting the zone to UTC makes the literal Z suffix match the
                // formatted time.
                SimpleDateFormat datePattern = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
                datePattern.setTimeZone(TimeZone.getTimeZone("UTC"));
                String time = datePattern.format(Calendar.getInstance().getTimeInMillis());

                // The activity is cast to FullBodyResultActivity, so callers must pass that type;
                // the cast happens inside the try block.
                if (!GraphUtils.addExercise(APIType.ADD_EXERCISE, deviceId, caloriesBurnt,
                        distance, duration, syncDuration, averageSpeed, averageHeartRate, steps, averageCadence,
                        averageStrideLength, averageStep, weight, waterIntake, time, exerciseDuration, workout, null,
                        null, null, null, (FullBodyResultActivity) mActivity)) {
                    // This method hides the progress bar only when GraphUtils returns false.
                    mActivity.showSnackbar(R.string.exercise_is_not_available);
                    mActivity.hideProgressBar();
                }

            } catch (Exception e) {
                e.printStackTrace();

            }
        } else {
            mActivity.showSnackbar(R.string.msg_network_connection);

        }
    }

}
