/*
 * Groups diet plan items under one section label, with a flag that says whether the section shows
 * its header.
 */
package com.app.fitplus.ui.home.diet.model.addfood;

import com.app.fitplus.ui.home.diet.model.dietplan.DietPlanSectionItemModel;

import java.util.List;

public class AddFoodSectionModel {

    public String sectionLabel;
    public boolean showHeader;

    /**
     * Has no initializer, so it is null until assigned.
     */
    public List<DietPlanSectionItemModel> sectionItemModelList;

}
