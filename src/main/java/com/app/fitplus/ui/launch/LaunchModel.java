/*
 * Holds one help page's image resource, title and description, and builds the fixed list of three
 * pages in display order.
 */
package com.app.fitplus.ui.launch;

import com.app.fitplus.App;
import com.app.fitplus.R;

import java.util.ArrayList;
import java.util.List;

public class LaunchModel {
    public int image;
    public String title;
    public String des;

    /**
     * Reads the texts from the application's resources on each call, so they follow the locale
     * active at that moment. Entry i becomes page i, and index 2 is the last page, the one
     * LaunchActivity checks for.
     */
    public static List<LaunchModel> getLaunchData() {
        List<LaunchModel> mListData = new ArrayList<>();
        LaunchModel launchModel = new LaunchModel();
        launchModel.image = R.drawable.icon_launcher_1;
        launchModel.title = App.getInstance().getResources().getString(R.string.launcher_title_1);
        launchModel.des = App.getInstance().getResources().getString(R.string.launcher_des_1);
        mListData.add(launchModel);
        launchModel = new LaunchModel();
        launchModel.image = R.drawable.icon_launcher_2;
        launchModel.title = App.getInstance().getResources().getString(R.string.launcher_title_2);
        launchModel.des = App.getInstance().getResources().getString(R.string.launcher_des_2);
        mListData.add(launchModel);

        launchModel = new LaunchModel();
        launchModel.image = R.drawable.icon_launcher_3;
        launchModel.title = App.getInstance().getResources().getString(R.string.launcher_title_3);
        launchModel.des = App.getInstance().getResources().getString(R.string.launcher_des_3);
        mListData.add(launchModel);

        return mListData;
    }
}
