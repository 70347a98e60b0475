/*
 * Questionnaire entries grouped under one _id; the list is null until set.
 */
package com.app.fitplus.ui.home.profile.models;

import java.util.List;

public class QuestionnaireResult{
    public List<QuestionAnswer> questionAnswer = null;
    public String _id;

}
