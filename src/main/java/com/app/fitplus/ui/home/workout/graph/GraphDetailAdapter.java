/*
 * Shows a list of graph readings, one row per reading with its time and its achieved value plus a
 * unit. setData filters the incoming list, stores the display settings and forces a full redraw.
 * onBindViewHolder then hands each kept entry to its holder. The holder formats the text using
 * whatever unit the adapter holds at bind time.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GraphDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<GraphRootModel> graphRootModels;
    private BaseActivity activity;
    private String graphTitle;
    private int graphTabIndex, graphPosition;
    private String graphUnit;

    public GraphDetailAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_graph_detail, parent, false);
        return new GrapDetailhHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GrapDetailhHolder graphHolder = (GrapDetailhHolder) holder;
        graphHolder.setData(graphRootModels.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is null until the first setData call, so the list shows no rows until then.
        return graphRootModels == null ? 0 : graphRootModels.size();
    }

    /**
     * The incoming list must be non-null because it is iterated directly; a new filtered copy is
     * built each call, so the caller's list is never changed.
     */
    public void setData(List<GraphRootModel> graphRootModels, String graphTitle, int index, String graphUnit, int graphPosition) {
        // Only entries with a non-zero achieved value are shown
        List<GraphRootModel> list = new ArrayList<>();
        for (GraphRootModel model: graphRootModels) {
            if (model.achieved!=0) list.add(model);
        }
        this.graphTitle = graphTitle;
        this.graphTabIndex = index;
        this.graphUnit = graphUnit;
        this.graphPosition = graphPosition;
        // getGraphRootModels returns this filtered copy, so positions match the rows on screen;
        // for example, achieved values 0, 5, 0, 3 leave two rows, at positions 0 and 1.
        this.graphRootModels = list;
        notifyDataSetChanged();
    }

    public List<GraphRootModel> getGraphRootModels() {
        return graphRootModels;
    }

    public class GrapDetailhHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_value)
        TextView tvValue;

        public GrapDetailhHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void setData(GraphRootModel model) {
            tvTime.setText(model.time);
            // Because the holder is an inner class, it reads graphUnit from the adapter, and the
            // shown text is achieved and that unit joined by one space.
            tvValue.setText(String.valueOf(model.achieved)+" "+graphUnit);
        }
    }
}
