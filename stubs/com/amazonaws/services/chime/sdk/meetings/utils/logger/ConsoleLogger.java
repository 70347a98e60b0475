// Stand-in for the Amazon Chime SDK for Android (software.aws.chimesdk, not served here), called members only.
// Writes to android.util.Log the messages at or above its level.
package com.amazonaws.services.chime.sdk.meetings.utils.logger;

import android.util.Log;

public class ConsoleLogger {
    private final LogLevel level;

    public ConsoleLogger(LogLevel level) {
        this.level = level;
    }

    public void debug(String tag, String msg) {
        if (level.ordinal() <= LogLevel.DEBUG.ordinal()) Log.d(tag, msg);
    }

    public void info(String tag, String msg) {
        if (level.ordinal() <= LogLevel.INFO.ordinal()) Log.i(tag, msg);
    }

    public void error(String tag, String msg) {
        if (level.ordinal() <= LogLevel.ERROR.ordinal()) Log.e(tag, msg);
    }
}
