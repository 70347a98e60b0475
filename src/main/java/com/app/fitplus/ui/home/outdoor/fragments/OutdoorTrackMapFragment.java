/*
 * Shows outdoor tracks on a Google map with a matching list, grouped by city. Loading starts once
 * the map is ready: popular cities near the stored location are fetched, and their tracks fill
 * allTrack, the markers, the list adapter and a row of city chips. A marker tap, a list tap or a
 * chip tap changes the selection, which lives both in trackInfoSelected and in each TrackInfo's
 * isSelected flag. The parent fragment drives searching through afterTextChanged and
 * getTrackListAPI, toggles the panels through setMenuUI, and receives the selected track through
 * the callback given to setTrackCallback.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.callback.ITrackCallback;
import com.app.fitplus.databinding.FragmentOutdoorTrackMapBinding;
import com.app.fitplus.databinding.InsertFlexboxBinding;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.adapter.AdapterFavTrack;
import com.app.fitplus.ui.home.outdoor.detail.OutdoorTrackDetailActivity;
import com.app.fitplus.ui.home.outdoor.model.PopularCityResponse;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.model.TrackListResponse;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GlideUtils;
import com.app.fitplus.utils.PreferenceKeeper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OutdoorTrackMapFragment extends BaseFragment implements ITrackCallback, OnMapReadyCallback, APICallHandler {

    public static final String TAG = "OutdoorTrackMapFragment";
    private FragmentOutdoorTrackMapBinding ui;
    /**
     * City picked from the chip row; setCitySelection shows markers and list rows only for tracks
     * whose city equals it, ignoring case, and resetAllTrack sets it back to empty.
     */
    private String cityIdName = "";
    /**
     * Track whose details card is shown; it is also what the card click and the callback pass on.
     */
    private TrackInfo trackInfoSelected;
    /**
     * Tracks from the latest popular-city response, kept in response order; searching and chip
     * rebuilding read from it.
     */
    private final List<TrackInfo> allTrack = new ArrayList<>();
    /**
     * Tracks of the chosen city, rebuilt by each setCitySelection pass; it is handed to the
     * adapter only when it is non-empty.
     */
    private final List<TrackInfo> allTrackUpdated = new ArrayList<>();
    /**
     * Read by the parent after setMenuUI to pick the toggle icon; starts false, so the first
     * toggle shows the list.
     */
    public boolean isMenuEnable;
    private String trackId;
    private AdapterFavTrack adapter;
    private DecimalFormat df;
    private GoogleMap googleMap;
    private LatLng latLng;
    private double lat, lng;
    private Circle mapCircle;
    /**
     * Used both as the search radius for the popular-city request and as the circle radius drawn
     * around the focused point.
     */
    private int radius = 1000;
    /**
     * Search matches, refilled on each non-empty query and then handed to the adapter.
     */
    private List<TrackInfo> mOriginalValues = new ArrayList<>();
    /**
     * Supplied by the parent; it gets the selected track, or null once the selection is cleared.
     */
    private RecordFragment.ITimeCallback callback;
    /**
     * Most recently added marker, which is not always the selected one; onTrackSelect hides its
     * info window on deselect.
     */
    private Marker lastMarker = null;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor_track_map;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui = (FragmentOutdoorTrackMapBinding) binding;
        if (activity == null || getContext() == null) {
            return;
        }
        // The map arrives later in onMapReady, so googleMap stays null until then and every data
        // load starts from there.
        SupportMapFragment mMapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapForRunning);
        mMapFragment.getMapAsync(this);
        // Formats distance and elevation for the card with at most two decimals.
        df = new DecimalFormat("##.##");
        setAdapter();
    }

    private void setAdapter() {
        if (activity == null || getContext() == null) {
            return;
        }
        adapter = new AdapterFavTrack(activity, false);
        ui.recyclerViewForTrack.setAdapter(adapter);
        adapter.setTrackData(trackId);
        adapter.setListener(this);
    }

    /**
     * Clears the city filter, selection and track lists, then reloads popular cities; the progress
     * bar shown here is hidden by onSuccess, onFailure, or the no-connection branch of
     * getPopularCityAPI.
     */
    public void resetAllTrack() {
        if (activity == null || getContext() == null) {
            return;
        }
        activity.showProgressBar("", false);
        cityIdName = "";
        allTrack.clear();
        latLng = null;
        trackInfoSelected = null;
        if (callback != null) {
            callback.setTrackData(null);
        }
        ui.linearMarkerData.setVisibility(View.GONE);
        trackId = null;
        allTrackUpdated.clear();
        getPopularCityAPI();
    }


    /**
     * Stores the map, installs the marker tap handler and starts the first popular-city request.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (activity == null || getContext() == null) {
            return;
        }
        OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_show_outdoor_track_map_marker), TAG);
        this.googleMap = googleMap;
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Marker tags hold the TrackInfo set in setMarker, so a tap clears every other selection
        // flag, shows that track's card and refreshes the list highlight.
        googleMap.setOnMarkerClickListener(marker -> {
            for (TrackInfo trackInfo : allTrack) {
                trackInfo.isSelected = false;
            }
            trackInfoSelected = (TrackInfo) marker.getTag();
            if (trackInfoSelected != null) {
                OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_click_outdoor_track_map_marker), TAG);
                trackInfoSelected.isSelected = true;
                setMarkerUI(trackInfoSelected);
                adapter.notifyDataSetChanged();
            }
            // Returning false keeps the map's default tap behaviour, which centres the camera on
            // the marker and opens its info window.
            return false;
        });
        // Requested before the permission check, so tracks load even when the location layer stays
        // off.
        getPopularCityAPI();
        // The location layer is enabled if either the fine or the coarse location permission is
        // granted.
        if (ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        googleMap.setMyLocationEnabled(true);
    }

    /**
     * Called by the parent when the search field's done key is pressed, with the typed text as the
     * city; the result arrives in onSuccess as GET_TRACKS.
     */
    public void getTrackListAPI(String city) {
        if (activity == null || getContext() == null) {
            return;
        }
        if (AppUtil.isConnection()) {
            activity.showProgressBar("", false);
            new APICallManager<>(APIType.GET_TRACKS, this).getTrackListAPI(city);
        } else {
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    private void getPopularCityAPI() {
        if (activity == null || getContext() == null) {
            return;
        }
        if (AppUtil.isConnection()) {
            // The request is centred on the stored location, and lat and lng are reused by the
            // empty-result fallback in onSuccess.
            lat = PreferenceKeeper.getInstance().getLat();
            lng = PreferenceKeeper.getInstance().getLong();
            new APICallManager<>(APIType.API_POPULAR_CITY, this).getPopularCityAPI(lat, lng, radius, 5);
        } else {
            activity.hideProgressBar();
            activity.showSnackbar(R.string.msg_network_connection);
        }
    }

    /**
     * Handles both requests; the progress bar is hidden before either case is processed.
     */
    @Override
    public void onSuccess(APIType apiType, Object data) {
        if (activity == null || getContext() == null) {
            return;
        }
        activity.hideProgressBar();
        switch (apiType) {
            case API_POPULAR_CITY:
                PopularCityResponse response = (PopularCityResponse) data;
                // setPopularCityUI runs even for a null or empty result, so the old markers and
                // list are cleared first; then the camera zooms out to level 8 over the stored
                // location.
                setPopularCityUI(response.result);
                if (response.result == null || response.result.size() == 0) {
                    lat = PreferenceKeeper.getInstance().getLat();
                    lng = PreferenceKeeper.getInstance().getLong();
                    CameraPosition cameraPosition = new CameraPosition.Builder().target(new LatLng(lat, lng)).zoom(8).tilt(0).build();
                    googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
                }
                break;
            case GET_TRACKS:
                TrackListResponse trackResponse = (TrackListResponse) data;
                List<TrackInfo> result = trackResponse.result;
                // A non-empty result replaces the list and every marker and focuses on the first
                // track; an empty result only shows the no-track text and leaves the map as it
                // was.
                if (result != null && result.size() > 0) {
                    ui.tvNoTrack.setVisibility(View.GONE);
                    adapter.updateData(result);
                    googleMap.clear();
                    for (TrackInfo trackInfo : result) {
                        setMarker(trackInfo, false);
                    }
                    navigateOnMap(result.get(0).geoLocation);
                } else {
                    ui.tvNoTrack.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int errorCode, Errors errors) {
        if (activity == null || getContext() == null) {
            return;
        }
        activity.hideProgressBar();
        activity.showSnackbar(errors.errorMessage);
    }

    /**
     * Flattens each city's track list into allTrack, in response order, and fits the camera to all
     * their positions; it then redraws markers and the adapter and rebuilds the city chips.
     */
    private void setPopularCityUI(List<TrackListResponse> trackList) {
        if (activity == null || getContext() == null) {
            return;
        }
        allTrack.clear();
        googleMap.clear();
        if (trackList != null && trackList.size() > 0) {
            ArrayList<LatLng> locationBounds = new ArrayList<>();
            for (TrackListResponse track : trackList) {
                if (track != null) {
                    List<TrackInfo> list = track.trackInfo;
                    if (list != null && list.size() > 0) {
                        allTrack.addAll(list);
                        for (TrackInfo res : list) {
                            // Coordinates are read in the same [longitude, latitude] order that
                            // setMarker uses.
                            locationBounds.add(new LatLng(res.geoLocation.get(1), res.geoLocation.get(0)));
                        }
                    }
                }
            }
            OutdoorUtils.setBoundMap(googleMap, locationBounds, 0.35f);
        }
        // The full list is shown first; setCitySelection narrows it if a city was already chosen.
        adapter.updateData(allTrack);
        for (TrackInfo track : allTrack) {
            setMarker(track, false);
        }
        setCitySelection();
    }

    /**
     * Rebuilds the city chips from allTrack, and for the chosen city adds its markers and limits
     * the list to its tracks.
     */
    private void setCitySelection() {
        if (activity == null || getContext() == null) {
            return;
        }
        allTrackUpdated.clear();
        ui.flCity.removeAllViews();
        String cityName = null;
        for (TrackInfo track : allTrack) {
            // A chip is added only when the city differs from the previous track's city, so only
            // neighbouring duplicates merge; for cities A, A, B, A the row shows A, B, A.
            if (!track.city.equalsIgnoreCase(cityName) || cityName == null) {
                InsertFlexboxBinding cardFlexboxBinding = DataBindingUtil.inflate(LayoutInflater.from(App.getInstance()), R.layout.insert_flexbox, null, false);
                // The chip's highlight follows the isSelected flag of the first track in its run,
                // which is the track the chip click marks.
                if (track.isSelected) {
                    cardFlexboxBinding.linearBg.setBackgroundResource(R.drawable.bg_gradient_rounded_corner_25);
                } else {
                    cardFlexboxBinding.linearBg.setBackgroundResource(R.drawable.bg_gray_rounded_corner_25);
                }
                cardFlexboxBinding.tvAllName.setTextColor(AppUtil.getColor(R.color.colorWhite));
                // Clears the selection, the card and the whole map, marks this chip's track as
                // chosen, focuses on it, and then rebuilds the chips so the highlight and city
                // markers follow.
                cardFlexboxBinding.linearBg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ui.tvNoTrack.setVisibility(View.GONE);
                        activity.hideSoftKeyBoard();
                        if (trackInfoSelected != null) {
                            trackInfoSelected.isSelected = false;
                        }
                        ui.linearMarkerData.setVisibility(View.GONE);
                        trackInfoSelected = null;
                        if (callback != null) {
                            callback.setTrackData(trackInfoSelected);
                        }
                        googleMap.clear();
                        for (TrackInfo trackInfo : allTrack) {
                            trackInfo.isSelected = false;
                        }
                        cityIdName = track.city;
                        track.isSelected = true;
                        adapter.notifyDataSetChanged();
                        navigateOnMap(track.geoLocation);
                        // This rebuild adds the markers for the chosen city after the clear above,
                        // and narrows the list to that city.
                        setCitySelection();

                    }
                });
                cardFlexboxBinding.linearBg.setTag(track);
                cardFlexboxBinding.tvAllName.setText(track.city);
                ui.flCity.addView(cardFlexboxBinding.getRoot());

            }
            // Runs for every track, not just the first of each run, so every track of the chosen
            // city gets a marker and a list row.
            if (cityIdName != null && cityIdName.equalsIgnoreCase(track.city)) {
                setMarker(track, false);
                allTrackUpdated.add(track);
            }
            cityName = track.city;
        }
        // When no city is chosen or nothing matches, the adapter keeps whatever it was given
        // before.
        if (allTrackUpdated.size() > 0) {
            adapter.updateData(allTrackUpdated);
        }
    }


    /**
     * Filters allTrack locally by track name, ignoring case, on every edit forwarded by the
     * parent; it replaces the markers and the list, and focuses on the first match.
     */
    public void afterTextChanged(Editable s) {
        if (activity == null || getContext() == null || ui == null) {
            return;
        }
        String searchString = s.toString();
        mOriginalValues.clear();
        // Any selection is dropped because the filtered markers and rows are rebuilt from scratch.
        if (!TextUtils.isEmpty(searchString)) {
            for (TrackInfo trackInfo : allTrack) {
                trackInfo.isSelected = false;
                if (trackInfo.trackName.toLowerCase().contains(searchString.toLowerCase())) {
                    mOriginalValues.add(trackInfo);
                }
            }
            googleMap.clear();
            if (mOriginalValues != null && mOriginalValues.size() > 0) {
                for (TrackInfo trackInfo : mOriginalValues) {
                    setMarker(trackInfo, false);
                }
                navigateOnMap(mOriginalValues.get(0).geoLocation);
            }
            if (mOriginalValues.size() > 0) {
                ui.tvNoTrack.setVisibility(View.GONE);
            } else {
                // The no-results text is shown only while the list panel is visible.
                if (ui.linearRecylerData.isShown()) {
                    ui.tvNoTrack.setVisibility(View.VISIBLE);
                }
            }
            adapter.updateData(mOriginalValues);
        } else {
            if (allTrack.size() > 0) {
                ui.tvNoTrack.setVisibility(View.GONE);
                googleMap.clear();
                for (TrackInfo trackInfo : allTrack) {
                    setMarker(trackInfo, false);
                }
            } else {
                if (ui.linearRecylerData.isShown()) {
                    ui.tvNoTrack.setVisibility(View.VISIBLE);
                }
            }
            if (allTrack.size() > 0) {
                navigateOnMap(allTrack.get(0).geoLocation);
            } else {
                ui.tvNoTrack.setVisibility(View.GONE);
            }
            adapter.updateData(allTrack);
        }
    }

    /**
     * Shows the city chips and hides the list when isMenuEnable is true, and the reverse when it
     * is false; then it flips the flag, so each call swaps the panels.
     */
    public void setMenuUI() {
        if (activity == null || getContext() == null) {
            return;
        }
        if (isMenuEnable) {
            ui.tvPopularCity.setVisibility(View.VISIBLE);
            ui.flCity.setVisibility(View.VISIBLE);
            ui.linearRecylerData.setVisibility(View.GONE);
        } else {
            ui.linearRecylerData.setVisibility(View.VISIBLE);
            ui.tvPopularCity.setVisibility(View.GONE);
            ui.flCity.setVisibility(View.GONE);
        }
        isMenuEnable = !isMenuEnable;
    }

    /**
     * Called by the list adapter; selecting shows the card and adds a marker for the track with
     * its info window open, and deselecting hides the card.
     */
    @Override
    public void onTrackSelect(TrackInfo trackInfo, boolean isSelected) {
        if (activity == null || getContext() == null) {
            return;
        }
        OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_click_outdoor_track_list), TAG);
        if (isSelected) {
            trackInfoSelected = trackInfo;
            setMarkerUI(trackInfo);
            // This adds a new marker at the track's position; the existing ones stay.
            setMarker(trackInfo, true);
        } else {
            trackInfoSelected = null;
            ui.linearMarkerData.setVisibility(View.GONE);
            // Only the last added marker's info window is closed, which is the one added on select
            // when that came last.
            if (lastMarker != null) {
                lastMarker.hideInfoWindow();
            }
        }
    }

    /**
     * Opens the detail screen, passing the track as a serializable extra and its name as the
     * title.
     */
    @Override
    public void onTrackFav(TrackInfo trackInfo) {
        if (activity == null || getContext() == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("OUTDOOR_TRACK_DATA", trackInfo);
        bundle.putString("title", trackInfo.trackName);
        activity.launchActivity(OutdoorTrackDetailActivity.class, bundle);
    }

    /**
     * Fills the details card from the given track, but the callback and the card click use
     * trackInfoSelected; both callers set that field to the same track first.
     */
    private void setMarkerUI(TrackInfo trackInfo) {
        if (activity == null || getContext() == null || trackInfo == null) {
            return;
        }
        ui.linearMarkerData.setVisibility(View.VISIBLE);
        if (callback != null) {
            callback.setTrackData(trackInfoSelected);
        }
        // The listener reads trackInfoSelected when tapped, so it forwards whatever is selected at
        // that moment.
        ui.linearMarkerData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.getTrackSelected(trackInfoSelected);
                }
            }
        });
        if (trackInfo.trackImages != null && trackInfo.trackImages.size() > 0) {
            ui.ivTrack.setVisibility(View.VISIBLE);
            GlideUtils.loadImageTrack(ui.ivTrack, trackInfo.trackImages.get(0).thumbnail);
        } else {
            ui.ivTrack.setVisibility(View.GONE);
        }
        ui.tvName.setText(trackInfo.trackName);
        String distance = OutdoorUtils.getInMOrKmForDistance(trackInfo.trackDistance, df);
        String elevation = OutdoorUtils.getInMOrKm(trackInfo.elevation, df);
        // Text reads as distance, elevation and description separated by bars, each formatted with
        // df by OutdoorUtils.
        ui.tvDes.setText(String.format("%s | %s | %s", distance, elevation, trackInfo.description));
    }

    /**
     * Adds one default-icon marker titled with the track name and tagged with the TrackInfo for
     * the tap handler; with isNavigate set it also opens the info window.
     */
    private void setMarker(TrackInfo trackInfo, boolean isNavigate) {
        if (activity == null || getContext() == null) {
            return;
        }
        List<Float> latlong = trackInfo.geoLocation;
        if (latlong != null && latlong.size() > 0) {
            // geoLocation holds [longitude, latitude]
            LatLng latLng = new LatLng(latlong.get(1), latlong.get(0));
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(trackInfo.trackName);
            markerOptions.icon(BitmapDescriptorFactory.defaultMarker());
            lastMarker = googleMap.addMarker(markerOptions);
            if (isNavigate) {
                lastMarker.showInfoWindow();
            }
            lastMarker.setTag(trackInfo);

        }
    }

    /**
     * Lists with fewer than two entries are ignored because both coordinates are needed.
     */
    private void navigateOnMap(List<Float> latlong) {
        if (activity == null || getContext() == null || latlong == null || latlong.size() <= 1) {
            return;
        }
        latLng = new LatLng(latlong.get(1), latlong.get(0));
        CameraPosition cameraPosition = new CameraPosition.Builder().target(latLng).zoom(11).tilt(0).build();
        // The camera jumps without animation at zoom 11, then a circle is drawn around the same
        // point.
        googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
        setCircleMap(latLng);
    }

    /**
     * Keeps at most one circle on the map by removing the previous one before adding the new one.
     */
    private void setCircleMap(LatLng latLng) {
        if (activity == null || getContext() == null || googleMap == null || latLng == null) {
            return;
        }
        if (mapCircle != null) {
            mapCircle.remove();
        }
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.center(latLng);
        circleOptions.radius(radius);
        circleOptions.strokeColor(Color.RED);
        // The fill colour is an ARGB value of translucent red under the solid red stroke.
        circleOptions.fillColor(0x30FF0000);
        circleOptions.strokeWidth(2);
        mapCircle = googleMap.addCircle(circleOptions);
    }

    /**
     * Has to be set before the selection events fire, because each use of callback is skipped
     * while it is null.
     */
    public void setTrackCallback(RecordFragment.ITimeCallback callback) {
        this.callback = callback;
    }
}
