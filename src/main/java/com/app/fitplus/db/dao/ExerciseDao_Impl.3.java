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
 * Maps rows of the exercise table onto Exercise objects. The flattened steps, calorie, water
 * intake and distance groups are rebuilt as GraphRootModel, and the two blood pressure columns as
 * BloodPressureModel.
 */
public final class ExerciseDao_Impl implements ExerciseDao {

    private final RoomDatabase __db;
    /**
     * A single converter per DAO instance turns each group's sleep_from_to text into its
     * sleepDataList.
     */
    private final DataConverter __dataConverter = new DataConverter();

    /**
     * Reads every row with no filter and no ORDER BY, so list order is whatever SQLite returns.
     */
    @Override
    public List<Exercise> getExercises() {
        final String _sql = "SELECT * FROM  exercise";
        // The query has no bind arguments, hence the count of 0. The statement is taken from
        // Room's shared pool and handed back in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room throws here when this blocking call runs inside a suspending transaction's context,
        // before any statement is run.
        __db.assertNotSuspendingTransaction();
        // false skips copying the cursor into memory and null passes no cancellation signal, so
        // rows are read from the live cursor until the loop ends.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Every index is resolved once by name before the first row is read, and a missing
            // column throws here. A table lacking any of these names therefore fails before any
            // Exercise is built. Resolving by name is also why SELECT * works whatever the table's
            // column order.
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
            // Embedded columns are named by prefix plus field name, for example "steps" plus
            // "deviceId" gives "stepsdeviceId". The four GraphRootModel groups use the prefixes
            // steps, calorie, waterInTake and distance with one shared field layout, so a field
            // added to that class needs a column under each of the four prefixes.
            final int _cursorIndexOfStepsDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeviceId");
            final int _cursorIndexOfStepsId = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsid");
            final int _cursorIndexOfStepsTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstime");
            final int _cursorIndexOfStepsTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "stepstarget");
            final int _cursorIndexOfStepsAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsachieved");
            final int _cursorIndexOfStepsWeightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsweightResistance");
            final int _cursorIndexOfStepsCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscreated");
            final int _cursorIndexOfStepsSleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepFrom");
            final int _cursorIndexOfStepsSleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepTo");
            final int _cursorIndexOfStepsActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsactiveTime");
            final int _cursorIndexOfStepsDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsdeepSleep");
            final int _cursorIndexOfStepsLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "stepslightSleep");
            final int _cursorIndexOfStepsAwakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "stepsawakeHours");
            final int _cursorIndexOfStepsSilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssilentHeartRate");
            // The sleepDataList field is stored under the suffix sleep_from_to rather than a name
            // taken from the field, which gives "stepssleep_from_to". Renaming either side means
            // keeping the two matched.
            final int _cursorIndexOfStepsSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleep_from_to");
            final int _cursorIndexOfStepsSleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "stepssleepIndex");
            final int _cursorIndexOfStepsCountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "stepscountAvg");
            final int _cursorIndexOfCalorieDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeviceId");
            final int _cursorIndexOfCalorieId = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieid");
            final int _cursorIndexOfCalorieTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietime");
            final int _cursorIndexOfCalorieTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "calorietarget");
            final int _cursorIndexOfCalorieAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieachieved");
            final int _cursorIndexOfCalorieWeightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieweightResistance");
            final int _cursorIndexOfCalorieCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecreated");
            final int _cursorIndexOfCalorieSleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepFrom");
            final int _cursorIndexOfCalorieSleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepTo");
            final int _cursorIndexOfCalorieActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieactiveTime");
            final int _cursorIndexOfCalorieDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriedeepSleep");
            final int _cursorIndexOfCalorieLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "calorielightSleep");
            final int _cursorIndexOfCalorieAwakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "calorieawakeHours");
            final int _cursorIndexOfCalorieSilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesilentHeartRate");
            final int _cursorIndexOfCalorieSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleep_from_to");
            final int _cursorIndexOfCalorieSleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriesleepIndex");
            final int _cursorIndexOfCalorieCountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "caloriecountAvg");
            // Lookup is by exact name, so these two must match the table character for character,
            // prefix included.
            final int _cursorIndexOfBloodPressuresysolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressuresysolic");
            final int _cursorIndexOfBloodPressurediatolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressurediatolic");
            final int _cursorIndexOfWaterInTakeDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeviceId");
            final int _cursorIndexOfWaterInTakeId = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeid");
            final int _cursorIndexOfWaterInTakeTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketime");
            final int _cursorIndexOfWaterInTakeTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTaketarget");
            final int _cursorIndexOfWaterInTakeAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeachieved");
            final int _cursorIndexOfWaterInTakeWeightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeweightResistance");
            final int _cursorIndexOfWaterInTakeCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecreated");
            final int _cursorIndexOfWaterInTakeSleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepFrom");
            final int _cursorIndexOfWaterInTakeSleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepTo");
            final int _cursorIndexOfWaterInTakeActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeactiveTime");
            final int _cursorIndexOfWaterInTakeDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakedeepSleep");
            final int _cursorIndexOfWaterInTakeLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakelightSleep");
            final int _cursorIndexOfWaterInTakeAwakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakeawakeHours");
            final int _cursorIndexOfWaterInTakeSilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesilentHeartRate");
            final int _cursorIndexOfWaterInTakeSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleep_from_to");
            final int _cursorIndexOfWaterInTakeSleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakesleepIndex");
            final int _cursorIndexOfWaterInTakeCountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "waterInTakecountAvg");
            final int _cursorIndexOfDistanceDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeviceId");
            final int _cursorIndexOfDistanceId = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceid");
            final int _cursorIndexOfDistanceTime = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetime");
            final int _cursorIndexOfDistanceTarget = CursorUtil.getColumnIndexOrThrow(_cursor, "distancetarget");
            final int _cursorIndexOfDistanceAchieved = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceachieved");
            final int _cursorIndexOfDistanceWeightResistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceweightResistance");
            final int _cursorIndexOfDistanceCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecreated");
            final int _cursorIndexOfDistanceSleepFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepFrom");
            final int _cursorIndexOfDistanceSleepTo = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepTo");
            final int _cursorIndexOfDistanceActiveTime = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceactiveTime");
            final int _cursorIndexOfDistanceDeepSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "distancedeepSleep");
            final int _cursorIndexOfDistanceLightSleep = CursorUtil.getColumnIndexOrThrow(_cursor, "distancelightSleep");
            final int _cursorIndexOfDistanceAwakeHours = CursorUtil.getColumnIndexOrThrow(_cursor, "distanceawakeHours");
            final int _cursorIndexOfDistanceSilentHeartRate = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesilentHeartRate");
            final int _cursorIndexOfDistanceSleepData = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleep_from_to");
            final int _cursorIndexOfDistanceSleepIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "distancesleepIndex");
            final int _cursorIndexOfDistanceCountAvg = CursorUtil.getColumnIndexOrThrow(_cursor, "distancecountAvg");
            // The list is sized to the row count up front. An empty table yields an empty list,
            // never null.
            final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // An embedded object stays null when all of its columns are null
                final GraphRootModel _tmpSteps;
                // The steps object is left null only when all seventeen of its prefixed columns
                // are null in this row. A single non-null column, such as stepsdeviceId alone, is
                // enough to build the object, and every other column is then read as it stands.
                // deepSleep, lightSleep and awakeHours keep their null, while the fields read with
                // getDouble, getLong or getInt take whatever the cursor returns for a null column
                // instead of null. A field added to GraphRootModel must also be added to this
                // check, or a row holding only that column would map to null.
                if (_cursor.isNull(_cursorIndexOfStepsDeviceId) && _cursor.isNull(_cursorIndexOfStepsId) && _cursor.isNull(_cursorIndexOfStepsTime) && _cursor.isNull(_cursorIndexOfStepsTarget) && _cursor.isNull(_cursorIndexOfStepsAchieved) && _cursor.isNull(_cursorIndexOfStepsWeightResistance) && _cursor.isNull(_cursorIndexOfStepsCreated) && _cursor.isNull(_cursorIndexOfStepsSleepFrom) && _cursor.isNull(_cursorIndexOfStepsSleepTo) && _cursor.isNull(_cursorIndexOfStepsActiveTime) && _cursor.isNull(_cursorIndexOfStepsDeepSleep) && _cursor.isNull(_cursorIndexOfStepsLightSleep) && _cursor.isNull(_cursorIndexOfStepsAwakeHours) && _cursor.isNull(_cursorIndexOfStepsSilentHeartRate) && _cursor.isNull(_cursorIndexOfStepsSleepData) && _cursor.isNull(_cursorIndexOfStepsSleepIndex) && _cursor.isNull(_cursorIndexOfStepsCountAvg)) {
                    _tmpSteps = null;
                } else {
                    // Each row gets its own GraphRootModel instances, so changing one Exercise's
                    // steps does not affect another.
                    _tmpSteps = new GraphRootModel();
                    _tmpSteps.deviceId = _cursor.getString(_cursorIndexOfStepsDeviceId);
                    _tmpSteps.id = _cursor.getString(_cursorIndexOfStepsId);
                    _tmpSteps.time = _cursor.getString(_cursorIndexOfStepsTime);
                    _tmpSteps.target = _cursor.getDouble(_cursorIndexOfStepsTarget);
                    _tmpSteps.achieved = _cursor.getDouble(_cursorIndexOfStepsAchieved);
                    _tmpSteps.weightResistance = _cursor.getDouble(_cursorIndexOfStepsWeightResistance);
                    _tmpSteps.created = _cursor.getString(_cursorIndexOfStepsCreated);
                    _tmpSteps.sleepFrom = _cursor.getLong(_cursorIndexOfStepsSleepFrom);
                    _tmpSteps.sleepTo = _cursor.getLong(_cursorIndexOfStepsSleepTo);
                    _tmpSteps.activeTime = _cursor.getDouble(_cursorIndexOfStepsActiveTime);
                    if (_cursor.isNull(_cursorIndexOfStepsDeepSleep)) {
                        _tmpSteps.deepSleep = null;
                    } else {
                        _tmpSteps.deepSleep = _cursor.getDouble(_cursorIndexOfStepsDeepSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfStepsLightSleep)) {
                        _tmpSteps.lightSleep = null;
                    } else {
                        _tmpSteps.lightSleep = _cursor.getDouble(_cursorIndexOfStepsLightSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfStepsAwakeHours)) {
                        _tmpSteps.awakeHours = null;
                    } else {
                        _tmpSteps.awakeHours = _cursor.getDouble(_cursorIndexOfStepsAwakeHours);
                    }
                    // Unlike Exercise.silentHeartRate further down, the embedded silentHeartRate,
                    // sleepIndex and countAvg are read with getInt and no null check, so a null
                    // column does not come through as null here.
                    _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfStepsSilentHeartRate);
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfStepsSleepData);
                    // The raw sleep_from_to text goes to the converter unchanged, including null
                    // when the column is null. What the list becomes in that case is decided by
                    // toOptionValuesList.
                    _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
                    _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfStepsSleepIndex);
                    _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfStepsCountAvg);
                }
                // Same mapping as steps under the calorie prefix. The lookups and the all-null
                // rule must stay in line with the steps block.
                final GraphRootModel _tmpCalorie;
                if (_cursor.isNull(_cursorIndexOfCalorieDeviceId) && _cursor.isNull(_cursorIndexOfCalorieId) && _cursor.isNull(_cursorIndexOfCalorieTime) && _cursor.isNull(_cursorIndexOfCalorieTarget) && _cursor.isNull(_cursorIndexOfCalorieAchieved) && _cursor.isNull(_cursorIndexOfCalorieWeightResistance) && _cursor.isNull(_cursorIndexOfCalorieCreated) && _cursor.isNull(_cursorIndexOfCalorieSleepFrom) && _cursor.isNull(_cursorIndexOfCalorieSleepTo) && _cursor.isNull(_cursorIndexOfCalorieActiveTime) && _cursor.isNull(_cursorIndexOfCalorieDeepSleep) && _cursor.isNull(_cursorIndexOfCalorieLightSleep) && _cursor.isNull(_cursorIndexOfCalorieAwakeHours) && _cursor.isNull(_cursorIndexOfCalorieSilentHeartRate) && _cursor.isNull(_cursorIndexOfCalorieSleepData) && _cursor.isNull(_cursorIndexOfCalorieSleepIndex) && _cursor.isNull(_cursorIndexOfCalorieCountAvg)) {
                    _tmpCalorie = null;
                } else {
                    _tmpCalorie = new GraphRootModel();
                    _tmpCalorie.deviceId = _cursor.getString(_cursorIndexOfCalorieDeviceId);
                    _tmpCalorie.id = _cursor.getString(_cursorIndexOfCalorieId);
                    _tmpCalorie.time = _cursor.getString(_cursorIndexOfCalorieTime);
                    _tmpCalorie.target = _cursor.getDouble(_cursorIndexOfCalorieTarget);
                    _tmpCalorie.achieved = _cursor.getDouble(_cursorIndexOfCalorieAchieved);
                    _tmpCalorie.weightResistance = _cursor.getDouble(_cursorIndexOfCalorieWeightResistance);
                    _tmpCalorie.created = _cursor.getString(_cursorIndexOfCalorieCreated);
                    _tmpCalorie.sleepFrom = _cursor.getLong(_cursorIndexOfCalorieSleepFrom);
                    _tmpCalorie.sleepTo = _cursor.getLong(_cursorIndexOfCalorieSleepTo);
                    _tmpCalorie.activeTime = _cursor.getDouble(_cursorIndexOfCalorieActiveTime);
                    if (_cursor.isNull(_cursorIndexOfCalorieDeepSleep)) {
                        _tmpCalorie.deepSleep = null;
                    } else {
                        _tmpCalorie.deepSleep = _cursor.getDouble(_cursorIndexOfCalorieDeepSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfCalorieLightSleep)) {
                        _tmpCalorie.lightSleep = null;
                    } else {
                        _tmpCalorie.lightSleep = _cursor.getDouble(_cursorIndexOfCalorieLightSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfCalorieAwakeHours)) {
                        _tmpCalorie.awakeHours = null;
                    } else {
                        _tmpCalorie.awakeHours = _cursor.getDouble(_cursorIndexOfCalorieAwakeHours);
                    }
                    _tmpCalorie.silentHeartRate = _cursor.getInt(_cursorIndexOfCalorieSilentHeartRate);
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfCalorieSleepData);
                    _tmpCalorie.sleepDataList = __dataConverter.toOptionValuesList(_tmp_1);
                    _tmpCalorie.sleepIndex = _cursor.getInt(_cursorIndexOfCalorieSleepIndex);
                    _tmpCalorie.countAvg = _cursor.getInt(_cursorIndexOfCalorieCountAvg);
                }
                final BloodPressureModel _tmpBloodPressure;
                // Blood pressure is left null only when both columns are null. If just one is set,
                // the object is still built and the other is read through getDouble, so the caller
                // gets the cursor's numeric value for the null column rather than a missing
                // reading.
                if (_cursor.isNull(_cursorIndexOfBloodPressuresysolic) && _cursor.isNull(_cursorIndexOfBloodPressurediatolic)) {
                    _tmpBloodPressure = null;
                } else {
                    _tmpBloodPressure = new BloodPressureModel();
                    _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfBloodPressuresysolic);
                    _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfBloodPressurediatolic);
                }
                // Same mapping as steps under the waterInTake prefix, assigned to the waterIntake
                // field.
                final GraphRootModel _tmpWaterIntake;
                if (_cursor.isNull(_cursorIndexOfWaterInTakeDeviceId) && _cursor.isNull(_cursorIndexOfWaterInTakeId) && _cursor.isNull(_cursorIndexOfWaterInTakeTime) && _cursor.isNull(_cursorIndexOfWaterInTakeTarget) && _cursor.isNull(_cursorIndexOfWaterInTakeAchieved) && _cursor.isNull(_cursorIndexOfWaterInTakeWeightResistance) && _cursor.isNull(_cursorIndexOfWaterInTakeCreated) && _cursor.isNull(_cursorIndexOfWaterInTakeSleepFrom) && _cursor.isNull(_cursorIndexOfWaterInTakeSleepTo) && _cursor.isNull(_cursorIndexOfWaterInTakeActiveTime) && _cursor.isNull(_cursorIndexOfWaterInTakeDeepSleep) && _cursor.isNull(_cursorIndexOfWaterInTakeLightSleep) && _cursor.isNull(_cursorIndexOfWaterInTakeAwakeHours) && _cursor.isNull(_cursorIndexOfWaterInTakeSilentHeartRate) && _cursor.isNull(_cursorIndexOfWaterInTakeSleepData) && _cursor.isNull(_cursorIndexOfWaterInTakeSleepIndex) && _cursor.isNull(_cursorIndexOfWaterInTakeCountAvg)) {
                    _tmpWaterIntake = null;
                } else {
                    _tmpWaterIntake = new GraphRootModel();
                    _tmpWaterIntake.deviceId = _cursor.getString(_cursorIndexOfWaterInTakeDeviceId);
                    _tmpWaterIntake.id = _cursor.getString(_cursorIndexOfWaterInTakeId);
                    _tmpWaterIntake.time = _cursor.getString(_cursorIndexOfWaterInTakeTime);
                    _tmpWaterIntake.target = _cursor.getDouble(_cursorIndexOfWaterInTakeTarget);
                    _tmpWaterIntake.achieved = _cursor.getDouble(_cursorIndexOfWaterInTakeAchieved);
                    _tmpWaterIntake.weightResistance = _cursor.getDouble(_cursorIndexOfWaterInTakeWeightResistance);
                    _tmpWaterIntake.created = _cursor.getString(_cursorIndexOfWaterInTakeCreated);
                    _tmpWaterIntake.sleepFrom = _cursor.getLong(_cursorIndexOfWaterInTakeSleepFrom);
                    _tmpWaterIntake.sleepTo = _cursor.getLong(_cursorIndexOfWaterInTakeSleepTo);
                    _tmpWaterIntake.activeTime = _cursor.getDouble(_cursorIndexOfWaterInTakeActiveTime);
                    if (_cursor.isNull(_cursorIndexOfWaterInTakeDeepSleep)) {
                        _tmpWaterIntake.deepSleep = null;
                    } else {
                        _tmpWaterIntake.deepSleep = _cursor.getDouble(_cursorIndexOfWaterInTakeDeepSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfWaterInTakeLightSleep)) {
                        _tmpWaterIntake.lightSleep = null;
                    } else {
                        _tmpWaterIntake.lightSleep = _cursor.getDouble(_cursorIndexOfWaterInTakeLightSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfWaterInTakeAwakeHours)) {
                        _tmpWaterIntake.awakeHours = null;
                    } else {
                        _tmpWaterIntake.awakeHours = _cursor.getDouble(_cursorIndexOfWaterInTakeAwakeHours);
                    }
                    _tmpWaterIntake.silentHeartRate = _cursor.getInt(_cursorIndexOfWaterInTakeSilentHeartRate);
                    final String _tmp_2;
                    _tmp_2 = _cursor.getString(_cursorIndexOfWaterInTakeSleepData);
                    _tmpWaterIntake.sleepDataList = __dataConverter.toOptionValuesList(_tmp_2);
                    _tmpWaterIntake.sleepIndex = _cursor.getInt(_cursorIndexOfWaterInTakeSleepIndex);
                    _tmpWaterIntake.countAvg = _cursor.getInt(_cursorIndexOfWaterInTakeCountAvg);
                }
                // Same mapping as steps under the distance prefix.
                final GraphRootModel _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistanceDeviceId) && _cursor.isNull(_cursorIndexOfDistanceId) && _cursor.isNull(_cursorIndexOfDistanceTime) && _cursor.isNull(_cursorIndexOfDistanceTarget) && _cursor.isNull(_cursorIndexOfDistanceAchieved) && _cursor.isNull(_cursorIndexOfDistanceWeightResistance) && _cursor.isNull(_cursorIndexOfDistanceCreated) && _cursor.isNull(_cursorIndexOfDistanceSleepFrom) && _cursor.isNull(_cursorIndexOfDistanceSleepTo) && _cursor.isNull(_cursorIndexOfDistanceActiveTime) && _cursor.isNull(_cursorIndexOfDistanceDeepSleep) && _cursor.isNull(_cursorIndexOfDistanceLightSleep) && _cursor.isNull(_cursorIndexOfDistanceAwakeHours) && _cursor.isNull(_cursorIndexOfDistanceSilentHeartRate) && _cursor.isNull(_cursorIndexOfDistanceSleepData) && _cursor.isNull(_cursorIndexOfDistanceSleepIndex) && _cursor.isNull(_cursorIndexOfDistanceCountAvg)) {
                    _tmpDistance = null;
                } else {
                    _tmpDistance = new GraphRootModel();
                    _tmpDistance.deviceId = _cursor.getString(_cursorIndexOfDistanceDeviceId);
                    _tmpDistance.id = _cursor.getString(_cursorIndexOfDistanceId);
                    _tmpDistance.time = _cursor.getString(_cursorIndexOfDistanceTime);
                    _tmpDistance.target = _cursor.getDouble(_cursorIndexOfDistanceTarget);
                    _tmpDistance.achieved = _cursor.getDouble(_cursorIndexOfDistanceAchieved);
                    _tmpDistance.weightResistance = _cursor.getDouble(_cursorIndexOfDistanceWeightResistance);
                    _tmpDistance.created = _cursor.getString(_cursorIndexOfDistanceCreated);
                    _tmpDistance.sleepFrom = _cursor.getLong(_cursorIndexOfDistanceSleepFrom);
                    _tmpDistance.sleepTo = _cursor.getLong(_cursorIndexOfDistanceSleepTo);
                    _tmpDistance.activeTime = _cursor.getDouble(_cursorIndexOfDistanceActiveTime);
                    if (_cursor.isNull(_cursorIndexOfDistanceDeepSleep)) {
                        _tmpDistance.deepSleep = null;
                    } else {
                        _tmpDistance.deepSleep = _cursor.getDouble(_cursorIndexOfDistanceDeepSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfDistanceLightSleep)) {
                        _tmpDistance.lightSleep = null;
                    } else {
                        _tmpDistance.lightSleep = _cursor.getDouble(_cursorIndexOfDistanceLightSleep);
                    }
                    if (_cursor.isNull(_cursorIndexOfDistanceAwakeHours)) {
                        _tmpDistance.awakeHours = null;
                    } else {
                        _tmpDistance.awakeHours = _cursor.getDouble(_cursorIndexOfDistanceAwakeHours);
                    }
                    _tmpDistance.silentHeartRate = _cursor.getInt(_cursorIndexOfDistanceSilentHeartRate);
                    final String _tmp_3;
                    _tmp_3 = _cursor.getString(_cursorIndexOfDistanceSleepData);
                    _tmpDistance.sleepDataList = __dataConverter.toOptionValuesList(_tmp_3);
                    _tmpDistance.sleepIndex = _cursor.getInt(_cursorIndexOfDistanceSleepIndex);
                    _tmpDistance.countAvg = _cursor.getInt(_cursorIndexOfDistanceCountAvg);
                }
                final Exercise _item;
                _item = new Exercise();
                _item._id = _cursor.getString(_cursorIndexOfId);
                _item.userId = _cursor.getString(_cursorIndexOfUserId);
                _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
                // The top-level numeric fields are checked for null one by one, so a missing value
                // stays null instead of turning into 0.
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
                // created and updated are read with getString, which yields null for a null
                // column, so they need no separate check.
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
                final Boolean _tmp_5;
                if (_tmp_4 == null) {
                    _tmp_5 = null;
                } else {
                    // isDeleted is stored as an integer. A null column stays null, 0 becomes false
                    // and every other value becomes true, so 1, 2 and -1 all read as deleted.
                    // Reading into an Integer first is what lets null survive instead of
                    // collapsing to false.
                    _tmp_5 = _tmp_4 != 0;
                }
                _item.isDeleted = _tmp_5;
                // sleepFrom and sleepTo on the Exercise itself are read with getLong and no null
                // check, unlike the boxed fields above, so a null column does not stay null.
                _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
                _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
                _item.steps = _tmpSteps;
                _item.calorie = _tmpCalorie;
                _item.bloodPressure = _tmpBloodPressure;
                _item.waterIntake = _tmpWaterIntake;
                _item.distance = _tmpDistance;
                _result.add(_item);
            }
            // Returning from inside try still runs finally. The cursor is closed and the statement
            // released only after every row has been copied into plain objects, and nothing in the
            // returned list reads from the cursor.
            return _result;
        } finally {
            // Both steps run even when a column lookup throws, so a missing column neither leaves
            // the cursor open nor keeps the pooled statement.
            _cursor.close();
            // After release the statement may be reused by another query, so it must not be
            // touched past this point.
            _statement.release();
        }
    }
}
