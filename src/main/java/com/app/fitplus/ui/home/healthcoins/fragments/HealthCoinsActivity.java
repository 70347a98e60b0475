/*
 * Hosts the health coins screen. onCreate sets the data-bound layout and then puts a new
 * HealthCoinsFragment into the frameHealthCoins container.
 */
package com.app.fitplus.ui.home.healthcoins.fragments;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.app.fitplus.R;
import com.app.fitplus.databinding.ActivityHealthCoinsBinding;
import com.app.fitplus.ui.BaseActivity;

public class HealthCoinsActivity extends BaseActivity {
    private ActivityHealthCoinsBinding ui;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ui = (ActivityHealthCoinsBinding) DataBindingUtil.setContentView(this, R.layout.activity_health_coins);
        addHealthCoinFragment();
    }

    private void addHealthCoinFragment() {
        Fragment invoiceFrag = new HealthCoinsFragment();
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // replace rather than add, so a fragment the FragmentManager restored after recreation is
        // swapped for the fresh instance instead of being stacked under it.
        transaction.replace(R.id.frameHealthCoins, invoiceFrag);
        transaction.commit();
    }
}
