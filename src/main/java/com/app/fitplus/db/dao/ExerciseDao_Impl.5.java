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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
  // One converter is held per DAO instance and reused for every sleep_from_to column in every row.
  private final DataConverter __dataConverter = new DataConverter();

  private final RoomDatabase __db;

  // Returns the exercises for one device whose created value lies between start_date and end_date,
  // both inclusive. Rows come back in the order SQLite yields them, because the query has no ORDER
  // BY.
  @Override
  public List<Exercise> getExerciseBetweenDateAndDeviceId(String deviceId, String start_date,
      String end_date) {
    // BETWEEN is inclusive at both ends. created is bound and compared as text, so the bounds and
    // the stored values must share a format whose text order matches time order. In SQL, deviceId
    // = NULL and BETWEEN with a NULL bound are never true, so a null argument returns an empty
    // list rather than every row.
    final String _sql = "SELECT * FROM exercise WHERE deviceId=? AND created BETWEEN ? AND ?";
    // The 3 must equal the number of ? placeholders in _sql. Bind indexes are 1-based, so they run
    // from 1 to 3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null argument is bound as SQL NULL through bindNull rather than passed to bindString.
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    _argIndex = 2;
    if (start_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, start_date);
    }
    _argIndex = 3;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    // Room throws here if this blocking query is called inside a suspending transaction, because
    // the read runs on the caller's thread.
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned, without copying it into memory first. The null
    // cancellation signal means the query cannot be cancelled once started.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each lookup throws IllegalArgumentException if the column is absent. Because the query is
      // SELECT *, the exercise table must contain every column named here, including the embedded
      // prefixes steps, calorie, bloodPressure, waterInTake and distance. Renaming a field or
      // prefix without a schema change fails on the first call.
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
      final int _cursorIndexOfDeviceId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeviceId");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsid");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstime");
      final int _cursorIndexOfTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstarget");
      final int _cursorIndexOfAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsachieved");
      final int _cursorIndexOfWeightResistance_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsweightResistance");
      final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscreated");
      final int _cursorIndexOfSleepFrom_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepFrom");
      final int _cursorIndexOfSleepTo_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepTo");
      final int _cursorIndexOfActiveTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsactiveTime");
      final int _cursorIndexOfDeepSleep_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeepSleep");
      final int _cursorIndexOfLightSleep_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepslightSleep");
      final int _cursorIndexOfAwakeHours_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsawakeHours");
      final int _cursorIndexOfSilentHeartRate_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssilentHeartRate");
      final int _cursorIndexOfSleepDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleep_from_to");
      final int _cursorIndexOfSleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepIndex");
      final int _cursorIndexOfCountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscountAvg");
      final int _cursorIndexOfDeviceId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeviceId");
      final int _cursorIndexOfId_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieid");
      final int _cursorIndexOfTime_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietime");
      final int _cursorIndexOfTarget_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietarget");
      final int _cursorIndexOfAchieved_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieachieved");
      final int _cursorIndexOfWeightResistance_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieweightResistance");
      final int _cursorIndexOfCreated_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecreated");
      final int _cursorIndexOfSleepFrom_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepFrom");
      final int _cursorIndexOfSleepTo_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepTo");
      final int _cursorIndexOfActiveTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieactiveTime");
      final int _cursorIndexOfDeepSleep_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeepSleep");
      final int _cursorIndexOfLightSleep_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorielightSleep");
      final int _cursorIndexOfAwakeHours_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieawakeHours");
      final int _cursorIndexOfSilentHeartRate_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesilentHeartRate");
      final int _cursorIndexOfSleepDataList_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleep_from_to");
      final int _cursorIndexOfSleepIndex_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepIndex");
      final int _cursorIndexOfCountAvg_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecountAvg");
      final int _cursorIndexOfSysolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressuresysolic");
      final int _cursorIndexOfDiatolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressurediatolic");
      final int _cursorIndexOfDeviceId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeviceId");
      final int _cursorIndexOfId_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeid");
      final int _cursorIndexOfTime_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketime");
      final int _cursorIndexOfTarget_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketarget");
      final int _cursorIndexOfAchieved_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeachieved");
      final int _cursorIndexOfWeightResistance_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeweightResistance");
      final int _cursorIndexOfCreated_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecreated");
      final int _cursorIndexOfSleepFrom_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepFrom");
      final int _cursorIndexOfSleepTo_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepTo");
      final int _cursorIndexOfActiveTime_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeactiveTime");
      final int _cursorIndexOfDeepSleep_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeepSleep");
      final int _cursorIndexOfLightSleep_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakelightSleep");
      final int _cursorIndexOfAwakeHours_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeawakeHours");
      final int _cursorIndexOfSilentHeartRate_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesilentHeartRate");
      final int _cursorIndexOfSleepDataList_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleep_from_to");
      final int _cursorIndexOfSleepIndex_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepIndex");
      final int _cursorIndexOfCountAvg_2 = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecountAvg");
      final int _cursorIndexOfDeviceId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeviceId");
      final int _cursorIndexOfId_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceid");
      final int _cursorIndexOfTime_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetime");
      final int _cursorIndexOfTarget_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetarget");
      final int _cursorIndexOfAchieved_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceachieved");
      final int _cursorIndexOfWeightResistance_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceweightResistance");
      final int _cursorIndexOfCreated_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecreated");
      final int _cursorIndexOfSleepFrom_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepFrom");
      final int _cursorIndexOfSleepTo_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepTo");
      final int _cursorIndexOfActiveTime_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceactiveTime");
      final int _cursorIndexOfDeepSleep_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeepSleep");
      final int _cursorIndexOfLightSleep_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancelightSleep");
      final int _cursorIndexOfAwakeHours_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceawakeHours");
      final int _cursorIndexOfSilentHeartRate_4 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesilentHeartRate");
      final int _cursorIndexOfSleepDataList_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleep_from_to");
      final int _cursorIndexOfSleepIndex_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepIndex");
      final int _cursorIndexOfCountAvg_3 = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecountAvg");
      // getCount sizes the list up front. It is 0 when nothing matches, and the method then
      // returns an empty list, never null.
      final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GraphRootModel _tmpSteps;
        // The steps object is set to null only when all seventeen "steps"-prefixed columns are
        // NULL. A single non-null column is enough to build it. Any other NULL column that feeds a
        // primitive field then reads as 0. So a row holding only stepstarget = 5000 yields
        // achieved 0.0, sleepFrom 0 and countAvg 0, not nulls. A new field in this group needs its
        // column added to this check too, or a row with only that column set comes back as a null
        // steps object.
        if (_cursor.isNull(_cursorIndexOfDeviceId_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfAchieved) && _cursor.isNull(_cursorIndexOfWeightResistance_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfSleepFrom_1) && _cursor.isNull(_cursorIndexOfSleepTo_1) && _cursor.isNull(_cursorIndexOfActiveTime_1) && _cursor.isNull(_cursorIndexOfDeepSleep_1) && _cursor.isNull(_cursorIndexOfLightSleep_1) && _cursor.isNull(_cursorIndexOfAwakeHours_1) && _cursor.isNull(_cursorIndexOfSilentHeartRate_1) && _cursor.isNull(_cursorIndexOfSleepDataList) && _cursor.isNull(_cursorIndexOfSleepIndex) && _cursor.isNull(_cursorIndexOfCountAvg)) {
          _tmpSteps = null;
        } else {
          _tmpSteps = new GraphRootModel();
          _tmpSteps.deviceId = _cursor.getString(_cursorIndexOfDeviceId_1);
          _tmpSteps.id = _cursor.getString(_cursorIndexOfId_1);
          _tmpSteps.time = _cursor.getString(_cursorIndexOfTime);
          _tmpSteps.target = _cursor.getDouble(_cursorIndexOfTarget);
          _tmpSteps.achieved = _cursor.getDouble(_cursorIndexOfAchieved);
          _tmpSteps.weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance_1);
          _tmpSteps.created = _cursor.getString(_cursorIndexOfCreated_1);
          _tmpSteps.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom_1);
          _tmpSteps.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo_1);
          _tmpSteps.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime_1);
          // deepSleep, lightSleep and awakeHours are boxed and keep NULL as null. target,
          // achieved, weightResistance, activeTime, sleepFrom and sleepTo are read straight into
          // primitives and turn NULL into 0.
          if (_cursor.isNull(_cursorIndexOfDeepSleep_1)) {
            _tmpSteps.deepSleep = null;
          } else {
            _tmpSteps.deepSleep = _cursor.getDouble(_cursorIndexOfDeepSleep_1);
          }
          if (_cursor.isNull(_cursorIndexOfLightSleep_1)) {
            _tmpSteps.lightSleep = null;
          } else {
            _tmpSteps.lightSleep = _cursor.getDouble(_cursorIndexOfLightSleep_1);
          }
          if (_cursor.isNull(_cursorIndexOfAwakeHours_1)) {
            _tmpSteps.awakeHours = null;
          } else {
            _tmpSteps.awakeHours = _cursor.getDouble(_cursorIndexOfAwakeHours_1);
          }
          // Here silentHeartRate is read without a NULL check, so a NULL becomes 0. The row-level
          // silentHeartRate further down keeps NULL as null.
          _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_1);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSleepDataList);
          // The stored sleep_from_to text, which may be null, goes through the same converter as
          // the other three groups.
          _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
          _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex);
          _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfCountAvg);
        }
        final GraphRootModel _tmpCalorie;
        // Same all-NULL rule as steps, applied to the seventeen calorie-prefixed columns.
        if (_cursor.isNull(_cursorIndexOfDeviceId_2) && _cursor.isNull(_cursorIndexOfId_2) && _cursor.isNull(_cursorIndexOfTime_1) && _cursor.isNull(_cursorIndexOfTarget_1) && _cursor.isNull(_cursorIndexOfAchieved_1) && _cursor.isNull(_cursorIndexOfWeightResistance_2) && _cursor.isNull(_cursorIndexOfCreated_2) && _cursor.isNull(_cursorIndexOfSleepFrom_2) && _cursor.isNull(_cursorIndexOfSleepTo_2) && _cursor.isNull(_cursorIndexOfActiveTime_2) && _cursor.isNull(_cursorIndexOfDeepSleep_2) && _cursor.isNull(_cursorIndexOfLightSleep_2) && _cursor.isNull(_cursorIndexOfAwakeHours_2) && _cursor.isNull(_cursorIndexOfSilentHeartRate_2) && _cursor.isNull(_cursorIndexOfSleepDataList_1) && _cursor.isNull(_cursorIndexOfSleepIndex_1) && _cursor.isNull(_cursorIndexOfCountAvg_1)) {
          _tmpCalorie = null;
        } else {
          _tmpCalorie = new GraphRootModel();
          _tmpCalorie.deviceId = _cursor.getString(_cursorIndexOfDeviceId_2);
          _tmpCalorie.id = _cursor.getString(_cursorIndexOfId_2);
          _tmpCalorie.time = _cursor.getString(_cursorIndexOfTime_1);
          _tmpCalorie.target = _cursor.getDouble(_cursorIndexOfTarget_1);
          _tmpCalorie.achieved = _cursor.getDouble(_cursorIndexOfAchieved_1);
          _tmpCalorie.weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance_2);
          _tmpCalorie.created = _cursor.getString(_cursorIndexOfCreated_2);
          _tmpCalorie.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom_2);
          _tmpCalorie.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo_2);
          _tmpCalorie.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime_2);
          if (_cursor.isNull(_cursorIndexOfDeepSleep_2)) {
            _tmpCalorie.deepSleep = null;
          } else {
            _tmpCalorie.deepSleep = _cursor.getDouble(_cursorIndexOfDeepSleep_2);
          }
          if (_cursor.isNull(_cursorIndexOfLightSleep_2)) {
            _tmpCalorie.lightSleep = null;
          } else {
            _tmpCalorie.lightSleep = _cursor.getDouble(_cursorIndexOfLightSleep_2);
          }
          if (_cursor.isNull(_cursorIndexOfAwakeHours_2)) {
            _tmpCalorie.awakeHours = null;
          } else {
            _tmpCalorie.awakeHours = _cursor.getDouble(_cursorIndexOfAwakeHours_2);
          }
          _tmpCalorie.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_2);
          final String _tmp_1;
          _tmp_1 = _cursor.getString(_cursorIndexOfSleepDataList_1);
          _tmpCalorie.sleepDataList = __dataConverter.toOptionValuesList(_tmp_1);
          _tmpCalorie.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex_1);
          _tmpCalorie.countAvg = _cursor.getInt(_cursorIndexOfCountAvg_1);
        }
        final BloodPressureModel _tmpBloodPressure;
        // bloodPressure is null only when both columns are NULL. If just one is set, the other
        // reads as 0.0. For example, sysolic 120 with diatolic NULL gives 120.0 and 0.0.
        if (_cursor.isNull(_cursorIndexOfSysolic) && _cursor.isNull(_cursorIndexOfDiatolic)) {
          _tmpBloodPressure = null;
        } else {
          _tmpBloodPressure = new BloodPressureModel();
          _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfSysolic);
          _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfDiatolic);
        }
        final GraphRootModel _tmpWaterIntake;
        // Same all-NULL rule as steps, applied to the seventeen waterInTake-prefixed columns.
        if (_cursor.isNull(_cursorIndexOfDeviceId_3) && _cursor.isNull(_cursorIndexOfId_3) && _cursor.isNull(_cursorIndexOfTime_2) && _cursor.isNull(_cursorIndexOfTarget_2) && _cursor.isNull(_cursorIndexOfAchieved_2) && _cursor.isNull(_cursorIndexOfWeightResistance_3) && _cursor.isNull(_cursorIndexOfCreated_3) && _cursor.isNull(_cursorIndexOfSleepFrom_3) && _cursor.isNull(_cursorIndexOfSleepTo_3) && _cursor.isNull(_cursorIndexOfActiveTime_3) && _cursor.isNull(_cursorIndexOfDeepSleep_3) && _cursor.isNull(_cursorIndexOfLightSleep_3) && _cursor.isNull(_cursorIndexOfAwakeHours_3) && _cursor.isNull(_cursorIndexOfSilentHeartRate_3) && _cursor.isNull(_cursorIndexOfSleepDataList_2) && _cursor.isNull(_cursorIndexOfSleepIndex_2) && _cursor.isNull(_cursorIndexOfCountAvg_2)) {
          _tmpWaterIntake = null;
        } else {
          _tmpWaterIntake = new GraphRootModel();
          _tmpWaterIntake.deviceId = _cursor.getString(_cursorIndexOfDeviceId_3);
          _tmpWaterIntake.id = _cursor.getString(_cursorIndexOfId_3);
          _tmpWaterIntake.time = _cursor.getString(_cursorIndexOfTime_2);
          _tmpWaterIntake.target = _cursor.getDouble(_cursorIndexOfTarget_2);
          _tmpWaterIntake.achieved = _cursor.getDouble(_cursorIndexOfAchieved_2);
          _tmpWaterIntake.weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance_3);
          _tmpWaterIntake.created = _cursor.getString(_cursorIndexOfCreated_3);
          _tmpWaterIntake.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom_3);
          _tmpWaterIntake.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo_3);
          _tmpWaterIntake.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime_3);
          if (_cursor.isNull(_cursorIndexOfDeepSleep_3)) {
            _tmpWaterIntake.deepSleep = null;
          } else {
            _tmpWaterIntake.deepSleep = _cursor.getDouble(_cursorIndexOfDeepSleep_3);
          }
          if (_cursor.isNull(_cursorIndexOfLightSleep_3)) {
            _tmpWaterIntake.lightSleep = null;
          } else {
            _tmpWaterIntake.lightSleep = _cursor.getDouble(_cursorIndexOfLightSleep_3);
          }
          if (_cursor.isNull(_cursorIndexOfAwakeHours_3)) {
            _tmpWaterIntake.awakeHours = null;
          } else {
            _tmpWaterIntake.awakeHours = _cursor.getDouble(_cursorIndexOfAwakeHours_3);
          }
          _tmpWaterIntake.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_3);
          final String _tmp_2;
          _tmp_2 = _cursor.getString(_cursorIndexOfSleepDataList_2);
          _tmpWaterIntake.sleepDataList = __dataConverter.toOptionValuesList(_tmp_2);
          _tmpWaterIntake.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex_2);
          _tmpWaterIntake.countAvg = _cursor.getInt(_cursorIndexOfCountAvg_2);
        }
        final GraphRootModel _tmpDistance;
        // Same all-NULL rule as steps, applied to the seventeen distance-prefixed columns.
        if (_cursor.isNull(_cursorIndexOfDeviceId_4) && _cursor.isNull(_cursorIndexOfId_4) && _cursor.isNull(_cursorIndexOfTime_3) && _cursor.isNull(_cursorIndexOfTarget_3) && _cursor.isNull(_cursorIndexOfAchieved_3) && _cursor.isNull(_cursorIndexOfWeightResistance_4) && _cursor.isNull(_cursorIndexOfCreated_4) && _cursor.isNull(_cursorIndexOfSleepFrom_4) && _cursor.isNull(_cursorIndexOfSleepTo_4) && _cursor.isNull(_cursorIndexOfActiveTime_4) && _cursor.isNull(_cursorIndexOfDeepSleep_4) && _cursor.isNull(_cursorIndexOfLightSleep_4) && _cursor.isNull(_cursorIndexOfAwakeHours_4) && _cursor.isNull(_cursorIndexOfSilentHeartRate_4) && _cursor.isNull(_cursorIndexOfSleepDataList_3) && _cursor.isNull(_cursorIndexOfSleepIndex_3) && _cursor.isNull(_cursorIndexOfCountAvg_3)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = new GraphRootModel();
          _tmpDistance.deviceId = _cursor.getString(_cursorIndexOfDeviceId_4);
          _tmpDistance.id = _cursor.getString(_cursorIndexOfId_4);
          _tmpDistance.time = _cursor.getString(_cursorIndexOfTime_3);
          _tmpDistance.target = _cursor.getDouble(_cursorIndexOfTarget_3);
          _tmpDistance.achieved = _cursor.getDouble(_cursorIndexOfAchieved_3);
          _tmpDistance.weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance_4);
          _tmpDistance.created = _cursor.getString(_cursorIndexOfCreated_4);
          _tmpDistance.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom_4);
          _tmpDistance.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo_4);
          _tmpDistance.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime_4);
          if (_cursor.isNull(_cursorIndexOfDeepSleep_4)) {
            _tmpDistance.deepSleep = null;
          } else {
            _tmpDistance.deepSleep = _cursor.getDouble(_cursorIndexOfDeepSleep_4);
          }
          if (_cursor.isNull(_cursorIndexOfLightSleep_4)) {
            _tmpDistance.lightSleep = null;
          } else {
            _tmpDistance.lightSleep = _cursor.getDouble(_cursorIndexOfLightSleep_4);
          }
          if (_cursor.isNull(_cursorIndexOfAwakeHours_4)) {
            _tmpDistance.awakeHours = null;
          } else {
            _tmpDistance.awakeHours = _cursor.getDouble(_cursorIndexOfAwakeHours_4);
          }
          _tmpDistance.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_4);
          final String _tmp_3;
          _tmp_3 = _cursor.getString(_cursorIndexOfSleepDataList_3);
          _tmpDistance.sleepDataList = __dataConverter.toOptionValuesList(_tmp_3);
          _tmpDistance.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex_3);
          _tmpDistance.countAvg = _cursor.getInt(_cursorIndexOfCountAvg_3);
        }
        final Exercise _item = new Exercise();
        _item._id = _cursor.getString(_cursorIndexOfId);
        _item.userId = _cursor.getString(_cursorIndexOfUserId);
        _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        // The row's own measurement columns are boxed and keep NULL as null. Only created, updated
        // and the id strings come straight from getString, which returns null for a NULL field.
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
        final Integer _tmp_4;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        // isDeleted is stored as an integer and kept three-state. NULL becomes null, 0 becomes
        // false, and any other value, for example 1 or 2, becomes true.
        _item.isDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
        // sleepFrom and sleepTo on the row are primitives, so a NULL column reads as 0, not null.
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
