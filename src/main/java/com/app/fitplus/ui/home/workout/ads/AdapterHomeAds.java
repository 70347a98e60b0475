/*
 * Shows home-screen ads in a RecyclerView: each HomeAdsModel with a non-null video becomes a
 * looping video card, and every other one becomes a tappable image card. updateData supplies the
 * list, and getItemViewType and onBindViewHolder both branch on the same video check, so the
 * holder cast matches the inflated layout. Each video holder owns one ExoPlayer that reads through
 * a local caching proxy and reports buffering, end and clicks to the AdsRedirectionListener. A
 * player is released when its row is recycled or rebound. Mute state lives in a static field
 * shared by all video holders.
 */
package com.app.fitplus.ui.home.workout.ads;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.app.fitplus.App;
import com.app.fitplus.R;
import com.app.fitplus.databinding.AdapterHomeImageAdsBinding;
import com.app.fitplus.databinding.AdapterHomeVideoAdsBinding;
import com.app.fitplus.fcm.FAManager;
import com.app.fitplus.ui.BaseActivity;
import com.app.fitplus.ui.home.workout.ads.model.HomeAdsModel;
import com.app.fitplus.ui.home.workout.ads.model.HomeVideo;
import com.app.fitplus.utils.AppUtil;
import com.danikula.videocache.HttpProxyCacheServer;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.List;

public class AdapterHomeAds  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "AdapterHomeAds";
    private List<HomeAdsModel> list;
    /**
     * Static, so the mute choice outlives this adapter and reaches every video card; each bind
     * passes it to setVolumeControl, so unmuting one card unmutes the next card bound. The default
     * OFF means videos start silent.
     */
    public static VolumeState volumeState = VolumeState.OFF;
    private final BaseActivity baseActivity;

    /**
     * The previous list is emptied in place before the reference is swapped, so passing the very
     * list already held leaves zero items, and any other code holding the old list sees it
     * emptied. A null argument is accepted, and getItemCount then reports 0.
     */
    public void updateData(List<HomeAdsModel> homeAdsModels) {
        if (list != null) {
            list.clear();
        }

        this.list = homeAdsModels;

        notifyDataSetChanged();
    }

    public void setImageAdsClickListener(AdsRedirectionListener adsRedirectionListener) {
        this.adsRedirectionListener = adsRedirectionListener;
    }

    /**
     * Dereferenced without a null check in the player callbacks and the click handlers, so it must
     * be set before any video changes state or any card is tapped.
     */
    private AdsRedirectionListener adsRedirectionListener;

    /**
     * Callbacks out of the adapter: onClickImageAds for taps on an image card or on a video's
     * redirect button, videoIsBuffering on buffering start and on ready, and playerStateEnded with
     * the adapter position given at bind time.
     */
    public interface AdsRedirectionListener {
        void onClickImageAds(HomeAdsModel adsModel);
        void videoIsBuffering(boolean isBuffering);
        void playerStateEnded(int pos);
    }

    /**
     * Values returned by getItemViewType; onCreateViewHolder treats any value other than
     * VIEW_TYPE_VIDEO as an image row.
     */
    public interface VIEW_TYPE {
        int VIEW_TYPE_VIDEO = 1;
        int VIEW_TYPE_IMAGE = 2;
    }

    /**
     * String identifiers for the destination screens and tabs an ad can point to.
     */
    public interface HOME_ADS_REDIRECTION {
        String ONLINE_SERVICES_CATEGORY_SCREEN = "OnlineServicesCategoryScreen";
        String FITNESS_TAB = "FitnessTab";
        String DIET_TAB = "DietTab";
        String HEALTH_COINS_TAB = "HealthCoinTab";
        String NOTIFICATION_LISTING_SCREEN = "NotificationsListingScreen";
        String LIVE_SESSION_LISTING_SCREEN = "LiveSessionListingScreen";
        String MY_BOOKING_UPCOMING_LISTING_SCREEN = "MyBookingUpcomingListingScreen";
        String MY_BOOKING_HISTORY_LISTING_SCREEN = "MyBookingHistoryListingScreen";
        String LAUNCH_FITWARZ = "LaunchFitwarz";
        String FREE_SESSION_REMAINING_SCREEN = "FreeSessionsRemainingScreen";
    }

    public AdapterHomeAds(BaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE.VIEW_TYPE_VIDEO) {
            AdapterHomeVideoAdsBinding adapterHomeVideoAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_home_video_ads, parent, false);
            return new HomeVideoAdsHolder(adapterHomeVideoAdsBinding);
        } else {
            AdapterHomeImageAdsBinding adapterHomeImageAdsBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.adapter_home_image_ads, parent, false);
            return new HomeImageAdsHolder(adapterHomeImageAdsBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast below relies on getItemViewType having made the same video != null decision for
        // this position; changing one test without the other would hand a holder of the wrong
        // class to the cast.
        HomeAdsModel homeAdsModel = list.get(position);
        if (homeAdsModel.video != null) {
            HomeVideoAdsHolder videoAdsHolder = (HomeVideoAdsHolder) holder;
            videoAdsHolder.setHolderData(homeAdsModel, position);
        } else {
            HomeImageAdsHolder imageAdsHolder = (HomeImageAdsHolder) holder;
            imageAdsHolder.setHolderData(homeAdsModel);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        HomeAdsModel adsModel = list.get(position);
        if (adsModel.video != null) {
            return VIEW_TYPE.VIEW_TYPE_VIDEO;
        }
        return VIEW_TYPE.VIEW_TYPE_IMAGE;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Releasing here frees the player of a card scrolled out of view. Nulling the field lets
        // the next setHolderData build a fresh player, and makes toggleVolume do nothing until
        // then.
        if (holder instanceof HomeVideoAdsHolder) {
            HomeVideoAdsHolder videoAdsHolder = (HomeVideoAdsHolder) holder;
            if (videoAdsHolder.player != null) {
                videoAdsHolder.player.release();
                videoAdsHolder.player = null;
            }
        }
    }

    public class HomeVideoAdsHolder extends RecyclerView.ViewHolder {
        public final AdapterHomeVideoAdsBinding binding;
        /**
         * True from STATE_BUFFERING until the next READY or IDLE; only the player listener writes
         * it.
         */
        public boolean isBuffering;
        public SimpleExoPlayer player;
        public String proxyVideoUrl;

        public HomeVideoAdsHolder(AdapterHomeVideoAdsBinding adapterHomeVideoAdsBinding) {
            super(adapterHomeVideoAdsBinding.getRoot());
            this.binding = adapterHomeVideoAdsBinding;
        }

        /**
         * Loads the cover image and the redirect button for the ad, and when the video has a URL
         * also builds a new player for it, keeping the cover and spinner visible until the player
         * reaches READY. Any player this holder already has is released first, so rebinding never
         * leaves two players attached to one holder.
         */
        public void setHolderData(HomeAdsModel homeAdsModel, int position) {
            if (homeAdsModel != null) {
                HomeVideo homeVideo = homeAdsModel.video;

                // The cover image doubles as the poster shown until playback is ready, and it is
                // shown again on end or idle.
                AppUtil.loadImageWithPlaceHolder(binding.imageViewAds, homeAdsModel.imageUrl, R.drawable.ic_place_holder_live_session);

                String btnText = homeAdsModel.redirectionButtonText;
                // A null or empty button text hides the redirect button instead of showing an
                // empty one.
                if (!TextUtils.isEmpty(btnText) ) {
                    binding.tvRedirect.setVisibility(View.VISIBLE);
                    binding.tvRedirect.setText(btnText);
                } else {
                    binding.tvRedirect.setVisibility(View.GONE);
                }

                // A video object with a null or empty url gets the cover image only and no player;
                // the player view and progress bar keep whatever visibility the layout or an
                // earlier bind left them.
                if (homeAdsModel.video != null && !TextUtils.isEmpty(homeVideo.url)) {
                    binding.exoVideoView.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.VISIBLE);

                    binding.exoVideoView.requestFocus();
                    binding.exoVideoView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);

                    if (player != null) {
                        player.release();
                    }
                    player = new SimpleExoPlayer.Builder(baseActivity).build();
                    binding.exoVideoView.setPlayer(player);
                    binding.exoVideoView.requestFocus();

                    DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(baseActivity).build();


                    // Requests carry a user agent built from the app name, and the bandwidth meter
                    // is attached so the factory's transfers feed its estimate.
                    DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(baseActivity,Util.getUserAgent(baseActivity, App.getInstance().getString(R.string.app_name)), bandwidthMeter);


                    // Play through the caching proxy so the video is stored locally
                    HttpProxyCacheServer proxy = App.getCacheServer(App.getInstance());
                    proxyVideoUrl = proxy.getProxyUrl(homeVideo.url, true);
                    // When the video isn't fully cached yet, a cache listener is registered for
                    // its original url.
                    boolean isCached = proxy.isCached(homeVideo.url);
                    if (!isCached) {
                        proxy.registerCacheListener((cacheFile, url, percentsAvailable) -> {

                        },homeVideo.url);
                    }
                    ProgressiveMediaSource mediaSourceFirst = new ProgressiveMediaSource.Factory(defaultDataSourceFactory).createMediaSource(MediaItem.fromUri(Uri.parse(proxyVideoUrl)));
                    // The looping wrapper repeats the single source indefinitely.
                    LoopingMediaSource loopingMediaSource = new LoopingMediaSource(mediaSourceFirst);
                    player.setMediaSource(loopingMediaSource);


                    // Playback is requested before prepare, so it starts as soon as enough data is
                    // buffered without a further call.
                    player.setPlayWhenReady(true);
                    player.prepare();

                    // The off icon is only a default: setVolumeControl then applies the shared
                    // state and sets icon and volume together, so if another card was unmuted this
                    // one starts at volume 1.
                    binding.ivVolumeControl.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_volume_off_white_24dp));
                    setVolumeControl(volumeState);


                    // The callbacks touch this holder's views and the homeAdsModel and position
                    // captured at this bind.
                    player.addListener(new Player.Listener() {
                        @Override
                        public void onPlaybackStateChanged(int state) {
                            switch (state) {
                                case Player.STATE_BUFFERING:
                                    adsRedirectionListener.videoIsBuffering(true);
                                    isBuffering = true;
                                    break;
                                // Shows the cover again, rewinds to 0 and resumes, then reports
                                // the bind-time position to the listener.
                                case Player.STATE_ENDED:
                                    binding.imageViewAds.setVisibility(View.VISIBLE);
                                    player.seekTo(0);
                                    player.setPlayWhenReady(true);

                                    adsRedirectionListener.playerStateEnded(position);
                                    break;
                                case Player.STATE_IDLE:
                                    isBuffering = false;
                                    binding.imageViewAds.setVisibility(View.VISIBLE);
                                    break;
                                // READY is reached again after every rebuffer, so the start-play
                                // event is logged under this ad's _id each time playback resumes,
                                // not only the first time.
                                case Player.STATE_READY:
                                    binding.progressBar.setVisibility(View.GONE);
                                    binding.imageViewAds.setVisibility(View.GONE);
                                    adsRedirectionListener.videoIsBuffering(false);
                                    isBuffering = false;

                                    Bundle bundle = new Bundle();
                                    bundle.putString("OFPLive_Video_Id", homeAdsModel._id);
                                    FAManager.addEvent(bundle, "OFPLIVE_ADS_START_PLAY");

                                    break;
                                default:
                                    break;
                            }
                        }

                        @Override
                        public void onPlayerError(PlaybackException error) {
                            // On error only the spinner is hidden; the cover image stays up and
                            // the failure is logged with the ad's _id.
                            binding.progressBar.setVisibility(View.GONE);

                            Bundle bundle = new Bundle();
                            bundle.putString("OFPLive_Video_Id", homeAdsModel._id);
                            FAManager.addEvent(bundle, "OFPLIVE_ADS_PLAY_ERROR");
                        }
                    });
                }
            }

            // These are set outside the null check, so with a null model a redirect tap hands null
            // to onClickImageAds.
            binding.ivVolumeControl.setOnClickListener(view -> toggleVolume());
            binding.tvRedirect.setOnClickListener(view -> {
                AppUtil.preventTwoClick(view);
                adsRedirectionListener.onClickImageAds(homeAdsModel);
            });


        }

        /**
         * Flips between ON and OFF. It does nothing when there is no player, for example after
         * recycling or for an ad without a video URL, because setVolumeControl needs a player.
         */
        private void toggleVolume() {
            if (player != null) {
                if (volumeState == VolumeState.OFF) {
                    setVolumeControl(VolumeState.ON);
                } else if (volumeState == VolumeState.ON) {
                    setVolumeControl(VolumeState.OFF);
                }
            }
        }

        /**
         * Writes the shared static state first, then sets volume 0 for OFF or 1 for ON along with
         * the matching icon. The player must be non-null, as it is dereferenced directly.
         */
        public void setVolumeControl(VolumeState state) {
            volumeState = state;
            if (state == VolumeState.OFF) {
                player.setVolume(0f);
                binding.ivVolumeControl.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_volume_off_white_24dp));

            } else if (state == VolumeState.ON) {
                player.setVolume(1f);
                binding.ivVolumeControl.setImageDrawable(AppUtil.getDrawable
                        (R.drawable.ic_volume_up_white_24dp));
            }
        }

        /**
         * Fades the volume icon: any running fade is cancelled, the icon snaps to fully visible,
         * then after 1000 ms it fades to transparent over 600 ms. bringToFront keeps it drawn
         * above the player view.
         */
        private void animateVolumeControl() {
            binding.ivVolumeControl.bringToFront();
            if (volumeState == VolumeState.OFF) {

                binding.ivVolumeControl.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_volume_off_white_24dp));

            } else if (volumeState == VolumeState.ON) {
                binding.ivVolumeControl.setImageDrawable(AppUtil.getDrawable(R.drawable.ic_volume_up_white_24dp));
            }

            binding.ivVolumeControl.animate().cancel();

            binding.ivVolumeControl.setAlpha(1f);

            binding.ivVolumeControl.animate()
                    .alpha(0f)
                    .setDuration(600)
                    .setStartDelay(1000);
        }



    }

    public class HomeImageAdsHolder extends RecyclerView.ViewHolder {
        private final AdapterHomeImageAdsBinding binding;

        public HomeImageAdsHolder(AdapterHomeImageAdsBinding homeImageAdsBinding) {
            super(homeImageAdsBinding.getRoot());
            this.binding = homeImageAdsBinding;
        }

        /**
         * Image ads load the same cover and react to taps on the whole image. The redirect button
         * ends GONE whatever its text.
         */
        public void setHolderData(HomeAdsModel homeAdsModel) {
            if(homeAdsModel != null) {
                AppUtil.loadImageWithPlaceHolder(binding.imageViewAds, homeAdsModel.imageUrl, R.drawable.ic_place_holder_live_session);

                String btnText = homeAdsModel.redirectionButtonText;
                if (!TextUtils.isEmpty(btnText) ) {
                    binding.tvRedirect.setVisibility(View.GONE);
                    binding.tvRedirect.setText(btnText);
                } else {
                    binding.tvRedirect.setVisibility(View.GONE);
                }

                binding.imageViewAds.setOnClickListener(view -> {
                    AppUtil.preventTwoClick(view);
                    adsRedirectionListener.onClickImageAds(homeAdsModel);
                });
            }
        }
    }

    /**
     * Two-valued mute flag; setVolumeControl maps OFF to volume 0 and ON to volume 1.
     */
    public enum VolumeState {
        ON,
        OFF
    }

    private void setListenerToPlayer(SimpleExoPlayer player, ProgressBar buffer, AppCompatImageView imageViewAds, boolean is) {
    }

}
