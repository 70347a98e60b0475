/*
 * Gson model whose questions list stays null when the reply has no questions key.
 */
package com.app.fitplus.ui.home.diet.model.quesans;

import java.util.List;

/**
 * Result of getAllQuestions.
 */
public class QueAnsResponse {

    private List<QuesAnsResult> questions;

    public List<QuesAnsResult> getQuestions() {
        return questions;
    }
}
