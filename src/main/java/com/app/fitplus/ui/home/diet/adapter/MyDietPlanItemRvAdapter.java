/*
 * Lists the food items of a diet plan as rows with a name, a quantity and calorie line, an image,
 * a veg marker and an add button. Each position is bound through ItemViewHolder.setDataToView from
 * the list given to the constructor; a null list shows no rows. The add button on any row opens
 * AddFoodActivity without passing the row's item.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.app.fitplus.ui.home.diet.activities.AddFoodActivity;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.utils.AppUtil;
import com.google.firebase.perf.metrics.Trace;

import java.util.List;

public class MyDietPlanItemRvAdapter extends RecyclerView.Adapter<MyDietPlanItemRvAdapter.ItemViewHolder> {

    private Context context;

    /**
     * Held as given, not copied. Later changes to the caller's list show up only after the adapter
     * is notified.
     */
    private List<DietPlanSectionItemModel> eatens;

    public MyDietPlanItemRvAdapter(Context context, List<DietPlanSectionItemModel> eatens) {
        this.context = context;
        this.eatens = eatens;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself. Passing the parent
        // still lets the row layout's size attributes apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.diet_item_row_layout, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.setDataToView(eatens.get(position));
    }

    @Override
    public int getItemCount() {
        return eatens == null ? 0 : eatens.size();
    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_food_name)
        TextView textViewFoodName;

        @BindView(R.id.tv_food_cal)
        TextView textViewCalQun;

        @BindView(R.id.iv_add)
        ImageView imageViewAddFood;

        @BindView(R.id.iv_food)
        ImageView imageViewFood;

        @BindView(R.id.iv_veg_non)
        ImageView imageViewVeg;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setDataToView(DietPlanSectionItemModel dietPlanModel) {
            textViewFoodName.setText(dietPlanModel.foodName);

            // Two formats are used: quantity, unit and calories when all three are set, or the
            // unit with the item's calories when the quantity is 0. For example, quantity 2 and
            // calorieContent 150 show 300. A non-zero quantity with no unit or no calories matches
            // neither branch and shows no text.
            if (dietPlanModel.quantity != 0 && !TextUtils.isEmpty(dietPlanModel.unit) && dietPlanModel.calorieContent != 0) {
                textViewCalQun.setText(dietPlanModel.quantity + " " + dietPlanModel.unit + " " + context.getString(R.string.filled_bullet) + " "
                        + dietPlanModel.quantity * dietPlanModel.calorieContent + " " + context.getString(R.string.cal));
            } else if (dietPlanModel.quantity == 0) {
                // A blank unit still reaches this branch, so the line then starts with the space
                // before the bullet.
                textViewCalQun.setText(dietPlanModel.unit + " " + context.getString(R.string.filled_bullet) + " "
                        + dietPlanModel.calorieContent + " " + context.getString(R.string.cal));
            } else {
                textViewCalQun.setText("");
            }

            // The helper gets the no-image placeholder when foodImage is null or empty and the
            // regular food placeholder otherwise. The image value is passed either way.
            if (TextUtils.isEmpty(dietPlanModel.foodImage)) {
                AppUtil.loadImageWithPlaceHolderAndRoundedCorner(imageViewFood, dietPlanModel.foodImage, R.drawable.ic_placeholder_food_no_image);
            } else {
                AppUtil.loadImageWithPlaceHolderAndRoundedCorner(imageViewFood, dietPlanModel.foodImage, R.drawable.ic_placeholder_food_item);

            }

            // Only foodType 1 shows the veg icon; every other value shows non-veg.
            if(dietPlanModel.foodType == 1)
            imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_veg));
            else imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_non_veg));

            imageViewAddFood.setOnClickListener(v -> {
                // With a null context the tap does nothing.
                if (context != null) {
                    // The trace brackets only the startActivity call, which returns before the new
                    // screen is shown. It therefore measures the hand-off, not the screen opening.
                    Trace add_diet = AppUtil.startTrace(context.getString(R.string.trace_text_add_diet));
                    add_diet.start();
                    // The intent carries no extras, so AddFoodActivity is told nothing about which
                    // row was tapped.
                    Intent intent = new Intent(context, AddFoodActivity.class);
                    context.startActivity(intent);
                    add_diet.stop();
                }
            });

        }
    }
}
