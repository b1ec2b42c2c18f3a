/*
 * Wraps one ExoPlayer bound to a PlayerView and plays progressive media through the disk cache
 * held by VideoDiskCacheHolder. The constructor builds the player at once. play() swaps in a new
 * media source and player listener, then starts a main-thread polling loop that reports progress
 * and buffering each second while playing. After release() clears the player, the null-checking
 * methods do nothing, and the polling loop stops on its next tick.
 */
package com.example.chatbird.util;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.common.util.Util;
import androidx.media3.datasource.DefaultDataSourceFactory;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;

@UnstableApi
public class ExoPlayerUtil {

    private static final String TAG = "ExoPlayerUtil";
    private static final long CACHE_SIZE = 1000L * 1024L * 1024L;
    private ExoPlayer player;
    private SimpleCache simpleCache;
    private Context context;
    private PlayerView playerView;
    /**
     * Bound to the main looper, so the progress loop and its listener callbacks run on the UI
     * thread.
     */
    private Handler handler;
    /**
     * Previous state seen by the listener, so STATE_ENDED is reported once per transition into it
     * rather than on every callback that repeats it.
     */
    private int lastPlaybackState = Player.STATE_IDLE;
    /**
     * Mirrors onIsPlayingChanged, so it becomes true whenever playback stops for any reason,
     * including buffering or reaching the end, not only after pause().
     */
    private boolean isPause;
    private Player.Listener playbackListener;


    /**
     * Returns 0 once release() has cleared the player.
     */
    public long getCurrentPosition() {
        if (player != null) {
            return player.getCurrentPosition();
        }
        return 0;
    }

    public boolean isPause() {
        return isPause;
    }

    public void pause() {
        if (player != null) {
            player.pause();
        }
    }

    /**
     * Callbacks passed to play(). onProgress and onBuffering come from the once-a-second polling,
     * and the other two come from player events.
     */
    public interface PlaybackListener {
        void onProgress(long currentPosition, long duration);

        void onBuffering(int percent);

        void onPlaybackCompleted();

        void onPlaybackError(PlaybackException error);
    }

    public ExoPlayerUtil(Context context, PlayerView playerView) {
        this.context = context;
        this.playerView = playerView;
        this.handler = new Handler(Looper.getMainLooper());
        initializePlayer();
    }

    private void initializePlayer() {
        player = new ExoPlayer.Builder(context).build();
        playerView.setPlayer(player);

    }

    public void play(Uri videoUri, PlaybackListener listener) {

        LogUtils.dLocal(TAG,"play","videoUri:"+videoUri);
        // Upstream source used on cache misses; it sends a user agent built from the app name.
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ChatBird"));
        // Reads check the shared disk cache first and fall through to the network source, so
        // replaying a video can be served locally.
        CacheDataSource.Factory cacheDataSourceFactory = new CacheDataSource.Factory()
                .setCache(VideoDiskCacheHolder.getInstance().getExoPlayerCache())
                .setUpstreamDataSourceFactory(dataSourceFactory);

        MediaItem mediaItem = MediaItem.fromUri(videoUri);
        MediaSource mediaSource = new ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(mediaItem);

        // Replaces any previous media. prepare() then starts loading, and playback begins once
        // setPlayWhenReady(true) below is applied.
        player.setMediaSource(mediaSource);
        player.prepare();


        // Detach the listener of a previous play() call before attaching a new one
        if (playbackListener != null) {
            player.removeListener(playbackListener);
        }
        playbackListener = new Player.Listener(){
            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                if (!isPlaying){
                    isPause = true;
                }else {
                    isPause = false;
                }
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                listener.onPlaybackError(error);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // Handle playback state changes here
                if (playbackState == Player.STATE_ENDED && lastPlaybackState != Player.STATE_ENDED) {
                    LogUtils.d("SKLDFNSDFSDF","Player.STATE_ENDED");
                    listener.onPlaybackCompleted();
                }

                // Update the last playback state for the next check
                lastPlaybackState = playbackState;

            }
        };
        player.addListener(playbackListener);
        player.setPlayWhenReady(true);

        // Drops the polling runnable of any earlier play() so that only one loop runs at a time.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (player!=null){
                    // While paused or buffering, nothing is reported, but the loop keeps
                    // rescheduling itself until the player is released.
                    if (player.isPlaying()){
                        long currentPosition = player.getCurrentPosition();
                        // This is C.TIME_UNSET while the media length is still unknown.
                        long duration = player.getDuration();
                        int bufferedPercentage = player.getBufferedPercentage();

                        listener.onProgress(currentPosition, duration);
                        listener.onBuffering(bufferedPercentage);
                    }
                    handler.postDelayed(this, 1000);
                }
            }
        });
    }

    /**
     * Nulling the player ends the polling loop at its next tick and turns the null-checking
     * methods into no-ops.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (simpleCache != null) {
            simpleCache.release();
            simpleCache = null;
        }
    }

    public void resume() {
        if (player != null) {
            player.play();
        }
    }


    /**
     * With REPEAT_MODE_ALL, a single item restarts instead of reaching STATE_ENDED, so
     * onPlaybackCompleted is not called.
     */
    public void setLoop(boolean loop) {
        if (player != null) {
            player.setRepeatMode(loop ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
        }
    }

    /**
     * ExoPlayer takes a gain from 0 (silent) to 1 (full).
     */
    public void setVolume(float volume) {
        if (player != null) {
            player.setVolume(volume);
        }
    }
}
