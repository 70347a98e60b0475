/*
 * Shows one list row per graph entry whose achieved value is non-zero. setData filters the
 * entries, stores shared display settings and refreshes the list. Each GraphHolder then formats
 * its entry from those settings. Every row shows a time label. Only when the stored position is 7
 * does a row also show a value line with half-size unit suffixes: tabs 1 to 3 show the achieved
 * total, and other tabs show a distance, speed and active time line.
 */
package com.app.fitplus.ui.home.workout.graph.home_spin_bike;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.model.apimodel.output.exercise.GraphRootModel;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.utils.GraphUtils;

import java.util.ArrayList;
import java.util.List;

public class SpinBikeGraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These settings are shared by every holder and read at bind time, so a setData call changes
     * how all rows render on the next refresh.
     */
    private BaseActivity activity;
    private List<GraphRootModel> graphRootModels;
    private String graphTitle;
    private int graphTabIndex;
    private int graphPosition;
    private String graphUnit;

    public SpinBikeGraphAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_spin_bike_graph, parent, false);
        return new GraphHolder(view);

    }

    /**
     * The cast holds because onCreateViewHolder only creates GraphHolder rows; position indexes
     * the filtered list from setData.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GraphHolder) holder).setData(graphRootModels.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns zero before the first setData, while the list is still null.
        return graphRootModels == null ? 0 : graphRootModels.size();
    }

    public class GraphHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;

        @BindView(R.id.tv_value)
        TextView tvValue;

        public GraphHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void setData(GraphRootModel graphRootModel) {
            tvTime.setText(graphRootModel.time);
            double value = 0;
            double time = 0;
            // Only position 7 fills the value. Tabs 1 to 3 take achieved as a total. Other tabs
            // divide by countAvg when it is positive, so achieved 20 with countAvg 4 gives 5, and
            // they fall back to achieved otherwise.
            if (graphPosition == 7) {
                if (graphTabIndex == 1 || graphTabIndex == 2 || graphTabIndex == 3) {
                    value = graphRootModel.achieved;
                } else {
                    if (graphRootModel.countAvg > 0) {
                        value = graphRootModel.achieved / graphRootModel.countAvg;
                    } else {
                        value = graphRootModel.achieved;
                    }
                }
                time = graphRootModel.activeTime;
            }

            if (graphPosition == 7) {
                if (graphTabIndex == 1 || graphTabIndex == 2 || graphTabIndex == 3) {
                    // The rewrite to Km. is stored on the shared field, so later binds see Km.
                    // until setData supplies a new unit.
                    if (!TextUtils.isEmpty(graphUnit)) {
                        if (graphUnit.equals("km")) {
                            graphUnit = "Km.";
                        }
                    }
                    // For achieved 12.5 and unit km this gives 12.50 Km., and the span shrinks the
                    // three-character Km. suffix to half size.
                    String valued = String.format("%.2f", (float) value) + " " + graphUnit;
                    if (valued.contains("Km.")) {
                        int startKm = valued.indexOf("Km.");
                        int endKm = startKm + 3;

                        SpannableString spannableString = new SpannableString(valued);
                        spannableString.setSpan(new RelativeSizeSpan(0.5f), startKm, endKm, 0);

                        tvValue.setText(spannableString);
                    }
                } else {
                    // Speed is the value per hour of active time: 5 over 1800 seconds gives 5 /
                    // 0.5 = 10. With time zero the result is infinite or NaN, but it is only used
                    // inside the time != 0 branch.
                    float speed = (float) (value / (time / 3600));
                    // Cleared first so that, when time is zero, the row keeps no text from an
                    // entry it showed before.
                    tvValue.setText("");
                    if (time != 0) {
                        // The label depends on which of the three parts from secToTime equal "00".
                        // With no part zero, all three parts show with Hrs. With only the third
                        // zero, first : second shows with Hrs. With only the second zero, first :
                        // 00 shows with Hrs. With only the first zero, second : third shows with
                        // Min. Otherwise the result is the first part alone with Hrs., second : 00
                        // with Min., or the third part alone with Sec.
                        String[] strTime = GraphUtils.secToTime((long) time);

                        String valueTime;
                        String minHr;
                        if (strTime[0].equals("00") || strTime[1].equals("00") || strTime[2].equals("00")) {
                            if (strTime[0].equals("00") || strTime[1].equals("00")) {
                                if (strTime[0].equals("00") || strTime[2].equals("00")) {
                                    if (strTime[1].equals("00") || strTime[2].equals("00")) {
                                        if (strTime[0].equals("00")) {
                                            if (!strTime[1].equals("00")) {
                                                valueTime = strTime[1] + " : 00";
                                                minHr = "Min.";
                                            } else {
                                                valueTime = strTime[2];
                                                minHr = "Sec.";
                                            }
                                        } else {
                                            valueTime = strTime[0];
                                            minHr = "Hrs.";
                                        }
                                    } else {
                                        valueTime = strTime[1] + " : " + strTime[2];
                                        minHr = "Min.";
                                    }
                                } else {
                                    valueTime = strTime[0] + " : 00";
                                    minHr = "Hrs.";
                                }
                            } else {
                                valueTime = strTime[0] + " : " + strTime[1];
                                minHr = "Hrs.";
                            }
                        } else {
                            valueTime = strTime[0] + " : " + strTime[1] + " : " + strTime[2];
                            minHr = "Hrs.";
                        }

                        // With value 5 and time 1800 this yields 5.00 Km.  |  10.00 Km/hr.  |  30
                        // : 00 Min. when the parts are 00, 30, 00.
                        String valued = String.format("%.2f", (float) value) + " Km.  |  " + String.format("%.2f", speed) + " Km/hr.  |  " + valueTime + " " + minHr;
                        if (valued.contains("Km") && valued.contains("Km/hr.") && valued.contains(minHr)) {
                            // indexOf("Km") finds the distance suffix first, so three characters
                            // cover Km.; Km/h finds the speed suffix, covered by six characters;
                            // Hrs., Min. and Sec. are all four characters long.
                            int startKm = valued.indexOf("Km");
                            int endKm = startKm + 3;

                            int startKmhr = valued.indexOf("Km/h");
                            int endKmhr = startKmhr + 6;

                            int startTime = valued.indexOf(minHr);
                            int endTime = startTime + 4;

                            SpannableString spannableString = new SpannableString(valued);
                            spannableString.setSpan(new RelativeSizeSpan(0.5f), startKm, endKm, 0);
                            spannableString.setSpan(new RelativeSizeSpan(0.5f), startKmhr, endKmhr, 0);
                            spannableString.setSpan(new RelativeSizeSpan(0.5f), startTime, endTime, 0);

                            tvValue.setText(spannableString);
                        }
                    }
                }
            }
        }
    }

    public void setData(List<GraphRootModel> graphRootModels, String title, int tabIndex, String unit, int position) {
        // Entries with achieved exactly zero are dropped into a new list, so the caller's list
        // stays unchanged and zero entries get no row.
        List<GraphRootModel> graphRootModels1 = new ArrayList<>();
        for (GraphRootModel graphRootModel : graphRootModels) {
            if (graphRootModel.achieved != 0D) {
                graphRootModels1.add(graphRootModel);
            }
        }
        this.graphTitle = title;
        this.graphTabIndex = tabIndex;
        this.graphUnit = unit;
        this.graphPosition = position;
        this.graphRootModels = graphRootModels1;
        // A full refresh is used because both the items and the shared settings change, which
        // affects every visible row.
        notifyDataSetChanged();
    }

    /**
     * Returns the filtered list, or null before the first setData.
     */
    public List<GraphRootModel> getGraphRootModels(){
        return graphRootModels;
    }
}
