// Stand-in for the YouTube Android Player API's YouTubeInitializationResult (called members only).
package com.google.android.youtube.player;

/**
 * Three of the library's result values only.
 */
public enum YouTubeInitializationResult {
    SUCCESS,
    INVALID_APPLICATION_SIGNATURE,
    INTERNAL_ERROR
}
