/*
 * Shows one outdoor track: its name, address, description, first image, tags, stats, its route on
 * the map and a favourite toggle. As on the activity detail screen, onCreate only binds views and
 * requests the map. onMapReady then calls getIntentData, which reads an optional activity extra
 * and a track extra, fills the UI, and records trackId, the destination coordinates and the
 * favourite flag. The favourite and directions buttons read that recorded state, so before the map
 * is ready favourite clicks do nothing and directions would use 0,0. Favourite changes go to the
 * server through APICallManager with this activity as handler.
 */
package com.app.fitplus.ui.home.outdoor.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.app.fitplus.R;
import com.app.fitplus.api.APICallHandler;
import com.app.fitplus.api.APICallManager;
import com.app.fitplus.api.APIType;
import com.app.fitplus.databinding.ActivityOutdoorTrackDetailBinding;
import com.app.fitplus.model.apimodel.output.UserProfile;
import com.app.fitplus.model.base.CommonApiResponse;
import com.app.fitplus.model.base.Errors;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.outdoor.model.OutdoorActivityData;
import com.app.fitplus.ui.home.outdoor.model.RunningData;
import com.app.fitplus.ui.home.outdoor.model.Tag;
import com.app.fitplus.ui.home.outdoor.model.TrackInfo;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;
import com.app.fitplus.ui.home.outdoor.utils.ParseJsonUtils;
import com.app.fitplus.utils.AppUtil;
import com.app.fitplus.utils.GlideUtils;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Locale;

public class OutdoorTrackDetailActivity extends BaseActivity implements OnMapReadyCallback, APICallHandler, ParseJsonUtils.IFileCallback
{
    public static final String TAG = OutdoorTrackDetailActivity.class.getSimpleName();
    private ActivityOutdoorTrackDetailBinding ui;
    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;
    private DecimalFormat decimalFormatForSpeed;
    /**
     * Both stay 0 until getIntentData reads the track's geoLocation; they are used to build the
     * directions link.
     */
    private float destinationLat, destinationLong;
    /**
     * Empty until a track extra is read; the favourite button ignores clicks while it is empty.
     */
    private String trackId;
    /**
     * Local favourite state, seeded from the track and flipped by the favourite button; it decides
     * the icon colour.
     */
    private boolean favourite;
    private UserProfile profile;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        ui = DataBindingUtil.setContentView(this, R.layout.activity_outdoor_track_detail);
        OutdoorUtils.addEventFirebase(OutdoorTrackDetailActivity.this.getString(R.string.ana_show_outdoor_track_detail), TAG);
        // Kept as a field; setup continues in onMapReady.
        mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.mapForActivity);
        mapFragment.getMapAsync(this);
        ui.includeOutdoorProfile.ivShareScreen.setVisibility(View.VISIBLE);
        ui.toolbar.toolbarBack.setOnClickListener(v -> finish());
        ui.ivFav.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (!TextUtils.isEmpty(trackId))
                {
                    // When online, the icon and local state flip before the request is sent. Red
                    // marks a favourite and grey marks a track that is not.
                    if (AppUtil.isConnection())
                    {
                        favourite = !favourite;
                    }
                    if (favourite)
                    {
                        ui.ivFav.setColorFilter(AppUtil.getColor(R.color.color_FF1B38));
                    } else
                    {
                        ui.ivFav.setColorFilter(AppUtil.getColor(R.color.color_808080));
                    }
                    // Offline, favourite is not flipped, the icon is repainted unchanged, and this
                    // call only shows a network toast.
                    markFavouriteTrackAPI();
                }
            }
        });
        ui.ivShare.setOnClickListener(v -> {
            try
            {
                // Locale.ENGLISH keeps a dot as the decimal separator, and %f gives six decimals,
                // so 12.5 and 77.25 become 12.500000,77.250000 in the destination parameter.
                String address = String.format(Locale.ENGLISH, "http://maps.google.com/maps?daddr=%f,%f", destinationLat, destinationLong);
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
                // Targets the Google Maps app first; the catch below retries without the package.
                intent.setPackage("com.google.android.apps.maps");
                try
                {
                    startActivity(intent);
                } catch (ActivityNotFoundException ex)
                {
                    // Google Maps not installed: let any app handle the link
                    try
                    {
                        Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(address));
                        startActivity(unrestrictedIntent);
                    } catch (ActivityNotFoundException innerEx)
                    {
                    }
                }
            } catch (Exception e)
            {
            }
        });
        ui.includeOutdoorProfile.ivShareScreen.setOnClickListener(v -> {
        });
    }

    @Override
    public void onMapReady(GoogleMap googleMap)
    {
        this.googleMap = googleMap;
        this.googleMap.setTrafficEnabled(false);
        this.googleMap.setBuildingsEnabled(true);
        this.googleMap.setIndoorEnabled(true);
        this.googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
        // Deferred to here because the track file and the parsed path are drawn on googleMap.
        getIntentData();
    }

    private void getIntentData()
    {
        profile = preferenceKeeper.getUser().userProfile;
        decimalFormatForSpeed = new DecimalFormat("##.##");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
        {
            OutdoorActivityData activityData = (OutdoorActivityData) bundle.getSerializable("OUTDOOR_ACTIVITY_DATA");
            // Either extra may be absent. setUI hides the image views when the track is null, and
            // the checks below skip parsing or track setup for a null extra.
            TrackInfo trackData = (TrackInfo) bundle.getSerializable("OUTDOOR_TRACK_DATA");
            setUI(trackData, activityData);
            if (activityData != null && !TextUtils.isEmpty(activityData.activityFile))
            {
                ParseJsonUtils parseJsonUtils = new ParseJsonUtils(this);
                parseJsonUtils.execute(activityData.activityFile);
            }
            if (trackData != null)
            {
                // Setting trackId here is what enables the favourite button.
                trackId = trackData._id;
                List<Float> geoLocation = trackData.geoLocation;
                if (geoLocation != null && geoLocation.size() > 0)
                {
                    // stored as [longitude, latitude]
                    destinationLat = geoLocation.get(1);
                    destinationLong = geoLocation.get(0);
                }
                // The route is drawn only when a coordinates file name is present.
                if (!TextUtils.isEmpty(trackData.coordinatesFile))
                {
                    OutdoorUtils.setGpxOnMap(googleMap, trackData.coordinatesFile);
                }
                List<Tag> tagList = trackData.tags;
                setTagUI(tagList);
                // The icon is painted from the track's stored flag: a red colour filter for a
                // favourite, grey otherwise.
                favourite = trackData.favourite;
                if (favourite)
                {
                    ui.ivFav.setColorFilter(AppUtil.getColor(R.color.color_FF1B38));
                } else
                {
                    ui.ivFav.setColorFilter(AppUtil.getColor(R.color.color_808080));
                }
            }
        }
    }

    /**
     * Reuses the activity profile header as a track header. It hides the address, its divider,
     * linear11 and the share icon, and takes the name and image from the track.
     */
    private void setUI(TrackInfo trackData, OutdoorActivityData activityData)
    {
        OutdoorUtils.setOutdoorProfileData(activityData, trackData, profile, ui.includeOutdoorProfile, false);
        ui.includeOutdoorProfile.tvAddress.setVisibility(View.GONE);
        ui.includeOutdoorProfile.viewAddress.setVisibility(View.GONE);
        ui.includeOutdoorProfile.linear11.setVisibility(View.GONE);

        ui.includeOutdoorProfile.ivShareScreen.setVisibility(View.GONE);
        if (trackData != null)
        {
            ui.toolbar.toolbarTitle.setText(trackData.address);
            OutdoorUtils.setOutdoorTrackData(trackData, decimalFormatForSpeed, ui.includeOutdoorTrackData);
            ui.includeOutdoorProfile.tvProfileName.setText(trackData.trackName);
            // Only the first image's thumbnail is used, for both the round header image and the
            // full track image; a null or empty list hides both views.
            if (trackData.trackImages != null && trackData.trackImages.size() > 0)
            {
                GlideUtils.loadImageCircleTrack(ui.includeOutdoorProfile.ivProfileImage, trackData.trackImages.get(0).thumbnail);
                GlideUtils.loadImageTrackFull(ui.ivTrackImage, trackData.trackImages.get(0).thumbnail);
                ui.includeOutdoorProfile.ivProfileImage.setVisibility(View.VISIBLE);
                ui.ivTrackImage.setVisibility(View.VISIBLE);
            } else
            {
                ui.includeOutdoorProfile.ivProfileImage.setVisibility(View.GONE);
                ui.ivTrackImage.setVisibility(View.GONE);
            }
            ui.tvOutDoorTrackName.setText(trackData.trackName);
            ui.tvOutDoorTrackAddress.setText(trackData.address);
            ui.tvOutdoorDes.setText(trackData.description);
        } else
        {
            ui.includeOutdoorProfile.ivProfileImage.setVisibility(View.GONE);
            ui.ivTrackImage.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one entry per tag value to fbTag, in list order; a null or empty list adds nothing.
     */
    private void setTagUI(List<Tag> tagList)
    {
        if (tagList != null && tagList.size() > 0)
        {
            for (Tag tag : tagList)
            {
                OutdoorUtils.setFlexBoxUI(tag.value, ui.fbTag, true);
            }
        }
    }

    /**
     * Sends the favourite request with only trackId, not the local flag; the reply arrives in
     * onSuccess as TRACK_FAV.
     */
    private void markFavouriteTrackAPI()
    {
        if (AppUtil.isConnection())
        {
            APICallManager<CommonApiResponse> callManager = new APICallManager<>(APIType.TRACK_FAV, this);
            callManager.markFavouriteTrackAPI(trackId);
        } else
        {
            AppUtil.showToast(this.getString(R.string.msg_network_connection));
        }
    }

    /**
     * For TRACK_FAV, shows the server's message and leaves the local favourite state as it is;
     * other types are ignored.
     */
    @Override
    public void onSuccess(APIType apiType, Object response)
    {
        switch (apiType)
        {
            case TRACK_FAV:
                CommonApiResponse apiResponse = (CommonApiResponse) response;
                AppUtil.showToast(apiResponse.message);
                break;
            default:
                break;
        }
    }

    @Override
    public void onFailure(APIType apiType, int code, Errors error)
    {

    }

    /**
     * Draws the parsed activity path in red over the track route; a null or empty list draws
     * nothing.
     */
    @Override
    public void activityJsonResponse(List<RunningData> dataList)
    {
        if (dataList != null && dataList.size() > 0)
        {
            OutdoorUtils.setPathForActivityFile(dataList, googleMap, Color.RED);
        }
    }
}
