/*
 * Stores Exercise records in the `exercise` table through Room and reads them back as complete
 * objects. On the write side, one insertion adapter flattens each Exercise into 88 positional
 * parameters: its top-level fields, four GraphRootModel groups and one BloodPressureModel. A
 * delete adapter keyed on `_id` and three shared delete statements handle removal, and each write
 * method opens its own transaction. Each read method runs one SELECT and resolves every column
 * index by name before reading any row. It then copies each row field by field, rebuilding an
 * embedded group only when its columns hold data. Besides the database handle, the one
 * DataConverter instance is the only state that writes and reads share: it turns each group's
 * sleepDataList into sleep_from_to text and back.
 */
package com.app.fitplus.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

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
 *
 * Reads exercise rows from the local Room database and rebuilds each one with its embedded steps,
 * calorie, blood pressure, water intake and distance sub-objects. Every query releases its cursor
 * and statement before returning, including when mapping throws.
 *
 * This class reads exercise rows from a cursor into Exercise objects. Each embedded group (steps,
 * calorie, waterInTake, distance, bloodPressure) lives in columns that share a prefix, so every
 * column name here must match the table exactly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
  // Database handle that every method uses for transactions and queries. The adapters and shared
  // statements built in the constructor are bound to this same instance, so they all act on the
  // same connection pool and transaction state.
  private final RoomDatabase __db;

  // Shared by insert and insertAll. Its bind method fixes the meaning of each of the 88 positions,
  // and that order must match the column list in its createQuery text one for one.
  private final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

  // One converter instance is reused for every row this DAO binds.
  // One converter instance serves all four GraphRootModel groups in this DAO.
  // One converter is held per DAO instance and reused for every sleep_from_to column in every row.
  // A single converter per DAO instance turns each group's sleep_from_to text into its
  // sleepDataList.
  // One converter instance serves every row and every embedded list column. It turns the stored
  // sleep_from_to text back into a list.
  // This converter turns the text in each sleep_from_to column into that group's sleepDataList.
  // One instance serves every group and every row.
  private final DataConverter __dataConverter = new DataConverter();

  // Removes rows by `_id` alone, and only delete(List) uses it. Every other field of each passed
  // Exercise is ignored, so a stale or partly filled object still deletes the row that carries its
  // id.
  private final EntityDeletionOrUpdateAdapter<Exercise> __deletionAdapterOfExercise;

  // Statement behind deleteExercise. One compiled statement is handed out through acquire and
  // returned through release, so repeated calls need not rebuild the SQL.
  private final SharedSQLiteStatement __preparedStmtOfDeleteExercise;

  // Statement behind delete(String). It matches rows whose created text equals the argument
  // exactly, not by range.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Statement behind delete() with no arguments. Its query has no WHERE clause, so running it
  // empties the whole table.
  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  // Each adapter and statement created here only stores the database handle and supplies its SQL
  // through createQuery. Binding values and executing statements happen later, in the methods
  // below, each time one of them is acquired.
  public ExerciseDao_Impl(RoomDatabase __db) {
    // Kept before the adapters are built, although each adapter also receives the handle directly
    // as a constructor argument.
    this.__db = __db;
    // createQuery and bind below must stay in lockstep: the Nth bind call fills the Nth column
    // named in the INSERT list. Adding a field to Exercise therefore means adding a column name, a
    // placeholder and a bind call, all at the same position.
    this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing one on the primary key or another
        // unique value replaces it: SQLite deletes the old row and writes the new one, so insert
        // works as an upsert. The 88 names are grouped as follows: 18 top-level columns, then
        // steps at 19-35 and calorie at 36-52. After those come blood pressure at 53-54,
        // waterInTake at 55-71 and distance at 72-88.
        return "INSERT OR REPLACE INTO `exercise` (`_id`,`userId`,`deviceId`,`activeTime`,`weight`,`weightResistance`,`sleepData`,`deepSleep`,`lightSleep`,`awakeHours`,`heartRate`,`silentHeartRate`,`created`,`updated`,`v`,`isDeleted`,`sleepFrom`,`sleepTo`,`stepsdeviceId`,`stepsid`,`stepstime`,`stepstarget`,`stepsachieved`,`stepsweightResistance`,`stepscreated`,`stepssleepFrom`,`stepssleepTo`,`stepsactiveTime`,`stepsdeepSleep`,`stepslightSleep`,`stepsawakeHours`,`stepssilentHeartRate`,`stepssleep_from_to`,`stepssleepIndex`,`stepscountAvg`,`caloriedeviceId`,`calorieid`,`calorietime`,`calorietarget`,`calorieachieved`,`calorieweightResistance`,`caloriecreated`,`caloriesleepFrom`,`caloriesleepTo`,`calorieactiveTime`,`caloriedeepSleep`,`calorielightSleep`,`calorieawakeHours`,`caloriesilentHeartRate`,`caloriesleep_from_to`,`caloriesleepIndex`,`caloriecountAvg`,`bloodPressuresysolic`,`bloodPressurediatolic`,`waterInTakedeviceId`,`waterInTakeid`,`waterInTaketime`,`waterInTaketarget`,`waterInTakeachieved`,`waterInTakeweightResistance`,`waterInTakecreated`,`waterInTakesleepFrom`,`waterInTakesleepTo`,`waterInTakeactiveTime`,`waterInTakedeepSleep`,`waterInTakelightSleep`,`waterInTakeawakeHours`,`waterInTakesilentHeartRate`,`waterInTakesleep_from_to`,`waterInTakesleepIndex`,`waterInTakecountAvg`,`distancedeviceId`,`distanceid`,`distancetime`,`distancetarget`,`distanceachieved`,`distanceweightResistance`,`distancecreated`,`distancesleepFrom`,`distancesleepTo`,`distanceactiveTime`,`distancedeepSleep`,`distancelightSleep`,`distanceawakeHours`,`distancesilentHeartRate`,`distancesleep_from_to`,`distancesleepIndex`,`distancecountAvg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills all 88 positions for one Exercise. Boxed fields are checked for null and written as
      // SQL NULL, while primitive fields are written directly. Within each nested group, every
      // position is filled whether or not the group exists, so a reused statement carries nothing
      // over from the previous row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // Position 1 is `_id`. A null id is bound as NULL instead of being skipped, because
        // insertAll runs this same statement for each element and a skipped position could keep
        // the previous element's value.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
        // userId and deviceId are plain text columns. The deviceId written here is the top-level
        // one that getExerciseDeviceId and getExerciseBetweenDateAndDeviceId filter on, not the
        // per-group deviceId fields.
        if (value.userId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.userId);
        }
        if (value.deviceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.deviceId);
        }
        // activeTime is a boxed Double. bindDouble takes the unboxed value, so the null check must
        // come first, or a missing value would throw while unboxing instead of being stored as
        // NULL.
        if (value.activeTime == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.activeTime);
        }
        if (value.weight == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindDouble(5, value.weight);
        }
        if (value.weightResistance == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindDouble(6, value.weightResistance);
        }
        // Top-level sleepData is a single number written with bindDouble. The list of sleep
        // entries lives only inside the four GraphRootModel groups, in their sleep_from_to
        // columns.
        if (value.sleepData == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.sleepData);
        }
        if (value.deepSleep == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.deepSleep);
        }
        if (value.lightSleep == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.lightSleep);
        }
        if (value.awakeHours == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.awakeHours);
        }
        // heartRate is written as a double, while silentHeartRate below is an integer type written
        // with bindLong. The read paths mirror this with getDouble and getInt.
        if (value.heartRate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.heartRate);
        }
        // Boxed integer, so a null silentHeartRate is stored as NULL and read back as null rather
        // than as a number.
        if (value.silentHeartRate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.silentHeartRate);
        }
        // created is stored exactly as given. delete(String) compares against it by equality, and
        // the two BETWEEN queries by range, so the text format chosen for created decides which
        // rows those calls match.
        if (value.created == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.created);
        }
        if (value.updated == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.updated);
        }
        // v is a boxed integer written with bindLong. A null is kept as NULL, and the readers
        // check isNull before calling getInt.
        if (value.v == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.v);
        }
        // isDeleted is a three-state Boolean stored as an integer column, because SQLite has no
        // boolean type.
        final Integer _tmp;
        // true becomes 1, false becomes 0 and null stays null. A null therefore survives the round
        // trip instead of turning into false.
        _tmp = value.isDeleted == null ? null : (value.isDeleted ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // sleepFrom and sleepTo are primitive longs, so this adapter never writes NULL to these
        // two columns. The readers rely on that and call getLong on them without an isNull check.
        stmt.bindLong(17, value.sleepFrom);
        stmt.bindLong(18, value.sleepTo);
        // The steps group is flattened into positions 19-35, under columns that carry the 'steps'
        // prefix.
        final GraphRootModel _tmpSteps;
        _tmpSteps = value.steps;
        // A present group writes each of its 17 columns. A null group takes the else branch, which
        // writes NULL to all 17, and that all-NULL shape is what the readers turn back into a null
        // steps field.
        if (_tmpSteps != null) {
          if (_tmpSteps.deviceId == null) {
            stmt.bindNull(19);
          } else {
            // The group's own deviceId goes in the stepsdeviceId column. It is separate from the
            // top-level deviceId at position 3, and no query here filters on it.
            stmt.bindString(19, _tmpSteps.deviceId);
          }
          if (_tmpSteps.id == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpSteps.id);
          }
          if (_tmpSteps.time == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSteps.time);
          }
          // target, achieved and weightResistance are primitive doubles, so a present group always
          // writes numbers here. For example, a steps model whose deviceId, id, time and created
          // are all null still writes a number to stepstarget, and the readers then see at least
          // one non-null column and rebuild the model.
          stmt.bindDouble(22, _tmpSteps.target);
          stmt.bindDouble(23, _tmpSteps.achieved);
          stmt.bindDouble(24, _tmpSteps.weightResistance);
          if (_tmpSteps.created == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpSteps.created);
          }
          // The group's sleepFrom and sleepTo are longs and activeTime is a double, so they too
          // are always written for a present group.
          stmt.bindLong(26, _tmpSteps.sleepFrom);
          stmt.bindLong(27, _tmpSteps.sleepTo);
          stmt.bindDouble(28, _tmpSteps.activeTime);
          // Only deepSleep, lightSleep and awakeHours are boxed in GraphRootModel. They are
          // therefore the only group numbers that can be NULL while the group itself exists, and
          // the readers check isNull for exactly these three.
          if (_tmpSteps.deepSleep == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindDouble(29, _tmpSteps.deepSleep);
          }
          if (_tmpSteps.lightSleep == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindDouble(30, _tmpSteps.lightSleep);
          }
          if (_tmpSteps.awakeHours == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindDouble(31, _tmpSteps.awakeHours);
          }
          // silentHeartRate in the group is written directly with bindLong. At the top level the
          // same field is boxed and null-checked.
          stmt.bindLong(32, _tmpSteps.silentHeartRate);
          // The list is not stored as rows. The shared converter serializes it into one text value
          // for the sleep_from_to column.
          final String _tmp_1;
          // fromOptionValuesList is the counterpart of the toOptionValuesList call on the read
          // side, so any change to the text format must be made to both together.
          _tmp_1 = __dataConverter.fromOptionValuesList(_tmpSteps.sleepDataList);
          // Whatever text the converter returns is stored as it is, and a null return is stored as
          // SQL NULL.
          if (_tmp_1 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_1);
          }
          // sleepIndex and countAvg fill the last two steps positions, 34 and 35, and the readers
          // read both back with getInt.
          stmt.bindLong(34, _tmpSteps.sleepIndex);
          stmt.bindLong(35, _tmpSteps.countAvg);
        } else {
          // The whole steps group is absent, so all 17 positions from 19 to 35 are nulled. If a
          // field is added to GraphRootModel, a bindNull must be added here as well, or one steps
          // position would keep a stale value from a previous insert.
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
        }
        // calorie uses the same 17-field layout, shifted by 17. For example, its deviceId sits at
        // 36, which is steps' 19 plus 17, and its countAvg at 52, which is 35 plus 17.
        final GraphRootModel _tmpCalorie;
        _tmpCalorie = value.calorie;
        // The null test has the same meaning as for steps. A null calorie writes NULL to positions
        // 36 through 52.
        if (_tmpCalorie != null) {
          if (_tmpCalorie.deviceId == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCalorie.deviceId);
          }
          if (_tmpCalorie.id == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCalorie.id);
          }
          if (_tmpCalorie.time == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindString(38, _tmpCalorie.time);
          }
          // The same primitive doubles as in steps, so a present calorie group always stores
          // numbers at 39, 40 and 41.
          stmt.bindDouble(39, _tmpCalorie.target);
          stmt.bindDouble(40, _tmpCalorie.achieved);
          stmt.bindDouble(41, _tmpCalorie.weightResistance);
          if (_tmpCalorie.created == null) {
            stmt.bindNull(42);
          } else {
            stmt.bindString(42, _tmpCalorie.created);
          }
          stmt.bindLong(43, _tmpCalorie.sleepFrom);
          stmt.bindLong(44, _tmpCalorie.sleepTo);
          stmt.bindDouble(45, _tmpCalorie.activeTime);
          if (_tmpCalorie.deepSleep == null) {
            stmt.bindNull(46);
          } else {
            stmt.bindDouble(46, _tmpCalorie.deepSleep);
          }
          if (_tmpCalorie.lightSleep == null) {
            stmt.bindNull(47);
          } else {
            stmt.bindDouble(47, _tmpCalorie.lightSleep);
          }
          if (_tmpCalorie.awakeHours == null) {
            stmt.bindNull(48);
          } else {
            stmt.bindDouble(48, _tmpCalorie.awakeHours);
          }
          stmt.bindLong(49, _tmpCalorie.silentHeartRate);
          // The same converter instance serializes each group in turn. It is called here with the
          // calorie list, and its text goes to caloriesleep_from_to.
          final String _tmp_2;
          _tmp_2 = __dataConverter.fromOptionValuesList(_tmpCalorie.sleepDataList);
          if (_tmp_2 == null) {
            stmt.bindNull(50);
          } else {
            stmt.bindString(50, _tmp_2);
          }
          stmt.bindLong(51, _tmpCalorie.sleepIndex);
          stmt.bindLong(52, _tmpCalorie.countAvg);
        } else {
          // An absent calorie group is nulled across positions 36-52. Any field added to the group
          // needs a bindNull in this branch too.
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
        }
        // BloodPressureModel has only two fields, so it takes just positions 53 and 54, between
        // the calorie and waterInTake groups.
        final BloodPressureModel _tmpBloodPressure;
        _tmpBloodPressure = value.bloodPressure;
        // When the model is present, both values are written with bindDouble without a null check,
        // so a present model always stores two numbers.
        if (_tmpBloodPressure != null) {
          // The column names keep the model's spellings, sysolic and diatolic, so the readers must
          // look up bloodPressuresysolic and bloodPressurediatolic by those exact names.
          stmt.bindDouble(53, _tmpBloodPressure.sysolic);
          stmt.bindDouble(54, _tmpBloodPressure.diatolic);
        } else {
          // A null model writes NULL to both positions. The readers rebuild the model only when at
          // least one of the two columns is non-null.
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        // The Java field is waterIntake, but its columns use the prefix waterInTake. The readers
        // look columns up by these names, so the prefix must stay consistent between the INSERT
        // list and every getColumnIndexOrThrow call.
        final GraphRootModel _tmpWaterIntake;
        _tmpWaterIntake = value.waterIntake;
        // Positions 55-71 follow the same 17-field layout, offset by 36 from steps. For example,
        // waterInTakedeviceId is at 55, which is 19 plus 36.
        if (_tmpWaterIntake != null) {
          if (_tmpWaterIntake.deviceId == null) {
            stmt.bindNull(55);
          } else {
            stmt.bindString(55, _tmpWaterIntake.deviceId);
          }
          if (_tmpWaterIntake.id == null) {
            stmt.bindNull(56);
          } else {
            stmt.bindString(56, _tmpWaterIntake.id);
          }
          if (_tmpWaterIntake.time == null) {
            stmt.bindNull(57);
          } else {
            stmt.bindString(57, _tmpWaterIntake.time);
          }
          // target, achieved and weightResistance are primitive here too, so a present waterIntake
          // group always writes numbers at 58, 59 and 60.
          stmt.bindDouble(58, _tmpWaterIntake.target);
          stmt.bindDouble(59, _tmpWaterIntake.achieved);
          stmt.bindDouble(60, _tmpWaterIntake.weightResistance);
          if (_tmpWaterIntake.created == null) {
            stmt.bindNull(61);
          } else {
            stmt.bindString(61, _tmpWaterIntake.created);
          }
          stmt.bindLong(62, _tmpWaterIntake.sleepFrom);
          stmt.bindLong(63, _tmpWaterIntake.sleepTo);
          stmt.bindDouble(64, _tmpWaterIntake.activeTime);
          if (_tmpWaterIntake.deepSleep == null) {
            stmt.bindNull(65);
          } else {
            stmt.bindDouble(65, _tmpWaterIntake.deepSleep);
          }
          if (_tmpWaterIntake.lightSleep == null) {
            stmt.bindNull(66);
          } else {
            stmt.bindDouble(66, _tmpWaterIntake.lightSleep);
          }
          if (_tmpWaterIntake.awakeHours == null) {
            stmt.bindNull(67);
          } else {
            stmt.bindDouble(67, _tmpWaterIntake.awakeHours);
          }
          stmt.bindLong(68, _tmpWaterIntake.silentHeartRate);
          final String _tmp_3;
          // The same converter writes the waterIntake sleep list into waterInTakesleep_from_to at
          // position 69.
          _tmp_3 = __dataConverter.fromOptionValuesList(_tmpWaterIntake.sleepDataList);
          if (_tmp_3 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmp_3);
          }
          stmt.bindLong(70, _tmpWaterIntake.sleepIndex);
          stmt.bindLong(71, _tmpWaterIntake.countAvg);
        } else {
          // A null waterIntake group clears positions 55-71.
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
        }
        // distance is the last group, at positions 72-88.
        final GraphRootModel _tmpDistance;
        _tmpDistance = value.distance;
        // A present distance group fills its columns the same way as the other three groups.
        if (_tmpDistance != null) {
          if (_tmpDistance.deviceId == null) {
            stmt.bindNull(72);
          } else {
            stmt.bindString(72, _tmpDistance.deviceId);
          }
          if (_tmpDistance.id == null) {
            stmt.bindNull(73);
          } else {
            stmt.bindString(73, _tmpDistance.id);
          }
          if (_tmpDistance.time == null) {
            stmt.bindNull(74);
          } else {
            stmt.bindString(74, _tmpDistance.time);
          }
          stmt.bindDouble(75, _tmpDistance.target);
          stmt.bindDouble(76, _tmpDistance.achieved);
          stmt.bindDouble(77, _tmpDistance.weightResistance);
          if (_tmpDistance.created == null) {
            stmt.bindNull(78);
          } else {
            stmt.bindString(78, _tmpDistance.created);
          }
          stmt.bindLong(79, _tmpDistance.sleepFrom);
          stmt.bindLong(80, _tmpDistance.sleepTo);
          stmt.bindDouble(81, _tmpDistance.activeTime);
          if (_tmpDistance.deepSleep == null) {
            stmt.bindNull(82);
          } else {
            stmt.bindDouble(82, _tmpDistance.deepSleep);
          }
          if (_tmpDistance.lightSleep == null) {
            stmt.bindNull(83);
          } else {
            stmt.bindDouble(83, _tmpDistance.lightSleep);
          }
          if (_tmpDistance.awakeHours == null) {
            stmt.bindNull(84);
          } else {
            stmt.bindDouble(84, _tmpDistance.awakeHours);
          }
          stmt.bindLong(85, _tmpDistance.silentHeartRate);
          final String _tmp_4;
          _tmp_4 = __dataConverter.fromOptionValuesList(_tmpDistance.sleepDataList);
          if (_tmp_4 == null) {
            stmt.bindNull(86);
          } else {
            stmt.bindString(86, _tmp_4);
          }
          stmt.bindLong(87, _tmpDistance.sleepIndex);
          // countAvg at 88 fills the final placeholder, so the bind calls end exactly at the 88th
          // '?'.
          stmt.bindLong(88, _tmpDistance.countAvg);
        } else {
          // A null distance group clears 72-88. After this branch, every position in the statement
          // has been set for this Exercise.
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
          stmt.bindNull(81);
          stmt.bindNull(82);
          stmt.bindNull(83);
          stmt.bindNull(84);
          stmt.bindNull(85);
          stmt.bindNull(86);
          stmt.bindNull(87);
          stmt.bindNull(88);
        }
      }
    };
    // Builds the delete adapter. In delete(List), handleMultiple binds and runs this statement
    // once for each entity.
    this.__deletionAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // The row is identified only by `_id`, the column that this adapter's WHERE clause keys
        // on.
        return "DELETE FROM `exercise` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // A null `_id` binds NULL, and in SQL `_id = NULL` is never true, so an Exercise without
        // an id deletes nothing.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
      }
    };
    // Lets a caller delete by a raw id string without building an Exercise object first.
    this.__preparedStmtOfDeleteExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has the same effect as the delete adapter's query, but the id comes straight from the
        // caller.
        final String _query = "DELETE FROM exercise where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Exact text equality on created, unlike the inclusive range used by the BETWEEN queries.
        // A stored value with even one extra character, such as added time detail, is not matched.
        final String _query = "DELETE FROM exercise where created=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed in a single statement.
        final String _query = "DELETE FROM exercise";
        return _query;
      }
    };
  }

  // Writes one Exercise inside its own transaction. If bind or insert throws,
  // setTransactionSuccessful is skipped and endTransaction in the finally block rolls the write
  // back.
  @Override
  public void insert(final Exercise exercise) {
    // Room check that throws when this blocking call is made while a suspending Room transaction
    // is in progress.
    __db.assertNotSuspendingTransaction();
    // If the caller already holds a transaction, this call nests inside it, and the write becomes
    // final only when the outer transaction succeeds.
    __db.beginTransaction();
    try {
      __insertionAdapterOfExercise.insert(exercise);
      // Marks the work to be committed. Only the endTransaction call in the finally block actually
      // commits it.
      __db.setTransactionSuccessful();
    } finally {
      // Runs whether the insert succeeded or threw, so the transaction opened above is always
      // closed.
      __db.endTransaction();
    }
  }

  // Writes every element of the list in one transaction, so if one element fails, none of the list
  // stays written. If two elements share an `_id`, only the later one remains, because OR REPLACE
  // replaces the row the earlier one wrote.
  @Override
  public void insertAll(final List<Exercise> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its shared statement once per element, re-binding all 88 positions for
      // each element in turn.
      __insertionAdapterOfExercise.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes each listed entity by its `_id` in one transaction. Ids with no matching row are
  // skipped without error, and the count that handleMultiple returns is not passed to the caller.
  @Override
  public void delete(final List<Exercise> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so a failure part way through the list rolls back the deletes
      // already made for earlier elements.
      __deletionAdapterOfExercise.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the row with the given id. The id is bound before the transaction starts, and the
  // finally block ends the transaction and releases the statement, so a failure leaves neither the
  // transaction open nor the shared statement checked out.
  @Override
  public void deleteExercise(final String _id) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement when it is free, and otherwise a new one. It
    // must be paired with exactly one release.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExercise.acquire();
    int _argIndex = 1;
    // A null id is bound as NULL, and `_id=NULL` matches no row, so the call then removes nothing.
    if (_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _id);
    }
    // Binding happens before beginTransaction, so only the execution step runs inside the
    // transaction.
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows removed, but that count is discarded, so
      // callers cannot tell whether any row was deleted.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // The statement is released only after the transaction has ended, so it is returned to the
      // pool even when the delete throws.
      __preparedStmtOfDeleteExercise.release(_stmt);
    }
  }

  // Removes every row whose created text equals createdDate, so all rows sharing one created
  // string go together. A null argument matches no row.
  @Override
  public void delete(final String createdDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    if (createdDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdDate);
    }
    __db.beginTransaction();
    try {
      // The number of affected rows is discarded here as well. Deleting a created value that no
      // row has is not an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  // Empties the table inside one transaction. The shared statement has no arguments to bind, so it
  // is acquired and executed straight away.
  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction begins, and released in the finally block alongside
    // endTransaction.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      // If this throws, nothing is committed and the table keeps all its rows.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }

  // Looks up one row by `_id` and copies it into a new Exercise. It returns null when no row
  // matches, which includes a null id, because `_id = NULL` matches nothing.
  @Override
  public Exercise getExerciseById(String id) {
    // SELECT * returns every column in table order. The code below finds each column by name, so a
    // change in the table's column order does not affect the mapping.
    final String _sql = "select * from exercise where _id = ?";
    // Takes a pooled query object sized for one argument. The release call in the finally block
    // returns it to the pool, so it must not be used after that.
    final RoomSQLiteQuery _internalQuery = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound before the query runs, with NULL standing in for a missing id.
    if (id == null) {
      _internalQuery.bindNull(_argIndex);
    } else {
      _internalQuery.bindString(_argIndex, id);
    }
    // The check runs after binding but before any database access, so a misplaced call fails
    // before a cursor is opened.
    __db.assertNotSuspendingTransaction();
    // The false argument asks for the cursor as returned instead of a copied one, and null means
    // there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _internalQuery, false, null);
    final Exercise _result;
    try {
      // All 88 indices are looked up before the first move. getColumnIndexOrThrow throws when a
      // name is absent, so a renamed column fails here even when no row matches the id.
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
      // Group columns join the group prefix and the field name with no separator. For example, the
      // steps field deviceId maps to the column 'stepsdeviceId'.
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
      // The sleepDataList field is stored in a column called sleep_from_to. The group prefix still
      // applies, which gives 'stepssleep_from_to'.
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
      // The two blood pressure columns keep the model's spellings of sysolic and diatolic. A
      // lookup with any other spelling would throw.
      final int _cursorIndexOfBloodPressure_sysolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressuresysolic");
      final int _cursorIndexOfBloodPressure_diatolic = CursorUtil.getColumnIndexOrThrow(_cursor, "bloodPressurediatolic");
      // The local names spell WaterIntake, but the column names spell waterInTake. Only the quoted
      // column text has to match what the insert writes.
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
      // moveToFirst returns false on an empty result, which sends the method to the null branch.
      // Only the first row is read, so any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final String _tmp_id;
        // The top-level string fields are read straight from the cursor without an isNull check.
        // Only the boxed numeric fields get their own checks below.
        _tmp_id = _cursor.getString(_cursorIndexOfId);
        final String _tmp_userId;
        _tmp_userId = _cursor.getString(_cursorIndexOfUserId);
        final String _tmp_deviceId;
        _tmp_deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        final GraphRootModel _tmp_steps;
        // an embedded model stays null only when every one of its columns is null
        final boolean _cursorIndexOfStepsAllNull = _cursor.isNull(_cursorIndexOfSteps_deviceId) && _cursor.isNull(_cursorIndexOfSteps_id) && _cursor.isNull(_cursorIndexOfSteps_time) && _cursor.isNull(_cursorIndexOfSteps_target) && _cursor.isNull(_cursorIndexOfSteps_achieved) && _cursor.isNull(_cursorIndexOfSteps_weightResistance) && _cursor.isNull(_cursorIndexOfSteps_created) && _cursor.isNull(_cursorIndexOfSteps_sleepFrom) && _cursor.isNull(_cursorIndexOfSteps_sleepTo) && _cursor.isNull(_cursorIndexOfSteps_activeTime) && _cursor.isNull(_cursorIndexOfSteps_deepSleep) && _cursor.isNull(_cursorIndexOfSteps_lightSleep) && _cursor.isNull(_cursorIndexOfSteps_awakeHours) && _cursor.isNull(_cursorIndexOfSteps_silentHeartRate) && _cursor.isNull(_cursorIndexOfSteps_sleepDataList) && _cursor.isNull(_cursorIndexOfSteps_sleepIndex) && _cursor.isNull(_cursorIndexOfSteps_countAvg);
        // Worked example: a row written with steps null has all 17 steps columns NULL, so this
        // branch yields null. A row written with steps present has stepstarget set to a number, so
        // the test fails and a model is built.
        if (_cursorIndexOfStepsAllNull) {
          _tmp_steps = null;
        } else {
          // A fresh model is created for this row, and fields are copied one by one. The cursor
          // allows any column of the current row to be read in any order.
          _tmp_steps= new GraphRootModel();
          _tmp_steps.deviceId = _cursor.getString(_cursorIndexOfSteps_deviceId);
          _tmp_steps.id = _cursor.getString(_cursorIndexOfSteps_id);
          _tmp_steps.time = _cursor.getString(_cursorIndexOfSteps_time);
          // Primitive double fields take the cursor's numeric value with no isNull check. The
          // insert path writes numbers to these columns whenever the group is present.
          _tmp_steps.target = _cursor.getDouble(_cursorIndexOfSteps_target);
          _tmp_steps.achieved = _cursor.getDouble(_cursorIndexOfSteps_achieved);
          _tmp_steps.weightResistance = _cursor.getDouble(_cursorIndexOfSteps_weightResistance);
          _tmp_steps.created = _cursor.getString(_cursorIndexOfSteps_created);
          _tmp_steps.sleepFrom = _cursor.getLong(_cursorIndexOfSteps_sleepFrom);
          _tmp_steps.sleepTo = _cursor.getLong(_cursorIndexOfSteps_sleepTo);
          _tmp_steps.activeTime = _cursor.getDouble(_cursorIndexOfSteps_activeTime);
          // Checked separately so that a stored NULL becomes a Java null instead of a number.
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
          // Written with bindLong and read back with getInt, so the value comes back as an
          // integer.
          _tmp_steps.silentHeartRate = _cursor.getInt(_cursorIndexOfSteps_silentHeartRate);
          final String _tmp_sleepDataList;
          // The raw text is read first and handed to the converter in the next step. A NULL column
          // passes through as whatever getString returns for it.
          _tmp_sleepDataList = _cursor.getString(_cursorIndexOfSteps_sleepDataList);
          // toOptionValuesList reverses the fromOptionValuesList call in bind, so the list
          // round-trips only as faithfully as that converter pair does.
          _tmp_steps.sleepDataList = __dataConverter.toOptionValuesList(_tmp_sleepDataList);
          _tmp_steps.sleepIndex = _cursor.getInt(_cursorIndexOfSteps_sleepIndex);
          _tmp_steps.countAvg = _cursor.getInt(_cursorIndexOfSteps_countAvg);
        }
        final GraphRootModel _tmp_calorie;
        // Same all-columns test as for steps, using the calorie indices. Since a present calorie
        // group always writes its primitive columns, a stored calorie group comes back as a model.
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
        // The model is rebuilt when either column is non-null. When both are NULL, as the insert
        // path writes for a missing model, bloodPressure stays null.
        final boolean _cursorIndexOfBloodPressureAllNull = _cursor.isNull(_cursorIndexOfBloodPressure_sysolic) && _cursor.isNull(_cursorIndexOfBloodPressure_diatolic);
        if (_cursorIndexOfBloodPressureAllNull) {
          _tmp_bloodPressure = null;
        } else {
          _tmp_bloodPressure= new BloodPressureModel();
          // Both values are read with getDouble without an isNull check, so a present model gets
          // two numbers.
          _tmp_bloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfBloodPressure_sysolic);
          _tmp_bloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfBloodPressure_diatolic);
        }
        final GraphRootModel _tmp_waterIntake;
        // Same all-columns test, applied to the 17 waterInTake columns.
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
        // Same all-columns test, applied to the 17 distance columns. This is the last embedded
        // group built before the top-level fields are read.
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
        // The top-level numeric fields are boxed, so each one gets its own isNull check before
        // being read.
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
        // The top-level silentHeartRate is a boxed Integer, read with getInt only when the column
        // is non-null.
        final Integer _tmp_silentHeartRate;
        if (_cursor.isNull(_cursorIndexOfSilentHeartRate)) {
          _tmp_silentHeartRate = null;
        } else {
          _tmp_silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
        }
        final String _tmp_created;
        // created and updated are read as text exactly as stored, so a caller comparing them as
        // dates must parse them itself.
        _tmp_created = _cursor.getString(_cursorIndexOfCreated);
        final String _tmp_updated;
        _tmp_updated = _cursor.getString(_cursorIndexOfUpdated);
        final Integer _tmp_v;
        if (_cursor.isNull(_cursorIndexOfV)) {
          _tmp_v = null;
        } else {
          _tmp_v = _cursor.getInt(_cursorIndexOfV);
        }
        // isDeleted is decoded in two steps, first to a nullable Integer and then to a nullable
        // Boolean.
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
          // Any nonzero integer reads as true, so stored values of 1, 2 or -1 all give true, 0
          // gives false and NULL gives null.
          _tmp_isDeleted = _tmp != 0;
        }
        // sleepFrom and sleepTo are primitive longs read without a null check. The insert path
        // never writes NULL to them.
        final long _tmp_sleepFrom;
        _tmp_sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
        final long _tmp_sleepTo;
        _tmp_sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
        // The Exercise is built only after every column has been read, and then filled by plain
        // field assignment. This relies on Exercise having a no-argument constructor and public
        // fields.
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
        // Each embedded field receives either a new model built from this row or null, so the
        // result shares no objects with any other call.
        _result.steps = _tmp_steps;
        _result.calorie = _tmp_calorie;
        _result.bloodPressure = _tmp_bloodPressure;
        _result.waterIntake = _tmp_waterIntake;
        _result.distance = _tmp_distance;
      } else {
        // No row matched the id, so the method returns null instead of an empty Exercise.
        _result = null;
      }
    } finally {
      _cursor.close();
      _internalQuery.release();
    }
    // Returned after the finally block has run, so the result no longer depends on the cursor.
    return _result;
  }

    // Copies every row in the table into a new Exercise. An empty table gives an empty list, never
    // null, and without ORDER BY the list order is whatever SQLite returns.
    @Override
    public List<Exercise> getExercises() {
        // No filter and no ordering, so on a large table every row is read and kept in memory at
        // once.
        final String _sql = "SELECT * FROM  exercise";
        // Zero arguments, since the query has no placeholders. The pooled object still has to be
        // released afterwards.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The query runs outside any transaction opened here, so it sees the committed state at
        // the moment it executes.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // This method names its indices in camel case, such as StepsDeviceId, but looks up the
            // same column names as the other readers.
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
            // Each group block of 17 lookups follows the same field order as the insert list,
            // which makes it easier to check them against each other.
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
            // The local name says SleepData, but the column is stepssleep_from_to and it feeds the
            // steps sleepDataList, not the top-level sleepData field.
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
            // The blood pressure indices are found here, between the calorie and waterInTake
            // blocks, in the same order the insert uses.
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
            // The list is created with room for getCount rows, the size of the result, so it does
            // not need to grow while it fills.
            final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
            // A fresh cursor starts before the first row, so the first moveToNext lands on the
            // first row. The loop ends when moveToNext returns false, so an empty result skips the
            // body.
            while (_cursor.moveToNext()) {
                // An embedded object stays null when all of its columns are null
                final GraphRootModel _tmpSteps;
                // Worked example: a row written with steps null has all 17 steps columns NULL, so
                // _tmpSteps stays null. If any single steps column holds a value, a model is
                // created and its missing strings are read from NULL columns.
                if (_cursor.isNull(_cursorIndexOfStepsDeviceId) && _cursor.isNull(_cursorIndexOfStepsId) && _cursor.isNull(_cursorIndexOfStepsTime) && _cursor.isNull(_cursorIndexOfStepsTarget) && _cursor.isNull(_cursorIndexOfStepsAchieved) && _cursor.isNull(_cursorIndexOfStepsWeightResistance) && _cursor.isNull(_cursorIndexOfStepsCreated) && _cursor.isNull(_cursorIndexOfStepsSleepFrom) && _cursor.isNull(_cursorIndexOfStepsSleepTo) && _cursor.isNull(_cursorIndexOfStepsActiveTime) && _cursor.isNull(_cursorIndexOfStepsDeepSleep) && _cursor.isNull(_cursorIndexOfStepsLightSleep) && _cursor.isNull(_cursorIndexOfStepsAwakeHours) && _cursor.isNull(_cursorIndexOfStepsSilentHeartRate) && _cursor.isNull(_cursorIndexOfStepsSleepData) && _cursor.isNull(_cursorIndexOfStepsSleepIndex) && _cursor.isNull(_cursorIndexOfStepsCountAvg)) {
                    _tmpSteps = null;
                } else {
                    _tmpSteps = new GraphRootModel();
                    _tmpSteps.deviceId = _cursor.getString(_cursorIndexOfStepsDeviceId);
                    _tmpSteps.id = _cursor.getString(_cursorIndexOfStepsId);
                    _tmpSteps.time = _cursor.getString(_cursorIndexOfStepsTime);
                    // Primitive group fields are read directly, matching a write path that always
                    // stores numbers for a present group.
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
                    _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfStepsSilentHeartRate);
                    final String _tmp;
                    // Raw sleep_from_to text for the steps group of this row.
                    _tmp = _cursor.getString(_cursorIndexOfStepsSleepData);
                    // The converter runs once per present group in each row, so a list with four
                    // groups per row makes four conversions per Exercise.
                    _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
                    _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfStepsSleepIndex);
                    _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfStepsCountAvg);
                }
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
                // Either column being non-null is enough to create the model, and both values are
                // then read as doubles.
                if (_cursor.isNull(_cursorIndexOfBloodPressuresysolic) && _cursor.isNull(_cursorIndexOfBloodPressurediatolic)) {
                    _tmpBloodPressure = null;
                } else {
                    _tmpBloodPressure = new BloodPressureModel();
                    // getDouble is called without an isNull check, so a present model always gets
                    // both numbers.
                    _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfBloodPressuresysolic);
                    _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfBloodPressurediatolic);
                }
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
                // A new Exercise is created for each row, so the returned objects are independent
                // of each other and of the cursor.
                _item = new Exercise();
                // Top-level strings are read straight from the cursor, and only boxed numeric
                // fields are null-checked.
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
                    _item.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
                }
                // created and updated are kept as raw text, in the same form the insert wrote
                // them.
                _item.created = _cursor.getString(_cursorIndexOfCreated);
                _item.updated = _cursor.getString(_cursorIndexOfUpdated);
                if (_cursor.isNull(_cursorIndexOfV)) {
                    _item.v = null;
                } else {
                    _item.v = _cursor.getInt(_cursorIndexOfV);
                }
                final Integer _tmp_4;
                // First step of isDeleted: a NULL column stays null instead of being read as 0.
                if (_cursor.isNull(_cursorIndexOfIsDeleted)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getInt(_cursorIndexOfIsDeleted);
                }
                final Boolean _tmp_5;
                if (_tmp_4 == null) {
                    _tmp_5 = null;
                } else {
                    // Any nonzero value becomes true, so a stored 2 reads as true, just as 1 does.
                    _tmp_5 = _tmp_4 != 0;
                }
                _item.isDeleted = _tmp_5;
                // Primitive longs read directly; the insert path never leaves these columns NULL.
                _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
                _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
                _item.steps = _tmpSteps;
                _item.calorie = _tmpCalorie;
                _item.bloodPressure = _tmpBloodPressure;
                _item.waterIntake = _tmpWaterIntake;
                _item.distance = _tmpDistance;
                // Rows are appended in cursor order, which is the order SQLite returned them.
                _result.add(_item);
            }
            // The list is complete before it is returned, so the caller never holds anything
            // backed by the cursor.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the rows whose created text lies between starDate and endDate, both ends included.
    // If either bound is null, the comparison yields NULL, no row matches, and the result is an
    // empty list.
    @Override
    public List<Exercise> getExerciseBetweenDate(String starDate, String endDate) {
        // BETWEEN is inclusive. When created holds text, with starDate 'a' and endDate 'c', the
        // created values 'a', 'b' and 'c' match but 'cz' does not, because 'cz' sorts after 'c'.
        // If starDate sorts after endDate, nothing matches.
        final String _sql = "SELECT * FROM exercise WHERE created BETWEEN ? AND ?";
        // The query has two arguments, filled by position: 1 is the lower bound and 2 the upper
        // bound.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        // Both bounds are bound as text, so the range check compares them with the stored created
        // values rather than converting them to dates.
        if (starDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, starDate);
        }
        // The index is reset explicitly for the second argument, so swapping the two bind blocks
        // would swap the meaning of the bounds.
        _argIndex = 2;
        if (endDate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, endDate);
        }
        __db.assertNotSuspendingTransaction();
        // Room checks for a suspending transaction just before the query, after both bounds have
        // been bound.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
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
            // Suffixes mark the groups in this method: _1 is steps, _2 calorie, _3 waterInTake and
            // _4 distance. Names with no top-level twin, such as Time, Target and Achieved, start
            // unsuffixed for steps, so a mix-up would copy one group's value into another.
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
            // Unsuffixed SleepDataList, SleepIndex and CountAvg belong to steps. Their _1, _2 and
            // _3 forms belong to calorie, waterInTake and distance, one step behind the DeviceId
            // suffixes.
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
            // The blood pressure indices carry no group prefix in their local names, but still
            // look up the prefixed columns bloodPressuresysolic and bloodPressurediatolic.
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
            // The list is sized from the row count before mapping, as in getExercises.
            final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final GraphRootModel _tmpSteps;
                // Uses the steps indices, meaning _1 for the repeated names and unsuffixed Time,
                // Target, Achieved, SleepDataList, SleepIndex and CountAvg. If every steps column
                // is NULL, steps stays null for this row.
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
                    _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_1);
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfSleepDataList);
                    // The same converter instance turns this row's steps text into a list, exactly
                    // as in getExercises.
                    _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
                    _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex);
                    _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfCountAvg);
                }
                final GraphRootModel _tmpCalorie;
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
                // The two blood pressure columns decide by themselves whether bloodPressure is
                // null, independent of the other groups.
                if (_cursor.isNull(_cursorIndexOfSysolic) && _cursor.isNull(_cursorIndexOfDiatolic)) {
                    _tmpBloodPressure = null;
                } else {
                    _tmpBloodPressure = new BloodPressureModel();
                    _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfSysolic);
                    _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfDiatolic);
                }
                final GraphRootModel _tmpWaterIntake;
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
                final Exercise _item;
                _item = new Exercise();
                // Top-level fields use the unsuffixed indices, which belong to the 18 top-level
                // columns and not to any group.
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
                    _item.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
                }
                // The created value read here is the same one the WHERE clause compared, so every
                // returned item's created lies within the requested bounds.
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
                    _tmp_5 = _tmp_4 != 0;
                }
                // Same three-way decoding of isDeleted as the other readers: NULL gives null, 0
                // gives false, and anything else gives true.
                _item.isDeleted = _tmp_5;
                _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
                _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
                _item.steps = _tmpSteps;
                _item.calorie = _tmpCalorie;
                _item.bloodPressure = _tmpBloodPressure;
                _item.waterIntake = _tmpWaterIntake;
                _item.distance = _tmpDistance;
                _result.add(_item);
            }
            // Returns the filled list, which is empty when no created value fell in range.
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

  // Applies the same range filter as getExerciseBetweenDate, narrowed to one device by exact
  // equality on the top-level deviceId. Group columns such as stepsdeviceId play no part in the
  // match.
  @Override
  public List<Exercise> getExerciseBetweenDateAndDeviceId(String deviceId, String start_date,
      String end_date) {
    // The row must satisfy both conditions. Example: a row with deviceId 'd1' and created 'b'
    // matches ('d1', 'a', 'c'), but not ('d2', 'a', 'c'). A null deviceId matches no row.
    final String _sql = "SELECT * FROM exercise WHERE deviceId=? AND created BETWEEN ? AND ?";
    // The three placeholders are numbered by position: 1 deviceId, 2 the start bound and 3 the end
    // bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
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
    // The third argument is the inclusive upper bound for created.
    _argIndex = 3;
    if (end_date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, end_date);
    }
    __db.assertNotSuspendingTransaction();
    // Runs after all three arguments are bound. The pooled statement is released in the finally
    // block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Uses the same suffix scheme as getExerciseBetweenDate: _1 is steps, _2 calorie, _3
      // waterInTake and _4 distance. Names such as Time, Target and Achieved start unsuffixed for
      // steps.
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
      final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
      // One Exercise is built per matching row. An empty match skips the loop and returns an empty
      // list.
      while(_cursor.moveToNext()) {
        final GraphRootModel _tmpSteps;
        // Builds the steps model only when at least one steps column has a value, using the steps
        // indices for this method.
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
          _tmpSteps.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate_1);
          final String _tmp;
          _tmp = _cursor.getString(_cursorIndexOfSleepDataList);
          _tmpSteps.sleepDataList = __dataConverter.toOptionValuesList(_tmp);
          _tmpSteps.sleepIndex = _cursor.getInt(_cursorIndexOfSleepIndex);
          _tmpSteps.countAvg = _cursor.getInt(_cursorIndexOfCountAvg);
        }
        final GraphRootModel _tmpCalorie;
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
        // Either blood pressure column being non-null creates the model, and both are then read as
        // doubles.
        if (_cursor.isNull(_cursorIndexOfSysolic) && _cursor.isNull(_cursorIndexOfDiatolic)) {
          _tmpBloodPressure = null;
        } else {
          _tmpBloodPressure = new BloodPressureModel();
          _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfSysolic);
          _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfDiatolic);
        }
        final GraphRootModel _tmpWaterIntake;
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
        // Declared and created in one step, but filled with the same field assignments as the
        // other readers.
        final Exercise _item = new Exercise();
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
          _item.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
        }
        // created is read back as text, so callers see exactly the string the range test matched.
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
        // The same decoding as the two-step form elsewhere: NULL gives null, 0 gives false, and
        // any other value gives true.
        _item.isDeleted = _tmp_4 == null ? null : _tmp_4 != 0;
        _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
        _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
        _item.steps = _tmpSteps;
        _item.calorie = _tmpCalorie;
        _item.bloodPressure = _tmpBloodPressure;
        _item.waterIntake = _tmpWaterIntake;
        _item.distance = _tmpDistance;
        _result.add(_item);
      }
      // Returns the list, whose order is the order SQLite produced, since the query has no ORDER
      // BY.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every row whose top-level deviceId equals the argument, with no date filter and in no
  // guaranteed order. A null deviceId gives an empty list.
  @Override
  public List<Exercise> getExerciseDeviceId(String deviceId) {
    // Exact equality on deviceId, so 'D1' and 'd1' are different devices unless the column has a
    // case-insensitive collation.
    final String _sql = "SELECT * FROM exercise WHERE deviceId=?";
    // One argument, bound below by position.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceId);
    }
    __db.assertNotSuspendingTransaction();
    // The same cursor and release pattern as the other list readers.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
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
      // Names here join the prefix and field in lower camel case, such as Stepsid and Stepstime.
      // They hold the same column indices the other methods use.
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
      // Named FromTo after the sleep_from_to column. The value it locates still feeds the steps
      // sleepDataList field.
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
      // The blood pressure indices use the full prefixed names, matching the column text exactly.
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
      // Sized from the number of rows that match the device.
      final List<Exercise> _result = new ArrayList<Exercise>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Declared at the top of the loop body but assigned only after all five embedded objects
        // are built. Being final, it takes exactly one assignment per row.
        final Exercise _item;
        // An embedded group stays null when every one of its columns is null.
        final GraphRootModel _tmpSteps;
        // Builds a steps model unless all 17 steps columns are NULL. A row written with a present
        // steps group always has stepstarget set, so it never lands on the null branch.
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
          _tmp = _cursor.getString(_cursorIndexOfStepssleepFromTo);
          // The steps list is rebuilt from its text by the shared converter, the reverse of the
          // conversion in bind.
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
        // bloodPressure stays null only when both columns are NULL, which is the shape the insert
        // writes for a missing model.
        if (_cursor.isNull(_cursorIndexOfBloodPressuresysolic) && _cursor.isNull(_cursorIndexOfBloodPressurediatolic)) {
          _tmpBloodPressure = null;
        } else {
          _tmpBloodPressure = new BloodPressureModel();
          _tmpBloodPressure.sysolic = _cursor.getDouble(_cursorIndexOfBloodPressuresysolic);
          _tmpBloodPressure.diatolic = _cursor.getDouble(_cursorIndexOfBloodPressurediatolic);
        }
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
        // The Exercise is created after its embedded parts, so each part is ready to assign once
        // the top-level fields are filled.
        _item = new Exercise();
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
          _item.silentHeartRate = _cursor.getInt(_cursorIndexOfSilentHeartRate);
        }
        // created and updated are copied as raw text.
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
          _tmp_5 = _tmp_4 != 0;
        }
        // The nullable Boolean built from isDeleted is assigned as is, so null stays distinct from
        // false.
        _item.isDeleted = _tmp_5;
        _item.sleepFrom = _cursor.getLong(_cursorIndexOfSleepFrom);
        _item.sleepTo = _cursor.getLong(_cursorIndexOfSleepTo);
        _item.steps = _tmpSteps;
        _item.calorie = _tmpCalorie;
        _item.bloodPressure = _tmpBloodPressure;
        _item.waterIntake = _tmpWaterIntake;
        _item.distance = _tmpDistance;
        // Each row's Exercise is appended in cursor order.
        _result.add(_item);
      }
      // The returned list holds only the rows for the requested device, and is empty when there
      // are none.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
