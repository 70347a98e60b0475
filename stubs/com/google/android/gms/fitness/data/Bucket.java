/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class Bucket {
    private final long start;
    private final long end;
    private final List<DataSet> dataSets = new ArrayList<>();

    Bucket(long start, long end) {
        this.start = start;
        this.end = end;
    }

    public List<DataSet> getDataSets() {
        return dataSets;
    }

    public long getStartTime(java.util.concurrent.TimeUnit unit) {
        return unit.convert(start, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** Buckets of the given length over [start, end), each with one aggregated data set per type. */
    public static List<Bucket> byTime(List<DataType> types, List<DataPoint> held, long start, long end, long length) {
        List<Bucket> buckets = new ArrayList<>();
        for (long s = start; s < end; s += length) {
            Bucket b = new Bucket(s, Math.min(end, s + length));
            for (DataType type : types) {
                b.dataSets.add(DataSet.aggregate(type, held, b.start, b.end));
            }
            buckets.add(b);
        }
        return buckets;
    }
}
