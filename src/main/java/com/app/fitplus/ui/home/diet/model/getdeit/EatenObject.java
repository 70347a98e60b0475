/*
 * Describes one eaten food with its calorie content, quantity, unit and type code.
 */
package com.app.fitplus.ui.home.diet.model.getdeit;

public class EatenObject {

    public String foodId;
    public String foodName;
    public String foodImage;
    public double calorieContent;
    public double quantity;
    public String unit;
    public int foodType;
    public String _id;
    /**
     * Defaults to false.
     */
    public boolean selected;
}
