/*
 * Builds a two-column grid of tiles from DashboardServiceTypeModel.getServiceTypesList and listens
 * for taps and pull-to-refresh. A tap maps the tile's position to a graph activity and a graph
 * index. openGraph then launches that activity with the index, a title and a unit string. Refresh
 * rebuilds the grid from the same list.
 */
package com.app.fitplus.ui.home.membership.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.fitplus.R;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.membership.adapter.AdapterDashboardServiceType;
import com.app.fitplus.ui.home.membership.adapter.DashboardServiceTypeModel;
import com.app.fitplus.ui.home.workout.graph.GraphActivity;
import com.app.fitplus.ui.home.workout.graph.heart_rate.HeartRateGraphActivity;
import com.app.fitplus.ui.home.workout.graph.weight_graph.WeightGraphActivity;

import java.util.List;

/**
 * Premium dashboard: six tiles (water intake, steps, heart rate, calories, sleep, weight), each
 * opening the history graph of that measure, as the home cards do.
 */
public class DashboardActivity extends BaseActivity implements AdapterDashboardServiceType.onRecyclerItemClickListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.clNoData)
    ConstraintLayout clNoData;
    @BindView(R.id.textViewNoData)
    TextView textViewNoData;

    /**
     * A new adapter replaces this one on every loadTiles call, and the old instance is dropped.
     */
    private AdapterDashboardServiceType adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);
        setToolbar(getString(R.string.text_premium));
        // Two columns, so tiles 0 and 1 share the first row, 2 and 3 the second, and so on.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        swipeRefreshLayout.setOnRefreshListener(this);
        loadTiles();
    }

    /**
     * Called from onCreate and from onRefresh. It builds a fresh adapter each time instead of
     * updating the existing one.
     */
    private void loadTiles() {
        adapter = new AdapterDashboardServiceType(this, this);
        List<DashboardServiceTypeModel> tiles = DashboardServiceTypeModel.getServiceTypesList();
        adapter.setData(tiles);
        recyclerView.setAdapter(adapter);
        // The no-data view appears only when the list is empty.
        clNoData.setVisibility(tiles.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRefresh() {
        // The tiles load synchronously, so the refresh spinner is stopped at once.
        swipeRefreshLayout.setRefreshing(false);
        loadTiles();
    }

    /**
     * Positions follow the order of getServiceTypesList. Reordering that list without updating
     * this switch sends taps to the wrong graph, and any position not listed does nothing.
     */
    @Override
    public void onItemClick(int position, View view) {
        // Same extras as the home screen's cards: graph_position/graph_idnex pick the graph.
        switch (position) {
            case 0:
                openGraph(GraphActivity.class, 6, getString(R.string.water_in_take), getString(R.string.glasses));
                break;
            case 1:
                openGraph(GraphActivity.class, 0, getString(R.string.steps), getString(R.string.steps_small));
                break;
            case 2:
                openGraph(HeartRateGraphActivity.class, 8, getString(R.string.heart_rate), getString(R.string.bpm));
                break;
            case 3:
                openGraph(GraphActivity.class, 2, getString(R.string.calorie_txt), getString(R.string.cal));
                break;
            case 4:
                openGraph(GraphActivity.class, 5, getString(R.string.sleep), getString(R.string.hrs));
                break;
            case 5:
                openGraph(WeightGraphActivity.class, 3, getString(R.string.weight), getString(R.string.kg_));
                break;
            default:
                break;
        }
    }

    /**
     * Puts graphIndex under both graph_position and graph_idnex. For example, tile 5 opens
     * WeightGraphActivity with both keys set to 3, the title from R.string.weight and the unit
     * from R.string.kg_.
     */
    private void openGraph(Class<?> graphActivity, int graphIndex, String title, String unit) {
        Bundle bundle = new Bundle();
        bundle.putInt("graph_position", graphIndex);
        bundle.putString("title", title);
        bundle.putString("unit_text", unit);
        bundle.putInt("graph_idnex", graphIndex);
        launchActivity(graphActivity, bundle);
    }
}
