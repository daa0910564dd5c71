package com.zenberex.base.audio;

/**
 * What VoicePlayer tells the screen about the clip at a path: started, progress (seconds), stopped
 * (ended, replaced or interrupted).
 */
public interface VoicePlayListener {
    void onPlayStart(String path);

    void onPlayProgress(String path, int progress);

    void onPlayStop(String path);
}
