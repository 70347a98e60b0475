/*
 * Shows a camera's preview on this SurfaceView. The surface callbacks start the preview when the
 * surface appears and restart it when the surface changes, and refreshCamera lets the owner swap
 * in another camera. The view never opens or releases a camera; it only binds and starts the one
 * it is handed.
 */
package com.app.fitplus.ui.device.band.camera;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Live camera preview of the band camera screen.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {

    private final SurfaceHolder holder;
    private Camera camera;

    public CameraPreview(Context context, Camera camera) {
        super(context);
        this.camera = camera;
        holder = getHolder();
        holder.addCallback(this);
    }

    /** Restarts the preview, on the given camera, after a photo or a camera switch. */
    public void refreshCamera(Camera camera) {
        // This returns before storing the new camera, so with no surface the passed camera is not
        // kept.
        if (holder.getSurface() == null) {
            return;
        }
        // Any error while stopping the old preview is ignored so that the swap and restart still
        // go ahead.
        try {
            if (this.camera != null) this.camera.stopPreview();
        } catch (Exception ignored) {
        }
        this.camera = camera;
        startPreview();
    }

    private void startPreview() {
        // startPreview can run from surfaceCreated with no camera set; it then does nothing.
        if (camera == null) return;
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // This restarts the preview on the same camera, which rebinds it to the changed surface.
        refreshCamera(camera);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
