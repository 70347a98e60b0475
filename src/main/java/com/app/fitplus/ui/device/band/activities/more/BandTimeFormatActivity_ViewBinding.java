/*
 * Connects BandTimeFormatActivity's ButterKnife fields to views in its layout and releases them
 * again. The constructor looks up every bound view by id, and unbind nulls the same fields so the
 * binding no longer holds the activity or its views.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandTimeFormatActivity_ViewBinding implements Unbinder {
  private BandTimeFormatActivity target;

  public BandTimeFormatActivity_ViewBinding(BandTimeFormatActivity target) {
    // With only the activity given, the window's decor view serves as the root in which every id
    // is looked up.
    this(target, target.getWindow().getDecorView());
  }

  public BandTimeFormatActivity_ViewBinding(BandTimeFormatActivity target, View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field when the id is absent or the
    // view is of another type, so a layout change shows up when the screen is bound, not on a
    // later click.
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", AppCompatTextView.class);
    target.rlDefault = Utils.findRequiredViewAsType(source, R.id.relative_default, "field 'rlDefault'", RelativeLayout.class);
    target.rl12Hour = Utils.findRequiredViewAsType(source, R.id.relative_12_hour, "field 'rl12Hour'", RelativeLayout.class);
    target.rl24Hour = Utils.findRequiredViewAsType(source, R.id.relative_24_hour, "field 'rl24Hour'", RelativeLayout.class);
    target.iv12Selected = Utils.findRequiredViewAsType(source, R.id.iv_12_selected, "field 'iv12Selected'", ImageView.class);
    target.iv24Selected = Utils.findRequiredViewAsType(source, R.id.iv_24_selected, "field 'iv24Selected'", ImageView.class);
    target.switchCompatDefault = Utils.findRequiredViewAsType(source, R.id.switch_time, "field 'switchCompatDefault'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    BandTimeFormatActivity target = this.target;
    // A second unbind throws instead of running twice, because target was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDone = null;
    target.rlDefault = null;
    target.rl12Hour = null;
    target.rl24Hour = null;
    target.iv12Selected = null;
    target.iv24Selected = null;
    target.switchCompatDefault = null;
  }
}
