/*
 * Room database over seven entity classes, from exercises and devices to messages, dietitians,
 * notices, emojis and treadmill exercises. Each abstract accessor yields Room's DAO for one area,
 * and DBManager reaches all of them through the single instance that DatabaseClient builds.
 */
package com.app.fitplus.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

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
import com.app.fitplus.db.entity.TreadmillExercise;

/**
 * Version 10 must agree with DatabaseClient's migration target, and exportSchema has Room write
 * the schema out at build time.
 */
@Database(entities = {Exercise.class, DeviceInfo.class, Message.class, Dietitian.class, BandNotice.class, Emojis.class, TreadmillExercise.class}, version = 10, exportSchema = true)
public abstract class AppDatabase extends RoomDatabase {
    public abstract ExerciseDao exerciseDao();
    public abstract DeviceInfoDao getDeviceDao();
    public abstract MessageDao getMessageDao();
    public abstract DietitianDao getDietitianDao();
    public abstract BandNoticeDao getNoticeOnOffDao();
    public abstract TreadmillExerciseDao getTreadmillDao();
    public abstract EmojiDao getEmojiDao();
}
