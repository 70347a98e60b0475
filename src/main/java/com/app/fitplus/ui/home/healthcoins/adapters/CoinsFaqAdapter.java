/*
 * Lists coin FAQ entries, with each row showing a question and its answer. Data comes in through
 * the constructor, or through setData or updateData, which behave the same. RecyclerView inflates
 * one row per holder and passes each entry to Holder.setData.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.home.healthcoins.models.CoinsFaqResult;

import java.util.List;

public class CoinsFaqAdapter extends RecyclerView.Adapter<CoinsFaqAdapter.Holder> {

    private List<CoinsFaqResult> list;

    public CoinsFaqAdapter(List<CoinsFaqResult> list) {
        this.list = list;
    }

    /**
     * Like updateData, this empties the old list in place before adopting the new one, so the same
     * list object must not be passed back. A null list yields zero rows.
     */
    public void setData(List<CoinsFaqResult> data) {
        if (list != null) {
            list.clear();
        }
        list = data;
        notifyDataSetChanged();
    }

    public void updateData(List<CoinsFaqResult> data) {
        if (list != null) {
            list.clear();
        }
        list = data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_coins_faq_row, parent, false);
        return new Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // position indexes the list directly; getItemCount keeps it within the list's size.
        holder.setData(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class Holder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewQuestion)
        AppCompatTextView textViewQuestion;
        @BindView(R.id.textViewAnswer)
        AppCompatTextView textViewAnswer;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(CoinsFaqResult result) {
            if (result != null) {
                String question = result.question;
                String answer = result.answer;
                // An empty or null question or answer skips setText, so that view keeps its
                // current text.
                if (!TextUtils.isEmpty(question)) {
                    textViewQuestion.setText(question);
                }
                if (!TextUtils.isEmpty(answer)) {
                    textViewAnswer.setText(answer);
                }
            }
        }
    }
}
