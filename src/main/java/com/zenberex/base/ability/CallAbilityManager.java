package com.zenberex.base.ability;

import androidx.annotation.DrawableRes;

import com.dradario.network.entity.RaceHttpResultEntity;
import com.owen.im.OIM;
import com.owen.im.internal.listener.AudioAndVideoCallListener;
import com.owen.im.internal.model.message.call.CallMemberDTO;
import com.zenberex.base.utils.SpManager;
import com.zenberex.call.CallAbilityFactory;
import com.zenberex.call.engine.zego.KeyCenter;
import com.zenberex.jimsdk.model.BootInfo;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * 音视频通话能力: the app reaches calls only through here. The engine is the one that the server
 * config names (video_source_config, with its app id); its listener also receives the call events
 * of the IM connection.
 */
public final class CallAbilityManager {

    /** What a call engine offers the app. */
    public interface OnCallAbilityListener {
        boolean isOnCall();

        void updateAppStatus(boolean isFront);

        void checkCallPermission(Function0<Unit> callback);

        void addGroupCallMembers(String callId, ArrayList<CallMemberDTO> groupMembers);

        void startGroupCall(String chatId, ArrayList<CallMemberDTO> groupMembers, boolean isVideo);

        void startSingleCall(String chatId, String name, String head, boolean isVideo);

        void joinGroupCall(boolean isVideo, String chatId, String callId);

        void closeCall();

        void restartCallPageToFront();
    }

    private static final CallAbilityManager INSTANCE = new CallAbilityManager();

    private OnCallAbilityListener listener;
    private int notificationIconResId;

    public static CallAbilityManager getInstance() {
        return INSTANCE;
    }

    public void setNotificationIcon(@DrawableRes int resId) {
        notificationIconResId = resId;
    }

    public int getNotificationIconResId() {
        return notificationIconResId;
    }

    /**
     * The engine's listener, made from the stored server config on first use once the user is
     * logged in (it keeps the user's id); null before that or without a config.
     */
    private synchronized OnCallAbilityListener getListener() {
        if (listener == null) {
            BootInfo bootInfo = SpManager.getInstance().getBootInfo();
            RaceHttpResultEntity config = bootInfo == null ? null : bootInfo.getConfigInfo();
            if (config == null || config.getVideo_source_config() == null || SpManager.getInstance().getLoginInfo() == null) {
                return null;
            }
            long appId;
            try {
                appId = Long.parseLong(config.getVideo_source_config_zg_appId());
            } catch (NumberFormatException e) {
                appId = 0;
            }
            listener = CallAbilityFactory.INSTANCE.getCallAbilityListener(config.getVideo_source_config(), appId);
            KeyCenter.getInstance().setServerAddress(config.getVideo_source_config_zg_server_address());
            if (listener instanceof AudioAndVideoCallListener) {
                OIM.getInstance().getMessageManager().setAudioVideoCallListener((AudioAndVideoCallListener) listener);
            }
        }
        return listener;
    }

    /** Puts the engine's listener on the IM connection when the user is logged in, so that calls ring from then on. */
    public void register() {
        getListener();
    }

    public void setForeground(boolean isFront) {
        OnCallAbilityListener l = getListener();
        if (l != null) {
            l.updateAppStatus(isFront);
        }
    }

    public boolean isCalling() {
        OnCallAbilityListener l = getListener();
        return l != null && l.isOnCall();
    }

    public void joinGroupCall(boolean isVideo, String chatId, String callId) {
        OnCallAbilityListener l = getListener();
        if (l != null) {
            l.joinGroupCall(isVideo, chatId, callId);
        }
    }

    public void startSingleCall(String chatId, String name, String head, boolean isVideo) {
        OnCallAbilityListener l = getListener();
        if (l != null) {
            l.startSingleCall(chatId, name, head, isVideo);
        }
    }

    public void startGroupCall(String chatId, ArrayList<CallMemberDTO> members, boolean isVideo) {
        OnCallAbilityListener l = getListener();
        if (l != null) {
            l.startGroupCall(chatId, members, isVideo);
        }
    }

    public void addGroupCallMembers(String callId, ArrayList<CallMemberDTO> members) {
        OnCallAbilityListener l = getListener();
        if (l != null) {
            l.addGroupCallMembers(callId, members);
        }
    }

    /** Ends a running call and forgets the engine (logout: the next account may have another). */
    public synchronized void release() {
        if (listener != null) {
            listener.closeCall();
            OIM.getInstance().getMessageManager().setAudioVideoCallListener(null);
            listener = null;
        }
    }
}
