// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

import java.io.Serializable;

/**
 * Equal only to itself here, while the SDK's MediaPlacement is a data class that compares by its
 * URLs.
 */
public class MediaPlacement implements Serializable {
    private String AudioFallbackUrl;
    private String AudioHostUrl;
    private String SignalingUrl;
    private String TurnControlUrl;

    public MediaPlacement(String audioFallbackUrl, String audioHostUrl, String signalingUrl, String turnControlUrl) {
        AudioFallbackUrl = audioFallbackUrl;
        AudioHostUrl = audioHostUrl;
        SignalingUrl = signalingUrl;
        TurnControlUrl = turnControlUrl;
    }

    public String getAudioFallbackUrl() { return AudioFallbackUrl; }

    public String getAudioHostUrl() { return AudioHostUrl; }

    public String getSignalingUrl() { return SignalingUrl; }

    public String getTurnControlUrl() { return TurnControlUrl; }
}
