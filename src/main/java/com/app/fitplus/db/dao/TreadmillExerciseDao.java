/*
 * Room interface for treadmill_exercise: saving a session replaces a stored one with the same key,
 * and rows are listed all at once or removed one at a time.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.TreadmillExercise;

import java.util.List;

/**
 * Treadmill sessions kept offline until they are uploaded.
 */
@Dao
public interface TreadmillExerciseDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TreadmillExercise model);

    /**
     * The deviceId argument is compared with the _id column.
     */
    @Query("DELETE FROM treadmill_exercise where _id=:deviceId")
    void delete(String deviceId);

    @Query("SELECT * FROM  treadmill_exercise")
    List<TreadmillExercise> getExercises();
}
