/*
 * Binds LaunchActivity's views by id from the given source view, or from the window's decor view
 * when none is passed, and routes skip-button clicks to onSkip through a debouncing listener.
 * unbind clears the activity's view fields and the click listener. It may run only once: a second
 * call finds the target null and throws.
 */
package com.app.fitplus.ui.launch;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class LaunchActivity_ViewBinding implements Unbinder {
  private LaunchActivity target;

  /**
   * Kept only so unbind can detach the click listener from the skip button.
   */
  private View view7f090006;

  public LaunchActivity_ViewBinding(LaunchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LaunchActivity_ViewBinding(final LaunchActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_laucher, "field 'viewPager'", ViewPager.class);
    target.linearLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.linear_indicator, "field 'linearLayoutIndicator'", LinearLayout.class);
    // One lookup serves both the btnSkip field and the onSkip click handler.
    view = Utils.findRequiredView(source, R.id.btn_skip, "field 'btnSkip' and method 'onSkip'");
    target.btnSkip = Utils.castView(view, R.id.btn_skip, "field 'btnSkip'", Button.class);
    view7f090006 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onSkip(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LaunchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.linearLayoutIndicator = null;
    target.btnSkip = null;

    view7f090006.setOnClickListener(null);
    view7f090006 = null;
  }
}
