/*
 * Binds BandDialSettingActivity's annotated view fields for ButterKnife and wires the toolbar back
 * button to onClickBack. The constructor looks every view up by id in a source view, and unbind
 * clears the fields and the click listener. unbind is allowed once per binding; a second call
 * throws.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandDialSettingActivity_ViewBinding implements Unbinder {
  private BandDialSettingActivity target;

  private View view7f0a0782;

  @UiThread
  public BandDialSettingActivity_ViewBinding(BandDialSettingActivity target) {
    // With only the activity given, the search starts from its window's decor view, so the layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BandDialSettingActivity_ViewBinding(final BandDialSettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist with the expected type; otherwise binding fails and
    // the message names the field.
    target.btnSure = Utils.findRequiredViewAsType(source, R.id.btnSure, "field 'btnSure'", Button.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'pager'", ViewPager.class);
    target.clViewPagerContainer = Utils.findRequiredViewAsType(source, R.id.clViewPagerContainer, "field 'clViewPagerContainer'", ConstraintLayout.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.radioButton1 = Utils.findRequiredViewAsType(source, R.id.radioButton1, "field 'radioButton1'", RadioButton.class);
    target.radioButton2 = Utils.findRequiredViewAsType(source, R.id.radioButton2, "field 'radioButton2'", RadioButton.class);
    target.radioButton3 = Utils.findRequiredViewAsType(source, R.id.radioButton3, "field 'radioButton3'", RadioButton.class);
    target.radioButton4 = Utils.findRequiredViewAsType(source, R.id.radioButton4, "field 'radioButton4'", RadioButton.class);
    target.radioButton5 = Utils.findRequiredViewAsType(source, R.id.radioButton5, "field 'radioButton5'", RadioButton.class);
    target.textViewDone = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'textViewDone'", AppCompatTextView.class);
    // The back view is kept in a field so unbind can detach its listener. The debouncing listener
    // drops rapid repeat taps before calling onClickBack.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClickBack'");
    view7f0a0782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BandDialSettingActivity target = this.target;
    // A cleared target marks the binding as already released, so repeated unbinds fail instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSure = null;
    target.pager = null;
    target.clViewPagerContainer = null;
    target.radioGroup = null;
    target.radioButton1 = null;
    target.radioButton2 = null;
    target.radioButton3 = null;
    target.radioButton4 = null;
    target.radioButton5 = null;
    target.textViewDone = null;

    view7f0a0782.setOnClickListener(null);
    view7f0a0782 = null;
  }
}
