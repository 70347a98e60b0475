/*
 * Lists eaten food items as read-only rows with a name, a quantity and calorie line, a veg marker
 * and an image. Each position is bound through ItemViewHolder.setDataToHolderView from the list
 * handed to the constructor; a null list shows no rows.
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
import com.app.fitplus.ui.home.diet.model.getdeit.EatenObject;
import com.app.fitplus.utils.AppUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class ItemRecyclerViewAdapter extends RecyclerView.Adapter<ItemRecyclerViewAdapter.ItemViewHolder> {

    private List<EatenObject> eatens;
    private Context context;
    private RequestOptions requestOptions;

    public ItemRecyclerViewAdapter(Context context,List<EatenObject> eatens) {
        this.context = context;
        this.eatens = eatens;
        // Plain options; the crop and the 16 pixel rounded corners are applied on each bind.
        requestOptions = new RequestOptions();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.taken_diet_item_row_layout,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        holder.setDataToHolderView(eatens.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never called for it.
        return eatens == null ? 0 : eatens.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_food_name)
        TextView textViewFoodName;

        @BindView(R.id.tv_food_cal)
        TextView textViewCalQun;

        @BindView(R.id.iv_cal)
        TextView textViewCal;

        @BindView(R.id.iv_food)
        ImageView imageViewFood;

        @BindView(R.id.iv_veg)
        ImageView imageViewVeg;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Runs on every bind and sets every view from this item, overwriting whatever a recycled
         * holder showed.
         */
        void setDataToHolderView(EatenObject eatenObject) {
            textViewFoodName.setText(eatenObject.foodName);

            // The calorie line picks one of four formats. Quantity 2, unit cup and calorieContent
            // 100 show 2 cup, a bullet and 200 with the cal string. Without a unit, the same item
            // shows 2, a bullet and 200.
            if (eatenObject.quantity != 0 && !TextUtils.isEmpty(eatenObject.unit) && eatenObject.calorieContent != 0) {
                textViewCalQun.setText(eatenObject.quantity + " " + eatenObject.unit + " " + context.getString(R.string.filled_bullet) + " "
                        + eatenObject.quantity * eatenObject.calorieContent + " " + context.getString(R.string.cal));
            } else if (eatenObject.quantity != 0 && eatenObject.calorieContent != 0) {
                textViewCalQun.setText(eatenObject.quantity + " " + context.getString(R.string.filled_bullet) + " "
                        + eatenObject.quantity * eatenObject.calorieContent + " " + context.getString(R.string.cal));
            } else if (eatenObject.quantity == 0) {
                textViewCalQun.setText(eatenObject.unit + " " + context.getString(R.string.filled_bullet) + " "
                        + eatenObject.quantity * eatenObject.calorieContent + " " + context.getString(R.string.cal));
            } else {
                // Reached only with a non-zero quantity and calorieContent 0, which leaves the
                // line empty.
                textViewCalQun.setText("");
            }

            // Only foodType 1 shows the veg icon; any other value shows non-veg.
            if (eatenObject.foodType == 1)
                imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_veg));
            else imageViewVeg.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_non_veg));

            // The image value is loaded either way. Emptiness, including null, only selects the
            // no-image placeholder over the regular one.
            if (TextUtils.isEmpty(eatenObject.foodImage)) {
                Glide.with(context).load(eatenObject.foodImage).apply(requestOptions.transforms(new CenterCrop(), new RoundedCorners(16)).placeholder(R.drawable.ic_placeholder_food_no_image)).into(imageViewFood);
            } else {
                Glide.with(context).load(eatenObject.foodImage).apply(requestOptions.transforms(new CenterCrop(), new RoundedCorners(16)).placeholder(R.drawable.ic_placeholder_food_item)).into(imageViewFood);

            }
        }
    }
}
