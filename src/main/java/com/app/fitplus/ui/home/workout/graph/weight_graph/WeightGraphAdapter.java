/*
 * Feeds the weight graph screen's list. setData copies the readings and display settings into the
 * adapter and refreshes, onCreateViewHolder inflates one row layout, and each GraphHolder shows a
 * reading's time and one value. contentArrayPos is shared by all rows and decides which value and
 * format every row uses, so it must come in through setData together with the list.
 */
package com.app.fitplus.ui.home.workout.graph.weight_graph;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the weight graph screen, one per reading of the list WeightGraphActivity hands over (it
 * is already filtered and ordered newest first, so a row's position indexes getGraphRootModels()).
 * Metric 0 (weight) shows achieved with the screen's unit; every other body metric is kept in the
 * model's deepSleep field, as WeightGraphActivity reads it, and shows without a unit.
 */
public class WeightGraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final BaseActivity activity;
    /**
     * At most two decimals and no trailing zeros: 72.5 shows as 72.5, 70.0 as 70 and 72.456 as
     * 72.46.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat("##.##");
    /**
     * Starts empty so getItemCount and binding work before the first setData.
     */
    private List<GraphRootModel> graphRootModels = new ArrayList<>();
    private String graphTitle;
    private int graphTabIndex;
    private String graphUnit;
    private int graphPosition;
    private int contentArrayPos;

    public WeightGraphAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_graph, parent, false);
        return new GraphHolder(view);
    }

    /**
     * The cast holds because onCreateViewHolder makes only GraphHolder rows.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GraphHolder) holder).setData(graphRootModels.get(position));
    }

    @Override
    public int getItemCount() {
        return graphRootModels == null ? 0 : graphRootModels.size();
    }

    /**
     * Replaces the rows. A null list shows no rows.
     */
    public void setData(List<GraphRootModel> graphRootModels, String title, int tabIndex, String unit, int position, int contentArrayPos) {
        // A copy, so later changes to the caller's list cannot alter the rows without a matching
        // notify.
        this.graphRootModels = graphRootModels == null ? new ArrayList<>() : new ArrayList<>(graphRootModels);
        this.graphTitle = title;
        this.graphTabIndex = tabIndex;
        this.graphUnit = unit;
        this.graphPosition = position;
        this.contentArrayPos = contentArrayPos;
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own copy; editing it changes what binds next without any refresh being
     * announced.
     */
    public List<GraphRootModel> getGraphRootModels() {
        return graphRootModels;
    }

    public class GraphHolder extends RecyclerView.ViewHolder {
        private final TextView tvTime;
        private final TextView tvValue;

        public GraphHolder(@NonNull View view) {
            super(view);
            tvTime = view.findViewById(R.id.tv_time);
            tvValue = view.findViewById(R.id.tv_value);
            // The detail part is hidden as INVISIBLE, so it keeps its space in the row; a row
            // layout without it is left as is.
            View detail = view.findViewById(R.id.linear_detail);
            if (detail != null) {
                detail.setVisibility(View.INVISIBLE);
            }
        }

        public void setData(GraphRootModel graphRootModel) {
            tvTime.setText(graphRootModel.time);
            if (contentArrayPos == 0) {
                // Example: achieved 72.456 with unit kg shows as 72.46 kg, and a null unit shows
                // just the number.
                tvValue.setText(decimalFormat.format(graphRootModel.achieved) + (graphUnit == null ? "" : " " + graphUnit));
            } else {
                // A null deepSleep shows as 0 rather than failing to unbox.
                double value = graphRootModel.deepSleep == null ? 0 : graphRootModel.deepSleep;
                tvValue.setText(decimalFormat.format(value));
            }
        }
    }
}
