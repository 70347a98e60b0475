/*
 * Attaches SettingsBandActivity's view fields and click handlers to its layout and removes them
 * again in unbind. The constructor fills sixteen activity fields by id and sets debounced click
 * listeners on eleven views. Eight of those views exist only as click targets and are kept in this
 * class's own fields so unbind can detach them. unbind nulls every activity field, then clears and
 * drops each stored view.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;
import com.app.fitplus.view.RippleView;

public class SettingsBandActivity_ViewBinding implements Unbinder {
  private SettingsBandActivity target;

  /**
   * Views with click listeners, kept only so unbind can remove the listeners; three of them are
   * also activity fields.
   */
  private View rpDisconnectView;

  private View relativeCameraShootingView;

  private View relativeDeviceUpdateView;

  private View relativeCallAlertView;

  private View relativeSendentaryAlertView;

  private View relativeAlarmAlertView;

  private View relativeSnsAlertView;

  private View relativeHeartRateDetectionView;

  private View relativeWristView;

  private View relativeMoreView;

  private View relativeAddActivitiesView;

  public SettingsBandActivity_ViewBinding(SettingsBandActivity target) {
    // Searches from the window's decor view, so the activity's layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public SettingsBandActivity_ViewBinding(final SettingsBandActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.textViewFirmwareVersion = Utils.findRequiredViewAsType(source, R.id.tv_firmware_version, "field 'textViewFirmwareVersion'", TextView.class);
    target.textViewMacAddress = Utils.findRequiredViewAsType(source, R.id.tv_firmware_mac_address, "field 'textViewMacAddress'", TextView.class);
    target.textViewBatteryCap = Utils.findRequiredViewAsType(source, R.id.tv_battery_cap, "field 'textViewBatteryCap'", TextView.class);
    target.textViewHeartRateOnOff = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate_mode_on_off, "field 'textViewHeartRateOnOff'", TextView.class);
    target.textViewAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'textViewAppVersion'", TextView.class);
    target.textViewCallAlert = Utils.findRequiredViewAsType(source, R.id.tv_call_alert_on_off, "field 'textViewCallAlert'", TextView.class);
    target.textViewAlarmAlert = Utils.findRequiredViewAsType(source, R.id.tv_alarm_alert_on_off, "field 'textViewAlarmAlert'", TextView.class);
    target.textViewSnsOnOff = Utils.findRequiredViewAsType(source, R.id.tv_sns_alert_on_off, "field 'textViewSnsOnOff'", TextView.class);
    // The wrist sense switch is bound only as a field; no listener is set on it here.
    target.aSwitchWristSense = Utils.findRequiredViewAsType(source, R.id.switch_wrist_sense, "field 'aSwitchWristSense'", SwitchCompat.class);
    target.textViewSandOnOff = Utils.findRequiredViewAsType(source, R.id.tv_sedentary_alert_on_off, "field 'textViewSandOnOff'", TextView.class);
    // The disconnect row is both a field and a click target, and its handler receives the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.rp_disconnect, "field 'disconnect' and method 'disconnect'");
    target.disconnect = Utils.castView(view, R.id.rp_disconnect, "field 'disconnect'", RippleView.class);
    rpDisconnectView = view;
    // Debounced: a tap that arrives before the main thread has run again after an earlier click is
    // ignored, and this holds across all of these listeners.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.disconnect(p0);
      }
    });
    target.screenTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'screenTitle'", TextView.class);
    target.tvBandName = Utils.findRequiredViewAsType(source, R.id.tv_band_color_level, "field 'tvBandName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_camera_shooting, "field 'rlCameraShooting' and method 'onClickCameraShooting'");
    target.rlCameraShooting = Utils.castView(view, R.id.relative_camera_shooting, "field 'rlCameraShooting'", RelativeLayout.class);
    relativeCameraShootingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCameraShooting();
      }
    });
    // The camera divider is stored as a plain View, with no cast.
    target.viewLineCamera = Utils.findRequiredView(source, R.id.lineCamera, "field 'viewLineCamera'");
    // One lookup serves both the field and the click listener, and the message names two methods
    // because both are bound to this id.
    view = Utils.findRequiredView(source, R.id.relative_device_update, "field 'rlDeviceUpdate', method 'onClickDeviceUpdate', and method 'updateDevice'");
    target.rlDeviceUpdate = Utils.castView(view, R.id.relative_device_update, "field 'rlDeviceUpdate'", RelativeLayout.class);
    relativeDeviceUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Each tap runs onClickDeviceUpdate and then updateDevice, in that order, so a throw in
        // the first skips the second.
        target.onClickDeviceUpdate();
        target.updateDevice();
      }
    });
    // From here on the rows exist only as click targets. Each one is found, stored here for unbind
    // and given a listener that calls one activity method with no arguments; the add activities
    // row is the exception.
    view = Utils.findRequiredView(source, R.id.relative_call_alert, "method 'onClickCallAlert'");
    relativeCallAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_sendentary_alert, "method 'onClickSendentaryAlert'");
    relativeSendentaryAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendentaryAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_alarm_alert, "method 'onClickAlarmAlert'");
    relativeAlarmAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAlarmAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_sns_alert, "method 'onClickSnsAlert'");
    relativeSnsAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSnsAlert();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_heart_rate_detection, "method 'heartRateDetection'");
    relativeHeartRateDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heartRateDetection();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_wrist, "method 'onClickWrist'");
    relativeWristView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWrist();
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_more, "method 'onClickMore'");
    relativeMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMore();
      }
    });
    // Unlike the other rows, this handler passes the tapped view, which onClickAddActivities takes
    // as its parameter.
    view = Utils.findRequiredView(source, R.id.relative_add_activities, "method 'onClickAddActivities'");
    relativeAddActivitiesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddActivities(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingsBandActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor set, so the activity no longer holds its
    // views after unbinding.
    target.textViewFirmwareVersion = null;
    target.textViewMacAddress = null;
    target.textViewBatteryCap = null;
    target.textViewHeartRateOnOff = null;
    target.textViewAppVersion = null;
    target.textViewCallAlert = null;
    target.textViewAlarmAlert = null;
    target.textViewSnsOnOff = null;
    target.aSwitchWristSense = null;
    target.textViewSandOnOff = null;
    target.disconnect = null;
    target.screenTitle = null;
    target.tvBandName = null;
    target.rlCameraShooting = null;
    target.viewLineCamera = null;
    target.rlDeviceUpdate = null;

    // Each stored view loses its listener, which held the activity, and then the reference itself
    // is dropped.
    rpDisconnectView.setOnClickListener(null);
    rpDisconnectView = null;
    relativeCameraShootingView.setOnClickListener(null);
    relativeCameraShootingView = null;
    relativeDeviceUpdateView.setOnClickListener(null);
    relativeDeviceUpdateView = null;
    relativeCallAlertView.setOnClickListener(null);
    relativeCallAlertView = null;
    relativeSendentaryAlertView.setOnClickListener(null);
    relativeSendentaryAlertView = null;
    relativeAlarmAlertView.setOnClickListener(null);
    relativeAlarmAlertView = null;
    relativeSnsAlertView.setOnClickListener(null);
    relativeSnsAlertView = null;
    relativeHeartRateDetectionView.setOnClickListener(null);
    relativeHeartRateDetectionView = null;
    relativeWristView.setOnClickListener(null);
    relativeWristView = null;
    relativeMoreView.setOnClickListener(null);
    relativeMoreView = null;
    relativeAddActivitiesView.setOnClickListener(null);
    relativeAddActivitiesView = null;
  }
}
