/*
 * Maps a stored diet plan record onto private fields through Gson annotations. Each
 * @SerializedName ties a field to its JSON key, so renaming the Java field leaves parsing intact
 * but changing the string breaks it. The meal lists hold plain strings, not item models. @Expose
 * only has an effect when the Gson instance excludes fields that lack it.
 */
package com.app.fitplus.ui.home.diet.model.dietplan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DietPlanDetail {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("morningSnacksDiet")
    @Expose
    private List<String> morningSnacksDiet = null;
    @SerializedName("breakfastDiet")
    @Expose
    private List<String> breakfastDiet = null;
    @SerializedName("lunchDiet")
    @Expose
    private List<String> lunchDiet = null;
    @SerializedName("dinnerDiet")
    @Expose
    private List<String> dinnerDiet = null;
    @SerializedName("dietOfUserId")
    @Expose
    private String dietOfUserId;
    @SerializedName("isDeleted")
    @Expose
    private Boolean isDeleted;
    @SerializedName("created")
    @Expose
    private String created;
    @SerializedName("updated")
    @Expose
    private String updated;
    /**
     * The JSON key __v is read into this boxed Integer, which stays null when the key is absent.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    @SerializedName("validFrom")
    @Expose
    private String validFrom;
    @SerializedName("validTo")
    @Expose
    private String validTo;

}
