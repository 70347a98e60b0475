/*
 * Connects a search-treadmill row holder to the views of its row layout. The constructor finds
 * each view by id in the row, casts it to the field's type and stores it in the holder. If a view
 * is missing or has another type, the lookup fails with an exception. unbind nulls every field and
 * can run only once per binding.
 */
package com.app.fitplus.ui.device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SearchTreadmillsListAdapter$SearchTreadmillsHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled. It is set to null by unbind, and a second unbind detects
     * that null.
     */
    private SearchTreadmillsListAdapter.SearchTreadmillsHolder target;

    @UiThread
    public SearchTreadmillsListAdapter$SearchTreadmillsHolder_ViewBinding(SearchTreadmillsListAdapter.SearchTreadmillsHolder target,
                                                                          View source) {
        this.target = target;

        // The quoted field name appears in the exception message when the required view cannot be
        // found.
        target.tvTreadmillName = Utils.findRequiredViewAsType(source, R.id.tvTreadmillName, "field 'tvTreadmillName'", AppCompatTextView.class);
        target.tvTreadmillMac = Utils.findRequiredViewAsType(source, R.id.tvTreadmillMac, "field 'tvTreadmillMac'", TextView.class);
        target.clRowContainer = Utils.findRequiredViewAsType(source, R.id.clRowContainer, "field 'clRowContainer'", ConstraintLayout.class);
        target.clRow = Utils.findRequiredViewAsType(source, R.id.clRow, "field 'clRow'", ConstraintLayout.class);
        // The field imageViewConnected takes the view with id ivConnectTread, so the field name
        // and the id differ.
        target.imageViewConnected = Utils.findRequiredViewAsType(source, R.id.ivConnectTread, "field 'imageViewConnected'", AppCompatImageView.class);
        target.ivTreadmillImg = Utils.findRequiredViewAsType(source, R.id.ivTreadmillImg, "field 'ivTreadmillImg'", AppCompatImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the member is cleared, so the fields below can
        // still be nulled. A repeat call sees null here and throws.
        SearchTreadmillsListAdapter.SearchTreadmillsHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTreadmillName = null;
        target.tvTreadmillMac = null;
        target.clRowContainer = null;
        target.clRow = null;
        target.imageViewConnected = null;
        target.ivTreadmillImg = null;
    }
}
