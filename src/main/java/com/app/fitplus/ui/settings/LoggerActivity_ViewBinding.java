/*
 * Binds LoggerActivity's tvSkip and rvLoggerData fields and routes clicks on the linear_skip view
 * to shareLoggerFile. unbind nulls those fields, removes the listener and drops the target. The
 * constructor must run after the activity's layout exists, because every lookup is required and
 * fails on a missing id. A second unbind throws, since the first one sets target to null.
 */
package com.app.fitplus.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class LoggerActivity_ViewBinding implements Unbinder {
    private LoggerActivity target;
    private View linearSkip;

    public LoggerActivity_ViewBinding(LoggerActivity loggerActivity) {
        this(loggerActivity, loggerActivity.getWindow().getDecorView());
    }

    public LoggerActivity_ViewBinding(LoggerActivity loggerActivity, View view) {
        this.target = loggerActivity;
        loggerActivity.tvSkip = Utils.findRequiredViewAsType(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
        loggerActivity.rvLoggerData = Utils.findRequiredViewAsType(view, R.id.rv_logger_data, "field 'rvLoggerData'", RecyclerView.class);
        this.linearSkip = Utils.findRequiredView(view, R.id.linear_skip, "method 'shareLoggerFile'");
        // The listener goes on linear_skip, not on tv_skip, so a tap anywhere in that row starts
        // the share.
        this.linearSkip.setOnClickListener(new DebouncingOnClickListener() { @Override public void doClick(View view) { loggerActivity.shareLoggerFile(); } });
    }

    @Override
    public void unbind() {
        LoggerActivity loggerActivity = this.target;
        if (loggerActivity != null) {
            this.target = null;
            loggerActivity.tvSkip = null;
            loggerActivity.rvLoggerData = null;
            // Removing the listener stops the view from holding a reference back to the activity
            // through the anonymous listener once the binding is cleared.
            this.linearSkip.setOnClickListener(null);
            this.linearSkip = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
