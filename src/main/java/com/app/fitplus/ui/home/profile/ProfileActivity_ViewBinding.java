/*
 * Connects ProfileActivity's layout to the activity. The constructor finds each view by its R.id,
 * stores it in the activity's fields and attaches click listeners that forward to the activity's
 * handler methods. unbind reverses all of that. Views with a click handler are also kept in
 * private fields here so unbind can detach their listeners. Construct this after the content view
 * is set, and call unbind at most once, because a second call throws.
 */
package com.app.fitplus.ui.home.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private ProfileActivity target;

  /**
   * tvDobView through btnAfterView hold the clickable views so unbind can remove their listeners
   * after the activity's fields are cleared. The last four have no matching activity field at all.
   */
  private View tvDobView;

  private View tvGenderView;

  private View tvQuestionnaireView;

  private View linearHeightView;

  private View linearWeightView;

  private View linearCameraView;

  private View linearLocationView;

  private View linearSettingView;

  private View linearEditSaveView;

  private View btnBeforeView;

  private View btnAfterView;

  /**
   * Uses the window's decor view as the search root, so every id below must already be in the
   * activity's current view hierarchy.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call back into it. A missing id makes each
   * findRequired call throw IllegalStateException naming the quoted field or method, and a view of
   * another type makes the casting calls throw too. A layout change that drops or retypes a view
   * therefore fails here at bind time.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // Scratch variable, reused for every view that needs both a field assignment and a listener.
    View view;
    target.ivProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfile'", ImageView.class);
    target.textViewCoins = Utils.findRequiredViewAsType(source, R.id.textViewCoins, "field 'textViewCoins'", TextView.class);
    target.ivBefore = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'ivBefore'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.tvMobileNumber = Utils.findRequiredViewAsType(source, R.id.tv_mobile_number, "field 'tvMobileNumber'", TextView.class);
    // A clickable field's view is fetched once as a plain View, cast for the field, remembered for
    // unbind and then given a listener. Its quoted text names both the field and the method for
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_dob, "field 'tvDob' and method 'onClickDob'");
    target.tvDob = Utils.castView(view, R.id.tv_dob, "field 'tvDob'", TextView.class);
    tvDobView = view;
    // DebouncingOnClickListener suppresses a tap that follows too closely on an earlier one, and
    // then doClick forwards the clicked view to onClickDob.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDob(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gender, "field 'tvGender' and method 'onGender'");
    target.tvGender = Utils.castView(view, R.id.tv_gender, "field 'tvGender'", TextView.class);
    tvGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGender(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_questionnaire, "field 'tvQuestionnaire' and method 'onClickQuestionnaire'");
    target.tvQuestionnaire = Utils.castView(view, R.id.tv_questionnaire, "field 'tvQuestionnaire'", TextView.class);
    tvQuestionnaireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQuestionnaire(p0);
      }
    });
    // The whole height row receives the tap that calls onHeightEdit, not the tvHeight label bound
    // below it. The weight row works the same way.
    view = Utils.findRequiredView(source, R.id.linear_height, "field 'linearLayoutHeight' and method 'onHeightEdit'");
    target.linearLayoutHeight = Utils.castView(view, R.id.linear_height, "field 'linearLayoutHeight'", LinearLayout.class);
    linearHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHeightEdit(p0);
      }
    });
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_weight, "field 'linearLayoutWeight' and method 'onWeightEdit'");
    target.linearLayoutWeight = Utils.castView(view, R.id.linear_weight, "field 'linearLayoutWeight'", LinearLayout.class);
    linearWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeightEdit(p0);
      }
    });
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    // The three SwitchCompat fields and the edit icon and save label are bound without any
    // listener, and none is attached to them here.
    target.scSmoker = Utils.findRequiredViewAsType(source, R.id.sc_smoker, "field 'scSmoker'", SwitchCompat.class);
    target.scHypertension = Utils.findRequiredViewAsType(source, R.id.sc_hypertension, "field 'scHypertension'", SwitchCompat.class);
    target.scDiabetes = Utils.findRequiredViewAsType(source, R.id.sc_diabetes, "field 'scDiabetes'", SwitchCompat.class);
    target.imageViewEdit = Utils.findRequiredViewAsType(source, R.id.imageViewEdit, "field 'imageViewEdit'", AppCompatImageView.class);
    target.textViewSave = Utils.findRequiredViewAsType(source, R.id.textViewSave, "field 'textViewSave'", AppCompatTextView.class);
    // Tapping the camera row calls changeUserProfile.
    view = Utils.findRequiredView(source, R.id.linear_camera, "field 'linearCamera' and method 'changeUserProfile'");
    target.linearCamera = Utils.castView(view, R.id.linear_camera, "field 'linearCamera'", LinearLayout.class);
    linearCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeUserProfile(p0);
      }
    });
    target.swProfile = Utils.findRequiredViewAsType(source, R.id.sw_profile, "field 'swProfile'", SwipeRefreshLayout.class);
    target.progressBarBefore = Utils.findRequiredViewAsType(source, R.id.progress_bar_before, "field 'progressBarBefore'", ProgressBar.class);
    target.progressBarAfter = Utils.findRequiredViewAsType(source, R.id.progress_bar_after, "field 'progressBarAfter'", ProgressBar.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.textViewUserName, "field 'textViewUserName'", TextView.class);
    target.progressBarProfile = Utils.findRequiredViewAsType(source, R.id.progress_bar_profile, "field 'progressBarProfile'", ProgressBar.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tvLocation, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLocation, "field 'linearLocation' and method 'onLocationEdit'");
    target.linearLocation = Utils.castView(view, R.id.linearLocation, "field 'linearLocation'", LinearLayout.class);
    linearLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocationEdit(p0);
      }
    });
    // From here on, views are bound only for their click handlers, so the quoted text names just
    // the method and no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.linear_setting, "method 'onClickSettings'");
    linearSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSettings(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.linear_edit_save, "method 'onEditSave'");
    linearEditSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditSave(p0);
      }
    });
    // btn_before forwards to chageBeforePhoto, spelled exactly as the activity declares it.
    // Renaming only one side stops this from compiling.
    view = Utils.findRequiredView(source, R.id.btn_before, "method 'chageBeforePhoto'");
    btnBeforeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chageBeforePhoto(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_after, "method 'changeAfterPhoto'");
    btnAfterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeAfterPhoto(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy, then nulls this.target before any clearing, so a second unbind hits the
    // IllegalStateException guard.
    ProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared, which drops the activity's references to
    // the old view hierarchy.
    target.ivProfile = null;
    target.textViewCoins = null;
    target.ivBefore = null;
    target.ivAfter = null;
    target.etFirstName = null;
    target.etLastName = null;
    target.etEmail = null;
    target.tvMobileNumber = null;
    target.tvDob = null;
    target.tvGender = null;
    target.tvQuestionnaire = null;
    target.linearLayoutHeight = null;
    target.tvHeight = null;
    target.linearLayoutWeight = null;
    target.tvWeight = null;
    target.scSmoker = null;
    target.scHypertension = null;
    target.scDiabetes = null;
    target.imageViewEdit = null;
    target.textViewSave = null;
    target.linearCamera = null;
    target.swProfile = null;
    target.progressBarBefore = null;
    target.progressBarAfter = null;
    target.textViewUserName = null;
    target.progressBarProfile = null;
    target.tvLocation = null;
    target.linearLocation = null;

    // Each anonymous listener holds the activity, so listeners are removed from the remembered
    // views, and nulling the fields then releases those views from this object.
    tvDobView.setOnClickListener(null);
    tvDobView = null;
    tvGenderView.setOnClickListener(null);
    tvGenderView = null;
    tvQuestionnaireView.setOnClickListener(null);
    tvQuestionnaireView = null;
    linearHeightView.setOnClickListener(null);
    linearHeightView = null;
    linearWeightView.setOnClickListener(null);
    linearWeightView = null;
    linearCameraView.setOnClickListener(null);
    linearCameraView = null;
    linearLocationView.setOnClickListener(null);
    linearLocationView = null;
    linearSettingView.setOnClickListener(null);
    linearSettingView = null;
    linearEditSaveView.setOnClickListener(null);
    linearEditSaveView = null;
    btnBeforeView.setOnClickListener(null);
    btnBeforeView = null;
    btnAfterView.setOnClickListener(null);
    btnAfterView = null;
  }
}
