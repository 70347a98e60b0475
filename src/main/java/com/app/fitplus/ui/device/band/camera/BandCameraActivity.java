/*
 * Full-screen camera that the paired band can trigger remotely. onCreate opens the back camera
 * into a CameraPreview inside the cPreview layout. onResume reopens a camera if onPause released
 * it, registers the BLE control callback and asks the band to enter camera mode. onPause releases
 * the camera and leaves camera mode, and onStop unregisters the callback. The capture button and
 * the band's TAKE_ONE_PHOTO event both shoot through mPicture, which shows a thumbnail, saves the
 * bitmap and restarts the preview. mCamera, mPicture and cameraFront must be kept in step by every
 * open path, and the held camera must be released before another is opened.
 */
package com.app.fitplus.ui.device.band.camera;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.BitmapUtils;
import com.ido.ble.BLEManager;
import com.ido.ble.callback.DeviceControlAppCallBack;

import java.io.IOException;
import java.util.List;

public class BandCameraActivity extends BaseActivity {

    @BindView(R.id.take_picture)
    ImageView capture;

    @BindView(R.id.change_webcam)
    ImageView switchCamera;
    @BindView(R.id.photo_image_album)
    ImageView albumView;
    @BindView(R.id.iv_focus)
    ImageView focus;
    @BindView(R.id.top_view)
    ImageView changeFlash;
    @BindView(R.id.photo_close)
    Button buttonCancel;
    @BindView(R.id.cPreview)
    LinearLayout cameraPreview;

    public static final String IMAGE_DIRECTORY = "/FitplusBand";

    /**
     * Set as a side effect of the two find methods. chooseCamera reads it to decide which side to
     * open next.
     */
    private boolean cameraFront = false;
    /**
     * Null whenever no camera is held. releaseCamera resets it so that onResume knows to reopen
     * one.
     */
    private Camera mCamera;
    private Camera.PictureCallback mPicture;
    private CameraPreview mPreview;

    /**
     * Starts at auto; the flash button then cycles AUTO, ON, OFF, back to AUTO.
     */
    private FlashState mFlashState = FlashState.FLASH_AUTO;
    /**
     * Created along with the activity, so it posts to the main thread. onBackPressed uses it for
     * the delayed finish.
     */
    private Handler handler = new Handler();
    private Bitmap bitmap;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_shooting);
        // Binding must happen before initCamera, which adds the preview to the bound cameraPreview
        // layout.
        ButterKnife.bind(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        initCamera();
        initUI();
    }

    private void initUI() {
        // These fields must be set before setListeners attaches click handlers to them.
        capture = findViewById(R.id.take_picture);
        albumView = findViewById(R.id.photo_image_album);
        focus = findViewById(R.id.iv_focus);
        changeFlash = findViewById(R.id.top_view);
        setListeners();
    }

    private void initCamera() {
        // On first launch mCamera is still null at this point; the opened camera reaches the
        // preview later through refreshCamera.
        mPreview = new CameraPreview(BandCameraActivity.this, mCamera);
        cameraPreview.addView(mPreview);

        int camerabackId = findBackFacingCamera();

        if (camerabackId >= 0) {//if the back camera is found
            // Camera.open throws a RuntimeException if the camera is held elsewhere or
            // unavailable, and it is not caught here.
            mCamera = Camera.open(camerabackId);
            // Rotates the preview by 90 degrees for portrait display.
            mCamera.setDisplayOrientation(90);
            mPicture = getPictureCallback();
            mPreview.refreshCamera(mCamera);
            // The camera also gets a new SurfaceTexture as its preview target. If
            // setPreviewTexture throws an IOException, the trace is printed and startPreview still
            // runs.
            SurfaceTexture surfaceTexture = new SurfaceTexture(0);
            try {
                mCamera.setPreviewTexture(surfaceTexture);
            } catch (IOException e) {
                e.printStackTrace();
            }

            mCamera.startPreview();
        } else {
            // Without a back camera the activity closes immediately.
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause has released the camera, the no-argument Camera.open opens the first
        // back-facing camera.
        if (mCamera == null) {
            mCamera = Camera.open();
            mCamera.setDisplayOrientation(90);
            mPicture = getPictureCallback();
            mPreview.refreshCamera(mCamera);
            Log.d("nu", "null");
        } else {
            Log.d("nu", "no null");
        }
        // Registered on every resume and removed in onStop, so band events reach callBack from
        // resume until stop.
        BLEManager.registerDeviceControlAppCallBack(callBack);
        enterInCameraMode();
    }

    public void chooseCamera() {
        // Opens the side opposite the current one, and the find method flips cameraFront on a
        // match. If no camera of that side exists, mCamera stays null after the caller's release.
        if (cameraFront) {
            int cameraId = findBackFacingCamera();
            if (cameraId >= 0) {
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                mPreview.refreshCamera(mCamera);
            }
        } else {
            int cameraId = findFrontFacingCamera();
            if (cameraId >= 0) {
                mCamera = Camera.open(cameraId);
                mCamera.setDisplayOrientation(90);
                mPicture = getPictureCallback();
                mPreview.refreshCamera(mCamera);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //when on Pause, release camera in order to be used from other apps
        releaseCamera();
        // Tells the band to leave camera mode each time the screen pauses; onResume sends
        // enterCameraMode again.
        BLEManager.exitCameraMode();
    }

    @Override
    protected void onStop() {
        super.onStop();
        BLEManager.unregisterDeviceControlAppCallBack(callBack);
    }

    private void releaseCamera() {
        // stop and release camera
        if (mCamera != null) {
            // Stops the preview and drops the preview callback before release, then nulls the
            // field so later null checks see no camera.
            mCamera.stopPreview();
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 expects three permissions. Indices 0 to 2 are read, so a non-empty
            // grant array must hold at least three entries.
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("CAMERA AA", "onRequestPermissionsResult: ");
                    // Repeats the camera and view setup once all three are granted; any refusal
                    // leaves through onBackPressed.
                    initCamera();
                    initUI();

                } else {
                    onBackPressed();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When connected, the band is told to exit camera mode and the activity finishes 2000 ms
        // later; otherwise it finishes at once.
        if (BLEManager.isConnected()) {
            BLEManager.exitCameraMode();
            handler.postDelayed(() -> finish(), 2000);
        } else {
            finish();
        }
    }

    private void enterInCameraMode() {
        // With no band connected, only a toast is shown, and the phone camera still works locally.
        if (!BLEManager.isConnected()) {
            AppUtil.showToast(getString(R.string.error_band_not_connected));
            return;
        } else {
            BLEManager.enterCameraMode();
        }
    }

    private void setListeners() {
        // Taking a picture needs both an open camera and a picture callback. Any exception from
        // takePicture is printed and ignored.
        capture.setOnClickListener(view -> {
            try {
                if (mCamera != null && mPicture != null) {
                    mCamera.takePicture(null, null, mPicture);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        switchCamera.setOnClickListener(view -> {
            // Switching needs at least two cameras. The current one is released first because
            // Camera.open fails on a camera that is still held.
            if (Camera.getNumberOfCameras() > 1) {
                releaseCamera();
                chooseCamera();
            }
        });
        changeFlash.setOnClickListener(view -> {
            // The drawable name passed to updateFlashMode is also the key that
            // convertFlashValueToMode maps to a camera flash mode. The icon changes even when the
            // device does not support that mode.
            switch (mFlashState) {
                case FLASH_AUTO:
                    mFlashState = FlashState.FLASH_ON;
                    updateFlashMode("ic_flash_on");
                    changeFlash.setImageResource(R.drawable.ic_flash_on);
                    break;
                case FLASH_ON:
                    mFlashState = FlashState.FLASH_OFF;
                    updateFlashMode("ic_flash_off");
                    changeFlash.setImageResource(R.drawable.ic_flash_off);
                    break;
                case FLASH_OFF:
                    mFlashState = FlashState.FLASH_AUTO;
                    updateFlashMode("ic_flash_auto");
                    changeFlash.setImageResource(R.drawable.ic_flash_auto);
                    break;
            }
        });

        buttonCancel.setOnClickListener(view -> {
            onBackPressed();
        });
        albumView.setOnClickListener(view -> {
            // Opens a viewer on the internal media images collection rather than on the photo just
            // saved.
            Intent i = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("content://media/internal/images/media"));
            startActivity(i);

        });

    }

    /**
     * Builds a new callback on each call, and every camera open path stores it in mPicture.
     */
    private Camera.PictureCallback getPictureCallback() {
        Camera.PictureCallback picture = new Camera.PictureCallback() {

            @Override
            public void onPictureTaken(byte[] data, Camera camera) {
                // data is the JPEG image from the third takePicture callback. decodeByteArray
                // returns null for undecodable data, which skips the thumbnail and the save.
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    albumView.setImageBitmap(bitmap);
                    BitmapUtils.saveBitmap(bitmap);
                }
                // The camera stops its preview after taking a picture, so it is restarted here,
                // even when decoding failed.
                camera.startPreview();
            }
        };
        return picture;
    }

    /**
     * Find the ID of the front camera
     *
     * @return the camera ID, or -1 if there is none
     */
    private int findFrontFacingCamera() {
        // Picks the lowest index facing front. With no match it returns -1 and leaves cameraFront
        // unchanged.
        int cameraId = -1;
        // Search for the front facing camera
        int numberOfCameras = Camera.getNumberOfCameras();
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                cameraFront = true;
                break;
            }
        }
        return cameraId;
    }

    /**
     * Find the ID of the back camera
     *
     * @return the camera ID, or -1 if there is none
     */
    private int findBackFacingCamera() {
        // A match here sets cameraFront to false. With no match, -1 is returned and the flag is
        // unchanged.
        int cameraId = -1;
        //Search for the back facing camera
        //get the number of cameras
        int numberOfCameras = Camera.getNumberOfCameras();
        //for every camera check
        for (int i = 0; i < numberOfCameras; i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                cameraId = i;
                cameraFront = false;
                break;
            }
        }
        return cameraId;
    }

    /**
     * While registered, a TAKE_ONE_PHOTO event shoots through the same callback as the capture
     * button. Every other event type closes the screen after 2000 ms.
     */
    private DeviceControlAppCallBack.ICallBack callBack = new DeviceControlAppCallBack.ICallBack() {
        @Override
        public void onControlEvent(DeviceControlAppCallBack.DeviceControlEventType controlEventType) {
            Log.d("DeviceControlEventType", "DeviceControlEventType: " + controlEventType.name());
            if (controlEventType == DeviceControlAppCallBack.DeviceControlEventType.TAKE_ONE_PHOTO) {
                try {
                    if (mPreview != null && mCamera != null) {
                        // Hands the camera to the preview again before shooting. The null checks
                        // cover events that arrive after onPause released the camera.
                        mPreview.refreshCamera(mCamera);
                        mCamera.takePicture(null, null, mPicture);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // new Handler() binds to the calling thread's looper, so this delayed finish needs
                // the callback to arrive on a thread that has one.
                new Handler().postDelayed(() -> finish(), 2000);
            }
        }

        @Override
        public void onFindPhone(boolean start, long total) {

        }

        @Override
        public void onOneKeySOS(boolean needReply, long time) {

        }


        @Override
        public void onAntiLostNotice(boolean leftRightEarNotice, long time) {

        }


    };

    private void setAnimation() {
        AnimationSet animationSet = new AnimationSet(true);
        ScaleAnimation scaleAnimation = new ScaleAnimation(
                3.0f, 1.5f, 3.0f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f,
                1.0f);
        alphaAnimation.setDuration(2000);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);
        focus.startAnimation(animationSet);
    }

    /**
     * Does nothing when no camera is open, when the device reports no flash modes or does not
     * support the requested one, or when reading the parameters throws.
     */
    public void updateFlashMode(String FlashModeValue) {
        // no camera open -> nothing to update
        if (mCamera == null) {
            return;
        }
        try {
            List<String> supportedFlashModes = mCamera.getParameters().getSupportedFlashModes();
            if (supportedFlashModes == null) {
                return;
            } else {
                String newFlashMode = convertFlashValueToMode(FlashModeValue);
                // check if requested mode is supported by device
                if (supportedFlashModes.indexOf(newFlashMode) != -1) {
                    setFlash(newFlashMode); // mode is supported -> update it
                }
            }
        } catch (Exception e) {
        }
    }

    // set camera flash mode
    private void setFlash(String flashMode) {

        Camera.Parameters params = mCamera.getParameters();
        // An empty mode is ignored. The parameters are written only when the mode differs from the
        // current one, which avoids a needless setParameters call.
        if (flashMode.length() > 0) {
            // check if flash value has changed
            if (!flashMode.equals(params.getFlashMode())) {
                // try updating latest camera parameter
                params.setFlashMode(flashMode);
                mCamera.setParameters(params);
            }
        }
    }

    // convert flash drawable name to flash mode identifier
    // flash mode drawables doubles as flash state button image
    private String convertFlashValueToMode(String flashMode) {
        // For example, "ic_flash_on" gives "on", and any unrecognised name falls back to "auto".
        if (flashMode.equals("ic_flash_auto")) {
            return "auto";
        } else if (flashMode.equals("ic_flash_on")) {
            return "on";
        } else if (flashMode.equals("ic_flash_off")) {
            return "off";
        } else {
            return "auto";
        }
    }


    /**
     * Declaration order differs from the flash button's cycle order, which is AUTO, ON, OFF.
     */
    enum FlashState {
        FLASH_AUTO,
        FLASH_OFF,
        FLASH_ON
    }


}
