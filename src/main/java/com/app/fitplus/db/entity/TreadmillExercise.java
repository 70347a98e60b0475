/*
 * Room entity for the treadmill_exercise table whose integer key is generated by SQLite. The DAO
 * uses the empty constructor when it builds rows from a cursor.
 */
package com.app.fitplus.db.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "treadmill_exercise")
public class TreadmillExercise implements Serializable {

    /**
     * A value of 0 counts as unset, so insert lets SQLite assign the id.
     */
    @PrimaryKey(autoGenerate = true)
    public int _id;
    public Double steps;
    public Double distance;
    public Double calorie;
    public Double activeTime;
    public Double heartRate;
    public String deviceId;


    public TreadmillExercise() {
    }
}
