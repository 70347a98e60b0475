/*
 * Shows a diet plan as a vertical list of meal sections, one row per DietPlanSectionModel, each
 * with a header, a nested list of food items, macro totals in a footer and an optional link to
 * more options. onBindViewHolder passes each model to the holder's setData. setData uses the
 * model's type, 0 to 6, to choose which of its option lists applies, picks one option by the day
 * of the week, and fills the row through helpers that write to the holder's bound views.
 * footerData adds up the chosen option's items into four totals. The link's click handler turns
 * the whole option list into JSON and opens MoreFoodOptionActivity through the context, which the
 * handler casts to BaseActivity.
 */
package com.app.fitplus.ui.home.diet.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.activities.MoreFoodOptionActivity;
import com.app.fitplus.ui.home.diet.model.dietplan.BedTimeOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.BreakfastOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionModel;
import com.app.fitplus.ui.home.diet.model.dietplan.DinnerOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.LunchOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MidEveningOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MidMorningOptions;
import com.app.fitplus.ui.home.diet.model.dietplan.MorningSnacksOptions;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GsonUtils;
import com.google.firebase.perf.metrics.Trace;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DietPlanSectionRvAdapter extends RecyclerView.Adapter<DietPlanSectionRvAdapter.SectionViewHolder> {

    /**
     * Kept as the reference that was passed in, and read directly by getItemCount and
     * onBindViewHolder, so adapter positions index straight into this list.
     */
    private List<DietPlanSectionModel> sectionModelArrayList;
    /**
     * Used for string resources, the nested item adapters and the activity launch. That launch
     * casts it to BaseActivity, so another kind of Context would throw a ClassCastException when
     * the link is tapped.
     */
    private Context context;

    public DietPlanSectionRvAdapter(Context context, List<DietPlanSectionModel> sectionModelArrayList) {
        this.context = context;
        this.sectionModelArrayList = sectionModelArrayList;
    }

    @Override
    public SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.diet_section_row_layout, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SectionViewHolder holder, int position) {
        // A rebind rebuilds the whole row, including a new nested adapter and a new click
        // listener, so nothing from the previous section stays in a recycled holder.
        holder.setData(sectionModelArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return sectionModelArrayList.size();
    }


    /**
     * A non-static inner class, so its helpers and the click listener can read the adapter's
     * context and call footerData.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.section_label)
        TextView sectionLabel;
        @BindView(R.id.section_show_all_button)
        TextView showAllButton;
        @BindView(R.id.item_recycler_view)
        RecyclerView itemRecyclerView;
        @BindView(R.id.tv_more_food_option)
        TextView textViewMoreFoodOption;
        @BindView(R.id.section_time)
        TextView textViewSectionTime;

        @BindView(R.id.tv_protein_value)
        TextView textViewProteinValue;

        @BindView(R.id.tv_fat_value)
        TextView textViewFatValue;

        @BindView(R.id.tv_carb_value)
        TextView textViewCarbValue;

        @BindView(R.id.tv_fiber_value)
        TextView textViewFiberValue;


        public SectionViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding, and every helper below
            // relies on them being non-null after this call.
            ButterKnife.bind(this, itemView);

        }

        /**
         * Fills the whole row for one section. The model's type chooses which option list is read,
         * and each case either calls clearRow or sets the link's visibility, the header, the
         * items, the footer and the link, in that order.
         */
        void setData(DietPlanSectionModel sectionModel, int sectionPos) {

            // Created again on every bind, because a LayoutManager can be attached to only one
            // RecyclerView at a time.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);

            // With several options, the one shown rotates with the day of the week
            int dayPos = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);

            // Every case has the same shape. A null or empty option list clears the row to this
            // section's header and returns. Otherwise an option is picked, and then the header,
            // item list, footer and "more options" link are filled in.
            switch (sectionModel.type) {

                // A type outside 0 to 6 matches no case, so a recycled row keeps whatever the
                // previous bind left in its views.
                case 0: {
                    if (sectionModel.morningSnacksOptions == null || sectionModel.morningSnacksOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    MorningSnacksOptions morningSnacksOptions;
                    if (sectionModel.morningSnacksOptions.size() > 1) {
                        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). With 3 options,
                        // Tuesday gives 3 % 3 = 0 and shows the first option, while Sunday gives 1
                        // % 3 = 1. With 7 options, index 0 appears only on Saturday.
                        int position = dayPos % sectionModel.morningSnacksOptions.size();
                        morningSnacksOptions = sectionModel.morningSnacksOptions.get(position);
                        // Visibility is set on both branches because the holder is recycled, so a
                        // row that had the link showing before must hide it again for a single
                        // option.
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);

                    } else {
                        morningSnacksOptions = sectionModel.morningSnacksOptions.get(0);
                        textViewMoreFoodOption.setVisibility(View.GONE);
                    }
                    addSectionHeader(sectionModel);
                    addRecyclerView(morningSnacksOptions.morningSnacksDiet, layoutManager);
                    // The footer totals are computed from the same item list that the nested
                    // adapter shows, so the two always agree.
                    setFooterData(footerData(morningSnacksOptions.morningSnacksDiet));
                    // Runs after the empty check, so the link text always shows a count of at
                    // least 1 here.
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
                case 1: {
                    if (sectionModel.breakfastOptions == null || sectionModel.breakfastOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    BreakfastOptions breakfastOptions;
                    if (sectionModel.breakfastOptions.size() > 1) {
                        int position = dayPos % sectionModel.breakfastOptions.size();
                        breakfastOptions = sectionModel.breakfastOptions.get(position);
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);
                    } else {
                        breakfastOptions = sectionModel.breakfastOptions.get(0);
                        textViewMoreFoodOption.setVisibility(View.GONE);
                    }
                    addSectionHeader(sectionModel);
                    addRecyclerView(breakfastOptions.breakfastDiet, layoutManager);
                    setFooterData(footerData(breakfastOptions.breakfastDiet));
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
                case 2: {
                    if (sectionModel.midMorningOptions == null || sectionModel.midMorningOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    MidMorningOptions midMorningOptions;
                    if (sectionModel.midMorningOptions.size() > 1) {
                        int position = dayPos % sectionModel.midMorningOptions.size();
                        midMorningOptions = sectionModel.midMorningOptions.get(position);
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);
                    } else {
                        midMorningOptions = sectionModel.midMorningOptions.get(0);
                        textViewMoreFoodOption.setVisibility(View.GONE);
                    }
                    addSectionHeader(sectionModel);
                    // The "this." qualifier changes nothing: the call reaches the same holder
                    // method as in the other cases.
                    this.addRecyclerView(midMorningOptions.midMorningDiet, layoutManager);
                    setFooterData(footerData(midMorningOptions.midMorningDiet));
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
                case 3: {
                    if (sectionModel.lunchOptions == null || sectionModel.lunchOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    LunchOptions lunchOptions;
                    if (sectionModel.lunchOptions.size() > 1) {
                        int position = dayPos % sectionModel.lunchOptions.size();
                        lunchOptions = sectionModel.lunchOptions.get(position);
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);
                    } else {
                        // Hiding the link before or after picking the option makes no difference,
                        // since the two steps do not depend on each other.
                        textViewMoreFoodOption.setVisibility(View.GONE);
                        lunchOptions = sectionModel.lunchOptions.get(0);
                    }
                    addSectionHeader(sectionModel);
                    addRecyclerView(lunchOptions.lunchDiet, layoutManager);
                    setFooterData(footerData(lunchOptions.lunchDiet));
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
                case 4: {
                    if (sectionModel.midEveningOptions == null || sectionModel.midEveningOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    MidEveningOptions midEveningOptions;
                    if (sectionModel.midEveningOptions.size() > 1) {
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);
                        int position = dayPos % sectionModel.midEveningOptions.size();
                        midEveningOptions = sectionModel.midEveningOptions.get(position);

                    } else {
                        midEveningOptions = sectionModel.midEveningOptions.get(0);

                        textViewMoreFoodOption.setVisibility(View.GONE);
                    }
                    addSectionHeader(sectionModel);
                    // Same order as the other cases: header, items, footer, then link text and
                    // listener.
                    this.addRecyclerView(midEveningOptions.midEveningDiet, layoutManager);
                    setFooterData(footerData(midEveningOptions.midEveningDiet));
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
                case 5: {
                    if (sectionModel.dinnerOptions == null || sectionModel.dinnerOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    DinnerOptions dinnerOptions;
                    if (sectionModel.dinnerOptions.size() > 1) {
                        int position = dayPos % sectionModel.dinnerOptions.size();
                        dinnerOptions = sectionModel.dinnerOptions.get(position);
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);
                    } else {
                        textViewMoreFoodOption.setVisibility(View.GONE);
                        dinnerOptions = sectionModel.dinnerOptions.get(0);
                    }
                    addSectionHeader(sectionModel);
                    addRecyclerView(dinnerOptions.dinnerDiet, layoutManager);
                    setFooterData(footerData(dinnerOptions.dinnerDiet));
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
                case 6: {
                    if (sectionModel.bedTimeOptions == null || sectionModel.bedTimeOptions.size() == 0) {
                        clearRow(sectionModel, layoutManager);
                        return;
                    }
                    BedTimeOptions bedTimeOptions;
                    if (sectionModel.bedTimeOptions.size() > 1) {
                        textViewMoreFoodOption.setVisibility(View.VISIBLE);
                        int position = dayPos % sectionModel.bedTimeOptions.size();
                        bedTimeOptions = sectionModel.bedTimeOptions.get(position);

                    } else {
                        textViewMoreFoodOption.setVisibility(View.GONE);
                        bedTimeOptions = sectionModel.bedTimeOptions.get(0);
                    }
                    addSectionHeader(sectionModel);
                    addRecyclerView(bedTimeOptions.bedTimeDiet, layoutManager);
                    setFooterData(footerData(bedTimeOptions.bedTimeDiet));

                    // The listener is set even when the link is GONE. A hidden view can't be
                    // tapped, so it only takes effect once a later bind shows the link.
                    addListenerOnMoreFoodOption(sectionModel);
                    break;
                }
            }
        }

        /**
         * Sets the link text from the size of the section's whole option list, so 3 breakfast
         * options format text_more_food_option with 3. It then installs the click handler that
         * opens the list.
         */
        private void addListenerOnMoreFoodOption(DietPlanSectionModel sectionModel) {
            switch (sectionModel.type) {

                case 0: {
                    // This repeats setData's empty check. When it breaks, the text is left as it
                    // was, but the listener below is still installed.
                    if (sectionModel.morningSnacksOptions == null || sectionModel.morningSnacksOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.morningSnacksOptions.size()));
                    break;
                }

                case 1: {
                    if (sectionModel.breakfastOptions == null || sectionModel.breakfastOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.breakfastOptions.size()));

                    break;

                }
                case 2: {
                    if (sectionModel.midMorningOptions == null || sectionModel.midMorningOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.midMorningOptions.size()));
                    break;
                }
                case 3: {
                    if (sectionModel.lunchOptions == null || sectionModel.lunchOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.lunchOptions.size()));
                    break;
                }
                case 4: {
                    if (sectionModel.midEveningOptions == null || sectionModel.midEveningOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.midEveningOptions.size()));
                    break;
                }
                case 5: {
                    if (sectionModel.dinnerOptions == null || sectionModel.dinnerOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.dinnerOptions.size()));
                    break;
                }
                case 6: {
                    if (sectionModel.bedTimeOptions == null || sectionModel.bedTimeOptions.size() == 0) {
                        break;
                    }
                    textViewMoreFoodOption.setText(context.getString(R.string.text_more_food_option, sectionModel.bedTimeOptions.size()));
                    break;
                }
            }
            // The lambda captures this bind's sectionModel. A tap therefore sends the section that
            // was shown at bind time, and the next bind or clearRow replaces the lambda.
            textViewMoreFoodOption.setOnClickListener(v -> {
                AppUtil.preventTwoClick(v);
                // Without a context nothing is launched, and the trace is never started.
                if (context != null) {
                    // The performance trace covers building the bundle and the launch call, and
                    // stops once launchActivity returns.
                    Trace trace = AppUtil.startTrace(context.getString(R.string.trace_text_move_to_suggested_food));
                    trace.start();
                    Bundle bundle = new Bundle();
                    // The key "position" carries the section type, not the adapter position.
                    bundle.putInt("position", sectionModel.type);
                    // The whole option list is sent, not only the option chosen for today.
                    switch (sectionModel.type) {
                        case 0:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.morningSnacksOptions));
                            break;
                        case 1:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.breakfastOptions));
                            break;
                        case 2:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.midMorningOptions));
                            break;
                        case 3:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.lunchOptions));
                            break;
                        case 4:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.midEveningOptions));
                            break;
                        case 5:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.dinnerOptions));
                            break;

                        case 6:
                            bundle.putString("list", GsonUtils.getJsonString(sectionModel.bedTimeOptions));
                            break;
                    }
                    ((BaseActivity) context).launchActivity(MoreFoodOptionActivity.class, bundle);
                    trace.stop();
                }
            });
        }

        /**
         * Resets a row whose option list is null or empty: it keeps the header, shows no items,
         * shows zero totals, and removes the listener so that a recycled row can't open another
         * section's options.
         */
        private void clearRow(DietPlanSectionModel sectionModel, LinearLayoutManager layoutManager) {
            addSectionHeader(sectionModel);
            addRecyclerView(new ArrayList<>(), layoutManager);
            // A new double[4] holds four zeros, so each footer value formats as "0.0" followed by
            // the gram unit.
            setFooterData(new double[4]);
            textViewMoreFoodOption.setVisibility(View.GONE);
            textViewMoreFoodOption.setOnClickListener(null);
        }

        private void addSectionHeader(DietPlanSectionModel sectionModel) {
            sectionLabel.setText(sectionModel.sectionLabel);
            textViewSectionTime.setText(sectionModel.sectionTime);
            // recommendedCalories is joined to the localized calorie unit with a single space.
            showAllButton.setText(sectionModel.recommendedCalories + " " + context.getString(R.string.cal));
        }

        /**
         * A new MyDietPlanItemRvAdapter is built on every call, so the nested list never shares
         * state with the section bound before.
         */
        private void addRecyclerView(List<DietPlanSectionItemModel> dietPlanItemModelArrayList, LinearLayoutManager layoutManager) {
            // Fixed size lets RecyclerView skip re-measuring itself when the nested data changes.
            // With nested scrolling off, the outer list handles scrolling.
            itemRecyclerView.setHasFixedSize(true);
            itemRecyclerView.setNestedScrollingEnabled(false);
            itemRecyclerView.setLayoutManager(layoutManager);
            MyDietPlanItemRvAdapter dietPlanItemRvAdapter = new MyDietPlanItemRvAdapter(context, dietPlanItemModelArrayList);
            itemRecyclerView.setAdapter(dietPlanItemRvAdapter);
        }

        private void setFooterData(double[] data) {
            // Expects at least four values in the order protein, fat, carb, fiber. String.format
            // uses the default locale, so 6.5 may appear as "6,5".
            textViewProteinValue.setText(String.format("%.1f", data[0]) + " " + context.getString(R.string.gram));
            textViewFatValue.setText(String.format("%.1f", data[1]) + " " + context.getString(R.string.gram));
            textViewCarbValue.setText(String.format("%.1f", data[2]) + " " + context.getString(R.string.gram));
            textViewFiberValue.setText(String.format("%.1f", data[3]) + " " + context.getString(R.string.gram));
        }


    }

    /**
     * Adds up each macro over the items in one position of the array: two items with protein 2.5
     * and 4.0 give 6.5 at index 0. An empty list gives all zeros, and a null list throws a
     * NullPointerException in the loop.
     */
    private double[] footerData(List<DietPlanSectionItemModel> dietPlanItemModelList) {
        double protein = 0.0;
        double fat = 0.0;
        double carb = 0.0;
        double fiber = 0.0;
        for (DietPlanSectionItemModel itemModel : dietPlanItemModelList) {
            protein += itemModel.proteinContent;
            fat += itemModel.fatContent;
            carb += itemModel.carbContent;
            fiber += itemModel.fibreContent;
        }
        // The order of the array must match the indexes that setFooterData reads.
        return new double[]{protein, fat, carb, fiber};
    }
}
