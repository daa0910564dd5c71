/*
 * Queries the schedule setting of one dialog, keyed by user uid, peer uid and dialog type, by
 * posting them as JSON. The reply, Response, holds a single freq value read through getFreq.
 * ScheduleSetInfoApi sends the same three keys together with a freq to change the setting.
 */
package com.zenberex.im.chat.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ScheduleGetInfoApi implements IRequestApi, IRequestType {
    private String userUid;
    private String peerUid;
    /**
     * A primitive int, so 0 is sent when setDialogType is not called.
     */
    private int dialogType;

    public ScheduleGetInfoApi setPeerUid(String peerUid) {
        this.peerUid = peerUid;
        return this;
    }

    public ScheduleGetInfoApi setDialogType(int dialogType) {
        this.dialogType = dialogType;
        return this;
    }

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @NonNull
    @Override
    public String getApi() {
        return "/biz/schedule/query";
    }

    public ScheduleGetInfoApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }
    /**
     * Holds only freq, which toString prints as "Response{freq=N}".
     */
    public static final class Response {

        /**
         * Reads 0 if the value was never set.
         */
        private int freq;

        public int getFreq() {
            return freq;
        }

        @Override
        public String toString() {
            return "Response{" +
                    "freq=" + freq +
                    '}';
        }
    }
}
