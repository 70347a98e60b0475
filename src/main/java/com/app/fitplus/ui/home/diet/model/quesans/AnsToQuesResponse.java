/*
 * Gson model of the answerToQuestion reply; only its message is read.
 */
package com.app.fitplus.ui.home.diet.model.quesans;

/**
 * Result of answerToQuestion.
 */
public class AnsToQuesResponse {

    private String message;

    public String getMessage() {
        return message;
    }
}
