/*
 * Keeps the call screen's shared state in one ViewModel. Callers receive the live maps and change
 * them in place, so every reader sees the same entries. The device list is the only part replaced
 * as a whole, and the mic and camera flags are plain values.
 */
package com.app.fitplus.ui.home.service.chime.model;

import androidx.lifecycle.ViewModel;

import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.app.fitplus.ui.home.service.chime.data.RosterAttendee;
import com.app.fitplus.ui.home.service.chime.data.VideoCollectionTile;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Call state that outlives configuration changes of the call screen: the roster by attendee id,
 * the shown, waiting and screen-share tiles by tile id, the audio devices, and the mic and camera
 * flags.
 */
public class MeetingModel extends ViewModel {
    /**
     * LinkedHashMap keeps attendees in insertion order, so iterating the roster follows the order
     * they were added.
     */
    private final Map<String, RosterAttendee> currentRoster = new LinkedHashMap<>();
    private final Map<Integer, VideoCollectionTile> currentVideoTiles = new LinkedHashMap<>();
    /**
     * Tiles held back from the shown set, keyed by tile id like the others.
     */
    private final Map<Integer, VideoCollectionTile> nextVideoTiles = new LinkedHashMap<>();
    private final Map<Integer, VideoCollectionTile> currentScreenTiles = new LinkedHashMap<>();
    private List<MediaDevice> currentMediaDevices = new ArrayList<>();
    private boolean isMuted;
    private boolean isCameraOn;

    public Map<String, RosterAttendee> getCurrentRoster() {
        return currentRoster;
    }

    public Map<Integer, VideoCollectionTile> getCurrentVideoTiles() {
        return currentVideoTiles;
    }

    public Map<Integer, VideoCollectionTile> getNextVideoTiles() {
        return nextVideoTiles;
    }

    public Map<Integer, VideoCollectionTile> getCurrentScreenTiles() {
        return currentScreenTiles;
    }

    public List<MediaDevice> getCurrentMediaDevices() {
        return currentMediaDevices;
    }

    public void setCurrentMediaDevices(List<MediaDevice> currentMediaDevices) {
        // null becomes an empty list, so the getter never returns null.
        this.currentMediaDevices = currentMediaDevices == null ? new ArrayList<>() : currentMediaDevices;
    }

    public boolean isMuted() {
        return isMuted;
    }

    public void setMuted(boolean muted) {
        isMuted = muted;
    }

    public boolean isCameraOn() {
        return isCameraOn;
    }

    public void setCameraOn(boolean cameraOn) {
        isCameraOn = cameraOn;
    }
}
