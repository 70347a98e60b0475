// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileObserver;
import com.amazonaws.services.chime.sdk.meetings.device.DeviceChangeObserver;
import com.amazonaws.services.chime.sdk.meetings.device.MediaDevice;
import com.amazonaws.services.chime.sdk.meetings.realtime.RealtimeObserver;
import com.amazonaws.services.chime.sdk.meetings.realtime.datamessage.DataMessageObserver;

import java.util.List;

public interface AudioVideoFacade {
    void start();

    void stop();

    void startRemoteVideo();

    void startLocalVideo();

    void stopLocalVideo();

    void switchCamera();

    List<MediaDevice> listAudioDevices();

    void chooseAudioDevice(MediaDevice mediaDevice);

    boolean realtimeLocalMute();

    boolean realtimeLocalUnmute();

    /** data: a String, a byte[] or an object sent as JSON; at most 2048 bytes; lifetimeMs not negative. */
    void realtimeSendDataMessage(String topic, Object data, int lifetimeMs);

    /**
     * Takes a DefaultVideoRenderView here, while the SDK's bindVideoView accepts any
     * VideoRenderView, so other render views won't compile against this stub.
     */
    void bindVideoView(DefaultVideoRenderView videoView, int tileId);

    void unbindVideoView(int tileId);

    void addAudioVideoObserver(AudioVideoObserver observer);

    void removeAudioVideoObserver(AudioVideoObserver observer);

    void addDeviceChangeObserver(DeviceChangeObserver observer);

    void removeDeviceChangeObserver(DeviceChangeObserver observer);

    void addRealtimeObserver(RealtimeObserver observer);

    void removeRealtimeObserver(RealtimeObserver observer);

    void addRealtimeDataMessageObserver(String topic, DataMessageObserver observer);

    void removeRealtimeDataMessageObserverFromTopic(String topic);

    void addVideoTileObserver(VideoTileObserver observer);

    void removeVideoTileObserver(VideoTileObserver observer);
}
