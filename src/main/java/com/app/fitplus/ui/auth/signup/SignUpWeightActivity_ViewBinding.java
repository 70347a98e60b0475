/*
 * Wires SignUpWeightActivity to its layout by assigning six view fields and attaching three click
 * handlers: kg, lbs and next. The kg and lbs buttons are both fields and click targets, so each is
 * looked up once, cast into its field and given a listener. unbind nulls every field and detaches
 * every listener, and it throws if called a second time.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SignUpWeightActivity_ViewBinding implements Unbinder {
    private SignUpWeightActivity target;

    private View btnKgsView;
    private View btnLbsView;
    private View rvNextView;

    public SignUpWeightActivity_ViewBinding(SignUpWeightActivity target) {
        // Uses the decor view as the root, so any id in the activity's content view can be found.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpWeightActivity_ViewBinding(final SignUpWeightActivity target, View source) {
        this.target = target;

        target.recyclerViewWeight = Utils.findRequiredViewAsType(source, R.id.recycler_view_weight, "field 'recyclerViewWeight'", RecyclerView.class);
        target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_data1, "field 'tvWeight'", TextView.class);

        // A single lookup serves both the field and the click. castView throws if the view is not
        // a Button.
        View view = Utils.findRequiredView(source, R.id.btn_kgs, "field 'btnKg' and method 'inKg'");
        target.btnKg = Utils.castView(view, R.id.btn_kgs, "field 'btnKg'", Button.class);
        btnKgsView = view;
        // The debouncing listener filters rapid repeat taps, so inKg is not re-entered on a double
        // tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inKg();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_lbs, "field 'btnLbs' and method 'inLbs'");
        target.btnLbs = Utils.castView(view, R.id.btn_lbs, "field 'btnLbs'", Button.class);
        btnLbsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.inLbs();
            }
        });

        // Like the other required lookups, these throw if the layout lacks the id or the view has
        // a different type.
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.buttonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'buttonNext'", Button.class);

        // The click is attached to rv_next, which is a separate view from the btn_next field
        // above. Only this binding keeps a reference to it, for unbind.
        view = Utils.findRequiredView(source, R.id.rv_next, "method 'onNext'");
        rvNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNext();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpWeightActivity target = this.target;
        // A null target means unbind has already run, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewWeight = null;
        target.tvWeight = null;
        target.btnKg = null;
        target.btnLbs = null;
        target.tvUnit = null;
        target.buttonNext = null;

        // All three listeners are detached so the views no longer call back into the activity
        // after unbinding.
        btnKgsView.setOnClickListener(null);
        btnKgsView = null;
        btnLbsView.setOnClickListener(null);
        btnLbsView = null;
        rvNextView.setOnClickListener(null);
        rvNextView = null;
    }
}
