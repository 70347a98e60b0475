// Stand-in for the YouTube Android Player API's YouTubePlayerSupportFragment (called members only).
// initialize() answers on the main thread: a key is needed, then the listener gets a local player.
// The local player plays nothing: cueVideo reports loading and loaded, play reports the start of a
// cued video, setFullscreen reports each change to the fullscreen listener.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * Answers initialize on the main thread, reusing one player across calls so a later call reports
 * it as restored; an empty key gives INVALID_APPLICATION_SIGNATURE.
 */
public class YouTubePlayerSupportFragment extends Fragment implements YouTubePlayer.Provider {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocalPlayer player;

    public YouTubePlayerSupportFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // An empty FrameLayout, so nothing is drawn, unlike the library, whose fragment hosts a
        // player view.
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void initialize(String developerKey, YouTubePlayer.OnInitializedListener listener) {
        handler.post(() -> {
            if (TextUtils.isEmpty(developerKey)) {
                listener.onInitializationFailure(this, YouTubeInitializationResult.INVALID_APPLICATION_SIGNATURE);
                return;
            }
            boolean restored = player != null;
            if (player == null) player = new LocalPlayer();
            listener.onInitializationSuccess(this, player, restored);
        });
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private final class LocalPlayer implements YouTubePlayer {
        private YouTubePlayer.PlayerStyle style = YouTubePlayer.PlayerStyle.DEFAULT;
        private PlayerStateChangeListener stateListener;
        private OnFullscreenListener fullscreenListener;
        private boolean fullscreen;
        private String cuedVideo;
        private boolean playing;

        @Override
        public void setPlayerStyle(PlayerStyle style) {
            this.style = style;
        }

        @Override
        public void setPlayerStateChangeListener(PlayerStateChangeListener listener) {
            stateListener = listener;
        }

        @Override
        public void setOnFullscreenListener(OnFullscreenListener listener) {
            fullscreenListener = listener;
        }

        @Override
        public void setFullscreen(boolean fullscreen) {
            if (this.fullscreen == fullscreen) return;
            this.fullscreen = fullscreen;
            if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
        }

        /**
         * Ignored here; the library shows or hides the fullscreen button.
         */
        @Override
        public void setShowFullscreenButton(boolean show) {
        }

        @Override
        public void cueVideo(String videoId) {
            playing = false;
            cuedVideo = null;
            if (stateListener != null) stateListener.onLoading();
            if (TextUtils.isEmpty(videoId)) {
                if (stateListener != null) stateListener.onError(ErrorReason.NOT_PLAYABLE);
                return;
            }
            cuedVideo = videoId;
            if (stateListener != null) stateListener.onLoaded(videoId);
        }

        @Override
        public void play() {
            if (cuedVideo == null || playing) return;
            playing = true;
            // Only onVideoStarted fires here: no frames play, and onVideoEnded never follows.
            if (stateListener != null) stateListener.onVideoStarted();
        }
    }
}
