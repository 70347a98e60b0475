/*
 * Base dialog fragment that keeps a typed reference to its host screen and gives the host a back
 * hook to ask before it does its own back handling.
 */
package com.app.fitplus.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialog fragments. activity is the host screen while attached (null otherwise).
 */
public abstract class BaseDialogFragment extends DialogFragment {

    protected BaseActivity activity;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast is guarded, so a host of another type still attaches without error, but
        // subclasses must then check activity before using it.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    /**
     * Called by the host on back; true when the dialog handled it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
