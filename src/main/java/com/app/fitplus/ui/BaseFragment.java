/*
 * Base fragment that tracks its host screen across attach and detach. When a subclass names a
 * layout, it inflates that layout through data binding and returns the binding's root as the
 * fragment view. Hosts call onBackPressed and onTabClick, and both do nothing by default.
 */
package com.app.fitplus.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Base of the app's fragments. activity is the host screen while attached (null otherwise). A
 * fragment that names its layout in layoutRes() gets it inflated through data binding into binding;
 * the others inflate their own view.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity activity;

    protected ViewDataBinding binding;

    /**
     * The data-binding layout of this fragment, or 0 when it inflates its view itself.
     */
    @LayoutRes
    protected int layoutRes() {
        return 0;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layout = layoutRes();
        if (layout == 0) {
            // With layout 0 the platform's default view creation runs and binding stays null, so
            // subclasses on this path must not use binding.
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself; attaching it here would add it twice.
        binding = DataBindingUtil.inflate(inflater, layout, container, false);
        return binding.getRoot();
    }

    /**
     * Called by the host on back; true when the fragment handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called by the host when this fragment's tab is selected.
     */
    public void onTabClick(BaseActivity activity, int position) {
    }
}
