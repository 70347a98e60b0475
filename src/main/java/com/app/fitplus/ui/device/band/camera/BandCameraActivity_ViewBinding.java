/*
 * Binds BandCameraActivity's annotated view fields to the views found by id, and clears them again
 * on unbind. The one-argument constructor searches from the window's decor view, so setContentView
 * must already have run. Each lookup throws, with the field name in the message, if the view is
 * missing or of the wrong type.
 */
package com.app.fitplus.ui.device.band.camera;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class BandCameraActivity_ViewBinding implements Unbinder {
    private BandCameraActivity target;

    public BandCameraActivity_ViewBinding(BandCameraActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public BandCameraActivity_ViewBinding(BandCameraActivity target, View source) {
        this.target = target;
        target.capture = Utils.findRequiredViewAsType(source, R.id.take_picture, "field 'capture'", ImageView.class);
        target.switchCamera = Utils.findRequiredViewAsType(source, R.id.change_webcam, "field 'switchCamera'", ImageView.class);
        target.albumView = Utils.findRequiredViewAsType(source, R.id.photo_image_album, "field 'albumView'", ImageView.class);
        target.focus = Utils.findRequiredViewAsType(source, R.id.iv_focus, "field 'focus'", ImageView.class);
        target.changeFlash = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'changeFlash'", ImageView.class);
        target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.photo_close, "field 'buttonCancel'", Button.class);
        target.cameraPreview = Utils.findRequiredViewAsType(source, R.id.cPreview, "field 'cameraPreview'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        BandCameraActivity target = this.target;
        // Calling unbind a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the view fields releases the activity's references to its views after unbinding.
        target.capture = null;
        target.switchCamera = null;
        target.albumView = null;
        target.focus = null;
        target.changeFlash = null;
        target.buttonCancel = null;
        target.cameraPreview = null;
    }
}
