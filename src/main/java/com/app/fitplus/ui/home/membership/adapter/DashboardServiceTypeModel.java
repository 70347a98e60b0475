/*
 * Describes one dashboard service tile as a display name, a drawable resource id and a selection
 * flag, and builds the fixed set of six tiles. getServiceTypesList creates new objects on every
 * call and reads each name from the App instance's resources, so the App instance must already
 * exist when it runs.
 */
package com.app.fitplus.ui.home.membership.adapter;

import com.app.fitplus.App;
import com.app.fitplus.R;

import java.util.ArrayList;
import java.util.List;

public class DashboardServiceTypeModel  {

    public String serviceName;
    /**
     * A drawable resource id, not an image object.
     */
    public int serviceImage;
    /**
     * Never set by getServiceTypesList, so every tile starts with the default false.
     */
    public boolean isSelected;


    /**
     * Tiles come out in insertion order: water intake, steps, heart rate, calories, sleep
     * activity, then weight scale. Because each call returns new objects, toggling isSelected in
     * one returned list does not affect another.
     */
    public static List<DashboardServiceTypeModel> getServiceTypesList() {
        List<DashboardServiceTypeModel> list = new ArrayList<>();

        DashboardServiceTypeModel serviceTypeModel = new DashboardServiceTypeModel();
        serviceTypeModel.serviceImage = R.drawable.ic_dashboard_water_intake;
        serviceTypeModel.serviceName = App.getInstance().getResources().getString(R.string.tv_Water_intake);
        list.add(serviceTypeModel);

        // A new instance is created before each add, so the six list entries are distinct objects
        // even though one variable is reused.
        serviceTypeModel = new DashboardServiceTypeModel();
        serviceTypeModel.serviceImage = R.drawable.ic_dashboard_steps;
        serviceTypeModel.serviceName = App.getInstance().getResources().getString(R.string.tv_steps);
        list.add(serviceTypeModel);

        serviceTypeModel = new DashboardServiceTypeModel();
        serviceTypeModel.serviceImage = R.drawable.ic_dashboard_heart_rate;
        serviceTypeModel.serviceName = App.getInstance().getResources().getString(R.string.tv_heart_rate);
        list.add(serviceTypeModel);

        serviceTypeModel = new DashboardServiceTypeModel();
        serviceTypeModel.serviceImage = R.drawable.ic_dashboard_calories;
        serviceTypeModel.serviceName = App.getInstance().getResources().getString(R.string.tv_calories);
        list.add(serviceTypeModel);

        serviceTypeModel = new DashboardServiceTypeModel();
        serviceTypeModel.serviceImage = R.drawable.ic_dashboard_sleep_activity;
        serviceTypeModel.serviceName = App.getInstance().getResources().getString(R.string.tv_sleep_activity);
        list.add(serviceTypeModel);

        serviceTypeModel = new DashboardServiceTypeModel();
        serviceTypeModel.serviceImage = R.drawable.ic_dashboard_weight_scale;
        serviceTypeModel.serviceName = App.getInstance().getResources().getString(R.string.tv_weight_scale);
        list.add(serviceTypeModel);

        return list;
    }
}
