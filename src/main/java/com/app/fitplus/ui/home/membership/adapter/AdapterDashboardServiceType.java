/*
 * Shows dashboard service types as rows, each with a circular image and a name, and reports row
 * taps back to the host. setData adds models to an internal list and redraws the whole list.
 * onCreateViewHolder inflates a row, and its holder binds its views through ButterKnife.
 * onBindViewHolder then passes the model at that position to the holder, which fills the views and
 * attaches the click handler. The BaseActivity passed in is stored but not read in this class.
 */
package com.app.fitplus.ui.home.membership.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class AdapterDashboardServiceType extends RecyclerView.Adapter<AdapterDashboardServiceType.MyViewHolder> {

    public static final String TAG = AdapterDashboardServiceType.class.getSimpleName();

    private BaseActivity activity;
    private List<DashboardServiceTypeModel> serviceTypes;

    /**
     * The host implements this to learn which row was tapped.
     */
    public interface onRecyclerItemClickListener
    {
        void onItemClick(int position, View view);
    }

    private onRecyclerItemClickListener clickListener;

    public AdapterDashboardServiceType(BaseActivity activity, onRecyclerItemClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        // Starting with an empty list lets getItemCount return 0 and lets setData append before
        // any data has arrived.
        this.serviceTypes = new ArrayList<>();
    }

    public void setData(List<DashboardServiceTypeModel> data)
    {
        // This appends rather than replaces, so two calls with 3 models each give 6 rows; a null
        // argument makes addAll throw.
        this.serviceTypes.addAll(data);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_service_row, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        myViewHolder.setHolderData(serviceTypes.get(position), position);
    }

    @Override
    public int getItemCount() {
        return serviceTypes == null ? 0 : serviceTypes.size();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;
        @BindView(R.id.imageView)
        AppCompatImageView imageView;
        @BindView(R.id.textViewServiceName)
        AppCompatTextView textViewServiceName;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setHolderData(DashboardServiceTypeModel model, int position)
        {
            // A null or empty name sets no text.
            if(!TextUtils.isEmpty(model.serviceName)){
                textViewServiceName.setText(model.serviceName);
            }
            AppUtil.loadImageCircle(imageView,model.serviceImage);
            // The handler captures the position given at bind time and passes clRoot as the view,
            // not the clicked v; a null clickListener would throw here only when the row is
            // tapped.
            clRoot.setOnClickListener(v -> clickListener.onItemClick(position,clRoot));
        }
    }
}
