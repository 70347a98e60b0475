/*
 * Connects SignUpDobActivity to its layout. It assigns the date field and its input layout to the
 * activity, and debouncing listeners send clicks on the date field to onDob and on the Next button
 * to onNextDob. unbind clears the fields and listeners and throws if it has already run.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpDobActivity_ViewBinding implements Unbinder {
    private SignUpDobActivity target;

    private View view09b;
    private View view101;

    public SignUpDobActivity_ViewBinding(SignUpDobActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SignUpDobActivity_ViewBinding(final SignUpDobActivity target, View source) {
        this.target = target;

        View view;
        // The date field is both a bound field and a click target, so a single lookup serves both.
        view = Utils.findRequiredView(source, R.id.et_dob, "field 'etDob' and method 'onDob'");
        target.etDob = Utils.castView(view, R.id.et_dob, "field 'etDob'", EditText.class);
        view09b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDob();
            }
        });
        target.textInputLayoutDob = Utils.findRequiredViewAsType(source, R.id.text_input_layout_dob, "field 'textInputLayoutDob'", TextInputLayout.class);
        // Next has no field. It is looked up only for its listener, and the view is kept so that
        // unbind can detach it.
        view = Utils.findRequiredView(source, R.id.rv_next, "method 'onNextDob'");
        view101 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextDob();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpDobActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etDob = null;
        target.textInputLayoutDob = null;

        view09b.setOnClickListener(null);
        view09b = null;
        view101.setOnClickListener(null);
        view101 = null;
    }
}
