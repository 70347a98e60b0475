/*
 * Static helpers for a band's sport-activity screens, sitting between the UI and the BLE and
 * local-data layers. One group wraps BLEManager so the app can start, update, pause, resume and
 * stop a data exchange with the device, and send replies to the device's own exchange messages.
 * Another group turns raw numbers into display values: durations, paces, speeds, calorie estimates
 * and day differences. Unit choice and body weight come from LocalDataManager, with fixed defaults
 * when nothing is stored. The last group builds the fixed activity picker list and splits recorded
 * timings into a "today" section and an "other days" section.
 */
package com.app.fitplus.ui.device.band.bandUtils;

import android.text.TextUtils;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.band.models.BandSportActivity;
import com.app.fitplus.ui.device.band.models.RecordTiming;
import com.app.fitplus.ui.device.band.models.RecordTimingSection;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.UnitFormat;
import com.ido.ble.BLEManager;
import com.ido.ble.LocalDataManager;
import com.ido.ble.protocol.model.AppExchangeDataIngPara;
import com.ido.ble.protocol.model.AppExchangeDataPausePara;
import com.ido.ble.protocol.model.AppExchangeDataResumePara;
import com.ido.ble.protocol.model.AppExchangeDataStartPara;
import com.ido.ble.protocol.model.AppExchangeDataStopPara;
import com.ido.ble.protocol.model.DeviceExchangeDataIngAppReplyPara;
import com.ido.ble.protocol.model.DeviceExchangeDataPauseAppReplyData;
import com.ido.ble.protocol.model.DeviceExchangeDataResumeAppReplyData;
import com.ido.ble.protocol.model.DeviceExchangeDataStartAppReplyData;
import com.ido.ble.protocol.model.DeviceExchangeDataStopAppReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataPauseAppReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataResumeAppReplyData;
import com.ido.ble.protocol.model.DeviceNoticeAppExchangeDataStopAppReplyData;
import com.ido.ble.protocol.model.Units;
import com.ido.ble.protocol.model.UserInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SportActivityUtil {

    public static final String HIDDEN_PREFIX = ".";


    /**
     * Builds a resume parameter from the given clock fields and sends it to the device. It does
     * the same job as appSwitchResume, but the caller passes separate time values instead of a
     * prepared parameter object.
     */
    public static void appSwitchRestore(int day, int hour, int minute, int second) {
        AppExchangeDataResumePara para = new AppExchangeDataResumePara();
        para.day = day;
        para.hour = hour;
        para.minute = minute;
        para.second = second;
        BLEManager.appExchangeDataResume(para);
    }

    /**
     * Sends the stop message with the session totals. The totals are passed through to the device
     * as given, and is_save is forwarded unchanged for the device to interpret.
     */
    public static void appSwitchDataEnd(int day, int hour, int minute, int second, int sport_type, int durations, int calories, int distance, int is_save) {
        AppExchangeDataStopPara para = new AppExchangeDataStopPara();
        para.day = day;
        para.hour = hour;
        para.minute = minute;
        para.second = second;
        para.sport_type = sport_type;
        para.durations = durations;
        para.calories = calories;
        para.distance = distance;
        para.is_save = is_save;
        BLEManager.appExchangeDataStop(para);
    }

    /**
     * Same pattern as appSwitchRestore: it packs the clock fields into a pause parameter and sends
     * it to the device.
     */
    public static void appSwitchPause(int day, int hour, int minute, int second) {
        AppExchangeDataPausePara para = new AppExchangeDataPausePara();
        para.day = day;
        para.hour = hour;
        para.minute = minute;
        para.second = second;
        BLEManager.appExchangeDataPause(para);
    }


    /**
     * The forwarders below take a fully built parameter from the caller and pass it straight to
     * BLEManager. They add no validation or state of their own.
     */
    public static void appSwitchDataIng(AppExchangeDataIngPara para) {
        BLEManager.appExchangeDataIng(para);
    }

    public static void appSwitchDataStart(AppExchangeDataStartPara para) {
        BLEManager.appExchangeDataStart(para);
    }

    public static void appSwitchPause(AppExchangeDataPausePara para) {
        BLEManager.appExchangeDataPause(para);
    }

    public static void appSwitchResume(AppExchangeDataResumePara para) {
        BLEManager.appExchangeDataResume(para);
    }


    /**
     * The reply methods answer messages that the device sends on its own. Each one hands the
     * caller's reply object to the matching BLEManager reply call.
     */
    public static void replyDeviceNoticeAppExchangeDataStop(DeviceNoticeAppExchangeDataStopAppReplyData replyData) {
        BLEManager.replyDeviceNoticeAppExchangeDataStop(replyData);
    }

    public static void replyDeviceNoticeAppExchangeDataPause(DeviceNoticeAppExchangeDataPauseAppReplyData replyData) {
        BLEManager.replyDeviceNoticeAppExchangeDataPause(replyData);
    }


    public static void replyDeviceNoticeAppExchangeDataResume(DeviceNoticeAppExchangeDataResumeAppReplyData replyData) {
        BLEManager.replyDeviceNoticeAppExchangeDataResume(replyData);
    }

    public static void replyDeviceExchangeDataStart(DeviceExchangeDataStartAppReplyData replyData) {
        BLEManager.replyDeviceExchangeDataStart(replyData);
    }

    public static void replyDeviceExchangeDataIng(DeviceExchangeDataIngAppReplyPara replyData) {
        BLEManager.replyDeviceExchangeDataIng(replyData);
    }


    public static void replyDeviceExchangeDataStop(DeviceExchangeDataStopAppReplyData replyData) {
        BLEManager.replyDeviceExchangeDataStop(replyData);
    }

    public static void replyDeviceExchangeDataPause(DeviceExchangeDataPauseAppReplyData replyData) {
        BLEManager.replyDeviceExchangeDataPause(replyData);
    }

    public static void replyDeviceExchangeDataResume(DeviceExchangeDataResumeAppReplyData replyData) {
        BLEManager.replyDeviceExchangeDataResume(replyData);
    }

    /**
     * When no units are stored, distance is treated as kilometres; otherwise km is assumed only
     * when dist equals 1. getDistanceUnit uses the same default of 1, so the two methods agree
     * when settings are missing.
     */
    public static boolean isDistUnitKm() {
        Units units = LocalDataManager.getUnits();
        return units == null || units.dist == 1;
    }


    public static int getDistanceUnit() {
        Units units = LocalDataManager.getUnits();
        return units == null ? 1 : units.dist;
    }

    /**
     * Returns today's date, taken from the current Calendar, with the given clock time and zero
     * milliseconds. Calendar is lenient by default, so out-of-range fields roll over instead of
     * failing: for example, h = 25 gives 01:00 on the next day.
     */
    public static Date getDateByHMS(int h, int m, int s) {

        Calendar calendar = Calendar.getInstance();

        calendar.set(Calendar.HOUR_OF_DAY, h);
        calendar.set(Calendar.MINUTE, m);
        calendar.set(Calendar.SECOND, s);
        calendar.set(Calendar.MILLISECOND, 0);

        return calendar.getTime();

    }


    /**
     * Returns the whole calendar days from smdate to bdate in the default time zone. The result is
     * negative when bdate is earlier, and 0 if parsing fails.
     */
    public static int daysBetween(Date smdate, Date bdate) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        long between_days = 0;
        try {
            // Formatting to yyyy-MM-dd and parsing back drops the time of day, leaving local
            // midnight. This way 23:59 and 00:01 on the next day differ by one day rather than
            // zero.
            smdate = sdf.parse(sdf.format(smdate));
            bdate = sdf.parse(sdf.format(bdate));
            Calendar cal = Calendar.getInstance();
            cal.setTime(smdate);


            long time1 = cal.getTimeInMillis();
            cal.setTime(bdate);
            long time2 = cal.getTimeInMillis();
            // Rounded to the nearest whole day, so a 23- or 25-hour local day still counts as one.
            // For example, 172800000 ms gives 2 days.
            between_days = Math.round((time2 - time1) / (double) (1000L * 3600 * 24));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The long goes through a string to become an int, so a value outside the int range would
        // throw NumberFormatException here.
        return Integer.parseInt(String.valueOf(between_days));
    }

    public static int[] todayYearMonthDay() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, hence the +1. On 5 March the result is {year, 3, 5}.
        return new int[]{calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DATE)};

    }

    /**
     * Estimates calories from distance as weight × distance × factor, using 65 kg when no user
     * info is stored. Type 2 uses 1.036, type 3 uses 0.6142, and every other type keeps 0.8214.
     * Example: 65 kg, distance 5, type 1 gives 65 × 5 × 0.8214 = 266.955, which truncates to 266.
     * Distance is used in whatever unit the caller passes.
     */
    public static int getSportGpsCalories(int sportType, double distance) {
        UserInfo userInfo = LocalDataManager.getUserInfo();
        float weight = 65;
        double stridePerKm = 0.8214;
        if (userInfo != null) {
            weight = userInfo.weight;
        }
        switch (sportType) {
            case 1:

                break;
            case 2:
                stridePerKm = 1.036;
                break;
            case 3:
                stridePerKm = 0.6142;
                break;
        }

        return (int) (weight * distance * stridePerKm);
    }

    /**
     * Time-based calorie estimate: it looks up the sport's strength level and feeds it to
     * getCarloy with the stored weight.
     */
    public static int getSportCarloy(int sportType, long second) {
        int carloy = getCarloy(getSportTypeStrong(sportType), second);
        return carloy;
    }

    /**
     * Falls back to 65 kg when no user info is stored, then applies the three-argument formula.
     */
    public static int getCarloy(int levels, long second) {
        float weight = 65;
        UserInfo userInfo = LocalDataManager.getUserInfo();
        if (userInfo != null) {
            weight = userInfo.weight;
        }
        return getCarloy(levels, weight, second);

    }

    /**
     * Computes strength × 3.5 × weight × minutes / 1000 × 4.92 and truncates to int. Example:
     * strength 6, 65 kg, 1800 s gives 6 × 3.5 × 65 × 30 / 1000 × 4.92 = 201.474, so 201.
     */
    public static int getCarloy(int strength, float weight, long sec) {
        return (int) (strength * 3.5 * weight * (sec / 60f) / 1000 * 4.92);
    }

    /**
     * Maps a sport type to an intensity level for getCarloy. Types not listed, including 0 and
     * anything above 29, keep the default of 6.
     */
    public static int getSportTypeStrong(int sportType) {
        int strength = 6;
        switch (sportType) {
            case 1:
                strength = 6;
            case 2:
                strength = 6;
                break;
            case 3:
                strength = 6;
                break;
            case 4:
                strength = 6;
                break;
            case 5:
                strength = 6;
                break;
            case 6:
                strength = 8;
                break;
            case 7:
                strength = 7;
                break;
            case 8:
                strength = 6;
                break;
            case 9:
                strength = 5;
                break;
            case 10:
                strength = 5;
                break;
            case 11:
                strength = 4;
                break;
            case 12:
                strength = 8;
                break;
            case 13:
                strength = 6;
                break;
            case 14:
                strength = 6;
                break;
            case 15:
                strength = 6;
                break;
            case 16:
                strength = 6;
                break;
            case 17:
                strength = 6;
                break;
            case 18:
                strength = 6;
                break;
            case 19:
                strength = 6;
                break;
            case 20:
                strength = 4;
                break;
            case 21:
                strength = 7;
                break;
            case 22:
                strength = 8;
                break;
            case 23:
                strength = 4;
                break;
            case 24:
                strength = 7;
                break;
            case 25:
                strength = 5;
                break;
            case 26:
                strength = 3;
                break;
            case 27:
                strength = 7;
                break;
            case 28:
                strength = 7;
                break;
            case 29:
                strength = 5;
                break;
        }
        return strength;
    }


    /**
     * Formats seconds as HH:MM:SS. Here m holds the seconds left after whole hours, and s is
     * reused first for minutes and then for seconds. Example: 3725 gives h = 1, m = 125, minutes =
     * 2, seconds = 5, so "01:02:05". Hours of 100 or more print with more than two digits.
     */
    public static String computeTimeHMS(long totalS) {

        int h, m, s;
        StringBuffer sb = new StringBuffer();
        h = (int) (totalS / 60 / 60);
        m = (int) (totalS - (h * 60 * 60));

        sb.append(String.format("%02d", h)).append(":");
        s = m / 60;

        sb.append(String.format("%02d", s)).append(":");
        s = m - s * 60;

        sb.append(String.format("%02d", s));

        return sb.toString();
    }

    public static float getKm2mile(float km) {
        return UnitFormat.km2mile(km);
    }

    /**
     * Turns a decimal-looking pace string into minutes'seconds'' form. Both '.' and ',' are
     * accepted as separators, since a value formatted with String.format in the default locale may
     * use either. The part after the separator is parsed as a whole integer, not as a fraction:
     * "5.3" gives 05'03'' and "5.30" gives 05'30''. A string without a separator gives 00'00''.
     */
    public static String computeTimePace(String time) {


        if (time.contains(".")) {
            String[] times = time.split("\\.");
            return String.format("%02d", Integer.parseInt(times[0])) + "\'" + String.format("%02d", Integer.parseInt(times[1])) + "\'\'";
        } else if (time.contains(",")) {
            String[] times = time.split(",");
            return String.format("%02d", Integer.parseInt(times[0])) + "\'" + String.format("%02d", Integer.parseInt(times[1])) + "\'\'";

        } else {
            return String.format("%02d", 0) + "\'" + String.format("%02d", 0) + "\'\'";
        }


    }

    /**
     * Returns average speed with two decimals, in km/h or mph according to the stored unit, or
     * null when seconds is 0 so that it never divides by zero. Distance is in metres. Example:
     * 5000 m in 1800 s gives 5 / 0.5 = "10.00" km/h. String.format uses the default locale, so the
     * decimal mark may be a comma.
     */
    public static String getSpeed(int seconds, int distance) {
        if (seconds == 0) {
            return null;
        }

        if (isDistUnitKm()) {
            // Dividing by float literals keeps the maths in floating point. Integer division would
            // turn 1800 / 3600 into 0.
            return String.format("%.2f", (distance / 1000f) / (seconds / 3600f));
        } else {
            return String.format("%.2f", getKm2mile(distance / 1000f) / (seconds / 3600f));
        }

    }


    /**
     * Builds the activity picker list in a fixed display order, driven by the loop index. Each
     * index from 0 to 13 matches one case, so 14 entries are always returned. The type values are
     * not sequential: for example, index 3 is type 6 and index 13 is type 4. They are the same
     * sport-type ids that getSportTypeStrong switches on.
     */
    public static List<BandSportActivity> addDataToList(BaseActivity baseActivity) {
        List<BandSportActivity> sportActivityArrayList = new ArrayList<>();
        for (int i = 0; i < 14; i++) {
            BandSportActivity bandSportActivity = new BandSportActivity();
            switch (i) {
                case 0:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_walking);
                    bandSportActivity.image = R.drawable.ic_activity_walking;
                    bandSportActivity.type = 1;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 1:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_running);
                    bandSportActivity.image = R.drawable.ic_activity_running;
                    bandSportActivity.type = 2;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 2:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_bicycle);
                    bandSportActivity.image = R.drawable.ic_activity_cycling;
                    bandSportActivity.type = 3;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 3:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_climbing);
                    bandSportActivity.image = R.drawable.ic_activity_climbing_stairs;
                    bandSportActivity.type = 6;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 4:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_badminton);
                    bandSportActivity.image = R.drawable.ic_activity_badminton;
                    bandSportActivity.type = 7;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 5:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_workout);
                    bandSportActivity.image = R.drawable.ic_activity_workout;
                    bandSportActivity.type = 9;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 6:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_treadmill);
                    bandSportActivity.image = R.drawable.ic_activity_running_on_tradmill;
                    bandSportActivity.type = 12;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 7:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_yoga);
                    bandSportActivity.image = R.drawable.ic_activity_yoga;
                    bandSportActivity.type = 18;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 8:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_tennis);
                    bandSportActivity.image = R.drawable.ic_activity_table_tanis;
                    bandSportActivity.type = 24;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 9:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_dance);
                    bandSportActivity.image = R.drawable.ic_activity_dancing;
                    bandSportActivity.type = 29;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 10:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_spinning);
                    bandSportActivity.image = R.drawable.ic_activity_spinnin;
                    bandSportActivity.type = 10;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 11:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_basketball);
                    bandSportActivity.image = R.drawable.ic_activity_basketball;
                    bandSportActivity.type = 21;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 12:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_football);
                    bandSportActivity.image = R.drawable.ic_activity_football;
                    bandSportActivity.type = 22;
                    sportActivityArrayList.add(bandSportActivity);
                    break;
                case 13:
                    bandSportActivity.name = baseActivity.getString(R.string.text_band_activity_hiking);
                    bandSportActivity.image = R.drawable.ic_activity_hiking;
                    bandSportActivity.type = 4;
                    sportActivityArrayList.add(bandSportActivity);
                    break;

            }

        }

        return sportActivityArrayList;
    }


    /**
     * Reports whether any timing was created inside today's window from GraphUtils. Records with
     * an empty created string are skipped. An empty list returns false.
     */
    public static boolean isTodayHasData(List<RecordTiming> mTimings) {
        List<RecordTiming> timingToday = new ArrayList<>();
        for (RecordTiming recordTiming : mTimings) {
            if (!TextUtils.isEmpty(recordTiming.created)) {
                long createdAt = GraphUtils.convertStringDateToTimeStampLocal(recordTiming.created);
                long todayFrom = GraphUtils.getDateFrom();
                long todayTo = GraphUtils.getDateTo();
                // Both bounds are strict, so a record stamped exactly at getDateFrom or getDateTo
                // does not count as today.
                if (createdAt > todayFrom && createdAt < todayTo) {
                    timingToday.add(recordTiming);
                }
            }

        }
        return (timingToday.size() != 0);
    }

    /**
     * Always returns exactly two sections: "today" at index 0 and "other days" at index 1, even
     * when one or both are empty. Records keep their input order within each section.
     */
    public static List<RecordTimingSection> categorisedData(List<RecordTiming> mTimings) {
        List<RecordTimingSection> sectionList = new ArrayList<>();
        List<RecordTiming> timingToday = new ArrayList<>();
        List<RecordTiming> timingOther = new ArrayList<>();
        for (RecordTiming recordTiming : mTimings) {
            // Records with an empty created string are left out of both sections, so the two
            // sections together may hold fewer records than the input.
            if (!TextUtils.isEmpty(recordTiming.created)) {
                long createdAt = GraphUtils.convertStringDateToTimeStampLocal(recordTiming.created);
                long todayFrom = GraphUtils.getDateFrom();
                long todayTo = GraphUtils.getDateTo();
                // Uses the same strict window as isTodayHasData, so records stamped exactly on a
                // boundary go to "other days".
                if (createdAt > todayFrom && createdAt < todayTo) {
                    timingToday.add(recordTiming);

                } else {
                    timingOther.add(recordTiming);

                }
            }
        }
        // today
        RecordTimingSection section = new RecordTimingSection();
        section.sectionTitle = App.getInstance().getString(R.string.today);
        section.recordTimings = timingToday;
        sectionList.add(0, section);
        // other
        RecordTimingSection sectionOther = new RecordTimingSection();
        sectionOther.sectionTitle = App.getInstance().getString(R.string.other_days);
        sectionOther.recordTimings = timingOther;
        sectionList.add(1, sectionOther);


        return sectionList;
    }
}
