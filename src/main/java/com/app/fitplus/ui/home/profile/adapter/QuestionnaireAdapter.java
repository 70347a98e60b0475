/*
 * Shows a list of question-and-answer pairs in a RecyclerView, with one questionnaire_row_item row
 * per entry. The adapter keeps the list it was given and reports that list's size as the item
 * count. For each position it hands the entry to the row's holder, which writes the question and
 * an answer string into two text views bound in the holder's constructor.
 */
package com.app.fitplus.ui.home.profile.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.profile.models.QuestionAnswer;

import java.util.List;

public class QuestionnaireAdapter extends RecyclerView.Adapter<QuestionnaireAdapter.DaysViewHolder> {

    /**
     * The list is kept as passed in, not copied, so changes made by the caller show up on the next
     * bind.
     */
    private List<QuestionAnswer> questionAnswers;

    public QuestionnaireAdapter(List<QuestionAnswer> questionAnswers) {
        this.questionAnswers = questionAnswers;
    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself, while the parent still supplies
        // the layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.questionnaire_row_item, parent, false);
        return new DaysViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        holder.setData(questionAnswers.get(position));
    }

    @Override
    public int getItemCount() {
        return questionAnswers.size();
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        TextView textViewQuestion;
        @BindView(R.id.tv_answer)
        TextView textViewAnswer;

        public DaysViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null entry leaves both views as they were. Free text takes precedence over the answer
         * list. Otherwise the list is joined with newlines, so ["Yes","Often"] shows as two lines,
         * and a null list shows an empty answer.
         */
        public void setData(QuestionAnswer questionAnswer) {
            if (questionAnswer != null) {
                if (!TextUtils.isEmpty(questionAnswer.question)) {
                    textViewQuestion.setText(questionAnswer.question);
                }
                if (!TextUtils.isEmpty(questionAnswer.text)) {
                    textViewAnswer.setText(questionAnswer.text);
                } else
                    textViewAnswer.setText(questionAnswer.answer != null ? TextUtils.join("\n", questionAnswer.answer) : "");
            }
        }
    }
}
