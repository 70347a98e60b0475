/*
 * Lists service sections. Each row shows a title, a free-sessions badge and a nested two-column
 * grid of that section's services. The outer adapter passes each ServicesSectionModel to
 * SectionViewHolder.setData. setData builds a ServicesItemRvAdapter for the grid, giving it the
 * same activity and the section's freeSessionsLeft. The holder's views are filled in by
 * ButterKnife through the generated binding class when the holder is constructed.
 */
package com.app.fitplus.ui.home.service.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.service.models.OnlineService;
import com.app.fitplus.ui.home.service.models.ServicesSectionModel;

import java.util.List;

public class AdapterServiceSection extends RecyclerView.Adapter<AdapterServiceSection.SectionViewHolder> {

    public static final String TAG = AdapterServiceSection.class.getSimpleName();
    private List<ServicesSectionModel> servicesSectionModelList;
    /**
     * Used to format the badge string and passed on to every nested services adapter.
     */
    private final BaseActivity baseActivity;

    public AdapterServiceSection(BaseActivity baseActivity, List<ServicesSectionModel> servicesSectionModels) {
        this.baseActivity = baseActivity;
        this.servicesSectionModelList = servicesSectionModels;
    }

    /**
     * Swaps in the new list without touching the old one, unlike updateData.
     */
    public void setData(List<ServicesSectionModel> servicesSectionModelList) {
        this.servicesSectionModelList = servicesSectionModelList;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place before replacing it, so the caller's earlier list is
     * emptied. Passing the same list object back leaves the adapter with no rows.
     */
    public void updateData(List<ServicesSectionModel> servicesSectionModelList) {
        this.servicesSectionModelList.clear();
        this.servicesSectionModelList = servicesSectionModelList;
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public SectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.services_section_item, parent, false);
        return new SectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SectionViewHolder holder, int position) {
        ServicesSectionModel servicesSectionModel = servicesSectionModelList.get(position);
        holder.setData(servicesSectionModel);
    }

    @Override
    public int getItemCount() {
        return servicesSectionModelList == null ? 0 : servicesSectionModelList.size();
    }

    /**
     * Inner, not static, so that setData can reach the adapter's baseActivity.
     */
    class SectionViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textViewSectionLevel)
        AppCompatTextView textViewSectionLevel;

        @BindView(R.id.clSessionLeft)
        ConstraintLayout clSessionLeft;

        @BindView(R.id.textViewSessionLeft)
        AppCompatTextView textViewSessionLeft;

        @BindView(R.id.imageViewFreeTag)
        AppCompatImageView imageViewFreeTag;

        @BindView(R.id.rvSessionItems)
        RecyclerView rvSessionItems;


        public SectionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rebuilds the nested grid's layout manager and adapter on every bind, so scrolling back
         * to a section creates fresh objects.
         */
        public void setData(ServicesSectionModel servicesSectionModel) {
            String sectionTitle = servicesSectionModel.title;
            final int freeSessionsLeft = servicesSectionModel.freeSessionsLeft;
            List<OnlineService> onlineServiceList = servicesSectionModel.services;

            // An empty title leaves whatever title text the recycled row showed.
            if (!TextUtils.isEmpty(sectionTitle)) {
                textViewSectionLevel.setText(sectionTitle);
            }


            // Any non-zero count shows the badge, so 3 fills text_session_left with "3". Zero
            // hides the badge but still sets its text with "No", and INVISIBLE keeps the badge's
            // space.
            if (freeSessionsLeft != 0) {
                clSessionLeft.setVisibility(View.VISIBLE);
                textViewSessionLeft.setText(baseActivity.getString(R.string.text_session_left, String.valueOf(freeSessionsLeft)));
            } else {
                clSessionLeft.setVisibility(View.INVISIBLE);
                textViewSessionLeft.setText(baseActivity.getString(R.string.text_session_left, "No"));
            }

            // Two columns, created on the application context, not the activity.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getInstance(), 2);
            rvSessionItems.setLayoutManager(gridLayoutManager);

            // A nested adapter is built only for a non-empty service list. It also receives
            // freeSessionsLeft, so the grid items can depend on the free count.
            if (onlineServiceList != null && onlineServiceList.size() != 0) {
                ServicesItemRvAdapter servicesItemRvAdapter = new ServicesItemRvAdapter(baseActivity, onlineServiceList, freeSessionsLeft);
                rvSessionItems.setAdapter(servicesItemRvAdapter);
            }
        }


    }
}
