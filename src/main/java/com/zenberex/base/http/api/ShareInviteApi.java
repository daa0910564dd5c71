/*
 * Request to Api.inviteApi with a JSON body, paired with ShareInviteResult. That class exposes a
 * friend count, an invitation code and registerHtml through getters.
 */
package com.zenberex.base.http.api;

import androidx.annotation.NonNull;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestType;
import com.hjq.http.model.BodyType;

public class ShareInviteApi implements IRequestApi, IRequestType {

    private String userUid;

    @NonNull
    @Override
    public BodyType getBodyType() {
        return BodyType.JSON;
    }

    @Override
    public @NonNull
    String getApi() {
        return Api.inviteApi;
    }

    /**
     * Getter-only model: friendNum holds 0 and the two Strings stay null until the fields are
     * populated.
     */
    public static class ShareInviteResult {
        private int friendNum;
        private String invitationCode;
        private String registerHtml;

        public int getFriendNum() {
            return friendNum;
        }

        public String getInvitationCode() {
            return invitationCode;
        }

        public String getRegisterHtml() {
            return registerHtml;
        }
    }

}
