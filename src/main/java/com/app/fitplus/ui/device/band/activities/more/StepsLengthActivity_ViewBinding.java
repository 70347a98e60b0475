/*
 * Finds six views of StepsLengthActivity under the given root and assigns them to the activity's
 * fields. These are the comment field, the done label, the two stride texts and the walking and
 * running rows. unbind nulls the same six fields and may run only once, because a second call
 * throws. Binding must happen before initUI, since initUI writes to the stride texts and attaches
 * listeners to the rows.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class StepsLengthActivity_ViewBinding implements Unbinder {

    private StepsLengthActivity target;

    /**
     * Searches the window's decor view, so setContentView must run before this constructor, as it
     * does in onCreate.
     */
    public StepsLengthActivity_ViewBinding(StepsLengthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if its ID is missing or the view is of another type, so the activity
     * never starts with one of these fields null.
     */
    public StepsLengthActivity_ViewBinding(StepsLengthActivity target, View source) {
        this.target = target;

        target.editTextComment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'editTextComment'", EditText.class);
        target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", AppCompatTextView.class);
        target.tvWalkStepLength = Utils.findRequiredViewAsType(source, R.id.tv_walk_steps_length, "field 'tvWalkStepLength'", TextView.class);
        target.tvRunStepLength = Utils.findRequiredViewAsType(source, R.id.tv_running_steps_length, "field 'tvRunStepLength'", TextView.class);
        target.rlWalking = Utils.findRequiredViewAsType(source, R.id.rl_walking, "field 'rlWalking'", RelativeLayout.class);
        target.rlRunning = Utils.findRequiredViewAsType(source, R.id.rv_running, "field 'rlRunning'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StepsLengthActivity target = this.target;
        // target is read and cleared first, so a repeat call throws here before touching any
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.editTextComment = null;
        target.textViewDone = null;
        target.tvWalkStepLength = null;
        target.tvRunStepLength = null;
        target.rlWalking = null;
        target.rlRunning = null;
    }
}
