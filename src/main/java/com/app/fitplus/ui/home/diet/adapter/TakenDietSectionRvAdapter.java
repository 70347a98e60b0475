/*
 * Shows one row per meal section, each with the section name, a calorie label, a nested list of
 * eaten items and an add-food button. setData replaces the whole list and redraws every row; until
 * it is called, getItemCount reports zero rows. Binding a row builds the calorie text from the row
 * position, which chooses one planned-calorie field of the model. It also gives the nested
 * RecyclerView a new ItemRecyclerViewAdapter over that section's eatens. Tapping add food passes
 * the section model and its position to the listener registered with setListener, if one is set.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.model.getdeit.TakenDietSectionModel;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.app.fitplus.view.RvDividerItemDecoration;

import java.util.List;

public class TakenDietSectionRvAdapter extends RecyclerView.Adapter<TakenDietSectionRvAdapter.SectionViewHolder> {

    /**
     * Stored exactly as passed to setData, so edits the caller makes to this list appear only
     * after some notify call.
     */
    private List<TakenDietSectionModel> eatenModels;
    /**
     * Supplies the cal string resource and serves as the context for the nested list's layout
     * manager, divider and adapter.
     */
    private BaseActivity context;

    /**
     * May stay null; the add-food click checks for null before calling it.
     */
    private TakenDietSectionRvAdapterListener takenDietSectionRvAdapterListener;

    public TakenDietSectionRvAdapter(BaseActivity context) {
        this.context = context;

    }

    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.take_diet_section_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        // eatenModels cannot be null here, because getItemCount returns 0 while it is null and no
        // row is then bound.
        holder.setDataToHolderViews(eatenModels.get(position), position);
    }

    public void setData(List<TakenDietSectionModel> eatenModels) {
        this.eatenModels = eatenModels;
        // Redraws every row without diffing, which also rebuilds every nested item adapter.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return eatenModels == null ? 0 : eatenModels.size();
    }

    public void setListener(TakenDietSectionRvAdapterListener takenDietSectionRvAdapterListener) {
        this.takenDietSectionRvAdapterListener = takenDietSectionRvAdapterListener;
    }

    /**
     * Non-static inner class, so it reads the adapter's context and listener directly.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_label)
        TextView sectionLabel;

        @BindView(R.id.section_total_cal)
        TextView textViewSectionCal;

        @BindView(R.id.item_recycler_view)
        RecyclerView itemRecyclerView;

        @BindView(R.id.iv_add_food)
        ImageView imageViewAddFood;

        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields through the matching binding class; setDataToHolderViews
            // relies on them being non-null.
            ButterKnife.bind(this, itemView);
        }

        /**
         * The label shows eaten calories over planned calories for the section. For example, at
         * position 3 with eatenCal 250 and lunchDietCalorie 600, the text is 250/600 followed by
         * the cal string; a planned value of zero falls through to the branches below.
         */
        protected void setDataToHolderViews(TakenDietSectionModel takenDietSectionModel, int position) {
            sectionLabel.setText(takenDietSectionModel.name);
            // The position, not any field of the model, picks the planned field: 0 morning snacks,
            // 1 breakfast, 2 mid-morning, 3 lunch, 4 mid-evening, 5 dinner, 6 bed time. Position 7
            // or higher leaves the label as a recycled view last set it.
            switch (position) {
                case 0:
                    if (takenDietSectionModel.morningSnacksDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.morningSnacksDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        // With no planned calories for this section, the preference flag decides
                        // the format: set shows eaten/0.0, unset shows only the eaten value.
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            // Concatenating the double literal prints it as 0.0, so the text
                            // reads, for example, 250/0.0 followed by the cal string.
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }
                    break;

                case 1:
                    if (takenDietSectionModel.breakfastDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.breakfastDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }
                    break;
                case 2:
                    if (takenDietSectionModel.midMorningDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.midMorningDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }

                    break;

                case 3:
                    if (takenDietSectionModel.lunchDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.lunchDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }
                    break;

                case 4:
                    if (takenDietSectionModel.midEveningDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.midEveningDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }
                    break;

                case 5:
                    if (takenDietSectionModel.dinnerDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.dinnerDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }
                    break;

                case 6:
                    if (takenDietSectionModel.bedTimeDietCalorie != 0) {
                        textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + takenDietSectionModel.bedTimeDietCalorie + " " + context.getString(R.string.cal));
                    } else {
                        if (PreferenceKeeper.getInstance().isDietPlanDetailsAva()) {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + "/" + 0.0 + " " + context.getString(R.string.cal));
                        } else {
                            textViewSectionCal.setText(takenDietSectionModel.eatenCal + " " + context.getString(R.string.cal));
                        }
                    }

                    break;

            }
            // These settings are applied on every bind, including when a holder is recycled.
            itemRecyclerView.setHasFixedSize(true);
            // Turning nested scrolling off lets the outer list do all the scrolling instead of the
            // inner list scrolling on its own.
            itemRecyclerView.setNestedScrollingEnabled(false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // addItemDecoration adds to any decorations already present, so without this check a
            // recycled holder would gain one more divider on each bind.
            if (itemRecyclerView.getItemDecorationCount() == 0) {
                itemRecyclerView.addItemDecoration(new RvDividerItemDecoration(context, LinearLayoutManager.VERTICAL, 0, 0, false));
            }
            // A new adapter on every bind replaces the one left on the recycled view by its
            // previous section.
            ItemRecyclerViewAdapter itemRecyclerViewAdapter = new ItemRecyclerViewAdapter(context, takenDietSectionModel.eatens);
            itemRecyclerView.setLayoutManager(layoutManager);
            itemRecyclerView.setAdapter(itemRecyclerViewAdapter);

            // Each bind replaces this listener, so a click reports the model and position from the
            // most recent bind of this holder.
            imageViewAddFood.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);

                if (takenDietSectionRvAdapterListener != null) {
                    takenDietSectionRvAdapterListener.onAddFood(takenDietSectionModel, position);
                }
            });
        }
    }

    /**
     * Implemented by the host screen to learn which section's add-food button was tapped.
     */
    public interface TakenDietSectionRvAdapterListener {
        void onAddFood(TakenDietSectionModel takenDietSectionModel, int position);
    }
}
