/*
 * Records voice messages as MP3 files in the app cache directory and reports progress to a single
 * RecordStateListener. startRecording takes audio focus, creates a timestamp-named file, starts
 * the MP3Recorder and schedules a 100 ms timer that polls volume and elapsed time. cancelRecording
 * or finishRecording then stops the timer and recorder and gives up focus. Listener callbacks go
 * through a Handler bound to the Looper of the thread that created the instance, so the timer
 * thread never calls the listener directly. filePath, recorder and recordStartTime are shared
 * between these calls and are overwritten on each start.
 */
package com.zenberex.base.audio;

import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;
import com.zenberex.lame.MP3Recorder;

import java.io.File;
import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 音频录制管理类
 */
public class RecordMp3Manager
{

    public static RecordMp3Manager instance;

    public RecordStateListener listener;
    public MP3Recorder recorder;

    /**
     * Messages with what 1 carry the volume level as a boxed Integer; returning false lets the
     * Handler's own handleMessage run afterwards.
     */
    public Handler handler = new Handler(new Handler.Callback()
    {

        @Override
        public boolean handleMessage(Message msg)
        {
            if (msg.what == 1)
            {
                if (listener != null)
                {
                    listener.onVolumeChanged((Integer) msg.obj);
                }
            }
            return false;
        }

    });
    /**
     * Reset in startRecording; finishRecording measures the recording length from this value.
     */
    public long recordStartTime = System.currentTimeMillis();
    public AudioManager mAudioManager;
    /**
     * Tracks whether this manager holds focus, so that requestAudioFocus and abandonAudioFocus
     * each act only on a change; the focus listener below also updates it.
     */
    public boolean mAudioFocus;
    /**
     * Replaced with a new Timer on each start, because a cancelled java.util.Timer cannot schedule
     * tasks again.
     */
    public Timer timer = new Timer();
    public boolean isRecording = false;

    /**
     * Lazily fetches the system AudioManager from the application context, with a second null
     * check under the lock.
     */
    public final AudioManager getAudioManager()
    {
        if (mAudioManager == null)
        {
            synchronized (this)
            {
                if (mAudioManager == null)
                {
                    mAudioManager = (AudioManager) Utils.getApp().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
                }
            }
        }
        return mAudioManager;
    }


    /**
     * 申请录音焦点
     */
    public final void requestAudioFocus() {
        if (!mAudioFocus) {
            // Asks for transient focus on the music stream; if focus is not granted, mAudioFocus
            // stays false and startRecording carries on anyway.
            int result = getAudioManager().requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) { // == 1
                mAudioFocus = true;
            }
        }
    }



    /**
     * 释放录音焦点
     */
    public final void abandonAudioFocus() {
        if (mAudioFocus) {
            getAudioManager().abandonAudioFocus(audioFocusListener);
            mAudioFocus = false;
        }
    }


    /**
     * 录音焦点控制监听器
     */
    public AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        public void onAudioFocusChange(int focusChange) {
            // Every gain type marks focus as held and every loss type marks it as released; a
            // failed request or an unknown code changes nothing.
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                    mAudioFocus = true;
                    requestAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS:
                    mAudioFocus = false;
                    abandonAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    mAudioFocus = false;
                    abandonAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    mAudioFocus = false;
                    abandonAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                    mAudioFocus = true;
                    requestAudioFocus();
                     break;
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                    mAudioFocus = true;
                    requestAudioFocus();
                    break;
                case AudioManager.AUDIOFOCUS_REQUEST_FAILED:
                default:
                    break;
            }
        }
    };

    /**
     * Creates the shared instance on first use; its Handler is bound to that caller's Looper.
     */
    public static RecordMp3Manager getInstance()
    {
        if (instance == null)
        {
            instance = new RecordMp3Manager();
        }
        return instance;
    }


    /**
     * 设置监听器
     */
    public void setListener(RecordStateListener listener)
    {
        this.listener = listener;
    }

    /**
     * 开始录制
     */
    public void startRecording()
    {
        try
        {
            requestAudioFocus();
            // onRecordStart is posted before the file is created, so the listener sees it even
            // when creation fails and onRecordError follows.
            notifyRecordStart();
            try
            {
                filePath = createCacheFile();
            } catch (IOException e)
            {
                e.printStackTrace();
                abandonAudioFocus();
                notifyRecordError();
                return;
            }
            // An empty path is treated like a failed file creation: focus is released and
            // onRecordError is posted.
            if (TextUtils.isEmpty(filePath))
            {
                abandonAudioFocus();
                notifyRecordError();
                return;
            }
            recorder = new MP3Recorder(new File(filePath));
            notifyRecordStarted();
            recorder.start();
            // The start time is taken after recorder.start(), so reported durations and the 1500
            // ms check count from that moment.
            recordStartTime = System.currentTimeMillis();
            isRecording = true;


            timer = new Timer();
            // Runs immediately and then every 100 ms; for example, 2350 ms after start the
            // listener receives a duration of 2350. Duration and volume are sent only while a
            // listener is set, and both reach it through the Handler.
            timer.schedule(new TimerTask()
            {
                @Override
                public void run()
                {
                    int level = recorder.getVolume();
                    if (listener != null)
                    {
                        long duration = System.currentTimeMillis() - recordStartTime;
                        RecordMp3Manager.this.notifyDuration(duration);

                        RecordMp3Manager.this.sendVolumeLevel(level);
                    }

                }

            }, 0, 100);

        } catch (Exception e)
        {
            e.printStackTrace();
            abandonAudioFocus();
            notifyRecordError();
        }


    }


    /**
     * 取消录音
     */
    public synchronized void cancelRecording()
    {
        // The timer is cancelled first so that no further polls are scheduled against the stopped
        // recorder.
        cancelTimer();
        if (recorder != null)
        {
            try
            {
                // A failure to stop is only printed; the file is still deleted and onRecordEnd is
                // still posted.
                recorder.stop();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            // The cancelled file is removed now.
            new File(filePath).delete();

            RecordMp3Manager.this.notifyRecordEnd();


        }
        // The flag and the focus are reset even when no recorder was ever created.
        isRecording = false;
        abandonAudioFocus();
    }

    /**
     * 完成录音
     */
    public synchronized String finishRecording()
    {

        cancelTimer();
        if (recorder != null)
        {
            try
            {
                recorder.stop();
            } catch (Exception e)
            {
                e.printStackTrace();
            }

            // A recording of 1500 ms or less counts as too short: 1200 ms posts onRecordTooShort,
            // while 2000 ms posts onRecordFinish 200 ms later. The path is returned in both cases,
            // and the short file is not deleted here.
            if (System.currentTimeMillis() - recordStartTime <= 1500)
            {
                //sorry 录音太短了
                notifyRecordCancel();
            } else
            {
                notifyFinishDelayed(filePath);
            }
        } else
        {
            // When no recorder was started, only onRecordEnd is posted.
            notifyRecordEnd();
        }
        isRecording = false;
        abandonAudioFocus();
        return filePath;
    }

    /**
     * Path of the current or most recent recording; set by startRecording, deleted by
     * cancelRecording and returned by finishRecording.
     */
    public String filePath;

    /**
     * 创建音频文件
     */
    public String createCacheFile() throws IOException
    {
        // The file is named after the current time in milliseconds, so recordings started in
        // different milliseconds get different files.
        long currentTimeMillis = System.currentTimeMillis();
        File voiceDir = new File(Utils.getApp().getApplicationContext().getCacheDir(), currentTimeMillis + ".mp3");
        if (!voiceDir.exists())
        {
            voiceDir.createNewFile();
        }
        return voiceDir.getPath();
    }

    public final void cancelTimer()
    {
        if (timer != null)
        {
            timer.cancel();
        }
    }

    public final void notifyFinishDelayed(final String filePath)
    {
        if (listener != null)
        {
            // The finish callback waits 200 ms after the recorder has been stopped.
            handler.postDelayed(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onRecordFinish(filePath);
                }
            }, 200);
        }
    }

    public final void notifyRecordStart()
    {
        if (listener != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onRecordStart();
                }
            });
        }
    }

    /**
     * 通知录音耗时
     */
    public final void notifyDuration(final long duration)
    {
        // The timer calls this only after checking the listener; posting moves onRecordDuration
        // onto the Handler's thread.
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onRecordDuration(duration);
            }
        });
    }

    public final void notifyRecordError()
    {
        handler.post(new Runnable()
        {
            @Override
            public void run()
            {
                listener.onRecordError();
            }
        });
    }

    public final void notifyRecordStarted()
    {
        if (listener != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onRecordStarted();
                }
            });
        }
    }

    /**
     * 通知录音太短
     */
    public final void notifyRecordCancel()
    {
        if (listener != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onRecordTooShort();
                }
            });
        }
    }

    /**
     * 通知录音结束
     */
    public final void notifyRecordEnd()
    {
        if (listener != null)
        {
            handler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    listener.onRecordEnd();
                }
            });
        }
    }

    /**
     * 通知获取音量
     */
    public final void sendVolumeLevel(int level)
    {
        // what is set to 1 so that handleMessage above routes the level to onVolumeChanged.
        final Message obtain = new Message();
        obtain.what = 1;
        obtain.obj = level;
        handler.sendMessage(obtain);
    }

}
