/*
 * Connects SportActivitiesListActivity's views to its fields and click methods, and later undoes
 * those links. The constructor looks up each view by id, assigns it to the matching activity field
 * and sets click listeners that forward to add, onClickBack or onViewClicked. Each clickable view
 * is also kept in its own field so unbind can remove its listener. unbind clears the target first,
 * so a second call throws instead of running again.
 */
package com.app.fitplus.ui.device.band.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class SportActivitiesListActivity_ViewBinding implements Unbinder {
    private SportActivitiesListActivity target;

    private View view7f0a03c7;
    private View view7f0a03c8;
    private View view7f0a06d5;
    private View view7f0a0782;

    public SportActivitiesListActivity_ViewBinding(SportActivitiesListActivity target) {
        // Binds against the window's decor view, so every id must be present in the layout set
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    public SportActivitiesListActivity_ViewBinding(final SportActivitiesListActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method and is used in the error raised if the
        // view is absent.
        view = Utils.findRequiredView(source, R.id.iv_editor, "field 'mIvEditor' and method 'onViewClicked'");
        target.mIvEditor = Utils.castView(view, R.id.iv_editor, "field 'mIvEditor'", ImageView.class);
        view7f0a03c7 = view;
        // DebouncingOnClickListener drops quick repeat clicks before forwarding them to the
        // activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_editor2, "field 'mIvEditor2' and method 'onViewClicked'");
        target.mIvEditor2 = Utils.castView(view, R.id.iv_editor2, "field 'mIvEditor2'", ImageView.class);
        view7f0a03c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views only fill fields and get no listeners.
        target.mLayoutList = Utils.findRequiredViewAsType(source, R.id.llList, "field 'mLayoutList'", LinearLayout.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
        target.sportBottomTip = Utils.findRequiredViewAsType(source, R.id.sport_bottom_tip, "field 'sportBottomTip'", TextView.class);
        view = Utils.findRequiredView(source, R.id.textViewDone, "field 'imageViewDone' and method 'add'");
        target.imageViewDone = Utils.castView(view, R.id.textViewDone, "field 'imageViewDone'", AppCompatTextView.class);
        view7f0a06d5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.add(p0);
            }
        });
        // The toolbar back view fills no field; it is kept only so unbind can remove its listener.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onClickBack'");
        view7f0a0782 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    public void unbind() {
        SportActivitiesListActivity target = this.target;
        // The target field serves as a bound flag; clearing it first makes any later call fail
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvEditor = null;
        target.mIvEditor2 = null;
        target.mLayoutList = null;
        target.listView = null;
        target.sportBottomTip = null;
        target.imageViewDone = null;

        // Listeners are removed and references dropped so the views no longer forward clicks to
        // the activity.
        view7f0a03c7.setOnClickListener(null);
        view7f0a03c7 = null;
        view7f0a03c8.setOnClickListener(null);
        view7f0a03c8 = null;
        view7f0a06d5.setOnClickListener(null);
        view7f0a06d5 = null;
        view7f0a0782.setOnClickListener(null);
        view7f0a0782 = null;
    }
}
