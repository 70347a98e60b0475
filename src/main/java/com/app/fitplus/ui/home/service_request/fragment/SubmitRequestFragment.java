/*
 * Shows a service request form whose visible fields depend on the service type passed in the
 * arguments, and lets the user attach photos or videos from the gallery. Tapping the add card
 * opens a reused bottom sheet, and the choice made there is remembered in isSelectPhoto. The
 * matching picker then opens at once if file-read permission is held, or later, when
 * PermissionManager reports the grant through onPermissionGrantSuccess. Picker results arrive in
 * onActivityResult and go to the image or video compressor along with the cache directory. Each
 * compressed file comes back through a listener to showMedia, which adds a thumbnail tile to the
 * flex layout.
 */
package com.app.fitplus.ui.home.service_request.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentSubmitRequestBinding;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.camera.CameraActivity;
import com.app.fitplus.ui.home.service_request.ImageCompressorUtil;
import com.app.fitplus.ui.home.service_request.PermissionManager;
import com.app.fitplus.ui.home.service_request.SelectionBotSheetDialog;
import com.app.fitplus.ui.home.service_request.VideoCompressorUtil;
import com.app.fitplus.utils.AppUtil;
import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SubmitRequestFragment extends BaseFragment implements SelectionBotSheetDialog.IBottomSheetClickListener, PermissionManager.OnPermissionGrantListener, ImageCompressorUtil.ImageCompressListener, VideoCompressorUtil.VideoCompressListener {

    private static final String TAG = "SubmitRequestFragment";
    /**
     * Bound in onCreateView; every method that touches views reads them through it, so it must be
     * set before those run.
     */
    FragmentSubmitRequestBinding ui;
    /**
     * Read from the arguments under the keys SERVICE_TYPE and PRODUCE_TYPE; serviceType drives
     * both the toolbar title and which fields initUI hides.
     */
    private String serviceType, productType;

    /**
     * Request code for gallery photo picks, which onActivityResult matches to route the result to
     * the image compressor.
     */
    public static final int IMAGE = 1;
    public static final int VIDEO = 2;

    /**
     * Remembers whether the last sheet choice was photo or video, so onPermissionGrantSuccess can
     * open the matching picker once permission arrives.
     */
    private boolean isSelectPhoto = true;
    /**
     * Set true only inside openCamera; showSelectionBottomSheet clears it so that a later grant
     * opens a gallery picker instead of the camera.
     */
    private boolean isCameraClick = false;
    /**
     * Created on the first showSelectionBottomSheet call and kept for reuse afterwards.
     */
    private SelectionBotSheetDialog selectionBotSheetDialog;

    private int compressMediaIndex = 0;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ui = DataBindingUtil.inflate(inflater, R.layout.fragment_submit_request, container, false);
        return ui.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first because initUI needs serviceType for the title and for the
        // field switch.
        getBundleData();
        initUI();
        setListener();
    }

    private void getBundleData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            serviceType = bundle.getString("SERVICE_TYPE");
            productType = bundle.getString("PRODUCE_TYPE");
        } else {
            Log.d(TAG, "getBundleData:  is Null");
        }
    }

    private void initUI() {
        ui.incToolBar.toolbarTitle.setText(serviceType);
        AppUtil.showToast(productType);
        // Switching on a String throws NullPointerException when serviceType is null, so the
        // arguments must carry SERVICE_TYPE. Any value other than the three cases leaves every
        // field visible.
        switch (serviceType) {
            // Installation hides the status spinner and the whole image upload area.
            case "Installation":
                ui.tvLabelStatus.setVisibility(View.GONE);
                ui.spinnerStatus.setVisibility(View.GONE);
                ui.viewSpinner.setVisibility(View.GONE);
                ui.tvLabelUpImage.setVisibility(View.GONE);
                ui.flexLayout.setVisibility(View.GONE);
                break;
            case "Uninstallation":
                // Uninstallation relabels the order id as optional and the remark as a reason, and
                // hides the status spinner.
                ui.tvLabelOderId.setText(getString(R.string.labelOderIdOpt));
                ui.tvLabelRemark.setText(getString(R.string.labelReason));
                ui.tvLabelStatus.setVisibility(View.GONE);
                ui.spinnerStatus.setVisibility(View.GONE);
                ui.viewSpinner.setVisibility(View.GONE);
                break;
            case "Repair":
                // Repair keeps the status and image areas and hides only the remark input.
                ui.tvLabelRemark.setVisibility(View.GONE);
                ui.etRemark.setVisibility(View.GONE);
                break;
        }
    }

    private void setListener() {
        ui.incToolBar.toolbarBack.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            activity.onBackPressed();
        });

        ui.cvAdd.setOnClickListener(v -> {
            AppUtil.preventTwoClick(v);
            showSelectionBottomSheet();
        });

        ui.cvUpInvoice.setOnClickListener(v -> AppUtil.preventTwoClick(v));
    }

    //region General
    private void showSelectionBottomSheet() {
        // Cleared here so that a permission grant triggered from this sheet follows the gallery
        // path in onPermissionGrantSuccess.
        isCameraClick = false;
        List<String> selectionList = new ArrayList<>();
        selectionList.add(getString(R.string.select_photo));
        selectionList.add(getString(R.string.select_video));

        // The dialog is built once with the first list and after that is only shown again, so
        // later lists never reach it.
        if (selectionBotSheetDialog == null) {
            selectionBotSheetDialog = new SelectionBotSheetDialog(activity, this, selectionList);
            selectionBotSheetDialog.setCanceledOnTouchOutside(true);
        }
        selectionBotSheetDialog.show();
    }

    @Override
    public void onPermissionGrantSuccess() {
        // The grant callback does not say which action asked for permission, so the flags set
        // before the request choose the next step.
        if (!isCameraClick) {
            if (isSelectPhoto)
                selectImageFromGallery();
            else
                selectVideoFromGallery();
        } else {
            openCamera();
        }
    }

    @Override
    public void onBottomSheetItemClicked(int position, SelectionBotSheetDialog.BottomSheetType sheetType) {
        // position is not used; sheetType alone decides between photo and video.
        selectionBotSheetDialog.dismiss();
        switch (sheetType) {
            case SELECT_IMAGE:
                isSelectPhoto = true;
                if (PermissionManager.isReadFilePermissionGranted())
                    selectImageFromGallery();
                else
                    PermissionManager.askFilePermission(activity, this);
                break;
            case SELECT_VIDEO:
                isSelectPhoto = false;
                if (PermissionManager.isReadFilePermissionGranted())
                    selectVideoFromGallery();
                else
                    PermissionManager.askFilePermission(activity, this);
                break;
        }
    }

    private void selectImageFromGallery() {
        if (PermissionManager.isReadFilePermissionGranted()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            Intent chooserIntent = Intent.createChooser(intent, getString(R.string.select_photo));
            // The chooser result returns to onActivityResult with request code IMAGE (1).
            startActivityForResult(chooserIntent, IMAGE);
        } else {
            PermissionManager.askFilePermission(activity, this);
        }
    }

    private void selectVideoFromGallery() {
        if (PermissionManager.isReadFilePermissionGranted()) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
            Intent chooserIntent = Intent.createChooser(intent, getString(R.string.select_video));
            // Video picks use request code 4, which is the code onActivityResult checks before
            // starting the video compressor.
            startActivityForResult(chooserIntent, 4);
        } else {
            PermissionManager.askFilePermission(activity, this);
        }
    }

    private void openCamera() {
        isCameraClick = true;
        // Both file-read and camera permission are required; if the request is granted, the
        // callback sees isCameraClick set and calls this method again.
        if (PermissionManager.isReadFilePermissionGranted() && PermissionManager.isCameraPermissionGranted()) {
            activity.launchActivity(CameraActivity.class);
        } else {
            PermissionManager.askCameraPermission(activity, this);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a content URI stop here, and nothing is added to the
        // form.
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) return;
        // Compressed output goes under the app cache directory; the picked content URI is passed
        // to the compressor as a string.
        String dir = activity.getCacheDir().getPath();
        if (requestCode == IMAGE) {
            new ImageCompressorUtil(this).execute(data.getData().toString(), dir);
        } else if (requestCode == 4) {
            new VideoCompressorUtil(this).execute(data.getData().toString(), dir);
        }
    }

    @Override
    public void onImageCompressSuccess(String path) {
        showMedia(path);
    }

    @Override
    public void onVideoCompressSuccess(String path) {
        showMedia(path);
    }

    /** Adds the compressed photo, or the video's first frame, to the photo area. */
    private void showMedia(String path) {
        // The form may have been left while the compression ran.
        if (path == null || !isAdded()) return;
        AppCompatImageView media = new AppCompatImageView(activity);
        media.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Converts 80 dp to pixels, for example 160 px at density 2.0; the tile is square.
        int size = (int) (80 * getResources().getDisplayMetrics().density);
        ui.flexLayout.addView(media, size, size);
        // Glide is bound to this fragment, so the image load follows the fragment's lifecycle.
        Glide.with(this).load(new File(path)).into(media);
    }
    //endregion

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
