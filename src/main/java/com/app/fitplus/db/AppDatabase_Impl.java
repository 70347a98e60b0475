/*
 * Defines the SQLite schema for seven tables (exercise, device_info, treadmill_exercise, messages,
 * dietitian, band_notice_on_off, emojis) and hands out one shared DAO object from each of seven
 * getters. createOpenHelper wraps an anonymous delegate in a RoomOpenHelper, which calls
 * createAllTables on a new database, dropAllTables on a destructive rebuild, and onValidateSchema
 * to compare the live tables with the expected column lists before the database is used. The same
 * seven table names recur in the CREATE, DROP, validation, invalidation-tracker and DELETE steps,
 * so a table added or renamed in one place must change in all five. clearAllTables empties every
 * table in one transaction and then compacts the file. Each DAO getter caches its object in a
 * volatile field and uses this instance as its lock, so all callers share one DAO per type.
 */
package com.app.fitplus.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.app.fitplus.db.dao.BandNoticeDao;
import com.app.fitplus.db.dao.BandNoticeDao_Impl;
import com.app.fitplus.db.dao.DeviceInfoDao;
import com.app.fitplus.db.dao.DeviceInfoDao_Impl;
import com.app.fitplus.db.dao.DietitianDao;
import com.app.fitplus.db.dao.DietitianDao_Impl;
import com.app.fitplus.db.dao.EmojiDao;
import com.app.fitplus.db.dao.EmojiDao_Impl;
import com.app.fitplus.db.dao.ExerciseDao;
import com.app.fitplus.db.dao.ExerciseDao_Impl;
import com.app.fitplus.db.dao.MessageDao;
import com.app.fitplus.db.dao.MessageDao_Impl;
import com.app.fitplus.db.dao.TreadmillExerciseDao;
import com.app.fitplus.db.dao.TreadmillExerciseDao_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Silences unchecked and deprecation warnings for the whole class, including the library calls
 * made below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cache for the exercise DAO, filled on first call to exerciseDao; volatile so a thread that
  // sees a non-null value also sees the fully built object, which the double-checked locking in
  // the getter relies on.
  private volatile ExerciseDao _exerciseDao;

  // Cache for the device DAO, filled once by getDeviceDao under the same lock and volatile rule as
  // the exercise cache.
  private volatile DeviceInfoDao _deviceInfoDao;

  // Cache for the treadmill DAO, filled once by getTreadmillDao.
  private volatile TreadmillExerciseDao _treadmillExerciseDao;

  // Cache for the message DAO, filled once by getMessageDao.
  private volatile MessageDao _messageDao;

  // Cache for the dietitian DAO, filled once by getDietitianDao.
  private volatile DietitianDao _dietitianDao;

  // Cache for the band notice DAO, filled once by getNoticeOnOffDao.
  private volatile BandNoticeDao _bandNoticeDao;

  // Cache for the emoji DAO, filled once by getEmojiDao.
  private volatile EmojiDao _emojiDao;

  // Builds the open helper that every connection goes through: the delegate below supplies create,
  // drop, validate and open hooks, RoomOpenHelper decides which to run, and the factory taken from
  // the configuration turns that callback into the actual helper returned to the caller.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate reports schema version 10; RoomOpenHelper uses it to decide between create,
    // migrate or destructive rebuild. The first string passed after the delegate is the same value
    // written into room_master_table in createAllTables, and RoomOpenHelper compares the stored
    // value with it on open, so the two must stay identical.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(10) {
      // Runs on a database that has no tables yet. Every statement uses IF NOT EXISTS, so a
      // repeated call leaves existing tables and their rows untouched. The column lists here must
      // match the expectations in onValidateSchema exactly (name, type, NOT NULL, key position),
      // or the next open fails validation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // 88 columns: 18 top-level ones, then four groups of 17 columns each prefixed steps,
        // calorie, waterInTake and distance, plus two bloodPressure columns (18 + 68 + 2 = 88).
        // Only _id, sleepFrom and sleepTo are NOT NULL, so a row whose prefixed groups are absent
        // stores them as all NULLs. _id is a TEXT primary key supplied by the caller.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise` (`_id` TEXT NOT NULL, `userId` TEXT, `deviceId` TEXT, `activeTime` REAL, `weight` REAL, `weightResistance` REAL, `sleepData` REAL, `deepSleep` REAL, `lightSleep` REAL, `awakeHours` REAL, `heartRate` REAL, `silentHeartRate` INTEGER, `created` TEXT, `updated` TEXT, `v` INTEGER, `isDeleted` INTEGER, `sleepFrom` INTEGER NOT NULL, `sleepTo` INTEGER NOT NULL, `stepsdeviceId` TEXT, `stepsid` TEXT, `stepstime` TEXT, `stepstarget` REAL, `stepsachieved` REAL, `stepsweightResistance` REAL, `stepscreated` TEXT, `stepssleepFrom` INTEGER, `stepssleepTo` INTEGER, `stepsactiveTime` REAL, `stepsdeepSleep` REAL, `stepslightSleep` REAL, `stepsawakeHours` REAL, `stepssilentHeartRate` INTEGER, `stepssleep_from_to` TEXT, `stepssleepIndex` INTEGER, `stepscountAvg` INTEGER, `caloriedeviceId` TEXT, `calorieid` TEXT, `calorietime` TEXT, `calorietarget` REAL, `calorieachieved` REAL, `calorieweightResistance` REAL, `caloriecreated` TEXT, `caloriesleepFrom` INTEGER, `caloriesleepTo` INTEGER, `calorieactiveTime` REAL, `caloriedeepSleep` REAL, `calorielightSleep` REAL, `calorieawakeHours` REAL, `caloriesilentHeartRate` INTEGER, `caloriesleep_from_to` TEXT, `caloriesleepIndex` INTEGER, `caloriecountAvg` INTEGER, `bloodPressuresysolic` REAL, `bloodPressurediatolic` REAL, `waterInTakedeviceId` TEXT, `waterInTakeid` TEXT, `waterInTaketime` TEXT, `waterInTaketarget` REAL, `waterInTakeachieved` REAL, `waterInTakeweightResistance` REAL, `waterInTakecreated` TEXT, `waterInTakesleepFrom` INTEGER, `waterInTakesleepTo` INTEGER, `waterInTakeactiveTime` REAL, `waterInTakedeepSleep` REAL, `waterInTakelightSleep` REAL, `waterInTakeawakeHours` REAL, `waterInTakesilentHeartRate` INTEGER, `waterInTakesleep_from_to` TEXT, `waterInTakesleepIndex` INTEGER, `waterInTakecountAvg` INTEGER, `distancedeviceId` TEXT, `distanceid` TEXT, `distancetime` TEXT, `distancetarget` REAL, `distanceachieved` REAL, `distanceweightResistance` REAL, `distancecreated` TEXT, `distancesleepFrom` INTEGER, `distancesleepTo` INTEGER, `distanceactiveTime` REAL, `distancedeepSleep` REAL, `distancelightSleep` REAL, `distanceawakeHours` REAL, `distancesilentHeartRate` INTEGER, `distancesleep_from_to` TEXT, `distancesleepIndex` INTEGER, `distancecountAvg` INTEGER, PRIMARY KEY(`_id`))");
        // TEXT primary key; type, isDeleted, v and isConnected are NOT NULL, so inserts must
        // always carry values for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `device_info` (`_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `name` TEXT, `uniqueId` TEXT, `created` TEXT, `updated` TEXT, `v` INTEGER NOT NULL, `deviceImage` TEXT, `isConnected` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The only table whose key SQLite assigns: INTEGER PRIMARY KEY AUTOINCREMENT means ids are
        // never reused after deletion, and SQLite keeps the high-water mark in its own
        // sqlite_sequence table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `treadmill_exercise` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `deviceId` TEXT, `steps` REAL, `calorie` REAL, `activeTime` REAL, `heartRate` REAL, `distance` REAL)");
        // TEXT primary key; type and isRead are NOT NULL, all other columns may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `messages` (`_id` TEXT NOT NULL, `type` INTEGER NOT NULL, `created` TEXT, `message` TEXT, `senderId` TEXT, `senderImage` TEXT, `receiverId` TEXT, `isRead` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // 22 columns with a TEXT primary key; the flag, count and role columns and experience are
        // NOT NULL, the text columns are nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dietitian` (`_id` TEXT NOT NULL, `isVerified` INTEGER NOT NULL, `isDeleted` INTEGER NOT NULL, `status` INTEGER NOT NULL, `email` TEXT, `firstName` TEXT, `lastName` TEXT, `countryCode` TEXT, `mobileNo` TEXT, `role` INTEGER NOT NULL, `created` TEXT, `updated` TEXT, `about` TEXT, `experience` REAL NOT NULL, `otherSpeciality` TEXT, `profilePic` TEXT, `speciality` TEXT, `password` TEXT, `unReadCount` INTEGER NOT NULL, `currentDietician` INTEGER NOT NULL, `currentTrainer` INTEGER NOT NULL, `lastUnreadMessage` TEXT, PRIMARY KEY(`_id`))");
        // Unlike treadmill_exercise, the INTEGER key here has no AUTOINCREMENT and is NOT NULL,
        // and every one of the 31 columns is NOT NULL, so each insert must supply all of them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `band_notice_on_off` (`_id` INTEGER NOT NULL, `calendarOnOff` INTEGER NOT NULL, `callOnOff` INTEGER NOT NULL, `emailOnOff` INTEGER NOT NULL, `facebookOnOff` INTEGER NOT NULL, `instagramOnOff` INTEGER NOT NULL, `linkedInOnOff` INTEGER NOT NULL, `messengerOnOff` INTEGER NOT NULL, `msgOnOff` INTEGER NOT NULL, `qqOnOff` INTEGER NOT NULL, `twitterOnOff` INTEGER NOT NULL, `weiboOnOff` INTEGER NOT NULL, `whatsappOnOff` INTEGER NOT NULL, `wxOnOff` INTEGER NOT NULL, `calendarOnOffA` INTEGER NOT NULL, `callDelayTime` INTEGER NOT NULL, `chatworkOnOff` INTEGER NOT NULL, `gmailOnOff` INTEGER NOT NULL, `kakaoTalkOnOff` INTEGER NOT NULL, `lineOnOff` INTEGER NOT NULL, `outLookOnOff` INTEGER NOT NULL, `pinterestOnOff` INTEGER NOT NULL, `skypeOnOff` INTEGER NOT NULL, `slackOnOff` INTEGER NOT NULL, `snapchatOnOff` INTEGER NOT NULL, `telegramOnOff` INTEGER NOT NULL, `tublrOnOff` INTEGER NOT NULL, `vKontakteOnOff` INTEGER NOT NULL, `viberOnOff` INTEGER NOT NULL, `yahooOnOff` INTEGER NOT NULL, `youtubeOnOff` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // The version column here is spelled __v, unlike v in exercise and device_info; the
        // validation map must use the same spelling.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emojis` (`_id` TEXT NOT NULL, `isDeleted` INTEGER NOT NULL, `emojiName` TEXT, `emojiPlatform` INTEGER NOT NULL, `emojiImageUrl` TEXT, `emojiImagePath` TEXT, `created` TEXT, `updated` TEXT, `__v` INTEGER NOT NULL, PRIMARY KEY(`_id`))");
        // Single-purpose table holding the identity string that RoomOpenHelper checks on every
        // open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Because id is the primary key and the value is fixed, INSERT OR REPLACE overwrites the
        // same row each time, so the table never holds more than one identity row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '818efdc50eee47d11c2ea1958e1ef888')");
      }

      // Runs when the schema must be rebuilt with no migration path: every table is dropped (IF
      // EXISTS, so a missing table is not an error), and the helper then recreates them through
      // createAllTables, losing all rows.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `device_info`");
        _db.execSQL("DROP TABLE IF EXISTS `treadmill_exercise`");
        _db.execSQL("DROP TABLE IF EXISTS `messages`");
        _db.execSQL("DROP TABLE IF EXISTS `dietitian`");
        _db.execSQL("DROP TABLE IF EXISTS `band_notice_on_off`");
        _db.execSQL("DROP TABLE IF EXISTS `emojis`");
        // mCallbacks is null when no callbacks were registered, hence the guard; the size is read
        // once, so callbacks are notified in registration order after all tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called for a freshly created database after its tables exist; it only forwards the event
      // to each registered callback in order.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open after creation, migration and validation have passed.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection before anything else, so the tracker setup and callbacks on
        // the next lines already see an open database.
        mDatabase = _db;
        // Prepares change tracking on this connection; it must precede the callbacks so that any
        // writes they make are already tracked.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run last, after the connection and tracker are ready.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. No table here is an FTS table (the shadow-table map in
      // createInvalidationTracker is empty), so this call finds nothing to remove unless such
      // triggers exist in the file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares each table the code expects with the table actually in the file, in a fixed
      // order, and returns at the first mismatch with a message showing both shapes; later tables
      // are not checked once one fails. It returns success only when all seven match.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected columns for exercise, keyed by name. Each Column takes name, declared type, NOT
        // NULL flag, primary-key position (1 for the sole key column, 0 otherwise), default value
        // (null means none) and origin. Example: _id gives ("_id", "TEXT", true, 1, null),
        // matching `_id` TEXT NOT NULL with PRIMARY KEY(`_id`) in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsExercise = new HashMap<String, TableInfo.Column>(88);
        _columnsExercise.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("activeTime", new TableInfo.Column("activeTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("weightResistance", new TableInfo.Column("weightResistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("sleepData", new TableInfo.Column("sleepData", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("deepSleep", new TableInfo.Column("deepSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("lightSleep", new TableInfo.Column("lightSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("awakeHours", new TableInfo.Column("awakeHours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("heartRate", new TableInfo.Column("heartRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("silentHeartRate", new TableInfo.Column("silentHeartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("v", new TableInfo.Column("v", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // sleepFrom and sleepTo are the only non-key exercise columns flagged NOT NULL, mirroring
        // the CREATE statement; a NULL flag mismatch here would make validation fail.
        _columnsExercise.put("sleepFrom", new TableInfo.Column("sleepFrom", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("sleepTo", new TableInfo.Column("sleepTo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsdeviceId", new TableInfo.Column("stepsdeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsid", new TableInfo.Column("stepsid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepstime", new TableInfo.Column("stepstime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepstarget", new TableInfo.Column("stepstarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsachieved", new TableInfo.Column("stepsachieved", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsweightResistance", new TableInfo.Column("stepsweightResistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepscreated", new TableInfo.Column("stepscreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepssleepFrom", new TableInfo.Column("stepssleepFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepssleepTo", new TableInfo.Column("stepssleepTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsactiveTime", new TableInfo.Column("stepsactiveTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsdeepSleep", new TableInfo.Column("stepsdeepSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepslightSleep", new TableInfo.Column("stepslightSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepsawakeHours", new TableInfo.Column("stepsawakeHours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepssilentHeartRate", new TableInfo.Column("stepssilentHeartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepssleep_from_to", new TableInfo.Column("stepssleep_from_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepssleepIndex", new TableInfo.Column("stepssleepIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("stepscountAvg", new TableInfo.Column("stepscountAvg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriedeviceId", new TableInfo.Column("caloriedeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorieid", new TableInfo.Column("calorieid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorietime", new TableInfo.Column("calorietime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorietarget", new TableInfo.Column("calorietarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorieachieved", new TableInfo.Column("calorieachieved", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorieweightResistance", new TableInfo.Column("calorieweightResistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriecreated", new TableInfo.Column("caloriecreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriesleepFrom", new TableInfo.Column("caloriesleepFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriesleepTo", new TableInfo.Column("caloriesleepTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorieactiveTime", new TableInfo.Column("calorieactiveTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriedeepSleep", new TableInfo.Column("caloriedeepSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorielightSleep", new TableInfo.Column("calorielightSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("calorieawakeHours", new TableInfo.Column("calorieawakeHours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriesilentHeartRate", new TableInfo.Column("caloriesilentHeartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriesleep_from_to", new TableInfo.Column("caloriesleep_from_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriesleepIndex", new TableInfo.Column("caloriesleepIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("caloriecountAvg", new TableInfo.Column("caloriecountAvg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("bloodPressuresysolic", new TableInfo.Column("bloodPressuresysolic", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("bloodPressurediatolic", new TableInfo.Column("bloodPressurediatolic", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakedeviceId", new TableInfo.Column("waterInTakedeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakeid", new TableInfo.Column("waterInTakeid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTaketime", new TableInfo.Column("waterInTaketime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTaketarget", new TableInfo.Column("waterInTaketarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakeachieved", new TableInfo.Column("waterInTakeachieved", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakeweightResistance", new TableInfo.Column("waterInTakeweightResistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakecreated", new TableInfo.Column("waterInTakecreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakesleepFrom", new TableInfo.Column("waterInTakesleepFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakesleepTo", new TableInfo.Column("waterInTakesleepTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakeactiveTime", new TableInfo.Column("waterInTakeactiveTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakedeepSleep", new TableInfo.Column("waterInTakedeepSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakelightSleep", new TableInfo.Column("waterInTakelightSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakeawakeHours", new TableInfo.Column("waterInTakeawakeHours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakesilentHeartRate", new TableInfo.Column("waterInTakesilentHeartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakesleep_from_to", new TableInfo.Column("waterInTakesleep_from_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakesleepIndex", new TableInfo.Column("waterInTakesleepIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("waterInTakecountAvg", new TableInfo.Column("waterInTakecountAvg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancedeviceId", new TableInfo.Column("distancedeviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distanceid", new TableInfo.Column("distanceid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancetime", new TableInfo.Column("distancetime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancetarget", new TableInfo.Column("distancetarget", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distanceachieved", new TableInfo.Column("distanceachieved", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distanceweightResistance", new TableInfo.Column("distanceweightResistance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancecreated", new TableInfo.Column("distancecreated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancesleepFrom", new TableInfo.Column("distancesleepFrom", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancesleepTo", new TableInfo.Column("distancesleepTo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distanceactiveTime", new TableInfo.Column("distanceactiveTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancedeepSleep", new TableInfo.Column("distancedeepSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancelightSleep", new TableInfo.Column("distancelightSleep", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distanceawakeHours", new TableInfo.Column("distanceawakeHours", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancesilentHeartRate", new TableInfo.Column("distancesilentHeartRate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancesleep_from_to", new TableInfo.Column("distancesleep_from_to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancesleepIndex", new TableInfo.Column("distancesleepIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExercise.put("distancecountAvg", new TableInfo.Column("distancecountAvg", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys and no indices are declared, so the live table must have none either for
        // the comparison to succeed.
        final HashSet<TableInfo.ForeignKey> _foreignKeysExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExercise = new TableInfo("exercise", _columnsExercise, _foreignKeysExercise, _indicesExercise);
        // Reads the table's actual columns, foreign keys and indices from the open database; a
        // missing table yields an info with no columns, which never equals the expected one.
        final TableInfo _existingExercise = TableInfo.read(_db, "exercise");
        // Equality covers the columns map, foreign keys and indices; one differing type,
        // nullability or key position is enough to fail.
        if (! _infoExercise.equals(_existingExercise)) {
          // The message names the table and its entity class, then prints the expected and found
          // shapes on separate lines, e.g. "exercise(...Exercise).\n Expected:\n ... \n Found:\n
          // ...".
          return new RoomOpenHelper.ValidationResult(false, "exercise(com.app.fitplus.db.entity.Exercise).\n"
                  + " Expected:\n" + _infoExercise + "\n"
                  + " Found:\n" + _existingExercise);
        }
        // device_info has 10 columns; type, isDeleted, v and isConnected carry the NOT NULL flag
        // like the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDeviceInfo = new HashMap<String, TableInfo.Column>(10);
        _columnsDeviceInfo.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("uniqueId", new TableInfo.Column("uniqueId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("v", new TableInfo.Column("v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("deviceImage", new TableInfo.Column("deviceImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDeviceInfo.put("isConnected", new TableInfo.Column("isConnected", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDeviceInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDeviceInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDeviceInfo = new TableInfo("device_info", _columnsDeviceInfo, _foreignKeysDeviceInfo, _indicesDeviceInfo);
        final TableInfo _existingDeviceInfo = TableInfo.read(_db, "device_info");
        if (! _infoDeviceInfo.equals(_existingDeviceInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "device_info(com.app.fitplus.db.entity.DeviceInfo).\n"
                  + " Expected:\n" + _infoDeviceInfo + "\n"
                  + " Found:\n" + _existingDeviceInfo);
        }
        // treadmill_exercise has 7 columns; _id is INTEGER, NOT NULL and key position 1.
        // AUTOINCREMENT itself is not part of the compared shape.
        final HashMap<String, TableInfo.Column> _columnsTreadmillExercise = new HashMap<String, TableInfo.Column>(7);
        _columnsTreadmillExercise.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreadmillExercise.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreadmillExercise.put("steps", new TableInfo.Column("steps", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreadmillExercise.put("calorie", new TableInfo.Column("calorie", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreadmillExercise.put("activeTime", new TableInfo.Column("activeTime", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreadmillExercise.put("heartRate", new TableInfo.Column("heartRate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTreadmillExercise.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTreadmillExercise = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTreadmillExercise = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTreadmillExercise = new TableInfo("treadmill_exercise", _columnsTreadmillExercise, _foreignKeysTreadmillExercise, _indicesTreadmillExercise);
        final TableInfo _existingTreadmillExercise = TableInfo.read(_db, "treadmill_exercise");
        if (! _infoTreadmillExercise.equals(_existingTreadmillExercise)) {
          return new RoomOpenHelper.ValidationResult(false, "treadmill_exercise(com.app.fitplus.db.entity.TreadmillExercise).\n"
                  + " Expected:\n" + _infoTreadmillExercise + "\n"
                  + " Found:\n" + _existingTreadmillExercise);
        }
        // messages has 8 columns; only _id, type and isRead are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(8);
        _columnsMessages.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("senderId", new TableInfo.Column("senderId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("senderImage", new TableInfo.Column("senderImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("receiverId", new TableInfo.Column("receiverId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("isRead", new TableInfo.Column("isRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "messages(com.app.fitplus.db.entity.Message).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // dietitian has 22 columns, checked the same way as the earlier tables.
        final HashMap<String, TableInfo.Column> _columnsDietitian = new HashMap<String, TableInfo.Column>(22);
        _columnsDietitian.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("isVerified", new TableInfo.Column("isVerified", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("mobileNo", new TableInfo.Column("mobileNo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("role", new TableInfo.Column("role", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("about", new TableInfo.Column("about", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("experience", new TableInfo.Column("experience", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("otherSpeciality", new TableInfo.Column("otherSpeciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("profilePic", new TableInfo.Column("profilePic", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("speciality", new TableInfo.Column("speciality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("password", new TableInfo.Column("password", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("unReadCount", new TableInfo.Column("unReadCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("currentDietician", new TableInfo.Column("currentDietician", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("currentTrainer", new TableInfo.Column("currentTrainer", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDietitian.put("lastUnreadMessage", new TableInfo.Column("lastUnreadMessage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDietitian = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDietitian = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDietitian = new TableInfo("dietitian", _columnsDietitian, _foreignKeysDietitian, _indicesDietitian);
        final TableInfo _existingDietitian = TableInfo.read(_db, "dietitian");
        if (! _infoDietitian.equals(_existingDietitian)) {
          return new RoomOpenHelper.ValidationResult(false, "dietitian(com.app.fitplus.db.entity.Dietitian).\n"
                  + " Expected:\n" + _infoDietitian + "\n"
                  + " Found:\n" + _existingDietitian);
        }
        // band_notice_on_off has 31 columns, all NOT NULL; _id is INTEGER at key position 1.
        final HashMap<String, TableInfo.Column> _columnsBandNoticeOnOff = new HashMap<String, TableInfo.Column>(31);
        _columnsBandNoticeOnOff.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("calendarOnOff", new TableInfo.Column("calendarOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("callOnOff", new TableInfo.Column("callOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("emailOnOff", new TableInfo.Column("emailOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("facebookOnOff", new TableInfo.Column("facebookOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("instagramOnOff", new TableInfo.Column("instagramOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("linkedInOnOff", new TableInfo.Column("linkedInOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("messengerOnOff", new TableInfo.Column("messengerOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("msgOnOff", new TableInfo.Column("msgOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("qqOnOff", new TableInfo.Column("qqOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("twitterOnOff", new TableInfo.Column("twitterOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("weiboOnOff", new TableInfo.Column("weiboOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("whatsappOnOff", new TableInfo.Column("whatsappOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("wxOnOff", new TableInfo.Column("wxOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("calendarOnOffA", new TableInfo.Column("calendarOnOffA", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("callDelayTime", new TableInfo.Column("callDelayTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("chatworkOnOff", new TableInfo.Column("chatworkOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("gmailOnOff", new TableInfo.Column("gmailOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("kakaoTalkOnOff", new TableInfo.Column("kakaoTalkOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("lineOnOff", new TableInfo.Column("lineOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("outLookOnOff", new TableInfo.Column("outLookOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("pinterestOnOff", new TableInfo.Column("pinterestOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("skypeOnOff", new TableInfo.Column("skypeOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("slackOnOff", new TableInfo.Column("slackOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("snapchatOnOff", new TableInfo.Column("snapchatOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("telegramOnOff", new TableInfo.Column("telegramOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("tublrOnOff", new TableInfo.Column("tublrOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("vKontakteOnOff", new TableInfo.Column("vKontakteOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("viberOnOff", new TableInfo.Column("viberOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("yahooOnOff", new TableInfo.Column("yahooOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBandNoticeOnOff.put("youtubeOnOff", new TableInfo.Column("youtubeOnOff", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBandNoticeOnOff = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBandNoticeOnOff = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBandNoticeOnOff = new TableInfo("band_notice_on_off", _columnsBandNoticeOnOff, _foreignKeysBandNoticeOnOff, _indicesBandNoticeOnOff);
        final TableInfo _existingBandNoticeOnOff = TableInfo.read(_db, "band_notice_on_off");
        if (! _infoBandNoticeOnOff.equals(_existingBandNoticeOnOff)) {
          return new RoomOpenHelper.ValidationResult(false, "band_notice_on_off(com.app.fitplus.db.entity.BandNotice).\n"
                  + " Expected:\n" + _infoBandNoticeOnOff + "\n"
                  + " Found:\n" + _existingBandNoticeOnOff);
        }
        // emojis has 9 columns; the version column is __v here, as in its CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsEmojis = new HashMap<String, TableInfo.Column>(9);
        _columnsEmojis.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("emojiName", new TableInfo.Column("emojiName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("emojiPlatform", new TableInfo.Column("emojiPlatform", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("emojiImageUrl", new TableInfo.Column("emojiImageUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("emojiImagePath", new TableInfo.Column("emojiImagePath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("created", new TableInfo.Column("created", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("updated", new TableInfo.Column("updated", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmojis.put("__v", new TableInfo.Column("__v", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmojis = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmojis = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmojis = new TableInfo("emojis", _columnsEmojis, _foreignKeysEmojis, _indicesEmojis);
        final TableInfo _existingEmojis = TableInfo.read(_db, "emojis");
        if (! _infoEmojis.equals(_existingEmojis)) {
          return new RoomOpenHelper.ValidationResult(false, "emojis(com.app.fitplus.db.entity.Emojis).\n"
                  + " Expected:\n" + _infoEmojis + "\n"
                  + " Found:\n" + _existingEmojis);
        }
        // Reached only after all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing runs after a migration; the validation above already runs as part of opening the
      // database.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "818efdc50eee47d11c2ea1958e1ef888", "41ba7249566f993f120d9bd140b6e3c8");
    // The configuration names the database file from the caller's settings; with a null name the
    // SQLite helper opens an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the caller's configuration, so the concrete SQLite implementation is
    // chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Builds the tracker that notices writes to the listed tables so observers can be told about
  // changes.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty: no FTS shadow tables and no views depend on these tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The tracked table names must match the tables created in createAllTables; a table left out
    // here would change without observers being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "exercise","device_info","treadmill_exercise","messages","dietitian","band_notice_on_off","emojis");
  }

  // Deletes every row from all seven tables but keeps the tables, then shrinks the file.
  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, since the deletes and VACUUM below can take long.
    super.assertNotMainThread();
    // Obtains a writable connection before the transaction begins.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the RoomDatabase wrapper rather than the raw connection, so ending the
      // transaction also lets the invalidation tracker see the changes.
      super.beginTransaction();
      // No table has foreign keys, so the delete order does not matter.
      _db.execSQL("DELETE FROM `exercise`");
      _db.execSQL("DELETE FROM `device_info`");
      _db.execSQL("DELETE FROM `treadmill_exercise`");
      _db.execSQL("DELETE FROM `messages`");
      _db.execSQL("DELETE FROM `dietitian`");
      _db.execSQL("DELETE FROM `band_notice_on_off`");
      _db.execSQL("DELETE FROM `emojis`");
      // Marks success only after all seven deletes; if any DELETE throws, this is skipped and
      // endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      // Runs whether or not the deletes succeeded, so the transaction is always closed.
      super.endTransaction();
      // A full WAL checkpoint copies logged pages into the main file; the returned cursor is
      // closed right away because only the side effect is needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so if the caller still holds an outer one the
      // compaction is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Double-checked lazy creation: the fast path reads the volatile field without locking; only
  // when it is null does the thread lock this instance, check again and build the DAO. Example:
  // two threads both see null, one enters the lock and creates it, the second then finds it set
  // and returns the same object.
  @Override
  public ExerciseDao exerciseDao() {
    if (_exerciseDao != null) {
      return _exerciseDao;
    } else {
      // Locks on this instance, the same lock each other DAO getter uses, so only one DAO is built
      // at a time.
      synchronized(this) {
        // The second check is needed because another thread may have built the DAO between the
        // first check and taking the lock.
        if(_exerciseDao == null) {
          _exerciseDao = new ExerciseDao_Impl(this);
        }
        return _exerciseDao;
      }
    }
  }

  // Same lazy, locked creation as exerciseDao, for the device DAO.
  @Override
  public DeviceInfoDao getDeviceDao() {
    if (_deviceInfoDao != null) {
      return _deviceInfoDao;
    } else {
      synchronized(this) {
        if(_deviceInfoDao == null) {
          _deviceInfoDao = new DeviceInfoDao_Impl(this);
        }
        return _deviceInfoDao;
      }
    }
  }

  // Same lazy, locked creation, for the treadmill DAO.
  @Override
  public TreadmillExerciseDao getTreadmillDao() {
    if (_treadmillExerciseDao != null) {
      return _treadmillExerciseDao;
    } else {
      synchronized(this) {
        if(_treadmillExerciseDao == null) {
          _treadmillExerciseDao = new TreadmillExerciseDao_Impl(this);
        }
        return _treadmillExerciseDao;
      }
    }
  }

  // Same lazy, locked creation, for the message DAO.
  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Same lazy, locked creation, for the dietitian DAO.
  @Override
  public DietitianDao getDietitianDao() {
    if (_dietitianDao != null) {
      return _dietitianDao;
    } else {
      synchronized(this) {
        if(_dietitianDao == null) {
          _dietitianDao = new DietitianDao_Impl(this);
        }
        return _dietitianDao;
      }
    }
  }

  // Same lazy, locked creation, for the band notice DAO.
  @Override
  public BandNoticeDao getNoticeOnOffDao() {
    if (_bandNoticeDao != null) {
      return _bandNoticeDao;
    } else {
      synchronized(this) {
        if(_bandNoticeDao == null) {
          _bandNoticeDao = new BandNoticeDao_Impl(this);
        }
        return _bandNoticeDao;
      }
    }
  }

  // Same lazy, locked creation, for the emoji DAO.
  @Override
  public EmojiDao getEmojiDao() {
    if (_emojiDao != null) {
      return _emojiDao;
    } else {
      synchronized(this) {
        if(_emojiDao == null) {
          _emojiDao = new EmojiDao_Impl(this);
        }
        return _emojiDao;
      }
    }
  }
}
