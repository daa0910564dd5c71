package com.zenberex.base.audio;

/**
 * What RecordMp3Manager tells the screen while a voice clip is recorded (on the thread that made
 * the manager).
 */
public interface RecordStateListener {
    /** Asked to start (before the recorder runs). */
    void onRecordStart();

    /** The recorder runs. */
    void onRecordStarted();

    /** The input level, 0..100. */
    void onVolumeChanged(int volume);

    /** Time recorded so far, in milliseconds. */
    void onRecordDuration(long duration);

    /** Stopped (finished or cancelled). */
    void onRecordEnd();

    /** Too short to be kept. */
    void onRecordTooShort();

    /** The clip is written to filePath. */
    void onRecordFinish(String filePath);

    void onRecordError();
}
