/*
 * Binds a DaysViewHolder's two TextView fields to the tv_question and tv_answer views of a row,
 * and clears them again on unbind. Calling unbind a second time throws.
 */
package com.app.fitplus.ui.home.profile.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class QuestionnaireAdapter$DaysViewHolder_ViewBinding implements Unbinder {

    private QuestionnaireAdapter.DaysViewHolder target;

    public QuestionnaireAdapter$DaysViewHolder_ViewBinding(
            QuestionnaireAdapter.DaysViewHolder target, View source) {
        this.target = target;
        // Throws if the id is missing or the view is not a TextView, and names the field in the
        // message.
        target.textViewQuestion = Utils.findRequiredViewAsType(source, R.id.tv_question,
                "field 'textViewQuestion'", TextView.class);
        target.textViewAnswer = Utils.findRequiredViewAsType(source, R.id.tv_answer,
                "field 'textViewAnswer'", TextView.class);
    }

    @Override
    public void unbind() {
        QuestionnaireAdapter.DaysViewHolder target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first means any later unbind call fails the null check above.
        this.target = null;
        target.textViewQuestion = null;
        target.textViewAnswer = null;
    }
}
