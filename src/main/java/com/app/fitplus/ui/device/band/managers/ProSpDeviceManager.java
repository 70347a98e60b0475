/*
 * Keeps band settings as static getters and setters over SPUtils, each pair sharing one string
 * key: the notice-off state stored as JSON, the music player package and type, and the heart rate
 * switch. resetIntelligentRemind clears the notice state and turns off a toggle held in
 * PreferenceKeeper.
 */
package com.app.fitplus.ui.device.band.managers;

import android.text.TextUtils;

import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.utils.GsonUtils;
import com.app.fitplus.utils.PreferenceKeeper;

public class ProSpDeviceManager {
    public static final String INTELLIGENT_LIST_STATE = "INTELLIGENT_LIST_STATE";

    public static BandNotice getNoticeOff() {
        String bandNoticeString = (String) SPUtils.get(INTELLIGENT_LIST_STATE, "");
        // An empty value yields null instead of being parsed; that is the default when nothing was
        // saved, and also the value after resetIntelligentRemind.
        if (TextUtils.isEmpty(bandNoticeString))
            return null;
        return GsonUtils.parseJson(bandNoticeString, BandNotice.class);
    }

    public static void setNoticeOff(BandNotice bandNotice) {
        SPUtils.put(INTELLIGENT_LIST_STATE, GsonUtils.getJsonString(bandNotice));
    }

    private static final String MUSIC_PLAY_PACKAGE_NAME = "MUSIC_PLAY_PACKAGE_NAME";

    public static String getMusicPlayPackageName() {
        // Returns an empty string when no package has been saved.
        return (String) SPUtils.get(MUSIC_PLAY_PACKAGE_NAME, "");
    }

    public static void setMusicPlayPackageName(String musicPlayPackageName) {
        SPUtils.put(MUSIC_PLAY_PACKAGE_NAME, musicPlayPackageName);
    }

    private static final String MUSIC_PLAY_TYPE = "MUSIC_PLAY_TYPE";

    public static String getMusicPlayType() {
        return (String) SPUtils.get(MUSIC_PLAY_TYPE, "");
    }

    public static void setMusicPlayType(String musicPlayType) {
        SPUtils.put(MUSIC_PLAY_TYPE, musicPlayType);
    }

    private static String DEVICE_HEART_RATE_SWITCH = "DEVICE_HEART_RATE_SWITCH";

    public static void setDeviceHeartRateSwitch(boolean isOpen) {
        SPUtils.put(DEVICE_HEART_RATE_SWITCH, isOpen);
    }

    public static boolean getDeviceHeartRateSwitch() {
        // The cast expects a boolean under this key and gives false when none was saved.
        return (boolean) SPUtils.get(DEVICE_HEART_RATE_SWITCH, false);
    }

    public static void resetIntelligentRemind() {
        // Writing an empty string here makes getNoticeOff return null.
        SPUtils.put(INTELLIGENT_LIST_STATE, "");
        PreferenceKeeper.getInstance().setToggleSwitchState(false);
    }


}
