/* Stand-in for the IDO band SDK (com.ido.ble), called members only; written from the app's callers. */
package com.ido.ble.protocol.model;

public class QuickSportMode implements java.io.Serializable {

    public boolean sport_type0_walk, sport_type0_run, sport_type0_by_bike, sport_type0_on_foot, sport_type0_swim,
            sport_type0_mountain_climbing, sport_type0_badminton, sport_type0_other,
            sport_type1_fitness, sport_type1_spinning, sport_type1_ellipsoid, sport_type1_treadmill, sport_type1_sit_up,
            sport_type1_push_up, sport_type1_dumbbell, sport_type1_weightlifting,
            sport_type2_bodybuilding_exercise, sport_type2_yoga, sport_type2_rope_skipping, sport_type2_table_tennis,
            sport_type2_basketball, sport_type2_footballl, sport_type2_volleyball, sport_type2_tennis,
            sport_type3_golf, sport_type3_baseball, sport_type3_skiing, sport_type3_roller_skating, sport_type3_dance,
            HIIT, elliptical, indoor_cycle, indoor_run, indoor_walk, open_water_swim, outdoor_cycle, outdoor_run,
            outdoor_walk, pool_swim, rower;
}
