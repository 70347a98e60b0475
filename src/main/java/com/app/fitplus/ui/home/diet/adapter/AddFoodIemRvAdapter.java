/*
 * Shows one list of food items as rows with name, quantity, calories, image and a veg marker. The
 * user can tick an item and step its quantity. Each tap changes the DietPlanSectionItemModel in
 * place and reports it through the AddFoodCallback given to setListener. Only the tick icon is
 * redrawn by the tap itself. All image loads share one RequestOptions with centre crop, rounded
 * corners and a placeholder.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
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
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class AddFoodIemRvAdapter extends RecyclerView.Adapter<AddFoodIemRvAdapter.ItemViewHolder> {
    private Context context;
    /**
     * Held by reference from the caller. The row handlers change these items directly.
     */
    private List<DietPlanSectionItemModel> eatens;
    private RequestOptions requestOptions;
    private AddFoodCallback listener;

    public AddFoodIemRvAdapter(Context context, List<DietPlanSectionItemModel> eatens) {
        this.context = context;
        this.eatens = eatens;
        requestOptions = new RequestOptions();
        // Corner radius of 16 pixels.
        RoundedCorners roundedCorners = new RoundedCorners(16);
        requestOptions = requestOptions.transforms(new CenterCrop(), roundedCorners);
        requestOptions = requestOptions.placeholder(R.mipmap.ic_launcher);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.add_food_row_item, viewGroup, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        holder.setDataToView(eatens.get(position), position);
    }

    @Override
    public int getItemCount() {

        // A null list shows no rows.
        return eatens == null ? 0 : eatens.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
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

        public ItemViewHolder(View rootView) {

            super(rootView);
            ButterKnife.bind(this, rootView);
        }

        public void setDataToView(DietPlanSectionItemModel food, int position) {
            textViewFoodName.setMaxLines(2);
            textViewFoodName.setText(food.foodName);

            // Scaled calories appear only when the quantity is non-zero and a unit exists. For
            // example, quantity 1.5 with calorieContent 120 shows the unit, a bullet and "180.00
            // Cal". Otherwise the quantity shows 0 and the raw calorieContent value.
            if (food.quantity != 0 && !TextUtils.isEmpty(food.unit) && (food.quantity != 0)) {
                textViewFoodQuan.setText(String.valueOf(food.quantity));
                textViewFooCal.setText(food.unit + " " + context.getString(R.string.filled_bullet) + " " + String.format("%.2f", (food.quantity * food.calorieContent)) + " " + "Cal");
            } else {
                textViewFoodQuan.setText(String.valueOf(0));
                textViewFooCal.setText(food.calorieContent + " " + "Cal");
            }


            // The two branches differ only in the placeholder: the no-image drawable for an empty
            // path, the item drawable otherwise.
            if (TextUtils.isEmpty(food.foodImage)) {

                Glide.with(context)
                        .load(food.foodImage)
                        .apply(requestOptions.placeholder(R.drawable.ic_placeholder_food_no_image)).into(imageViewFood);

            } else {
                Glide.with(context)
                        .load(food.foodImage)
                        .apply(requestOptions.placeholder(R.drawable.ic_placeholder_food_item)).into(imageViewFood);
            }

            // foodType 1 shows the veg icon; every other value shows the non-veg icon.
            if (food.foodType == 1) {
                imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_veg));
            } else {
                imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_non_veg));
            }

            if (food.selected) {
                imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_right_added_food));
            } else {
                imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_add_food_gray_tick));
            }

            // Flips selected, swaps the icon at once, then reports the item.
            imageViewAddFood.setOnClickListener(v -> {

                if (!food.selected) {
                    food.selected = true;
                    imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_right_added_food));
                } else {
                    food.selected = false;
                    imageViewAddFood.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_add_food_gray_tick));
                }

                listener.onFoodSelected(food);
            });

            imageViewAddFoodQuan.setOnClickListener(v -> {

                // Steps by 0.5 up to 20.0: at 19.5 one tap gives 20.0, and at 20.0 taps are
                // ignored. Only the model and the callback see the change; the quantity text
                // updates when the row is bound again.
                if (food.quantity < 20) {
                    food.quantity = food.quantity + .5;
                    listener.onFoodSelected(food);
                }
            });

            imageViewMinusFoodQuan.setOnClickListener(v -> {

                // The lower bound is 0.5: at 1.0 one tap gives 0.5, after which taps do nothing.
                // An item at 0 cannot be decreased.
                if (food.quantity > .5) {
                    food.quantity = food.quantity - .5;
                    listener.onFoodSelected(food);
                }

            });

        }
    }

    /**
     * Must be set before any row is tapped, because every handler calls listener directly.
     */
    public void setListener(AddFoodCallback listener) {
        this.listener = listener;
    }

    public interface AddFoodCallback {
        void onFoodSelected(DietPlanSectionItemModel food);
    }


}
