/*
 * Shows the expired-coins screen by inflating activity_expire_coins, with no further logic.
 */
package com.app.fitplus.ui.usercoin;

import android.os.Bundle;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;

/**
 * Activity show Detail for expire coins
 */
public class ExpireCoinsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expire_coins);

    }
}
