package com.zenberex.lame;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records from the microphone (AudioRecord, 16 kHz mono 16-bit PCM) into the given file until stop.
 * No MP3 encoder (LAME) is served, so the file holds the recorded PCM in a WAV container under its
 * .mp3 name: MediaPlayer, which plays voice messages, reads the file by its content.
 */
public class MP3Recorder {
    private static final int SAMPLE_RATE = 16000;

    private final File file;
    private AudioRecord audioRecord;
    private Thread thread;
    private volatile boolean recording;
    private volatile int volume;

    public MP3Recorder(File file) {
        this.file = file;
    }

    public void start() throws IOException {
        if (recording) return;
        int minBuffer = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, SAMPLE_RATE / 5 * 2));
        if (audioRecord.getState() != AudioRecord.STATE_INITIALIZED) {
            audioRecord.release();
            throw new IOException("microphone not available");
        }
        RandomAccessFile out;
        try {
            out = new RandomAccessFile(file, "rw");
        } catch (IOException e) {
            audioRecord.release();
            throw e;
        }
        try {
            out.setLength(0);
            out.write(wavHeader(0));
        } catch (IOException e) {
            audioRecord.release();
            out.close();
            throw e;
        }
        audioRecord.startRecording();
        recording = true;
        thread = new Thread(() -> record(out), "MP3Recorder");
        thread.start();
    }

    private void record(RandomAccessFile out) {
        short[] samples = new short[SAMPLE_RATE / 10];
        byte[] bytes = new byte[samples.length * 2];
        long dataSize = 0;
        long started = System.nanoTime();
        try {
            while (recording) {
                // read blocks on a device; where it doesn't (an emulated microphone), keep to real time
                if (dataSize / 2 >= (System.nanoTime() - started) / 1000 * SAMPLE_RATE / 1000000) {
                    Thread.sleep(10);
                    continue;
                }
                int n = audioRecord.read(samples, 0, samples.length);
                if (n < 0) break;
                double sum = 0;
                for (int i = 0; i < n; i++) {
                    sum += samples[i] * (double) samples[i];
                    bytes[2 * i] = (byte) samples[i];
                    bytes[2 * i + 1] = (byte) (samples[i] >> 8);
                }
                if (n > 0) volume = (int) Math.sqrt(sum / n);
                out.write(bytes, 0, n * 2);
                dataSize += n * 2L;
            }
            out.seek(0);
            out.write(wavHeader(dataSize));
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            try {
                out.seek(0);
                out.write(wavHeader(dataSize));
            } catch (IOException ignored) {
                // the header stays as it was
            }
        } finally {
            try {
                out.close();
            } catch (IOException ignored) {
                // nothing more to write
            }
            audioRecord.stop();
            audioRecord.release();
        }
    }

    /** Stops recording and returns once the file is complete. */
    public void stop() {
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The loudness of the last samples read: their RMS amplitude, 0 to 32767. */
    public int getVolume() {
        return volume;
    }

    private static byte[] wavHeader(long dataSize) {
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        putInt(h, 4, (int) (36 + dataSize));
        put(h, 8, "WAVEfmt ");
        putInt(h, 16, 16);
        h[20] = 1; // PCM
        h[22] = 1; // mono
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, SAMPLE_RATE * 2);
        h[32] = 2; // bytes per frame
        h[34] = 16; // bits per sample
        put(h, 36, "data");
        putInt(h, 40, (int) dataSize);
        return h;
    }

    private static void put(byte[] h, int at, String text) {
        for (int i = 0; i < text.length(); i++) h[at + i] = (byte) text.charAt(i);
    }

    private static void putInt(byte[] h, int at, int value) {
        for (int i = 0; i < 4; i++) h[at + i] = (byte) (value >> (8 * i));
    }
}
