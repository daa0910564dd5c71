/*
 * Writes a freq value for one dialog, keyed by user uid, peer uid and dialog type, to the
 * setDeletion path as a JSON body. Each setter returns this for chaining. ScheduleGetInfoApi reads
 * back the freq stored under the same three keys.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScheduleSetInfoApi implements IRequestApi, IRequestType {
    /**
     * Defaults to 0 when setFreq is skipped, so the request then carries a freq of 0.
     */
    private int freq;
    private String userUid;
    private String peerUid;
    /**
     * Must match the dialogType used with ScheduleGetInfoApi so that both refer to the same
     * dialog.
     */
    private int dialogType;

    @NonNull
    @Override
    public String getApi() {
        return "/biz/schedule/setDeletion";
    }

    public ScheduleSetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    public ScheduleSetInfoApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleSetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    public ScheduleSetInfoApi setFreq(int freq) {
        this.freq = freq;
        return this;
    }
}
