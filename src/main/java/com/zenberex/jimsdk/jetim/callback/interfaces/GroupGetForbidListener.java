package com.zenberex.jimsdk.jetim.callback.interfaces;

/** The group's history and mute settings. */
public interface GroupGetForbidListener {
    void onResult(boolean allChatHistoryEnable, boolean memberHistoryEnable, long banStartTime, long banEndTime);

    void onFail(int code, String msg);
}
