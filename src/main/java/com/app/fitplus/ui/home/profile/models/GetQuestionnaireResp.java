/*
 * Response body that holds one questionnaire result and a message.
 */
package com.app.fitplus.ui.home.profile.models;

public class GetQuestionnaireResp {

    public QuestionnaireResult result;
    public String message;
}
