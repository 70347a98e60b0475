/*
 * Renders the body measurements of one weight record as rows and lets the user open a full-body
 * breakdown or delete the record. setData stores the list, the record, the graph tab index and a
 * resistance value, then redraws. Row 0 saves its value into the adapter's weight field. Row 1's
 * click sends that weight, the resistance and the record's created time to
 * WeightFullBodyResultActivity, so row 0 must have been bound before row 1 is tapped. On tab 0, a
 * long press asks for confirmation and then deletes through the host activity.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.content.Intent;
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
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.device.weight.model.BodyDetails;
import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.DialogUtils;

import java.util.List;

public class WeightComponentAdapter extends RecyclerView.Adapter<WeightComponentAdapter.WeightDeviceHolder> {
    BaseActivity activity;
    private List<BodyDetails> bodyDetailsList;
    private final int VIEW_TYPE_ONE = 0;
    private final int VIEW_TYPE_TWO = 1;
    private FullBodyAdapterListener listener;
    private float weight;
    private float res;
    private GraphRootModel graphRootModel;
    private int graphTabIndex;

    public WeightComponentAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    public void setListener(FullBodyAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public WeightDeviceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_weight_component_row, parent, false);
        return new WeightDeviceHolder(view);
    }

    @Override
    public void onBindViewHolder(WeightDeviceHolder holder, int position) {
        // singleElement is true only when the list holds exactly one entry; in that case the
        // status text is hidden.
        if (bodyDetailsList.size() == 1)
            holder.setData(bodyDetailsList.get(position), position, true);
        else holder.setData(bodyDetailsList.get(position), position, false);
    }

    @Override
    public int getItemCount() {
        return bodyDetailsList == null ? 0 : bodyDetailsList.size();
    }

    /**
     * graphRootModel must be non-null before any row is tapped or long-pressed, since the
     * listeners read its created and id fields; res is passed on unchanged as the
     * weight_resistance extra.
     */
    public void setData(List<BodyDetails> bodyDetailsList, GraphRootModel graphRootModel, int graphTabIndex, float res) {
        this.bodyDetailsList = bodyDetailsList;
        this.graphRootModel = graphRootModel;
        this.graphTabIndex = graphTabIndex;
        this.res = res;
        notifyDataSetChanged();
    }

    public interface FullBodyAdapterListener {
        void onClickRow(BodyDetails data, int position);
    }

    public class WeightDeviceHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_device)
        ImageView imageView;
        @BindView(R.id.tv_title)
        TextView textViewTitle;
        @BindView(R.id.tv_status)
        TextView textViewStatus;
        @BindView(R.id.tv_value)
        TextView textViewValue;
        @BindView(R.id.cl_choose_device_row_container)
        ConstraintLayout clRow;

        public WeightDeviceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        public void setData(BodyDetails details, int position, boolean singleElement) {
            // Only the first two rows are rendered
            if (position > 1) return;

            // The value is stored on the adapter, not the holder, because row 1's click handler
            // runs later and needs the weight from row 0.
            if (position == 0)
                weight = (float) details.value;
            AppUtil.loadImageCircle(imageView, R.drawable.ic_next_arrow);
            textViewTitle.setText(details.title);
            if (position == 1) {
                clRow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // These extra keys must match the ones WeightFullBodyResultActivity reads
                        // with getFloatExtra and getStringExtra.
                        Intent intent = new Intent(activity, WeightFullBodyResultActivity.class);
                        intent.putExtra("weight_value", weight);
                        intent.putExtra("weight_resistance", res);
                        intent.putExtra("weight_time", graphRootModel.created);
                        activity.startActivity(intent);
                    }
                });
            }
            // Row 1 always takes the else branch, so it shows only the arrow image; any other row
            // without a status also loses its title.
            if (!TextUtils.isEmpty(details.status) && position != 1) {
                imageView.setVisibility(View.GONE);
                if (singleElement) {
                    textViewStatus.setVisibility(View.GONE);
                } else textViewStatus.setVisibility(View.VISIBLE);
                textViewStatus.setText(details.status);
            } else {
                textViewStatus.setVisibility(View.GONE);
                textViewTitle.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
            }


            // Other rows show the absolute value with one decimal in the default locale, so -72.46
            // is shown as 72.5.
            textViewValue.setText((position != 1) ? String.format("%.1f", Math.abs(details.value)) : "");
            // The delete long-press is attached only on tab 0.
            if (graphTabIndex == 0) {
                clRow.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // Deletion is delegated by record id, so when graphTabIndex is 0 the
                        // adapter must be hosted by a WeightGraphActivity for this cast to hold.
                        DialogUtils.showAlert(activity, activity.getString(R.string.app_name), "Are you sure, you want to delete this record?", activity.getString(R.string.yes), "No", flag -> {
                            if (flag) {
                                ((WeightGraphActivity) activity).deleteWeightData(graphRootModel.id);
                            }
                        });
                        // Returning true consumes the long press, so the row's click listener
                        // does not also run on release.
                        return true;
                    }
                });
            }
        }
    }
}
