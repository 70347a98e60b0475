/*
 * One question, paired with a free-text answer and a list of answers.
 */
package com.app.fitplus.ui.home.profile.models;

import java.util.List;

public class QuestionAnswer{
    public String question;
    public List<String> answer = null;
    public String text;

}
