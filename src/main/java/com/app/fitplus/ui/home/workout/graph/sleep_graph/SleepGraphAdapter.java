/*
 * Adapter for a RecyclerView that lists graph entries and formats each row's value according to a
 * graph kind (graphPosition) and a period tab (graphTabIndex). setData drops entries whose
 * achieved value is zero, stores display settings shared by all rows and refreshes the list. Each
 * GraphHolder reads those shared settings when it binds. When its detail area is clicked, the
 * holder opens GraphDetailActivity with the same settings. Until setData is called the list is
 * null and getItemCount reports zero rows.
 */
package com.app.fitplus.ui.home.workout.graph.sleep_graph;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.graph.GraphDetailActivity;
import com.app.fitplus.utils.GraphUtils;

import java.util.ArrayList;
import java.util.List;

public class SleepGraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The fields below are shared by every row. The inner holder reads them at bind time, so a
     * later setData changes how each row formats on its next bind.
     */
    private BaseActivity activity;
    private List<GraphRootModel> graphRootModels;
    private String graphTitle;
    private int graphTabIndex;
    private String graphUnit;
    private int graphPosition;

    public SleepGraphAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false so that RecyclerView adds the row itself, while the layout params
        // still come from viewGroup.
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_graph, viewGroup, false);
        return new GraphHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        GraphHolder holder = (GraphHolder) viewHolder;
        // i indexes the filtered list built by setData, not the list the caller passed in.
        holder.setData(graphRootModels.get(i));
    }

    @Override
    public int getItemCount() {
        // Returns zero before the first setData, so onBindViewHolder never reads a null list.
        return graphRootModels == null ? 0 : graphRootModels.size();
    }

    /**
     * Builds a new list holding only entries whose achieved is non-zero. For example, achieved
     * values [0, 3.5, 0, 7] give two rows. The caller's list is left unchanged, and a null list
     * throws a NullPointerException in the loop.
     */
    public void setData(List<GraphRootModel> graphRootModels, String title, int g_tab_position, String unit, int graph_position) {
        List<GraphRootModel> tempRawModels = new ArrayList<>();
        for (GraphRootModel model : graphRootModels) {
            if (model.achieved != 0) tempRawModels.add(model);
        }

        this.graphTitle = title;
        this.graphTabIndex = g_tab_position;
        this.graphUnit = unit;
        this.graphPosition = graph_position;
        this.graphRootModels = tempRawModels;

        // Rebinds every visible row so they pick up both the new list and the new settings.
        notifyDataSetChanged();
    }

    /**
     * Returns the filtered list that the rows show.
     */
    public List<GraphRootModel> getGraphRootModels() {
        return graphRootModels;
    }

    /**
     * Inner rather than static so that it can read the adapter's activity and graph settings
     * directly.
     */
    public class GraphHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_value)
        TextView tvValue;
        @BindView(R.id.linear_detail)
        LinearLayout linearDetail;

        public GraphHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and attaches onClickDetail to linear_detail through the
            // holder's binding class.
            ButterKnife.bind(this, itemView);
        }

        public void setData(GraphRootModel model) {
            tvTime.setText(model.time );
            Log.d("TTTT", "time: " + model.time);
            // The time label is hidden only for graph kind 5 on tab 0. All other combinations show
            // it.
            if (graphPosition == 5) {
                if (graphTabIndex == 0) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                }
            } else {
                tvTime.setVisibility(View.VISIBLE);
            }

            // Truncated integer value. With countAvg 0, or on tab 1 or 2, it is (int) achieved.
            // Otherwise the cast binds before the division, giving integer division. For example,
            // achieved 25.8 and countAvg 4 give 25 / 4 = 6.
            int decimalPart = model.countAvg == 0 ? (int) model.achieved : (graphTabIndex == 1 || graphTabIndex == 2) ? (int) model.achieved : (int) model.achieved / model.countAvg;
            double floatPart = 0.0;
            // Computed only for graph kind 7, and it keeps the fraction. For example, achieved
            // 25.8 and countAvg 4 give 6.45 on tabs other than 1 and 2.
            if (graphPosition == 7) {
                floatPart = (graphTabIndex == 1 || graphTabIndex == 2) ? model.achieved : (model.countAvg > 0) ? model.achieved / model.countAvg : model.achieved;
            }

            // INVISIBLE rather than GONE, so the detail area keeps its space on tab 0 and the row
            // layout does not shift.
            if (graphTabIndex == 0) {
                linearDetail.setVisibility(View.INVISIBLE);
            } else {
                linearDetail.setVisibility(View.VISIBLE);
            }

            switch (graphPosition) {
                case 0:
                    tvValue.setText(decimalPart + " " + graphUnit);

                    break;
                case 1:
                    // Zero and negative values take the same label as 1.
                    if (decimalPart <= 1) {
                        tvValue.setText(decimalPart + " " + activity.getString(R.string.min));

                    } else {
                        tvValue.setText(decimalPart + " " + activity.getString(R.string.mins));

                    }
                    break;
                case 2:
                    // Values from 10000 up are shown in thousands, truncated. For example, 12345
                    // gives "12K".
                    if (decimalPart >= 10000) {
                        tvValue.setText((decimalPart / 1000) + "K " + graphUnit);
                    } else {
                        tvValue.setText(decimalPart + " " + graphUnit);
                    }

                    break;
                case 3:
                    // Unlike decimalPart, this always uses float division, so achieved 25.8 with
                    // countAvg 4 prints 6.45 rather than 6.
                    float stressValue = model.countAvg != 0 ? (float) model.achieved / model.countAvg : (float) model.achieved ;
                    tvValue.setText(stressValue + " " + graphUnit);

                    break;
                case 4:
                    // Shows the target first and then the achieved value, both truncated to int.
                    tvValue.setText((int) model.target + "/" + (int)model.achieved + " " + graphUnit);

                    break;
                case 5:
                    // Each branch here builds the same text. For tab values other than 0, 1 and 2,
                    // tvValue is not set in this case.
                    if(graphTabIndex == 0){
                        if(decimalPart <= 1) {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(decimalPart) + " ( " + GraphUtils.getTimeFromExerciseData(model.sleepFrom)  + " - " + GraphUtils.getTimeFromExerciseData(model.sleepTo) + " )");
                        }else {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(decimalPart) + " ( " + GraphUtils.getTimeFromExerciseData(model.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(model.sleepTo) + " )");
                        }
                    } else if(graphTabIndex == 1){
                        if (decimalPart <= 1) {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(decimalPart) + " ( " + GraphUtils.getTimeFromExerciseData(model.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(model.sleepTo) + " )");
                        } else {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(decimalPart) + " ( " + GraphUtils.getTimeFromExerciseData(model.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(model.sleepTo) + " )");
                        }

                    }else if(graphTabIndex == 2){
                        if (decimalPart <= 1) {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(decimalPart) + " ( " + GraphUtils.getTimeFromExerciseData(model.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(model.sleepTo) + " )");
                        } else {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(decimalPart) + " ( " + GraphUtils.getTimeFromExerciseData(model.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(model.sleepTo) + " )");
                        }
                    }

                    break;
                case 6:
                    if (decimalPart <= 1) {
                        tvValue.setText(decimalPart + " " + activity.getString(R.string.glass));

                    } else {
                        tvValue.setText(decimalPart + " " + activity.getString(R.string.glasses));

                    }

                    break;
                case 7:
                    // String.format uses the default locale, so the decimal separator follows the
                    // device settings.
                    tvValue.setText(String.format("%.2f", (float) floatPart) + " " + graphUnit);

                    break;
                case 8:
                    if (graphTabIndex == 1 || graphTabIndex == 2 || graphTabIndex == 3) {
                        // Shown as a range from the achieved value to the target value
                        int achievedValue = (int) model.achieved;
                        int targetValue = (int) model.target;
                        if (achievedValue == targetValue) {
                            tvValue.setText(achievedValue + " " + graphUnit);
                        } else {
                            tvValue.setText(achievedValue + "-" + targetValue + " " + graphUnit);
                        }
                    } else {
                        // On other tabs this uses decimalPart, which on tab 0 with a non-zero
                        // countAvg is the integer average.
                        tvValue.setText(decimalPart + " " + graphUnit);
                    }

                    break;
            }
        }

        /**
         * The bundle carries only adapter-wide settings and nothing from this row's model, so
         * every row opens the detail screen with the same extras.
         */
        @OnClick(R.id.linear_detail)
        public void onClickDetail() {
            Bundle bundle = new Bundle();
            bundle.putInt("graph_position", graphPosition);
            bundle.putInt("GRAPH_TAB_POSITION", graphTabIndex);
            bundle.putString("title", graphTitle);
            bundle.putString("unit_text", graphUnit);
            bundle.putInt("graph_idnex", 0);
            activity.launchActivity(GraphDetailActivity.class, bundle);
        }
    }
}
