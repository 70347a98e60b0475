/*
 * Shows notifications as rows in a RecyclerView and reports row taps through
 * NotificationListItemClick. The adapter keeps its own LinkedList, filled by copying the caller's
 * list in setData or updateData. Each bound MyViewHolder fills its texts, avatar and coupon from
 * one Notification. It also sets a click listener that passes that notification to whatever
 * listener is set when the click happens.
 */
package com.app.fitplus.ui.notification;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.notification.model.DietitianDetail;
import com.app.fitplus.ui.notification.model.Notification;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;

import java.util.LinkedList;
import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.MyViewHolder> {

    public static final String TAG = NotificationsAdapter.class.getSimpleName();

    /**
     * Owned by the adapter; callers' lists are copied in, so later changes to them show only after
     * another setData or updateData.
     */
    private List<Notification> notifications = new LinkedList<>();

    private NotificationListItemClick notificationListItemClick;

    public NotificationsAdapter() {
    }

    /**
     * Appends without clearing, so rows go after any existing ones; the activity calls it once, on
     * an empty list.
     */
    public void setData(List<Notification> list) {
        notifications.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Replaces the whole contents, so passing an empty list clears the screen.
     */
    public void updateData(List<Notification> list) {
        notifications.clear();
        notifyDataSetChanged();
        notifications.addAll(list);
        notifyDataSetChanged();
    }

    public void setAdapterListener(NotificationListItemClick notificationListItemClick) {
        this.notificationListItemClick = notificationListItemClick;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.notification_row_item, parent,
                false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.setHolderData(notifications.get(position));
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_noti_name)
        public TextView textViewNotiName;
        @BindView(R.id.tv_title)
        TextView textViewTitle;
        @BindView(R.id.tv_date)
        TextView textViewDate;
        @BindView(R.id.tv_coupon_code)
        TextView textViewCouponCode;
        @BindView(R.id.iv_app_user)
        ImageView imageViewAppUser;
        @BindView(R.id.cl_notification_row_container)
        ConstraintLayout constraintLayoutRowItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every text is set, to an empty string when its source is empty, because rows are
         * recycled and would otherwise keep another notification's text.
         */
        public void setHolderData(Notification notification) {
            if (notification != null) {
                String notiName = notification.title;
                String title = notification.body;
                String date = notification.created;
                String couponCode = notification.couponCode;

                // The notification's title goes to textViewTitle and its body goes to
                // textViewNotiName.
                if (!TextUtils.isEmpty(notiName))
                    textViewTitle.setText(notiName);
                else
                    textViewTitle.setText("");

                if (!TextUtils.isEmpty(title))
                    textViewNotiName.setText(title);
                else
                    textViewNotiName.setText("");

                if (!TextUtils.isEmpty(date))
                    textViewDate.setText(AppUtil.getFormattedDate(date));
                else
                    textViewDate.setText("");

                DietitianDetail dieticianId = notification.dieticianId;


                // The profile icon is the fallback both when there is no dietitian and when its
                // picture string is empty.
                if(dieticianId != null) {
                    String url = dieticianId.profilePic;
                    if (!TextUtils.isEmpty(url))
                        AppUtil.loadImageCircle(imageViewAppUser, url);
                    else
                        AppUtil.loadImageCircle(imageViewAppUser, R.drawable.ic_profile);
                }
                else
                {
                    AppUtil.loadImageCircle(imageViewAppUser, R.drawable.ic_profile);
                }
                // When there is no code, the coupon view is hidden rather than just emptied, so
                // recycled rows drop it too.
                if (!TextUtils.isEmpty(couponCode)) {
                    textViewCouponCode.setVisibility(View.VISIBLE);
                    textViewCouponCode.setText(couponCode);
                } else {
                    textViewCouponCode.setVisibility(View.GONE);
                }

                // The listener field is read at click time, so a listener set after binding still
                // receives taps.
                constraintLayoutRowItem.setOnClickListener(view -> {
                    if (notificationListItemClick != null)
                        notificationListItemClick.onClickListItem(notification);
                });
            } else {
                // A null entry is only logged; the row keeps whatever an earlier bind put in it.
                LoggerReport.addLoggerFile("Notification object is empty");
            }
        }
    }

    /**
     * Callback for a row tap; it receives the Notification bound to the tapped row.
     */
    public interface NotificationListItemClick {
        void onClickListItem(Notification notification);
    }
}
