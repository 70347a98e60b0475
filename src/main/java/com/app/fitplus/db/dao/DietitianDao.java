/*
 * Room DAO over the dietitian table. Inserts of one or many rows replace any conflicting row.
 * Reads return every row, the rows with a given role, or the single row with a given _id, and one
 * query empties the table.
 */
package com.app.fitplus.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.app.fitplus.db.entity.Dietitian;

import java.util.List;

/**
 * Dietitians and trainers (told apart by role) the user can chat with.
 */
@Dao
public interface DietitianDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertDietitian(Dietitian dietitian);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAllDietitians(List<Dietitian> dietitians);

    @Query("DELETE FROM dietitian")
    void deleteAllDietitians();

    @Query("SELECT * FROM dietitian")
    List<Dietitian> getAllDietitians();

    /**
     * role is compared with ==, which SQLite treats as =.
     */
    @Query("SELECT * FROM dietitian WHERE role==:role")
    List<Dietitian> getAllDietitians(int role);

    @Query("SELECT * FROM dietitian WHERE _id == :id")
    Dietitian getDietitianById(String id);
}
