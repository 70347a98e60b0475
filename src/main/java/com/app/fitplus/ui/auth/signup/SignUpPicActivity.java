/*
 * Handles the profile-picture step of sign-up. The UserProfile is read from the userprofle extra,
 * and any picture it already has is shown. A bottom sheet offers camera or gallery; both open
 * CameraActivity and return a File. A file under 10 MB is shown and its path is kept in url. Next
 * writes url into the profile, saves it on the stored user and opens the date-of-birth step with
 * the same extras. Skip instead forwards the extras with an empty profile_pic.
 */
package com.app.fitplus.ui.auth.signup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.User;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

public class SignUpPicActivity extends BaseActivity {

    @BindView(R.id.iv_profile_image)
    ImageView ivProfileImage;
    @BindView(R.id.progress_bar_profile)
    ProgressBar progressBarProfile;

    /**
     * Starts as the profile's existing picture, if any, and is replaced by a local file path once
     * a picture under 10 MB comes back.
     */
    private String url = "";

    private UserProfile userProfile;
    private Bundle bundle;
    private BottomSheetDialog mCameraSheet;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_sign_up_pic);

        ButterKnife.bind(this);

        // Skip forwards the incoming extras with an empty profile_pic and does not touch the
        // stored user.
        setToolbar("", getString(R.string.skip), v -> {
            Intent intent = getIntent();
            if (intent != null) {
               Bundle bundle = intent.getExtras();
                bundle.putString("profile_pic", "");
                launchActivity(SignUpDobActivity.class, bundle);
            }
        });


        Intent intent = getIntent();
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                userProfile = (UserProfile) bundle.getSerializable("userprofle");
            }
        }
        if (userProfile != null) {
            if (!TextUtils.isEmpty(userProfile.profilePic)) {
                AppUtil.loadImageCircle(ivProfileImage, userProfile.profilePic);
            }
            url = userProfile.profilePic;
        }

        // The sheet is built once here and only shown later by onClickProfileImage.
        mCameraSheet = new BottomSheetDialog(this);
        View bottomSheetCapture = getLayoutInflater().inflate(R.layout.bottom_sheet_capture, null);
        mCameraSheet.setContentView(bottomSheetCapture);
        LinearLayout linearLayoutCamera = bottomSheetCapture.findViewById(R.id.linear_from_camera);
        LinearLayout linearLayoutGallery = bottomSheetCapture.findViewById(R.id.linear_from_gallery);
        LinearLayout linearLayoutCancel = bottomSheetCapture.findViewById(R.id.linear_cancel);

        // Camera and gallery both start CameraActivity with request code 100; the only difference
        // is the camera extra, 0 or 1.
        linearLayoutCamera.setOnClickListener(v -> {
            mCameraSheet.dismiss();
            Bundle bundle = new Bundle();
            Intent intent1 = new Intent(SignUpPicActivity.this, CameraActivity.class);
            bundle.putInt("camera", 0);
            intent1.putExtras(bundle);
            startActivityForResult(intent1, 100);
        });
        linearLayoutGallery.setOnClickListener(v -> {
            mCameraSheet.dismiss();
            Bundle bundle = new Bundle();
            Intent intent1 = new Intent(SignUpPicActivity.this, CameraActivity.class);
            bundle.putInt("camera", 1);
            intent1.putExtras(bundle);
            startActivityForResult(intent1, 100);
        });
        linearLayoutCancel.setOnClickListener(v -> mCameraSheet.dismiss());


    }

    @OnClick(R.id.rv_next)
    public void onPicNext() {

        // Copies the current url into the profile, stores that profile on the user kept by
        // PreferenceKeeper, and opens the next step with the extras received.
        userProfile.profilePic = url;

        User user = PreferenceKeeper.getInstance().getUser();
        user.userProfile = userProfile;
        PreferenceKeeper.getInstance().saveUser(user);
        launchActivity(SignUpDobActivity.class, bundle);
    }

    @OnClick(R.id.rv_upload_image)
    public void onClickProfileImage() {
        mCameraSheet.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled results and results without extras are ignored.
        if (-1 == resultCode)
            if (data != null) {
                if (data.getExtras() != null) {
                    // Request codes 100 and 200 are handled the same way; the picture is read from
                    // the filePathImage extra.
                    if (requestCode == 100 || requestCode == 200) {
                        File picFile = (File) data.getExtras().getSerializable("filePathImage");
                        if (picFile != null) {
                            // size in MB
                            int file_size = (int) (picFile.length() * Math.pow(2, -20));
                            if (file_size >= 10) {
                                showSnackbar(R.string.pic_size_10_mb);
                            } else {
                                url = picFile.getAbsolutePath();
                                progressBarProfile.setVisibility(View.GONE);
                                // Loads an empty path first, then posts the file load to the
                                // view's queue so it runs after the current message.
                                AppUtil.loadImageCircle(ivProfileImage, "");
                                ivProfileImage.post(() -> AppUtil.loadImageCircle(ivProfileImage, picFile));
                            }


                        }

                    }
                }
            }
    }
}
