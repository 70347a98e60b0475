/*
 * Binds DoNotDisturbModeActivity's switch field and sends clicks on the Done view to save, then
 * undoes both in unbind. Holding the Done view lets unbind remove its listener and drop the
 * reference.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class DoNotDisturbModeActivity_ViewBinding implements Unbinder {
  private DoNotDisturbModeActivity target;

  /**
   * Held only so that unbind can remove the click listener it set.
   */
  private View view7f0a06d5;

  public DoNotDisturbModeActivity_ViewBinding(DoNotDisturbModeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DoNotDisturbModeActivity_ViewBinding(final DoNotDisturbModeActivity target, View source) {
    this.target = target;

    target.switchCompatDoNotDisturb = Utils.findRequiredViewAsType(source, R.id.sc_do_not_disturb, "field 'switchCompatDoNotDisturb'", SwitchCompat.class);
    View view;
    view = Utils.findRequiredView(source, R.id.textViewDone, "method 'save'");
    view7f0a06d5 = view;
    // ButterKnife's debouncing listener drops further clicks that arrive while a click is being
    // handled, so quick double taps call save once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.save();
      }
    });
  }

  @Override
  public void unbind() {
    DoNotDisturbModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompatDoNotDisturb = null;

    // Removing the listener stops a late click from calling save on an activity whose bindings are
    // cleared.
    view7f0a06d5.setOnClickListener(null);
    view7f0a06d5 = null;
  }
}
