/*
 * Shows the user's favourite outdoor tracks in a pull-to-refresh list. onViewCreated binds the
 * view, switches the spinner on and builds the adapter, and this must come before onResume, which
 * starts the first fetch. Swipes and tab clicks trigger the same fetch again. The reply comes back
 * through onSuccess or onFailure, which stop the spinner and then fill the list or report the
 * error.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.FragmentOutdoorMytracksBinding;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.adapter.AdapterFavTrack;
import com.app.fitplus.ui.home.outdoor.model.FavouriteTrackResult;
import com.app.fitplus.ui.home.outdoor.model.FavouriteTracksRes;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppUtil;

public class OutdoorMyTracksFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener, APICallHandler {

    public static final String TAG = "OutdoorMyTracksFragment";
    private FragmentOutdoorMytracksBinding ui;
    private AdapterFavTrack adapter;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor_mytracks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui = (FragmentOutdoorMytracksBinding) binding;
        init();
    }

    @Override
    public void onRefresh() {
        // Unlike onResume, this guards against a detached fragment before touching the binding.
        if (activity != null && getContext() != null) {
            ui.includeOutdoor.swipe.setRefreshing(true);
            getOutdoorFavouriteTracks();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onViewCreated, so the adapter already exists when the reply arrives.
        getOutdoorFavouriteTracks();
    }

    private void init() {
        if (activity != null && getContext() != null) {
            ui.includeOutdoor.swipe.setOnRefreshListener(this);
            // The spinner is switched on here, but the fetch that stops it only starts in
            // onResume.
            ui.includeOutdoor.swipe.setRefreshing(true);
            setAdapter();
        }
    }

    @Override
    public void onSuccess(APIType type, Object object) {
        if (activity != null && getContext() != null) {
            if (ui.includeOutdoor.swipe.isRefreshing()) {
                ui.includeOutdoor.swipe.setRefreshing(false);
            }

            if (type == APIType.API_OUT_FAVOURITE_TRACKS) {
                // The cast assumes this request type always returns a FavouriteTracksRes.
                FavouriteTrackResult result = ((FavouriteTracksRes) object).result;

                // A null result shows the empty label without setting its text, and the adapter
                // keeps its previous items.
                if (result != null) {
                    if (result.favouriteOutdoorTracks != null && result.favouriteOutdoorTracks.size() > 0) {
                        ui.includeOutdoor.tvNoData.setVisibility(View.GONE);
                    } else {
                        ui.includeOutdoor.tvNoData.setVisibility(View.VISIBLE);
                        ui.includeOutdoor.tvNoData.setText(activity.getString(R.string.notrack_fav));
                    }

                    // Logged and passed to the adapter whenever the result is present, including
                    // when its track list is null or empty.
                    OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_show_outdoor_track_my_track_list), TAG);

                    adapter.updateData(result.favouriteOutdoorTracks);
                } else {
                    ui.includeOutdoor.tvNoData.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onFailure(APIType type, int code, Errors errors) {
        if (activity != null && getContext() != null) {
            if (ui.includeOutdoor.swipe.isRefreshing()) {
                ui.includeOutdoor.swipe.setRefreshing(false);
            }

            if (type == APIType.API_OUT_FAVOURITE_TRACKS && activity != null) {
                // Only the favourite-tracks request shows the server's error message; failures of
                // other types just stop the spinner.
                activity.showSnackbar(errors.errorMessage);
            }
        }
    }

    private void getOutdoorFavouriteTracks() {
        if (activity != null && getContext() != null) {
            if (AppUtil.isConnection()) {
                new APICallManager<>(APIType.API_OUT_FAVOURITE_TRACKS, this).getFavouriteTracks();
            } else {
                // The binding is checked because this can run before onViewCreated has assigned
                // it.
                if (ui != null) {
                    ui.includeOutdoor.swipe.setRefreshing(false);
                }
                activity.showSnackbar(R.string.msg_network_connection);
            }
        }
    }

    private void setAdapter() {
        if (activity != null && getContext() != null) {
            adapter = new AdapterFavTrack(activity, true);
            ui.includeOutdoor.recyclerView.setHasFixedSize(true);
            ui.includeOutdoor.recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Each tab click refetches the list; the activity and position arguments are ignored.
     */
    @Override
    public void onTabClick(BaseActivity activity, int position) {
        getOutdoorFavouriteTracks();
    }
}
