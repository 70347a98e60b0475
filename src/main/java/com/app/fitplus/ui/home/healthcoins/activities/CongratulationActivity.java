/*
 * Shows the confirmation screen that opens after a successful coin transaction. It inflates the
 * layout, binds views, sets the toolbar title from a string resource and logs one landing event to
 * FAManager.
 */
package com.app.fitplus.ui.home.healthcoins.activities;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;

public class CongratulationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_congratulation);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_offers));
        FAManager.addEvent(CongratulationActivity.class.getSimpleName(), "Landed_On_Congratulation_Screen");
    }
}
