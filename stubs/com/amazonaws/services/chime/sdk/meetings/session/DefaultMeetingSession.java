// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
package com.amazonaws.services.chime.sdk.meetings.session;

import android.content.Context;

import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade;
import com.amazonaws.services.chime.sdk.meetings.audiovideo.LocalAudioVideo;
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger;

public class DefaultMeetingSession {
    private final MeetingSessionConfiguration configuration;
    private final ConsoleLogger logger;
    private final AudioVideoFacade audioVideo;

    public DefaultMeetingSession(MeetingSessionConfiguration configuration, ConsoleLogger logger, Context context) {
        this.configuration = configuration;
        this.logger = logger;
        this.audioVideo = new LocalAudioVideo(configuration, logger, context);
    }

    public MeetingSessionConfiguration getConfiguration() { return configuration; }

    public ConsoleLogger getLogger() { return logger; }

    public AudioVideoFacade getAudioVideo() { return audioVideo; }
}
