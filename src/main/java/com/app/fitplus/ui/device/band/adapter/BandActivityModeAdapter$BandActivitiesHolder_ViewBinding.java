/*
 * Binds the three views of one activity row to the holder's fields and later clears them. The
 * constructor finds each view by id inside the row's root view and casts it to the field's type.
 * unbind sets the fields back to null and works only once.
 */
package com.app.fitplus.ui.device.band.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandActivityModeAdapter$BandActivitiesHolder_ViewBinding implements Unbinder {
  private BandActivityModeAdapter.BandActivitiesHolder target;

  @UiThread
  public BandActivityModeAdapter$BandActivitiesHolder_ViewBinding(
      BandActivityModeAdapter.BandActivitiesHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view there has another type, so
    // the row layout must contain all three views.
    target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.cl_column_container, "field 'constraintLayout'", ConstraintLayout.class);
    target.tvActivityName = Utils.findRequiredViewAsType(source, R.id.tv_activity_name, "field 'tvActivityName'", TextView.class);
    target.ivActivity = Utils.findRequiredViewAsType(source, R.id.iv_activity, "field 'ivActivity'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BandActivityModeAdapter.BandActivitiesHolder target = this.target;
    // A second call throws here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.constraintLayout = null;
    target.tvActivityName = null;
    target.ivActivity = null;
  }
}
