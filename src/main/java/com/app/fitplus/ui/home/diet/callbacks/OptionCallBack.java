/*
 * Receives the answer the user picked and whether several answers may be selected.
 */
package com.app.fitplus.ui.home.diet.callbacks;

import com.app.fitplus.ui.home.diet.model.quesans.Answer;

public interface OptionCallBack {
    void updateSelectedOption(Answer answer, boolean isMultipleSelectAllowed);
}
