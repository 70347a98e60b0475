/*
 * Shows one row for each GraphRootModel whose achieved value is not zero, and formats that value
 * by a graph kind code and a tab index. setData filters the list, records the title, unit, kind
 * and tab, and then notifies the RecyclerView. onBindViewHolder hands each model to
 * GraphHolder.setData, and because GraphHolder is an inner class it reads those adapter fields
 * directly. Tapping a row's detail area puts the same fields into a Bundle and opens
 * GraphDetailActivity through the BaseActivity given to the constructor.
 */
package com.app.fitplus.ui.home.workout.graph;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.GraphUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private BaseActivity activity;
    private List<GraphRootModel> graphRootModels;
    private String graphTitle;
    /**
     * Kind code that picks the value format in GraphHolder.setData (cases 0 to 8); it is taken
     * from setData's last argument, graphTap.
     */
    private int graphPosition;
    /**
     * Tab index taken from setData's position argument. 0 hides the detail area and, for kind 5,
     * the time text; 1 and 2 skip averaging by countAvg.
     */
    private int graphTabIndex;
    private String graphUnit;

    public GraphAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_graph, parent, false);
        return new GraphHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((GraphHolder) holder).setData(graphRootModels.get(position));
    }

    @Override
    public int getItemCount() {
        // The list is null until setData is first called, so the view shows no rows until then.
        return graphRootModels == null ? 0 : graphRootModels.size();
    }

    /**
     * Keeps only models whose achieved is not exactly 0; for example, achieved values 5, 0 and 3
     * give two rows, so row positions can differ from the input list. A null list throws
     * NullPointerException in the loop.
     */
    public void setData(List<GraphRootModel> graphRootModelList, String title, int position, String unit, int graphTap) {
        List<GraphRootModel> filterGraphModelList = new ArrayList<>();
        for (GraphRootModel model : graphRootModelList) {
            if (model.achieved != 0) {
                filterGraphModelList.add(model);
            }
        }
        graphTitle = title;
        graphTabIndex = position;
        graphUnit = unit;
        graphPosition = graphTap;
        graphRootModels = filterGraphModelList;
        // The whole list is replaced, so every row is rebound.
        notifyDataSetChanged();
    }

    /**
     * Returns the filtered list, so its indexes match adapter positions rather than the list
     * passed to setData.
     */
    public List<GraphRootModel> getGraphRootModels() {
        return graphRootModels;
    }

    /**
     * Non-static so that it can read the adapter's kind, tab, unit, title and activity while
     * binding and on click.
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
            // Fills the @BindView fields and registers the detail click handler through the
            // matching ViewBinding class.
            ButterKnife.bind(this, itemView);
        }

        public void setData(GraphRootModel graphRootModel) {
            tvTime.setText(graphRootModel.time);
            Log.d("TTTT","time: "+graphRootModel.time);
            // The time text is hidden only for kind 5 on tab 0; every other case sets it visible
            // again, which matters because rows are recycled.
            if (graphPosition == 5) {
                if (graphTabIndex==0) {
                    tvTime.setVisibility(View.GONE);
                } else {
                    tvTime.setVisibility(View.VISIBLE);
                }
            } else {
                tvTime.setVisibility(View.VISIBLE);
            }
            // achieve is the truncated achieved value on tabs 1 and 2 or when countAvg is 0.
            // Otherwise achieved is cast to int and then divided by countAvg with integer
            // division; for example, achieved 7.9 with countAvg 2 gives 7 / 2 = 3.
            int achieve = 0;
            if (graphRootModel.countAvg==0) {
                achieve = (int) graphRootModel.achieved;
            } else if (graphTabIndex==1 || graphTabIndex==2) {
                achieve = (int) graphRootModel.achieved;
            } else {
                achieve = (int) graphRootModel.achieved / graphRootModel.countAvg;
            }
            // Used only by kind 7, and keeps the fraction: achieved 7.9 with countAvg 2 gives
            // 3.95, while on tabs 1 and 2 it gives 7.9 unchanged.
            double goalAndActualAvg = 0;
            if (graphPosition == 7) {
                if (graphTabIndex==1 || graphTabIndex==2) {
                    goalAndActualAvg = graphRootModel.achieved;
                } else {
                    if (graphRootModel.countAvg > 0) {
                        goalAndActualAvg = (graphRootModel.achieved / graphRootModel.countAvg);
                    } else {
                        goalAndActualAvg = graphRootModel.achieved;
                    }
                }
            }
            if (graphTabIndex==0) {
                // INVISIBLE keeps the detail area's space in the layout, unlike GONE.
                linearDetail.setVisibility(View.INVISIBLE);
            } else {
                linearDetail.setVisibility(View.VISIBLE);
            }
            // A kind outside 0 to 8 sets no text, so a recycled row keeps the text from its
            // previous binding.
            switch (graphPosition) {
                case 0:
                    tvValue.setText(achieve + " " + graphUnit);
                    break;
                case 1:
                    // Both 0 and 1 take the singular string.
                    if (achieve <= 1) {
                        tvValue.setText(achieve + " " + activity.getString(R.string.min));
                    } else {
                        tvValue.setText(achieve + " " + activity.getString(R.string.mins));
                    }
                    break;
                case 2:
                    // Integer division drops the remainder; for example, 12345 shows as 12K and
                    // 9999 shows in full.
                    if (achieve >= 10000) {
                        tvValue.setText((achieve / 1000) + "K " + graphUnit);
                    } else {
                        tvValue.setText(achieve + " " + graphUnit);
                    }
                    break;
                case 3:
                    // A countAvg of 0 is replaced by 1 to avoid division by zero. The float is
                    // printed with its default string form, so 10 over 3 shows as 3.3333333.
                    int count = graphRootModel.countAvg != 0 ? graphRootModel.countAvg : 1;
                    float avarage = (float) graphRootModel.achieved / count;
                    tvValue.setText(avarage + " " + graphUnit);
                    break;
                case 4:
                    // Shows target and achieved, each truncated to int, separated by a slash.
                    tvValue.setText((int) graphRootModel.target + "/" + (int) graphRootModel.achieved + " " + graphUnit);
                    break;
                case 5:
                    // Every branch builds the same text: the formatted sleep duration, then the
                    // sleepFrom to sleepTo times in parentheses. A tab other than 0, 1 or 2 sets
                    // nothing.
                    if (graphTabIndex==0) {
                        if (achieve <= 1) {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(achieve) + " ( " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepTo) + " )");
                        } else {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(achieve) + " ( " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepTo) + " )");
                        }
                    } else if (graphTabIndex==1) {
                        if (achieve <= 1) {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(achieve) + " ( " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepTo) + " )");
                        } else {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(achieve) + " ( " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepTo) + " )");
                        }
                    } else if (graphTabIndex==2) {
                        if (achieve <= 1) {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(achieve) + " ( " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepTo) + " )");
                        } else {
                            tvValue.setText(GraphUtils.getSleepTimeFormatted(achieve) + " ( " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepFrom) + " - " + GraphUtils.getTimeFromExerciseData(graphRootModel.sleepTo) + " )");
                        }
                    }
                    break;
                case 6:
                    if (achieve <= 1) {
                        tvValue.setText(achieve + " " + activity.getString(R.string.glass));
                    } else {
                        tvValue.setText(achieve + " " + activity.getString(R.string.glasses));
                    }
                    break;
                case 7:
                    // Rounds to two decimals and uses the default locale's decimal separator.
                    tvValue.setText(String.format("%.2f", (float) goalAndActualAvg) + " " + graphUnit);
                    break;
                case 8:
                    // On tabs 1 to 3 it shows the actual value alone when it equals the goal, and
                    // otherwise a range; for example, actual 60 with goal 80 gives 60-80.
                    if (graphTabIndex == 1 || graphTabIndex == 2 || graphTabIndex == 3) {
                        int actual = (int) graphRootModel.achieved;
                        int goal = (int) graphRootModel.target;
                        if (actual == goal) {
                            tvValue.setText(actual + " " + graphUnit);
                        } else {
                            tvValue.setText(actual + "-" + goal + " " + graphUnit);
                        }
                    } else {
                        tvValue.setText(achieve + " " + graphUnit);
                    }
                    break;
            }
        }

        @OnClick(R.id.linear_detail)
        public void onClickDetail() {
            // These keys must match the ones GraphDetailActivity.onCreate reads; the graph_idnex
            // value is always 0, so the detail screen takes the first entry of its grouped map.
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
