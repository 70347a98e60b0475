/*
 * Shows a list of food items handed in as a JSON string, together with their total protein, fat,
 * carbohydrate and fibre. newInstance stores the JSON in the arguments, onCreate parses it into
 * addFoodModelList with Gson, and onViewCreated builds the RecyclerView and then fills in the
 * totals.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.diet.adapter.RvFoodOptionListAdapter;
import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;
import com.app.fitplus.utils.GsonUtils;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class MoreFoodOptionFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    @BindView(R.id.tv_carb_value)
    TextView textViewCarbValue;

    @BindView(R.id.tv_protein_value)
    TextView textViewProteinValue;

    @BindView(R.id.tv_fat_value)
    TextView textViewFatValue;

    @BindView(R.id.tv_fiber_value)
    TextView textViewFiberValue;

    @BindView(R.id.rv_more_food_option)
    RecyclerView recyclerViewFoodOption;

    /**
     * Starts as an empty list, so a fragment created without arguments shows no rows and zero
     * totals.
     */
    private List<DietPlanSectionItemModel> addFoodModelList = new ArrayList<>();

    public static MoreFoodOptionFragment newInstance(String param1) {
        MoreFoodOptionFragment fragment = new MoreFoodOptionFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            String mParam1 = getArguments().getString(ARG_PARAM1);
            // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson
            // builds DietPlanSectionItemModel elements rather than plain maps.
            addFoodModelList = (List<DietPlanSectionItemModel>) GsonUtils.parseJson(mParam1, new TypeToken<List<DietPlanSectionItemModel>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_more_food_option, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setUpRecyclerView();
        setBottomHeaderData();
    }

    /**
     * Adds up each nutrient over all items and shows it to one decimal place followed by the gram
     * string. For example, proteins of 12.5 and 7.25 give 19.75, which is shown as 19.8. A null or
     * empty list leaves every total at 0.0.
     */
    private void setBottomHeaderData() {
        double mProtein = 0.0;
        double mFat = 0.0;
        double mCarb = 0.0;
        double mFiber = 0.0;
        if (addFoodModelList != null && addFoodModelList.size() > 0) {
            for (DietPlanSectionItemModel mItem : addFoodModelList) {
                mProtein += mItem.proteinContent;
                mFat += mItem.fatContent;
                mCarb += mItem.carbContent;
                mFiber += mItem.fibreContent;
            }
        }
        // String.format uses the default locale, so the decimal separator can be a comma.
        // getActivity must be non-null here, so this runs only while the fragment is attached.
        textViewProteinValue.setText(String.format("%.1f", mProtein) + " " + getActivity().getString(R.string.gram));

        textViewFatValue.setText(String.format("%.1f", mFat) + " " + getActivity().getString(R.string.gram));

        textViewCarbValue.setText(String.format("%.1f", mCarb) + " " + getActivity().getString(R.string.gram));

        textViewFiberValue.setText(String.format("%.1f", mFiber) + " " + getActivity().getString(R.string.gram));

    }

    private void setUpRecyclerView() {
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself when the content changes.
        recyclerViewFoodOption.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerViewFoodOption.setLayoutManager(layoutManager);
        recyclerViewFoodOption.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the same list the totals are computed from, so the rows and the totals
        // always match.
        RvFoodOptionListAdapter rvFoodOptionListAdapter = new RvFoodOptionListAdapter(getActivity(), addFoodModelList);
        recyclerViewFoodOption.setAdapter(rvFoodOptionListAdapter);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
