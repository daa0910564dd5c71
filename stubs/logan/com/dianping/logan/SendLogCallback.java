package com.dianping.logan;

/** Stand-in for Logan's SendLogCallback (see Logan): the end of an upload. */
public interface SendLogCallback {
    /** statusCode is the HTTP status, or -1 when there was no file or the upload failed. */
    void onLogSendCompleted(int statusCode, byte[] data);
}
