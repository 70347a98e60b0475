/*
 * Connects RemindPhoneActivity's annotated view fields and its Done click to the inflated layout,
 * and undoes this in unbind. The constructor looks up each view by id, fills five fields and
 * routes Done taps to save; unbind clears those fields and the click listener so the views no
 * longer reference the activity.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class RemindPhoneActivity_ViewBinding implements Unbinder {
  private RemindPhoneActivity target;

  private View textViewDoneView;

  public RemindPhoneActivity_ViewBinding(RemindPhoneActivity target) {
    // Searches from the window's decor view, so the layout must already be set, as onCreate does
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public RemindPhoneActivity_ViewBinding(final RemindPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if an id is missing or its view has another type, and the message
    // names the field.
    target.switchCompatCallAlert = Utils.findRequiredViewAsType(source, R.id.switch_call_alert, "field 'switchCompatCallAlert'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.textViewDone, "field 'buttonDone' and method 'save'");
    target.buttonDone = Utils.castView(view, R.id.textViewDone, "field 'buttonDone'", AppCompatTextView.class);
    textViewDoneView = view;
    // Debounced, so a second tap that comes before the main thread runs again is dropped instead
    // of starting save twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    target.seekBarDelay = Utils.findRequiredViewAsType(source, R.id.phone_remind_delay, "field 'seekBarDelay'", SeekBar.class);
    target.textViewDelay = Utils.findRequiredViewAsType(source, R.id.phone_delay, "field 'textViewDelay'", TextView.class);
    target.linearLayoutDelay = Utils.findRequiredViewAsType(source, R.id.ll_phone_delay, "field 'linearLayoutDelay'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RemindPhoneActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchCompatCallAlert = null;
    target.buttonDone = null;
    target.seekBarDelay = null;
    target.textViewDelay = null;
    target.linearLayoutDelay = null;

    textViewDoneView.setOnClickListener(null);
    textViewDoneView = null;
  }
}
