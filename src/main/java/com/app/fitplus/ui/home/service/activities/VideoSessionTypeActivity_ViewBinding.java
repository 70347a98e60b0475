/*
 * Binds six views of a VideoSessionTypeActivity to its fields by resource id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view, and unbind may
 * run only once per binding.
 */
package com.app.fitplus.ui.home.service.activities;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class VideoSessionTypeActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields receive the views. unbind sets it to null, and that is how a
     * second unbind call is detected.
     */
    private VideoSessionTypeActivity target;

    public VideoSessionTypeActivity_ViewBinding(VideoSessionTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup goes through ButterKnife's findRequiredViewAsType, which fails when the id is
     * not found under source or the view is not of the given class. The quoted text names the
     * field in that error.
     */
    public VideoSessionTypeActivity_ViewBinding(VideoSessionTypeActivity target, View source) {
        this.target = target;

        target.imageViewGroup = Utils.findRequiredViewAsType(source, R.id.imageViewGroup, "field 'imageViewGroup'", AppCompatImageView.class);
        target.imageViewPersonal = Utils.findRequiredViewAsType(source, R.id.imageViewPersonal, "field 'imageViewPersonal'", AppCompatImageView.class);
        target.cardViewGroupTraining = Utils.findRequiredViewAsType(source, R.id.cardViewGroupTraining, "field 'cardViewGroupTraining'", CardView.class);
        target.clPersonalTraining = Utils.findRequiredViewAsType(source, R.id.clPersonalTraining, "field 'clPersonalTraining'", CardView.class);
        target.buttonJoin = Utils.findRequiredViewAsType(source, R.id.buttonJoin, "field 'buttonJoin'", AppCompatButton.class);
        target.imageViewHistory = Utils.findRequiredViewAsType(source, R.id.imageViewHistory, "field 'imageViewHistory'", AppCompatImageView.class);
    }

    @Override
    public void unbind() {
        VideoSessionTypeActivity target = this.target;
        // target is cleared before the fields, so any later unbind call reaches this throw instead
        // of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageViewGroup = null;
        target.imageViewPersonal = null;
        target.cardViewGroupTraining = null;
        target.clPersonalTraining = null;
        target.buttonJoin = null;
        target.imageViewHistory = null;
    }
}
