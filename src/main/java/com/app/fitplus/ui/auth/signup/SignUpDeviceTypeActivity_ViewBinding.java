/*
 * Connects SignUpDeviceTypeActivity to its layout. The constructor finds each view in the given
 * root, assigns the skip text, the two tick images and the ripple button to the activity's fields,
 * and attaches debouncing click listeners that call the activity's click methods. ButterKnife.bind
 * in onCreate reaches it, and unbind undoes it by nulling the fields and removing the listeners.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.RippleView;

public class SignUpDeviceTypeActivity_ViewBinding implements Unbinder {
    private SignUpDeviceTypeActivity target;

    /**
     * These four views are kept only so that unbind can detach their click listeners.
     */
    private View view5b0;
    private View view5a0;
    private View view094;
    private View view09f;

    public SignUpDeviceTypeActivity_ViewBinding(SignUpDeviceTypeActivity target) {
        // Binding against the window's decor view searches the whole activity layout, so
        // setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpDeviceTypeActivity_ViewBinding(final SignUpDeviceTypeActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is not in the layout, and the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.tv_skip, "field 'textViewSkip' and method 'onClickSkip'");
        target.textViewSkip = Utils.castView(view, R.id.tv_skip, "field 'textViewSkip'", TextView.class);
        view5b0 = view;
        // The debouncing listener drops a click that arrives while an earlier one is still
        // pending, so a quick double tap calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSkip();
            }
        });
        target.imageViewFitBitTick = Utils.findRequiredViewAsType(source, R.id.iv_fitbit_selected, "field 'imageViewFitBitTick'", ImageView.class);
        target.imageViewGfTick = Utils.findRequiredViewAsType(source, R.id.iv_gf_selected, "field 'imageViewGfTick'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rv_next, "field 'rippleViewGetStarted' and method 'onClickGetStarted'");
        target.rippleViewGetStarted = Utils.castView(view, R.id.rv_next, "field 'rippleViewGetStarted'", RippleView.class);
        view5a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGetStarted();
            }
        });
        // The two device containers have no field; they are looked up only to receive listeners.
        view = Utils.findRequiredView(source, R.id.ll_fitbit_container, "method 'onClickFitBit'");
        view094 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickFitBit();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_gf_container, "method 'onClickGoogleFit'");
        view09f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickGoogleFit();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpDeviceTypeActivity target = this.target;
        // A second call to unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewSkip = null;
        target.imageViewFitBitTick = null;
        target.imageViewGfTick = null;
        target.rippleViewGetStarted = null;

        // Removing the listeners stops the views from holding the activity through the anonymous
        // handlers.
        view5b0.setOnClickListener(null);
        view5b0 = null;
        view5a0.setOnClickListener(null);
        view5a0 = null;
        view094.setOnClickListener(null);
        view094 = null;
        view09f.setOnClickListener(null);
        view09f = null;
    }
}
