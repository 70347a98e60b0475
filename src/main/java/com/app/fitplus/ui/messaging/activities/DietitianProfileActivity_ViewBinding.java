/*
 * Connects DietitianProfileActivity to its layout. The constructor looks up each annotated view by
 * id, assigns it to the activity's field and attaches debouncing click listeners that forward taps
 * to appointmentHistory, scheduleCall and rateUs. References to those three clickable views are
 * kept so that unbind can detach their listeners. unbind clears every field and may run only once
 * per binding.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class DietitianProfileActivity_ViewBinding implements Unbinder {
  private DietitianProfileActivity target;

  private View buttonSpeakView;

  private View scheduleCallView;

  private View rateUsView;

  public DietitianProfileActivity_ViewBinding(DietitianProfileActivity target) {
    // Searches the whole window, so setContentView must already have run, as it does in onCreate
    // before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DietitianProfileActivity_ViewBinding(final DietitianProfileActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when an id is absent or has the
    // wrong type, so layout mismatches fail at bind time.
    target.textViewDietitianName = Utils.findRequiredViewAsType(source, R.id.tv_dietitian_name, "field 'textViewDietitianName'", TextView.class);
    target.imageViewProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'imageViewProfile'", ImageView.class);
    target.textViewDietitianDesc = Utils.findRequiredViewAsType(source, R.id.tv_dietitian_desc, "field 'textViewDietitianDesc'", TextView.class);
    target.textViewDietitianExperience = Utils.findRequiredViewAsType(source, R.id.tv_expirience_val, "field 'textViewDietitianExperience'", TextView.class);
    target.textViewDietitianSpeciality = Utils.findRequiredViewAsType(source, R.id.tv_spe_val, "field 'textViewDietitianSpeciality'", TextView.class);
    target.textViewDietitianOther = Utils.findRequiredViewAsType(source, R.id.tv_other_val, "field 'textViewDietitianOther'", TextView.class);
    // btn_speak backs both a field and a click method, so it is looked up once, cast to
    // ImageButton, and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_speak, "field 'buttonAppointmentHistory' and method 'appointmentHistory'");
    target.buttonAppointmentHistory = Utils.castView(view, R.id.btn_speak, "field 'buttonAppointmentHistory'", ImageButton.class);
    buttonSpeakView = view;
    // DebouncingOnClickListener ignores taps that arrive before the previous click has been
    // handled, in addition to the activity's own preventTwoClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.appointmentHistory(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_schedule_call, "method 'scheduleCall'");
    scheduleCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.scheduleCall(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rat_us, "method 'rateUs'");
    rateUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateUs(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DietitianProfileActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewDietitianName = null;
    target.imageViewProfile = null;
    target.textViewDietitianDesc = null;
    target.textViewDietitianExperience = null;
    target.textViewDietitianSpeciality = null;
    target.textViewDietitianOther = null;
    target.buttonAppointmentHistory = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    buttonSpeakView.setOnClickListener(null);
    buttonSpeakView = null;
    scheduleCallView.setOnClickListener(null);
    scheduleCallView = null;
    rateUsView.setOnClickListener(null);
    rateUsView = null;
  }
}
