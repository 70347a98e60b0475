/*
 * Lists online services as rows, each with a name and a round image, and on tap opens the next
 * booking screen for the chosen service. Services that allow group sessions go to a screen for
 * choosing the session type. Others go straight to trainer selection with the session type fixed
 * at 1. The free-session count given to the constructor is passed unchanged to whichever screen
 * opens.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.activities.SelectTrainerActivity;
import com.app.fitplus.ui.home.service.activities.VideoSessionTypeActivity;
import com.app.fitplus.ui.home.service.models.OnlineService;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.LoggerReport;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.List;

public class ServicesItemRvAdapter extends RecyclerView.Adapter<ServicesItemRvAdapter.ItemViewHolder> {

    private List<OnlineService> servicesSectionItems;
    private final BaseActivity baseActivity;
    private FirebaseAnalytics fa;
    /**
     * Set only in the constructor, so every tap for the adapter's whole life passes the same count
     * under "free_session_left".
     */
    private int sessionLeft;

    public ServicesItemRvAdapter(BaseActivity baseActivity, List<OnlineService> servicesSectionItems, int sessionLeft) {
        this.baseActivity = baseActivity;
        fa = FirebaseAnalytics.getInstance(baseActivity);
        this.servicesSectionItems = servicesSectionItems;
        this.sessionLeft = sessionLeft;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_service_row, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        // Reached only when getItemCount is above zero, which a null list never gives.
        holder.setData(servicesSectionItems.get(position));
    }

    @Override
    public int getItemCount() {
        return servicesSectionItems == null ? 0 : servicesSectionItems.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewServiceName)
        AppCompatTextView textViewServiceName;
        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(OnlineService onlineService) {
            // A null entry only writes a log line. The row is not filled and no new click handler
            // is set.
            if (onlineService != null) {

                String serviceName = onlineService.serviceName;
                String serviceImage = onlineService.serviceImage;
                int parentCategory = onlineService.parentCategory;

                // An empty or null name leaves the text view as it was.
                if (!TextUtils.isEmpty(serviceName)) {
                    textViewServiceName.setText(onlineService.serviceName);
                }

                AppUtil.loadImageCircle(imageView, serviceImage);
                // The handler captures this onlineService and its parentCategory, so a tap opens
                // the service shown at bind time. Rebinding the holder replaces the handler.
                clRoot.setOnClickListener(view-> {
                    //send the service id to the next screen

                    AppUtil.preventTwoClick(view);
                    Bundle bundle = new Bundle();
                    bundle.putString(baseActivity.getString(R.string.analytics_class_name), ServicesItemRvAdapter.class.getSimpleName());
                    if (fa != null)
                        fa.logEvent(baseActivity.getString(R.string.analytics_to_choose_service), bundle);

                    Bundle bundle1 = new Bundle();
                    bundle1.putInt("free_session_left", sessionLeft);

                    // Both branches use the same keys for id and name. The first stores them
                    // through putSerializable and the second through putString, but Bundle keeps
                    // one value map, so a String stored either way can be read back with
                    // getString.
                    if (onlineService.isGroupSessionAllowed) {
                        bundle1.putSerializable("service_id", onlineService._id);
                        bundle1.putSerializable("service_name", onlineService.serviceName);
                        bundle1.putInt("category_id", parentCategory);
                        baseActivity.launchActivity(VideoSessionTypeActivity.class, bundle1);
                    } else {
                        bundle1.putString("service_id", onlineService._id);
                        bundle1.putString("service_name", onlineService.serviceName);
                        bundle1.putInt("category_id", parentCategory);
                        // Group sessions are not allowed for this service, so the type is fixed at
                        // 1, the value the upcoming-session adapter shows as a personal session.
                        bundle1.putInt("session_type", 1);
                        baseActivity.launchActivity(SelectTrainerActivity.class, bundle1);
                    }
                });

            } else {
                LoggerReport.addLoggerFile("onlineService : is empty");
            }
        }
    }
}
