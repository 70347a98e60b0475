/*
 * Gson model of one answer option, with id read from the JSON key "_id".
 */
package com.app.fitplus.ui.home.diet.model.quesans;

import com.google.gson.annotations.SerializedName;

/**
 * One option of a question. selected is local screen state.
 */
public class Answer {

    @SerializedName("_id")
    private String id;
    private String option;
    /**
     * This field is absent from the JSON, so Gson leaves it false; screens change it through
     * setSelected.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public String getOption() {
        return option;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
