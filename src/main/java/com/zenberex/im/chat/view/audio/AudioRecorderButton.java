/*
 * Drives a voice recording from touches on this image button and relays the recorder's callbacks.
 * A press registers the button as the shared RecordMp3Manager's listener and starts recording.
 * Moves switch between the on-button and about-to-cancel states, and a release finishes or cancels
 * depending on the last state. The recorder then reports start, duration, a too-short recording,
 * the finished file or an error through the RecordStateListener methods, which forward to
 * AudioRecorderListener and the length label. recording marks a gesture in progress, so a release
 * or an error is handled only once.
 */
package com.zenberex.im.chat.view.audio;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.zenberex.base.audio.RecordMp3Manager;
import com.zenberex.base.audio.RecordStateListener;

import java.util.Locale;

/**
 * Hold to record a voice message, release to send it, slide off the button and release to cancel.
 * States passed to ChangeStateListener: 2 recording, 3 recording (back on the button), 4 about to
 * cancel, 5 idle.
 */
public class AudioRecorderButton extends AppCompatImageView implements RecordStateListener {
    public interface AudioRecorderListener {
        void onError();

        void onRecordCancel(boolean isUp);

        void onStart();

        void onFinished(String filePath);
    }

    public interface ChangeStateListener {
        void onStateChanged(int currState);
    }

    public AudioRecorderListener recorderListener;
    public ChangeStateListener stateListener;
    public TextView voiceLengthView;
    public ImageView voiceImage;
    /**
     * Starts idle. changeState notifies only on a real change, so repeated moves in the same zone
     * are reported once.
     */
    public int state = 5;
    public boolean recording;

    public AudioRecorderButton(Context context) {
        super(context);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAudioFinishRecorderListener(AudioRecorderListener listener) {
        this.recorderListener = listener;
    }

    public void setChangeStateListener(ChangeStateListener listener) {
        this.stateListener = listener;
    }

    public void setVoiceLength(TextView voiceLengthView) {
        this.voiceLengthView = voiceLengthView;
    }

    public void setVoiceImage(ImageView voiceImage) {
        this.voiceImage = voiceImage;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The test uses the view's own coordinates, so a finger dragged above or beside the button
        // counts as outside while the gesture continues.
        boolean inside = new Rect(0, 0, getWidth(), getHeight()).contains((int) event.getX(), (int) event.getY());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                recording = true;
                changeState(2);
                // The listener is set before recording starts, so the start and duration callbacks
                // of this recording reach this button.
                RecordMp3Manager.getInstance().setListener(this);
                RecordMp3Manager.getInstance().startRecording();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (recording) {
                    changeState(inside ? 3 : 4);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!recording) {
                    return true;
                }
                recording = false;
                // A release after the finger last moved off the button (state 4), or a cancelled
                // gesture, discards the recording. Any other release, including one with no move
                // at all (state 2), finishes it, and the file then arrives through onRecordFinish.
                if (state == 4 || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    RecordMp3Manager.getInstance().cancelRecording();
                    if (recorderListener != null) {
                        // false tells the listener that the user cancelled; onRecordTooShort
                        // passes true instead.
                        recorderListener.onRecordCancel(false);
                    }
                } else {
                    RecordMp3Manager.getInstance().finishRecording();
                }
                changeState(5);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public final void changeState(int newState) {
        if (state != newState) {
            state = newState;
            if (stateListener != null) {
                stateListener.onStateChanged(newState);
            }
        }
    }

    @Override
    public void onRecordStart() {
    }

    @Override
    public void onRecordStarted() {
        if (recorderListener != null) {
            recorderListener.onStart();
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
    }

    @Override
    public void onRecordDuration(long duration) {
        if (voiceLengthView != null) {
            long seconds = duration / 1000;
            // Whole seconds are split into minutes and seconds, so a duration of 75300 ms shows "•
            // 01:15".
            voiceLengthView.setText(String.format(Locale.US, "• %02d:%02d", seconds / 60, seconds % 60));
        }
    }

    @Override
    public void onRecordEnd() {
    }

    @Override
    public void onRecordTooShort() {
        if (recorderListener != null) {
            recorderListener.onRecordCancel(true);
        }
    }

    @Override
    public void onRecordFinish(String filePath) {
        if (recorderListener != null) {
            recorderListener.onFinished(filePath);
        }
    }

    @Override
    public void onRecordError() {
        // Clearing recording turns the coming release into a no-op, so the failed recording is
        // neither finished nor cancelled again.
        recording = false;
        changeState(5);
        if (recorderListener != null) {
            recorderListener.onError();
        }
    }
}
