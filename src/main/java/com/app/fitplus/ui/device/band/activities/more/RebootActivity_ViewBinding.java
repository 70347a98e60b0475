/*
 * Finds the reboot switch and the done label under the given root and stores them in
 * RebootActivity's fields; unbind nulls both fields again and throws if it is called a second
 * time.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RebootActivity_ViewBinding implements Unbinder {

    private RebootActivity target;

    /**
     * Uses the decor view, so it relies on the content view already being set; onCreate calls
     * setContentView first.
     */
    public RebootActivity_ViewBinding(RebootActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RebootActivity_ViewBinding(RebootActivity target, View source) {
        this.target = target;

        target.switchCompatReboot = Utils.findRequiredViewAsType(source, R.id.sc_reboot, "field 'switchCompatReboot'", SwitchCompat.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'done'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        RebootActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchCompatReboot = null;
        target.done = null;
    }
}
