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

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
  // One converter instance serves all four GraphRootModel groups in this DAO.
  private final DataConverter __dataConverter = new DataConverter();

  private final RoomDatabase __db;

  @Override
  public Exercise getExerciseById(String id) {
    final String _sql = "select * from exercise where _id = ?";
    // The argument count 1 matches the single "?" in the statement. The pooled query must be
    // handed back, which the finally block does.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. "_id = NULL" never matches in SQL, so a null id always ends
    // in a null result, not an error.
    if (id == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, id);
    }
    // Room throws IllegalStateException here if this blocking call is made inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // The cursor is opened before the try, so a failure while opening leaves nothing to close.
    // Everything after it runs under the finally block.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    final Exercise _result;
    try {
      // Every column index is looked up by name before the cursor moves, so a renamed or missing
      // column throws IllegalArgumentException even when no row matches. Embedded columns are
      // named prefix plus column name, for example "steps" + "deviceId" gives "stepsdeviceId".
      // Renaming a field or prefix in the entity must be mirrored in these strings.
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
      final int _cursorIndexOfSteps_deviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeviceId");
      final int _cursorIndexOfSteps_id = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsid");
      final int _cursorIndexOfSteps_time = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstime");
      final int _cursorIndexOfSteps_target = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstarget");
      final int _cursorIndexOfSteps_achieved = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsachieved");
      final int _cursorIndexOfSteps_weightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsweightResistance");
      final int _cursorIndexOfSteps_created = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscreated");
      final int _cursorIndexOfSteps_sleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepFrom");
      final int _cursorIndexOfSteps_sleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepTo");
      final int _cursorIndexOfSteps_activeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsactiveTime");
      final int _cursorIndexOfSteps_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeepSleep");
      final int _cursorIndexOfSteps_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepslightSleep");
      final int _cursorIndexOfSteps_awakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsawakeHours");
      final int _cursorIndexOfSteps_silentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssilentHeartRate");
      // This field maps to the column "sleep_from_to", not to its field name, so the full name is
      // "stepssleep_from_to". The same holds for the other three GraphRootModel prefixes.
      final int _cursorIndexOfSteps_sleepDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleep_from_to");
      final int _cursorIndexOfSteps_sleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepIndex");
      final int _cursorIndexOfSteps_countAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscountAvg");
      final int _cursorIndexOfCalorie_deviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeviceId");
      final int _cursorIndexOfCalorie_id = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieid");
      final int _cursorIndexOfCalorie_time = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietime");
      final int _cursorIndexOfCalorie_target = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietarget");
      final int _cursorIndexOfCalorie_achieved = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieachieved");
      final int _cursorIndexOfCalorie_weightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieweightResistance");
      final int _cursorIndexOfCalorie_created = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecreated");
      final int _cursorIndexOfCalorie_sleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepFrom");
      final int _cursorIndexOfCalorie_sleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepTo");
      final int _cursorIndexOfCalorie_activeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieactiveTime");
      final int _cursorIndexOfCalorie_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeepSleep");
      final int _cursorIndexOfCalorie_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "calorielightSleep");
      final int _cursorIndexOfCalorie_awakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieawakeHours");
      final int _cursorIndexOfCalorie_silentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesilentHeartRate");
      final int _cursorIndexOfCalorie_sleepDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleep_from_to");
      final int _cursorIndexOfCalorie_sleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepIndex");
      final int _cursorIndexOfCalorie_countAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecountAvg");
      final int _cursorIndexOfBloodPressure_sysolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressuresysolic");
      final int _cursorIndexOfBloodPressure_diatolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressurediatolic");
      final int _cursorIndexOfWaterIntake_deviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeviceId");
      final int _cursorIndexOfWaterIntake_id = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeid");
      final int _cursorIndexOfWaterIntake_time = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketime");
      final int _cursorIndexOfWaterIntake_target = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketarget");
      final int _cursorIndexOfWaterIntake_achieved = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeachieved");
      final int _cursorIndexOfWaterIntake_weightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeweightResistance");
      final int _cursorIndexOfWaterIntake_created = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecreated");
      final int _cursorIndexOfWaterIntake_sleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepFrom");
      final int _cursorIndexOfWaterIntake_sleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepTo");
      final int _cursorIndexOfWaterIntake_activeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeactiveTime");
      final int _cursorIndexOfWaterIntake_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeepSleep");
      final int _cursorIndexOfWaterIntake_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakelightSleep");
      final int _cursorIndexOfWaterIntake_awakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeawakeHours");
      final int _cursorIndexOfWaterIntake_silentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesilentHeartRate");
      final int _cursorIndexOfWaterIntake_sleepDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleep_from_to");
      final int _cursorIndexOfWaterIntake_sleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepIndex");
      final int _cursorIndexOfWaterIntake_countAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecountAvg");
      final int _cursorIndexOfDistance_deviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeviceId");
      final int _cursorIndexOfDistance_id = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceid");
      final int _cursorIndexOfDistance_time = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetime");
      final int _cursorIndexOfDistance_target = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetarget");
      final int _cursorIndexOfDistance_achieved = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceachieved");
      final int _cursorIndexOfDistance_weightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceweightResistance");
      final int _cursorIndexOfDistance_created = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecreated");
      final int _cursorIndexOfDistance_sleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepFrom");
      final int _cursorIndexOfDistance_sleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepTo");
      final int _cursorIndexOfDistance_activeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceactiveTime");
      final int _cursorIndexOfDistance_deepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeepSleep");
      final int _cursorIndexOfDistance_lightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "distancelightSleep");
      final int _cursorIndexOfDistance_awakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceawakeHours");
      final int _cursorIndexOfDistance_silentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesilentHeartRate");
      final int _cursorIndexOfDistance_sleepDataList = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleep_from_to");
      final int _cursorIndexOfDistance_sleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepIndex");
      final int _cursorIndexOfDistance_countAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecountAvg");
      // Only the first row is read. With no match the method returns null rather than throwing. If
      // several rows share the _id, the rest are ignored, and without ORDER BY which row comes
      // first is up to SQLite.
      if(_cursor.moveToFirst()) {
        final String _tmp_id;
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        final String _tmp_userId;
        _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp_deviceId;
        _tmp_deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final GraphRootModel _tmp_steps;
        // an embedded model stays null only when every one of its columns is null
        final boolean _cursorIndexOfStepsAllNull = _cursor.isNull(_cursorIndexOfSteps_deviceId) && _cursor.isNull(_cursorIndexOfSteps_id) && _cursor.isNull(_cursorIndexOfSteps_time) && _cursor.isNull(_cursorIndexOfSteps_target) && _cursor.isNull(_cursorIndexOfSteps_achieved) && _cursor.isNull(_cursorIndexOfSteps_weightResistance) && _cursor.isNull(_cursorIndexOfSteps_created) && _cursor.isNull(_cursorIndexOfSteps_sleepFrom) && _cursor.isNull(_cursorIndexOfSteps_sleepTo) && _cursor.isNull(_cursorIndexOfSteps_activeTime) && _cursor.isNull(_cursorIndexOfSteps_deepSleep) && _cursor.isNull(_cursorIndexOfSteps_lightSleep) && _cursor.isNull(_cursorIndexOfSteps_awakeHours) && _cursor.isNull(_cursorIndexOfSteps_silentHeartRate) && _cursor.isNull(_cursorIndexOfSteps_sleepDataList) && _cursor.isNull(_cursorIndexOfSteps_sleepIndex) && _cursor.isNull(_cursorIndexOfSteps_countAvg);
        // One non-null column among the seventeen is enough to build the model. An all-NULL group
        // gives steps == null, and callers must handle that before reading any field.
        if (_cursorIndexOfStepsAllNull) {
          _tmp_steps = null;
        } else {
          _tmp_steps= new GraphRootModel();
          _tmp_steps.deviceId = _cursor.getString(_cursorIndexOfSteps_deviceId);
          _tmp_steps.id = _cursor.getString(_cursorIndexOfSteps_id);
          _tmp_steps.time = _cursor.getString(_cursorIndexOfSteps_time);
          // Once the model exists, primitive fields take SQLite's default for NULL: getDouble
          // gives 0.0, getLong 0 and getInt 0. A row with only stepsid set therefore yields target
          // 0.0 and sleepFrom 0, which cannot be told apart from a stored zero.
          _tmp_steps.target = _cursor.getDouble(_cursorIndexOfSteps_target);
          _tmp_steps.achieved = _cursor.getDouble(_cursorIndexOfSteps_achieved);
          _tmp_steps.weightResistance = _cursor.getDouble(_cursorIndexOfSteps_weightResistance);
          _tmp_steps.created = _cursor.getString(_cursorIndexOfSteps_created);
          _tmp_steps.sleepFrom = _cursor.getLong(_cursorIndexOfSteps_sleepFrom);
          _tmp_steps.sleepTo = _cursor.getLong(_cursorIndexOfSteps_sleepTo);
          _tmp_steps.activeTime = _cursor.getDouble(_cursorIndexOfSteps_activeTime);
          // deepSleep, lightSleep and awakeHours are boxed, so NULL is checked first and kept as
          // null instead of becoming 0.0 like target or achieved.
          if (_cursor.isNull(_cursorIndexOfSteps_deepSleep)) {
            _tmp_steps.deepSleep = null;
          } else {
            _tmp_steps.deepSleep = _cursor.getDouble(_cursorIndexOfSteps_deepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfSteps_lightSleep)) {
            _tmp_steps.lightSleep = null;
          } else {
            _tmp_steps.lightSleep = _cursor.getDouble(_cursorIndexOfSteps_lightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfSteps_awakeHours)) {
            _tmp_steps.awakeHours = null;
          } else {
            _tmp_steps.awakeHours = _cursor.getDouble(_cursorIndexOfSteps_awakeHours);
          }
          // silentHeartRate, sleepIndex and countAvg read NULL as 0 here. The top-level
          // silentHeartRate further down keeps null as an Integer.
          _tmp_steps.silentHeartRate = _cursor.getInt(_cursorIndexOfSteps_silentHeartRate);
          final String _tmp_sleepDataList;
          _tmp_sleepDataList = _cursor.getString(_cursorIndexOfSteps_sleepDataList);
          // The column text goes to the converter as read, null included, so what a NULL list
          // column becomes is decided in DataConverter.
          _tmp_steps.sleepDataList = __dataConverter.toOptionValuesList(_tmp_sleepDataList);
          _tmp_steps.sleepIndex = _cursor.getInt(_cursorIndexOfSteps_sleepIndex);
          _tmp_steps.countAvg = _cursor.getInt(_cursorIndexOfSteps_countAvg);
        }
        final GraphRootModel _tmp_calorie;
        final boolean _cursorIndexOfCalorieAllNull = _cursor.isNull(_cursorIndexOfCalorie_deviceId) && _cursor.isNull(_cursorIndexOfCalorie_id) && _cursor.isNull(_cursorIndexOfCalorie_time) && _cursor.isNull(_cursorIndexOfCalorie_target) && _cursor.isNull(_cursorIndexOfCalorie_achieved) && _cursor.isNull(_cursorIndexOfCalorie_weightResistance) && _cursor.isNull(_cursorIndexOfCalorie_created) && _cursor.isNull(_cursorIndexOfCalorie_sleepFrom) && _cursor.isNull(_cursorIndexOfCalorie_sleepTo) && _cursor.isNull(_cursorIndexOfCalorie_activeTime) && _cursor.isNull(_cursorIndexOfCalorie_deepSleep) && _cursor.isNull(_cursorIndexOfCalorie_lightSleep) && _cursor.isNull(_cursorIndexOfCalorie_awakeHours) && _cursor.isNull(_cursorIndexOfCalorie_silentHeartRate) && _cursor.isNull(_cursorIndexOfCalorie_sleepDataList) && _cursor.isNull(_cursorIndexOfCalorie_sleepIndex) && _cursor.isNull(_cursorIndexOfCalorie_countAvg);
        if (_cursorIndexOfCalorieAllNull) {
          _tmp_calorie = null;
        } else {
          _tmp_calorie= new GraphRootModel();
          _tmp_calorie.deviceId = _cursor.getString(_cursorIndexOfCalorie_deviceId);
          _tmp_calorie.id = _cursor.getString(_cursorIndexOfCalorie_id);
          _tmp_calorie.time = _cursor.getString(_cursorIndexOfCalorie_time);
          _tmp_calorie.target = _cursor.getDouble(_cursorIndexOfCalorie_target);
          _tmp_calorie.achieved = _cursor.getDouble(_cursorIndexOfCalorie_achieved);
          _tmp_calorie.weightResistance = _cursor.getDouble(_cursorIndexOfCalorie_weightResistance);
          _tmp_calorie.created = _cursor.getString(_cursorIndexOfCalorie_created);
          _tmp_calorie.sleepFrom = _cursor.getLong(_cursorIndexOfCalorie_sleepFrom);
          _tmp_calorie.sleepTo = _cursor.getLong(_cursorIndexOfCalorie_sleepTo);
          _tmp_calorie.activeTime = _cursor.getDouble(_cursorIndexOfCalorie_activeTime);
          if (_cursor.isNull(_cursorIndexOfCalorie_deepSleep)) {
            _tmp_calorie.deepSleep = null;
          } else {
            _tmp_calorie.deepSleep = _cursor.getDouble(_cursorIndexOfCalorie_deepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfCalorie_lightSleep)) {
            _tmp_calorie.lightSleep = null;
          } else {
            _tmp_calorie.lightSleep = _cursor.getDouble(_cursorIndexOfCalorie_lightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfCalorie_awakeHours)) {
            _tmp_calorie.awakeHours = null;
          } else {
            _tmp_calorie.awakeHours = _cursor.getDouble(_cursorIndexOfCalorie_awakeHours);
          }
          _tmp_calorie.silentHeartRate = _cursor.getInt(_cursorIndexOfCalorie_silentHeartRate);
          final String _tmp_sleepDataList_1;
          _tmp_sleepDataList_1 = _cursor.getString(_cursorIndexOfCalorie_sleepDataList);
          _tmp_calorie.sleepDataList = __dataConverter.toOptionValuesList(_tmp_sleepDataList_1);
          _tmp_calorie.sleepIndex = _cursor.getInt(_cursorIndexOfCalorie_sleepIndex);
          _tmp_calorie.countAvg = _cursor.getInt(_cursorIndexOfCalorie_countAvg);
        }
        final BloodPressureModel _tmp_bloodPressure;
        // Blood pressure uses the same rule over two columns. With sysolic 120 and diatolic NULL
        // the model is built with diatolic 0.0.
        final boolean _cursorIndexOfBloodPressureAllNull = _cursor.isNull(_cursorIndexOfBloodPressure_sysolic) && _cursor.isNull(_cursorIndexOfBloodPressure_diatolic);
        if (_cursorIndexOfBloodPressureAllNull) {
          _tmp_bloodPressure = null;
        } else {
          _tmp_bloodPressure= new BloodPressureModel();
          _tmp_bloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfBloodPressure_sysolic);
          _tmp_bloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfBloodPressure_diatolic);
        }
        final GraphRootModel _tmp_waterIntake;
        final boolean _cursorIndexOfWaterIntakeAllNull = _cursor.isNull(_cursorIndexOfWaterIntake_deviceId) && _cursor.isNull(_cursorIndexOfWaterIntake_id) && _cursor.isNull(_cursorIndexOfWaterIntake_time) && _cursor.isNull(_cursorIndexOfWaterIntake_target) && _cursor.isNull(_cursorIndexOfWaterIntake_achieved) && _cursor.isNull(_cursorIndexOfWaterIntake_weightResistance) && _cursor.isNull(_cursorIndexOfWaterIntake_created) && _cursor.isNull(_cursorIndexOfWaterIntake_sleepFrom) && _cursor.isNull(_cursorIndexOfWaterIntake_sleepTo) && _cursor.isNull(_cursorIndexOfWaterIntake_activeTime) && _cursor.isNull(_cursorIndexOfWaterIntake_deepSleep) && _cursor.isNull(_cursorIndexOfWaterIntake_lightSleep) && _cursor.isNull(_cursorIndexOfWaterIntake_awakeHours) && _cursor.isNull(_cursorIndexOfWaterIntake_silentHeartRate) && _cursor.isNull(_cursorIndexOfWaterIntake_sleepDataList) && _cursor.isNull(_cursorIndexOfWaterIntake_sleepIndex) && _cursor.isNull(_cursorIndexOfWaterIntake_countAvg);
        if (_cursorIndexOfWaterIntakeAllNull) {
          _tmp_waterIntake = null;
        } else {
          _tmp_waterIntake= new GraphRootModel();
          _tmp_waterIntake.deviceId = _cursor.getString(_cursorIndexOfWaterIntake_deviceId);
          _tmp_waterIntake.id = _cursor.getString(_cursorIndexOfWaterIntake_id);
          _tmp_waterIntake.time = _cursor.getString(_cursorIndexOfWaterIntake_time);
          _tmp_waterIntake.target = _cursor.getDouble(_cursorIndexOfWaterIntake_target);
          _tmp_waterIntake.achieved = _cursor.getDouble(_cursorIndexOfWaterIntake_achieved);
          _tmp_waterIntake.weightResistance = _cursor.getDouble(_cursorIndexOfWaterIntake_weightResistance);
          _tmp_waterIntake.created = _cursor.getString(_cursorIndexOfWaterIntake_created);
          _tmp_waterIntake.sleepFrom = _cursor.getLong(_cursorIndexOfWaterIntake_sleepFrom);
          _tmp_waterIntake.sleepTo = _cursor.getLong(_cursorIndexOfWaterIntake_sleepTo);
          _tmp_waterIntake.activeTime = _cursor.getDouble(_cursorIndexOfWaterIntake_activeTime);
          if (_cursor.isNull(_cursorIndexOfWaterIntake_deepSleep)) {
            _tmp_waterIntake.deepSleep = null;
          } else {
            _tmp_waterIntake.deepSleep = _cursor.getDouble(_cursorIndexOfWaterIntake_deepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfWaterIntake_lightSleep)) {
            _tmp_waterIntake.lightSleep = null;
          } else {
            _tmp_waterIntake.lightSleep = _cursor.getDouble(_cursorIndexOfWaterIntake_lightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfWaterIntake_awakeHours)) {
            _tmp_waterIntake.awakeHours = null;
          } else {
            _tmp_waterIntake.awakeHours = _cursor.getDouble(_cursorIndexOfWaterIntake_awakeHours);
          }
          _tmp_waterIntake.silentHeartRate = _cursor.getInt(_cursorIndexOfWaterIntake_silentHeartRate);
          final String _tmp_sleepDataList_2;
          _tmp_sleepDataList_2 = _cursor.getString(_cursorIndexOfWaterIntake_sleepDataList);
          _tmp_waterIntake.sleepDataList = __dataConverter.toOptionValuesList(_tmp_sleepDataList_2);
          _tmp_waterIntake.sleepIndex = _cursor.getInt(_cursorIndexOfWaterIntake_sleepIndex);
          _tmp_waterIntake.countAvg = _cursor.getInt(_cursorIndexOfWaterIntake_countAvg);
        }
        final GraphRootModel _tmp_distance;
        final boolean _cursorIndexOfDistanceAllNull = _cursor.isNull(_cursorIndexOfDistance_deviceId) && _cursor.isNull(_cursorIndexOfDistance_id) && _cursor.isNull(_cursorIndexOfDistance_time) && _cursor.isNull(_cursorIndexOfDistance_target) && _cursor.isNull(_cursorIndexOfDistance_achieved) && _cursor.isNull(_cursorIndexOfDistance_weightResistance) && _cursor.isNull(_cursorIndexOfDistance_created) && _cursor.isNull(_cursorIndexOfDistance_sleepFrom) && _cursor.isNull(_cursorIndexOfDistance_sleepTo) && _cursor.isNull(_cursorIndexOfDistance_activeTime) && _cursor.isNull(_cursorIndexOfDistance_deepSleep) && _cursor.isNull(_cursorIndexOfDistance_lightSleep) && _cursor.isNull(_cursorIndexOfDistance_awakeHours) && _cursor.isNull(_cursorIndexOfDistance_silentHeartRate) && _cursor.isNull(_cursorIndexOfDistance_sleepDataList) && _cursor.isNull(_cursorIndexOfDistance_sleepIndex) && _cursor.isNull(_cursorIndexOfDistance_countAvg);
        if (_cursorIndexOfDistanceAllNull) {
          _tmp_distance = null;
        } else {
          _tmp_distance= new GraphRootModel();
          _tmp_distance.deviceId = _cursor.getString(_cursorIndexOfDistance_deviceId);
          _tmp_distance.id = _cursor.getString(_cursorIndexOfDistance_id);
          _tmp_distance.time = _cursor.getString(_cursorIndexOfDistance_time);
          _tmp_distance.target = _cursor.getDouble(_cursorIndexOfDistance_target);
          _tmp_distance.achieved = _cursor.getDouble(_cursorIndexOfDistance_achieved);
          _tmp_distance.weightResistance = _cursor.getDouble(_cursorIndexOfDistance_weightResistance);
          _tmp_distance.created = _cursor.getString(_cursorIndexOfDistance_created);
          _tmp_distance.sleepFrom = _cursor.getLong(_cursorIndexOfDistance_sleepFrom);
          _tmp_distance.sleepTo = _cursor.getLong(_cursorIndexOfDistance_sleepTo);
          _tmp_distance.activeTime = _cursor.getDouble(_cursorIndexOfDistance_activeTime);
          if (_cursor.isNull(_cursorIndexOfDistance_deepSleep)) {
            _tmp_distance.deepSleep = null;
          } else {
            _tmp_distance.deepSleep = _cursor.getDouble(_cursorIndexOfDistance_deepSleep);
          }
          if (_cursor.isNull(_cursorIndexOfDistance_lightSleep)) {
            _tmp_distance.lightSleep = null;
          } else {
            _tmp_distance.lightSleep = _cursor.getDouble(_cursorIndexOfDistance_lightSleep);
          }
          if (_cursor.isNull(_cursorIndexOfDistance_awakeHours)) {
            _tmp_distance.awakeHours = null;
          } else {
            _tmp_distance.awakeHours = _cursor.getDouble(_cursorIndexOfDistance_awakeHours);
          }
          _tmp_distance.silentHeartRate = _cursor.getInt(_cursorIndexOfDistance_silentHeartRate);
          final String _tmp_sleepDataList_3;
          _tmp_sleepDataList_3 = _cursor.getString(_cursorIndexOfDistance_sleepDataList);
          _tmp_distance.sleepDataList = __dataConverter.toOptionValuesList(_tmp_sleepDataList_3);
          _tmp_distance.sleepIndex = _cursor.getInt(_cursorIndexOfDistance_sleepIndex);
          _tmp_distance.countAvg = _cursor.getInt(_cursorIndexOfDistance_countAvg);
        }
        // Top-level numeric columns are read into boxed Double and Integer after an isNull check,
        // so NULL survives as null. Replacing these with primitives would turn missing values into
        // 0.
        final Double _tmp_activeTime;
        if (_cursor.isNull(_cursorIndexOfActiveTime)) {
          _tmp_activeTime = null;
        } else {
          _tmp_activeTime = _cursor.getDouble(_cursorIndexOfActiveTime);
        }
        final Double _tmp_weight;
        if (_cursor.isNull(_cursorIndexOfWeight)) {
          _tmp_weight = null;
        } else {
          _tmp_weight = _cursor.getDouble(_cursorIndexOfWeight);
        }
        final Double _tmp_weightResistance;
        if (_cursor.isNull(_cursorIndexOfWeightResistance)) {
          _tmp_weightResistance = null;
        } else {
          _tmp_weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance);
        }
        final Double _tmp_sleepData;
        if (_cursor.isNull(_cursorIndexOfSleepData)) {
          _tmp_sleepData = null;
        } else {
          _tmp_sleepData = _cursor.getDouble(_cursorIndexOfSleepData);
        }
        final Double _tmp_deepSleep;
        if (_cursor.isNull(_cursorIndexOfDeepSleep)) {
          _tmp_deepSleep = null;
        } else {
          _tmp_deepSleep = _cursor.getDouble(_cursorIndexOfDeepSleep);
        }
        final Double _tmp_lightSleep;
        if (_cursor.isNull(_cursorIndexOfLightSleep)) {
          _tmp_lightSleep = null;
        } else {
          _tmp_lightSleep = _cursor.getDouble(_cursorIndexOfLightSleep);
        }
        final Double _tmp_awakeHours;
        if (_cursor.isNull(_cursorIndexOfAwakeHours)) {
          _tmp_awakeHours = null;
        } else {
          _tmp_awakeHours = _cursor.getDouble(_cursorIndexOfAwakeHours);
        }
        final Double _tmp_heartRate;
        if (_cursor.isNull(_cursorIndexOfHeartRate)) {
          _tmp_heartRate = null;
        } else {
          _tmp_heartRate = _cursor.getDouble(_cursorIndexOfHeartRate);
        }
        final Integer _tmp_silentHeartRate;
        if (_cursor.isNull(_cursorIndexOfSilentHeartRate)) {
          _tmp_silentHeartRate = null;
        } else {
          _tmp_silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
        }
        // getString already returns null for a NULL column, so string fields need no isNull check.
        final String _tmp_created;
        _tmp_created = _cursor.getString(_cursorIndexOfCreated);
        final String _tmp_updated;
        _tmp_updated = _cursor.getString(_cursorIndexOfUpdated);
        final Integer _tmp_v;
        if (_cursor.isNull(_cursorIndexOfV)) {
          _tmp_v = null;
        } else {
          _tmp_v = _cursor.getInt(_cursorIndexOfV);
        }
        final Boolean _tmp_isDeleted;
        final Integer _tmp;
        if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        }
        if (_tmp == null) {
          _tmp_isDeleted = null;
        } else {
          // isDeleted is stored as an integer and any non-zero value counts as true, so 1 and 2
          // both give true. NULL stays null, so callers see three states, not two.
          _tmp_isDeleted = _tmp != 0;
        }
        final long _tmp_sleepFrom;
        // sleepFrom and sleepTo are primitive longs read without a null check, so a NULL column
        // becomes 0 rather than null.
        _tmp_sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
        final long _tmp_sleepTo;
        _tmp_sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
        // Every column is read into locals before the entity is built. Exercise is then filled
        // through its no-argument constructor and public fields.
        _result = new Exercise();
        _result._id = _tmp_id;
        _result.userId = _tmp_userId;
        _result.deviceId = _tmp_deviceId;
        _result.activeTime = _tmp_activeTime;
        _result.weight = _tmp_weight;
        _result.weightResistance = _tmp_weightResistance;
        _result.sleepData = _tmp_sleepData;
        _result.deepSleep = _tmp_deepSleep;
        _result.lightSleep = _tmp_lightSleep;
        _result.awakeHours = _tmp_awakeHours;
        _result.heartRate = _tmp_heartRate;
        _result.silentHeartRate = _tmp_silentHeartRate;
        _result.created = _tmp_created;
        _result.updated = _tmp_updated;
        _result.v = _tmp_v;
        _result.isDeleted = _tmp_isDeleted;
        _result.sleepFrom = _tmp_sleepFrom;
        _result.sleepTo = _tmp_sleepTo;
        // Each embedded model is assigned on its own, so any of steps, calorie, bloodPressure,
        // waterIntake and distance may be null while the others are set.
        _result.steps = _tmp_steps;
        _result.calorie = _tmp_calorie;
        _result.bloodPressure = _tmp_bloodPressure;
        _result.waterIntake = _tmp_waterIntake;
        _result.distance = _tmp_distance;
      } else {
        _result = null;
      }
    } finally {
      // The cursor is closed and the query returned to the pool even when a column lookup or read
      // throws. After release the query object must not be used again.
      _cursor.close();
      _internalQuery.release();
    }
    return _result;
  }

}
