/*
 * Shows a list of fitness exercises as rows, each with a title and an image, and reports a tap on
 * the image to a listener that the host registers. Rows are inflated from one layout, and the
 * holder finds its views through ButterKnife binding. Each bind reads the exercise at that
 * position from the list given to the constructor.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.models.FitnessExercise;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class FitnessExercisesAdapter extends RecyclerView.Adapter<FitnessExercisesAdapter.DaysViewHolder> {

    private List<FitnessExercise> fitnessExercises;
    private BaseActivity activity;


    public FitnessExercisesAdapter(List<FitnessExercise> fitnessExercises, BaseActivity activity) {
        this.fitnessExercises = fitnessExercises;
        this.activity = activity;
    }

    @NonNull
    @Override
    public DaysViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.finess_exercises_row_item, parent, false);
        return new DaysViewHolder(view);
    }

    public void setListener(FitnessExercisesAdpListener fitnessCatAdpListener) {
        this.fitnessCatAdpListener = fitnessCatAdpListener;
    }

    private FitnessExercisesAdpListener fitnessCatAdpListener;

    @Override
    public void onBindViewHolder(@NonNull DaysViewHolder holder, int position) {
        final FitnessExercise fitnessExercise = fitnessExercises.get(position);
        holder.textViewQuestion.setText(fitnessExercise.exerciseTitle);

        // Only the placeholder shown while loading differs: an empty or null image address gets
        // the no-exercise placeholder, any other gets the normal one, and the address is passed on
        // in both cases.
        if (TextUtils.isEmpty(fitnessExercise.exerciseImage)) {
            AppUtil.loadImageWithPlaceHolder(holder.imageViewCategory, fitnessExercise.exerciseImage, R.drawable.ic_placeholder_no_exercise);
        } else {
            AppUtil.loadImageWithPlaceHolder(holder.imageViewCategory, fitnessExercise.exerciseImage, R.drawable.ic_placeholder_exercise);
        }

        // The listener is read without a null check when a row is tapped, so setListener must be
        // called before any row can be tapped.
        holder.imageViewCategory.setOnClickListener(view -> {
            fitnessCatAdpListener.onClickExercise(fitnessExercise);
        });
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null here.
        return fitnessExercises.size();
    }

    public interface FitnessExercisesAdpListener {

        void onClickExercise(FitnessExercise exercise);
    }


    public class DaysViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_question)
        TextView textViewQuestion;

        @BindView(R.id.iv_exer_cat)
        ImageView imageViewCategory;

        public DaysViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
