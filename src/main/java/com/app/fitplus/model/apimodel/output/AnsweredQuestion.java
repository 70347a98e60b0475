/*
 * Records one answered question: the question id, chosen option ids and texts, its own id and
 * text.
 */
package com.app.fitplus.model.apimodel.output;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnsweredQuestion implements Serializable {

    public String questionId;
    /**
     * Both lists start null, so an answer without options gives null, not an empty list.
     */
    public List<String> optionsId = null;
    public List<String> options = null;
    /**
     * Gson maps the JSON key _id onto this field.
     */
    @SerializedName("_id")
    @Expose
    public String id;
    public String text;

}
