/*
 * Lists foods the user can add to a diet plan, and can filter that list by a name query. Each row
 * shows the name, the calories, an image and the quantity, with tap targets for selecting the food
 * and for changing the quantity. Every tap changes the DietPlanSectionItemModel directly, tells
 * the AddFoodAdapterListener and rebinds the row. getFilter swaps which list is displayed:
 * foodList always holds every item, and foodFilteredList holds the rows currently shown.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

public class RvAddFoodAdapter extends RecyclerView.Adapter<RvAddFoodAdapter.MyViewHolder> implements Filterable {
    public static final String TAG = "RvAddFoodAdapter";
    private Context context;
    private AddFoodAdapterListener listener;
    /**
     * foodList is the full list. foodFilteredList is what the RecyclerView shows, and both start
     * as the same list instance.
     */
    private List<DietPlanSectionItemModel> foodList;
    private List<DietPlanSectionItemModel> foodFilteredList;
    private RequestOptions requestOptions;

    public RvAddFoodAdapter(Context context, List<DietPlanSectionItemModel> workoutList, AddFoodAdapterListener listener) {
        this.context = context;
        this.listener = listener;
        this.foodList = workoutList;
        this.foodFilteredList = workoutList;
        // One RequestOptions object is shared by every image load: a center crop followed by
        // corners rounded with a 16-pixel radius.
        requestOptions = new RequestOptions();
        requestOptions.transforms(new CenterCrop(), new RoundedCorners(16));
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.add_food_row_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes the filtered list, so when a filter is active the positions do not
        // match foodList.
        final DietPlanSectionItemModel food = foodFilteredList.get(position);
        holder.textViewFoodName.setText(food.foodName);

        // When the food has a quantity and a unit, the calorie text is the unit, the bullet string
        // and quantity times calorieContent. For example, quantity 2 with calorieContent 100 shows
        // 200. Otherwise the quantity reads 0 and the calorie text is just calorieContent.
        if (food.quantity != 0 && !TextUtils.isEmpty(food.unit) && food.quantity != 0) {
            holder.textViewFoodQuan.setText(String.valueOf(food.quantity));
            holder.textViewFooCal.setText(food.unit + " " + context.getString(R.string.filled_bullet) + " " + food.quantity * food.calorieContent + " Cal");
        } else {
            holder.textViewFoodQuan.setText(String.valueOf(0));
            holder.textViewFooCal.setText(food.calorieContent + " Cal");
        }

        // An empty foodImage gets the no-image placeholder, and any other value gets the generic
        // food placeholder while Glide loads it.
        if (TextUtils.isEmpty(food.foodImage)) {
            Glide.with(context)
                    .load(food.foodImage)
                    .apply(requestOptions
                            .placeholder(R.drawable.ic_placeholder_food_no_image)
                    )
                    .into(holder.imageViewFood);
        } else {
            Glide.with(context)
                    .load(food.foodImage)
                    .apply(requestOptions
                            .placeholder(R.drawable.ic_placeholder_food_item)
                    )
                    .into(holder.imageViewFood);
        }
        // The add icon is set from the model's selected flag on every bind, so recycled rows never
        // keep a stale icon.
        if (food.selected) {
            holder.imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_right_added_food));
        } else {
            holder.imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_add_food_gray_tick));
        }
        // The tap flips selected and swaps the icon at once, then tells the listener and asks for
        // this row to be rebound.
        holder.imageViewAddFood.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            if (!food.selected) {
                food.selected = true;
                holder.imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_right_added_food));
            } else {
                food.selected = false;
                holder.imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_add_food_gray_tick));
            }
            listener.onFoodSelected(food);
            notifyItemChanged(position);
        });
        // Quantity changes in steps of 0.5, between 0.5 and 5
        holder.imageViewAddFoodQuan.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            // Example: quantity 4.5 becomes 5.0 after one tap, and further taps do nothing. From a
            // quantity of 0, the first tap gives 0.5.
            if (food.quantity < 5) {
                food.quantity += 0.5;
                // Quantity changes go to the same onFoodSelected callback as selection toggles, so
                // the listener must read the model's current state rather than assume a toggle.
                listener.onFoodSelected(food);
                notifyItemChanged(position);
            }
        });
        holder.imageViewMinusFoodQuan.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            // Example: quantity 1.0 becomes 0.5, and further taps do nothing, so this button
            // cannot take the quantity below 0.5.
            if (food.quantity > 0.5) {
                food.quantity -= 0.5;
                listener.onFoodSelected(food);
                notifyItemChanged(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return foodFilteredList.size();
    }

    @Override
    public Filter getFilter() {
        // A fresh Filter is built on each call. performFiltering builds the result list from
        // foodList, and publishResults makes it the displayed list.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<DietPlanSectionItemModel> resultList;
                // An empty query returns the foodList instance itself, which restores the full
                // list.
                if (charString.isEmpty()) {
                    resultList = foodList;
                } else {
                    List<DietPlanSectionItemModel> filteredList = new ArrayList<>();
                    // A non-empty query always searches the full list.
                    for (DietPlanSectionItemModel row : foodList) {
                        // case-insensitive match on the food name
                        if (row.foodName.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    // When nothing matches, a snackbar is shown. This casts context to
                    // BaseActivity, so the adapter must be built with such an activity.
                    if (filteredList.size() == 0) {
                        ((BaseActivity) context).showSnackbar(context.getResources().getString(R.string.text_no_food_found));
                    }
                    resultList = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The displayed list is replaced and every row is redrawn; foodList itself is
                // never changed by filtering.
                foodFilteredList = (ArrayList<DietPlanSectionItemModel>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching binding class.
     */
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

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Called after a selection toggle and after each quantity step, with the changed model.
     */
    public interface AddFoodAdapterListener {
        void onFoodSelected(DietPlanSectionItemModel food);
    }
}
