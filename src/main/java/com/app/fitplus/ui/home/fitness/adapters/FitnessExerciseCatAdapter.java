/*
 * Lists exercise categories, each row showing the category title and its image loaded with a
 * placeholder. The placeholder depends on whether the category has an image path: an empty or null
 * path gets the no-exercise drawable, any other path the regular exercise drawable. Tapping the
 * image passes that row's category to the listener set with setListener.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.models.FitnessExerciseCategory;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class FitnessExerciseCatAdapter extends RecyclerView.Adapter<FitnessExerciseCatAdapter.DaysViewHolder> {
    private BaseActivity activity;
    private FitnessCatAdpListener fitnessCatAdpListener;

    private List<FitnessExerciseCategory> fitnessExerciseCategories;

    public FitnessExerciseCatAdapter(List<FitnessExerciseCategory> fitnessExerciseCategories, BaseActivity activity) {
        this.fitnessExerciseCategories = fitnessExerciseCategories;
        this.activity = activity;
    }


    @Override
    public DaysViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.finess_exercise_cat_row_item, parent, false);
        return new DaysViewHolder(v);

    }

    public void setListener(FitnessCatAdpListener fitnessCatAdpListener) {
        this.fitnessCatAdpListener = fitnessCatAdpListener;
    }


    @Override
    public void onBindViewHolder(final DaysViewHolder holder, int position) {
        final FitnessExerciseCategory fitnessExerciseCategory = fitnessExerciseCategories.get(position);
        holder.textViewQuestion.setText(fitnessExerciseCategory.categoryTitle);
        // TextUtils.isEmpty is true for null as well as an empty string, so both pick the
        // no-exercise placeholder; the path is still passed to the loader either way.
        if (TextUtils.isEmpty(fitnessExerciseCategory.categoryImage)) {
            AppUtil.loadImageWithPlaceHolder(holder.imageViewCategory, fitnessExerciseCategory.categoryImage, R.drawable.ic_placeholder_no_exercise);
        } else {
            AppUtil.loadImageWithPlaceHolder(holder.imageViewCategory, fitnessExerciseCategory.categoryImage, R.drawable.ic_placeholder_exercise);
        }
        // Only the image is clickable, not the title; the listener field is read at tap time, so
        // setListener must be called before the first tap.
        holder.imageViewCategory.setOnClickListener(view -> fitnessCatAdpListener
                .onClickCategory(fitnessExerciseCategory));

    }

    @Override
    public int getItemCount() {
        return fitnessExerciseCategories.size();
    }


    public interface FitnessCatAdpListener {
        void onClickCategory(FitnessExerciseCategory fitnessExerciseCategory);
    }

    public class DaysViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_exer_cat)
        ImageView imageViewCategory;
        @BindView(R.id.tv_question)
        TextView textViewQuestion;

        public DaysViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }


    }
}
