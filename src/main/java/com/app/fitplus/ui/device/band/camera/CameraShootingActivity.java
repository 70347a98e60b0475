/*
 * Camera screen that only drives the band side. onCreate binds the views and calls initData, which
 * keeps the screen on, reveals the close and album buttons after one second, plays the focus
 * animation and asks a connected band to enter camera mode. Whether that command is sent comes
 * from the boolean "isSendCmd" intent extra, which defaults to true. No camera is opened in this
 * class; a permission result for request code 2 only logs the value returned by
 * BitmapUtils.onOpenCameraImage.
 */
package com.app.fitplus.ui.device.band.camera;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.BitmapUtils;
import com.ido.ble.BLEManager;

public class CameraShootingActivity extends BaseActivity {
    public static final String TAG = "CameraShootingActivity";
    public static final String ACTION = "take_picture";
    boolean isPause;
    @BindView(R.id.photo_close)
    Button photoClose;
    @BindView(R.id.photo_image_album)
    ImageView photoImageAlbum;
    @BindView(R.id.iv_focus)
    ImageView ivFocus;
    @BindView(R.id.top_view)
    ImageView flashImageView;
    private FlashState mFlashState = FlashState.FLASH_AUTO;
    private Handler mHandler=new Handler();
    /**
     * Defaults to true, and initBle overwrites it from the intent extra.
     */
    private boolean isSendCmd=true;
    public long mReceiveCmdTime=0;
    static final int REQUEST_CODE_CAMERA_PERMISSION = 1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_shooting);
        ButterKnife.bind(this);
        initData();
    }

    /**
     * init data
     */
    public void initData() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs on the main-thread handler, so the close and album buttons appear one second after
        // setup.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                photoClose.setVisibility(View.VISIBLE);
                photoImageAlbum.setVisibility(View.VISIBLE);
            }
        },1000);
        setAnimation();
        initBle();
    }

    private void setAnimation() {
        // The focus marker shrinks from 3x to 1.5x around its centre over 500 ms. The 1.0-to-1.0
        // alpha animation changes nothing visible but makes the set as a whole run for 2000 ms.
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
        ivFocus.startAnimation(animationSet);
    }


    private void initBle() {
        // The extra is read only when the intent has extras; otherwise isSendCmd keeps its default
        // of true.
        if (getIntent().getExtras() != null) {
            isSendCmd = getIntent().getBooleanExtra("isSendCmd", true);
        }
        // Without a connection, only a toast is shown and no command goes to the band.
        if (!isDeviceConnected()) {
            AppUtil.showToast(getString(R.string.error_band_not_connected));
            return;
        } else {
            if (isSendCmd) {
                //开启拍照
                BLEManager.enterCameraMode();
            }
        }
    }

    public boolean isDeviceConnected() {
        return BLEManager.isConnected();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 2 expects two permissions and reads indices 0 and 1. With both granted
            // it only logs; otherwise the screen is left through onBackPressed.
            case 2: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    Log.d("CAMERA AA", "onRequestPermissionsResult: "+BitmapUtils.onOpenCameraImage( CameraShootingActivity.this).toString());
                } else {
                    onBackPressed();
                }
                break;
            }
            default:
                break;
        }
    }

    enum FlashState {
        FLASH_AUTO,
        FLASH_OFF,
        FLASH_ON
    }

    public void cancelTakePhoto() {

    }
}
