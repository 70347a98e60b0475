/*
 * Screen that sets its layout, titles the toolbar with the diet-tracking string and shows a new
 * TakenDietFragment in fragment_container.
 */
package com.app.fitplus.ui.home.diet.activities;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.diet.fragments.TakenDietFragment;

public class TakenDietActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_taken_diet);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_my_diet_tracking));
        showTakenDietFragment();
    }

    private void showTakenDietFragment() {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        TakenDietFragment takenDietFragment = new TakenDietFragment();
        // replace removes whatever fragment the container already holds. After recreation, a
        // restored fragment is swapped for the new one instead of stacking under it.
        fragmentTransaction.replace(R.id.fragment_container, takenDietFragment);
        fragmentTransaction.commit();
    }
}
