/*
 * Lists the exercises of one plan section, one row each with name, description, repetition count,
 * an image, a done-or-pending icon and a vertical connector drawn above and below the row. Binding
 * reads the model at the row's position. It decides which connector pieces and which divider show
 * from that position and the list size, so the rows form one continuous line. Tapping a row opens
 * the exercise detail screen with the model serialised to JSON and the section's category title,
 * which the constructor stores for that purpose.
 */
package com.app.fitplus.ui.home.fitness.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.fitness.FitnessUtil;
import com.app.fitplus.ui.home.fitness.activities.FitnessExerciseDetailActivity;
import com.app.fitplus.ui.home.fitness.models.FitnessPlanSectionItemModel;
import com.app.fitplus.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.List;

public class FitnessPlanItemRvAdapter extends RecyclerView.Adapter<FitnessPlanItemRvAdapter.ItemViewHolder> {
    private List<FitnessPlanSectionItemModel> fitnessPlanSectionItems;
    private Context context;
    /**
     * Shared Glide options: center crop, corners rounded by 5 and a launcher icon placeholder;
     * each bind applies its own placeholder on top.
     */
    private RequestOptions requestOptions;
    private String categoryTitle;
    private FirebaseAnalytics mFirebaseAnalytics;

    public FitnessPlanItemRvAdapter(Context ctx, List<FitnessPlanSectionItemModel> fitnessPlanSectionItems, String categoryTitle) {
        this.context = ctx;
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(ctx);
        this.fitnessPlanSectionItems = fitnessPlanSectionItems;
        requestOptions = new RequestOptions();
        this.categoryTitle = categoryTitle;
        requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(5)).placeholder(R.mipmap.ic_launcher);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.finess_plan_section_list_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        final FitnessPlanSectionItemModel planSectionItemModel = fitnessPlanSectionItems.get(position);
        holder.textViewExerciseName.setText(planSectionItemModel.exerciseTitle);
        holder.textViewDesc.setText(planSectionItemModel.description);
        // The count is shown as its string form followed by " Reps", so 12 gives "12 Reps".
        holder.textViewTime.setText(planSectionItemModel.repetitions+" Reps");
        // The divider under a row is hidden only on the last row.
        if (position == (fitnessPlanSectionItems.size() - 1)) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }
        // With a single row both connector pieces stay invisible but keep their space; otherwise
        // the piece above hides on the first row and the piece below on the last. For three rows,
        // position 0 shows only the piece below, position 1 shows both, and position 2 shows only
        // the piece above.
        if (fitnessPlanSectionItems.size() == 1) {
            holder.textViewLineBelow.setVisibility(View.INVISIBLE);
            holder.textViewLineAbove.setVisibility(View.INVISIBLE);
        } else {
            holder.textViewLineBelow.setVisibility(View.VISIBLE);
            holder.textViewLineAbove.setVisibility(View.VISIBLE);
            if (position == (fitnessPlanSectionItems.size() - 1)) {
                holder.textViewLineBelow.setVisibility(View.INVISIBLE);
            } else {
                holder.textViewLineBelow.setVisibility(View.VISIBLE);
            }
            if (position == 0) {
                holder.textViewLineAbove.setVisibility(View.INVISIBLE);
            } else {
                holder.textViewLineAbove.setVisibility(View.VISIBLE);
            }
        }
        // An empty or null image address selects the no-exercise placeholder and any other selects
        // the regular exercise placeholder; Glide loads the same address in both branches.
        if (TextUtils.isEmpty(planSectionItemModel.exerciseImage)) {
            Glide.with(context).load(planSectionItemModel.exerciseImage).apply(requestOptions.transforms(new CenterCrop(), new RoundedCorners(5)).placeholder(R.drawable.ic_placeholder_no_exercise)).into(holder.imageViewExercise);
        } else {
            Glide.with(context).load(planSectionItemModel.exerciseImage).apply(requestOptions.transforms(new CenterCrop(), new RoundedCorners(5)).placeholder(R.drawable.ic_placeholder_exercise)).into(holder.imageViewExercise);
        }
        // The context given to the constructor must be a BaseActivity, because a tap casts it to
        // launch the detail screen.
        holder.constraintLayoutRow.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            // The detail screen receives the whole row model as JSON under fitness_exercise_detail
            // and the section title under fitness_exercise_cat_title, so a renamed key must be
            // matched where the extras are read.
            Bundle bundle = new Bundle();
            bundle.putString("fitness_exercise_detail", new Gson().toJson(planSectionItemModel));
            bundle.putString("fitness_exercise_cat_title", categoryTitle);
            ((BaseActivity) context).launchActivity(FitnessExerciseDetailActivity.class, bundle);
        });

        // FitnessUtil decides completion from the model; done rows get the check icon, others the
        // clock icon.
        if (FitnessUtil.checkIsExerciseDoneOrNot(planSectionItemModel)) {
            holder.imageViewDone.setImageResource(R.drawable.ic_right_added_food);
        } else {
            holder.imageViewDone.setImageResource(R.drawable.ic_clock_remain_exercise);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound.
        return fitnessPlanSectionItems == null ? 0 : fitnessPlanSectionItems.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_exer_cat)
        ImageView imageViewExercise;

        @BindView(R.id.tv_question)
        TextView textViewExerciseName;

        @BindView(R.id.tv_description)
        TextView textViewDesc;

        @BindView(R.id.textViewTime)
        AppCompatTextView textViewTime;

        @BindView(R.id.cl_row)
        ConstraintLayout constraintLayoutRow;

        @BindView(R.id.line)
        View line;

        @BindView(R.id.imageViewDone)
        AppCompatImageView imageViewDone;

        @BindView(R.id.textViewLineAbove)
        AppCompatTextView textViewLineAbove;

        @BindView(R.id.textViewLineBelow)
        AppCompatTextView textViewLineBelow;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
