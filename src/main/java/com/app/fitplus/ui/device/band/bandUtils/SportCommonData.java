/*
 * Maps the band's numeric sport codes to localized names, string resource ids and icon drawables,
 * and maps each code to a second small integer. getSportModelList turns the flags of a device's
 * SupportFunctionInfo into a list of SportModelData entries, one per supported sport.
 * getSportByType then finds a code in such a list by its localized name, marks that entry checked
 * and returns a SportModelDataSupportSort built from it. The name match works because both methods
 * read their strings from the same App resources. getNameByRunType covers only codes 1 to 4, and
 * getSportTypeBeanStrong maps a sport code to another integer with a default of 6.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.content.res.Resources;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.device.band.models.SportModelData;
import com.app.fitplus.ui.device.band.models.SportModelDataSupportSort;
import com.ido.ble.protocol.model.SupportFunctionInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stateless holder of static helpers with no fields. Every lookup reads strings through Resources,
 * so the names it returns and compares follow the current locale of whatever Resources object is
 * used.
 */
public class SportCommonData {

    /**
     * Returns true when str equals any element of sport. Equality is String.equals, so the match
     * is case-sensitive and exact, and a duplicate element changes nothing. A null str matches
     * only a null element.
     */
    public static boolean isContains(String[] sport, String str) {
        // Arrays.asList only wraps the array in a fixed-size list view and copies nothing. A null
        // array makes this call throw a NullPointerException, so callers must pass a real array,
        // even an empty one, which simply yields false.
        List<String> sportList = Arrays.asList(sport);
        return sportList.contains(str);
    }

    /**
     * Returns the localized activity name for the first four sport codes, which are the same four
     * codes and strings that getSportByType uses for cases 1 to 4. Any other value, including 0,
     * negatives or codes above 4, falls through the switch and keeps the walking name set before
     * it. For example, runType 7 returns the walking string, not the badminton string.
     */
    public static String getNameByRunType(int runType, Resources resources) {
        // Pre-set to the walking string so that an unmatched runType still returns a usable name
        // instead of null.
        String activityName = resources.getString(R.string.text_band_activity_walking);
        // Only codes 1 to 4 have cases here, and there is no default branch. Any code not listed
        // returns the value set just above.
        switch (runType) {
            case 1:
                activityName = resources.getString(R.string.text_band_activity_walking);
                break;
            case 2:
                activityName = resources.getString(R.string.text_band_activity_running);
                break;
            case 3:
                activityName = resources.getString(R.string.sport_type0_by_bike);
                break;
            case 4:
                activityName = resources.getString(R.string.onfoot_str);
                break;
        }
        // The result is never null as long as the resource lookups succeed, because every path
        // assigns a string before this point.
        return activityName;
    }

    /**
     * Looks up sportType in a list produced by getSportModelList. The switch first turns the code
     * into a localized name, an id and a string resource id. The loop then returns the first list
     * entry whose name equals that string, built into a SportModelDataSupportSort with that
     * entry's icons and the flag true. As a side effect it sets the checked flag on that entry in
     * the caller's list. It returns null when no entry has that name, for example when the device
     * does not support the sport.
     */
    public static SportModelDataSupportSort getSportByType(ArrayList<SportModelData> sportModelData, int sportType) {
        // This is the same list object the caller passed in, not a copy, so the setIsChecked call
        // below changes the caller's data.
        ArrayList<SportModelData> sportModelDataList = sportModelData;

        // resId starts at the football string. Case 22 never assigns resId, so it relies on this
        // initial value to get the football resource. Any new case must set resId itself, or it
        // will silently inherit the football id.
        int id = 0, resId = R.string.sport_type2_footballl;
        // The name stays empty when sportType has no case below. The loop then matches only an
        // entry whose name is also empty, and otherwise returns null.
        String name = ""; // 对应的  运动名称
        // Strings come from the App instance's resources rather than from a caller-supplied
        // object, the same source getSportModelList uses. The lookup by name depends on both
        // methods sharing this source, because a name built with a different locale would never
        // match.
        Resources resources = App.getInstance().getResources();

        // For codes 1 to 29, id always equals sportType. The cases differ only in the string
        // chosen, which is shared by name and resId, except for case 22.
        switch (sportType) {
            case 1:
                name = resources.getString(R.string.text_band_activity_walking);
                id = 1;
                resId = R.string.text_band_activity_walking;
                break;
            case 2:
                name = resources.getString(R.string.text_band_activity_running);
                id = 2;
                resId = R.string.text_band_activity_running;
                break;
            case 3:
                name = resources.getString(R.string.sport_type0_by_bike);
                id = 3;
                resId = R.string.sport_type0_by_bike;
                break;
            case 4:
                name = resources.getString(R.string.onfoot_str);
                id = 4;
                resId = R.string.onfoot_str;
                break;
            case 5:
                name = resources.getString(R.string.sport_type0_swim);
                id = 5;
                resId = R.string.sport_type0_swim;
                break;
            case 6:
                name = resources.getString(R.string.sport_type0_mountain_climbing);
                id = 6;
                resId = R.string.sport_type0_mountain_climbing;
                break;
            case 7:
                name = resources.getString(R.string.sport_type0_badminton);
                id = 7;
                resId = R.string.sport_type0_badminton;
                break;
            case 8:
                name = resources.getString(R.string.other);
                id = 8;
                resId = R.string.other;
                break;
            case 9:
                name = resources.getString(R.string.sport_type1_fitness);
                id = 9;
                resId = R.string.sport_type1_fitness;
                break;
            case 10:
                name = resources.getString(R.string.sport_type1_spinning);
                id = 10;
                resId = R.string.sport_type1_spinning;
                break;
            case 11:
                name = resources.getString(R.string.sport_type1_ellipsoid);
                id = 11;
                resId = R.string.sport_type1_ellipsoid;
                break;
            case 12:
                name = resources.getString(R.string.sport_type1_treadmill);
                id = 12;
                resId = R.string.sport_type1_treadmill;
                break;
            case 13:
                name = resources.getString(R.string.sport_type1_sit_up);
                id = 13;
                resId = R.string.sport_type1_sit_up;
                break;
            case 14:
                name = resources.getString(R.string.sport_type1_push_up);
                id = 14;
                resId = R.string.sport_type1_push_up;
                break;
            case 15:
                name = resources.getString(R.string.sport_type1_dumbbell);
                id = 15;
                resId = R.string.sport_type1_dumbbell;
                break;
            case 16:
                name = resources.getString(R.string.sport_type1_weightlifting);
                id = 16;
                resId = R.string.sport_type1_weightlifting;
                break;
            case 17:
                name = resources.getString(R.string.sport_type2_bodybuilding_exercise);
                id = 17;
                resId = R.string.sport_type2_bodybuilding_exercise;
                break;
            case 18:
                name = resources.getString(R.string.sport_type2_yoga);
                id = 18;
                resId = R.string.sport_type2_yoga;
                break;
            case 19:
                name = resources.getString(R.string.sport_type2_rope_skipping);
                id = 19;
                resId = R.string.sport_type2_rope_skipping;
                break;
            case 20:
                name = resources.getString(R.string.sport_type2_table_tennis);
                id = 20;
                resId = R.string.sport_type2_table_tennis;
                break;
            case 21:
                name = resources.getString(R.string.sport_type2_basketball);
                id = 21;
                resId = R.string.sport_type2_basketball;
                break;
            // Football case: only name and id are set here, and resId keeps the football id it was
            // given at declaration.
            case 22:
                name = resources.getString(R.string.sport_type2_footballl);
                id = 22;
                break;
            case 23:
                name = resources.getString(R.string.sport_type2_volleyball);
                id = 23;
                resId = R.string.sport_type2_volleyball;
                break;
            case 24:
                name = resources.getString(R.string.sport_type2_tennis);
                id = 24;
                resId = R.string.sport_type2_tennis;
                break;
            case 25:
                name = resources.getString(R.string.sport_type3_golf);
                id = 25;
                resId = R.string.sport_type3_golf;
                break;
            case 26:
                name = resources.getString(R.string.sport_type3_baseball);
                id = 26;
                resId = R.string.sport_type3_baseball;
                break;
            case 27:
                name = resources.getString(R.string.sport_type3_skiing);
                id = 27;
                resId = R.string.sport_type3_skiing;
                break;
            case 28:
                name = resources.getString(R.string.sport_type3_roller_skating);
                id = 28;
                resId = R.string.sport_type3_roller_skating;
                break;
            case 29:
                name = resources.getString(R.string.sport_type3_dance);
                id = 29;
                resId = R.string.sport_type3_dance;
                break;
            // Unknown codes keep their numeric id but get resId 0 and an empty name. For example,
            // sportType 40 yields id 40 and resId 0, and the search below then almost always finds
            // nothing.
            default:
                id = sportType;
                resId = 0;
                break;
        }
        // Linear scan in list order. If two entries had the same name, only the first would be
        // returned and marked checked, and the loop stops at that entry.
        for (int i = 0; i < sportModelDataList.size(); i++) {
            // Compares localized display strings, not ids. For example, sportType 21 looks for the
            // basketball string, which matches the entry that getSportModelList built with id 21
            // only when the device reported basketball support.
            if (sportModelDataList.get(i).getName().equals(name)) {
                // Takes the icons from the matched list entry but the id and resId from the switch
                // above. The final true is passed to the constructor for every result this method
                // returns.
                SportModelDataSupportSort sportModelDataSupportSort = new SportModelDataSupportSort(id, resId, name,
                        sportModelDataList.get(i).getSmallImageId(), sportModelDataList.get(i).getSelImageId(), sportModelDataList.get(i).getUnselImageId(), true);
                // Marks the found entry checked in the caller's list, so a later pass over the
                // same list can see which sports have already been picked.
                sportModelDataList.get(i).setIsChecked(true);
                return sportModelDataSupportSort;
            }

        }
        // Reached when the list is empty or no name matched, so callers must handle null.
        return null;
    }

    /**
     * Builds one SportModelData entry for each sport flag that is set on the device. Each entry
     * carries an id equal to the code that getSportByType uses, the string resource id, the
     * localized name, and selected, small and unselected icons. A null argument, or one with no
     * flags set, gives an empty list, never null. The list order is fixed by the sequence of
     * checks below, not by id. The first fourteen checks run walk, run, bike, foot, climbing,
     * badminton, fitness, spinning, treadmill, yoga, basketball, football, tennis and dance. The
     * remaining checks come after those, with "other", id 8, last.
     */
    public static ArrayList<SportModelData> getSportModelList(SupportFunctionInfo supportFunctionInfo) {
        // The same resource source as getSportByType, so the names stored here can be matched
        // there by string equality.
        Resources resources = App.getInstance().getResources();
        ArrayList<SportModelData> sportModelDataList = new ArrayList<>();

        // Without a SupportFunctionInfo, no flags can be read, so the method skips all checks and
        // returns the new empty list.
        if (supportFunctionInfo != null) {

            // Each block creates a new SportModelData, so no two list entries share an object, and
            // setting one as checked in getSportByType does not touch the others.
            if (supportFunctionInfo.sport_type0_walk) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(1);
                sportModelData.setResId(R.string.text_band_activity_walking);
                sportModelData.setName(resources.getString(R.string.text_band_activity_walking));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_walk);
                // The small icon is the same drawable as the selected icon in every block of this
                // method.
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_walk);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_walk);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type0_run) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(2);
                sportModelData.setResId(R.string.text_band_activity_running);
                sportModelData.setName(resources.getString(R.string.text_band_activity_running));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type0_by_bike) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(3);
                sportModelData.setResId(R.string.sport_type0_by_bike);
                sportModelData.setName(resources.getString(R.string.sport_type0_by_bike));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_bike);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_bike);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_bike);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type0_on_foot) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(4);
                sportModelData.setResId(R.string.onfoot_str);
                sportModelData.setName(resources.getString(R.string.onfoot_str));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_hike);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_hike);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_hike);
                sportModelDataList.add(sportModelData);
            }


            // The code jumps from 4 to 6 here. Swim, id 5, is added much later in the list, so the
            // list order does not follow the ids.
            if (supportFunctionInfo.sport_type0_mountain_climbing) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(6);
                sportModelData.setResId(R.string.sport_type0_mountain_climbing);
                sportModelData.setName(resources.getString(R.string.sport_type0_mountain_climbing));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_climb);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_climb);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_climb);
                sportModelDataList.add(sportModelData);
            }


            if (supportFunctionInfo.sport_type0_badminton) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(7);
                sportModelData.setResId(R.string.sport_type0_badminton);
                sportModelData.setName(resources.getString(R.string.sport_type0_badminton));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_badminton);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_badminton);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_badminton);
                sportModelDataList.add(sportModelData);
            }

            // Code 8, "other", is skipped at this point and added as the very last entry. The
            // order of these blocks therefore decides both the display order and which entry
            // getSportByType reaches first.
            if (supportFunctionInfo.sport_type1_fitness) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(9);
                sportModelData.setResId(R.string.sport_type1_fitness);
                sportModelData.setName(resources.getString(R.string.sport_type1_fitness));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_workout);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_workout);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_workout);
                sportModelDataList.add(sportModelData);
            }


            if (supportFunctionInfo.sport_type1_spinning) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(10);
                sportModelData.setResId(R.string.sport_type1_spinning);
                sportModelData.setName(resources.getString(R.string.sport_type1_spinning));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_spinning);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_spinning);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_spinning);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type1_treadmill) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(12);
                sportModelData.setResId(R.string.sport_type1_treadmill);
                sportModelData.setName(resources.getString(R.string.sport_type1_treadmill));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_treadmill);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_treadmill);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_treadmill);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type2_yoga) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(18);
                sportModelData.setResId(R.string.sport_type2_yoga);
                sportModelData.setName(resources.getString(R.string.sport_type2_yoga));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_yoga);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_yoga);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_yoga);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type2_basketball) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(21);
                sportModelData.setResId(R.string.sport_type2_basketball);
                sportModelData.setName(resources.getString(R.string.sport_type2_basketball));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_basketball);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_basketball);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_basketball);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type2_footballl) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(22);
                sportModelData.setResId(R.string.sport_type2_footballl);
                sportModelData.setName(resources.getString(R.string.sport_type2_footballl));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_football);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_football);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_football);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type2_tennis) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(24);
                sportModelData.setResId(R.string.sport_type2_tennis);
                sportModelData.setName(resources.getString(R.string.sport_type2_tennis));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_tennis);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_tennis);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_tennis);
                sportModelDataList.add(sportModelData);
            }


            // Dance is the last sport that gets its own icon set. Every block after it reuses the
            // run drawables.
            if (supportFunctionInfo.sport_type3_dance) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(29);
                sportModelData.setResId(R.string.sport_type3_dance);
                sportModelData.setName(resources.getString(R.string.sport_type3_dance));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_dance);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_dance);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_dance);
                sportModelDataList.add(sportModelData);
            }


            // Swim gets id 5 but is placed after dance, and it uses the run icons for all three
            // images.
            if (supportFunctionInfo.sport_type0_swim) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(5);
                sportModelData.setResId(R.string.sport_type0_swim);
                sportModelData.setName(resources.getString(R.string.sport_type0_swim));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }


            // From here to the end, each entry reuses the run icons. These entries differ from one
            // another only by id, string resource and name.
            if (supportFunctionInfo.sport_type1_ellipsoid) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(11);
                sportModelData.setResId(R.string.sport_type1_ellipsoid);
                sportModelData.setName(resources.getString(R.string.sport_type1_ellipsoid));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type1_sit_up) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(13);
                sportModelData.setResId(R.string.sport_type1_sit_up);
                sportModelData.setName(resources.getString(R.string.sport_type1_sit_up));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }


            if (supportFunctionInfo.sport_type1_push_up) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(14);
                sportModelData.setResId(R.string.sport_type1_push_up);
                sportModelData.setName(resources.getString(R.string.sport_type1_push_up));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }


            if (supportFunctionInfo.sport_type1_dumbbell) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(15);
                sportModelData.setResId(R.string.sport_type1_dumbbell);
                sportModelData.setName(resources.getString(R.string.sport_type1_dumbbell));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type1_weightlifting) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(16);
                sportModelData.setResId(R.string.sport_type1_weightlifting);
                sportModelData.setName(resources.getString(R.string.sport_type1_weightlifting));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type2_bodybuilding_exercise) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(17);
                sportModelData.setResId(R.string.sport_type2_bodybuilding_exercise);
                sportModelData.setName(resources.getString(R.string.sport_type2_bodybuilding_exercise));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }


            if (supportFunctionInfo.sport_type2_rope_skipping) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(19);
                sportModelData.setResId(R.string.sport_type2_rope_skipping);
                sportModelData.setName(resources.getString(R.string.sport_type2_rope_skipping));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }


            if (supportFunctionInfo.sport_type2_volleyball) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(23);
                sportModelData.setResId(R.string.sport_type2_volleyball);
                sportModelData.setName(resources.getString(R.string.sport_type2_volleyball));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type2_table_tennis) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(20);
                sportModelData.setResId(R.string.sport_type2_table_tennis);
                sportModelData.setName(resources.getString(R.string.sport_type2_table_tennis));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type3_golf) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(25);
                sportModelData.setResId(R.string.sport_type3_golf);
                sportModelData.setName(resources.getString(R.string.sport_type3_golf));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type3_baseball) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(26);
                sportModelData.setResId(R.string.sport_type3_baseball);
                sportModelData.setName(resources.getString(R.string.sport_type3_baseball));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type3_skiing) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(27);
                sportModelData.setResId(R.string.sport_type3_skiing);
                sportModelData.setName(resources.getString(R.string.sport_type3_skiing));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }

            if (supportFunctionInfo.sport_type3_roller_skating) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(28);
                sportModelData.setResId(R.string.sport_type3_roller_skating);
                sportModelData.setName(resources.getString(R.string.sport_type3_roller_skating));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }


            // "Other" is appended last with id 8 and the shared R.string.other text. It also
            // reuses the run icons.
            if (supportFunctionInfo.sport_type0_other) {
                SportModelData sportModelData = new SportModelData();
                sportModelData.setId(8);
                sportModelData.setResId(R.string.other);
                sportModelData.setName(resources.getString(R.string.other));
                sportModelData.setSelImageId(R.drawable.ic_add_sel_run);
                sportModelData.setSmallImageId(R.drawable.ic_add_sel_run);
                sportModelData.setUnselImageId(R.drawable.ic_add_unsel_run);
                sportModelDataList.add(sportModelData);
            }
        }
        // The list holds at most 29 entries, one per flag checked above, and it is empty when the
        // argument was null or no flag was set.
        return sportModelDataList;
    }

    /**
     * Maps a sport code from the same numbering that getSportByType uses to a second integer, in
     * the range 3 to 8 for the listed codes. Codes 1 to 4 and 15, plus any code outside 1 to 29,
     * have no branch and return the default 6. The branches are independent equality tests, so
     * their order does not change the result. For example, 11 returns 4, 26 returns 3, 22 returns
     * 8, and 15 falls through to 6.
     */
    public static int getSportTypeBeanStrong(int bike_sport_type) {
        // Default for every code not tested below, including 1 to 4, 15 and any value outside 1 to
        // 29.
        int type=6;
        if (bike_sport_type == 5) { // 游泳
            // This assignment and several like it below store the default value again, so removing
            // any of them would not change the result.
            type = 6;
        } else if (bike_sport_type == 6) { // 爬山
            type = 8;
        } else if (bike_sport_type == 7) { // 羽毛球
            type = 7;
        } else if (bike_sport_type == 9) { // 健身
            type = 5;
        } else if (bike_sport_type == 10) { // 动感单车
            type = 5;
        } else if (bike_sport_type == 11) { // 椭圆机
            // 11, 20 and 23 are the codes that give 4, and 26 alone gives 3, the lowest result in
            // this method.
            type = 4;
        } else if (bike_sport_type == 12) { // 跑步机
            type = 8;
        } else if (bike_sport_type == 13) { // 仰卧起坐
            type = 6;
        } else if (bike_sport_type == 14) { // 俯卧撑
            type = 6;
        } else if (bike_sport_type == 8) { // 其他
            type = 6;
        } else if (bike_sport_type == 16) { // 举重
            type = 6;
        } else if (bike_sport_type == 17) { // 健身操
            type = 6;
        } else if (bike_sport_type == 18) { // 瑜伽
            type = 6;
        } else if (bike_sport_type == 19) { // 跳绳
            type = 6;
        } else if (bike_sport_type == 20) { // 乒乓球
            type = 4;
        } else if (bike_sport_type == 21) { // 篮球
            type = 7;
        } else if (bike_sport_type == 22) { // 足球
            type = 8;
        } else if (bike_sport_type == 23) { // 排球
            type = 4;
        } else if (bike_sport_type == 24) { // 网球
            type = 7;
        } else if (bike_sport_type == 25) { // 高尔夫
            type = 5;
        } else if (bike_sport_type == 26) { // 棒球
            type = 3;
        } else if (bike_sport_type == 27) { // 滑雪
            type = 7;
        } else if (bike_sport_type == 28) { // 旱冰
            type = 7;
        } else if (bike_sport_type == 29) { // 舞蹈
            type = 5;
        }
        // Always returns an int from 3 to 8, because every branch and the default assign a value
        // in that range.
        return type;
    }

}
