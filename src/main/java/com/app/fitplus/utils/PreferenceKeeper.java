/*
 * Persists app and device state in the application's default SharedPreferences through one lazily
 * created instance that every caller reaches via getInstance. Each accessor pair maps to one fixed
 * key. Primitives are stored directly, while User, UserPolicy, Target, exercise and coupon objects
 * are turned into JSON strings by GsonUtils on save and parsed back on read. Writes go through
 * apply(), so the in-memory value changes at once and the disk write happens in the background.
 * clearData and clear wipe every key in the file, including the login flag, tokens and cached
 * user.
 */
package com.app.fitplus.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.app.fitplus.App;
import com.app.fitplus.model.apimodel.UserPolicy;
import com.app.fitplus.model.apimodel.output.Target;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.exercise.LastExercises;
import com.app.fitplus.ui.home.base.model.CouponAppliedByAdminRes;
import com.app.fitplus.ui.home.fitness.models.TodayExercisesRes;
import com.app.fitplus.ui.home.fitness.models.WeekExercisesResData;
import com.google.gson.reflect.TypeToken;
import com.ido.ble.data.manage.database.HealthHeartRate;
import com.ido.ble.data.manage.database.HealthSleep;

import java.lang.reflect.Type;

public class PreferenceKeeper {

    /**
     * Single shared instance; created on the first getInstance call and kept from then on.
     */
    private static PreferenceKeeper keeper;

    /**
     * Default preferences file of the context given at construction; left null when that context
     * is null.
     */
    private SharedPreferences prefs;

    private PreferenceKeeper(Context context) {
        if (context != null) {
            prefs = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    /**
     * Builds the instance from App.getInstance() on first use, so the first call must come after
     * the App instance is available. The result is cached even if it was built without
     * preferences.
     */
    public static PreferenceKeeper getInstance() {
        if (keeper == null) {
            keeper = new PreferenceKeeper(App.getInstance());
        }
        return keeper;
    }


    /**
     * Opens the default preferences of App.getInstance() afresh instead of using prefs, and
     * removes every key in one asynchronous commit. Afterwards getters return their hard-coded
     * defaults, e.g. isUserLogin() gives false and getAccessToken() gives an empty string.
     */
    public void clearData() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getInstance());
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.apply();
    }

    @Deprecated
    public void remove(String key) {
        prefs.edit().remove(key).apply();
    }

    /**
     * Removes every key through the cached prefs in a single edit, with the same result as
     * clearData.
     */
    public void clear(Context context) {
        prefs.edit().clear().apply();
    }

    /**
     * True only when the key has a stored value of any type; a getter's default does not count.
     */
    public boolean contains(String key) {
        return prefs.contains(key);
    }


    /**
     * Writes the user's accessToken under its own key first, so getAccessToken works without
     * parsing the user JSON. A null user stores the text "{}" but leaves the previous access token
     * in place.
     */
    public void saveUser(User item) {
        if (item != null) {
            setAccessToken(item.accessToken);
            prefs.edit().putString("user", GsonUtils.getJson(item)).apply();
        } else {
            prefs.edit().putString("user", "{}").apply();
        }
    }

    /**
     * The TypeToken gives GsonUtils the full User type. When no user was ever saved, the "{}"
     * default is parsed, which is the same input as after saveUser(null).
     */
    public User getUser() {
        Type type = new TypeToken<User>() {
        }.getType();
        return  GsonUtils.parseJson(prefs.getString("user", "{}"), type);
    }


    /**
     * Same scheme as saveUser but without a token: the policy's JSON, or "{}" for null, under the
     * key "policy".
     */
    public void savePolicy(UserPolicy item) {
        if (item != null) {
            prefs.edit().putString("policy", GsonUtils.getJson(item)).apply();
        } else {
            prefs.edit().putString("policy", "{}").apply();
        }
    }

    public UserPolicy getPolicy() {
        Type type = new TypeToken<UserPolicy>() {
        }.getType();
        return GsonUtils.parseJson(prefs.getString("policy", "{}"), type);
    }

    /**
     * Null is stored as "{}", which getTarget parses exactly like a missing key.
     */
    public void saveTarget(Target target) {
        if (target != null) {
            prefs.edit().putString("target", GsonUtils.getJson(target)).apply();
        } else {
            prefs.edit().putString("target", "{}").apply();
        }
    }

    public Target getTarget() {
        Type type = new TypeToken<Target>() {
        }.getType();
        return  GsonUtils.parseJson(prefs.getString("target", "{}"), type);
    }

    // falls back to a placeholder token when none is stored
    public String getFCMToken() {
        // Stored under the key "login" rather than a name of its own. An empty stored string also
        // takes the fallback, since TextUtils.isEmpty is true for both null and "".
        String token = prefs.getString("login", "");
        if (TextUtils.isEmpty(token)) {
            return "abcd";
        }
        return token;
    }
    public void setFCMToken(String flag) {
        prefs.edit().putString("login", flag).apply();
    }

    /**
     * Returns an empty string, not null, when no token has been saved; saveUser and setAccessToken
     * both write this key.
     */
    public String getAccessToken() {
        return prefs.getString("access_token", "");
    }

    public void setAccessToken(String flag) {
        prefs.edit().putString("access_token", flag).apply();
    }

    /**
     * Defaults to false, so a fresh install or a cleared store counts as logged out.
     */
    public boolean isUserLogin() {
        return prefs.getBoolean("user_login", false);
    }

    public void setUserLogin(boolean flag) {
        prefs.edit().putBoolean("user_login", flag).apply();
    }

    public boolean isShowHelpScreen() {
        return prefs.getBoolean("help_screen", false);
    }

    public void addShowHelpScreen(boolean isProCartView) {
        prefs.edit().putBoolean("help_screen", isProCartView).apply();
    }

    public boolean isGoogleFitPermission() {
        return prefs.getBoolean("google_fit", false);
    }

    public void addGoogleFitPermission(boolean isProCartView) {
        prefs.edit().putBoolean("google_fit", isProCartView).apply();
    }

    public boolean isFitbitPermission() {
        return prefs.getBoolean("fitbit", false);
    }

    public void addFitbitPermission(boolean isProCartView) {
        prefs.edit().putBoolean("fitbit", isProCartView).apply();
    }

    public String getFitbitAccessToken() {
        // Returns null, not an empty string, when no Fitbit token has been saved.
        return prefs.getString("fitbitaccesstoken", null);
    }

    public void saveFitbitAccessToken(String flag) {
        prefs.edit().putString("fitbitaccesstoken", flag).apply();
    }

    /**
     * Returns -1 when nothing was saved, so callers can tell "no index" apart from index 0.
     */
    public int getLastSyncDeviceIndex() {
        return prefs.getInt("LAST_INDEX", -1);
    }

    public void addLastSyncDeviceIndex(int code) {
        prefs.edit().putInt("LAST_INDEX", code).apply();
    }

    public String getDeviceIdForManualRecord() {
        return prefs.getString("ADD_MANUAL_RECORD", null);
    }

    public void addDeviceIdForManualRecord(String code) {
        prefs.edit().putString("ADD_MANUAL_RECORD", code).apply();
    }

    public boolean isDietPlanDetailsAva() {
        return prefs.getBoolean("DIET_PLAN_DETAILS", false);
    }

    public void setDietPlanDetailsAva(boolean isProCartView) {
        prefs.edit().putBoolean("DIET_PLAN_DETAILS", isProCartView).apply();
    }

    public int getMessagesUnReadCount() {
        return prefs.getInt("MESSAGE_UNREAD_COUNT", 0);
    }

    public void setMessagesUnReadCount(int count) {
        prefs.edit().putInt("MESSAGE_UNREAD_COUNT", count).apply();
    }

    public boolean isWeightMachineIntroShown() {
        return prefs.getBoolean("WEIGHT_MACHINE_INTRO_SHOWN", false);
    }

    public void setWeightMachineIntroShown(boolean flag) {
        prefs.edit().putBoolean("WEIGHT_MACHINE_INTRO_SHOWN", flag).apply();
    }

    /**
     * Uses GsonUtils.getJsonString rather than getJson and has no null branch, so whatever that
     * method returns for null is what gets stored.
     */
    public void saveLastExerciseData(LastExercises lastExercises) {
        String lastExerciseString = GsonUtils.getJsonString(lastExercises);
        prefs.edit().putString("LAST_EXERCISE", lastExerciseString).apply();
    }

    /**
     * A missing key hands null to parseJson, unlike the "{}" default used by getUser, getPolicy
     * and getTarget.
     */
    public LastExercises getLastExerciseData() {
        return GsonUtils.parseJson(prefs.getString("LAST_EXERCISE", null), LastExercises.class);
    }

    public boolean isOneYearDataLoaded() {
        return prefs.getBoolean("ONE_YEAR_DATA", false);
    }

    public void setOneYearDataLoaded(boolean flag) {
        prefs.edit().putBoolean("ONE_YEAR_DATA", flag).apply();
    }

    /**
     * Generic int read: the caller passes both the key and the default, and nothing in this class
     * writes such keys under a fixed name.
     */
    public int getWeekStartIndex(String key, int value) {
        return prefs.getInt(key, value);
    }


    public int getStride() {
        return prefs.getInt("SET_STRIDE", 0);
    }

    public void setStride(int stride) {
        prefs.edit().putInt("SET_STRIDE", stride).apply();
    }

    public int getRunStride() {
        return prefs.getInt("SET_RUN_STRIDE", 0);
    }

    public void setRunStride(int stride) {
        prefs.edit().putInt("SET_RUN_STRIDE", stride).apply();
    }

    /**
     * Defaults to 1 rather than 0 when no mode has been stored.
     */
    public int getTimeMode() {
        return prefs.getInt("BAND_TIME_MODE", 1);
    }

    public void setTimeMode(int stride) {
        prefs.edit().putInt("BAND_TIME_MODE", stride).apply();
    }

    public boolean isBandInstructionShown() {
        return prefs.getBoolean("BAND_INS_SHOWN", false);
    }

    public void setBandInstructionShown(boolean flag) {
        prefs.edit().putBoolean("BAND_INS_SHOWN", flag).apply();
    }

    public boolean isAlexaLoggedIn() {
        return prefs.getBoolean("ALEXA_LOGIN", false);
    }

    public void setAlexaLoggedIn(boolean flag) {
        prefs.edit().putBoolean("ALEXA_LOGIN", flag).apply();
    }
    public boolean isGoogleHomeLoggedIn() {
        return prefs.getBoolean("G_HOME_LOGIN", false);
    }

    public void setGoogleHomeLoggedIn(boolean flag) {
        prefs.edit().putBoolean("G_HOME_LOGIN", flag).apply();
    }

    public int getBandAlarmCount() {
        return prefs.getInt("BAND_ALARM_COUNT", 0);
    }

    public void setBandAlarmCount(int count) {
        prefs.edit().putInt("BAND_ALARM_COUNT", count).apply();
    }


    public int getLanguage() {
        return prefs.getInt("BAND_LANGUAGE", 0);
    }

    public void setLanguage(int lang) {
        prefs.edit().putInt("BAND_LANGUAGE", lang).apply();
    }

    /**
     * Defaults to 3 when no value has been stored.
     */
    public int getPhoneValue() {
        return prefs.getInt("PHONE_VALUE", 3);
    }

    public void setPhoneValue(int flag) {
        prefs.edit().putInt("PHONE_VALUE", flag).apply();
    }

    public boolean getToggleSwitchState() {
        return prefs.getBoolean("BAND_TOGGLE_SWITCH", false);
    }

    public void setToggleSwitchState(boolean flag) {
        prefs.edit().putBoolean("BAND_TOGGLE_SWITCH", flag).apply();
    }

    public String getLastWeightMachineMac() {
        return prefs.getString("WEIGHT_MACHINE_MAC", null);
    }

    public void setLastWeightMachineMac(String mac) {
        prefs.edit().putString("WEIGHT_MACHINE_MAC", mac).apply();
    }

    /**
     * Timestamps are kept as longs, with 0 as the value before any sync was recorded.
     */
    public long getLastAutoSyncTime() {
        return prefs.getLong("AUTO_SYNC_DEVICE", 0L);
    }

    public void setLastAutoSyncTime(long time) {
        prefs.edit().putLong("AUTO_SYNC_DEVICE", time).apply();
    }

    public long getLastBandSyncTime() {
        return prefs.getLong("BAND_SYNC_DEVICE", 0L);
    }

    public void setLastSeenAppUpdateDialog(long timestamp){
        prefs.edit().putLong("APP_UPDATE_DIALOG", timestamp).apply();
    }

    public long getLastSeenAppUpdateDialog() {
       return prefs.getLong("APP_UPDATE_DIALOG", 0L);
    }


    public void setLastBandSyncTime(long time) {
        prefs.edit().putLong("BAND_SYNC_DEVICE", time).apply();
    }

    public long getLastAutoSyncHealthTime() {
        return prefs.getLong("AUTO_SYNC_HEALTH", 0L);
    }

    public void setLastAutoSyncHealthTime(long time) {
        prefs.edit().putLong("AUTO_SYNC_HEALTH", time).apply();
    }

    public boolean isLiveDataSyncedFromSetting() {
        return prefs.getBoolean("LIVE_DATA_SYNCED_AT_SETTING", false);
    }

    public void setLiveDataSyncedFromSetting(boolean flag) {
        prefs.edit().putBoolean("LIVE_DATA_SYNCED_AT_SETTING", flag).apply();
    }

    public boolean getShouldAutoSync() {
        return prefs.getBoolean("SHOULD_AUTO_SYNC", false);
    }

    public void setShouldAutoSync(boolean flag) {
        prefs.edit().putBoolean("SHOULD_AUTO_SYNC", flag).apply();
    }

    public String getLastInsertedExerciseDate() {
        return prefs.getString("LAST_INSERTED_EXERCISE_DATE", null);
    }

    public void setLastInsertedExerciseDate(String mac) {
        prefs.edit().putString("LAST_INSERTED_EXERCISE_DATE", mac).apply();
    }


    public boolean isShowSyncTick() {
        return prefs.getBoolean("SHOULD_SHOW_SYNC_TICK", false);
    }

    public void setShowSyncTick(boolean flag) {
        prefs.edit().putBoolean("SHOULD_SHOW_SYNC_TICK", flag).apply();
    }

    /**
     * Writes the same "MESSAGE_INSERTED" flag that isFirstMessageInserted reads further down.
     */
    public void setFirstMessageInserted(boolean flag) {
        prefs.edit().putBoolean("MESSAGE_INSERTED", flag).apply();
    }


    /**
     * The graph "loaded" markers for year, month, week and day are plain strings, each null until
     * first saved; this class does not check their format.
     */
    public void saveGraphDataLoadedYear(String year) {
        prefs.edit().putString("YEAR_LIST", year).apply();
    }

    public String getGraphDataLoadedYear() {
        return prefs.getString("YEAR_LIST", null);
    }

    public void saveGraphDataLoadedMonth(String month) {
        prefs.edit().putString("MONTH_LIST", month).apply();
    }

    public String getGraphDataLoadedMonth() {
        return prefs.getString("MONTH_LIST", null);
    }

    public void saveGraphDataLoadedWeek(String week) {
        prefs.edit().putString("WEEK_LIST", week).apply();
    }

    public String getGraphDataLoadedWeek() {
        return prefs.getString("WEEK_LIST", null);
    }

    public void saveGraphDataLoadedDay(String day) {
        prefs.edit().putString("DAY_LIST", day).apply();
    }

    public String getGraphDataLoadedDay() {
        return prefs.getString("DAY_LIST", null);
    }


    public void saveLastBandMac(String mac) {
        prefs.edit().putString("LAST_CONNECTED_BAND", mac).apply();
    }

    public String getLastBandMac() {
        return prefs.getString("LAST_CONNECTED_BAND", null);
    }

    public void saveSleepSyncTimeFromBand(long time) {
        prefs.edit().putLong("BAND_SLEEP_SYNC_TIME", time).apply();
    }

    public long getSleepSyncTimeFromBand() {
        return prefs.getLong("BAND_SLEEP_SYNC_TIME", 0L);
    }

    /**
     * Serialized with getJsonString like saveLastExerciseData, but read back with a "{}" default.
     */
    public void saveCouponAppliedByAdmin(CouponAppliedByAdminRes item) {
        String jsonData = GsonUtils.getJsonString(item);
        prefs.edit().putString("COUPON_APPLIED_BY_ADMIN", jsonData).apply();
    }

    public CouponAppliedByAdminRes getCouponAppliedByAdmin() {
        return GsonUtils.parseJson(prefs.getString("COUPON_APPLIED_BY_ADMIN", "{}"), CouponAppliedByAdminRes.class);
    }

    /**
     * Heart-rate and sleep records from the band SDK are stored as JSON, with "{}" standing for
     * null.
     */
    public void saveHealthHeartRate(HealthHeartRate item) {
        if (item != null) {
            prefs.edit().putString("HealthHeartRate", GsonUtils.getJson(item)).apply();
        } else {
            prefs.edit().putString("HealthHeartRate", "{}").apply();
        }
    }
    public void saveHealthSleep(HealthSleep item) {
        if (item != null) {
            prefs.edit().putString("HealthSleep", GsonUtils.getJson(item)).apply();
        } else {
            prefs.edit().putString("HealthSleep", "{}").apply();
        }
    }

    public long getLastBandHealthActivityEndTime() {
        return prefs.getLong("BAND_HEALTH_ACTIVITY_END_TIME", 0L);
    }

    public void setLastBandHealthActivityEndTime(long time) {
        prefs.edit().putLong("BAND_HEALTH_ACTIVITY_END_TIME", time).apply();
    }
    /**
     * Stored under "today_exercises"; a null response becomes "{}".
     */
    public void saveDoneFitnessExercise(TodayExercisesRes obj) {
        if (obj != null) {
            prefs.edit().putString("today_exercises", GsonUtils.getJson(obj)).apply();
        } else {
            prefs.edit().putString("today_exercises", "{}").apply();
        }
    }

    public void saveDoneWeekExercise(WeekExercisesResData obj) {
        if (obj != null) {
            prefs.edit().putString("week_exercises", GsonUtils.getJson(obj)).apply();
        } else {
            prefs.edit().putString("week_exercises", "{}").apply();
        }
    }

    /**
     * Parses "{}" when nothing was saved or when null was saved, the same as getUser.
     */
    public WeekExercisesResData getDoneWeekExercise() {
        Type type = new TypeToken<WeekExercisesResData>() {
        }.getType();
        return  GsonUtils.parseJson(prefs.getString("week_exercises", "{}"), type);
    }

    public void saveBandBatteryEnergy(int flag) {
        prefs.edit().putInt("BAND_BATTERY_ENERGY", flag).apply();
    }

    public int getBandBatteryEnergy() {
        return prefs.getInt("BAND_BATTERY_ENERGY", 0);
    }

    public void saveRazorPayKey(String mac) {
        prefs.edit().putString("LAST_RAZOR_PAY_KEY", mac).apply();
    }

    /**
     * Reads the key written by saveRazorPayKey; null until one is saved.
     */
    public String getRazorPayKeyc() {
        return prefs.getString("LAST_RAZOR_PAY_KEY", null);
    }

    public void saveGetDevicesCallTime(long time) {
        prefs.edit().putLong("GET_DEVICES_HOME_TIME", time).apply();
    }

    public long getGetDevicesCallTime() {
        return prefs.getLong("GET_DEVICES_HOME_TIME", 0L);
    }

    /**
     * Shares the "REFRESH_HOME_SESSION" key with getRefreshFreeSessionHome.
     */
    public void saveUpFreeSessionHome(boolean value) {
        prefs.edit().putBoolean("REFRESH_HOME_SESSION", value).apply();
    }

    public boolean getRefreshFreeSessionHome() {
        return prefs.getBoolean("REFRESH_HOME_SESSION", false);
    }

    /**
     * Coins are a float, so fractional values survive the round trip; the default is 0.
     */
    public float getTotalUserHealthCoins() {
        return prefs.getFloat("TOTAL_HEALTH_COINS", 0f);
    }

    public void setTotalUserHealthCoins(float coins) {
        prefs.edit().putFloat("TOTAL_HEALTH_COINS", coins).apply();
    }


    public boolean isFirstMessageInserted() {
        return prefs.getBoolean("MESSAGE_INSERTED", false);
    }


   public boolean isTermAndConditionAccepted() {
        return prefs.getBoolean("TERM_AND_CON_ACC", false);
    }
   public void setTermAndConditionAccepted(boolean value) {
        prefs.edit().putBoolean("TERM_AND_CON_ACC", value).apply();
    }

    /**
     * SharedPreferences has no double type, so the value is kept as its raw 64-bit pattern in a
     * long. The default 28 is encoded the same way, so an empty store decodes back to exactly
     * 28.0.
     */
    public double getLat(){
        double def =  28;
        return Double.longBitsToDouble(prefs.getLong("LAT", Double.doubleToRawLongBits(def)));
    }

   public void setLat(double value) {
        // Must stay paired with longBitsToDouble in getLat. Storing with putFloat or putString
        // would make prefs.getLong throw ClassCastException on read.
        prefs.edit().putLong("LAT", Double.doubleToRawLongBits(value)).apply();
    }


    /**
     * Same bit-pattern scheme as getLat, under "LONG" with default 77. This method returns a
     * double and is not the preferences getLong.
     */
    public double getLong(){
        double def =  77;
        return Double.longBitsToDouble(prefs.getLong("LONG", Double.doubleToRawLongBits(def)));
    }

    public void setLong(double value) {
        prefs.edit().putLong("LONG", Double.doubleToRawLongBits(value)).apply();
    }

    public String getBroadCastUrl(){
        // Returns an empty string, not null, when no URL has been stored.
        return prefs.getString("KEY_VIDEO_BRO_URL","");
    }

    public void setBroadCastUrl(String value) {
        prefs.edit().putString("KEY_VIDEO_BRO_URL", value).apply();
    }


    public int getLiveSessionFilter(){
        return prefs.getInt("KEY_LIVE_SESSION_FILTER",0);
    }

    public void setLiveSessionFilter(int value) {
        prefs.edit().putInt("KEY_LIVE_SESSION_FILTER", value).apply();
    }

    public void saveGetEmojiCallTime(long time) {
        prefs.edit().putLong("GET_EMOJI_TIME", time).apply();
    }
    public long getGetEmojiCallTime() {
        return prefs.getLong("GET_EMOJI_TIME", 0L);
    }

    public void saveLeaderBoardMetaData(String metaData) {
        prefs.edit().putString("GET_LEADERBOARD_METADATA", metaData).apply();
    }

    public String getLeaderBoardMetaData() {
        return prefs.getString("GET_LEADERBOARD_METADATA", null);
    }

    /**
     * Latitude and longitude here are strings under their own keys, separate from the double
     * values kept by setLat and setLong.
     */
    public void saveUserLatitude(String userLatitude){
        prefs.edit().putString("GET_USER_LATITUDE",userLatitude).apply();
    }

    public String getUserLatitude() {
        return prefs.getString("GET_USER_LATITUDE", null);
    }

    public void saveUserLongitude(String userLongitude){
        prefs.edit().putString("GET_USER_LONGITUDE",userLongitude).apply();
    }

    public String getUserLongitude() {
        return prefs.getString("GET_USER_LONGITUDE", null);
    }

    public void saveLocation(String location){
        prefs.edit().putString("saveLocation",location).apply();
    }

    public String getLocation() {
        return prefs.getString("saveLocation", null);
    }

    /**
     * Stores caller-supplied JSON text as-is under "loggerFile1"; each call replaces the previous
     * text rather than appending to it.
     */
    public void loggerFile1(String json){
        prefs.edit().putString("loggerFile1",json).apply();
    }

    public String getLoggerFile1() {
        return prefs.getString("loggerFile1", null);
    }

    public void loggerFileDeleteIndex(int index){
        prefs.edit().putInt("loggerFileDelete1",index).apply();
    }

    /**
     * Returns -1 when no delete index has been saved, so 0 remains a valid stored index.
     */
    public int getLoggerDeleteIndex() {
        return prefs.getInt("loggerFileDelete1", -1 );
    }


}
