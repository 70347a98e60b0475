/*
 * Connects TrackOrderActivity's view fields to the views in its layout and later disconnects them.
 * The constructor looks up each id under a root view and assigns the result straight into the
 * activity's package-visible fields. unbind reverses this by nulling the same fields. The binding
 * holds the activity in target until unbind, which may run only once.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class TrackOrderActivity_ViewBinding implements Unbinder {
    private TrackOrderActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set, as
     * onCreate does before binding.
     */
    public TrackOrderActivity_ViewBinding(TrackOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TrackOrderActivity_ViewBinding(TrackOrderActivity target, View source) {
        this.target = target;

        // A missing id under source makes the lookup fail with an exception whose message includes
        // the quoted field name; the typed variant also fails when the view is not of the given
        // class.
        target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id_value, "field 'tvOrderId'", AppCompatTextView.class);
        target.tvDestinationValue = Utils.findRequiredViewAsType(source, R.id.tv_destination_value, "field 'tvDestinationValue'", AppCompatTextView.class);
        target.tvDateValue = Utils.findRequiredViewAsType(source, R.id.tv_date_value, "field 'tvDateValue'", AppCompatTextView.class);
        target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", AppCompatTextView.class);

        target.imageViewOrdered = Utils.findRequiredViewAsType(source, R.id.iv_ordered, "field 'imageViewOrdered'", AppCompatImageView.class);
        target.imageViewKyc = Utils.findRequiredViewAsType(source, R.id.iv_kyc, "field 'imageViewKyc'", AppCompatImageView.class);
        target.imageViewInTransit = Utils.findRequiredViewAsType(source, R.id.iv_in_transit, "field 'imageViewInTransit'", AppCompatImageView.class);
        target.imageViewInstallation = Utils.findRequiredViewAsType(source, R.id.iv_installation, "field 'imageViewInstallation'", AppCompatImageView.class);
        target.imageViewDelivered = Utils.findRequiredViewAsType(source, R.id.iv_delivered, "field 'imageViewDelivered'", AppCompatImageView.class);

        // These connectors only receive background colours, so they are looked up as plain View
        // without a type check.
        target.viewOrdered = Utils.findRequiredView(source, R.id.view_ordered, "field 'viewOrdered'");
        target.viewKycStart = Utils.findRequiredView(source, R.id.view_kyc_start, "field 'viewKycStart'");
        target.viewKycEnd = Utils.findRequiredView(source, R.id.view_kyc_end, "field 'viewKycEnd'");
        target.viewInTransitStart = Utils.findRequiredView(source, R.id.view_in_transit_start, "field 'viewInTransitStart'");
        target.viewInTransitEnd = Utils.findRequiredView(source, R.id.view_in_transit_end, "field 'viewInTransitEnd'");
        target.viewDeliveredStart = Utils.findRequiredView(source, R.id.view_delivered_start, "field 'viewDeliveredStart'");
        target.viewDeliveredEnd = Utils.findRequiredView(source, R.id.view_delivered_end, "field 'viewDeliveredEnd'");
        target.viewInstallation = Utils.findRequiredView(source, R.id.view_installation, "field 'viewInstallation'");

        target.ltRoot = Utils.findRequiredViewAsType(source, R.id.lt_root, "field 'ltRoot'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        TrackOrderActivity target = this.target;
        // A second unbind throws rather than silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so the binding lets go of the activity, while the
        // fields are nulled through the local copy.
        this.target = null;

        target.tvOrderId = null;
        target.tvDestinationValue = null;
        target.tvDateValue = null;
        target.tvAddressValue = null;
        target.imageViewOrdered = null;
        target.imageViewKyc = null;
        target.imageViewInTransit = null;
        target.imageViewInstallation = null;
        target.imageViewDelivered = null;

        target.viewOrdered = null;
        target.viewKycStart = null;
        target.viewKycEnd = null;
        target.viewInTransitStart = null;
        target.viewInTransitEnd = null;
        target.viewDeliveredStart = null;
        target.viewDeliveredEnd = null;
        target.viewInstallation = null;

        target.ltRoot = null;
    }
}
