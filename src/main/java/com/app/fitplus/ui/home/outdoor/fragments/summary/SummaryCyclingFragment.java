/*
 * Loads and shows the yearly cycling summary. It requests summary type 2 on view creation, on
 * pull-to-refresh and on a parent tab click, for a range that starts just before this year and
 * ends at GraphUtils.getDateTo(). The response comes back through the APICallHandler callbacks,
 * which always stop the refresh spinner. A successful summary response fills the weekly graph and
 * the yearly distance, then switches between the data layout and the no-data state.
 */
package com.app.fitplus.ui.home.outdoor.fragments.summary;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.FragmentRunningBinding;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.model.SummaryRes;
import com.app.fitplus.ui.home.outdoor.model.YearlySummary;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GraphUtils;

import java.text.DecimalFormat;
import java.util.Calendar;

public class SummaryCyclingFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, APICallHandler {
    private FragmentRunningBinding ui;
    public static final String TAG = SummaryCyclingFragment.class.getSimpleName();
    private DecimalFormat decimalFormatForSpeed = new DecimalFormat("##.##");

    @Override
    protected int layoutRes() {
        return R.layout.fragment_running;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ui = (FragmentRunningBinding) binding;
        summaryAPI();
        ui.swp.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        ui.swp.setRefreshing(true);
        summaryAPI();
    }

    /**
     * The calendar is lenient, so day -3 of January rolls back into December: run in year Y, this
     * gives 28 December of Y-1, at the current time of day, as the start of the range.
     */
    private void summaryAPI(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        calendar.set(Calendar.DAY_OF_MONTH, -3);
        long from = calendar.getTimeInMillis();
        long to = GraphUtils.getDateTo();
        long date = to;

        // Type 2 is this fragment's summary kind; the running fragment sends 1.
        getSummaryOfRunning(from ,to,date ,2);
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        ui.swp.setRefreshing( false);
        if (apiType ==  APIType.API_OUT_SUMMARY ){
            setDataToUI(((SummaryRes) response));
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors error) {
        ui.swp.setRefreshing( false);
    }

    /**
     * Without a connection no request is made, so the spinner is cleared here because no callback
     * will do it.
     */
    private void getSummaryOfRunning(long dateFrom, long dateTo, long date, int type) {
        if (AppUtil.isConnection()) {
            APICallManager<SummaryRes> apiCallManager = new APICallManager<>(APIType.API_OUT_SUMMARY, this);
            apiCallManager.getSummary(dateFrom, dateTo, date, type);
        }
        else {
            AppUtil.showToast(getString(R.string.msg_network_connection));
            ui.swp.setRefreshing( false);
        }
    }

    /**
     * Three outcomes: a null response or a missing yearly summary hides the content and shows the
     * no-data view; a yearly distance of zero also hides the chart and the weekly time; any other
     * distance shows all sections.
     */
    private void setDataToUI (SummaryRes summaryRes){
        if (summaryRes != null){
            // The weekly graph is filled before the yearly check, so it is set even when the year
            // has no data.
            OutdoorUtils.setSummaryGraph(summaryRes,ui.tvTotalWeekDisValue , ui.tvTotalWeekDisKey , ui.tvTotalWeekTimeValue, ui.lineChartRunCycle);

            if (summaryRes.yearlySummary != null){
                YearlySummary yearlySummary = summaryRes.yearlySummary;

                OutdoorUtils.setDistance(yearlySummary.distance,ui.tvYearDis ,ui.tvYearDisKey ,  decimalFormatForSpeed);

                // A distance of exactly 0 counts as no activity for the year.
                if (yearlySummary.distance != 0){
                    ui.clRoot.setVisibility(View.VISIBLE);
                    ui.noDataInGraph.setVisibility(View.GONE);

                    ui.linearYearData.setVisibility(View.VISIBLE);
                    ui.frameChart.setVisibility(View.VISIBLE);
                    ui.tvNoChart.setVisibility(View.GONE);
                    ui.tvTotalWeekTimeValue.setVisibility(View.VISIBLE);
                    OutdoorUtils.setYearUI(ui.linearYear,ui.linearYear11);
                    // getString needs an attached context, and the response may arrive after the
                    // fragment is detached.
                    if (getContext() != null) {
                        OutdoorUtils.addEventFirebase(getString(R.string.ana_show_outdoor_summary_cycling_year), TAG);
                    }
                }
                else {
                    ui.clRoot.setVisibility(View.INVISIBLE);
                    ui.noDataInGraph.setVisibility(View.VISIBLE);

                    ui.linearYearData.setVisibility(View.GONE);
                    ui.frameChart.setVisibility(View.GONE);
                    ui.tvNoChart.setVisibility(View.VISIBLE);
                    ui.tvTotalWeekTimeValue.setVisibility(View.INVISIBLE);
                }
            }
            else {
                // frameChart, tvNoChart and the weekly time keep whatever visibility they had
                // before.
                ui.clRoot.setVisibility(View.INVISIBLE);
                ui.noDataInGraph.setVisibility(View.VISIBLE);

                ui.linearYearData.setVisibility(View.GONE);
            }
        }
        else {
            ui.clRoot.setVisibility(View.INVISIBLE);
            ui.noDataInGraph.setVisibility(View.VISIBLE);

            ui.linearYearData.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabClick(BaseActivity activity , int position) {
        summaryAPI();
    }

}
