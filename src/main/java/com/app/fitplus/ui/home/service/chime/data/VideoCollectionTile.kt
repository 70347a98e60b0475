package com.app.fitplus.ui.home.service.chime.data

import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

/**
 * A video tile with the name of the attendee it shows ("" while the attendee is not in the roster).
 */
data class VideoCollectionTile(
    val attendeeName: String,
    val videoTileState: VideoTileState
)
