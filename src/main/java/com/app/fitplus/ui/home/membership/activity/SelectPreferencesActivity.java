/*
 * Starting screen with four cards. The offerings card opens AboutUsActivity with a page address
 * and a blank title in its bundle, and the other three cards open LoginActivity and close this
 * screen. Views are bound in onCreate before initListener runs, because the listeners are attached
 * to the bound cards.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.os.Bundle;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.auth.login.LoginActivity;
import com.app.fitplus.utils.AppUtil;

public class SelectPreferencesActivity extends BaseActivity {
    @BindView(R.id.card_view_membership_plan)
    CardView cardViewMembershipPlan;
    @BindView(R.id.card_view_book_session)
    CardView cardViewBookSession;
    @BindView(R.id.card_view_offerings)
    CardView cardViewOfferings;
    @BindView(R.id.card_view_rpm)
    CardView cardViewRpm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_preferences);
        ButterKnife.bind(this);

        initListener();
    }

    private void initListener() {
        cardViewOfferings.setOnClickListener(view -> {
            // Only this card passes the tapped view to AppUtil.preventTwoClick before building the
            // bundle.
            AppUtil.preventTwoClick(view);
            Bundle bundle = new Bundle();
            bundle.putString("webview_url", "https://gym-app.example/");
            bundle.putString("webview_title", " ");
            launchActivity(AboutUsActivity.class, bundle);
        });


        cardViewBookSession.setOnClickListener(view -> {
            launchLoginScreen();
        });

        cardViewMembershipPlan.setOnClickListener(view -> {
                    launchLoginScreen();
        });

        cardViewRpm.setOnClickListener(view -> {
                    launchLoginScreen();
        });
    }

    private void launchLoginScreen() {
        launchActivity(LoginActivity.class);
        // finish removes this screen, so pressing Back on the login screen does not return here.
        finish();
    }

}
