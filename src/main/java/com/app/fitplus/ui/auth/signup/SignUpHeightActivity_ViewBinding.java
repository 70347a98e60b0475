/*
 * Connects SignUpHeightActivity to its layout. It fills the height list, the height and unit
 * labels, the next button and both unit buttons. Clicks on the cm and ft buttons are routed to
 * inCm and inFeet, and clicks on rv_next to onNext. Lookups throw when a required id is missing,
 * and the typed lookups also throw when the view has another class.
 */
package com.app.fitplus.ui.auth.signup;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SignUpHeightActivity_ViewBinding implements Unbinder {
  private SignUpHeightActivity target;

  private View view7f09016b;

  private View view7f090174;

  private View view7f09072d;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public SignUpHeightActivity_ViewBinding(SignUpHeightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpHeightActivity_ViewBinding(final SignUpHeightActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerViewHeight = Utils.findRequiredViewAsType(source, R.id.recycler_view_height, "field 'recyclerViewHeight'", RecyclerView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cm, "field 'btnCm' and method 'inCm'");
    target.btnCm = Utils.castView(view, R.id.btn_cm, "field 'btnCm'", Button.class);
    view7f09016b = view;
    // DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a quick double tap runs inCm only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inCm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ft, "field 'btnft' and method 'inFeet'");
    target.btnft = Utils.castView(view, R.id.btn_ft, "field 'btnft'", Button.class);
    view7f090174 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.inFeet();
      }
    });
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.buttonNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'buttonNext'", Button.class);
    // btn_next and rv_next are different ids: the button is stored only so its text can change,
    // while clicks come from rv_next.
    view = Utils.findRequiredView(source, R.id.rv_next, "method 'onNext'");
    view7f09072d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNext();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpHeightActivity target = this.target;
    // Only one unbind is allowed; it clears the six view fields and detaches the three stored
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewHeight = null;
    target.tvHeight = null;
    target.btnCm = null;
    target.btnft = null;
    target.tvUnit = null;
    target.buttonNext = null;

    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090174.setOnClickListener(null);
    view7f090174 = null;
    view7f09072d.setOnClickListener(null);
    view7f09072d = null;
  }
}
