/*
 * Gathers eaten records for seven meals, one list per meal, along with DietTargets. Any list may
 * be null.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

import java.util.List;

public class TakenDietResult {

    public List<BreakfastEaten> breakfastEaten = null;
    public List<MorningSnackEaten> morningSnacksEaten = null;
    public List<LunchEaten> lunchEaten = null;
    public List<MidEveningDietEaten> midEveningDietEaten = null;
    public List<DinnerEaten> dinnerEaten = null;
    public List<BedTimeDietEaten> bedTimeDietEaten = null;
    /**
     * Gives the recommended calories per meal for comparison with what was eaten.
     */
    public DietTargets dietTargets;

    /**
     * It has no explicit initializer, but it defaults to null like the other lists.
     */
    public List<MidMorningDietEaten> midMorningDietEaten;


}
