/*
 * Connects BandActivityModeActivity to its layout views. The one-argument constructor searches the
 * window's decor view. The two-argument form finds the recycler view and the done label by id and
 * casts them into the activity's fields, failing if either one is absent. unbind clears both
 * fields and throws if the fields have already been cleared.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandActivityModeActivity_ViewBinding implements Unbinder {
    private BandActivityModeActivity target;

    @UiThread
    public BandActivityModeActivity_ViewBinding(BandActivityModeActivity target) {
        // Searches the whole window, so setContentView must have run before this binding is made.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BandActivityModeActivity_ViewBinding(BandActivityModeActivity target, View source) {
        this.target = target;

        // The recycler view is looked up by id rv_band_devices, even though the field name says
        // activities.
        target.recyclerViewActivities = Utils.findRequiredViewAsType(source, R.id.rv_band_devices, "field 'recyclerViewActivities'", RecyclerView.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'done'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BandActivityModeActivity target = this.target;
        // The target is nulled after this check, so only the first unbind passes it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewActivities = null;
        target.done = null;
    }
}
