/*
 * Holds two helpers for band settings that share no state. snsAlertOffOnUnbind reads the stored
 * notification switches through DBManager, turns off each app alert flag it names, saves the
 * record back, and then clears the toggle switch state in PreferenceKeeper, so both the stored
 * flags and the preference read as off afterwards. getIsCheckName reports whether a sport, given
 * by its displayed name, is enabled in a QuickSportMode. It matches the name against localized
 * string resources and returns the flag that belongs to the first match.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.content.res.Resources;

import com.app.fitplus.R;
import com.app.fitplus.db.DBManager;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.utils.PreferenceKeeper;
import com.ido.ble.protocol.model.QuickSportMode;

public class BandSettingsUtils {

    /**
     * disable all notifications
     * while app getting unbinded with the band
     */
    public static void snsAlertOffOnUnbind() {

        // Starts from the saved record rather than a new one, so any field not reset below keeps
        // its stored value; only the on/off flags listed here are forced to false.
        BandNotice bandNotice = DBManager.getNoticeOnOff();
        // Sets the id to 1 before saving, so the record written back carries that id whatever the
        // read returned.
        bandNotice._id =1;
        bandNotice.callOnOff = false;
        bandNotice.msgOnOff = false;
        bandNotice.messengerOnOff = false;
        bandNotice.instagramOnOff = false;
        bandNotice.linkedInOnOff = false;
        bandNotice.whatsappOnOff = false;
        bandNotice.twitterOnOff = false;
        bandNotice.qqOnOff = false;
        bandNotice.wxOnOff = false;
        bandNotice.facebookOnOff = false;
        bandNotice.emailOnOff = false;
        bandNotice.calendarOnOff = false;
        bandNotice.calendarOnOffA = false;
        bandNotice.viberOnOff = false;
        bandNotice.skypeOnOff = false;
        bandNotice.lineOnOff = false;
        bandNotice.kakaoTalkOnOff = false;
        bandNotice.vKontakteOnOff = false;
        bandNotice.snapchatOnOff = false;
        bandNotice.gmailOnOff = false;
        bandNotice.youtubeOnOff = false;
        bandNotice.tublrOnOff = false;
        bandNotice.yahooOnOff = false;
        bandNotice.pinterestOnOff = false;
        bandNotice.chatworkOnOff = false;
        bandNotice.slackOnOff = false;
        bandNotice.telegramOnOff = false;
        bandNotice.weiboOnOff = false;
        // Saves the changed record before the preference is touched, so the database already holds
        // the all-off flags when the toggle state is cleared.
        DBManager.insertNotice(bandNotice);

        // Clears the stored toggle switch state so the preference agrees with the flags just
        // saved.
        PreferenceKeeper.getInstance().setToggleSwitchState(false);
    }

    // check CheckBox Name
    public static boolean getIsCheckName(QuickSportMode sportMode, String getDailyMode, Resources resources) {

        // A null sportMode gives false for every name. When sportMode is not null, getDailyMode
        // must not be null, because equals is called on it.
        if (sportMode != null) {

            // Each check compares the name with the resource string for the current locale, so the
            // name must come from the same Resources. The checks run in this order and the first
            // equal string decides, so if two resources resolve to the same text, the later flag
            // is never read. For example, the running label returns sport_type0_run.
            if (getDailyMode.equals(resources.getString(R.string.text_band_activity_walking))) {
                return sportMode.sport_type0_walk;
            }

            if (getDailyMode.equals(resources.getString(R.string.text_band_activity_running))) {
                return sportMode.sport_type0_run;
            }

            if (getDailyMode.equals(resources.getString(R.string.text_band_activity_bicycle))) {
                return sportMode.sport_type0_by_bike;
            }

            if (getDailyMode.equals(resources.getString(R.string.onfoot_str))) {
                return sportMode.sport_type0_on_foot;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type0_swim))) {
                return sportMode.sport_type0_swim;
            }

            if (getDailyMode.equals(resources.getString(R.string.text_band_activity_climbing))) {
                return sportMode.sport_type0_mountain_climbing;
            }

            if (getDailyMode.equals(resources.getString(R.string.text_band_activity_badminton))) {
                return sportMode.sport_type0_badminton;
            }

            if (getDailyMode.equals(resources.getString(R.string.other))) {
                return sportMode.sport_type0_other;
            }

            // From here the names map to the sport_type1, sport_type2 and sport_type3 flags in
            // turn, each returning the field whose name matches the resource key.
            if (getDailyMode.equals(resources.getString(R.string.sport_type1_fitness))) {
                return sportMode.sport_type1_fitness;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_spinning))) {
                return sportMode.sport_type1_spinning;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_ellipsoid))) {
                return sportMode.sport_type1_ellipsoid;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_sit_up))) {
                return sportMode.sport_type1_sit_up;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_push_up))) {
                return sportMode.sport_type1_push_up;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_dumbbell))) {
                return sportMode.sport_type1_dumbbell;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_weightlifting))) {
                return sportMode.sport_type1_weightlifting;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type1_treadmill))) {
                return sportMode.sport_type1_treadmill;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_bodybuilding_exercise))) {
                return sportMode.sport_type2_bodybuilding_exercise;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_yoga))) {
                return sportMode.sport_type2_yoga;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_rope_skipping))) {
                return sportMode.sport_type2_rope_skipping;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_volleyball))) {
                return sportMode.sport_type2_volleyball;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_basketball))) {
                return sportMode.sport_type2_basketball;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_tennis))) {
                return sportMode.sport_type2_tennis;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_footballl))) {
                return sportMode.sport_type2_footballl;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type2_table_tennis))) {
                return sportMode.sport_type2_table_tennis;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type3_dance))) {
                return sportMode.sport_type3_dance;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type3_golf))) {
                return sportMode.sport_type3_golf;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type3_baseball))) {
                return sportMode.sport_type3_baseball;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type3_skiing))) {
                return sportMode.sport_type3_skiing;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type3_roller_skating))) {
                return sportMode.sport_type3_roller_skating;
            }

            // These last checks return flags without a numbered prefix, and the resource keys do
            // not always match the field names. For example, sport_type_border returns rower,
            // sport_type_swim_door returns pool_swim, and sport_type_swim_out_door returns
            // open_water_swim.
            if (getDailyMode.equals(resources.getString(R.string.sport_run_outdoor))) {
                return sportMode.outdoor_run;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_walk_outdoor))) {
                return sportMode.outdoor_walk;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_run_door))) {
                return sportMode.indoor_run;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_biycle_door))) {
                return sportMode.indoor_cycle;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_walk_door))) {
                return sportMode.indoor_walk;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_border))) {
                return sportMode.rower;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_elliptical_machine))) {
                return sportMode.elliptical;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_swim_door))) {
                return sportMode.pool_swim;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_swim_out_door))) {
                return sportMode.open_water_swim;
            }

            if (getDailyMode.equals(resources.getString(R.string.sport_type_hiit))) {
                return sportMode.HIIT;
            }

        }

        // Reached when sportMode is null or no resource string equals the name, so an unknown or
        // misspelled name reads as unchecked.
        return false;
    }


}
