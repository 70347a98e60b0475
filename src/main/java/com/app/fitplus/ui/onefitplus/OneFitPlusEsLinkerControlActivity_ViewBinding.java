/*
 * Connects the activity's toolbar back view to its onBackClick through a debounced click listener
 * and keeps that view so unbind can detach it. The one-argument constructor searches the window's
 * decor view for it.
 */
package com.app.fitplus.ui.onefitplus;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class OneFitPlusEsLinkerControlActivity_ViewBinding implements Unbinder {
    private OneFitPlusEsLinkerControlActivity target;

    private View toolbarBackView;


    public OneFitPlusEsLinkerControlActivity_ViewBinding(OneFitPlusEsLinkerControlActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OneFitPlusEsLinkerControlActivity_ViewBinding(final OneFitPlusEsLinkerControlActivity target, View source) {
        this.target = target;

        View view;
        // Throws if R.id.toolbar_back is absent from source, so the bound layout must contain that
        // view.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
        toolbarBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        OneFitPlusEsLinkerControlActivity target = this.target;
        // A second unbind fails here rather than clearing the listener twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;

    }
}
