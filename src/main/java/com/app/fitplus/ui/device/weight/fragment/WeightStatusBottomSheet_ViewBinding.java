/*
 * Looks up the weight-status bottom sheet's views under a given root view, stores them in the
 * fragment's fields, and clears those fields again on unbind. The constructor must run after the
 * layout is inflated. Every lookup is required and fails when an id is absent or the view has
 * another class. Unbind is allowed once per instance.
 */
package com.app.fitplus.ui.device.weight.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class WeightStatusBottomSheet_ViewBinding implements Unbinder {
    /**
     * Set from construction until unbind; null afterwards marks the binding as cleared.
     */
    private WeightStatusBottomSheet target;

    /**
     * source is the root of the inflated layout, and lookups search only beneath it, so every id
     * here must exist in that hierarchy.
     */
    public WeightStatusBottomSheet_ViewBinding(WeightStatusBottomSheet target, View source) {
        this.target = target;

        // The plain lookup returns a View with no cast. The AsType variants below also check the
        // class, and throw IllegalStateException naming the quoted field if the view is missing or
        // is not the requested class. Each of the five status rows binds a container, a label and
        // an icon.
        target.viewHealthy = Utils.findRequiredView(source, R.id.view_healthy, "field 'viewHealthy'");
        target.tvHealthy = Utils.findRequiredViewAsType(source, R.id.tv_healthy, "field 'tvHealthy'", TextView.class);
        target.ivHealthy = Utils.findRequiredViewAsType(source, R.id.iv_healthy, "field 'ivHealthy'", ImageView.class);
        target.viewOverWeight = Utils.findRequiredView(source, R.id.view_overweight, "field 'viewOverWeight'");
        target.tvOverWeight = Utils.findRequiredViewAsType(source, R.id.tv_overweight, "field 'tvOverWeight'", TextView.class);
        target.ivOverWeight = Utils.findRequiredViewAsType(source, R.id.iv_overweight, "field 'ivOverWeight'", ImageView.class);
        target.viewMildly = Utils.findRequiredView(source, R.id.view_mildly, "field 'viewMildly'");
        target.tvMildly = Utils.findRequiredViewAsType(source, R.id.tv_mildly, "field 'tvMildly'", TextView.class);
        target.ivMildly = Utils.findRequiredViewAsType(source, R.id.iv_mildly, "field 'ivMildly'", ImageView.class);
        target.viewModerate = Utils.findRequiredView(source, R.id.view_moderate, "field 'viewModerate'");
        target.tvModerate = Utils.findRequiredViewAsType(source, R.id.tv_moderate, "field 'tvModerate'", TextView.class);
        target.ivModerate = Utils.findRequiredViewAsType(source, R.id.iv_moderate, "field 'ivModerate'", ImageView.class);
        target.viewSevere = Utils.findRequiredView(source, R.id.view_severe, "field 'viewSevere'");
        target.tvSevere = Utils.findRequiredViewAsType(source, R.id.tv_severe, "field 'tvSevere'", TextView.class);
        target.ivSevere = Utils.findRequiredViewAsType(source, R.id.iv_severe, "field 'ivSevere'", ImageView.class);
        target.pointOne = Utils.findRequiredViewAsType(source, R.id.tv_point_one, "field 'pointOne'", TextView.class);
        target.pointTwo = Utils.findRequiredViewAsType(source, R.id.tv_point_two, "field 'pointTwo'", TextView.class);
        // pointThree is read from id tv_point_third, so the field name and the id do not match;
        // both must be kept in step when renaming.
        target.pointThree = Utils.findRequiredViewAsType(source, R.id.tv_point_third, "field 'pointThree'", TextView.class);
        target.pointFour = Utils.findRequiredViewAsType(source, R.id.tv_point_four, "field 'pointFour'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
        target.textViewDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'textViewDesc'", TextView.class);
        target.textViewHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'textViewHeader'", TextView.class);
        target.progresses = Utils.findRequiredViewAsType(source, R.id.progresses, "field 'progresses'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and reset before anything else, so a second unbind call
        // finds null and throws instead of touching the fragment again.
        WeightStatusBottomSheet target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the fragment's view references, so the views can be collected
        // while the fragment lives on. Code that reads these fields after unbind sees null.
        target.viewHealthy = null;
        target.tvHealthy = null;
        target.ivHealthy = null;
        target.viewOverWeight = null;
        target.tvOverWeight = null;
        target.ivOverWeight = null;
        target.viewMildly = null;
        target.tvMildly = null;
        target.ivMildly = null;
        target.viewModerate = null;
        target.tvModerate = null;
        target.ivModerate = null;
        target.viewSevere = null;
        target.tvSevere = null;
        target.ivSevere = null;
        target.pointOne = null;
        target.pointTwo = null;
        target.pointThree = null;
        target.pointFour = null;
        target.textViewTitle = null;
        target.textViewDesc = null;
        target.textViewHeader = null;
        target.progresses = null;
    }
}
