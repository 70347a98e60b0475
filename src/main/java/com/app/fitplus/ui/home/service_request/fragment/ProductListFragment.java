/*
 * Lists products in a two-column grid built from the productList string array resource.
 * onViewCreated fills the list, then builds the adapter on it, then wires the toolbar back button.
 * Tapping a product puts its name under "PRODUCE_TYPE" in a bundle and asks the host activity for
 * the SERVICES_TYPE screen, which reads that same key.
 */
package com.app.fitplus.ui.home.service_request.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentProductListBinding;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.service_request.adapters.ProductListAdapter;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class ProductListFragment extends BaseFragment implements ProductListAdapter.OnRecyclerItemClick {


    FragmentProductListBinding ui;
    /**
     * The same list object is handed to the adapter, so it must be filled before initUI runs and
     * changed in place rather than replaced.
     */
    List<String> productList = new ArrayList<>();
    ProductListAdapter productListAdapter;

    public ProductListFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container, false);
        return ui.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        createProductList();
        initUI();
        setListener();

    }

    private void createProductList() {
        String[] productArray = getResources().getStringArray(R.array.productList);
        // Clearing first stops a second onViewCreated, such as after the view is rebuilt, from
        // doubling the entries.
        productList.clear();
        productList.addAll(Arrays.asList(productArray));
    }

    private void initUI() {
        ui.incToolBar.toolbarTitle.setText(R.string.products);
        ui.rv.setHasFixedSize(true);
        // Lays the items out two per row.
        ui.rv.setLayoutManager(new GridLayoutManager(activity, 2));
        productListAdapter = new ProductListAdapter(activity, productList, this);
        ui.rv.setAdapter(productListAdapter);
    }

    private void setListener() {
        ui.incToolBar.toolbarBack.setOnClickListener(view -> {
            AppUtil.preventTwoClick(view);
            activity.onBackPressed();
        });
    }

    @Override
    public void onRecycleItemClick(String item, int pos) {
        Bundle b = new Bundle();
        // The key must stay identical to the one ServicesFragment reads, or the next screen gets
        // no product.
        b.putString("PRODUCE_TYPE",item);
        activity.callForMyService(FragmentUtils.FRAGMENT_TYPE.SERVICES_TYPE,b);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
