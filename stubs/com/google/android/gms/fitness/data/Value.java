/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.data;

public final class Value {
    private final double value;

    Value(double value) {
        this.value = value;
    }

    /**
     * Rounds any value here; the real asInt throws IllegalStateException for a field that is not
     * of integer format.
     */
    public int asInt() {
        return (int) Math.round(value);
    }

    public float asFloat() {
        return (float) value;
    }
}
