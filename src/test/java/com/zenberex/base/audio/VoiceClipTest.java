/*
 * Exercises the MP3 recorder and the voice player, both singletons, under Robolectric with no
 * signed-in app. Events keeps the callbacks it receives in order. record grants the microphone
 * permission, starts RecordMp3Manager, sleeps for the given wall-clock time, finishes, and runs
 * the main looper so that queued callbacks arrive. The playback tests register the clip with
 * ShadowMediaPlayer as 1000 ms long, start VoicePlayer, and advance the looper past that length so
 * the stop callback fires.
 */
package com.zenberex.base.audio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VoiceClipTest {

    /** Keeps what the recorder and the player reported, in order. */
    private static final class Events implements RecordStateListener, VoicePlayListener {
        /**
         * Volume, duration and progress are not added, so seen holds only callbacks whose count
         * does not depend on timing and can be compared as an exact list.
         */
        final List<String> seen = new ArrayList<>();
        /**
         * Path from the last onRecordFinish; null if recording never finished.
         */
        String finishedPath;

        @Override public void onRecordStart() { seen.add("start"); }
        @Override public void onRecordStarted() { seen.add("started"); }
        @Override public void onVolumeChanged(int volume) { }
        @Override public void onRecordDuration(long duration) { }
        @Override public void onRecordEnd() { seen.add("end"); }
        @Override public void onRecordTooShort() { seen.add("tooShort"); }
        @Override public void onRecordFinish(String filePath) { seen.add("finish"); finishedPath = filePath; }
        @Override public void onRecordError() { seen.add("error"); }
        @Override public void onPlayStart(String path) { seen.add("play " + path); }
        @Override public void onPlayProgress(String path, int progress) { }
        @Override public void onPlayStop(String path) { seen.add("stop " + path); }
    }

    private Events record(long millis) throws InterruptedException {
        Shadows.shadowOf((Application) org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        Events events = new Events();
        RecordMp3Manager recorder = RecordMp3Manager.getInstance();
        recorder.setListener(events);
        recorder.startRecording();
        // The recorder runs on real time, so the test really sleeps: 1700 ms passes its length
        // check and 300 ms does not, as the two recording tests assert.
        Thread.sleep(millis);
        recorder.finishRecording();
        // Callbacks posted to the main looper arrive only when it is idled; 500 ms of looper time
        // is allowed for them.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return events;
    }

    @Test
    public void recordedClipIsPlayedToItsEnd() throws Exception {
        Events events = record(1700);
        assertEquals(List.of("start", "started", "finish"), events.seen);
        File clip = new File(events.finishedPath);
        assertTrue(clip.length() > 44);

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // ShadowMediaPlayer plays only data sources it has info for; MediaInfo(1000, 0) makes the
        // clip last 1000 ms with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(clip.getPath())),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // Drops the recording events, so the list below shows playback alone.
        events.seen.clear();
        VoicePlayer.getInstance().start(events, clip.getPath(), clip.getPath(), activity, true);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Playback must have begun 100 ms in; the next 1500 ms run past the 1000 ms length, so the
        // stop callback comes.
        assertTrue(VoicePlayer.getInstance().isPlaying());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        assertEquals(List.of("play " + clip.getPath(), "stop " + clip.getPath()), events.seen);
    }

    @Test
    public void aClipPlayedOnTheEarpieceGoesOnWhenThePhoneMovesAwayFromTheEar() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        String clip = new File(activity.getCacheDir(), "ear.mp3").getPath();
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(clip)), new ShadowMediaPlayer.MediaInfo(1000, 0));
        // A proximity sensor with maximum range 5 is registered with the sensor manager before
        // playback, so the player can find and listen to it.
        Sensor proximity = ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY);
        Shadows.shadowOf(proximity).setMaximumRange(5);
        ShadowSensorManager sensors = Shadows.shadowOf((SensorManager) activity.getSystemService(Context.SENSOR_SERVICE));
        sensors.addSensor(proximity);
        Events events = new Events();
        VoicePlayer.getInstance().start(events, clip, clip, activity, false);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);

        // A reading of 5 equals the sensor's maximum range; playback then carries on to its end,
        // giving exactly play then stop.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[]{5}).build());
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);

        assertEquals(List.of("play " + clip, "stop " + clip), events.seen);
    }

    @Test
    public void clipOfUnderOneAndAHalfSecondsIsTooShort() throws Exception {
        // At 300 ms the recorder reports tooShort where a long enough clip reports finish.
        assertEquals(List.of("start", "started", "tooShort"), record(300).seen);
    }
}
