package com.app.fitplus.db.dao;

import android.database.Cursor;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BloodPressureModel;
import com.app.fitplus.model.apimodel.output.exercise.DataConverter;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;

import java.util.ArrayList;
import java.util.List;

/**
 * This class reads exercise rows from a cursor into Exercise objects. Each embedded group (steps,
 * calorie, waterInTake, distance, bloodPressure) lives in columns that share a prefix, so every
 * column name here must match the table exactly.
 */
public final class ExerciseDao_Impl implements ExerciseDao {
  /**
   * This converter turns the text in each sleep_from_to column into that group's sleepDataList.
   * One instance serves every group and every row.
   */
  private final DataConverter __dataConverter = new DataConverter();
  private final RoomDatabase __db;

  /**
   * This returns every exercise row whose deviceId equals the argument, with each row's embedded
   * groups rebuilt from their prefixed columns. The result is never null: no match gives an empty
   * list.
   */
  @Override
  public List<Exercise> getExerciseDeviceId(String deviceId) {
    final String _sql = "SELECT * FROM exercise WHERE deviceId=?";
    // The query has one placeholder, hence the argument count of 1. The statement comes from a
    // shared pool and is handed back in the finally block, so it must not be used after release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null deviceId binds SQL NULL. "deviceId = NULL" is never true in SQL, so a null argument
    // always yields an empty list, not the rows whose deviceId is null.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    // This throws when the call comes from a coroutine context inherited from a suspending
    // transaction, where a blocking query is not allowed.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as is instead of copying it first. null passes no cancellation
    // signal, so the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All column indices are looked up once, before the loop, and reused for every row. A
      // missing column throws IllegalArgumentException here, before any row is read, and the
      // finally block still closes the cursor.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "activeTime");
      final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
      final int _cursorIndexOfWeightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "weightResistance");
      final int _cursorIndexOfSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepData");
      final int _cursorIndexOfDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "deepSleep");
      final int _cursorIndexOfLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "lightSleep");
      final int _cursorIndexOfAwakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "awakeHours");
      final int _cursorIndexOfHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "heartRate");
      final int _cursorIndexOfSilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "silentHeartRate");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "updated");
      final int _cursorIndexOfV = CursorUtil.getColumnIndexOrThrow(_cursor, "v");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfSleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepFrom");
      final int _cursorIndexOfSleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "sleepTo");
      final int _cursorIndexOfStepsdeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeviceId");
      final int _cursorIndexOfStepsid = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsid");
      final int _cursorIndexOfStepstime = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstime");
      final int _cursorIndexOfStepstarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstarget");
      final int _cursorIndexOfStepsachieved = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsachieved");
      final int _cursorIndexOfStepsweightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsweightResistance");
      final int _cursorIndexOfStepscreated = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscreated");
      final int _cursorIndexOfStepssleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepFrom");
      final int _cursorIndexOfStepssleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepTo");
      final int _cursorIndexOfStepsactiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsactiveTime");
      final int _cursorIndexOfStepsdeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeepSleep");
      final int _cursorIndexOfStepslightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepslightSleep");
      final int _cursorIndexOfStepsawakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsawakeHours");
      final int _cursorIndexOfStepssilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssilentHeartRate");
      // The list is stored in one text column named sleep_from_to, not in a column named after the
      // field sleepDataList. The other three GraphRootModel groups follow the same pattern.
      final int _cursorIndexOfStepssleepFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleep_from_to");
      final int _cursorIndexOfStepssleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepIndex");
      final int _cursorIndexOfStepscountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscountAvg");
      final int _cursorIndexOfCaloriedeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeviceId");
      final int _cursorIndexOfCalorieid = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieid");
      final int _cursorIndexOfCalorietime = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietime");
      final int _cursorIndexOfCalorietarget = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietarget");
      final int _cursorIndexOfCalorieachieved = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieachieved");
      final int _cursorIndexOfCalorieweightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieweightResistance");
      final int _cursorIndexOfCaloriecreated = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecreated");
      final int _cursorIndexOfCaloriesleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepFrom");
      final int _cursorIndexOfCaloriesleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepTo");
      final int _cursorIndexOfCalorieactiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieactiveTime");
      final int _cursorIndexOfCaloriedeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeepSleep");
      final int _cursorIndexOfCalorielightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "calorielightSleep");
      final int _cursorIndexOfCalorieawakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieawakeHours");
      final int _cursorIndexOfCaloriesilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesilentHeartRate");
      final int _cursorIndexOfCaloriesleepFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleep_from_to");
      final int _cursorIndexOfCaloriesleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepIndex");
      final int _cursorIndexOfCaloriecountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecountAvg");
      // Blood pressure has only these two columns, so its all-null check covers just this pair.
      // The names are matched literally against the stored columns.
      final int _cursorIndexOfBloodPressuresysolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressuresysolic");
      final int _cursorIndexOfBloodPressurediatolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressurediatolic");
      final int _cursorIndexOfWaterInTakedeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeviceId");
      final int _cursorIndexOfWaterInTakeid = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeid");
      final int _cursorIndexOfWaterInTaketime = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketime");
      final int _cursorIndexOfWaterInTaketarget = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketarget");
      final int _cursorIndexOfWaterInTakeachieved = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeachieved");
      final int _cursorIndexOfWaterInTakeweightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeweightResistance");
      final int _cursorIndexOfWaterInTakecreated = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecreated");
      final int _cursorIndexOfWaterInTakesleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepFrom");
      final int _cursorIndexOfWaterInTakesleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepTo");
      final int _cursorIndexOfWaterInTakeactiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeactiveTime");
      final int _cursorIndexOfWaterInTakedeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeepSleep");
      final int _cursorIndexOfWaterInTakelightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakelightSleep");
      final int _cursorIndexOfWaterInTakeawakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeawakeHours");
      final int _cursorIndexOfWaterInTakesilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesilentHeartRate");
      final int _cursorIndexOfWaterInTakesleepFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleep_from_to");
      final int _cursorIndexOfWaterInTakesleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepIndex");
      final int _cursorIndexOfWaterInTakecountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecountAvg");
      final int _cursorIndexOfDistancedeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeviceId");
      final int _cursorIndexOfDistanceid = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceid");
      final int _cursorIndexOfDistancetime = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetime");
      final int _cursorIndexOfDistancetarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetarget");
      final int _cursorIndexOfDistanceachieved = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceachieved");
      final int _cursorIndexOfDistanceweightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceweightResistance");
      final int _cursorIndexOfDistancecreated = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecreated");
      final int _cursorIndexOfDistancesleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepFrom");
      final int _cursorIndexOfDistancesleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepTo");
      final int _cursorIndexOfDistanceactiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceactiveTime");
      final int _cursorIndexOfDistancedeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeepSleep");
      final int _cursorIndexOfDistancelightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "distancelightSleep");
      final int _cursorIndexOfDistanceawakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceawakeHours");
      final int _cursorIndexOfDistancesilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesilentHeartRate");
      final int _cursorIndexOfDistancesleepFromTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleep_from_to");
      final int _cursorIndexOfDistancesleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepIndex");
      final int _cursorIndexOfDistancecountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecountAvg");
      // The list is sized to the row count so it does not grow while rows are added.
      final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
      // Each pass reads one row. With no rows the loop never runs and the list comes back empty.
      while(_cursor.moveToNext()) {
        final Exercise _item;
        // An embedded group stays null when every one of its columns is null.
        final GraphRootModel _tmpSteps;
        // The group is built as soon as any one of its seventeen columns holds a value, so a row
        // with only stepstarget set still yields a GraphRootModel. The remaining fields then take
        // whatever the cursor returns for their null columns. Only deepSleep, lightSleep and
        // awakeHours are checked first and kept as null.
        if (_cursor.isNull(_cursorIndexOfStepsdeviceId) && _cursor.isNull(_cursorIndexOfStepsid) && _cursor.isNull(_cursorIndexOfStepstime) && _cursor.isNull(_cursorIndexOfStepstarget) && _cursor.isNull(_cursorIndexOfStepsachieved) && _cursor.isNull(_cursorIndexOfStepsweightResistance) && _cursor.isNull(_cursorIndexOfStepscreated) && _cursor.isNull(_cursorIndexOfStepssleepFrom) && _cursor.isNull(_cursorIndexOfStepssleepTo) && _cursor.isNull(_cursorIndexOfStepsactiveTime) && _cursor.isNull(_cursorIndexOfStepsdeepSleep) && _cursor.isNull(_cursorIndexOfStepslightSleep) && _cursor.isNull(_cursorIndexOfStepsawakeHours) && _cursor.isNull(_cursorIndexOfStepssilentHeartRate) && _cursor.isNull(_cursorIndexOfStepssleepFromTo) && _cursor.isNull(_cursorIndexOfStepssleepIndex) && _cursor.isNull(_cursorIndexOfStepscountAvg)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = new GraphRootModel();
          _tmpSteps.deviceId = _cursor.getString(_cursorIndexOfStepsdeviceId);
          _tmpSteps.id = _cursor.getString(_cursorIndexOfStepsid);
          _tmpSteps.time = _cursor.getString(_cursorIndexOfStepstime);
          _tmpSteps.target = _cursor.getDouble(_cursorIndexOfStepstarget);
          _tmpSteps.achieved = _cursor.getDouble(_cursorIndexOfStepsachieved);
          _tmpSteps.weightResistance = _cursor.getDouble(_cursorIndexOfStepsweightResistance);
          _tmpSteps.created = _cursor.getString(_cursorIndexOfStepscreated);
          _tmpSteps.sleepFrom = _cursor.getLong(_cursorIndexOfStepssleepFrom);
          _tmpSteps.sleepTo = _cursor.getLong(_cursorIndexOfStepssleepTo);
          _tmpSteps.activeTime = _cursor.getDouble(_cursorIndexOfStepsactiveTime);
          if (_cursor.isNull(_cursorIndexOfStepsdeepSleep)) {
            _tmpSteps.deepSleep = null;
          } else {
            _tmpSteps.deepSleep = _cursor.getDouble(_cursorIndexOfStepsdeepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfStepslightSleep)) {
            _tmpSteps.lightSleep = null;
          } else {
            _tmpSteps.lightSleep = _cursor.getDouble(_cursorIndexOfStepslightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfStepsawakeHours)) {
            _tmpSteps.awakeHours = null;
          } else {
            _tmpSteps.awakeHours = _cursor.getDouble(_cursorIndexOfStepsawakeHours);
          }
          _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfStepssilentHeartRate);
          final String _tmp;
          // Whatever the cursor returns for this column, null included, is passed to the converter
          // unchanged.
          _tmp = _cursor.getString(_cursorIndexOfStepssleepFromTo);
          _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
          _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfStepssleepIndex);
          _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfStepscountAvg);
        }
        final GraphRootModel _tmpCalorie;
        if (_cursor.isNull(_cursorIndexOfCaloriedeviceId) && _cursor.isNull(_cursorIndexOfCalorieid) && _cursor.isNull(_cursorIndexOfCalorietime) && _cursor.isNull(_cursorIndexOfCalorietarget) && _cursor.isNull(_cursorIndexOfCalorieachieved) && _cursor.isNull(_cursorIndexOfCalorieweightResistance) && _cursor.isNull(_cursorIndexOfCaloriecreated) && _cursor.isNull(_cursorIndexOfCaloriesleepFrom) && _cursor.isNull(_cursorIndexOfCaloriesleepTo) && _cursor.isNull(_cursorIndexOfCalorieactiveTime) && _cursor.isNull(_cursorIndexOfCaloriedeepSleep) && _cursor.isNull(_cursorIndexOfCalorielightSleep) && _cursor.isNull(_cursorIndexOfCalorieawakeHours) && _cursor.isNull(_cursorIndexOfCaloriesilentHeartRate) && _cursor.isNull(_cursorIndexOfCaloriesleepFromTo) && _cursor.isNull(_cursorIndexOfCaloriesleepIndex) && _cursor.isNull(_cursorIndexOfCaloriecountAvg)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = new GraphRootModel();
          _tmpCalorie.deviceId = _cursor.getString(_cursorIndexOfCaloriedeviceId);
          _tmpCalorie.id = _cursor.getString(_cursorIndexOfCalorieid);
          _tmpCalorie.time = _cursor.getString(_cursorIndexOfCalorietime);
          _tmpCalorie.target = _cursor.getDouble(_cursorIndexOfCalorietarget);
          _tmpCalorie.achieved = _cursor.getDouble(_cursorIndexOfCalorieachieved);
          _tmpCalorie.weightResistance = _cursor.getDouble(_cursorIndexOfCalorieweightResistance);
          _tmpCalorie.created = _cursor.getString(_cursorIndexOfCaloriecreated);
          _tmpCalorie.sleepFrom = _cursor.getLong(_cursorIndexOfCaloriesleepFrom);
          _tmpCalorie.sleepTo = _cursor.getLong(_cursorIndexOfCaloriesleepTo);
          _tmpCalorie.activeTime = _cursor.getDouble(_cursorIndexOfCalorieactiveTime);
          if (_cursor.isNull(_cursorIndexOfCaloriedeepSleep)) {
            _tmpCalorie.deepSleep = null;
          } else {
            _tmpCalorie.deepSleep = _cursor.getDouble(_cursorIndexOfCaloriedeepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfCalorielightSleep)) {
            _tmpCalorie.lightSleep = null;
          } else {
            _tmpCalorie.lightSleep = _cursor.getDouble(_cursorIndexOfCalorielightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfCalorieawakeHours)) {
            _tmpCalorie.awakeHours = null;
          } else {
            _tmpCalorie.awakeHours = _cursor.getDouble(_cursorIndexOfCalorieawakeHours);
          }
          _tmpCalorie.silentHeartRate = _cursor.getInt(_cursorIndexOfCaloriesilentHeartRate);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfCaloriesleepFromTo);
          _tmpCalorie.sleepDataList = __dataConverter.toOptionValuesList(_tmp_1);
          _tmpCalorie.sleepIndex = _cursor.getInt(_cursorIndexOfCaloriesleepIndex);
          _tmpCalorie.countAvg = _cursor.getInt(_cursorIndexOfCaloriecountAvg);
        }
        final BloodPressureModel _tmpBloodPressure;
        // The object is created if either value is present. The other value is then read with
        // getDouble from a null column instead of being kept as null.
        if (_cursor.isNull(_cursorIndexOfBloodPressuresysolic) && _cursor.isNull(_cursorIndexOfBloodPressurediatolic)) {
          _tmpBloodPressure = null;
        } else {
          _tmpBloodPressure = new BloodPressureModel();
          _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfBloodPressuresysolic);
          _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfBloodPressurediatolic);
        }
        // The columns use the prefix waterInTake, with a capital T, while the Exercise field is
        // waterIntake. Column lookups must use the prefix as written.
        final GraphRootModel _tmpWaterIntake;
        if (_cursor.isNull(_cursorIndexOfWaterInTakedeviceId) && _cursor.isNull(_cursorIndexOfWaterInTakeid) && _cursor.isNull(_cursorIndexOfWaterInTaketime) && _cursor.isNull(_cursorIndexOfWaterInTaketarget) && _cursor.isNull(_cursorIndexOfWaterInTakeachieved) && _cursor.isNull(_cursorIndexOfWaterInTakeweightResistance) && _cursor.isNull(_cursorIndexOfWaterInTakecreated) && _cursor.isNull(_cursorIndexOfWaterInTakesleepFrom) && _cursor.isNull(_cursorIndexOfWaterInTakesleepTo) && _cursor.isNull(_cursorIndexOfWaterInTakeactiveTime) && _cursor.isNull(_cursorIndexOfWaterInTakedeepSleep) && _cursor.isNull(_cursorIndexOfWaterInTakelightSleep) && _cursor.isNull(_cursorIndexOfWaterInTakeawakeHours) && _cursor.isNull(_cursorIndexOfWaterInTakesilentHeartRate) && _cursor.isNull(_cursorIndexOfWaterInTakesleepFromTo) && _cursor.isNull(_cursorIndexOfWaterInTakesleepIndex) && _cursor.isNull(_cursorIndexOfWaterInTakecountAvg)) {
          _tmpWaterIntake = null;
        } else {
          _tmpWaterIntake = new GraphRootModel();
          _tmpWaterIntake.deviceId = _cursor.getString(_cursorIndexOfWaterInTakedeviceId);
          _tmpWaterIntake.id = _cursor.getString(_cursorIndexOfWaterInTakeid);
          _tmpWaterIntake.time = _cursor.getString(_cursorIndexOfWaterInTaketime);
          _tmpWaterIntake.target = _cursor.getDouble(_cursorIndexOfWaterInTaketarget);
          _tmpWaterIntake.achieved = _cursor.getDouble(_cursorIndexOfWaterInTakeachieved);
          _tmpWaterIntake.weightResistance = _cursor.getDouble(_cursorIndexOfWaterInTakeweightResistance);
          _tmpWaterIntake.created = _cursor.getString(_cursorIndexOfWaterInTakecreated);
          _tmpWaterIntake.sleepFrom = _cursor.getLong(_cursorIndexOfWaterInTakesleepFrom);
          _tmpWaterIntake.sleepTo = _cursor.getLong(_cursorIndexOfWaterInTakesleepTo);
          _tmpWaterIntake.activeTime = _cursor.getDouble(_cursorIndexOfWaterInTakeactiveTime);
          if (_cursor.isNull(_cursorIndexOfWaterInTakedeepSleep)) {
            _tmpWaterIntake.deepSleep = null;
          } else {
            _tmpWaterIntake.deepSleep = _cursor.getDouble(_cursorIndexOfWaterInTakedeepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfWaterInTakelightSleep)) {
            _tmpWaterIntake.lightSleep = null;
          } else {
            _tmpWaterIntake.lightSleep = _cursor.getDouble(_cursorIndexOfWaterInTakelightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfWaterInTakeawakeHours)) {
            _tmpWaterIntake.awakeHours = null;
          } else {
            _tmpWaterIntake.awakeHours = _cursor.getDouble(_cursorIndexOfWaterInTakeawakeHours);
          }
          _tmpWaterIntake.silentHeartRate = _cursor.getInt(_cursorIndexOfWaterInTakesilentHeartRate);
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfWaterInTakesleepFromTo);
          _tmpWaterIntake.sleepDataList = __dataConverter.toOptionValuesList(_tmp_2);
          _tmpWaterIntake.sleepIndex = _cursor.getInt(_cursorIndexOfWaterInTakesleepIndex);
          _tmpWaterIntake.countAvg = _cursor.getInt(_cursorIndexOfWaterInTakecountAvg);
        }
        final GraphRootModel _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistancedeviceId) && _cursor.isNull(_cursorIndexOfDistanceid) && _cursor.isNull(_cursorIndexOfDistancetime) && _cursor.isNull(_cursorIndexOfDistancetarget) && _cursor.isNull(_cursorIndexOfDistanceachieved) && _cursor.isNull(_cursorIndexOfDistanceweightResistance) && _cursor.isNull(_cursorIndexOfDistancecreated) && _cursor.isNull(_cursorIndexOfDistancesleepFrom) && _cursor.isNull(_cursorIndexOfDistancesleepTo) && _cursor.isNull(_cursorIndexOfDistanceactiveTime) && _cursor.isNull(_cursorIndexOfDistancedeepSleep) && _cursor.isNull(_cursorIndexOfDistancelightSleep) && _cursor.isNull(_cursorIndexOfDistanceawakeHours) && _cursor.isNull(_cursorIndexOfDistancesilentHeartRate) && _cursor.isNull(_cursorIndexOfDistancesleepFromTo) && _cursor.isNull(_cursorIndexOfDistancesleepIndex) && _cursor.isNull(_cursorIndexOfDistancecountAvg)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = new GraphRootModel();
          _tmpDistance.deviceId = _cursor.getString(_cursorIndexOfDistancedeviceId);
          _tmpDistance.id = _cursor.getString(_cursorIndexOfDistanceid);
          _tmpDistance.time = _cursor.getString(_cursorIndexOfDistancetime);
          _tmpDistance.target = _cursor.getDouble(_cursorIndexOfDistancetarget);
          _tmpDistance.achieved = _cursor.getDouble(_cursorIndexOfDistanceachieved);
          _tmpDistance.weightResistance = _cursor.getDouble(_cursorIndexOfDistanceweightResistance);
          _tmpDistance.created = _cursor.getString(_cursorIndexOfDistancecreated);
          _tmpDistance.sleepFrom = _cursor.getLong(_cursorIndexOfDistancesleepFrom);
          _tmpDistance.sleepTo = _cursor.getLong(_cursorIndexOfDistancesleepTo);
          _tmpDistance.activeTime = _cursor.getDouble(_cursorIndexOfDistanceactiveTime);
          if (_cursor.isNull(_cursorIndexOfDistancedeepSleep)) {
            _tmpDistance.deepSleep = null;
          } else {
            _tmpDistance.deepSleep = _cursor.getDouble(_cursorIndexOfDistancedeepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfDistancelightSleep)) {
            _tmpDistance.lightSleep = null;
          } else {
            _tmpDistance.lightSleep = _cursor.getDouble(_cursorIndexOfDistancelightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfDistanceawakeHours)) {
            _tmpDistance.awakeHours = null;
          } else {
            _tmpDistance.awakeHours = _cursor.getDouble(_cursorIndexOfDistanceawakeHours);
          }
          _tmpDistance.silentHeartRate = _cursor.getInt(_cursorIndexOfDistancesilentHeartRate);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfDistancesleepFromTo);
          _tmpDistance.sleepDataList = __dataConverter.toOptionValuesList(_tmp_3);
          _tmpDistance.sleepIndex = _cursor.getInt(_cursorIndexOfDistancesleepIndex);
          _tmpDistance.countAvg = _cursor.getInt(_cursorIndexOfDistancecountAvg);
        }
        // The embedded groups are read first and attached at the end. The cursor stays on the same
        // row for the whole pass, so the order of reads within a row does not matter.
        _item = new Exercise();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        // The top-level numeric fields of Exercise are nullable, so each one is checked before it
        // is read, and a null column stays null.
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _item.activeTime = null;
        } else {
          _item.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime);
        }
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _item.weight = null;
        } else {
          _item.weight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        if (_cursor.isNull(_cursorIndexOfWeightResistance)) {
          _item.weightResistance = null;
        } else {
          _item.weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance);
        }
        if (_cursor.isNull(_cursorIndexOfSleepData)) {
          _item.sleepData = null;
        } else {
          _item.sleepData = _cursor.getDouble(_cursorIndexOfSleepData);
        }
        if (_cursor.isNull(_cursorIndexOfDeepSleep)) {
          _item.deepSleep = null;
        } else {
          _item.deepSleep = _cursor.getDouble(_cursorIndexOfDeepSleep);
        }
        if (_cursor.isNull(_cursorIndexOfLightSleep)) {
          _item.lightSleep = null;
        } else {
          _item.lightSleep = _cursor.getDouble(_cursorIndexOfLightSleep);
        }
        if (_cursor.isNull(_cursorIndexOfAwakeHours)) {
          _item.awakeHours = null;
        } else {
          _item.awakeHours = _cursor.getDouble(_cursorIndexOfAwakeHours);
        }
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _item.heartRate = null;
        } else {
          _item.heartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
        }
        if (_cursor.isNull(_cursorIndexOfSilentHeartRate)) {
          _item.silentHeartRate = null;
        } else {
          _item.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
        }
        _item.created = _cursor.getString(_cursorIndexOfCreated);
        _item.updated = _cursor.getString(_cursorIndexOfUpdated);
        if (_cursor.isNull(_cursorIndexOfV)) {
          _item.v = null;
        } else {
          _item.v = _cursor.getInt(_cursorIndexOfV);
        }
        // isDeleted is stored as an integer. Null stays null, 0 becomes false and any other value
        // becomes true, so 1 and 2 both read as true.
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        final Boolean _tmp_5;
        if (_tmp_4 == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _tmp_4 != 0;
        }
        _item.isDeleted = _tmp_5;
        // sleepFrom and sleepTo are read with getLong and no null check, unlike the nullable
        // fields above, so a null column is not preserved as null.
        _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
        _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
        _item.steps = _tmpSteps;
        _item.calorie = _tmpCalorie;
        _item.bloodPressure = _tmpBloodPressure;
        _item.waterIntake = _tmpWaterIntake;
        _item.distance = _tmpDistance;
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
