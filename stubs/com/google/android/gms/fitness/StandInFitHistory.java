/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness;

import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/** The stand-in's fitness history (not part of the vendor API): what the phone recorded, for reads to aggregate. */
public final class StandInFitHistory {
    private static final List<DataPoint> POINTS = new ArrayList<>();

    private StandInFitHistory() {
    }

    public static synchronized void record(DataType type, long startMillis, long endMillis, double value) {
        POINTS.add(new DataPoint(type, startMillis, endMillis, value));
    }

    public static synchronized void clear() {
        POINTS.clear();
    }

    static synchronized List<DataPoint> points() {
        return new ArrayList<>(POINTS);
    }
}
