/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class DataReadRequest {
    public final List<DataType> types;
    public final long bucketMillis;
    public final long startMillis;
    public final long endMillis;

    private DataReadRequest(Builder b) {
        types = b.types;
        bucketMillis = b.bucketMillis;
        startMillis = b.startMillis;
        endMillis = b.endMillis;
    }

    public static class Builder {
        private final List<DataType> types = new ArrayList<>();
        private long bucketMillis;
        private long startMillis;
        private long endMillis;

        public Builder aggregate(DataType input, DataType output) {
            // The input type is ignored here, while the real builder reads the input type's data
            // to aggregate.
            types.add(output);
            return this;
        }

        public Builder bucketByTime(int duration, TimeUnit unit) {
            bucketMillis = unit.toMillis(duration);
            return this;
        }

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public DataReadRequest build() {
            if (endMillis <= startMillis) throw new IllegalStateException("Invalid time range");
            // Without bucketByTime the whole range becomes one bucket here; the real builder
            // refuses an aggregate request with no bucketing strategy.
            if (bucketMillis <= 0) bucketMillis = endMillis - startMillis;
            return new DataReadRequest(this);
        }
    }
}
