/*
 * Shows a list of alternative foods for display only, with no click handling and no filter.
 * onBindViewHolder hands each item to the holder's setData, which builds the calorie text, picks a
 * veg or non-veg icon and loads the image through AppUtil. Nothing in this adapter reassigns
 * foodFilteredList, so it stays the same list as foodList.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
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
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class RvFoodOptionListAdapter extends RecyclerView.Adapter<RvFoodOptionListAdapter.MyViewHolder> {
    public static final String TAG = "RvFoodOptionListAdapter";
    private Context context;
    private List<DietPlanSectionItemModel> foodList;
    private List<DietPlanSectionItemModel> foodFilteredList;

    /**
     * The caller's list is kept by reference, so the caller must call a notify method after
     * changing it.
     */
    public RvFoodOptionListAdapter(Context context, List<DietPlanSectionItemModel> workoutList) {
        this.context = context;
        this.foodList = workoutList;
        this.foodFilteredList = workoutList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.more_food_option_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Binding is left to the holder so that all view logic sits in setData.
        final DietPlanSectionItemModel food = foodFilteredList.get(position);
        holder.setData(food);
    }

    @Override
    public int getItemCount() {
        return foodFilteredList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_food_name)
        public TextView textViewFoodName;
        @BindView(R.id.tv_food_cal)
        public TextView textViewFooCal;
        @BindView(R.id.iv_food)
        public ImageView imageViewFood;
        @BindView(R.id.iv_veg_non)
        ImageView imageViewVegNon;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The calorie text has three forms. With a quantity, a unit and calories it shows the
         * quantity, the unit, the bullet and quantity times calories; for example, quantity 2 and
         * calorieContent 50 shows 100 Cal. With only a unit and calories it drops the quantity;
         * otherwise it shows calorieContent alone.
         */
        public void setData(DietPlanSectionItemModel food) {
            textViewFoodName.setText(food.foodName);
            if (food.quantity != 0
                    && !TextUtils.isEmpty(food.unit)
                    && food.calorieContent != 0)
                textViewFooCal.setText(food.quantity + " " + food.unit + " " + context.getString(R.string.filled_bullet) + " " + food.quantity * food.calorieContent + " Cal");
            else if (!TextUtils.isEmpty(food.unit)
                    && food.calorieContent != 0) {
                textViewFooCal.setText(food.unit + " " + context.getString(R.string.filled_bullet) + " " + food.calorieContent + " Cal");
            } else {
                textViewFooCal.setText(food.calorieContent + " Cal");
            }
            // foodType 1 shows the veg icon, and every other value shows the non-veg icon.
            if (food.foodType == 1) {
                imageViewVegNon.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_veg));
            } else {
                imageViewVegNon.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_non_veg));
            }

            // The placeholder depends on whether foodImage is empty. Loading and corner rounding
            // happen in the AppUtil helper rather than in Glide calls here.
            if (TextUtils.isEmpty(food.foodImage))
                AppUtil.loadImageWithPlaceHolderAndRoundedCorner(imageViewFood, food.foodImage, R.drawable.ic_placeholder_food_no_image);
            else
                AppUtil.loadImageWithPlaceHolderAndRoundedCorner(imageViewFood, food.foodImage, R.drawable.ic_placeholder_food_item);
        }
    }
}
