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
 * Reads exercise rows from the local Room database and rebuilds each one with its embedded steps,
 * calorie, blood pressure, water intake and distance sub-objects. Every query releases its cursor
 * and statement before returning, including when mapping throws.
 */
public final class ExerciseDao_Impl implements ExerciseDao {

    private final RoomDatabase __db;

    /**
     * One converter instance serves every row and every embedded list column. It turns the stored
     * sleep_from_to text back into a list.
     */
    private final DataConverter __dataConverter = new DataConverter();


    /**
     * Returns every exercise whose created value lies between starDate and endDate, with both ends
     * included. An empty list means no rows matched. Passing null for either bound binds SQL NULL,
     * so BETWEEN never evaluates to true and the result is always empty.
     */
    @Override
    public List<Exercise> getExerciseBetweenDate(String starDate, String endDate) {
        // The bounds are compared with SQLite ordering, not by parsing dates. Stored created
        // values and both bounds need one format whose text order matches time order, or rows at
        // the edges are missed.
        final String _sql = "SELECT * FROM exercise WHERE created BETWEEN ? AND ?";
        // The statement comes from a shared pool with room for two arguments. It must be released
        // in the finally block, or later queries cannot reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // SQLite argument indexes start at 1. Index 1 must be the lower bound and index 2 the
        // upper one, matching the order of the placeholders.
        int _argIndex = 1;
        if (starDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, starDate);
        }
        _argIndex = 2;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        // Fails fast if this blocking read runs inside a suspending transaction. Running it there
        // could tie up the transaction's connection.
        __db.assertNotSuspendingTransaction();
        // The last two arguments ask for a plain cursor with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each lookup throws if the column is absent from the result. Renaming an entity field
            // or an embedded prefix without changing the table makes every call fail here, before
            // any row is read.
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
            // Embedded columns are named as the prefix plus the field name, e.g. "steps" +
            // "deviceId" = "stepsdeviceId". The water prefix is spelled "waterInTake" even though
            // the field is waterIntake. Lookups must use the prefix exactly as stored.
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
            // The list field sleepDataList lives in a column named sleep_from_to. The column name,
            // not the field name, is what has to match.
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
            // Pre-sizing with the row count only avoids regrowing the list. The loop below still
            // decides how many items are added.
            final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GraphRootModel _tmpSteps;
                // The steps object is left null only when all seventeen of its columns are NULL.
                // One non-null column, such as stepsachieved = 5000, is enough to create it. Its
                // other primitive fields then read as 0, 0.0 or 0L, so target becomes 0.0 and
                // sleepFrom becomes 0.
                if (_cursor.isNull(_cursorIndexOfDeviceId_1) && _cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfTime) && _cursor.isNull(_cursorIndexOfTarget) && _cursor.isNull(_cursorIndexOfAchieved) && _cursor.isNull(_cursorIndexOfWeightResistance_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfSleepFrom_1) && _cursor.isNull(_cursorIndexOfSleepTo_1) && _cursor.isNull(_cursorIndexOfActiveTime_1) && _cursor.isNull(_cursorIndexOfDeepSleep_1) && _cursor.isNull(_cursorIndexOfLightSleep_1) && _cursor.isNull(_cursorIndexOfAwakeHours_1) && _cursor.isNull(_cursorIndexOfSilentHeartRate_1) && _cursor.isNull(_cursorIndexOfSleepDataList) && _cursor.isNull(_cursorIndexOfSleepIndex) && _cursor.isNull(_cursorIndexOfCountAvg)) {
                    _tmpSteps = null;
                } else {
                    _tmpSteps = new GraphRootModel();
                    _tmpSteps.deviceId = _cursor.getString(_cursorIndexOfDeviceId_1);
                    _tmpSteps.id = _cursor.getString(_cursorIndexOfId_1);
                    _tmpSteps.time = _cursor.getString(_cursorIndexOfTime);
                    // target, achieved, weightResistance, sleepFrom, sleepTo and activeTime have
                    // no null check here, so a stored NULL turns into zero. Only deepSleep,
                    // lightSleep and awakeHours keep NULL as null.
                    _tmpSteps.target = _cursor.getDouble(_cursorIndexOfTarget);
                    _tmpSteps.achieved = _cursor.getDouble(_cursorIndexOfAchieved);
                    _tmpSteps.weightResistance = _cursor.getDouble(_cursorIndexOfWeightResistance_1);
                    _tmpSteps.created = _cursor.getString(_cursorIndexOfCreated_1);
                    _tmpSteps.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom_1);
                    _tmpSteps.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo_1);
                    _tmpSteps.activeTime = _cursor.getDouble(_cursorIndexOfActiveTime_1);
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
                    // silentHeartRate, sleepIndex and countAvg are read as int. NULL becomes 0,
                    // and values beyond int range do not survive.
                    _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_1);
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfSleepDataList);
                    // The converter receives whatever string is stored, including null when the
                    // column is NULL but another steps column is not.
                    _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
                    _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex);
                    _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfCountAvg);
                }
                final GraphRootModel _tmpCalorie;
                // Same all-columns-NULL rule as for steps, applied to the calorie-prefixed
                // columns.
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
                // Blood pressure is created when either reading is present. A row with only the
                // systolic value yields diatolic = 0.0, not null.
                if (_cursor.isNull(_cursorIndexOfSysolic) && _cursor.isNull(_cursorIndexOfDiatolic)) {
                    _tmpBloodPressure = null;
                } else {
                    _tmpBloodPressure = new BloodPressureModel();
                    _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfSysolic);
                    _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfDiatolic);
                }
                final GraphRootModel _tmpWaterIntake;
                // Same all-columns-NULL rule, applied to the waterInTake-prefixed columns.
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
                // Same all-columns-NULL rule, applied to the distance-prefixed columns.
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
                // Top-level fields keep NULL distinct from zero wherever they are nullable
                // wrappers. The exceptions are sleepFrom and sleepTo, which are read as
                // primitives.
                final Exercise _item;
                _item = new Exercise();
                // _id, userId, deviceId, created and updated are strings and stay null when the
                // column is NULL.
                _item._id = _cursor.getString(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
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
                    // silentHeartRate is read as int at the top level, unlike heartRate, which is
                    // read as double.
                    _item.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
                }
                _item.created = _cursor.getString(_cursorIndexOfCreated);
                _item.updated = _cursor.getString(_cursorIndexOfUpdated);
                if (_cursor.isNull(_cursorIndexOfV)) {
                    _item.v = null;
                } else {
                    _item.v = _cursor.getInt(_cursorIndexOfV);
                }
                // isDeleted is stored as an integer and mapped in two steps so that NULL stays
                // null instead of becoming false.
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
                    // Any non-zero value counts as deleted. For example, 0 gives false, while both
                    // 1 and 2 give true.
                    _tmp_5 = _tmp_4 != 0;
                }
                _item.isDeleted = _tmp_5;
                // These two longs are read without a null check, so a NULL sleepFrom or sleepTo
                // becomes 0.
                _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
                _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
                // The embedded objects are attached after the row's own columns are read. A null
                // sub-object here means all of its columns were NULL, not that the row failed to
                // load.
                _item.steps = _tmpSteps;
                _item.calorie = _tmpCalorie;
                _item.bloodPressure = _tmpBloodPressure;
                _item.waterIntake = _tmpWaterIntake;
                _item.distance = _tmpDistance;
                _result.add(_item);
            }
            // Rows come back in whatever order SQLite returns them. The query has no ORDER BY, so
            // callers that need date order must sort the list themselves.
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool. Both happen even
            // when a column lookup or the converter throws partway through.
            _cursor.close();
            _statement.release();
        }
    }
}
