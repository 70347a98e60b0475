/*
 * One sleep interval and its light, deep and awake amounts, kept as longs.
 */
package com.app.fitplus.model.apimodel.output.exercise;

public class SleepData {
    public long sleepFrom;
    public long sleepTo;
    public long lightSleep;
    public long deepSleep;
    public long awakeHour;

    /**
     * Prints only the interval bounds, not the sleep breakdown.
     */
    @Override
    public String toString() {
        return "SleepData{" +
                "sleepFrom=" + sleepFrom +
                ", sleepTo=" + sleepTo +
                '}';
    }
}
