// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.device;

import java.util.List;

public interface DeviceChangeObserver {
    void onAudioDeviceChanged(List<MediaDevice> freshAudioDeviceList);
}
