/*
 * Plays one voice clip at a time through a single MediaPlayer and sends progress, error,
 * completion and stop events to every registered VoicePlayListener. playState tracks the player:
 * play sets 1 and prepares asynchronously, onPrepared moves to 2, a state of 3 makes play resume
 * without reloading, completion and stopPlayback set 4, and errors set -1. A thread started in the
 * constructor reports the rounded position in seconds once a second while the state is 2, until
 * release interrupts it. release frees the player and clears the singleton, so the next
 * getInstance builds a new manager.
 */
package com.zenberex.base.audio;

import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtil;
import com.blankj.utilcode.util.Utils;

import java.util.HashSet;
import java.util.Set;

/**
 * 音频播放管理类
 */
class VoiceManager
{
    public String logTag = "VoiceManager";
    public static volatile VoiceManager instance;
    public VoicePlayListenerSet listenerSet = new VoicePlayListenerSet();

    public MediaPlayer mediaPlayer;

    /**
     * Keeps listeners in a HashSet, so adding the same listener twice registers it once, and each
     * event reaches all of them in no fixed order.
     */
    public static class VoicePlayListenerSet implements VoicePlayListener
    {
        public Set<VoicePlayListener> listeners = new HashSet<>();

        private VoicePlayListenerSet()
        {
        }

        @Override
        public void onProgress(int currentPosition)
        {
            if(listeners != null)
            {
                for (VoicePlayListener voicePlayListener : listeners)
                {
                    voicePlayListener.onProgress(currentPosition);
                }
            }
        }

        @Override
        public void onError()
        {
            for (VoicePlayListener voicePlayListener : listeners)
            {
                voicePlayListener.onError();
            }
        }

        @Override
        public void onComplete(String path)
        {
            for (VoicePlayListener listener : listeners)
            {
                listener.onComplete(path);
            }
        }

        /**
         * A null listener is ignored rather than stored.
         */
        public void addListener(VoicePlayListener l)
        {
            if (l != null)
            {
                listeners.add(l);
            }
        }

        @Override
        public void onStop(String path)
        {
            for (VoicePlayListener listener : listeners)
            {
                listener.onStop(path);
            }
        }


    }

    /**
     * 当前播放的资源地址
     */
    public String currentPath;

    /**
     * 播放器状态：-1 出错，1 准备中，2 播放中，3 暂停，4 已停止或播放完成
     */
    public int playState;

    /**
     * 刷新进度线程
     */
    public final Thread progressThread;

    public VoiceManager()
    {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
        {
            @Override
            public void onCompletion(MediaPlayer mp)
            {
                // On natural end the state becomes 4 and the player is reset, ready for the next
                // setDataSource; listeners receive the path that finished.
                playState = 4;
                mediaPlayer.reset();
                if(listenerSet != null)
                {
                    listenerSet.onComplete(currentPath);
                }
            }
        });
        mediaPlayer.setOnErrorListener(this::onPlayerError);
        mediaPlayer.setLooping(false);
        progressThread = new Thread()
        {
            @Override
            public void run()
            {
                super.run();
                // Checks the state once a second, so progress is reported at most once per second
                // and only while playing.
                synchronized (progressThread)
                {
                    while (!isInterrupted())
                    {
                        if (playState == 2)
                        {
                            // The position is rounded to whole seconds, for example 2600 ms is
                            // reported as 3.
                            int currentPosition = getCurrentPositionSeconds();
                            if (listenerSet != null)
                            {
                                listenerSet.onProgress(currentPosition);
                            }
                            LogUtil.dTag(logTag, "获取播放进度线程 运行中");
                        }
                        try
                        {
                            Thread.sleep(1000);
                        } catch (InterruptedException e)
                        {
                            e.printStackTrace();
                            // sleep() clears the interrupted flag; restore it so the loop ends
                            interrupt();
                        }
                    }
                }
            }
        };
        progressThread.start();

    }


    /**
     * Double-checked creation; the volatile field makes the new instance visible to other threads
     * once it is assigned.
     */
    public static VoiceManager getInstance()
    {
        if (instance == null)
        {
            synchronized (VoiceManager.class)
            {
                if (instance == null)
                {
                    instance = new VoiceManager();
                }
            }
        }
        return instance;
    }

    public void playVoice(String path)
    {
        play(path);
    }

    /**
     * 添加播放器状态监听器
     */
    public void addListener(VoicePlayListener listener)
    {
        listenerSet.addListener(listener);
    }

    public int getPlayState()
    {
        return playState;
    }

    public synchronized int getCurrentPositionSeconds()
    {
        if (playState == 2 && mediaPlayer != null)
        {
            int position = (int) Math.round(mediaPlayer.getCurrentPosition() / 1000.0);
            return position;
        } else
        {
            return 0;
        }
    }

    public void play(String path)
    {
        // Calling play while a clip is playing stops it and reports onStop for the old path before
        // loading the new one. When the state is 3, the given path is ignored and the paused clip
        // resumes.
        if (playState == 2)
        {
            mediaPlayer.stop();
            if (listenerSet != null)
            {
                listenerSet.onStop(currentPath);
            }
        }else if ((playState == 3))
        {
            mediaPlayer.start();
            playState = 2;
            return;
        }
        // The state stays at 1 until onPrepared runs.
        playState = 1;
        try
        {

            this.currentPath = path;
            mediaPlayer.reset();
            LogUtil.dTag(logTag, "要播放的文件路径：" + currentPath);
            // Remote http addresses and local paths are both passed to the player as a Uri with
            // the application context.
            if (!TextUtils.isEmpty(currentPath) && currentPath.startsWith("http"))
            {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(currentPath));
            }else
            {
                mediaPlayer.setDataSource(Utils.getApp().getApplicationContext(), Uri.parse(path));
            }
            // prepareAsync returns at once; playback begins in onPrepared, and preparation errors
            // arrive at onPlayerError.
            mediaPlayer.setOnPreparedListener(this::onPrepared);
            mediaPlayer.prepareAsync();
        } catch (Exception e)
        {
            // A failure in reset, setDataSource or prepareAsync sets the state to -1 and reports
            // onError to all listeners.
            playState = -1;
            if (listenerSet != null)
            {
                listenerSet.onError();
            }
            e.printStackTrace();
        }
    }

    public final void onPrepared(MediaPlayer mp)
    {
        mediaPlayer.start();
        playState = 2;
    }

    public final boolean onPlayerError(MediaPlayer mp, int what, int extra)
    {
        playState = -1;
        if (listenerSet != null)
        {
            listenerSet.onError();
        }
        // Returning false tells MediaPlayer the error was not handled, so it then calls the
        // completion listener, which sets the state to 4, resets the player and reports
        // onComplete.
        return false;
    }

    /**
     * 停止播放
     */
    public void stopPlayback()
    {
        mediaPlayer.stop();
        playState = 4;
        if (listenerSet != null)
        {
            listenerSet.onStop(currentPath);
        }
    }

    /**
     * 跳转播放进度
     */
    public void seekTo(int position)
    {
        // Seeking happens only while playing; the position is in milliseconds, as MediaPlayer
        // expects.
        if (playState == 2)
        {
            mediaPlayer.seekTo(position);
        }
    }

    /**
     * 释放播放资源
     */
    public synchronized void release()
    {

        // After release the player is null and the progress thread is interrupted; clearing
        // instance makes the next getInstance create a fresh manager with its own player and
        // thread.
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
            if (!progressThread.isInterrupted())
            {
                progressThread.interrupt();
            }
        }
        instance = null;
    }



    public interface VoicePlayListener
    {
        void onProgress(int progress);

        void onError();

        void onComplete(String path);

        void onStop(String path);

    }

}
