/*
 * Keeps one process-wide player that sits between callers and VoiceManager. start records the
 * caller's listener, path and token, routes audio to the speaker or earpiece, and asks
 * VoiceManager to play the token. A listener registered once in the constructor relays
 * VoiceManager's completion, error and progress events back to whichever caller is current. The
 * activity passed to start is held weakly, supplies the audio, power and sensor services, and is
 * observed for its lifecycle. Proximity readings during playback switch between speaker and
 * earpiece, and a screen-off wake lock is held while the earpiece is in use. On the activity's
 * ON_DESTROY everything is torn down and the singleton cleared, so a later getInstance builds a
 * fresh player.
 */
package com.zenberex.base.audio;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.os.Build;
import android.os.PowerManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.LogUtil;

import java.lang.ref.WeakReference;

/*
 *
 *
 *     通过一个类专门管理播放，监听播放状态，通过回调方法通知应用层
 * */

public class VoicePlayer implements SensorEventListener, LifecycleObserver {

    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference before
     * construction has finished; onDestroy sets it back to null.
     */
    public static volatile VoicePlayer instance;
    public final String logTag = "VoicePlayer";

    /**
     * Guards registerSensor so the listener is registered only once, until onDestroy clears the
     * flag.
     */
    public boolean sensorRegistered = false;

    // 距离远时是否转外放
    public boolean useSpeakerWhenFar = true;

    /**
     * 应用层 VoicePlayListener
     */
    public VoicePlayListener listener;

    /**
     * VoiceManager层 VoicePlayListener
     */
    public VoiceManager.VoicePlayListener managerListener;

    /**
     * 当前语音播放主体的路径
     */
    public String voicePath;

    /**
     * 播放的语音token
     */
    public String voiceToken;

    /**
     * Held weakly so the singleton does not keep a finished activity alive; getActivity returns
     * null once the activity has been collected or onDestroy has cleared the reference, and the
     * setup steps that need it are then skipped.
     */
    public WeakReference<AppCompatActivity> activityRef;


    private VoicePlayer(){

        // Registered once per instance. Because it reads listener and voicePath when each event
        // arrives, it reports to whichever caller start stored last.
        VoiceManager.getInstance().addListener(new VoiceManager.VoicePlayListener() {
            @Override
            public void onComplete(String token) {

                // The caller is told that playback stopped on its path, and the VoiceManager-level
                // listener, if one is set, receives the raw token.
                if(listener != null && voicePath != null){
                    listener.onPlayStop(voicePath);
                }

                if(managerListener != null){
                    managerListener.onComplete(token);
                }

            }

            @Override
            public void onError() {

                // An error is surfaced as a stop only when a caller is attached; stopAndNotify
                // also asks VoiceManager to stop.
                if(listener != null){
                    stopAndNotify();
                }
            }


            @Override
            public void onStop(String path) {
            }


            @Override
            public void onProgress(int progress) {
                // Progress is posted to the activity's UI thread before it reaches the caller, and
                // nothing is posted once the activity is gone.
                AppCompatActivity activity = VoicePlayer.this.getActivity();
                if(listener != null && activity != null){
                    activity.runOnUiThread(() -> reportProgress(progress));
                }
            }

            // Re-reads listener when the posted task runs, because a new start or onDestroy may
            // have replaced or cleared it after the task was posted.
            public final void reportProgress(int progress){
                VoicePlayListener current = listener;
                if(current != null){
                    current.onPlayProgress(voicePath, progress);
                }
            }
        });
    }

    /**
     * Double-checked locking: the unsynchronized null test keeps the common path lock-free, and
     * the second test inside the lock stops two threads from both constructing a player.
     */
    public static VoicePlayer getInstance(){
        if(instance == null){
            synchronized (VoicePlayer.class){
                if(instance == null){
                    instance = new VoicePlayer();
                }
            }
        }
        return instance;
    }

    public SensorManager sensorManager;

    public Sensor proximitySensor;

    public AudioManager audioManager;

    public PowerManager powerManager;

    /**
     * Needs start to have stored a live activity. The sensor manager and the proximity sensor are
     * looked up once and cached in fields.
     */
    public final void registerSensor() {

        if (getActivity() == null) {
            return;
        }

        if(sensorManager == null){
            sensorManager = (SensorManager)getActivity().getSystemService(Context.SENSOR_SERVICE);
        }

        if (sensorManager == null) {
            return;
        }

        if (proximitySensor == null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }

        //  注册监听器
        if(!sensorRegistered){
            sensorManager.registerListener(this, proximitySensor,
                    SensorManager.SENSOR_DELAY_NORMAL);
            sensorRegistered = true;
        }
    }

    /**
     * 启动播放语音
     * @param voiceListener 音频监听器
     * @param voicePath 音频主体的路径
     */
    public void start(VoicePlayListener voiceListener, String voicePath, String token,
                      Context context, boolean useSpeakerWhenFar){

        this.useSpeakerWhenFar = useSpeakerWhenFar;

        // The context must be an AppCompatActivity, or this cast throws ClassCastException. It
        // supplies the lifecycle and the system services used below.
        activityRef = new WeakReference<>((AppCompatActivity)context);

        // 注册 Lifecycle，配合生命周期感知组件LifecycleObserver
        if(getActivity() != null){

            if (getActivity() != null) {
                // LifecycleRegistry ignores an observer that is already added, so repeated starts
                // on the same activity attach this player only once.
                getActivity().getLifecycle().addObserver(this);
            }

            if(audioManager == null){
                audioManager = (AudioManager) getActivity().getSystemService(Context.AUDIO_SERVICE);
            }
            if(powerManager == null){
                powerManager = (PowerManager) getActivity().getSystemService(Context.POWER_SERVICE);
            }

            registerSensor();
        }

        // Sets the initial routing. The speaker is used when far-field playback is allowed;
        // otherwise the earpiece is used with autoControl true, so no extra onPlayStart is sent,
        // because startPlayback sends its own.
        if(useSpeakerWhenFar){
            useSpeaker();
        }else{
            setEarpieceMode(true);
        }

        // State 2 is treated as playing, as in isPlaying. Calling start again with the same
        // listener acts as a toggle and stops playback. A different listener makes the old caller
        // receive onPlayStop for the old path first, because stopAndNotify runs before the fields
        // are overwritten, and then the new voice starts.
        if(VoiceManager.getInstance().getPlayState() == 2){

            //  当前正在播放

            //  判断是否是自己的实例
            if(VoicePlayer.this.listener != null){
                if(VoicePlayer.this.listener == voiceListener){
                    //  当前实例，停止播放
                    stop();
                }else{
                    //  其他实例，停止当前播放后播放新的
                    stopAndNotify();
                    VoicePlayer.this.voicePath = voicePath;
                    VoicePlayer.this.listener = voiceListener;
                    VoicePlayer.this.voiceToken = token;
                    startPlayback(voiceListener);
                }
            }
        }else{

            // With nothing playing, the new caller's state is stored before startPlayback, which
            // reads voicePath and voiceToken from these fields.
            VoicePlayer.this.listener = voiceListener;
            VoicePlayer.this.voicePath = voicePath;
            VoicePlayer.this.voiceToken = token;
            startPlayback(voiceListener);
        }

    }


    public void stop(){

        listener.onPlayStop(voicePath);

        VoiceManager.getInstance().stopPlayback();
    }

    /**
     * Uses stopAndNotify when a caller is attached, so that caller sees onPlayStop; with no caller
     * it only stops VoiceManager.
     */
    public void stopIfPlaying() {

        if (VoiceManager.getInstance().getPlayState() == 2) {
            //  当前正在播放
            if (listener != null) {
                stopAndNotify();
            } else {
                VoiceManager.getInstance().stopPlayback();
            }
        }

    }

    public boolean isPlaying() {
        return VoiceManager.getInstance().getPlayState() == 2;
    }

    /**
     * Stops playback only when the given path matches the current one; a null path never matches.
     */
    public void stopIfSameVoice(String voicePath) {
        if(voicePath != null && voicePath.equals(this.voicePath)){
            stopAndNotify();
        }

    }

    public void stopAndNotify(){
        listener.onPlayStop(voicePath);
        VoiceManager.getInstance().stopPlayback();
    }

    /**
     * The argument receives onPlayStart, but playback uses the voiceToken field, so the fields
     * must be set first, as start does.
     */
    public void startPlayback(VoicePlayListener listener){
        listener.onPlayStart(voicePath);

        VoiceManager.getInstance().play(voiceToken);

    }

    @Override
    public void onSensorChanged(SensorEvent event) {

        // audioManager is set only by start, so sensor events that arrive before any start are
        // ignored.
        if (audioManager == null) {
            return;
        }

        // 已连接耳机时不切换播放方式
        if (isHeadsetConnected()) {
            return;
        }

        // While playing, each reading is compared with the sensor's maximum range. For example,
        // with a maximum of 5.0, a reading of 5.0 counts as far and a reading of 0.0 counts as
        // near.
        if (VoiceManager.getInstance().getPlayState() == 2) {
            // A reading at or above the sensor's maximum range counts as far. The speaker is used
            // only when useSpeakerWhenFar allows it; otherwise a far reading changes nothing.
            if ((event.values[0] >= proximitySensor.getMaximumRange()) && useSpeakerWhenFar) {
                //  外放
                useSpeaker();
                LogUtil.dTag(logTag,"onSensorChanged: 外放");

            } else if (event.values[0] < proximitySensor.getMaximumRange()) {
                //  听筒播放

                //  听筒播放要进行重头播放
                VoiceManager.getInstance().seekTo(0);
                // The caller sees onPlayStop here and then onPlayStart from
                // setEarpieceMode(false), so a switch to the earpiece appears to the caller as a
                // restart, matching the seek to position 0.
                if(listener != null){
                    listener.onPlayStop(voicePath);
                }
                //  切换播放模式
                setEarpieceMode(false);
                LogUtil.dTag(logTag,"onSensorChanged: 听筒");

                audioManager.setSpeakerphoneOn(false);
            }
        }else if(VoiceManager.getInstance().getPlayState() != 1){
            //  未播放对onSensorChanged进行处理

            useSpeaker();
        }

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * 扬声器播放
     */
    public void useSpeaker(){
        // Releases the screen-off wake lock first, even when no audio manager is set, so leaving
        // earpiece mode lets the screen turn back on.
        releaseWakeLock();
        if(audioManager == null){
            return;
        }
        audioManager.setMode(AudioManager.MODE_NORMAL);
        audioManager.setSpeakerphoneOn(true);
    }

    /**
     * 听筒播放
     * @param autoControl 为 false 时通知监听器重新开始播放
     */
    public void setEarpieceMode(boolean autoControl) {

        // Acquires the proximity wake lock before routing, so the screen turns off while the phone
        // is held to the ear. autoControl false marks the sensor-driven switch, which announces
        // the start to the caller again.
        acquireWakeLock();

        if(audioManager == null){
            return;
        }

        audioManager.setSpeakerphoneOn(false);
        audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        if(!autoControl){
            if(listener != null){
                listener.onPlayStart(voicePath);
            }
        }

    }

    public PowerManager.WakeLock wakeLock;

    @SuppressLint("InvalidWakeLockTag")
    public final void acquireWakeLock() {

        LogUtil.dTag(logTag, "setScreenOff: 熄灭屏幕");

        if (wakeLock == null) {
            // Relies on powerManager having been set by start. The lock is created once and reused
            // until releaseWakeLock clears it.
            wakeLock = powerManager.newWakeLock(PowerManager.PROXIMITY_SCREEN_OFF_WAKE_LOCK, logTag);
        }

        //  给一个最大超时时间，10 min
        wakeLock.acquire(10 * 60 * 1000L);
    }

    public final AppCompatActivity getActivity(){
        return activityRef != null ? activityRef.get() : null;
    }

    public final void releaseWakeLock() {
        if (wakeLock != null) {
            // Turning off reference counting lets this single release free the lock, even after
            // several timed acquires from repeated switches to the earpiece.
            wakeLock.setReferenceCounted(false);
            wakeLock.release();
            wakeLock = null;
        }
    }



    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume(){
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(){
        // Tears down in order: the sensor listener, the wake lock, the activity reference and the
        // playback state, then clears the singleton and releases VoiceManager.
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
            sensorManager = null;
        }
        if(wakeLock != null){
            releaseWakeLock();
        }

        if(activityRef != null){
            activityRef = null;
        }

        sensorRegistered = false;
        listener = null;
        voicePath = null;
        voiceToken = null;
        // With instance cleared, the next getInstance constructs a new player, which adds its own
        // listener to VoiceManager.
        instance = null;
        VoiceManager.getInstance().release();

        LogUtil.dTag(logTag, "onDestroy");
    }

    public final boolean isHeadsetConnected() {

        if (audioManager == null) {
            return false;
        }

        // On API 23 and above, any listed wired, USB, Bluetooth SCO or A2DP, or BLE output counts
        // as a headset; older versions can only report a wired headset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_ALL);
            for (AudioDeviceInfo device : devices) {
                int type = device.getType();
                if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET
                        || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_SCO
                        || type == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP
                        || type == AudioDeviceInfo.TYPE_USB_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLE_HEADSET
                        || type == AudioDeviceInfo.TYPE_BLE_SPEAKER) {
                    return true;
                }
            }
            return false;
        }

        return audioManager.isWiredHeadsetOn();
    }




}
