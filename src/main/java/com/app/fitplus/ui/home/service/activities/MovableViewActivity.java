/*
 * Full-screen screen with a container that the user drags around with a finger inside a root view.
 * onCreate sets the layout, binds the views, sets the full-screen flag and a white status bar,
 * then attaches the drag listener. The screen stays on only between onResume and onPause. The drag
 * state lives in xDelta and yDelta: they are written on touch-down and read on every move.
 */
package com.app.fitplus.ui.home.service.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

public class MovableViewActivity extends BaseActivity {
    @BindView(R.id.clPublisherContainer)
    ConstraintLayout clPublisherContainer;
    @BindView(R.id.clVideoCallRootView)
    ViewGroup clVideoCallRootView;

    /**
     * Horizontal offset from the finger's raw x to the view's left margin, captured at touch-down.
     */
    private int xDelta;
    /**
     * Vertical offset from the finger's raw y to the view's top margin, captured at touch-down.
     */
    private int yDelta;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movable_view);
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setStatusBarColor(AppUtil.getColor(R.color.colorWhite));
        initListener();
    }


    private void getIntentData() {
        if (getIntent() != null) {
            getIntent().getExtras();
        }
    }
    @Override
    protected void onResume() {
        // The keep-screen-on flag is added here and cleared in onPause, so it holds only while the
        // activity is in the foreground.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onResume();
    }

    @Override
    protected void onPause() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initListener() {
        // The listener is attached to the container, so it is the view that moves.
        clPublisherContainer.setOnTouchListener(onTouchListener());
    }

    /**
     * A toast is shown and the activity finishes in every case. The summary screen opens only for
     * a non-empty session id.
     */
    private void launchSummary(String sessionId) {
        AppUtil.showToast(getString(R.string.call_disconnect));
        if (!TextUtils.isEmpty(sessionId)) {
            Bundle bundle = new Bundle();
            bundle.putString("videoSessionId", sessionId);
            launchActivity(VideoSessionSummaryActivity.class, bundle);
        }
        finish();
    }

    // Drags the touched view by moving its margins with the finger
    private View.OnTouchListener onTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // Raw screen coordinates are used rather than view-relative ones, because the view
                // itself moves during the drag.
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        // The view's layout params must be RelativeLayout.LayoutParams, or this
                        // cast throws ClassCastException.
                        RelativeLayout.LayoutParams lParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        // Example: the finger goes down at raw x 300 over a view with left margin
                        // 100, so xDelta is 200.
                        xDelta = x - lParams.leftMargin;
                        yDelta = y - lParams.topMargin;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) view.getLayoutParams();
                        // Continuing the example, a move to raw x 350 sets leftMargin to 150, so
                        // the view keeps the same spot under the finger.
                        layoutParams.leftMargin = x - xDelta;
                        layoutParams.topMargin = y - yDelta;
                        // Right and bottom margins are zeroed so that only the left and top
                        // margins position the view.
                        layoutParams.rightMargin = 0;
                        layoutParams.bottomMargin = 0;
                        view.setLayoutParams(layoutParams);
                        break;
                }
                // The root is redrawn on every event, including ones the switch ignores. Returning
                // true consumes every event, so the move events keep arriving after touch-down.
                clVideoCallRootView.invalidate();
                return true;
            }
        };
    }
}
