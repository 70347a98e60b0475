/*
 * Static entry points to the app's Room data. Every call first gets a DAO by asking DatabaseClient
 * for its single database, which is built from App.getInstance() on first use, then forwards to
 * that DAO. Each forwarding method checks the DAO for null and falls back to doing nothing or
 * returning null. getAllDevices and getConnectedDevices return an empty list instead. Exercise
 * inserts also convert created from UTC to local time before storing.
 */
package com.app.fitplus.db;

import androidx.annotation.Nullable;

import com.app.fitplus.App;
import com.app.fitplus.db.dao.BandNoticeDao;
import com.app.fitplus.db.dao.DeviceInfoDao;
import com.app.fitplus.db.dao.DietitianDao;
import com.app.fitplus.db.dao.EmojiDao;
import com.app.fitplus.db.dao.ExerciseDao;
import com.app.fitplus.db.dao.MessageDao;
import com.app.fitplus.db.dao.TreadmillExerciseDao;
import com.app.fitplus.db.entity.BandNotice;
import com.app.fitplus.db.entity.DeviceInfo;
import com.app.fitplus.db.entity.Dietitian;
import com.app.fitplus.db.entity.Emojis;
import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.db.entity.Message;
import com.app.fitplus.utils.GraphUtils;
import com.app.fitplus.utils.PreferenceKeeper;

import java.util.ArrayList;
import java.util.List;

public class DBManager {

    /**
     * The filter string goes unchanged to the DAO's delete query; with no DAO nothing happens.
     */
    public static void deleteExercise(String filtered) {
        ExerciseDao exerciseDao = getExerciseDao();
        if (exerciseDao != null) {
            exerciseDao.deleteExercise(filtered);
        }
    }

    /**
     * Like every DAO getter here, it goes through the synchronized DatabaseClient singleton, so
     * the first call anywhere builds the database.
     */
    public static TreadmillExerciseDao getTreadmillDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.getTreadmillDao();
    }

    /**
     * Returns null when no DAO is available, and otherwise whatever the DAO's lookup yields.
     */
    public static DeviceInfo getDeviceByOwnId(String ownId) {
        DeviceInfoDao deviceInfoDao = getDeviceDao();
        if (deviceInfoDao != null) return deviceInfoDao.getDeviceByOwnId(ownId);
        return null;
    }

    @Nullable
    public static DeviceInfo getDeviceById(String id) {
        DeviceInfoDao deviceInfoDao = getDeviceDao();
        if (deviceInfoDao != null) return deviceInfoDao.getDeviceById(id);
        return null;
    }

    public static DeviceInfoDao getDeviceDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.getDeviceDao();
    }

    public static void insertAllDevice(List<DeviceInfo> body) {
        DeviceInfoDao deviceInfoDao = getDeviceDao();
        if (deviceInfoDao != null) deviceInfoDao.insertAll(body);
    }


    /**
     * Starts with an empty list, so callers get an empty list rather than null when no DAO is
     * available.
     */
    public static List<DeviceInfo> getAllDevices() {
        List<DeviceInfo> deviceInfoList = new ArrayList<>();
        DeviceInfoDao deviceDao = getDeviceDao();
        if (deviceDao != null) {
            deviceInfoList = deviceDao.getAllDevices();
        }
        return deviceInfoList;
    }

    public static List<DeviceInfo> getConnectedDevices() {
        List<DeviceInfo> deviceInfoList = new ArrayList<>();
        DeviceInfoDao deviceDao = getDeviceDao();
        if (deviceDao != null) {
            // The DAO's connected-devices query receives true; the result replaces the empty
            // default.
            deviceInfoList = deviceDao.getConnectedDevices(true);
        }
        return deviceInfoList;
    }

    public static ExerciseDao getExerciseDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.exerciseDao();
    }

    /**
     * Each Exercise passed in is changed in place, since created is overwritten with local time
     * before the same object is added to es. For three exercises, the third one's converted date
     * is stored as the last inserted date. An empty list makes es.get(-1) throw; the catch prints
     * it and insertAll still runs with the empty list.
     */
    public static void inserts(List<Exercise> exercises) {
        List<Exercise> es = new ArrayList<>();
        for (Exercise exercise : exercises) {
            exercise.created = GraphUtils.convertUTCToLocalTime(exercise.created);
            es.add(exercise);
        }
        try {
            PreferenceKeeper.getInstance().setLastInsertedExerciseDate(es.get(es.size() - 1).created);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ExerciseDao exerciseDao = getExerciseDao();
        if (exerciseDao != null) exerciseDao.insertAll(es);
    }

    /**
     * The conversion happens only when a DAO exists, so with none the object keeps its UTC value.
     * Unlike inserts, this does not update the stored last-inserted date.
     */
    public static void insert(Exercise exercise) {
        ExerciseDao exerciseDao = getExerciseDao();
        if (exerciseDao != null) {
            exercise.created = GraphUtils.convertUTCToLocalTime(exercise.created);
            exerciseDao.insert(exercise);
        }
    }

    public static void insert(DeviceInfo data) {
        DeviceInfoDao deviceInfoDao = getDeviceDao();
        if (deviceInfoDao != null) deviceInfoDao.insert(data);
    }

    public static List<Exercise> getBetweenExercise(String dateS, String dateE) {
        ExerciseDao exerciseDao = getExerciseDao();
        // Returns null, not an empty list, when no DAO is available, so callers must check.
        if (exerciseDao != null) return exerciseDao.getExerciseBetweenDate(dateS, dateE);
        return null;
    }

    public static List<Exercise> getBetweenExerciseWithId(String dateS, String dateE, String from) {
        ExerciseDao exerciseDao = getExerciseDao();
        if (exerciseDao != null)
            return exerciseDao.getExerciseBetweenDateAndDeviceId(dateS, dateE, from);
        return null;
    }

    public static MessageDao getMessageDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.getMessageDao();
    }

    public static void insert(Message message) {
        MessageDao messageDao = getMessageDao();
        if (messageDao != null) messageDao.insertMessage(message);
    }

    public static void insertAllMessages(List<Message> messages) {
        MessageDao messageDao = getMessageDao();
        if (messageDao != null) messageDao.insertAllMessages(messages);
    }

    public static List<Message> getAllMessages() {
        MessageDao messageDao = getMessageDao();
        if (messageDao != null) return messageDao.getAllMessages();
        return null;
    }

    public static List<Message> getAllMessagesByDate(String dateS, String dateE) {
        MessageDao messageDao = getMessageDao();
        // The date range goes to MessageDao's getExerciseBetweenDate query.
        if (messageDao != null) return messageDao.getExerciseBetweenDate(dateS, dateE);
        return null;
    }

    @Nullable
    public static List<Message> getAllMessagesByDietitianId(String dietitianId, String user_id) {
        MessageDao messageDao = getMessageDao();
        // Only dietitianId reaches the DAO, through its sender-id query.
        if (messageDao != null) return messageDao.getMessagesBySenderId(dietitianId);
        return null;
    }

    @Nullable
    public static Message getLastMessage(String dieId) {
        MessageDao messageDao = getMessageDao();
        // dieId goes to the DAO's last-message query; null is returned when no DAO exists.
        if (messageDao != null) return messageDao.getLastMessages(dieId);
        return null;
    }

    public static void deleteAllMessages() {
        MessageDao messageDao = getMessageDao();
        if (messageDao != null) messageDao.deleteAllMessages();
    }


    public static DietitianDao getDietitianDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.getDietitianDao();
    }

    public static void insert(Dietitian dietitian) {
        DietitianDao dietitianDao = getDietitianDao();
        if (dietitianDao != null) dietitianDao.insertDietitian(dietitian);
    }

    public static void insertAll(List<Dietitian> dietitians) {
        DietitianDao dietitianDao = getDietitianDao();
        if (dietitianDao != null) dietitianDao.insertAllDietitians(dietitians);
    }

    public static BandNoticeDao getNoticeOnOffDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.getNoticeOnOffDao();
    }

    public static BandNotice getNoticeOnOff() {
        BandNoticeDao noticeOnOffDao = getNoticeOnOffDao();
        // Always queries with the fixed argument 1, so every caller sees the same query result.
        if (noticeOnOffDao != null) return noticeOnOffDao.getNoticeOnOff(1);
        return null;
    }

    public static void insertNotice(BandNotice noticeOnOff) {
        BandNoticeDao noticeOnOffDao = getNoticeOnOffDao();
        if (noticeOnOffDao != null) noticeOnOffDao.insert(noticeOnOff);
    }

    public static EmojiDao getEmojiDao() {
        AppDatabase database = DatabaseClient.getInstance(App.getInstance()).getAppDatabase();
        return database.getEmojiDao();
    }

    public static void insert(Emojis emojis) {
        EmojiDao emojiChatDao = getEmojiDao();
        if (emojiChatDao != null) emojiChatDao.insertEmojis(emojis);
    }

    public static void insertAllEmojis(List<Emojis> emojis) {
        EmojiDao emojiChatDao = getEmojiDao();
        if (emojiChatDao != null) emojiChatDao.insertAllEmojis(emojis);
    }

    @Nullable
    public static List<Emojis> getAlEmojis() {
        EmojiDao emojiChatDao = getEmojiDao();
        // Returns null rather than an empty list when no DAO is available.
        if (emojiChatDao != null) return emojiChatDao.getAllEmojis();
        return null;
    }

    @Nullable
    public static Emojis getEmojiById(String id) {
        EmojiDao emojiChatDao = getEmojiDao();
        if (emojiChatDao != null) return emojiChatDao.getEmojiById(id);
        return null;
    }

    public static void deleteAllEmojis() {
        EmojiDao emojiChatDao = getEmojiDao();
        // Clears every emoji row through the DAO; does nothing when no DAO is available.
        if (emojiChatDao != null) emojiChatDao.deleteAllEmojis();
    }
}
