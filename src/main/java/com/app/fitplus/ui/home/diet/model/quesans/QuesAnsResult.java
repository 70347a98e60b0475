/*
 * Gson model of one question together with its options; id is read from the JSON key "_id".
 */
package com.app.fitplus.ui.home.diet.model.quesans;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One questionnaire question. type: 1 single choice, 2 multiple choice, 3 free text.
 */
public class QuesAnsResult {

    @SerializedName("_id")
    private String id;
    /**
     * This is boxed, so a reply without a type leaves it null, and unboxing null to int throws a
     * NullPointerException.
     */
    private Integer type;
    private String question;
    private List<Answer> answers;

    public String getId() {
        return id;
    }

    public Integer getType() {
        return type;
    }

    public String getQuestion() {
        return question;
    }

    public List<Answer> getAnswers() {
        return answers;
    }
}
