/*
 * Shows a three-page help screen before login. A ViewPager is fed by LaunchPagerAdapter, a row of
 * dot indicators is redrawn on every page change, and a skip button turns into the get-started
 * text on the last page. Pressing the button records that the help screen was shown, opens
 * LoginActivity and closes this screen.
 */
package com.app.fitplus.ui.launch;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;

public class LaunchActivity extends BaseActivity {


    @BindView(R.id.view_pager_laucher)
    ViewPager viewPager;
    @BindView(R.id.linear_indicator)
    LinearLayout linearLayoutIndicator;
    @BindView(R.id.btn_skip)
    Button btnSkip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch);
        ButterKnife.bind(this);
        viewPager.setAdapter(new LaunchPagerAdapter(this));
        // onPageSelected is not called for the starting page, so the first dot is highlighted here
        // by hand.
        setIndicator(0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setIndicator(position);
                // Index 2 is the last of the three pages, so only there does the button read get
                // started; going back to page 0 or 1 restores skip.
                if (position == 2) {
                    btnSkip.setText(R.string.get_started);
                } else {
                    btnSkip.setText(R.string.skip);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick(R.id.btn_skip)
    public void onSkip(View view) {
        // Guards against a double tap launching LoginActivity twice.
        AppUtil.preventTwoClick(view);
        PreferenceKeeper.getInstance().addShowHelpScreen(true);
        launchActivity(LoginActivity.class);
        // finish() drops this screen from the back stack, so pressing back from login does not
        // return to the help pages.
        finish();
    }

    /**
     * This method sets indicator on help screen accodring to the positions on viewpager
     *
     * @param currentPosition positions on viewpager
     */
    private void setIndicator(int currentPosition) {
        // Old dots are cleared first; without this each page change would append three more.
        linearLayoutIndicator.removeAllViews();
        /*
          Set 3 indicator on help screen
         */
        for (int i = 0; i < 3; i++) {
            LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.inflate_indicator, null);
            View viewMain = linearLayout.findViewById(R.id.view);
            ViewGroup.LayoutParams layoutParams = viewMain.getLayoutParams();
            // Example: on page 1, dots 0 and 2 get the 6dp size and the second color, and dot 1
            // gets the 7dp size and the first color.
            if (i == currentPosition) {
                layoutParams.height = AppUtil.getDimens(R.dimen.dp_7);
                layoutParams.width = AppUtil.getDimens(R.dimen.dp_7);
                viewMain.setBackgroundColor(AppUtil.getColor(R.color.color_cf0000));
            } else {
                layoutParams.height = AppUtil.getDimens(R.dimen.dp_6);
                layoutParams.width = AppUtil.getDimens(R.dimen.dp_6);
                viewMain.setBackgroundColor(AppUtil.getColor(R.color.color_964954));
            }
            viewMain.setLayoutParams(layoutParams);
            linearLayoutIndicator.addView(linearLayout);
        }
    }
}
