/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Calendar;

public class HistoryClient {

    HistoryClient() {
    }

    /**
     * Returns an already completed task built only from StandInFitHistory, always with status code
     * 0; the real client completes its task asynchronously.
     */
    public Task<DataReadResponse> readData(DataReadRequest request) {
        return Tasks.forResult(new DataReadResponse(new Status(0),
                Bucket.byTime(request.types, StandInFitHistory.points(), request.startMillis, request.endMillis, request.bucketMillis)));
    }

    public Task<DataSet> readDailyTotal(DataType type) {
        Calendar c = Calendar.getInstance();
        long now = c.getTimeInMillis();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return Tasks.forResult(DataSet.total(type, StandInFitHistory.points(), c.getTimeInMillis(), now + 1));
    }
}
