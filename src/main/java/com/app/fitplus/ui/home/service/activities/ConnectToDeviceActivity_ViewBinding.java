/*
 * Connects ConnectToDeviceActivity's views to its fields and sends two clicks to its handlers,
 * under ButterKnife's Unbinder contract: the constructor looks up each view in the given root, and
 * unbind later reverses every assignment.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ConnectToDeviceActivity_ViewBinding implements Unbinder {
    private ConnectToDeviceActivity target;

    private View buttonConnectView;
    private View llSkipView;

    @UiThread
    public ConnectToDeviceActivity_ViewBinding(ConnectToDeviceActivity target) {
        // Uses the activity's window decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConnectToDeviceActivity_ViewBinding(final ConnectToDeviceActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", AppCompatTextView.class);
        target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tvDesc, "field 'tvDesc'", AppCompatTextView.class);
        View view;
        // The view found here is both the buttonConnect field and the click target, so it is also
        // kept in buttonConnectView for unbind.
        view = Utils.findRequiredView(source, R.id.buttonConnect, "field 'buttonConnect' and method 'onClickConnect'");
        target.buttonConnect = Utils.castView(view, R.id
                .buttonConnect, "field 'buttonConnect'", AppCompatButton.class);
        buttonConnectView = view;
        // Debounced listener, so rapid repeated taps don't each reach onClickConnect.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickConnect(clickedView);
            }
        });
        target.tvSkip = Utils.findRequiredViewAsType(source, R.id.tvSkip, "field 'tvSkip'", AppCompatTextView.class);
        // llSkip has no field on the activity; only its listener is set, and llSkipView keeps the
        // view for unbind.
        view = Utils.findRequiredView(source, R.id.llSkip, "method 'onClickSkip'");
        llSkipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickSkip(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectToDeviceActivity target = this.target;
        // A second call throws, because the first one cleared target.
        if(target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvDesc = null;
        target.buttonConnect = null;
        target.tvSkip = null;

        // Clearing the listeners drops their references to the activity.
        buttonConnectView.setOnClickListener(null);
        buttonConnectView = null;
        llSkipView.setOnClickListener(null);
        llSkipView = null;
    }
}
