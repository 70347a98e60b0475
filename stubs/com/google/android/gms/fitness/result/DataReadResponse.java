/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;

import java.util.List;

public class DataReadResponse {
    private final Status status;
    private final List<Bucket> buckets;

    public DataReadResponse(Status status, List<Bucket> buckets) {
        this.status = status;
        this.buckets = buckets;
    }

    public Status getStatus() {
        return status;
    }

    public List<Bucket> getBuckets() {
        return buckets;
    }
}
