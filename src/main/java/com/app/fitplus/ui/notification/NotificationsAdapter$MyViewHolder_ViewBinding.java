/*
 * Binds the six row views of a NotificationsAdapter.MyViewHolder by id under the row's item view,
 * and unbind sets them back to null. Each lookup throws if its id is missing from the row layout
 * or points to a view of another type.
 */
package com.app.fitplus.ui.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.app.fitplus.R;

public class NotificationsAdapter$MyViewHolder_ViewBinding implements Unbinder {

    private NotificationsAdapter.MyViewHolder target;

    /**
     * The source that MyViewHolder passes is the inflated row, not a window, so the lookups stay
     * inside that one row.
     */
    public NotificationsAdapter$MyViewHolder_ViewBinding(NotificationsAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.textViewNotiName = Utils.findRequiredViewAsType(source, R.id.tv_noti_name, "field 'textViewNotiName'", TextView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'textViewTitle'", TextView.class);
        target.textViewDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'textViewDate'", TextView.class);
        target.textViewCouponCode = Utils.findRequiredViewAsType(source, R.id.tv_coupon_code, "field 'textViewCouponCode'", TextView.class);
        target.imageViewAppUser = Utils.findRequiredViewAsType(source, R.id.iv_app_user, "field 'imageViewAppUser'", ImageView.class);
        target.constraintLayoutRowItem = Utils.findRequiredViewAsType(source, R.id.cl_notification_row_container, "field 'constraintLayoutRowItem'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        NotificationsAdapter.MyViewHolder target = this.target;
        // The target is nulled first, so a second call to unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textViewNotiName = null;
        target.textViewTitle = null;
        target.textViewDate = null;
        target.textViewCouponCode = null;
        target.imageViewAppUser = null;
        target.constraintLayoutRowItem = null;
    }
}
