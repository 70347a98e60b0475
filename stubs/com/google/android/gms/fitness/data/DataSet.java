/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class DataSet {
    private final DataType dataType;
    private final List<DataPoint> points = new ArrayList<>();

    public DataSet(DataType dataType) {
        this.dataType = dataType;
    }

    public DataType getDataType() {
        return dataType;
    }

    public List<DataPoint> getDataPoints() {
        return Collections.unmodifiableList(points);
    }

    public boolean isEmpty() {
        return points.isEmpty();
    }

    /** One point summing the held points of this type in [start, end). */
    static DataSet aggregate(DataType type, List<DataPoint> held, long start, long end) {
        DataSet set = new DataSet(type);
        double sum = 0;
        boolean any = false;
        for (DataPoint p : held) {
            long t = p.getStartTime(java.util.concurrent.TimeUnit.MILLISECONDS);
            if (p.getDataType() == type && t >= start && t < end) {
                sum += p.raw();
                any = true;
            }
        }
        if (any) set.points.add(new DataPoint(type, start, end, sum));
        return set;
    }

    public static DataSet total(DataType type, List<DataPoint> held, long start, long end) {
        return aggregate(type, held, start, end);
    }
}
