/*
 * Adds getters and setters over fields inherited from AnsweredQuestion, so Gson writes the request
 * with that class's field names and structure.
 */
package com.app.fitplus.ui.home.diet.model.quesans;

import com.app.fitplus.model.apimodel.output.AnsweredQuestion;

import java.util.List;

/**
 * One answered question as sent to answerToQuestion. It is the same JSON as the
 * AnsweredQuestion the profile returns, so it is that class with accessors.
 */
public class AnsToQuesRequest extends AnsweredQuestion {

    public String getQuestionId() {
        return questionId;
    }

    public void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * optionsId and options are set separately; nothing here keeps the two lists the same length
     * or in the same order.
     */
    public void setOptionsId(List<String> optionsId) {
        this.optionsId = optionsId;
    }

    public void setOptions(List<String> options) {
        this.options = options;
    }

    public void setText(String text) {
        this.text = text;
    }
}
