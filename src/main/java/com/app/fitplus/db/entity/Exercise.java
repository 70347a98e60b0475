/*
 * Room entity for the exercise table, keyed by a non-null string _id. Boxed fields map to nullable
 * columns, while sleepFrom and sleepTo are primitives and always hold a value. The embedded models
 * are flattened into this same table.
 */
package com.app.fitplus.db.entity;

import androidx.annotation.NonNull;
import androidx.room.Embedded;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.app.fitplus.model.apimodel.output.BloodPressureModel;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;

import java.io.Serializable;

@Entity(tableName = "exercise")
public class Exercise implements Serializable {
    /**
     * As primitive longs these default to 0 instead of null when unset.
     */
    public long sleepFrom;
    public long sleepTo;

    public Double activeTime;
    public Double heartRate;
    public Integer silentHeartRate;
    public Double weight;
    public Double weightResistance;
    @PrimaryKey
    @NonNull
    public String _id;
    public String deviceId;
    public String created;
    public String updated;
    public String userId;
    public Boolean isDeleted;
    public Double sleepData;
    public Double awakeHours;
    public Double deepSleep;
    public Double lightSleep;
    public Integer v;

    /**
     * Room builds each embedded column name as the prefix plus the nested field's column name,
     * which keeps the four GraphRootModel copies from colliding. The waterIntake columns therefore
     * begin with "waterInTake", not the field name.
     */
    @Embedded(prefix = "steps")
    public GraphRootModel steps;
    @Embedded(prefix = "calorie")
    public GraphRootModel calorie;
    @Embedded(prefix = "distance")
    public GraphRootModel distance;
    @Embedded(prefix = "waterInTake")
    public GraphRootModel waterIntake;
    @Embedded(prefix = "bloodPressure")
    public BloodPressureModel bloodPressure;
}
