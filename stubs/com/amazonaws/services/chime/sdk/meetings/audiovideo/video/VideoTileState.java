// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video;

/**
 * Unlike the SDK's data class, this stub has no equals, hashCode or copy, so two states compare by
 * identity only.
 */
public final class VideoTileState {
    private final int tileId;
    private final String attendeeId;
    private final int videoStreamContentWidth;
    private final int videoStreamContentHeight;
    private final VideoPauseState pauseState;
    private final boolean isLocalTile;

    public VideoTileState(int tileId, String attendeeId, int videoStreamContentWidth, int videoStreamContentHeight,
                          VideoPauseState pauseState, boolean isLocalTile) {
        this.tileId = tileId;
        this.attendeeId = attendeeId;
        this.videoStreamContentWidth = videoStreamContentWidth;
        this.videoStreamContentHeight = videoStreamContentHeight;
        this.pauseState = pauseState;
        this.isLocalTile = isLocalTile;
    }

    public int getTileId() { return tileId; }

    public String getAttendeeId() { return attendeeId; }

    public int getVideoStreamContentWidth() { return videoStreamContentWidth; }

    public int getVideoStreamContentHeight() { return videoStreamContentHeight; }

    public VideoPauseState getPauseState() { return pauseState; }

    public boolean isLocalTile() { return isLocalTile; }

    /** A shared-screen tile: its attendee id carries the "#content" suffix. */
    public boolean isContent() { return attendeeId != null && attendeeId.endsWith("#content"); }
}
