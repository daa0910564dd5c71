/*
 * Request for the user's translation settings, sent as JSON with a user uid and a last sync time,
 * and the Bean type describing one setting entry. Each Bean carries two sets of settings for one
 * dialog: target language, channel and switch for one direction, and receive-prefixed copies of
 * each for the other.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class GetTranslateConfigApi implements IRequestApi, IRequestType {
    /**
     * Kept as a string, so its format is whatever the caller passes in.
     */
    private String lastSyncTime;
    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }



    @Override
    @NonNull
    public String getApi() {
        return  "/biz/userTranslate/all";
    }

    public GetTranslateConfigApi setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
        return this;
    }

    public GetTranslateConfigApi setUserUid(String userUid) {
        this.userUid = userUid;
        return this;
    }

    /**
     * Bean exposes only getters, so its values come from deserialization and cannot be changed
     * afterwards through this class.
     */
    public final static class Bean {

        private long id;
        private String userUid;
        private String dialogId;
        private String targetLang;
        private String targetLangName;
        /**
         * An int switch; receiveTranslateSwitch is a separate field, so the two directions can
         * hold different values.
         */
        private int translateSwitch;
        private String channel;
        private String channelName;

        private String receiveChannelName ;
        private String receiveChannel ;
        private String receiveTargetLang;
        private String receiveTargetLangName;
        private int receiveTranslateSwitch ;

        public String getReceiveChannelName() {
            return receiveChannelName;
        }

        public String getReceiveChannel() {
            return receiveChannel;
        }

        public String getTargetLang() {
            return targetLang;
        }

        public int getReceiveTranslateSwitch() {
            return receiveTranslateSwitch;
        }

        public String getReceiveTargetLangName() {
            return receiveTargetLangName;
        }

        public String getDialogId() {
            return dialogId;
        }

        public String getChannelName() {
            return channelName;
        }

        public String getReceiveTargetLang() {
            return receiveTargetLang;
        }

        public long getId() {
            return id;
        }

        public String getTargetLangName() {
            return targetLangName;
        }

        public int getTranslateSwitch() {
            return translateSwitch;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getChannel() {
            return channel;
        }
    }
}
