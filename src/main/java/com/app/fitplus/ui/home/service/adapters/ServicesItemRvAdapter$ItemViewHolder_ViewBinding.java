/*
 * Fills the three widget fields of a service row holder with the row's views by id and clears them
 * on unbind. A missing or wrongly typed view makes construction fail with an
 * IllegalStateException. A second unbind throws because the first one drops the target.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class ServicesItemRvAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which makes any further unbind throw.
     */
    private ServicesItemRvAdapter.ItemViewHolder target;

    public ServicesItemRvAdapter$ItemViewHolder_ViewBinding(ServicesItemRvAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.clRoot = Utils.findRequiredViewAsType(source, R.id.clRoot, "field 'clRoot'", ConstraintLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", AppCompatImageView.class);
        target.textViewServiceName = Utils.findRequiredViewAsType(source, R.id.textViewServiceName, "field 'textViewServiceName'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        ServicesItemRvAdapter.ItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any later setData on the holder fails on the first widget it touches.
        target.clRoot = null;
        target.imageView = null;
        target.textViewServiceName = null;
    }
}
