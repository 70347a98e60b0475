/*
 * Reports a question with its answer text, and passes an updated question result with the chosen
 * answer and a show flag.
 */
package com.app.fitplus.ui.home.diet.callbacks;

import com.app.fitplus.ui.home.diet.model.quesans.Answer;
import com.app.fitplus.ui.home.diet.model.quesans.QuesAnsResult;

public interface QusFragCallback {

    void onQusAnsText(String question, String answer);

    void   onQuestionsUpdate(QuesAnsResult queResult, Answer ans, boolean isShow);
}
