package com.zenberex.jimsdk.jetim.callback.interfaces;

/** The outcome of creating a group notice. */
public interface GroupNoticeCreateListener {
    void onSuccess();

    void onFail(int code, String msg);
}
