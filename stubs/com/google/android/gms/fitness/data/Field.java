/* Stand-in for play-services-fitness (com.google.android.gms.fitness), not served by the registry; called members only.
 * The history is the device's own record held in StandInFitHistory; reads aggregate it. */
package com.google.android.gms.fitness.data;

public final class Field {
    public static final Field FIELD_STEPS = new Field("steps", true);
    public static final Field FIELD_DISTANCE = new Field("distance", false);
    public static final Field FIELD_CALORIES = new Field("calories", false);

    private final String name;
    final boolean isInt;

    private Field(String name, boolean isInt) {
        this.name = name;
        this.isInt = isInt;
    }

    public String getName() {
        return name;
    }
}
