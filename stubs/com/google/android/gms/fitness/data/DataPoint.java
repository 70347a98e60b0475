/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.data;

import java.util.concurrent.TimeUnit;

public final class DataPoint {
    private final DataType dataType;
    private final long startMillis;
    private final long endMillis;
    private final double value;

    public DataPoint(DataType dataType, long startMillis, long endMillis, double value) {
        this.dataType = dataType;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.value = value;
    }

    public DataType getDataType() {
        return dataType;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    /**
     * A field outside the point's data type gives a zero value here, unlike the real DataPoint,
     * which throws IllegalArgumentException.
     */
    public Value getValue(Field field) {
        return new Value(field == dataType.field ? value : 0);
    }

    double raw() {
        return value;
    }
}
