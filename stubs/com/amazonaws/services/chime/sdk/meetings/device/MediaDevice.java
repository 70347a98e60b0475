// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
// order ranks audio outputs for choosing: a device the user plugged in or paired first, then the
// loudspeaker, then the earpiece, anything else last.
package com.amazonaws.services.chime.sdk.meetings.device;

import java.util.Objects;

public final class MediaDevice {
    private final String label;
    private final MediaDeviceType type;

    public MediaDevice(String label, MediaDeviceType type) {
        this.label = label;
        this.type = type;
    }

    public String getLabel() { return label; }

    public MediaDeviceType getType() { return type; }

    public int getOrder() {
        switch (type) {
            case AUDIO_WIRED_HEADSET: return 0;
            case AUDIO_BLUETOOTH: return 1;
            case AUDIO_BUILTIN_SPEAKER: return 2;
            case AUDIO_HANDSET: return 3;
            default: return 9;
        }
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MediaDevice && ((MediaDevice) o).type == type && Objects.equals(((MediaDevice) o).label, label);
    }

    @Override
    public int hashCode() { return Objects.hash(label, type); }

    @Override
    public String toString() { return label + " (" + type + ")"; }
}
