package com.app.fitplus.ui.onefitplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.utils.AppUtil;

/**
 * Collapses the device control panel after its close animation ends and restores the closed arrow
 * and background.
 */
class OneFitPlusLiveYoutubeActivity$11
        extends AnimatorListenerAdapter {
    final OneFitPlusLiveYoutubeActivity this$0;

    OneFitPlusLiveYoutubeActivity$11(OneFitPlusLiveYoutubeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Set to GONE only here, so the panel stays visible while animating out.
        this.this$0.deviceControlsBinding.clControls.setVisibility(View.GONE);
        this.this$0.deviceControlsBinding.ivArrowTop.setImageResource(R.drawable.ic_baseline_keyboard_arrow_left);
        this.this$0.deviceControlsBinding.ivArrowTop.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_left_round_corner_white_trans));
        // The close event is logged only when the animation reaches its end.
        FAManager.addEvent(OneFitPlusLiveYoutubeActivity.TAG,"OFPLive_On_Click_Close_Device_Control_Panel");
    }
}
