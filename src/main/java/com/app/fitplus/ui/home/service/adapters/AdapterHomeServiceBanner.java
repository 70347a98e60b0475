/*
 * Shows service banners as rows with a heading, a description and an image, plus a marker that
 * appears when free sessions remain. Tapping the image opens one of three screens. With no service
 * id it opens the services list. With an id, it opens the session-type screen for group-enabled
 * services, or trainer selection otherwise. The id, name, free-session count and parent category
 * are passed as extras.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.OnlineServicesListActivity;
import com.app.fitplus.ui.home.service.activities.SelectTrainerActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionTypeActivity;
import com.app.fitplus.ui.home.service.models.ServiceBanner;
import com.app.fitplus.utils.AppUtil;

import java.util.List;

public class AdapterHomeServiceBanner extends RecyclerView.Adapter<AdapterHomeServiceBanner.MyViewHolder> {

    public static final String TAG = AdapterHomeServiceBanner.class.getSimpleName();
    private BaseActivity baseActivity;
    private List<ServiceBanner> banners;

    public AdapterHomeServiceBanner(BaseActivity baseActivity, List<ServiceBanner> banners) {
        this.baseActivity = baseActivity;
        this.banners = banners;
    }

    /**
     * The given list is held as-is. The list held before is left untouched.
     */
    public void updateData(List<ServiceBanner> banners1) {
        // Unlike the session adapter, nothing is cleared, so a list the caller still holds keeps
        // its contents.
        this.banners = banners1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_banner_row, parent, false);

        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull AdapterHomeServiceBanner.MyViewHolder holder, int position) {
        // Null entries are skipped rather than bound.
        ServiceBanner holderData = banners.get(position);
        if (holderData != null) {
            holder.setHolderData(holderData);
        }
    }

    @Override
    public int getItemCount() {
        return banners == null ? 0 : banners.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.imageViewComp)
        AppCompatImageView imageViewComp;
        @BindView(R.id.textViewServiceName)
        AppCompatTextView textViewServiceName;
        @BindView(R.id.textViewTrainerDesc)
        AppCompatTextView textViewTrainerDesc;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setHolderData(ServiceBanner holderData) {
            // Empty text is written when a field is missing, so a recycled row never shows the
            // previous banner's heading or description.
            if (holderData != null && !TextUtils.isEmpty(holderData.heading)) {
                textViewServiceName.setText(holderData.heading);
            } else {
                textViewServiceName.setText("");
            }

            if (holderData != null && !TextUtils.isEmpty(holderData.description)) {
                textViewTrainerDesc.setText(holderData.description);
            } else {
                textViewTrainerDesc.setText("");
            }

            if (holderData != null && !TextUtils.isEmpty(holderData.bannerImage)) {
                AppUtil.loadImage(imageView, holderData.bannerImage);
            } else {
                // Without a banner URL, a local drawable is loaded in its place.
                AppUtil.loadImage(imageView, R.drawable.ic_profile);
            }

            // Any nonzero count shows the marker: 2 shows it and 0 hides it with GONE, so the
            // marker takes no space when hidden.
            if (holderData != null && holderData.freeSessionsLeft != 0) {
                imageViewComp.setVisibility(View.VISIBLE);
            } else {
                imageViewComp.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind and captures this bind's banner.
            imageView.setOnClickListener(view -> {
                if (holderData != null) {

                    Bundle bundle = new Bundle();

                    String serviceId = holderData.serviceId;
                    // Defaults to 0 when the banner has no serviceDetails, so the category extra
                    // is always present for either target screen.
                    int categoryId = 0;
                    if (holderData.serviceDetails != null) {
                        categoryId = holderData.serviceDetails.parentCategory;
                    }

                    // A missing or empty serviceId sends the user to the full services list with
                    // no extras.
                    if (!TextUtils.isEmpty(serviceId)) {
                        if (holderData.isGroupSessionAllowed) {
                            bundle.putInt("free_session_left", holderData.freeSessionsLeft);
                            bundle.putSerializable("service_id", holderData.serviceId);
                            bundle.putSerializable("service_name", holderData.heading);
                            bundle.putInt("category_id", categoryId);
                            baseActivity.launchActivity(VideoSessionTypeActivity.class, bundle);
                        } else {
                            bundle.putInt("free_session_left", holderData.freeSessionsLeft);
                            bundle.putSerializable("service_name", holderData.heading);
                            bundle.putSerializable("service_id", holderData.serviceId);
                            // Only the trainer-selection path sets session_type, always to 1.
                            bundle.putInt("session_type", 1);
                            bundle.putInt("category_id", categoryId);
                            baseActivity.launchActivity(SelectTrainerActivity.class, bundle);
                        }
                    } else {
                        baseActivity.launchActivity(OnlineServicesListActivity.class);
                    }
                } else {
                    Log.d(TAG, "setHolderData: holderData is empty");
                }
            });
        }
    }
}
