// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here): the
// audio-video facade of DefaultMeetingSession. No media service is reached: the session runs on
// this device only, with this attendee as its one member. Every change is reported to the
// registered observers on the main thread, as the app expects: start() reports the audio and
// video sessions started and this attendee joined; mute/unmute report the attendee muted or
// unmuted; a data message is handed to the observers of its topic; local video adds and removes
// the local tile (tile id 0); stop() reports the sessions stopped and the attendee gone.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoPauseState;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState;
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDeviceType;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessage;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionConfiguration;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatus;
import com.amazonaws.services.chime.sdk.meetings.session.MeetingSessionStatusCode;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocalAudioVideo implements AudioVideoFacade {
    public static final int LOCAL_TILE_ID = 0;
    private static final int MAX_DATA_BYTES = 2048;
    private static final String TAG = "LocalAudioVideo";

    private final Handler main = new Handler(Looper.getMainLooper());
    private final AttendeeInfo self;
    private final ConsoleLogger logger;
    private final AudioManager audioManager;
    private final List<AudioVideoObserver> audioVideoObservers = new CopyOnWriteArrayList<>();
    /**
     * Kept but never notified, unlike the SDK, which calls these observers when the audio devices
     * change.
     */
    private final List<DeviceChangeObserver> deviceObservers = new CopyOnWriteArrayList<>();
    private final List<RealtimeObserver> realtimeObservers = new CopyOnWriteArrayList<>();
    private final List<VideoTileObserver> tileObservers = new CopyOnWriteArrayList<>();
    private final Map<String, List<DataMessageObserver>> dataObservers = new HashMap<>();
    private final Map<Integer, DefaultVideoRenderView> boundViews = new HashMap<>();
    private boolean started;
    private boolean muted;
    private boolean localVideo;
    private boolean remoteVideo;
    private boolean frontCamera = true;
    private MediaDevice chosenAudioDevice;

    public LocalAudioVideo(MeetingSessionConfiguration configuration, ConsoleLogger logger, Context context) {
        this.self = new AttendeeInfo(configuration.getCredentials().getAttendeeId(),
                configuration.getCredentials().getExternalUserId());
        this.logger = logger;
        this.audioManager = context == null ? null : (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public synchronized void start() {
        if (started) return;
        started = true;
        main.post(() -> {
            for (AudioVideoObserver o : audioVideoObservers) o.onAudioSessionStartedConnecting(false);
            for (AudioVideoObserver o : audioVideoObservers) o.onAudioSessionStarted(false);
            for (RealtimeObserver o : realtimeObservers) o.onAttendeesJoined(new AttendeeInfo[]{self});
            for (AudioVideoObserver o : audioVideoObservers) o.onVideoSessionStartedConnecting();
            MeetingSessionStatus ok = new MeetingSessionStatus(MeetingSessionStatusCode.OK);
            for (AudioVideoObserver o : audioVideoObservers) o.onVideoSessionStarted(ok);
        });
        logger.info(TAG, "session started for " + self.getAttendeeId());
    }

    @Override
    public synchronized void stop() {
        if (!started) return;
        started = false;
        if (localVideo) stopLocalVideo();
        remoteVideo = false;
        main.post(() -> {
            MeetingSessionStatus left = new MeetingSessionStatus(MeetingSessionStatusCode.Left);
            for (AudioVideoObserver o : audioVideoObservers) o.onAudioSessionStopped(left);
            for (AudioVideoObserver o : audioVideoObservers) o.onVideoSessionStopped(left);
            for (RealtimeObserver o : realtimeObservers) o.onAttendeesLeft(new AttendeeInfo[]{self});
        });
    }

    @Override
    public synchronized void startRemoteVideo() {
        remoteVideo = true;
    }

    @Override
    public synchronized void startLocalVideo() {
        if (!started || localVideo) return;
        localVideo = true;
        VideoTileState tile = localTile();
        main.post(() -> {
            for (VideoTileObserver o : tileObservers) o.onVideoTileAdded(tile);
        });
    }

    @Override
    public synchronized void stopLocalVideo() {
        if (!localVideo) return;
        localVideo = false;
        VideoTileState tile = localTile();
        main.post(() -> {
            for (VideoTileObserver o : tileObservers) o.onVideoTileRemoved(tile);
        });
    }

    private VideoTileState localTile() {
        return new VideoTileState(LOCAL_TILE_ID, self.getAttendeeId(), 640, 480, VideoPauseState.Unpaused, true);
    }

    @Override
    public synchronized void switchCamera() {
        // Only a flag flips: no camera is opened or switched, unlike the SDK's switchCamera.
        frontCamera = !frontCamera;
    }

    public synchronized boolean isFrontCamera() {
        return frontCamera;
    }

    @Override
    public List<MediaDevice> listAudioDevices() {
        List<MediaDevice> list = new ArrayList<>();
        if (audioManager != null && audioManager.isWiredHeadsetOn())
            list.add(new MediaDevice("Wired headset", MediaDeviceType.AUDIO_WIRED_HEADSET));
        if (audioManager != null && (audioManager.isBluetoothScoOn() || audioManager.isBluetoothA2dpOn()))
            list.add(new MediaDevice("Bluetooth", MediaDeviceType.AUDIO_BLUETOOTH));
        list.add(new MediaDevice("Built-in speaker", MediaDeviceType.AUDIO_BUILTIN_SPEAKER));
        list.add(new MediaDevice("Handset", MediaDeviceType.AUDIO_HANDSET));
        return list;
    }

    @Override
    public synchronized void chooseAudioDevice(MediaDevice mediaDevice) {
        chosenAudioDevice = mediaDevice;
        if (audioManager != null)
            audioManager.setSpeakerphoneOn(mediaDevice.getType() == MediaDeviceType.AUDIO_BUILTIN_SPEAKER);
    }

    public synchronized MediaDevice getChosenAudioDevice() {
        return chosenAudioDevice;
    }

    @Override
    public synchronized boolean realtimeLocalMute() {
        if (!started || muted) return false;
        muted = true;
        main.post(() -> {
            for (RealtimeObserver o : realtimeObservers) o.onAttendeesMuted(new AttendeeInfo[]{self});
        });
        return true;
    }

    @Override
    public synchronized boolean realtimeLocalUnmute() {
        if (!started || !muted) return false;
        muted = false;
        main.post(() -> {
            for (RealtimeObserver o : realtimeObservers) o.onAttendeesUnmuted(new AttendeeInfo[]{self});
        });
        return true;
    }

    @Override
    public void realtimeSendDataMessage(String topic, Object data, int lifetimeMs) {
        // Only a null or empty topic is rejected here, and failures throw
        // IllegalArgumentException. The SDK also checks the topic's characters and length and
        // throws InvalidDataMessageException.
        if (topic == null || topic.isEmpty()) throw new IllegalArgumentException("Invalid topic");
        if (lifetimeMs < 0) throw new IllegalArgumentException("Invalid lifetime");
        byte[] bytes;
        if (data instanceof byte[]) bytes = (byte[]) data;
        else if (data instanceof String) bytes = ((String) data).getBytes(StandardCharsets.UTF_8);
        else bytes = new Gson().toJson(data).getBytes(StandardCharsets.UTF_8);
        if (bytes.length > MAX_DATA_BYTES) throw new IllegalArgumentException("Data exceeds " + MAX_DATA_BYTES + " bytes");
        List<DataMessageObserver> targets;
        synchronized (this) {
            if (!started) return;
            List<DataMessageObserver> l = dataObservers.get(topic);
            if (l == null) return;
            targets = new ArrayList<>(l);
        }
        DataMessage message = new DataMessage(System.currentTimeMillis(), topic, bytes,
                self.getAttendeeId(), self.getExternalUserId(), false);
        main.post(() -> {
            for (DataMessageObserver o : targets) {
                synchronized (this) {
                    List<DataMessageObserver> now = dataObservers.get(topic);
                    if (now == null || !now.contains(o)) continue;
                }
                o.onDataMessageReceived(message);
            }
        });
    }

    @Override
    public synchronized void bindVideoView(DefaultVideoRenderView videoView, int tileId) {
        DefaultVideoRenderView old = boundViews.put(tileId, videoView);
        if (old != null && old != videoView) old.bind(null);
        videoView.bind(tileId);
    }

    @Override
    public synchronized void unbindVideoView(int tileId) {
        DefaultVideoRenderView view = boundViews.remove(tileId);
        if (view != null) view.bind(null);
    }

    @Override
    public void addAudioVideoObserver(AudioVideoObserver observer) {
        audioVideoObservers.add(observer);
    }

    @Override
    public void removeAudioVideoObserver(AudioVideoObserver observer) {
        audioVideoObservers.remove(observer);
    }

    @Override
    public void addDeviceChangeObserver(DeviceChangeObserver observer) {
        deviceObservers.add(observer);
    }

    @Override
    public void removeDeviceChangeObserver(DeviceChangeObserver observer) {
        deviceObservers.remove(observer);
    }

    @Override
    public void addRealtimeObserver(RealtimeObserver observer) {
        realtimeObservers.add(observer);
    }

    @Override
    public void removeRealtimeObserver(RealtimeObserver observer) {
        realtimeObservers.remove(observer);
    }

    @Override
    public synchronized void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer) {
        dataObservers.computeIfAbsent(topic, k -> new ArrayList<>()).add(observer);
    }

    @Override
    public synchronized void removeRealtimeDataMessageObserverFromTopic(String topic) {
        dataObservers.remove(topic);
    }

    @Override
    public void addVideoTileObserver(VideoTileObserver observer) {
        tileObservers.add(observer);
    }

    @Override
    public void removeVideoTileObserver(VideoTileObserver observer) {
        tileObservers.remove(observer);
    }
}
