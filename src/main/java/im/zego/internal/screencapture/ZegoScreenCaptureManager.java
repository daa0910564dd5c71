/*
 * Drives Android screen and system-audio capture for one publishing channel through a single
 * static instance. startScreenCapture stores the capture config and launches
 * ZegoScreenCaptureAssistantActivity, which asks the user for projection permission. On approval
 * the manager binds ZegoScreenCaptureService, and once that service is in the foreground it
 * obtains the MediaProjection and builds the video and audio capturers from it.
 * setVideoCaptureFactory, setAudioCaptureFactory and updateScreenCaptureConfig change the channel
 * or config and push the changes to live capturers. stopScreenCapture, destroyScreenCapture and
 * the projection's own stop callback tear everything down, and outcomes go to native code as
 * integer codes tagged with the pointer set through setThis.
 */
package im.zego.internal.screencapture;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.view.Window;

import com.zego.zegoavkit2.ZegoExternalVideoCapture;
import com.zego.zegoavkit2.screencapture.ZegoScreenCaptureFactory;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ZegoScreenCaptureManager {
    /**
     * Eagerly created singleton: every static entry point and the nested activity work on it, so
     * all state below is process-wide.
     */
    private static final ZegoScreenCaptureManager instance = new ZegoScreenCaptureManager();
    /**
     * Native handle passed with every OnScreenCaptureExceptionOccurredNative call; it is static
     * although set through the instance method setThis, and stays 0 until then.
     */
    private static long mThis = 0L;
    private Context context;
    private boolean captureVideo;
    private boolean captureAudio;
    /**
     * Volatile so a rect written by a config call on one thread is seen by the thread that reads
     * it when configuring video.
     */
    private volatile Rect cropRect;
    private int channels;
    private int sampleRate;
    private MediaProjectionManager projectionManager;
    /**
     * Permission result from the assistant activity, kept so getMediaProjection can use it later,
     * after the service connects.
     */
    private Intent mediaProjectionIntent;
    private int mediaProjectionResultCode;
    private MediaProjection mediaProjection;
    private ServiceConnection connection;
    /**
     * Stays -1 until a channel is set; incoming channels are compared against it to detect a
     * switch.
     */
    private int publishChannel = -1;
    private ZegoScreenCaptureFactory factory;
    private ZegoAudioCapture audioCapture;
    private ZegoScreenCapture screenCapture;

    /**
     * Set only by setAudioCaptureFactory and cleared on destroy; audio is enabled only when both
     * this and captureAudio are true.
     */
    private boolean sourceAudio;

    public static void setVideoCaptureFactory(Context context, int publishChannel) {
        if (context == null) {
            return;
        }

        // A live projection is tied to the current channel, so a request for another channel is
        // refused with code 6 and changes nothing.
        if (instance.mediaProjection != null &&
                instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }

        // On a channel switch the factory is unregistered from the old channel first. On the first
        // call publishChannel is -1 but factory is null, so nothing is unregistered.
        if (instance.publishChannel != publishChannel &&
                instance.factory != null) {
            ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        }

        // The factory is created once and reused across channels until destroyScreenCapture
        // releases it.
        if (instance.factory == null) {
            instance.factory = new ZegoScreenCaptureFactory(context);
        }

        ZegoExternalVideoCapture.setVideoCaptureFactory(instance.factory, publishChannel);

        instance.context = context.getApplicationContext();
        instance.publishChannel = publishChannel;

        // Reconfigures only when capture already exists; otherwise setMediaProjection applies the
        // stored config later.
        if (instance.screenCapture != null) {
            instance.updateMediaConfig();
        }
    }

    public static void startScreenCapture(Context context, ZegoScreenCaptureInnerConfig screenCaptureConfig) {
        // Only one projection at a time; a second start while one is live reports code 6.
        if (instance.mediaProjection != null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }
        instance.context = context.getApplicationContext();
        instance.captureVideo = screenCaptureConfig.captureVideo;
        instance.captureAudio = screenCaptureConfig.captureAudio;
        instance.sampleRate = screenCaptureConfig.sampleRate;
        instance.channels = screenCaptureConfig.channel;
        instance.cropRect = screenCaptureConfig.cropRect;
        String config = String.format("captureVideo:%b, captureAudio:%b, sampleRate:%d, channel:%d, left:%d, top:%d, right:%d, bottom:%d",
                screenCaptureConfig.captureVideo, screenCaptureConfig.captureAudio, screenCaptureConfig.sampleRate, screenCaptureConfig.channel,
                screenCaptureConfig.cropRect.left, screenCaptureConfig.cropRect.top, screenCaptureConfig.cropRect.right, screenCaptureConfig.cropRect.bottom);
        // Returns at once, because the projection arrives later through the assistant activity and
        // the service binding.
        instance.startCapture();
    }

    /**
     * Synchronized because it is reached both from the public calls and from the projection's
     * onStop callback. Unbinding comes first so the service drops its foreground state, and the
     * unbind exception is swallowed so teardown continues. Each field is nulled, so a repeat call
     * does nothing.
     */
    private synchronized void stopCapture() {
        if (connection != null) {
            try {
                context.unbindService(connection);
            } catch (Exception ignored) {

            }
            connection = null;
        }

        if (screenCapture != null) {
            screenCapture.stopCapture();
            screenCapture = null;
        }

        if (audioCapture != null) {
            audioCapture.stopCapture();
            audioCapture = null;
        }

        if (mediaProjection != null) {
            mediaProjection.stop();
            mediaProjection = null;
        }
    }

    private void saveMediaProjectionIntent(int resultCode, Intent data) {
        mediaProjectionIntent = data;
        mediaProjectionResultCode = resultCode;
    }

    /**
     * Capturers are built only when absent, so once per projection cycle because stopCapture nulls
     * them; later calls just reapply the config.
     */
    private void setMediaProjection(MediaProjection mediaProjection) {
        this.mediaProjection = mediaProjection;

        if (screenCapture == null) {
            screenCapture = new ZegoScreenCapture(context, factory, mediaProjection, publishChannel);
            screenCapture.setThis(mThis);
        }

        if (audioCapture == null) {
            audioCapture = new ZegoAudioCapture(context, channels, sampleRate, mediaProjection, publishChannel);
            audioCapture.setThis(mThis);
        }

        // Audio config is pushed only on Android Q and later. Below that the audio part is skipped
        // and code 2 is reported, while video is still configured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
        } else {
            OnScreenCaptureExceptionOccurredNative(mThis, 2);
        }
        screenCapture.updateVideoConfig(captureVideo);
        screenCapture.updateVideoCropRect(cropRect);
    }

    /**
     * Records the channel and whether an audio source is wanted; unlike setVideoCaptureFactory it
     * registers no factory.
     */
    public static void setAudioCaptureFactory(Context context, int publishChannel, boolean sourceAudio) {
        if (context == null) {
            return;
        }

        if (instance.mediaProjection != null &&
                instance.publishChannel != publishChannel) {
            OnScreenCaptureExceptionOccurredNative(mThis, 6);
            return;
        }

        instance.context = context.getApplicationContext();
        instance.publishChannel = publishChannel;
        instance.sourceAudio = sourceAudio;

        if (instance.audioCapture != null) {
            instance.updateMediaConfig();
        }
    }

    /**
     * Unregisters the factory from the current channel even when none was set, releases it, then
     * stops capture; a later setVideoCaptureFactory builds a new factory.
     */
    public static void destroyScreenCapture() {
        ZegoExternalVideoCapture.setVideoCaptureFactory(null, instance.publishChannel);
        if (instance.factory != null) {
            instance.factory.release();
            instance.factory = null;
        }
        instance.sourceAudio = false;
        instance.stopCapture();
    }

    public void setThis(long ptr) {
        mThis = ptr;
    }

    /**
     * Overwrites the whole stored config and then applies it. With no capturers yet,
     * updateMediaConfig reports code 5, but the stored values still take effect at the next
     * projection.
     */
    public static void updateScreenCaptureConfig(ZegoScreenCaptureInnerConfig screenCaptureConfig) {
        instance.captureVideo = screenCaptureConfig.captureVideo;
        instance.captureAudio = screenCaptureConfig.captureAudio;
        instance.sampleRate = screenCaptureConfig.sampleRate;
        instance.channels = screenCaptureConfig.channel;
        instance.cropRect = screenCaptureConfig.cropRect;
        instance.updateMediaConfig();
    }

    public static void stopScreenCapture() {
        instance.stopCapture();
    }

    private void startCapture() {
        // The manager is fetched lazily and kept, because the assistant activity and
        // getMediaProjection both read it.
        if (projectionManager == null) {
            projectionManager = (MediaProjectionManager) context
                    .getSystemService(Context.MEDIA_PROJECTION_SERVICE);
        }

        Intent intent = new Intent(context, ZegoScreenCaptureAssistantActivity.class);
        // NEW_TASK is needed because context is the application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Called from onServiceConnected, after the service has entered the foreground, using the
     * saved permission result. The registered onStop tears down all capture when the projection
     * ends.
     */
    private void getMediaProjection() {
        MediaProjection mp = projectionManager.getMediaProjection(mediaProjectionResultCode,
                mediaProjectionIntent);
        mp.registerCallback(
                new MediaProjection.Callback() {
                    @Override
                    public void onStop() {
                        instance.stopCapture();
                    }
                }, null
        );
        setMediaProjection(mp);
    }

    private void updateMediaConfig() {
        // Code 5 when no capturer exists yet.
        if (audioCapture == null && screenCapture == null) {
            OnScreenCaptureExceptionOccurredNative(mThis, 5);
            return;
        }
        // On API 34 and later, turning video on while the screen capturer is idle stops everything
        // and reruns the permission flow for a fresh projection instead of reusing the current
        // one.
        if ((Build.VERSION.SDK_INT >= 34) && !screenCapture.IsCapturing() && captureVideo) {
            stopCapture();
            startCapture();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                audioCapture.updateAudioConfig(captureAudio && sourceAudio, sampleRate, channels);
            } else {
                OnScreenCaptureExceptionOccurredNative(mThis, 2);
            }
            screenCapture.updateVideoConfig(captureVideo);
            screenCapture.updateVideoCropRect(cropRect);
        }
    }

    private void bindForegroundService(int resultCode, Intent data) {
        // A second permission result arriving while already bound is ignored.
        if (connection != null) {
            return;
        }
        // Saved before binding, since onServiceConnected needs it to fetch the projection.
        saveMediaProjectionIntent(resultCode, data);
        connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                ZegoScreenCaptureService service = ((ZegoScreenCaptureService.ZegoScreenCaptureLocalBinder) iBinder).getService();
                // If the service failed to enter the foreground, code 4 is reported and no
                // projection is requested.
                if (service.occurSecurityException()) {
                    OnScreenCaptureExceptionOccurredNative(mThis, 4);
                    return;
                }
                instance.getMediaProjection();
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                if (mediaProjection != null) {
                    mediaProjection.stop();
                    mediaProjection = null;
                }
                OnScreenCaptureExceptionOccurredNative(mThis, 7);
            }
        };
        Intent screenCaptureService = new Intent(context, ZegoScreenCaptureService.class);
        context.bindService(screenCaptureService, connection, Context.BIND_AUTO_CREATE);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public static class ZegoScreenCaptureAssistantActivity extends Activity {
        /**
         * Only results carrying this request code are accepted.
         */
        private final int REQUEST_CODE = 1001;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestWindowFeature(Window.FEATURE_NO_TITLE);

            // Shows the system consent dialog; relies on startCapture having set projectionManager
            // first.
            Intent intent = instance.projectionManager.createScreenCaptureIntent();
            startActivityForResult(intent, REQUEST_CODE);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);

            // Any other request code, or a denied or cancelled dialog, reports code 4.
            if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
                OnScreenCaptureExceptionOccurredNative(mThis, 4);
            } else {
                instance.bindForegroundService(resultCode, data);
                // Code 0 is sent as soon as binding starts, before the projection exists.
                OnScreenCaptureExceptionOccurredNative(mThis, 0);
            }
            // The activity finishes on every result.
            finish();
        }
    }

    /**
     * Native sink for all the status and error codes above.
     */
    public static native void OnScreenCaptureExceptionOccurredNative(long ptr, int errNo);
}
