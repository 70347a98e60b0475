/*
 * Turns each tab of a dashboard TabLayout into an inflated icon-and-title view, stretches the tabs
 * to equal width and styles the first one as selected. A listener then keeps the styling in step
 * with selection. It reads views saved in per-tab arrays and swaps colour, background and icon on
 * select and unselect. On select it also tells the adapter's current fragment for that position
 * that its tab was clicked.
 */
package com.app.fitplus.utils;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.base.HomeAdapter;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

public class TagUtils {

    public static void setDashBoardSelection(BaseActivity activity, HomeAdapter messageAdapter, TabLayout layout, String[] tabTitles, TypedArray tabOnSelectIcon, TypedArray tabOnUnSelectedIcon) {
        // The arrays are sized by the tab count at this moment, so all tabs must already be added,
        // and the titles and both icon arrays need at least that many entries.
        View[] bgView = new View[layout.getTabCount()];
        Drawable[] defaultBg = new Drawable[layout.getTabCount()];
        TextView[] tvView = new TextView[layout.getTabCount()];
        ImageView[] ivView = new ImageView[layout.getTabCount()];

        // Relies on the TabLayout's first child being the strip whose children are the tab views,
        // laid out in a LinearLayout so that the LayoutParams cast below holds.
        ViewGroup slidingTabStrip = (ViewGroup) layout.getChildAt(0);
        for (int i = 0; i < layout.getTabCount(); i++) {
            final View tab = slidingTabStrip.getChildAt(i);
            bgView[i] = tab;
            // Captured before tab 0 is recoloured below, so unselecting it later restores its
            // original background rather than the selected colour.
            defaultBg[i] = tab.getBackground();
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tab.getLayoutParams();
            // Weight 1 on every tab gives each one an equal share of the strip width.
            layoutParams.weight = 1;
            tab.setLayoutParams(layoutParams);
            LinearLayout mTabView = (LinearLayout) LayoutInflater.from(activity).inflate(R.layout.layout_tab, null);
            TextView tabTextView = (TextView) mTabView.findViewById(R.id.tv_tab_name);
            ImageView iconImageView = (ImageView) mTabView.findViewById(R.id.iv_tab_icon);

            tabTextView.setText(tabTitles[i]);
            tabTextView.setTextSize(11f);
            tvView[i] = tabTextView;
            ivView[i] = iconImageView;
            // Tab 0 is only styled as selected here; no selection event fires, so onTabClick is
            // not called for it during setup.
            if (i == 0) {
                // -1 is the fallback resource id when the array has no resource at that index.
                iconImageView.setBackgroundResource(tabOnSelectIcon.getResourceId(i, -1));
                tabTextView.setTextColor(AppUtil.getColor(R.color.color_tab_select));
                tab.setBackground(ContextCompat.getDrawable(activity, R.color.color_tab_select));
            } else {
                tabTextView.setTextColor(AppUtil.getColor(R.color.color_tab_unselect));
                iconImageView.setBackgroundResource(tabOnUnSelectedIcon.getResourceId(i, -1));
            }
            Objects.requireNonNull(layout.getTabAt(i)).setCustomView(mTabView);
        }

        // The TypedArrays are read inside this listener, so they must not be recycled while it can
        // still fire.
        layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bgView[tab.getPosition()].setBackground(ContextCompat.getDrawable(activity, R.color.color_tab_select));
                tvView[tab.getPosition()].setTextColor(AppUtil.getColor(R.color.color_tab_select));
                ivView[tab.getPosition()].setBackgroundResource(tabOnSelectIcon.getResourceId(tab.getPosition(), -1));
                messageAdapter.getCurrentFragment(tab.getPosition()).onTabClick(activity, tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                bgView[tab.getPosition()].setBackground(defaultBg[tab.getPosition()]);
                tvView[tab.getPosition()].setTextColor(AppUtil.getColor(R.color.color_tab_unselect));
                ivView[tab.getPosition()].setBackgroundResource(tabOnUnSelectedIcon.getResourceId(tab.getPosition(), -1));
            }

            // Empty, so tapping the current tab again neither restyles it nor notifies the
            // fragment.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

}
