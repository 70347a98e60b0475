/*
 * Connects the toolbar back button of an OneFitPlusRunnerTvControlActivity to its onBackClick
 * handler and removes that connection on unbind. The one-argument constructor searches the
 * activity window's decor view, so it must run after the layout is set. unbind works only once,
 * since a second call finds target null and throws.
 */
package com.app.fitplus.ui.onefitplus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class OneFitPlusRunnerTvControlActivity_ViewBinding implements Unbinder {
    private OneFitPlusRunnerTvControlActivity target;
    private View toolbarBack;

    public OneFitPlusRunnerTvControlActivity_ViewBinding(OneFitPlusRunnerTvControlActivity runnerTvControlActivity) {
        this(runnerTvControlActivity, runnerTvControlActivity.getWindow().getDecorView());
    }

    public OneFitPlusRunnerTvControlActivity_ViewBinding(OneFitPlusRunnerTvControlActivity runnerTvControlActivity, View view) {
        this.target = runnerTvControlActivity;
        // findRequiredView throws when toolbar_back is absent from the view tree, and the string
        // names the handler that needs it in that error.
        this.toolbarBack = Utils.findRequiredView(view, R.id.toolbar_back, "method 'onBackClick'");
        // The debouncing listener collapses rapid repeated taps, so one burst of taps does not run
        // onBackClick several times.
        this.toolbarBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                runnerTvControlActivity.onBackClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target != null) {
            this.target = null;
            this.toolbarBack.setOnClickListener(null);
            this.toolbarBack = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
