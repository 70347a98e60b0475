/*
 * Maps the band's numeric sport type codes to string resource ids and estimates calories for a
 * workout. Two static SparseIntArray tables are filled once when the class loads: one holds codes
 * 1 to 29 and the other holds codes 48 to 57. trackSportType lists the codes treated as track
 * sports. Calorie estimates come from the three-argument getCarloy, and the two-argument form
 * supplies the weight stored in LocalDataManager. The label methods switch on FunctionHelper flags
 * and resolve strings through the App instance, so App must be set up before they run.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.util.SparseIntArray;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class SportDataHelper {

    /**
     * Each key from 1 to 29 maps to exactly one label string resource id.
     */
    private static SparseIntArray sportType = new SparseIntArray();
    /**
     * Each key from 48 to 57 maps to one label, and 48, 50 and 52 also appear in trackSportType.
     */
    private static SparseIntArray sportType139 = new SparseIntArray();
    /**
     * Package-private and mutable, so other classes in bandUtils can read or change the list after
     * this initializer runs.
     */
    static List<Integer> trackSportType = new ArrayList<>();


    static {
        // Codes 1 to 4 come from the first table and 48, 50 and 52 from the second. Order does not
        // matter because isTrackSport only tests membership.
        trackSportType.add(1);
        trackSportType.add(2);
        trackSportType.add(3);
        trackSportType.add(4);
        trackSportType.add(50);
        trackSportType.add(48);
        trackSportType.add(52);
    }



    static {
        sportType.put(25, R.string.sport_type3_golf);
        sportType.put(12, R.string.sport_type1_treadmill);
        sportType.put(18, R.string.sport_type2_yoga);
        sportType.put(19, R.string.sport_type2_rope_skipping);
        sportType.put(5, R.string.sport_type0_swim);
        sportType.put(21, R.string.sport_type2_basketball);
        sportType.put(7, R.string.sport_type0_badminton);
        sportType.put(9, R.string.sport_type1_fitness);
        sportType.put(6, R.string.sport_type0_mountain_climbing);
        sportType.put(29, R.string.sport_type3_dance);
        sportType.put(1, R.string.text_band_activity_walking);
        sportType.put(2, R.string.text_band_activity_running);
        sportType.put(3, R.string.sport_type0_by_bike);
        sportType.put(4, R.string.onfoot_str);
        sportType.put(8, R.string.other);
        sportType.put(10, R.string.sport_type1_spinning);
        sportType.put(11, R.string.sport_type1_ellipsoid);
        sportType.put(13, R.string.sport_type1_sit_up);
        sportType.put(14, R.string.sport_type1_push_up);
        sportType.put(15, R.string.sport_type1_dumbbell);
        sportType.put(16, R.string.sport_type1_weightlifting);
        sportType.put(17, R.string.sport_type2_bodybuilding_exercise);
        sportType.put(20, R.string.sport_type2_table_tennis);
        sportType.put(22, R.string.sport_type2_footballl);
        sportType.put(23, R.string.sport_type2_volleyball);
        sportType.put(24, R.string.sport_type2_tennis);
        sportType.put(26, R.string.sport_type3_baseball);
        sportType.put(27, R.string.sport_type3_skiing);
        sportType.put(28, R.string.sport_type3_roller_skating);
    }

    static {
        sportType139.put(53, R.string.sport_type_walk_door);
        sportType139.put(52, R.string.sport_walk_outdoor);
        sportType139.put(48, R.string.sport_run_outdoor);
        sportType139.put(49, R.string.sport_type_run_door);
        sportType139.put(51, R.string.sport_type_biycle_door);
        sportType139.put(50, R.string.sport_bike_outdoor);
        sportType139.put(54, R.string.sport_type_swim_door);
        sportType139.put(55, R.string.sport_type_swim_out_door);
        sportType139.put(56, R.string.sport_type_elliptical_machine);
        sportType139.put(57, R.string.sport_type_border);
    }

    /**
     * is track sport
     */
    public static boolean isTrackSport(int type) {
        // contains autoboxes the int and compares by equals over the seven entries, so 50 returns
        // true and 49 returns false.
        return trackSportType.contains(type);
    }

    /**
     * get calories, using the stored user weight
     */
    public static int getCarloy(int type, long duration) {
        // When no user info is stored, the 65 kg default below is kept. A stored weight is used as
        // it is, and a stored weight of zero makes the result 0.
        UserInfo userInfo = LocalDataManager.getUserInfo();
        float weight = 65f;//默认体重65千克
        if (userInfo != null) {
            weight = userInfo.weight;
        }
        return getCarloy(type, weight, duration);
    }

    /**
     * Both branches return four labels in the same order (walk, run, bike, then the onfoot label),
     * so index positions match whichever flag is set. The GPS branch uses the outdoor variants for
     * the first three.
     */
    public static String[] getGpsSportType() {
        if (FunctionHelper.isGpsSportType()) {
            String[] sportType = {
                    App.getInstance().getString(R.string.sport_walk_outdoor),
                    App.getInstance().getString(R.string.sport_run_outdoor),
                    App.getInstance().getString(R.string.sport_bike_outdoor),
                    App.getInstance().getString(R.string.onfoot_str)
            };
            return sportType;
        } else {
            String[] sportType = {
                    App.getInstance().getString(R.string.text_band_activity_walking),
                    App.getInstance().getString(R.string.text_band_activity_running),
                    App.getInstance().getString(R.string.sport_type0_by_bike),
                    App.getInstance().getString(R.string.onfoot_str)
            };
            return sportType;
        }
    }

    /**
     * Returns a resource id, not text. Devices with the V3 activity flag get the outdoor running
     * label.
     */
    public static int getRun() {
        if (FunctionHelper.isV3Activity()) {
            return R.string.sport_run_outdoor;
        }
        return R.string.text_band_activity_running;
    }

    /**
     * get calories
     */
    public static int getCarloy(int type, float weight, long duration) {
        // type is used directly as a multiplier, and duration is divided by 60 in float before the
        // double arithmetic. For example, type 2, weight 65 and duration 600 give
        // 2*3.5*65*10/1000*4.92 = 22.386.
        double cal = type * 3.5 * weight * (duration / 60f) / 1000d * 4.92;
        // The cast truncates toward zero, so 22.386 becomes 22 and any estimate below 1 becomes 0.
        return (int) cal;
    }
}
