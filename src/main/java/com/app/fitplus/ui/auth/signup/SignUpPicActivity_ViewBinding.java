/*
 * Connects SignUpPicActivity to its layout. It fills the profile image and progress bar fields,
 * and routes clicks on rv_next to onPicNext and on rv_upload_image to onClickProfileImage.
 * Required lookups throw when an id is missing from the layout.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SignUpPicActivity_ViewBinding implements Unbinder {
  private SignUpPicActivity target;

  private View view7f09072d;

  private View view7f09073e;

  /**
   * Searches the window's decor view, so the content view must be set before binding.
   */
  public SignUpPicActivity_ViewBinding(SignUpPicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpPicActivity_ViewBinding(final SignUpPicActivity target, View source) {
    this.target = target;

    View view;
    target.ivProfileImage = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'ivProfileImage'", ImageView.class);
    target.progressBarProfile = Utils.findRequiredViewAsType(source, R.id.progress_bar_profile, "field 'progressBarProfile'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'onPicNext'");
    view7f09072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPicNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_upload_image, "method 'onClickProfileImage'");
    view7f09073e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileImage();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpPicActivity target = this.target;
    // Only one unbind is allowed; it clears both view fields and removes both click listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProfileImage = null;
    target.progressBarProfile = null;

    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
    view7f09073e.setOnClickListener(null);
    view7f09073e = null;
  }
}
