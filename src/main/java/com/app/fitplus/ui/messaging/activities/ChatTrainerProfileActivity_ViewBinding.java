/*
 * Wires ChatTrainerProfileActivity to its layout. The constructor looks up fifteen annotated view
 * fields by id and attaches debounced click listeners to three more views, which call
 * scheduleCall, appointmentHistory and rateUs. The three clicked views are kept in fields so that
 * unbind can detach their listeners after nulling the view fields. unbind must run at most once,
 * because a second call throws.
 */
package com.app.fitplus.ui.messaging.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ChatTrainerProfileActivity_ViewBinding implements Unbinder {
  private ChatTrainerProfileActivity target;

  /**
   * The btn_schedule_call view, kept only so unbind can remove its click listener.
   */
  private View view2131361942;

  /**
   * The btn_speak view, kept so unbind can remove the listener that calls appointmentHistory.
   */
  private View view2131361946;

  /**
   * The tv_rat_us view, kept so unbind can remove the listener that calls rateUs.
   */
  private View view2131364098;

  public ChatTrainerProfileActivity_ViewBinding(ChatTrainerProfileActivity target) {
    // Searches the window's decor view, so it finds the views only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so that the anonymous listeners below can call its methods.
   */
  public ChatTrainerProfileActivity_ViewBinding(final ChatTrainerProfileActivity target, View source) {
    this.target = target;

    // Reused for each of the three click targets, then copied into its own field.
    View view;
    // Each lookup fails if the id is missing from the layout or the view is not of the given type,
    // so every one of these views must exist.
    target.imageViewTrainer = Utils.findRequiredViewAsType(source, R.id.imageViewTrainer, "field 'imageViewTrainer'", AppCompatImageView.class);
    target.textViewFitnessTrainerName = Utils.findRequiredViewAsType(source, R.id.textViewFitnessTrainerName, "field 'textViewFitnessTrainerName'", AppCompatTextView.class);
    target.textViewRate = Utils.findRequiredViewAsType(source, R.id.textViewRate, "field 'textViewRate'", AppCompatTextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", AppCompatTextView.class);
    target.textViewExperienceLevel = Utils.findRequiredViewAsType(source, R.id.textViewExperienceLevel, "field 'textViewExperienceLevel'", AppCompatTextView.class);
    target.textViewExperienceVal = Utils.findRequiredViewAsType(source, R.id.textViewExperienceVal, "field 'textViewExperienceVal'", AppCompatTextView.class);
    target.textViewSpecialityLevel = Utils.findRequiredViewAsType(source, R.id.textViewSpecialityLevel, "field 'textViewSpecialityLevel'", AppCompatTextView.class);
    target.textViewSpeciality = Utils.findRequiredViewAsType(source, R.id.textViewSpeciality, "field 'textViewSpeciality'", AppCompatTextView.class);
    target.textViewDescriptionLevel = Utils.findRequiredViewAsType(source, R.id.textViewDescriptionLevel, "field 'textViewDescriptionLevel'", AppCompatTextView.class);
    target.textViewDescription = Utils.findRequiredViewAsType(source, R.id.textViewDescription, "field 'textViewDescription'", AppCompatTextView.class);
    target.textViewRatingLevel = Utils.findRequiredViewAsType(source, R.id.textViewRatingLevel, "field 'textViewRatingLevel'", AppCompatTextView.class);
    target.textViewServices = Utils.findRequiredViewAsType(source, R.id.textViewServices, "field 'textViewServices'", AppCompatTextView.class);
    target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServicesNames, "field 'textViewServiceName'", AppCompatTextView.class);
    target.buttonScheduleAppointment = Utils.findRequiredViewAsType(source, R.id.buttonScheduleAppointment, "field 'buttonScheduleAppointment'", AppCompatButton.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", AppCompatRatingBar.class);
    // Looked up as a plain View, with no cast, because only setOnClickListener is needed.
    view = Utils.findRequiredView(source, R.id.btn_schedule_call, "method 'scheduleCall'");
    view2131361942 = view;
    // DebouncingOnClickListener drops a click that arrives right after another debounced click,
    // before it re-enables clicks on the main thread. That limits duplicate launches of the next
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.scheduleCall(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_speak, "method 'appointmentHistory'");
    view2131361946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.appointmentHistory(clicked);
      }
    });
    // The rate-us view can be any View, since only its clicks are used.
    view = Utils.findRequiredView(source, R.id.tv_rat_us, "method 'rateUs'");
    view2131364098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.rateUs(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChatTrainerProfileActivity target = this.target;
    // Throws on a second call, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields stops the activity from reaching views that may belong to a
    // destroyed layout.
    target.imageViewTrainer = null;
    target.textViewFitnessTrainerName = null;
    target.textViewRate = null;
    target.textViewDate = null;
    target.textViewExperienceLevel = null;
    target.textViewExperienceVal = null;
    target.textViewSpecialityLevel = null;
    target.textViewSpeciality = null;
    target.textViewDescriptionLevel = null;
    target.textViewDescription = null;
    target.textViewRatingLevel = null;
    target.textViewServices = null;
    target.textViewServiceName = null;
    target.buttonScheduleAppointment = null;
    target.ratingBar = null;

    // Detaching the listeners ends the views' references to target through the anonymous classes.
    // The fields are then nulled as well.
    view2131361942.setOnClickListener(null);
    view2131361942 = null;
    view2131361946.setOnClickListener(null);
    view2131361946 = null;
    view2131364098.setOnClickListener(null);
    view2131364098 = null;
  }
}
