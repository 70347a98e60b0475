/*
 * Describes one food item with its nutrient figures, quantity, unit, a type code, record
 * timestamps and a selection flag.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

public class DietPlanSectionItemModel {


    public String _id;
    public String foodId;
    public String foodName;
    public String foodImage;

    public double calorieContent;
    public double proteinContent;
    public double carbContent;
    public double fatContent;
    public double fibreContent;
    public double quantity;
    public String unit;
    public int foodType;
    /**
     * This is boxed, so it is null when unset instead of false.
     */
    public Boolean isDeleted;
    public String created;
    public String updated;

    /**
     * This is a primitive, so it defaults to false.
     */
    public boolean selected;


}
