package com.app.fitplus.ui.onefitplus;

import android.view.View;
import android.view.animation.Animation;

import com.app.fitplus.R;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.utils.AppUtil;

/**
 * Collapses the exercise metric panel once its hide animation finishes, then switches the toggle
 * arrow to its closed look.
 */
class OneFitPlusLiveYoutubeActivity$10 implements Animation.AnimationListener {
    final OneFitPlusLiveYoutubeActivity this$0;

    OneFitPlusLiveYoutubeActivity$10(OneFitPlusLiveYoutubeActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hidden only at the end so the panel stays on screen for the whole animation.
        this.this$0.exerciseDataBinding.llExercise.setVisibility(View.GONE);
        this.this$0.exerciseButtonBinding.ivArrow.setImageResource(R.drawable.ic_baseline_keyboard_arrow_right);
        this.this$0.exerciseButtonBinding.ivArrow.setBackgroundDrawable(AppUtil.getDrawable(R.drawable.bg_left_round_corner_white_trans));
        // Forces the arrow to redraw with its new image and background.
        this.this$0.exerciseButtonBinding.ivArrow.invalidate();
        FAManager.addEvent(OneFitPlusLiveYoutubeActivity.TAG, "OFPLive_On_Click_Close_Metric_Panel");
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
