/*
 * Formats how long ago a timestamp was as a short relative string, using the coarsest unit that
 * fits.
 */
package com.app.fitplus.utils;

public class TimeAgoUtil {
    private static final int SECOND_MILLIS = 1000;
    private static final int MINUTE_MILLIS = 60 * SECOND_MILLIS;
    private static final int HOUR_MILLIS = 60 * MINUTE_MILLIS;
    private static final int DAY_MILLIS = 24 * HOUR_MILLIS;
    private static final int WEEK_MILLIS = 7 * DAY_MILLIS;

    public static String getTimeAgo(long time) {
        // Values below 10^12 are read as seconds: 1,700,000,000 becomes 1,700,000,000,000 ms.
        if (time < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            time *= 1000;
        }

        long now = System.currentTimeMillis();
        // Future or non-positive times give null, which callers must handle.
        if (time > now || time <= 0) {
            return null;
        }

        // For example, a diff of 12,000,000 ms falls between 90 minutes and 24 hours and gives
        // 12,000,000 / 3,600,000 = 3, so "3 hr ago". Anything from 50 to 89 minutes becomes "1 hr
        // ago".
        final long diff = now - time;
        if (diff < MINUTE_MILLIS) {
            return "right now";
        } else if (diff < 2 * MINUTE_MILLIS) {
            return "1 min ago";
        } else if (diff < 50 * MINUTE_MILLIS) {
            return diff / MINUTE_MILLIS + " min ago";
        } else if (diff < 90 * MINUTE_MILLIS) {
            return "1 hr ago";
        } else if (diff < 24 * HOUR_MILLIS) {
            return diff / HOUR_MILLIS + " hr ago";
        } else if (diff < 48 * HOUR_MILLIS) {
            return "1 d ago";
        } else if (diff < 7 * DAY_MILLIS) {
            return diff / DAY_MILLIS + " d ago";
        } else if (diff < 2 * WEEK_MILLIS) {
            return "1 w ago";
        } else {
            return diff / WEEK_MILLIS + " w ago";
        }
    }



}
