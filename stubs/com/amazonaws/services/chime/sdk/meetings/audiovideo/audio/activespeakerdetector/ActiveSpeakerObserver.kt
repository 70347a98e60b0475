// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.audio.activespeakerdetector

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AttendeeInfo

interface ActiveSpeakerObserver {
    /** How often, in ms, onActiveSpeakerScoreChanged is wanted; null for never. */
    val scoreCallbackIntervalMs: Int?

    fun onActiveSpeakerDetected(attendeeInfo: Array<AttendeeInfo>)

    fun onActiveSpeakerScoreChanged(scores: Map<AttendeeInfo, Double>)
}
