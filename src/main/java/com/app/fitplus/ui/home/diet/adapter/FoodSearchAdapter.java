/*
 * Shows food search results as rows with a name, calories, a quantity stepper, a veg marker, an
 * image and an add toggle. Each position is bound through MyViewHolder.setData, which draws the
 * item and installs click handlers. Those handlers change the item object in place, pass it to the
 * FoodSearchCallback and rebind that row so the text follows the new values. The adapter's setData
 * replaces the list contents.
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
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class FoodSearchAdapter extends RecyclerView.Adapter<FoodSearchAdapter.MyViewHolder> {

    public static final String TAG = "FoodSearchAdapter";
    private Context context;
    private FoodSearchCallback listener;
    /**
     * The list object passed in is held directly. setData clears and refills this same list, so
     * the caller sees those changes and the list must allow them.
     */
    private List<DietPlanSectionItemModel> foodFilteredList;
    private RequestOptions requestOptions;

    public FoodSearchAdapter(Context context, List<DietPlanSectionItemModel> foodFilteredList, FoodSearchCallback listener) {
        this.context = context;
        this.listener = listener;
        this.foodFilteredList = foodFilteredList;

        requestOptions = new RequestOptions();
        // All image loads start from these options, which crop to fill the view and round the
        // corners with a 16 pixel radius. Each bind adds its own placeholder.
        requestOptions = requestOptions.transforms(new CenterCrop(), new RoundedCorners(16));
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_food_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.setData(foodFilteredList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return foodFilteredList.size();
    }

    /**
     * Clears and then refills the held list, notifying the RecyclerView after each step. A null
     * argument would throw in addAll after the list has already been emptied.
     */
    public void setData(List<DietPlanSectionItemModel> data) {
        foodFilteredList.clear();
        notifyDataSetChanged();
        foodFilteredList.addAll(data);
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_food_name)
        public TextView textViewFoodName;

        @BindView(R.id.tv_food_cal)
        public TextView textViewFooCal;

        @BindView(R.id.iv_food)
        public ImageView imageViewFood;

        @BindView(R.id.iv_add)
        public ImageView imageViewAddFood;

        @BindView(R.id.tv_food_quan)
        TextView textViewFoodQuan;

        @BindView(R.id.tv_add_quan)
        ImageView imageViewAddFoodQuan;

        @BindView(R.id.tv_minus_quan)
        ImageView imageViewMinusFoodQuan;

        @BindView(R.id.iv_veg)
        ImageView imageViewVeg;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setData(DietPlanSectionItemModel foodModelItem, int position) {
            textViewFoodName.setMaxLines(2);
            textViewFoodName.setText(foodModelItem.foodName);

            // With a quantity set, the calorie line shows the quantity times calorieContent,
            // prefixed by the unit when there is one. For example, quantity 2 and calorieContent
            // 150 give 300 calories.
            if (foodModelItem.quantity != 0) {
                textViewFoodQuan.setText(String.valueOf(foodModelItem.quantity));

                if (!TextUtils.isEmpty(foodModelItem.unit))
                    textViewFooCal.setText(foodModelItem.unit + " " + context.getString(R.string.filled_bullet) + " " + foodModelItem.quantity * foodModelItem.calorieContent + " Cal");
                else textViewFooCal.setText(foodModelItem.quantity * foodModelItem.calorieContent + " Cal");

            } else {
                // Quantity 0 shows the per-item calories unscaled, with the cal string instead of
                // the literal Cal suffix.
                textViewFoodQuan.setText(String.valueOf(0));
                textViewFooCal.setText(foodModelItem.calorieContent + " " + context.getString(R.string.cal));
            }


            // Both branches load the same image value and differ only in the placeholder. isEmpty
            // also treats null as empty.
            if (TextUtils.isEmpty(foodModelItem.foodImage)) {
                Glide.with(context).load(foodModelItem.foodImage).apply(requestOptions.placeholder(R.drawable.ic_placeholder_food_no_image)).into(imageViewFood);
            } else {
                Glide.with(context).load(foodModelItem.foodImage).apply(requestOptions.placeholder(R.drawable.ic_placeholder_food_item)).into(imageViewFood);
            }

            // Only foodType 1 gets the veg icon; every other value gets the non-veg one.
            if (foodModelItem.foodType == 1)
                imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_veg));
            else imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_non_veg));

            if (foodModelItem.selected) {
                imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_right_added_food));
            } else {
                imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_add_food_gray_tick));
            }

            // Toggles selected on the list's own item, updates the icon at once and reports the
            // item. It then rebinds the row at the position given at bind time.
            imageViewAddFood.setOnClickListener(v -> {
                if (!foodModelItem.selected) {
                    foodModelItem.selected = true;
                    imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_right_added_food));
                } else {
                    foodModelItem.selected = false;
                    imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_add_food_gray_tick));
                }

                listener.foodSelected(foodModelItem);
                notifyItemChanged(position);
            });

            imageViewAddFoodQuan.setOnClickListener(v -> {
                // Steps up by 0.5 only while below 20. From 19.5 one press reaches 20, and further
                // presses do nothing and do not call the listener.
                if (foodModelItem.quantity < 20) {
                    foodModelItem.quantity += 0.5;
                    listener.foodSelected(foodModelItem);
                    notifyItemChanged(position);
                }
            });

            imageViewMinusFoodQuan.setOnClickListener(v -> {
                // Steps down only while above 0.5, so 1.0 goes to 0.5 and further presses do
                // nothing.
                if (foodModelItem.quantity > 0.5) {
                    foodModelItem.quantity -= 0.5;
                    listener.foodSelected(foodModelItem);
                    notifyItemChanged(position);
                }
            });
        }
    }

    /**
     * Receives the same item object the list holds, after each toggle or quantity step.
     */
    public interface FoodSearchCallback {
        void foodSelected(DietPlanSectionItemModel foodModelItem);
    }
}
