/*
 * Shows a list of graph entries, one row per entry with its time label and, in one case, a
 * formatted value. setData drops entries whose achieved value is zero and stores the tab, unit and
 * position settings in adapter fields, then refreshes the list. Each GraphHolder reads those
 * shared fields when it is bound, so every row follows the latest settings. A value is built only
 * when graphPosition is 7: a distance with its unit for tabs 1 to 3, otherwise distance, speed and
 * duration. Their unit suffixes are shown at half size.
 */
package com.app.fitplus.ui.home.workout.graph.home_treadmills;

import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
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
import com.app.fitplus.utils.GraphUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeTreadmillsGraphAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the filtered copy made by setData, and stays null until setData runs, which
     * getItemCount reports as zero rows.
     */
    private List<GraphRootModel> graphRootModels;
    private BaseActivity activity;

    /**
     * graphTabIndex, graphUnit and graphPosition are read by every GraphHolder at bind time.
     * Before the first setData they hold their defaults, and a graphPosition of 0 makes rows show
     * only the time.
     */
    private int graphTabIndex;
    private String graphTitle, graphUnit;
    private int graphPosition;


    public HomeTreadmillsGraphAdapter(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // GraphHolder is the only holder type created, so the cast in onBindViewHolder holds for
        // every row.
        return new GraphHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_spin_bike_graph, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((GraphHolder) holder).setData(graphRootModels.get(position));
    }

    @Override
    public int getItemCount() {
        return graphRootModels == null ? 0 : graphRootModels.size();
    }


    /**
     * Replaces the rows and settings in one step, reading the caller's list without changing it. A
     * null list throws NullPointerException in the loop before any field changes. Example:
     * achieved values 0, 2.5, 0 and 4 leave two rows, 2.5 and 4.
     */
    public void setData(List<GraphRootModel> graphRootModels, String title, int selectedGraphTab, String unit, int graphPosition) {


        List<GraphRootModel> graphRootModels1 = new ArrayList<>();

        // keep only entries with a non-zero achieved value
        for (GraphRootModel graphRootModel : graphRootModels) {
            if (graphRootModel.achieved != 0) {
                graphRootModels1.add(graphRootModel);
            }
        }

        this.graphTitle = title;
        this.graphTabIndex = selectedGraphTab;
        this.graphUnit = unit;
        this.graphPosition = graphPosition;
        this.graphRootModels = graphRootModels1;
        // The refresh runs after every field is set, so rows are rebound with the new list and
        // settings together.
        notifyDataSetChanged();
    }

    /**
     * Returns the filtered list the adapter holds, not the list passed to setData, and returns
     * null before the first setData.
     */
    public List<GraphRootModel> getGraphRootModels() {
        return graphRootModels;
    }


    public class GraphHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_value)
        TextView tvValue;


        public GraphHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * tvValue is cleared first and filled only when graphPosition is 7. Within that case, tabs 1 to 3 show only
         * the value, and the other tabs show distance, speed and duration.
         */
        public void setData(GraphRootModel rootModel) {
            tvTime.setText(rootModel.time);
            // Holders are recycled, so tvValue is cleared first. Rows that don't fill it
            // (graphPosition other than 7, a unit without Km., or zero duration) would otherwise
            // keep a previous row's text.
            tvValue.setText("");

            double distanceAchemient = 0;
            double durationAchemient = 0;

            if (graphPosition == 7) {
                if (graphTabIndex == 1 || graphTabIndex == 2 || graphTabIndex == 3) {
                    distanceAchemient = rootModel.achieved;
                } else {

                    // For tabs other than 1 to 3, achieved is divided by countAvg when countAvg is
                    // positive: 12 over 3 gives 4. A countAvg of zero or less leaves achieved as
                    // it is, which avoids dividing by zero.
                    if (rootModel.countAvg > 0) {
                        distanceAchemient = rootModel.achieved / rootModel.countAvg;
                    } else {
                        distanceAchemient = rootModel.achieved;
                    }
                }
                durationAchemient = rootModel.activeTime;
            }


            StringBuilder stringBuilder = null;

            if (graphPosition == 7) {
                if (graphTabIndex == 1 || graphTabIndex == 2 || graphTabIndex == 3) {

                    // The unit km is rewritten to Km. in the adapter's own graphUnit field, so the
                    // change persists for every later row. A null unit gets past this check and is
                    // appended as the text null.
                    if (!TextUtils.isEmpty(graphUnit) && graphUnit.equals("km")) {
                        graphUnit = "Km.";
                    }
                    // Example: achieved 3.456 with unit km gives 3.46 Km., and the span below
                    // shrinks the three characters of Km. to half size. String.format uses the
                    // default locale, so the decimal separator can vary.
                    stringBuilder = new StringBuilder(String.format("%.2f", (float) distanceAchemient));
                    stringBuilder.append(" ");
                    stringBuilder.append(graphUnit);

                    int indexKm = stringBuilder.toString().indexOf("Km.");

                    // The text is set only when the unit contains "Km."; with any other unit
                    // tvValue stays empty.
                    if (stringBuilder.toString().contains("Km.")) {
                        SpannableString ss2 = new SpannableString(stringBuilder.toString());
                        ss2.setSpan(new RelativeSizeSpan(0.5f), indexKm, indexKm + 3, 0); // set size
                        tvValue.setText(ss2);
                    }
                } else {

                    // Speed is km per hour from seconds, so 5 over 1800 s is 5 / 0.5 = 10.00. It
                    // is computed before the zero check, but with zero duration the block below is
                    // skipped and tvValue stays empty.
                    float speed = (float) (distanceAchemient / (durationAchemient / 3600));

                    if (durationAchemient != 0) {

                        String data[] = GraphUtils.secToTime((long) durationAchemient);

                        StringBuilder durationString = new StringBuilder();

                        String postFix = "Min.";
                        ///  Print only time as per available data for h, m and s
                        if (data[0].equals("00") || data[1].equals("00") || data[2].equals("00")) {
                            if (data[0].equals("00") || data[1].equals("00")) {
                                if (data[0].equals("00") || data[2].equals("00")) {
                                    if (data[1].equals("00") || data[2].equals("00")) {
                                        if (data[0].equals("00")) {
                                            if (data[1].equals("00")) {
                                                durationString.append(data[2]);
                                                postFix = "Sec.";
                                            } else {
                                                durationString.append(data[1]).append(" : ").append("00");
                                            }
                                        } else {
                                            durationString.append(data[0]);
                                            postFix = "Hrs.";
                                        }
                                    } else {
                                        durationString.append(data[1]).append(" : ").append(data[2]);
                                    }
                                } else {
                                    durationString.append(data[0]).append(" : ").append("00");
                                    postFix = "Hrs.";
                                }
                            } else {
                                durationString.append(data[0]).append(" : ").append(data[1]);
                                postFix = "Hrs.";
                            }
                        } else {
                            durationString.append(data[0]).append(" : ").append(data[1]).append(" : ").append(data[2]);
                            postFix = "Hrs.";
                        }

                        // Distance 5, speed 10 and parts 00, 12, 30 give the text 5.00 Km.  |
                        // 10.00 Km/hr.  |  12 : 30 Min.
                        stringBuilder = new StringBuilder(String.format("%.2f", (float) distanceAchemient));
                        stringBuilder.append(" ");
                        stringBuilder.append("Km.");
                        stringBuilder.append("  |  ");
                        stringBuilder.append(String.format("%.2f", speed));
                        stringBuilder.append(" ").append("Km/hr.");
                        stringBuilder.append("  |  ");
                        stringBuilder.append(durationString);
                        stringBuilder.append(" ");
                        stringBuilder.append(postFix);

                        // indexOf Km finds the Km. after the distance, since that comes first. The
                        // spans cover Km. (3 characters), Km/hr. (6) and the suffix (4, since
                        // Hrs., Min. and Sec. are all four characters long).
                        int indexKm = stringBuilder.toString().indexOf("Km");
                        int indexKHr = stringBuilder.toString().indexOf("Km/h");
                        int indexHr = stringBuilder.toString().indexOf(postFix);
                        if (stringBuilder.toString().contains("Km") && stringBuilder.toString().contains("Km/hr.") && stringBuilder.toString().contains(postFix)) {
                            SpannableString ss2 = new SpannableString(stringBuilder.toString());
                            ss2.setSpan(new RelativeSizeSpan(0.5f), indexKm, indexKm + 3, 0); // set size
                            ss2.setSpan(new RelativeSizeSpan(0.5f), indexKHr, indexKHr + 6, 0); // set size
                            ss2.setSpan(new RelativeSizeSpan(0.5f), indexHr, indexHr + 4, 0); // set size
                            tvValue.setText(ss2);
                        }
                    }
                }
            }

        }
    }
}
