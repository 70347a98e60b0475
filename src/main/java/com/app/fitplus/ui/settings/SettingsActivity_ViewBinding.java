/*
 * Connects the settings screen's layout views to the activity. The constructor finds each view by
 * id under the given root and stores three of them in the activity's fields. It gives ten views
 * debouncing click listeners that call the matching activity handler, and keeps each of those
 * views so that unbind can remove the listener later. unbind may run only once; it clears the
 * activity's fields and every listener.
 */
package com.app.fitplus.ui.settings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null while the bindings are live; unbind sets it to null, and a second unbind
   * then throws.
   */
  private SettingsActivity target;

  /**
   * Each view that gets a click listener is kept in one of these fields so unbind can detach its
   * listener.
   */
  private View view7f0a0868;

  private View view7f0a0679;

  private View view7f0a0941;

  private View view7f0a08f8;

  private View view7f0a08a3;

  private View view7f0a096d;

  private View view7f0a0902;

  private View view7f0a086f;

  private View view7f0a08c9;

  private View view7f0a08ca;

  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set; the activity
    // calls ButterKnife.bind only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under the root, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_change_passwrod, "field 'tvChangePassword' and method 'onChangePassword'");
    target.tvChangePassword = Utils.castView(view, R.id.tv_change_passwrod, "field 'tvChangePassword'", TextView.class);
    view7f0a0868 = view;
    // The debouncing listener drops a click that arrives before the previous click has finished,
    // so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangePassword(p0);
      }
    });
    // This view gets a field but no click listener, so it is not kept for unbind.
    target.viewChange = Utils.findRequiredView(source, R.id.view_change, "field 'viewChange'");
    // A switch toggles its checked state before its click listener runs, so onClickSwitch reads
    // the new state.
    view = Utils.findRequiredView(source, R.id.switch_notification, "field 'switchCompatNotification' and method 'onClickSwitch'");
    target.switchCompatNotification = Utils.castView(view, R.id.switch_notification, "field 'switchCompatNotification'", SwitchCompat.class);
    view7f0a0679 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSwitch(p0);
      }
    });
    // The views from here on only route clicks; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_term_condition, "method 'onTermConditions'");
    view7f0a0941 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTermConditions(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onPrivacyPollicy'");
    view7f0a08f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPrivacyPollicy(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_faq, "method 'onFAQ'");
    view7f0a08a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFAQ(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_version, "method 'onAbout'");
    view7f0a096d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAbout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rat_us, "method 'onRateUs'");
    view7f0a0902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRateUs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_contact_us, "method 'onContactUs'");
    view7f0a086f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onContactUs(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logger_file, "method 'onLoggerFile'");
    view7f0a08c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoggerFile(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onLogout'");
    view7f0a08ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLogout(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so a repeated call stops at the guard above.
    this.target = null;

    // Nulling the activity's fields stops it from holding views after the bindings are cleared.
    target.tvChangePassword = null;
    target.viewChange = null;
    target.switchCompatNotification = null;

    // Removing each listener stops the view from calling back into the activity; dropping the
    // reference releases the view.
    view7f0a0868.setOnClickListener(null);
    view7f0a0868 = null;
    view7f0a0679.setOnClickListener(null);
    view7f0a0679 = null;
    view7f0a0941.setOnClickListener(null);
    view7f0a0941 = null;
    view7f0a08f8.setOnClickListener(null);
    view7f0a08f8 = null;
    view7f0a08a3.setOnClickListener(null);
    view7f0a08a3 = null;
    view7f0a096d.setOnClickListener(null);
    view7f0a096d = null;
    view7f0a0902.setOnClickListener(null);
    view7f0a0902 = null;
    view7f0a086f.setOnClickListener(null);
    view7f0a086f = null;
    view7f0a08c9.setOnClickListener(null);
    view7f0a08c9 = null;
    view7f0a08ca.setOnClickListener(null);
    view7f0a08ca = null;
  }
}
