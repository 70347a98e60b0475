/*
 * Connects MoreActivity to its layout. The constructor finds three text views and stores them in
 * the activity's fields. It then attaches a debounced click listener to each of eight rows, and
 * each listener forwards to one handler method on the activity. Each row is also kept in a field
 * of this class so that unbind can detach its listener. unbind clears the activity's fields and
 * every listener, and it works once per binding. A layout that lacks any of the requested IDs
 * fails while binding, not later on a click.
 */
package com.app.fitplus.ui.device.band.activities.more;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class MoreActivity_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind, so a null value means this binding has already
     * been cleared.
     */
    private MoreActivity target;

    /**
     * These eight row fields exist only so unbind can remove each listener; the activity never
     * sees them.
     */
    private View view7f0a059b;
    private View view7f0a0582;
    private View view7f0a057c;
    private View view7f0a0598;
    private View view7f0a057f;
    private View view7f0a0585;
    private View view7f0a0586;
    private View view7f0a0581;

    /**
     * Searches the window's decor view, so the activity must already have set its content view
     * before binding.
     */
    public MoreActivity_ViewBinding(MoreActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every view is looked up under source, and the activity fields assigned here must be
     * reachable from this package.
     */
    public MoreActivity_ViewBinding(final MoreActivity target, View source) {
        this.target = target;

        View view;
        target.textViewNoDisturb = Utils.findRequiredViewAsType(source, R.id.tv_no_disturb, "field 'textViewNoDisturb'", TextView.class);
        target.textViewTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_time_format, "field 'textViewTimeFormat'", TextView.class);
        target.done = Utils.findRequiredViewAsType(source, R.id.textViewDone, "field 'done'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.rlActivityDisplay, "method 'activityDisplay'");
        view7f0a0598 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled a
        // posted reset, so a quick double tap calls activityDisplay only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.activityDisplay();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_device_lang, "method 'onClickLanguage'");
        view7f0a057c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLanguage();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_time_format, "method 'onClickTimeFormat'");
        view7f0a0586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTimeFormat();
            }
        });
        // Unlike the other rows, this listener passes the clicked view on, so the activity's
        // onClick can tell which view fired.
        view = Utils.findRequiredView(source, R.id.rlDialSettings, "method 'onClick'");
        view7f0a059b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_steps_length, "method 'onClickStepsLength'");
        view7f0a0585 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickStepsLength();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_hrt_zone, "method 'onClickHrtZone'");
        view7f0a057f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickHrtZone();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_no_disturb, "method 'onClickNoDisturb'");
        view7f0a0581 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickNoDisturb();
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_reboot_device, "method 'onClickReboot'");
        view7f0a0582 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReboot();
            }
        });
    }

    @Override
    public void unbind() {
        MoreActivity target = this.target;
        // Reading and nulling target before anything else makes a second call throw here, instead
        // of failing later on view fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewNoDisturb = null;
        target.textViewTimeFormat = null;
        target.done = null;

        // Removing each listener drops the anonymous listener's reference to target, so a detached
        // row no longer keeps the activity reachable.
        view7f0a0598.setOnClickListener(null);
        view7f0a0598 = null;
        view7f0a057c.setOnClickListener(null);
        view7f0a057c = null;
        view7f0a0586.setOnClickListener(null);
        view7f0a0586 = null;
        view7f0a059b.setOnClickListener(null);
        view7f0a059b = null;
        view7f0a0585.setOnClickListener(null);
        view7f0a0585 = null;
        view7f0a057f.setOnClickListener(null);
        view7f0a057f = null;
        view7f0a0581.setOnClickListener(null);
        view7f0a0581 = null;
        view7f0a0582.setOnClickListener(null);
        view7f0a0582 = null;
    }
}
