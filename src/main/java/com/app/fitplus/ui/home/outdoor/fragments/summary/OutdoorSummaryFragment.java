/*
 * Hosts the outdoor summary screen as two tabs, running then cycling, in a ViewPager linked to a
 * TabLayout. onViewCreated casts the shared binding, builds the pager with both child fragments,
 * logs an analytics event for each, and then sets the tab icons. The icons must come after
 * setupWithViewPager because the tabs only exist after that call. Tab clicks from the host
 * activity are passed on to both children, and each child then refetches its summary.
 */
package com.app.fitplus.ui.home.outdoor.fragments.summary;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentOutdoorSummaryBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class OutdoorSummaryFragment extends BaseFragment {
    public static final String TAG = OutdoorSummaryFragment.class.getSimpleName();
    private FragmentOutdoorSummaryBinding ui;
    private SummaryRunningFragment runningFragment;
    private SummaryCyclingFragment outdoorCyclingFragment;
    /**
     * Icons indexed by tab position; both arrays need an entry for each of the two tabs, or the
     * listener below throws.
     */
    private final int[] tabIcons = {
            R.drawable.ic_tab_outdoor_selected,
            R.drawable.ic_tab_outdoor_selected_1
    };
    private final int[] tabIconsUnselected = {
            R.drawable.ic_tab_outdoor_unselected,
            R.drawable.ic_tab_h_coins_unselected
    };


    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor_summary;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ui = (FragmentOutdoorSummaryBinding) binding;

        setupViewPager(ui.pager);
        setupTabIcons();
    }

    private void setupViewPager(ViewPager viewPager) {
        SummaryPagerAdapter adapter = new SummaryPagerAdapter(getChildFragmentManager());
        runningFragment = new SummaryRunningFragment();
        outdoorCyclingFragment = new SummaryCyclingFragment();

        adapter.addFragment(runningFragment, App.getInstance().getString(R.string.text_running));
        adapter.addFragment(outdoorCyclingFragment, App.getInstance().getString(R.string.text_cycling));

        OutdoorUtils.addEventFirebase(getString(R.string.ana_show_outdoor_summary_running), TAG );
        OutdoorUtils.addEventFirebase(getString(R.string.ana_show_outdoor_summary_cycling), TAG );

        viewPager.setAdapter(adapter);
        // With only two pages, this keeps both child fragments attached while the user swipes
        // between them.
        viewPager.setOffscreenPageLimit(2);
        ui.tabLayout.setupWithViewPager(viewPager);
    }

    private void setupTabIcons() {
        // Initial icons: the first tab starts selected and the second unselected; requireNonNull
        // fails fast if a tab is missing.
        Objects.requireNonNull(ui.tabLayout.getTabAt(0)).setIcon(tabIcons[0]);
        Objects.requireNonNull(ui.tabLayout.getTabAt(1)).setIcon(tabIconsUnselected[1]);

        ui.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override public void onTabSelected(TabLayout.Tab tab) {
                tab.setIcon(tabIcons[tab.getPosition()]);
            }

            @Override public void onTabUnselected(TabLayout.Tab tab) {
                tab.setIcon(tabIconsUnselected[tab.getPosition()]);
            }

            @Override public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    /**
     * The null checks cover a tab click arriving before onViewCreated has created the children.
     */
    @Override
    public void onTabClick(BaseActivity activity , int position) {
        if (runningFragment != null){
            runningFragment.onTabClick(activity,position);
        }

        if (outdoorCyclingFragment != null){
            outdoorCyclingFragment.onTabClick(activity,position);
        }
    }
}
