package com.app.fitplus.ui.onefitplus;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.utils.AppUtil;

/**
 * Counterpart of the close listener: finishes opening the device control panel and marks the
 * toggle as open.
 */
class OneFitPlusLiveYoutubeActivity$12
        extends AnimatorListenerAdapter {
    final OneFitPlusLiveYoutubeActivity this$0;

    OneFitPlusLiveYoutubeActivity$12(OneFitPlusLiveYoutubeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // Made visible after the animation, so the controls are not touchable until it ends.
        this.this$0.deviceControlsBinding.clControls.setVisibility(View.VISIBLE);
        this.this$0.deviceControlsBinding.ivArrowTop.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right);
        // The orange background marks the panel as open; the white one marks it closed.
        this.this$0.deviceControlsBinding.ivArrowTop.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_left_round_corner_orange));
        FAManager.addEvent(OneFitPlusLiveYoutubeActivity.TAG,"OFPLive_On_Click_Open_Device_Control_Panel");
    }
}
