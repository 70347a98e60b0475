/*
 * Hosts either the diet screen or the fitness screen in one frame and swaps child fragments when
 * the user picks an option in the linearDietFitness chooser. The diet screen is shown when the
 * view is created. onTabClick reopens the chooser, and each choice hides it and posts a message to
 * a main-looper handler, which replaces the child fragment. The last child created of each kind is
 * kept so that refresh calls from outside can be passed on to it.
 */
package com.app.fitplus.ui.home.diet.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentDietFitnessBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.fitness.FitnessFragment;
import com.app.fitplus.utils.AppUtil;

public class DietFitnessFragment extends BaseFragment {
    /**
     * Typed view of the base class's binding, set in onViewCreated and null until then.
     */
    private FragmentDietFitnessBinding ui;

    public DietFitnessFragment() {
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_diet_fitness;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui = (FragmentDietFitnessBinding) binding;
        // Diet is the default child each time the view is created.
        setDietFragment();
        ui.linearDiet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.preventTwoClick(v);
                // The choice goes through handlerTabClick, with what 1 for diet and 2 for fitness,
                // rather than replacing the fragment inside the listener.
                handlerTabClick.sendEmptyMessageAtTime(1, 200);
                ui.linearDietFitness.setVisibility(View.GONE);
            }
        });
        ui.linearFitness.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtil.preventTwoClick(v);
                handlerTabClick.sendEmptyMessageAtTime(2, 200);
                ui.linearDietFitness.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Main-looper handler that maps what 1 to setDietFragment and 2 to setFitnessFragment; other
     * values are ignored.
     */
    private Handler handlerTabClick = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setDietFragment();
                    break;
                case 2:
                    setFitnessFragment();
                    break;
            }
        }
    };

    /**
     * Stays set after a switch to fitness, so calls forwarded below still reach this instance.
     */
    private DietFragment dietfragment;

    private void setDietFragment() {
        try {
            dietfragment = new DietFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameForDietFitness, dietfragment);
            // commitAllowingStateLoss lets the swap go through even after the host state has been
            // saved, where commit would throw.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    private FitnessFragment fitnessFragment;

    private void setFitnessFragment() {
        try {
            fitnessFragment = new FitnessFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(R.id.frameForDietFitness, fitnessFragment);
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
        }
    }

    @Override
    public void onTabClick(BaseActivity activity, int tabPos) {
        // Reopens the chooser only once the view is bound and the fragment is attached; tabPos is
        // not used.
        if (activity != null && ui != null && getContext() != null) {
            ui.linearDietFitness.setVisibility(View.VISIBLE);
        }
    }
    public void upDateUnReadMsgCount(boolean isShow) {
        if (null != dietfragment)
            dietfragment.upDateUnReadMsgCount(isShow);

    }
    public void updateScreenData() {
        if (null != dietfragment)
            dietfragment.updateScreenData();

    }
    public void refreshScreenData() {
        if (null != fitnessFragment)
            fitnessFragment.refreshScreenData();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending tab messages are dropped so that no fragment transaction runs after destruction.
        if (handlerTabClick != null) {
            handlerTabClick.removeMessages(1);
            handlerTabClick.removeMessages(2);
            handlerTabClick = null;
        }
    }
}
