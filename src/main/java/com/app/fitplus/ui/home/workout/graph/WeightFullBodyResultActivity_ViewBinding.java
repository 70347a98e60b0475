/*
 * Looks up five views in the weight result screen's layout and stores them in fields of
 * WeightFullBodyResultActivity, then clears those fields again on unbind. Each lookup is by
 * resource id and expected class, and binding fails at once if any view is missing or has another
 * type.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class WeightFullBodyResultActivity_ViewBinding implements Unbinder {
  private WeightFullBodyResultActivity target;

  public WeightFullBodyResultActivity_ViewBinding(WeightFullBodyResultActivity target) {
    // Uses the activity's whole window decor view as the search root, so the layout must already
    // be set on the activity before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WeightFullBodyResultActivity_ViewBinding(WeightFullBodyResultActivity target, View source) {
    this.target = target;

    target.textViewWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'textViewWeight'", AppCompatTextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_body_details, "field 'recyclerView'", RecyclerView.class);
    target.textViewBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'textViewBMI'", AppCompatTextView.class);
    target.textViewBMR = Utils.findRequiredViewAsType(source, R.id.tv_bmr_value, "field 'textViewBMR'", AppCompatTextView.class);
    target.progressBarWeight = Utils.findRequiredViewAsType(source, R.id.pb_weight, "field 'progressBarWeight'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    WeightFullBodyResultActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewWeight = null;
    target.recyclerView = null;
    target.textViewBMI = null;
    target.textViewBMR = null;
    target.progressBarWeight = null;
  }
}
