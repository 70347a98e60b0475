/*
 * Connects a HealthTopActivitiesRowAdapter.Holder to the four views of its inflated row. The
 * constructor looks each view up by id and stores it in the holder, and unbind later clears those
 * fields. Unbind may run only once per instance.
 */
package com.app.fitplus.ui.home.healthcoins.adapters;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class HealthTopActivitiesRowAdapter$Holder_ViewBinding implements Unbinder {
  private HealthTopActivitiesRowAdapter.Holder target;

  @UiThread
  public HealthTopActivitiesRowAdapter$Holder_ViewBinding(HealthTopActivitiesRowAdapter.Holder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is missing from the row or the view is not of
    // the given class, and the quoted field name appears in that error.
    target.textViewMonth = Utils.findRequiredViewAsType(source, R.id.textViewMonth, "field 'textViewMonth'", AppCompatTextView.class);
    target.textViewNumCoins = Utils.findRequiredViewAsType(source, R.id.textViewNumCoins, "field 'textViewNumCoins'", AppCompatTextView.class);
    target.imageViewActivity = Utils.findRequiredViewAsType(source, R.id.imageViewActivity, "field 'imageViewActivity'", AppCompatImageView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HealthTopActivitiesRowAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind call fail at the check above.
    this.target = null;

    target.textViewMonth = null;
    target.textViewNumCoins = null;
    target.imageViewActivity = null;
    target.textViewDate = null;
  }
}
