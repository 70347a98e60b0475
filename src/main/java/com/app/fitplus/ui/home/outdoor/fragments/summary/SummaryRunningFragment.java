/*
 * Loads and shows the yearly running summary, following the same steps as the cycling tab but
 * requesting summary type 1. A fetch starts on view creation, on pull-to-refresh and whenever the
 * parent passes on a tab click. The result arrives through the APICallHandler callbacks. Both
 * callbacks stop the spinner, and only an API_OUT_SUMMARY success updates the screen, choosing
 * between the data layout and the no-data state.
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

public class SummaryRunningFragment extends BaseFragment implements APICallHandler, SwipeRefreshLayout.OnRefreshListener {
    public static final String TAG = SummaryRunningFragment.class.getSimpleName();
    private FragmentRunningBinding ui;
    /**
     * Formats the yearly distance with at most two fraction digits and no trailing zeros, so
     * 3.14159 shows as 3.14 and 10.0 as 10; the integer part is not limited, so 1234.5 stays
     * 1234.5.
     */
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

    private void summaryAPI(){
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, 0);
        // Day -3 of January is normalised backwards by the lenient calendar: a call made any time
        // in year Y starts the range on 28 December of Y-1, keeping the current hour and minute.
        calendar.set(Calendar.DAY_OF_MONTH, -3);
        long from = calendar.getTimeInMillis();
        long to = GraphUtils.getDateTo();
        // The request's date argument is the same instant as the range end.
        long date = to;

        getSummaryOfRunning(from ,to,date ,1);
    }

    @Override
    public void onSuccess(APIType apiType, Object response) {
        // Stopping the spinner first means even an unrelated API type clears it.
        ui.swp.setRefreshing( false);
        if (apiType ==  APIType.API_OUT_SUMMARY ){
            setDataToUI(((SummaryRes) response));
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors error) {
        ui.swp.setRefreshing( false);
    }

    private void getSummaryOfRunning(long dateFrom, long dateTo, long date, int type) {
        // Offline, only a toast is shown and the spinner is cleared; no onSuccess or onFailure follows.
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
     * Null response or absent yearly summary: content hidden, no-data view shown. Zero yearly
     * distance: the chart and weekly time are also hidden and the no-chart text is shown. Non-zero
     * distance: the reverse, plus the year rows via setYearUI.
     */
    private void setDataToUI (SummaryRes summaryRes){
        if (summaryRes != null){
            // Runs before any yearly check, so the weekly figures and chart are filled whenever a
            // response exists.
            OutdoorUtils.setSummaryGraph(summaryRes,ui.tvTotalWeekDisValue , ui.tvTotalWeekDisKey , ui.tvTotalWeekTimeValue, ui.lineChartRunCycle);

            if (summaryRes.yearlySummary != null){
                YearlySummary yearlySummary = summaryRes.yearlySummary;

                OutdoorUtils.setDistance(yearlySummary.distance,ui.tvYearDis ,ui.tvYearDisKey ,  decimalFormatForSpeed);

                if (yearlySummary.distance != 0){
                    ui.clRoot.setVisibility(View.VISIBLE);
                    ui.noDataInGraph.setVisibility(View.GONE);

                    ui.linearYearData.setVisibility(View.VISIBLE);
                    ui.frameChart.setVisibility(View.VISIBLE);
                    ui.tvNoChart.setVisibility(View.GONE);
                    ui.tvTotalWeekTimeValue.setVisibility(View.VISIBLE);
                    OutdoorUtils.setYearUI(ui.linearYear,ui.linearYear11);
                    // The callback can land after detachment, when getString would throw, so the
                    // analytics event is skipped then.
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
                // Unlike the zero-distance branch, this leaves the chart and weekly time
                // visibility unchanged.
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
