/*
 * Room interface over the exercise table: inserts replace a row with the same key, deletes go by
 * object, by _id, by exact created text or clear everything, and reads filter by _id, by a created
 * range or by deviceId.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.Exercise;

import java.util.List;

/**
 * Reads and writes the exercise table; rows are keyed by the server's _id.
 */
@Dao
public interface ExerciseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Exercise exercise);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<Exercise> data);

    /**
     * Rows are matched to the given objects by primary key; objects with no stored row change
     * nothing.
     */
    @Delete
    void delete(List<Exercise> data);

    @Query("DELETE FROM exercise where _id=:_id")
    void deleteExercise(String _id);

    @Query("DELETE FROM exercise where created=:createdDate")
    void delete(String createdDate);

    @Query("DELETE FROM exercise")
    void delete();

    @Query("select * from exercise where _id = :id")
    Exercise getExerciseById(String id);

    @Query("SELECT * FROM  exercise")
    List<Exercise> getExercises();

    /**
     * BETWEEN includes both ends and compares created as stored, so the bounds must use the same
     * format as the stored values.
     */
    @Query("SELECT * FROM exercise WHERE created BETWEEN :starDate AND :endDate")
    List<Exercise> getExerciseBetweenDate(String starDate, String endDate);

    @Query("SELECT * FROM exercise WHERE deviceId=:deviceId AND created BETWEEN :start_date AND :end_date")
    List<Exercise> getExerciseBetweenDateAndDeviceId(String deviceId, String start_date, String end_date);

    @Query("SELECT * FROM exercise WHERE deviceId=:deviceId")
    List<Exercise> getExerciseDeviceId(String deviceId);
}
