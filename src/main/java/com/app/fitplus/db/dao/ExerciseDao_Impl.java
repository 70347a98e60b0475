package com.app.fitplus.db.dao;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.app.fitplus.db.entity.Exercise;
import com.app.fitplus.model.apimodel.output.BloodPressureModel;
import com.app.fitplus.model.apimodel.output.exercise.DataConverter;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ExerciseDao_Impl implements ExerciseDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Exercise> __insertionAdapterOfExercise;

  // One converter instance is reused for every row this DAO binds.
  private final DataConverter __dataConverter = new DataConverter();

  private final EntityDeletionOrUpdateAdapter<Exercise> __deletionAdapterOfExercise;

  private final SharedSQLiteStatement __preparedStmtOfDeleteExercise;

  private final SharedSQLiteStatement __preparedStmtOfDelete;

  private final SharedSQLiteStatement __preparedStmtOfDelete_1;

  public ExerciseDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfExercise = new EntityInsertionAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes with an existing key is replaced rather than
        // failing, so re-inserting the same `_id` overwrites it. The 88 placeholders match the 88
        // columns in order, and every bind index below depends on that order.
        return "INSERT OR REPLACE INTO `exercise` (`_id`,`userId`,`deviceId`,`activeTime`,`weight`,`weightResistance`,`sleepData`,`deepSleep`,`lightSleep`,`awakeHours`,`heartRate`,`silentHeartRate`,`created`,`updated`,`v`,`isDeleted`,`sleepFrom`,`sleepTo`,`stepsdeviceId`,`stepsid`,`stepstime`,`stepstarget`,`stepsachieved`,`stepsweightResistance`,`stepscreated`,`stepssleepFrom`,`stepssleepTo`,`stepsactiveTime`,`stepsdeepSleep`,`stepslightSleep`,`stepsawakeHours`,`stepssilentHeartRate`,`stepssleep_from_to`,`stepssleepIndex`,`stepscountAvg`,`caloriedeviceId`,`calorieid`,`calorietime`,`calorietarget`,`calorieachieved`,`calorieweightResistance`,`caloriecreated`,`caloriesleepFrom`,`caloriesleepTo`,`calorieactiveTime`,`caloriedeepSleep`,`calorielightSleep`,`calorieawakeHours`,`caloriesilentHeartRate`,`caloriesleep_from_to`,`caloriesleepIndex`,`caloriecountAvg`,`bloodPressuresysolic`,`bloodPressurediatolic`,`waterInTakedeviceId`,`waterInTakeid`,`waterInTaketime`,`waterInTaketarget`,`waterInTakeachieved`,`waterInTakeweightResistance`,`waterInTakecreated`,`waterInTakesleepFrom`,`waterInTakesleepTo`,`waterInTakeactiveTime`,`waterInTakedeepSleep`,`waterInTakelightSleep`,`waterInTakeawakeHours`,`waterInTakesilentHeartRate`,`waterInTakesleep_from_to`,`waterInTakesleepIndex`,`waterInTakecountAvg`,`distancedeviceId`,`distanceid`,`distancetime`,`distancetarget`,`distanceachieved`,`distanceweightResistance`,`distancecreated`,`distancesleepFrom`,`distancesleepTo`,`distanceactiveTime`,`distancedeepSleep`,`distancelightSleep`,`distanceawakeHours`,`distancesilentHeartRate`,`distancesleep_from_to`,`distancesleepIndex`,`distancecountAvg`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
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
        if (value.heartRate == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.heartRate);
        }
        if (value.silentHeartRate == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.silentHeartRate);
        }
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
        if (value.v == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.v);
        }
        final Integer _tmp;
        // The Boolean is stored as 1 or 0, and a null flag stays NULL instead of defaulting to 0.
        _tmp = value.isDeleted == null ? null : (value.isDeleted ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp);
        }
        // sleepFrom and sleepTo have no null branch, so these two columns always receive a value.
        stmt.bindLong(17, value.sleepFrom);
        stmt.bindLong(18, value.sleepTo);
        final GraphRootModel _tmpSteps;
        _tmpSteps = value.steps;
        // Each embedded GraphRootModel takes 17 consecutive columns: steps 19–35, calorie 36–52,
        // waterIntake 55–71, distance 72–88. Blood pressure sits between them at 53–54. Adding a
        // field to GraphRootModel shifts every later index.
        if (_tmpSteps != null) {
          if (_tmpSteps.deviceId == null) {
            stmt.bindNull(19);
          } else {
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
          // target, achieved and weightResistance are bound with no null check, so a present group
          // always stores a number here. Only an absent group leaves them NULL.
          stmt.bindDouble(22, _tmpSteps.target);
          stmt.bindDouble(23, _tmpSteps.achieved);
          stmt.bindDouble(24, _tmpSteps.weightResistance);
          if (_tmpSteps.created == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpSteps.created);
          }
          stmt.bindLong(26, _tmpSteps.sleepFrom);
          stmt.bindLong(27, _tmpSteps.sleepTo);
          stmt.bindDouble(28, _tmpSteps.activeTime);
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
          stmt.bindLong(32, _tmpSteps.silentHeartRate);
          final String _tmp_1;
          // The list is stored as one string produced by the shared converter. A null result is
          // stored as NULL rather than an empty string.
          _tmp_1 = __dataConverter.fromOptionValuesList(_tmpSteps.sleepDataList);
          if (_tmp_1 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_1);
          }
          stmt.bindLong(34, _tmpSteps.sleepIndex);
          stmt.bindLong(35, _tmpSteps.countAvg);
        } else {
          // A null group binds NULL to all 17 of its columns, so these columns can hold NULL even
          // where the field itself has no null branch.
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
        final GraphRootModel _tmpCalorie;
        _tmpCalorie = value.calorie;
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
        final BloodPressureModel _tmpBloodPressure;
        _tmpBloodPressure = value.bloodPressure;
        // A missing bloodPressure stores NULL in both of its columns. A present one always stores
        // both values.
        if (_tmpBloodPressure != null) {
          stmt.bindDouble(53, _tmpBloodPressure.sysolic);
          stmt.bindDouble(54, _tmpBloodPressure.diatolic);
        } else {
          stmt.bindNull(53);
          stmt.bindNull(54);
        }
        final GraphRootModel _tmpWaterIntake;
        _tmpWaterIntake = value.waterIntake;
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
          _tmp_3 = __dataConverter.fromOptionValuesList(_tmpWaterIntake.sleepDataList);
          if (_tmp_3 == null) {
            stmt.bindNull(69);
          } else {
            stmt.bindString(69, _tmp_3);
          }
          stmt.bindLong(70, _tmpWaterIntake.sleepIndex);
          stmt.bindLong(71, _tmpWaterIntake.countAvg);
        } else {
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
        final GraphRootModel _tmpDistance;
        _tmpDistance = value.distance;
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
          stmt.bindLong(88, _tmpDistance.countAvg);
        } else {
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
    // The delete adapter ignores every column except `_id`.
    this.__deletionAdapterOfExercise = new EntityDeletionOrUpdateAdapter<Exercise>(__db) {
      @Override
      public String createQuery() {
        // Only `_id` identifies the row to delete. A null `_id` binds NULL, and `= NULL` matches
        // no row, so nothing is deleted.
        return "DELETE FROM `exercise` WHERE `_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Exercise value) {
        // The other fields of the entity play no part in the delete.
        if (value._id == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value._id);
        }
      }
    };
    this.__preparedStmtOfDeleteExercise = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This is the same condition as the delete adapter, but here the id comes as a bare
        // string, so callers need no Exercise object.
        final String _query = "DELETE FROM exercise where _id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Matches `created` by exact string equality, so the argument must have the same format as
        // the stored text. A null argument deletes nothing.
        final String _query = "DELETE FROM exercise where created=?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of the table with no condition.
        final String _query = "DELETE FROM exercise";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Exercise exercise) {
    // Fails fast when called inside a suspending transaction, because this method blocks the
    // thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // write back.
      __insertionAdapterOfExercise.insert(exercise);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Exercise> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in one transaction, so one failing row rolls back the whole list. An empty
      // list commits with no change.
      __insertionAdapterOfExercise.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<Exercise> data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes each entity by its `_id` inside a single transaction, so a failure part way
      // through undoes the earlier deletes.
      __deletionAdapterOfExercise.handleMultiple(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteExercise(final String _id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction starts. It is released in the finally
    // block, so it is returned to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteExercise.acquire();
    int _argIndex = 1;
    // With a null id the statement compares against NULL and removes nothing.
    if (_id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, _id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so the statement stays valid until the commit or rollback
      // has finished.
      __preparedStmtOfDeleteExercise.release(_stmt);
    }
  }

  @Override
  public void delete(final String createdDate) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    // Passing null removes no rows rather than all rows.
    if (createdDate == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, createdDate);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // The statement takes no arguments, so nothing is bound before executing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete_1.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete_1.release(_stmt);
    }
  }
}
