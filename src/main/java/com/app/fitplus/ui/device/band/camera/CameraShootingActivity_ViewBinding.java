/*
 * Links CameraShootingActivity's four view fields to views in its layout, and clears them later.
 * Binding happens once in the constructor. unbind drops the reference to the activity and nulls
 * each field, so the views are not held after the screen is done.
 */
package com.app.fitplus.ui.device.band.camera;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class CameraShootingActivity_ViewBinding implements Unbinder {
  private CameraShootingActivity target;

  public CameraShootingActivity_ViewBinding(CameraShootingActivity target) {
    // With no root given, the search runs over the whole window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CameraShootingActivity_ViewBinding(CameraShootingActivity target, View source) {
    this.target = target;

    // The flash field takes the view whose id is top_view. Each lookup fails at once if the id is
    // missing or has another type, so a layout change breaks binding here rather than later.
    target.flashImageView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'flashImageView'", ImageView.class);
    target.ivFocus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'ivFocus'", ImageView.class);
    target.photoClose = Utils.findRequiredViewAsType(source, R.id.photo_close, "field 'photoClose'", Button.class);
    target.photoImageAlbum = Utils.findRequiredViewAsType(source, R.id.photo_image_album, "field 'photoImageAlbum'", ImageView.class);
  }

  @Override
  public void unbind() {
    CameraShootingActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flashImageView = null;
    target.ivFocus = null;
    target.photoClose = null;
    target.photoImageAlbum = null;
  }
  }
