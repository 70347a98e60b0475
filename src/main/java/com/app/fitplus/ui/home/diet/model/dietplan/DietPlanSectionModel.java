/*
 * Describes one meal section with its label, time, recommended calories and a type code. It has
 * one options list per meal, and nothing here limits a section to filling only one of them.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

import java.util.List;

public class DietPlanSectionModel {

    public String sectionLabel;
    public String sectionTime;
    public int recommendedCalories;
    public int type;
    /**
     * These lists have no initializer, so each one is null until assigned.
     */
    public List<BreakfastOptions> breakfastOptions;
    public List<MorningSnacksOptions>  morningSnacksOptions;
    public List<LunchOptions> lunchOptions;
    public List<MidEveningOptions>  midEveningOptions;
    public List<DinnerOptions> dinnerOptions;
    public List<BedTimeOptions> bedTimeOptions;
    public List<MidMorningOptions>  midMorningOptions;
}
