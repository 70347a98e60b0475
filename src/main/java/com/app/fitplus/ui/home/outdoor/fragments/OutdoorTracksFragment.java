/*
 * Hosts a two-tab pager, with the map of tracks and the user's own tracks, under a shared search
 * field. Every text change is forwarded to the map fragment for local name filtering. The
 * keyboard's done action sends the text to that fragment's track request as a city. The toggle
 * icon swaps the map fragment's chip and list panels, and the cross button resets it. The
 * ITimeCallback must be set with setTrackCallback before the view is created, because
 * setupViewPager passes it to the map fragment only once.
 */
package com.app.fitplus.ui.home.outdoor.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.app.fitplus.R;
import com.app.fitplus.databinding.FragmentOutdoorTracksBinding;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.BaseFragment;
import com.app.fitplus.ui.home.outdoor.fragments.summary.SummaryPagerAdapter;
import com.app.fitplus.ui.home.outdoor.utils.OutdoorUtils;

import java.util.Objects;

public class OutdoorTracksFragment extends BaseFragment implements TextWatcher {

    public static final String TAG = "OutdoorTracksFragment";
    private FragmentOutdoorTracksBinding ui;
    private OutdoorTrackMapFragment outdoorTrackMapFragment;
    private OutdoorMyTracksFragment outdoorMyTracksFragment;
    private RecordFragment.ITimeCallback callback;

    @Override
    protected int layoutRes() {
        return R.layout.fragment_outdoor_tracks;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ui = (FragmentOutdoorTracksBinding) binding;
        if (activity == null || getContext() == null) {
            return;
        }
        setupViewPager(ui.pager);
        setSearchListeners();
        OutdoorUtils.addEventFirebase(activity.getString(R.string.ana_show_outdoor_track), TAG);
    }

    /**
     * After recreation the child FragmentManager already holds the pager's fragments, so those
     * instances are reused; the fields and the search forwarding then reach the fragments actually
     * on screen, not fresh copies that were never attached.
     */
    private void setupViewPager(ViewPager viewPager) {
        if (activity == null || getContext() == null) {
            return;
        }
        SummaryPagerAdapter pagerAdapter = new SummaryPagerAdapter(getChildFragmentManager());
        OutdoorTrackMapFragment restoredMap = null;
        OutdoorMyTracksFragment restoredMyTracks = null;
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof OutdoorTrackMapFragment) {
                restoredMap = (OutdoorTrackMapFragment) fragment;
            } else if (fragment instanceof OutdoorMyTracksFragment) {
                restoredMyTracks = (OutdoorMyTracksFragment) fragment;
            }
        }
        outdoorTrackMapFragment = restoredMap != null ? restoredMap : new OutdoorTrackMapFragment();
        outdoorMyTracksFragment = restoredMyTracks != null ? restoredMyTracks : new OutdoorMyTracksFragment();
        pagerAdapter.addFragment(outdoorTrackMapFragment, activity.getString(R.string.tracks));
        pagerAdapter.addFragment(outdoorMyTracksFragment, activity.getString(R.string.text_my_tracks));
        // Copies the callback held at this moment; a later setTrackCallback call does not reach
        // the map fragment.
        outdoorTrackMapFragment.setTrackCallback(callback);
        viewPager.setAdapter(pagerAdapter);
        // The limit of 2 covers both pages, so neither fragment is destroyed when its tab is off
        // screen.
        viewPager.setOffscreenPageLimit(2);
        ui.tabLayout.setupWithViewPager(viewPager);
    }

    private void setSearchListeners() {
        if (activity == null || getContext() == null) {
            return;
        }
        ui.edSearchTrack.addTextChangedListener(this);
        ui.edSearchTrack.setImeOptions(EditorInfo.IME_ACTION_DONE);
        ui.edSearchTrack.setOnEditorActionListener((v, actionId, event) -> {
            // Only the done action is consumed, and it runs the server search; other actions
            // return false and keep their default handling.
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                Log.i("EEEEEEEEE", "SEACh DONE");
                if (outdoorTrackMapFragment != null) {
                    outdoorTrackMapFragment.getTrackListAPI(Objects.requireNonNull(ui.edSearchTrack.getText()).toString());
                }
                activity.hideSoftKeyBoard();
                return true;
            }
            return false;
        });
        ui.ivShowMapList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideSoftKeyBoard();
                if (outdoorTrackMapFragment != null) {
                    outdoorTrackMapFragment.setMenuUI();
                    // setMenuUI has already flipped the flag, so true means the list panel is now
                    // showing and the icon changes to the location image.
                    if (outdoorTrackMapFragment.isMenuEnable) {
                        ui.ivShowMapList.setImageResource(R.drawable.ic_outdoor_location);
                    } else {
                        ui.ivShowMapList.setImageResource(R.drawable.ic_outdoor_menu);
                    }
                }
            }
        });
        ui.ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.hideSoftKeyBoard();
                if (outdoorTrackMapFragment != null) {
                    // Setting empty text afterwards fires afterTextChanged, so the map fragment
                    // also gets an empty query and restores its full list.
                    outdoorTrackMapFragment.resetAllTrack();
                    ui.edSearchTrack.setText("");
                }
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity == null || getContext() == null) {
            return;
        }
        if (outdoorTrackMapFragment != null) {
            outdoorTrackMapFragment.afterTextChanged(s);
        }
    }

    @Override
    public void onTabClick(BaseActivity activity, int tab) {
        if (activity == null || getContext() == null) {
            return;
        }
        if (outdoorMyTracksFragment != null) {
            outdoorMyTracksFragment.onTabClick(activity, tab);
        }
    }

    public void setTrackCallback(RecordFragment.ITimeCallback callback) {
        this.callback = callback;
    }
}
