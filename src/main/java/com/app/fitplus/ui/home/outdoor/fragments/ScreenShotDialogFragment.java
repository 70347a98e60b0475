/*
 * Takes a file path through the newInstance arguments and decodes that file into the image view
 * when the view is built. On the button, it wraps the same file in a FileProvider content URI and
 * sends it to an app the user picks from a chooser.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.app.fitplus.R;

import java.io.File;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

/**
 * Preview of a captured outdoor screen; the button shares the picture with another app.
 */
public class ScreenShotDialogFragment extends DialogFragment {

    /**
     * Public tag for callers that show this dialog.
     */
    public static final String TAG = "ScreenShotDialogFragment";
    private static final String ARG_PATH = "screen_shot_path";

    @BindView(R.id.imageViewProduct)
    AppCompatImageView imageViewProduct;

    public static ScreenShotDialogFragment newInstance(String path) {
        ScreenShotDialogFragment fragment = new ScreenShotDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PATH, path);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // This runs after super.onStart has shown the dialog, so the size takes effect: full
            // width, with height fitting the content.
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_screen_shot, container, false);
        ButterKnife.bind(this, view);
        // decodeFile returns null for a missing or unreadable file, which leaves the image empty
        // without an error.
        imageViewProduct.setImageBitmap(BitmapFactory.decodeFile(getPath()));
        return view;
    }

    private String getPath() {
        // Null when the fragment was created without arguments.
        return getArguments() == null ? null : getArguments().getString(ARG_PATH);
    }

    @OnClick(R.id.btn_submit)
    void submit(View view) {
        File file = new File(getPath());
        // The authority is the package name plus ".provider". It must match a provider declared
        // for the app, with paths covering this file, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(requireContext(), requireContext().getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        // Tells receiving apps that the stream is a PNG image.
        share.setType("image/png");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // Gives the chosen app temporary read access to the content URI; without it, the receiver
        // cannot open the file.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(share, getString(R.string.share_outdoor_activity)));
        // The dialog closes once the chooser starts, and the share continues in the other app.
        dismissAllowingStateLoss();
    }
}
