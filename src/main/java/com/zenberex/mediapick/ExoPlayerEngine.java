/*
 * Adapts ExoPlayer to PictureSelector's VideoPlayerEngine, using a StyledPlayerView without
 * on-screen controls. Attaching the view builds a new player plus a Player.Listener that relays
 * ready, buffering, ended and error states to every registered OnPlayerListener. onStarPlayer then
 * loads and plays a LocalMedia path, and detach or destroy removes that listener and releases the
 * player. The playListeners list and the playerListener field are shared across these calls, and
 * the field holds the listener of the most recently attached player. A polling progress task and a
 * main-thread handler sit alongside, gated by the isSeeking flag.
 */
package com.zenberex.mediapick;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ThreadUtils;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

import java.io.File;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExoPlayerEngine implements VideoPlayerEngine<StyledPlayerView> {
    public final CopyOnWriteArrayList<OnPlayerListener> playListeners = new CopyOnWriteArrayList<>();
    /**
     * True between onStartSeek and onEndSeek; while it is true, postProgress posts nothing.
     */
    public boolean isSeeking;
    public Player.Listener playerListener = null;
    public ThreadUtils.Task progressTask = null;
    /**
     * Bound to the main looper, so the posted notifyProgress calls run on the UI thread.
     * handleMessage only defers to the default.
     */
    public Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    public void onPlayerAttachedToWindow(StyledPlayerView playerView) {
        // Initialize the player
        Player player = createPlayer(playerView, null);
        // The player must be set on the view here, because onStarPlayer and the other calls read
        // it back from the view.
        playerView.setPlayer(player);
        this.playerListener = new Player.Listener() {

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // READY reports that playback can start. PictureSelector v3.11.1's OnPlayerListener
                // takes no duration and no progress, so no progress ticks are started.
                if (playbackState == Player.STATE_READY) {
                    for (int i = 0; i < playListeners.size(); i++) {
                        OnPlayerListener listener = playListeners.get(i);
                        listener.onPlayerReady();
                    }
                } else if (playbackState == Player.STATE_BUFFERING) {
                    for (int i = 0; i < playListeners.size(); i++) {
                        OnPlayerListener listener = playListeners.get(i);
                        listener.onPlayerLoading();
                    }
                } else if (playbackState == Player.STATE_ENDED) {
                    // Ending or failing playback stops any running progress task before listeners
                    // are told.
                    cancelProgressTask();
                    for (int i = 0; i < playListeners.size(); i++) {
                        OnPlayerListener listener = playListeners.get(i);
                        listener.onPlayerEnd();
                    }
                }
            }

            @Override
            public void onPlayerError(@NonNull PlaybackException error) {
                cancelProgressTask();
                for (int i = 0; i < playListeners.size(); i++) {
                    OnPlayerListener listener = playListeners.get(i);
                    listener.onPlayerError();
                }
            }
        };
        // The listener is kept in a field so that destroy and onPlayerDetachedFromWindow can
        // remove it before releasing the player.
        player.addListener(playerListener);
    }

    @Override
    public void onStarPlayer(StyledPlayerView playerView, LocalMedia media) {
        Player player = playerView.getPlayer();
        if (player != null) {
            String path = media.getAvailablePath();
            MediaItem mediaItem = PictureMimeType.isContent(path)
                    ? MediaItem.fromUri(Uri.parse(path))
                    : PictureMimeType.isHasHttp(path)
                    ? MediaItem.fromUri(path)
                    : MediaItem.fromUri(Uri.fromFile(new File(path)));
            // Repeats all when the selector config enables looped autoplay, otherwise plays once.
            // The item is set and prepared before play is called.
            player.setRepeatMode(SelectorProviders.getInstance().getSelectorConfig().isLoopAutoPlay ? Player.REPEAT_MODE_ALL : Player.REPEAT_MODE_OFF);
            player.setMediaItem(mediaItem);
            player.prepare();
            player.play();
        }
    }

    @Override
    public void onPause(StyledPlayerView playView) {
        Player player = playView.getPlayer();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    public void onResume(StyledPlayerView playView) {
        Player player = playView.getPlayer();
        if (player != null) {
            player.play();
        }
    }

    public void onSeeking(StyledPlayerView playView, long position) {
        Player player = playView.getPlayer();
        if (player != null) {
            player.seekTo((int) position);
        }
    }

    public void onStartSeek(StyledPlayerView playView) {
        isSeeking = true;
    }

    public void onEndSeek(StyledPlayerView playView) {
        isSeeking = false;
    }

    @Override
    public void addPlayListener(OnPlayerListener listener) {
        // Duplicates are ignored, so each listener is notified once per event.
        if (!playListeners.contains(listener)) {
            playListeners.add(listener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener listener) {
        // A null argument clears every listener rather than removing one.
        if (listener != null) {
            playListeners.remove(listener);
        } else {
            playListeners.clear();
        }
    }

    @Override
    public void destroy(StyledPlayerView playerView) {
        // Releases the player but, unlike detach, leaves it set on the view.
        Player player = playerView.getPlayer();
        if (player != null) {
            if (playerListener != null) {
                player.removeListener(playerListener);
            }
            player.release();
        }
    }

    @Override
    public void onPlayerDetachedFromWindow(StyledPlayerView player) {
        cancelProgressTask();

        Player currentPlayer = player.getPlayer();
        if (currentPlayer != null) {
            if (playerListener != null) {
                currentPlayer.removeListener(playerListener);
            }
            currentPlayer.release();
            // Clearing the view's player turns later onStarPlayer, onPause, onResume and onSeeking
            // calls into no-ops, and makes isPlaying false until the next attach.
            player.setPlayer(null);
        }
    }

    @Override
    public View onCreateVideoPlayer(Context context) {
        StyledPlayerView playerView = new StyledPlayerView(context);
        // The built-in playback controls are turned off, so play, pause and seek are driven
        // through this engine.
        playerView.setUseController(false);
        return playerView;
    }

    @Override
    public boolean isPlaying(StyledPlayerView playerView) {
        Player player = playerView.getPlayer();
        return player != null && player.isPlaying();
    }

    public final Player createPlayer(StyledPlayerView view, LocalMedia media) {
        // Create the player
        return new ExoPlayer.Builder(view.getContext()).build();
    }

    public final void startProgressTask(Player player) {
        // Only one progress task runs at a time.
        if (progressTask != null) {
            return;
        }

        progressTask = new ThreadUtils.SimpleTask() {
            private long lastTickTime;

            @Override
            public Object doInBackground() throws Throwable {
                // Spins on an IO thread until cancelled, posting progress whenever more than 700
                // ms have passed. lastTickTime starts at 0, so the first pass posts at once.
                while (!isCanceled()) {
                    long now = System.currentTimeMillis();
                    if (now - lastTickTime > 700) {
                        lastTickTime = System.currentTimeMillis();
                        postProgress(player);
                    }
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {

            }
        };
        ThreadUtils.executeByIo(progressTask);
    }

    public final void postProgress(Player player) {
        if (!isSeeking) {
            progressHandler.post(() -> notifyProgress(player));
        }
    }

    public final void notifyProgress(Player player) {
        // v3.11.1's OnPlayerListener has no onPlayerProgress(long) to hand the position to.
    }

    public final void cancelProgressTask() {
        // Nulling the field after the cancel lets startProgressTask create a fresh task later.
        ThreadUtils.cancel(progressTask);
        progressTask = null;
    }
}
