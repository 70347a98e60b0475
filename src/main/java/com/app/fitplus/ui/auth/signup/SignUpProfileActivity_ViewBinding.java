/*
 * Wires SignUpProfileActivity to its layout. The constructor looks up each id under a root view,
 * assigns the views straight into the activity's fields and attaches the next-button click that
 * calls signUpProfile. unbind reverses this by nulling those fields and detaching the listener,
 * and it may run only once per binding.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.google.android.material.textfield.TextInputLayout;

public class SignUpProfileActivity_ViewBinding implements Unbinder {
    private SignUpProfileActivity target;

    private View rvNextView;

    public SignUpProfileActivity_ViewBinding(SignUpProfileActivity target) {
        // Uses the window's decor view as the root, so any id in the activity's content view
        // resolves.
        this(target, target.getWindow().getDecorView());
    }

    public SignUpProfileActivity_ViewBinding(final SignUpProfileActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type. The
        // layout and the field types must therefore match, or the activity fails as soon as it
        // binds.
        target.textInputLayoutFirstName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_first_name, "field 'textInputLayoutFirstName'", TextInputLayout.class);
        target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
        target.textInputLayoutLastName = Utils.findRequiredViewAsType(source, R.id.text_input_layout_last_name, "field 'textInputLayoutLastName'", TextInputLayout.class);
        target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
        target.linearLayoutBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'linearLayoutBack'", LinearLayout.class);

        // The view is kept only so that unbind can remove its listener, because the activity has
        // no field for it.
        View view = Utils.findRequiredView(source, R.id.rv_next, "method 'signUpProfile'");
        rvNextView = view;
        // The debouncing listener drops rapid repeated taps, so a double tap does not start
        // SignUpPicActivity twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.signUpProfile();
            }
        });
    }

    @Override
    public void unbind() {
        SignUpProfileActivity target = this.target;
        // A null target marks the binding as already cleared, so a second unbind throws instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textInputLayoutFirstName = null;
        target.etFirstName = null;
        target.textInputLayoutLastName = null;
        target.etLastName = null;
        target.linearLayoutBack = null;

        rvNextView.setOnClickListener(null);
        rvNextView = null;
    }
}
